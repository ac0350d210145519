package com.telvomex.etuner.android.model;

/**
 * Generic datalogger for a model of the E-Tuner
 */
public interface DataLog {
    /**
     * Implemented per ECU model. ECUFactory.getEbDatalog supplies the instance.
     */
    byte nextPageRequest();
    void convertPkt(byte[] pkt);
    void setCurrentEcuDevice(ECUDevice currentEcuDevice);
    void setCurrentCmapFile(CMapFile currentCmapFile);
    void setCurrentPacket(byte[] baPktData);
    byte[] getCurrentPacket();
}
