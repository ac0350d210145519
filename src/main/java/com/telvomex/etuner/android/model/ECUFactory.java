/*
 * Lets each ECU model supply its datalogger, packet header builders, memory addresses and command
 * codes behind one interface.
 */
package com.telvomex.etuner.android.model;

public interface ECUFactory {

    DataLog getEbDatalog();

    /**
     * The argument order differs from createReadHeader, so check the order at each call.
     */
    PacketHeader createPacketHeader(byte packetFormat, int address, short contentSize);

    PacketHeader createReadHeader(int address, short contentSize, byte packetFormat, byte command);

    int getFirstModifierAddress();

    int getLastModifierAddress();

    int getMapAddress();

    int getFuelAddress();

    int getEcuCalMapAddress();

    int getEcuValueAddress();

    int getBootEnableAddress();

    int getPacketReadAddress();

    int getResetModifiersCommand();

    int getResetBTConfigCommand();

    int getResetCommand();

    int getResetEcuCommand();

    int getResetSelfLearnCommand();

    int getPacketRead();
}
