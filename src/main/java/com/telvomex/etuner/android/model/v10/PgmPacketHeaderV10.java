/*
 * Builds the 5-byte header for V10 program packets: one length byte followed by a 4-byte
 * little-endian address, so length 0x10 and address 0x00301040 become 10 40 10 30 00.
 */
package com.telvomex.etuner.android.model.v10;

import com.telvomex.etuner.android.model.PacketHeader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PgmPacketHeaderV10 implements PacketHeader{

    private static final int PACKET_SIZE = 5;

    private int addr;

    private byte len;

    public PgmPacketHeaderV10(byte len, int addr) {
        this.addr = addr;
        this.len = len;
    }

    public int getAddr() {
        return addr;
    }

    public void setAddr(int addr) {
        this.addr = addr;
    }

    public short getLen() {
        return len;
    }

    public void setLen(byte len) {
        this.len = len;
    }

    /**
     * Get the header as a little-endian byte array: length byte followed by the address.
     */
    @Override
    public byte[] getByteArray() {
        // Each call allocates a fresh buffer, so the returned array is never shared between calls.
        ByteBuffer buf = ByteBuffer.allocate(PACKET_SIZE);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.put(this.len);
        buf.putInt(this.addr);

        return buf.array();
    }
}
