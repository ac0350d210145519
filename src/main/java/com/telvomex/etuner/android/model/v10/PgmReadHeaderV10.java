/*
 * Builds the 6-byte V10 read header: a 4-byte little-endian address, then the length byte, then
 * the pad byte, which ProFlo4Factory fills with the next page number.
 */
package com.telvomex.etuner.android.model.v10;

import com.telvomex.etuner.android.model.PacketHeader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PgmReadHeaderV10 implements PacketHeader{
    private int addr;
    private byte len;
    private byte pad;

    public PgmReadHeaderV10(int addr, byte len, byte pad) {
        this.addr = addr;
        this.len = len;
        this.pad = pad;
    }

    public int getAddr() {
        return addr;
    }

    public void setAddr(short addr) {
        this.addr = addr;
    }

    public byte getLen() {
        return len;
    }

    public void setLen(byte len) {
        this.len = len;
    }

    public byte getPad() {
        return pad;
    }

    public void setPad(byte pad) {
        this.pad = pad;
    }

    @Override
    public byte[] getByteArray() {
        // Six bytes fit exactly, four for the address plus one each for len and pad; address
        // 0x0FFFF796 starts the array with 96 F7 FF 0F.
        ByteBuffer buf = ByteBuffer.allocate(6);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(this.addr);
        buf.put(this.len);
        buf.put(this.pad);
        return buf.array();
    }
}
