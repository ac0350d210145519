/*
 * Decodes live-data packets from V10 ECUs into an ECUDevice, scaling each field to a display value
 * and also keeping its raw bytes. A caller first hands over the target device with
 * setCurrentEcuDevice and the calibration map with setCurrentCmapFile, then passes each received
 * packet to convertPkt. Only packets whose length byte is 65 and whose payload names page 1 are
 * decoded; all others are dropped. After a full decode the device decides, through its own refresh
 * check, whether listeners are notified.
 */
package com.telvomex.etuner.android.model.v10;

import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.model.DataLog;
import com.telvomex.etuner.android.model.ECUDevice;
import com.telvomex.etuner.android.utils.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class EBDataLog implements DataLog {

    public static final int PGM_READDATA = 0x02;

    /**
     * Index in the raw packet of the length byte checked against ECUV_0_SIZE; the payload starts
     * right after it, at index 2.
     */
    private static final int O_LEN = 1; //Log L Element

    private static final String TAG = EBDataLog.class.getSimpleName();

    /**
     * Offsets below are into the payload, not the raw packet. Two-byte fields are read as signed
     * little-endian shorts starting at the offset, so V10_RPM reads payload bytes 0 and 1.
     */
    private static final int V10_RPM = 0;
    private static final int V10_TPS = 2;
    private static final int V10_MAP = 3;

    private static final int V10_PFUEL = 5;
    private static final int V10_TH2O = 7;
    private static final int V10_TAIR = 8;
    private static final int V10_TECU = 9;
    private static final int V10_VBATT = 10;

    private static final int V10_IGNSW = 11;
    private static final int V10_AF_LSU = 12;
    private static final int V10_LAMBDA_TEMP = 13;
    private static final int V10_DIAG_INJ1_2 = 33;
    private static final int V10_DIAG_INJ3_4 = 34;
    private static final int V10_DIAG_INJ5_6 = 35;
    private static final int V10_DIAG_INJ7_8 = 36;
    private static final int V10_TEROG = 15;

    private static final int V10_IDLE_OUT = 21;
    // Closed Loop Correction
    private static final int V10_CLC = 22;

    private static final int V10_K_FUEL_LEARN = 24;
    private static final int V10_AFR_TARGET = 25;
    private static final int V10_SA = 26;
    private static final int V10_ZONE_FLAGS = 28;
    private static final int V10_AE = 29;

    private static final int V10_DIAG_OUT1_2 = 31;
    private static final int V10_DIAG_OUT3_4 = 32;
    private static final int V10_VACUUM = 37;
    private static final int V10_CRANK_COUNT = 47;
    private static final int V10_ANGLE_CRANK_STATUS = 48;
    private static final int V10_ANGLE_LAST_STATE = 49;
    private static final int V10_FIRMWARE = 41;
    private static final int V10_SERIAL = 39;
    private static final int V10_PAGE_NUM = 63;
    /**
     * Source of the target AFR values picked by the zone flags; convertPkt calls it only when the
     * flags byte is exactly 0x01, 0x02, 0x04 or 0x08.
     */
    private CMapFile cmapFile;
    private ECUDevice currentEcuDevice;
    /**
     * Stored and returned for callers; convertPkt decodes its own argument and never reads this
     * field.
     */
    private byte[] currentPacket;

    /**
     * Required value of the length byte at O_LEN for a packet to be decoded.
     */
    private static final int ECUV_0_SIZE = 65;
    private static final int V10_TPS1A = 43;
    private static final int V10_LEARN_NEAR_BREAK = 44;
    private static final int V10_CLC1_FLAG = 45;
    private static final int V10_CLC2_FLAG = 46;
    private static final int V10_PHASE = 18;
    private static final int V10_MAX_INJ_TIME = 17;
    private static final int V10_ENGINE_TYPE = 50;
    private static final int V10_RPM_TARGET_IDLE = 19;

    @Override
    public void setCurrentEcuDevice(ECUDevice currentEcuDevice) {
        this.currentEcuDevice = currentEcuDevice;
    }

    @Override
    public void setCurrentPacket(byte[] currentPacket) {
        this.currentPacket = currentPacket;
    }

    @Override
    public byte[] getCurrentPacket() {
        return this.currentPacket;
    }

    /**
     * Writes every decoded field into currentEcuDevice, so setCurrentEcuDevice must be called
     * before the first non-empty packet. A null or empty packet is ignored quietly, as is one with
     * the wrong length byte.
     */
    @Override
    public void convertPkt(byte[] pkt) {
        //Length of 0 means its the first package, or there was just never a valid package found yet, so...
        //No work to be done in this method.
        if (pkt == null || pkt.length == 0) {
            return;
        }

        if (pkt[O_LEN] != ECUV_0_SIZE) {
            return;
        }
        // Dropping the two leading bytes lets the V10_ offsets index the payload directly; the
        // copy leaves the caller's array untouched.
        byte[] payload = Arrays.copyOfRange(pkt, 2, pkt.length);
        // Every read below uses an absolute index, so the buffer position never moves and the
        // reads may happen in any order.
        ByteBuffer logBuf = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);

        // Payload byte 63 carries the page number; only page 1 is decoded, and any other page is
        // logged and leaves the device unchanged.
        if ((payload[V10_PAGE_NUM] & 0xFF) == 0x01) {
            currentEcuDevice.setRpm(logBuf.getShort(V10_RPM));
            currentEcuDevice.setRpmRaw(Arrays.copyOfRange(payload, 0, 2));

            currentEcuDevice.setInjDuty(payload[V10_MAX_INJ_TIME] & 0xFF);
            currentEcuDevice.setInjDutyRaw(payload[V10_MAX_INJ_TIME]);

            currentEcuDevice.setIdleTarget(logBuf.getShort(V10_RPM_TARGET_IDLE));
            currentEcuDevice.setIdleTargetRaw(Arrays.copyOfRange(payload, V10_RPM_TARGET_IDLE, V10_RPM_TARGET_IDLE + 2));

            //ECUBatt;
            float fBattV = (payload[V10_VBATT] & 0xFF) * 18.0f / 255.0f;
            // Battery scale maps the full byte range to 0..18, so raw 170 gives 170 * 18 / 255 =
            // 12.0.
            currentEcuDevice.setBatt(fBattV);
            currentEcuDevice.setBattfRaw(payload[V10_VBATT]);

            //ECUTPS/MAP
            currentEcuDevice.setThrottle((payload[V10_TPS] & 0xFF) * 100.0f / 255.0f);
            // Throttle is the raw byte as a percentage of 255: raw 128 gives about 50.2.
            currentEcuDevice.setThrottleRaw(payload[V10_TPS]);

            // The short is negated before storing, so a positive raw value such as 100 yields
            // -2.953; later code treats a negative result as vacuum.
            currentEcuDevice.setAirBoxPress(0 - logBuf.getShort(V10_VACUUM) * 0.02953f);
            currentEcuDevice.setAirBoxPressRaw(Arrays.copyOfRange(payload, V10_VACUUM, V10_VACUUM + 2));

            //ECUFuel Pressure
            //NOTE: 1bar = 14.5 psi
            currentEcuDevice.setFuelPress(((logBuf.getShort(V10_PFUEL) / 100.0f) * 14.503774f));
            // Fuel pressure divides the short by 100 and converts bar to psi: raw 300 gives 3.0 *
            // 14.503774, about 43.5.
            currentEcuDevice.setFuelPressRaw(Arrays.copyOfRange(payload, V10_PFUEL, V10_PFUEL + 2));

            //ECUIATp
            currentEcuDevice.setAirTemp(32f + ((payload[V10_TAIR] & 0xFF) - 56) * 1.8f);
            // Air, water and ECU temperatures share one formula, 32 + (raw - 56) * 1.8, so raw 76
            // gives 68 and raw 56 gives 32.
            currentEcuDevice.setAirTempRaw(payload[V10_TAIR]);

            //ECUWTp
            currentEcuDevice.setWaterTemp(32f + ((payload[V10_TH2O] & 0xFF) - 56) * 1.8f);
            currentEcuDevice.setWaterTempRaw(payload[V10_TH2O]);

            //ECUECUTp;
            currentEcuDevice.setEcuTemp(32f + ((payload[V10_TECU] & 0xFF) - 56) * 1.8f);
            currentEcuDevice.setEcuTempRaw(payload[V10_TECU]);

            //ECULambda1
            currentEcuDevice.setLambda1(currentEcuDevice.filter_lambda(currentEcuDevice.lambda_filter_index, 10f + (payload[V10_AF_LSU] & 0xFF) * 0.05f));
            // Lambda is 10 + raw * 0.05 (raw 90 gives 14.5), passed through the device's
            // filter_lambda with its lambda_filter_index before storing.
            currentEcuDevice.setLambda1Raw(payload[V10_AF_LSU]);

            // Injection time reads the short as unsigned, so bytes FF FF give 65535 * 0.001 =
            // 65.535 rather than a negative value.
            currentEcuDevice.setInjection(getUnsigned(logBuf.getShort(V10_TEROG)) * 0.001f);
            currentEcuDevice.setInjectionRaw(Arrays.copyOfRange(payload, V10_TEROG, V10_TEROG + 2));

            // Spark advance keeps the sign: each count is a quarter, so raw -8 gives -2.0.
            currentEcuDevice.setSpkAdv(0.25f * logBuf.getShort(V10_SA));
            currentEcuDevice.setSpkAdvRaw(Arrays.copyOfRange(payload, V10_SA, V10_SA + 2));

            if(logBuf.getShort(V10_CLC) > 5000)
            {
                currentEcuDevice.setLambdaCorr(logBuf.getShort(V10_CLC) * 0.05f);
            }
            else
            {
                currentEcuDevice.setLambdaCorr(logBuf.getShort(V10_CLC) * 0.05f);
            }

            currentEcuDevice.setLambdaCorrRaw(Arrays.copyOfRange(payload, V10_CLC, V10_CLC + 2));

            currentEcuDevice.setLambdaSetP((payload[V10_AFR_TARGET] & 0xFF) * 0.1f);
            currentEcuDevice.setLambdaSetPRaw(payload[V10_AFR_TARGET]);

            //ECUser
            currentEcuDevice.setSerial(logBuf.getShort(V10_SERIAL));
            currentEcuDevice.setSerialRaw(Arrays.copyOfRange(payload, V10_SERIAL, V10_SERIAL + 2));

            //ECUpcv
            currentEcuDevice.setEcuVersion(logBuf.getShort(V10_FIRMWARE));
            currentEcuDevice.setEcuVersionRaw(Arrays.copyOfRange(payload, V10_FIRMWARE, V10_FIRMWARE + 2));

            // Tps is four times the raw byte, covering 0..1020.
            currentEcuDevice.setTps(4 * (payload[V10_TPS1A] & 0xFF));
            currentEcuDevice.setTpsRaw(payload[V10_TPS1A]);

            currentEcuDevice.setIdleout((payload[V10_IDLE_OUT] & 0xFF) * 100.0f / 255.0f);
            currentEcuDevice.setIdleoutRaw(payload[V10_IDLE_OUT]);

            //ECUMAP
            currentEcuDevice.setMap(logBuf.getShort(V10_MAP) * 0.01451f - 14.69863f);
            // MAP subtracts a fixed offset after scaling: raw 1013 gives 1013 * 0.01451 - 14.69863
            // = 0.
            currentEcuDevice.setMapRaw(Arrays.copyOfRange(payload, V10_MAP, V10_MAP + 2));

            // target AFR for different configurations of flags
            int flags = payload[V10_ZONE_FLAGS] & 0xFF;
            // Only a flags byte equal to exactly one of these single bits picks a target AFR; zero
            // or combined bits fall to default and leave the previous afrSet in place.
            switch (flags) {
                case 0x08:
                    currentEcuDevice.setAfrSet(cmapFile.getAfr4Translated());
                    break;
                case 0x04:
                    currentEcuDevice.setAfrSet(cmapFile.getAfr3Translated());
                    break;
                case 0x02:
                    currentEcuDevice.setAfrSet(cmapFile.getAfr2Translated());
                    break;
                case 0x01:
                    currentEcuDevice.setAfrSet(cmapFile.getAfr1Translated());
                    break;
                default:
                    break;
            }

            // Relies on airBoxPress and map already being set above: a negative air box value is
            // shown as vacuum, otherwise the MAP reading is used.
            if(currentEcuDevice.getAirBoxPress() < (float) 0)
            {
                currentEcuDevice.setVacBoost(currentEcuDevice.getAirBoxPress());
            }
            else
            {
                currentEcuDevice.setVacBoost(currentEcuDevice.getMap());
            }

            // Uses the same 0..18 range as the battery: raw 255 gives about 18.0.
            currentEcuDevice.setIgnsw((payload[V10_IGNSW] & 0xFF) * 0.07058824f);
            currentEcuDevice.setIgnswRaw(payload[V10_IGNSW]);

            currentEcuDevice.setLambdaTemp(logBuf.getShort(V10_LAMBDA_TEMP));
            currentEcuDevice.setLambdaTempRaw(Arrays.copyOfRange(payload, V10_LAMBDA_TEMP, V10_LAMBDA_TEMP + 2));

            currentEcuDevice.setPhase(payload[V10_PHASE] & 0xFF);
            currentEcuDevice.setPhaseRaw(payload[V10_PHASE]);

            // Centred on 100: raw 100 gives 0, raw 110 gives 10, raw 90 gives -10.
            currentEcuDevice.setKfuellearn((payload[V10_K_FUEL_LEARN] & 0xFF) - 100.0f);
            currentEcuDevice.setKfuellearnRaw(payload[V10_K_FUEL_LEARN]);

            currentEcuDevice.setZoneFlags(payload[V10_ZONE_FLAGS] & 0xFF);
            currentEcuDevice.setZoneFlagsRaw(payload[V10_ZONE_FLAGS]);

            currentEcuDevice.setAe((short)(logBuf.getShort(V10_AE)));
            currentEcuDevice.setAeRaw(Arrays.copyOfRange(payload, V10_AE, V10_AE + 2));

            // Diagnostic, flag and status bytes from here on are stored unscaled as 0..255, next
            // to their raw signed byte.
            currentEcuDevice.setDiagout12(payload[V10_DIAG_OUT1_2] & 0xFF);
            currentEcuDevice.setDiagout12Raw(payload[V10_DIAG_OUT1_2]);

            currentEcuDevice.setDiagout34(payload[V10_DIAG_OUT3_4] & 0xFF);
            currentEcuDevice.setDiagout34Raw(payload[V10_DIAG_OUT3_4]);

            currentEcuDevice.setDiaginj12(payload[V10_DIAG_INJ1_2] & 0xFF);
            currentEcuDevice.setDiaginj12Raw(payload[V10_DIAG_INJ1_2]);

            currentEcuDevice.setDiaginj34(payload[V10_DIAG_INJ3_4] & 0xFF);
            currentEcuDevice.setDiaginj34Raw(payload[V10_DIAG_INJ3_4]);

            currentEcuDevice.setDiaginj56(payload[V10_DIAG_INJ5_6] & 0xFF);
            currentEcuDevice.setDiaginj56Raw(payload[V10_DIAG_INJ5_6]);

            currentEcuDevice.setDiaginj78(payload[V10_DIAG_INJ7_8] & 0xFF);
            currentEcuDevice.setDiaginj78Raw(payload[V10_DIAG_INJ7_8]);

            currentEcuDevice.setLearnNearBreak(payload[V10_LEARN_NEAR_BREAK] & 0xFF);
            currentEcuDevice.setLearnNearBreakRaw(payload[V10_LEARN_NEAR_BREAK]);

            currentEcuDevice.setClc1Flag(payload[V10_CLC1_FLAG] & 0xFF);
            currentEcuDevice.setClc1FlagRaw(payload[V10_CLC1_FLAG]);

            currentEcuDevice.setClc2Flag(payload[V10_CLC2_FLAG] & 0xFF);
            currentEcuDevice.setClc2FlagRaw(payload[V10_CLC2_FLAG]);

            currentEcuDevice.setCrankCount(payload[V10_CRANK_COUNT] & 0xFF);
            currentEcuDevice.setCrankCountRaw(payload[V10_CRANK_COUNT]);

            currentEcuDevice.setAngleCrankStatus(payload[V10_ANGLE_CRANK_STATUS] & 0xFF);
            currentEcuDevice.setAngleCrankStatusRaw(payload[V10_ANGLE_CRANK_STATUS]);

            currentEcuDevice.setAngleLastState(payload[V10_ANGLE_LAST_STATE] & 0xFF);
            currentEcuDevice.setAngleLastStateRaw(payload[V10_ANGLE_LAST_STATE]);

            currentEcuDevice.setEngineType(payload[V10_ENGINE_TYPE] & 0xFF);
            currentEcuDevice.setEngineTypeRaw(payload[V10_ENGINE_TYPE]);

            // All fields are updated on every page-1 packet, but listeners are notified only when
            // the device reports a refresh is due; the refresh is marked done before notifyChange
            // runs.
            if (currentEcuDevice.isTimeForDataDisplayRefreshPage1()) {
                currentEcuDevice.executedDataDisplayRefreshPage1();
                currentEcuDevice.notifyChange();

            }
        } else {
            Log.e(TAG, "error - unknown page number in live data packet");
        }
    }

    /**
     * Interpret a signed short as unsigned and return it as a float.
     */
    private float getUnsigned(short value) {
        float result = value;
        // Negative shorts are lifted by 65536: for -1, absValue is 1, bitwisetwos is 32767, and
        // the result is 1 + 2 * 32767 = 65535.
        if (value < 0) {
            float absValue = Math.abs(value);
            float bitwisetwos = (1 << 15) - absValue;
            result = absValue + 2 * bitwisetwos;
        }

        return result;
    }

    @Override
    public void setCurrentCmapFile(CMapFile cmapFile) {
        this.cmapFile = cmapFile;
    }

    @Override
    public byte nextPageRequest() {
        return 0;
    }
}
