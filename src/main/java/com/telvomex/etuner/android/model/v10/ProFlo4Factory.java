/*
 * Supplies the V10 versions of the ECU building blocks: a fresh EBDataLog, the V10 write and read
 * headers, and the fixed memory addresses and command words that callers send to the ECU. Each
 * address and command getter returns a constant, and the factory holds no state.
 */
package com.telvomex.etuner.android.model.v10;

import com.telvomex.etuner.android.model.DataLog;
import com.telvomex.etuner.android.model.ECUFactory;
import com.telvomex.etuner.android.model.PacketHeader;

public class ProFlo4Factory implements ECUFactory {


    private static final int RESET_SELF_LEARN = 0xFFFFF72C;
    private static final int FUELK_ADDR_V10 = 0x0FFFF500;
    private static final int ECU_MAP_ADDR = 0x301040;
    private static final int ECU_CALMAP_ADDR_V10 = 0x301040;
    private static final int PKT_READ_ADDR_V10 = 0xFFFFF798;
    private static final int PKT_READ_V10 = 0x0FFFF796;
    private static final int BOOT_ENABLE_ADDR_V10 = 0xFFFFF7A2;
    private static final int ECU_VALUE_ADDR = 0x40015020;
    private static final int FIRST_MODIFIER_ADDRESS = 0x40015694;
    private static final int LAST_MODIFIER_ADDRESS = 0x400156F6;
    private static final int RESET_MAP = 0xFFFFF72D;
    private static final int RESET_MODIFIERS = 0xFFFFF72B;
    private static final int RESET_BTCONFIG = 0xFFFFF72F;

    /**
     * Provide the datalog for V10 ECUs.
     */
    @Override
    public DataLog getEbDatalog() {
        // A new instance per call, so the device, packet and map set on one log are not shared
        // with another.
        return new EBDataLog();
    }

    @Override
    public PacketHeader createPacketHeader(byte size, int pgmWriteV10, short unknownFlag) {
        // unknownFlag is not used; only the size and address reach the header.
        return new PgmPacketHeaderV10(size, pgmWriteV10);
    }

    @Override
    public PacketHeader createReadHeader(int addr, short len, byte nextPageNum, byte errcheck) {
        // len is narrowed to a byte, keeping its low 8 bits (300 becomes 44); nextPageNum becomes
        // the pad byte, and errcheck is not used.
        return new PgmReadHeaderV10(addr, (byte) len, nextPageNum);
    }

    @Override
    public int getBootEnableAddress() {
        return BOOT_ENABLE_ADDR_V10;
    }

    @Override
    public int getEcuCalMapAddress() {
        return ECU_CALMAP_ADDR_V10;
    }

    @Override
    public int getEcuValueAddress() {
        return ECU_VALUE_ADDR;
    }

    @Override
    public int getFirstModifierAddress() {
        return FIRST_MODIFIER_ADDRESS;
    }

    @Override
    public int getFuelAddress() {
        return FUELK_ADDR_V10;
    }

    @Override
    public int getLastModifierAddress() {
        return LAST_MODIFIER_ADDRESS;
    }

    @Override
    public int getMapAddress() {
        // Same value as ECU_CALMAP_ADDR_V10, so getMapAddress and getEcuCalMapAddress return the
        // same address.
        return ECU_MAP_ADDR;
    }

    @Override
    public int getPacketRead() {
        return PKT_READ_V10;
    }

    @Override
    public int getPacketReadAddress() {
        return PKT_READ_ADDR_V10;
    }

    @Override
    public int getResetBTConfigCommand() {
        return RESET_BTCONFIG;
    }

    @Override
    public int getResetCommand() {
        return RESET_MAP;
    }

    @Override
    public int getResetEcuCommand() {
        // Returns RESET_MAP, the same command word as getResetCommand.
        return RESET_MAP;
    }

    @Override
    public int getResetModifiersCommand() {
        return RESET_MODIFIERS;
    }

    @Override
    public int getResetSelfLearnCommand() {
        return RESET_SELF_LEARN;
    }
}
