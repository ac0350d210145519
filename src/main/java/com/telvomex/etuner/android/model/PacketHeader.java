/*
 * Returns a header's raw bytes, which Packet's builders place after the start byte.
 */
package com.telvomex.etuner.android.model;

public interface PacketHeader {
    public byte[] getByteArray();
}
