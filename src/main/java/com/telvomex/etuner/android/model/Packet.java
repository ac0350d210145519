/*
 * Builds outgoing frames: a ':' start byte, a header, a content part (raw bytes or a little-endian
 * int) and a one-byte checksum. The builders fill a buffer of the stored length and pass it to
 * calcCheckSum. The second constructor sizes the frame itself; the others take length from the
 * caller, which must leave room for the checksum byte.
 */
package com.telvomex.etuner.android.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Packet {
    private static final byte startCharacter = (byte) ':';
    private byte[] headerByteArray;
    private byte[] packetByteArray;
    private int contentInt;
    private int length;

    public Packet(int length, byte[] headerByteArray, byte[] packetByteArray) {
        this.length = length;
        this.headerByteArray = headerByteArray;
        this.packetByteArray = packetByteArray;
    }

    public Packet(byte[] headerByteArray, byte[] packetByteArray) {
        // Adds one for the start byte and one for the checksum: a 4-byte header and 3-byte content
        // give 9.
        this.length = headerByteArray.length + packetByteArray.length + 1 + 1;
        this.headerByteArray = headerByteArray;
        this.packetByteArray = packetByteArray;
    }

    public Packet(int length, byte[] headerByteArray, int contentInt) {
        this.length = length;
        this.headerByteArray = headerByteArray;
        this.contentInt = contentInt;
    }

    public Packet(int length, int contentInt) {
        this.length = length;
        this.contentInt = contentInt;
    }

    public byte[] getHeaderByteArray() {
        return headerByteArray;
    }

    public void setHeaderByteArray(byte[] headerByteArray) {
        this.headerByteArray = headerByteArray;
    }

    public byte[] getPacketByteArray() {
        return packetByteArray;
    }

    public void setPacketByteArray(byte[] packetByteArray) {
        this.packetByteArray = packetByteArray;
    }

    public int getContentInt() {
        return contentInt;
    }

    public void setContentInt(int contentInt) {
        this.contentInt = contentInt;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte[] getResetCommandArray() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // This frame has no ':' start byte, so byte 1 is the count 5 and the int fills bytes 2 to
        // 5, with the checksum at byte 6; length must be at least 7.
        byteBuffer.put((byte) 0x2D);
        byteBuffer.put((byte) 5);
        byteBuffer.putInt(contentInt);
        return calcCheckSum(byteBuffer.array());
    }

    public byte[] getPacketByteArrayWithBytes() {
        // headerByteArray and packetByteArray must be non-null here, and length must cover them,
        // or put throws BufferOverflowException.
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        byteBuffer.put(startCharacter);
        byteBuffer.put(headerByteArray);
        byteBuffer.put(packetByteArray);
        return calcCheckSum(byteBuffer.array());
    }

    public byte[] getPacketByteArrayWithInt() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(startCharacter);
        byteBuffer.put(headerByteArray);
        byteBuffer.putInt(contentInt);
        return calcCheckSum(byteBuffer.array());
    }

    /**
     * Byte 1 gives the last index to add, so it must count the bytes after the start byte. If
     * packet[1] is 7, bytes 1 to 7 are summed and the low 8 bits go to byte 8; a frame too short
     * for that index throws ArrayIndexOutOfBoundsException.
     */
    private byte[] calcCheckSum(byte[] packet) {
        int checksum = 0;
        int i = 1;

        while (i <= (packet[1] & 0xff))
            checksum += packet[i++];
        packet[i] = (byte) checksum;

        return packet;
    }
}
