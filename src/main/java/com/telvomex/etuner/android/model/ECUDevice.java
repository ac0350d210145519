/*
 * Holds one live snapshot of an engine control unit's readings for an Android data-binding UI,
 * with decoded values as floats, ints and booleans exposed through @Bindable getters and a
 * parallel set of raw byte forms. Values enter through plain setters that only assign fields.
 * reset() and setDemoMode() fill a fixed set of readings, call setRawValues() to rebuild the raw
 * bytes through shortToBytes(), then derive vacBoost. Two moving-average filters keep their own
 * sample buffers and public slot counters between calls. A timestamp pair limits page-one display
 * refreshes to one per 150 ms when callers check, refresh, then record.
 */
package com.telvomex.etuner.android.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ECUDevice extends BaseObservable implements Serializable {
    /**
     * Each flag is a distinct single bit, so flags can be combined with | and tested with &
     * without overlapping; for example 2 | 8 gives 10, holding cruise and boost together.
     */
    public static final int ZONEFLAG_IDLE = 1;
    public static final int ZONEFLAG_CRUISE = 2;
    public static final int ZONEFLAG_ACCELERATION = 4;
    public static final int ZONEFLAG_BOOST = 8;
    /**
     * Epoch milliseconds of the last recorded page-one refresh; starting at 0 makes the first
     * isTimeForDataDisplayRefreshPage1() check return true.
     */
    private long lastDataDisplayRefreshPage1 = 0;
    /**
     * Minimum gap in milliseconds between page-one refreshes, compared with a strict greater-than,
     * so a gap of exactly 150 ms does not yet pass.
     */
    private static final int ECUDEVICE_DATA_DISPLAY_INTERVAL = 150;
    private boolean connected = false;
    private String name;
    private String address;
    private float rpm = 0;
    /**
     * Same starting value that reset() restores, so a fresh object and a reset one agree on it.
     */
    private int ecuVersion = 0x42;
    private boolean flag2 = false;
    private float injDuty = 0f;
    private float idleTarget = 0f;
    private float batt = 0f;
    private float throttle = 0f;
    private float airBoxPress = 0f;
    private float fuelPress = 0f;
    private float airTemp = 0f;
    private float waterTemp = 0f;
    private float ecuTemp = 0f;
    private float lambda1 = 0f;
    private float lambda2 = 0f;
    private float injection = 0f;
    private float spkAdv = 0f;
    private float lambdaCorr = 0f;
    private float lambdaSetP = 0f;
    private int serial = 0;
    private float ecuType = 0f;
    private boolean selfLearn = false;
    private boolean fan1On = false;
    private boolean fan2On = false;
    private float afrSet = 0f;
    private int tps = 0;
    private float idleout = 0f;
    private float learnNearBreak = 0f;
    private float clc1Flag = 0f;
    private float clc2Flag = 0f;
    private int crankCount = 0;
    private int angleCrankStatus = 0;
    private int angleLastState = 0;
    private int engineType = 0;
    private float map = 0f;
    private float vacBoost = 0f;
    private float ignsw = 0f;
    private float lambdaTemp = 0f;
    private float phase = 0f;
    private float kfuellearn = 0f;
    /**
     * Stored as a float even though the ZONEFLAG_ constants are bits; setRawValues() truncates it
     * to a short and keeps only its low byte for zoneFlagsRaw.
     */
    private float zoneFlags = 0f;
    private float ae = 0f;
    private float diagout12 = 0f;
    private float diagout34 = 0f;
    private float diaginj12 = 0f;
    private float diaginj34 = 0f;
    private float diaginj56 = 0f;
    private float diaginj78 = 0f;
    /**
     * Raw forms: array fields hold two bytes, high byte first, as built by shortToBytes(), and
     * single-byte fields hold only the low byte; the arrays stay null until setRawValues() or
     * their setter fills them.
     */
    private byte[] rpmRaw;
    private byte[] ecuVersionRaw;
    private byte injDutyRaw = 0x0;
    private byte[] idleTargetRaw;
    private byte battfRaw = 0x0;
    private byte throttleRaw = 0x0;
    private byte[] airBoxPressRaw;
    private byte[] fuelPressRaw;
    private byte airTempRaw = 0x0;
    private byte waterTempRaw = 0x0;
    private byte ecuTempRaw = 0x0;
    private byte lambda1Raw = 0x0;
    private byte[] injectionRaw;
    private byte[] spkAdvRaw;
    private byte[] lambdaCorrRaw;
    private byte lambdaSetPRaw = 0x0;
    private byte[] serialRaw;
    private byte tpsRaw = 0x0;
    private byte idleoutRaw = 0x0;
    private byte[] mapRaw;
    private byte ignswRaw = 0x0;
    private byte[] lambdaTempRaw;
    private byte phaseRaw = 0x0;
    private byte kfuellearnRaw = 0x0;
    private byte zoneFlagsRaw = 0x0;
    private byte aeRaw[];
    private byte learnNearBreakRaw = 0;
    private byte clc1FlagRaw = 0;
    private byte clc2FlagRaw = 0;
    private byte crankCountRaw = 0;
    private byte angleCrankStatusRaw = 0;
    private byte angleLastStateRaw = 0;

    private byte diagout12Raw = 0;
    private byte diagout34Raw = 0;
    private byte diaginj12Raw = 0;
    private byte diaginj34Raw = 0;
    private byte diaginj56Raw = 0;
    private byte diaginj78Raw = 0;

    private byte engineTypeRaw = 0;

    /**
     * Six-slot sample buffer for filter_lambda(); a zero in slot 0 is treated as an empty buffer
     * and triggers a refill with the next reading.
     */
    private float[] f_lambda = new float[6];
    private float[] f_fuelpress = new float[4];   // 4 sample averaging buffer for fuel pressure
    /**
     * Public, so other code can read or rewind the next slot; each index must stay from 0 to its
     * buffer length minus one, or the next non-refill write throws ArrayIndexOutOfBoundsException.
     */
    public int lambda_filter_index = 0;
    public int fuel_filter_index = 0;

    /**
     * Returns true once more than ECUDEVICE_DATA_DISPLAY_INTERVAL ms have passed since
     * executedDataDisplayRefreshPage1() last ran; it does not update the timestamp, so repeated
     * checks keep returning true until that method is called.
     */
    public boolean isTimeForDataDisplayRefreshPage1() {
        return ((System.currentTimeMillis() - lastDataDisplayRefreshPage1) > ECUDEVICE_DATA_DISPLAY_INTERVAL);
    }

    /**
     * Call after the refresh is done; e.g. a check at t=1000 passes, this records 1000, and checks
     * then fail until the clock passes 1150.
     */
    public void executedDataDisplayRefreshPage1() {
        lastDataDisplayRefreshPage1 = System.currentTimeMillis();
    }


    @Bindable
    public boolean isFan1On() {
        return fan1On;
    }

    public void setFan1On(boolean fan1On) {
        this.fan1On = fan1On;
    }

    @Bindable
    public boolean isFan2On() {
        return fan2On;
    }

    public void setFan2On(boolean fan2On) {
        this.fan2On = fan2On;
    }

    /**
     * name and address carry no binding annotation and are left untouched by both reset() and
     * setDemoMode().
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Bindable
    public boolean getFlag2() {
        return flag2;
    }

    public void setFlag2(boolean flag2) {
        this.flag2 = flag2;
    }

    @Bindable
    public float getInjDuty() {
        return injDuty;
    }

    public void setInjDuty(float injDuty) {
        this.injDuty = injDuty;
    }

    @Bindable
    public float getIdleTarget() {
        return idleTarget;
    }

    public void setIdleTarget(float idleTarget) {
        this.idleTarget = idleTarget;
    }

    @Bindable
    public float getBatt() {
        return batt;
    }

    public void setBatt(float batt) {
        this.batt = batt;
    }

    @Bindable
    public float getThrottle() {
        return throttle;
    }

    public void setThrottle(float throttle) {
        this.throttle = throttle;
    }

    @Bindable
    public int getTps() {
        return tps;
    }

    /**
     * tps is an int while throttle is a float; setRawValues() reduces each to a single low byte.
     */
    public void setTps(int tps) {
        this.tps = tps;
    }

    @Bindable
    public float getAirBoxPress() {
        return airBoxPress;
    }

    public void setAirBoxPress(float airBoxPress) {
        this.airBoxPress = airBoxPress;
    }

    @Bindable
    public float getFuelPress() {
        return fuelPress;
    }

    public void setFuelPress(float fuelPress) {
        this.fuelPress = fuelPress;
    }

    /**
     * Four-sample moving average of fuel-pressure readings; the ptr argument is not read, and the
     * result is returned only, not stored in fuelPress.
     */
    public float filter_fuelpress(int ptr, float nowRead) {
        float sum = 0;
        // The slot comes from the running counter fuel_filter_index, which advances by one on
        // each call and wraps at 4.
        int index = fuel_filter_index;

        // A zero in slot 0 marks an empty buffer, so the first reading fills every slot and the
        // average starts at that reading rather than being pulled toward zero; a later reading of
        // exactly 0 written into slot 0 makes the following call refill all slots again.
        if (f_fuelpress[0] == 0) {   // intialize array with first reading
            for (int k = 0; k < f_fuelpress.length; k++)
                f_fuelpress[k] = nowRead;
        } else
            f_fuelpress[index] = nowRead;

        // The counter advances even on the refill call, so after a first reading of 50 the next
        // sample lands in slot 1; a second reading of 54 then returns (50+54+50+50)/4 = 51.
        index++;
        fuel_filter_index = index % f_fuelpress.length;  // index for next sample

        // All slots are averaged on every call, including ones still holding the refill value.
        for (float val : f_fuelpress) sum += val;
        return (sum / (float) f_fuelpress.length);
    }

    @Bindable
    public float getAirTemp() {
        return airTemp;
    }

    public void setAirTemp(float airTemp) {
        this.airTemp = airTemp;
    }

    @Bindable
    public float getWaterTemp() {
        return waterTemp;
    }

    public void setWaterTemp(float waterTemp) {
        this.waterTemp = waterTemp;
    }

    @Bindable
    public float getEcuTemp() {
        return ecuTemp;
    }

    public void setEcuTemp(float ecuTemp) {
        this.ecuTemp = ecuTemp;
    }

    @Bindable
    public float getLambda1() {
        return lambda1;
    }

    public void setLambda1(float lambda1) {
        this.lambda1 = lambda1;
    }

    /**
     * Same scheme as filter_fuelpress() over the 6-slot buffer, with the slot taken from
     * lambda_filter_index, wrapping at 6. The ptr argument is not read.
     */
    public float filter_lambda(int ptr, float nowRead) {
        float sum = 0;
        int index = lambda_filter_index;

        // Same zero-as-empty rule as the fuel filter: a first reading of 13.4 fills all six slots
        // and returns 13.4; a next reading of 14.6 goes to slot 1 and returns (5 × 13.4 + 14.6) /
        // 6 = 13.6.
        if (f_lambda[0] == 0) {   // intialize array with first reading
            for (int k = 0; k < f_lambda.length; k++) f_lambda[k] = nowRead;
        } else f_lambda[index] = nowRead;

        index++;
        lambda_filter_index = index % f_lambda.length;  // index for next sample

        for (float val : f_lambda) sum += val;
        return (sum / (float) f_lambda.length);
    }

    @Bindable
    public float getLambda2() {
        return lambda2;
    }

    public void setLambda2(float lambda2) {
        this.lambda2 = lambda2;
    }

    @Bindable
    public float getInjection() {
        return injection;
    }

    public void setInjection(float injection) {
        this.injection = injection;
    }

    @Bindable
    public float getSpkAdv() {
        return spkAdv;
    }

    public void setSpkAdv(float spkAdv) {
        this.spkAdv = spkAdv;
    }

    @Bindable
    public float getLambdaCorr() {
        return lambdaCorr;
    }

    public void setLambdaCorr(float lambdaCorr) {
        this.lambdaCorr = lambdaCorr;
    }

    @Bindable
    public float getLambdaSetP() {
        return lambdaSetP;
    }

    public void setLambdaSetP(float lambdaSetP) {
        this.lambdaSetP = lambdaSetP;
    }

    @Bindable
    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    @Bindable
    public float getEcuType() {
        return ecuType;
    }

    public void setEcuType(float ecuType) {
        this.ecuType = ecuType;
    }

    @Bindable
    public float getRpm() {
        return rpm;
    }

    public void setRpm(float rpm) {
        this.rpm = rpm;
    }

    @Bindable
    public int getEcuVersion() {
        return ecuVersion;
    }

    public void setEcuVersion(int ecuVersion) {
        this.ecuVersion = ecuVersion;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Bindable
    public boolean isSelfLearn() {
        return selfLearn;
    }

    public void setSelfLearn(boolean selfLearn) {
        this.selfLearn = selfLearn;
    }

    @Bindable
    public float getAfrSet() {
        return afrSet;
    }

    public void setAfrSet(float afrSet) {
        this.afrSet = afrSet;
    }

    @Bindable
    public float getIdleout() {
        return idleout;
    }

    public void setIdleout(float idleout) {
        this.idleout = idleout;
    }

    @Bindable
    public float getMap() {
        return map;
    }

    public void setMap(float map) {
        this.map = map;
    }

    /**
     * Neither reset() nor setDemoMode() sets vacBoost on its own; both derive it last from
     * airBoxPress or map, and the setters for those two do not update it.
     */
    @Bindable
    public float getVacBoost() {
        return vacBoost;
    }

    public void setVacBoost(float vacBoost) {
        this.vacBoost = vacBoost;
    }

    @Bindable
    public float getIgnsw() {
        return ignsw;
    }

    public void setIgnsw(float ignsw) {
        this.ignsw = ignsw;
    }

    @Bindable
    public float getLambdaTemp() {
        return lambdaTemp;
    }

    public void setLambdaTemp(float lambdaTemp) {
        this.lambdaTemp = lambdaTemp;
    }

    @Bindable
    public float getPhase() {
        return phase;
    }

    public void setPhase(float phase) {
        this.phase = phase;
    }

    @Bindable
    public float getKfuellearn() {
        return kfuellearn;
    }

    public void setKfuellearn(float kfuellearn) {
        this.kfuellearn = kfuellearn;
    }

    @Bindable
    public float getZoneFlags() {
        return zoneFlags;
    }

    public void setZoneFlags(float zoneFlags) {
        this.zoneFlags = zoneFlags;
    }

    @Bindable
    public float getAe() {
        return ae;
    }

    public void setAe(float ae) {
        this.ae = ae;
    }

    @Bindable
    public float getDiagout12() {
        return diagout12;
    }

    public void setDiagout12(float diagout12) {
        this.diagout12 = diagout12;
    }

    @Bindable
    public float getDiagout34() {
        return diagout34;
    }

    public void setDiagout34(float diagout34) {
        this.diagout34 = diagout34;
    }

    @Bindable
    public float getDiaginj12() {
        return diaginj12;
    }

    public void setDiaginj12(float diaginj12) {
        this.diaginj12 = diaginj12;
    }

    @Bindable
    public float getDiaginj34() {
        return diaginj34;
    }

    public void setDiaginj34(float diaginj34) {
        this.diaginj34 = diaginj34;
    }

    @Bindable
    public float getDiaginj56() {
        return diaginj56;
    }

    public void setDiaginj56(float diaginj56) {
        this.diaginj56 = diaginj56;
    }

    @Bindable
    public float getDiaginj78() {
        return diaginj78;
    }

    public void setDiaginj78(float diaginj78) {
        this.diaginj78 = diaginj78;
    }

    //--------------------RAW

    public byte[] getRpmRaw() {
        // Getters hand back the stored array itself, not a copy, so changes a caller makes to it
        // show up in this object.
        return rpmRaw;
    }

    public void setRpmRaw(byte[] rpmRaw) {
        this.rpmRaw = rpmRaw;
    }

    public byte[] getEcuVersionRaw() {
        return ecuVersionRaw;
    }

    public void setEcuVersionRaw(byte[] ecuVersionRaw) {
        this.ecuVersionRaw = ecuVersionRaw;
    }

    public byte getInjDutyRaw() {
        return injDutyRaw;
    }

    public void setInjDutyRaw(byte injDutyRaw) {
        this.injDutyRaw = injDutyRaw;
    }

    public byte[] getIdleTargetRaw() {
        return idleTargetRaw;
    }

    public void setIdleTargetRaw(byte[] idleTargetRaw) {
        this.idleTargetRaw = idleTargetRaw;
    }

    public byte getBattfRaw() {
        return battfRaw;
    }

    public void setBattfRaw(byte battfRaw) {
        this.battfRaw = battfRaw;
    }

    public byte getThrottleRaw() {
        return throttleRaw;
    }

    public void setThrottleRaw(byte throttleRaw) {
        this.throttleRaw = throttleRaw;
    }

    public byte[] getAirBoxPressRaw() {
        return airBoxPressRaw;
    }

    public void setAirBoxPressRaw(byte[] airBoxPressRaw) {
        this.airBoxPressRaw = airBoxPressRaw;
    }

    public byte[] getFuelPressRaw() {
        return fuelPressRaw;
    }

    public void setFuelPressRaw(byte[] fuelPressRaw) {
        this.fuelPressRaw = fuelPressRaw;
    }

    public byte getAirTempRaw() {
        return airTempRaw;
    }

    public void setAirTempRaw(byte airTempRaw) {
        this.airTempRaw = airTempRaw;
    }

    public byte getWaterTempRaw() {
        return waterTempRaw;
    }

    public void setWaterTempRaw(byte waterTempRaw) {
        this.waterTempRaw = waterTempRaw;
    }

    public byte getEcuTempRaw() {
        return ecuTempRaw;
    }

    public void setEcuTempRaw(byte ecuTempRaw) {
        this.ecuTempRaw = ecuTempRaw;
    }

    public byte getLambda1Raw() {
        return lambda1Raw;
    }

    public void setLambda1Raw(byte lambda1Raw) {
        this.lambda1Raw = lambda1Raw;
    }

    public byte[] getInjectionRaw() {
        return injectionRaw;
    }

    public void setInjectionRaw(byte[] injectionRaw) {
        this.injectionRaw = injectionRaw;
    }

    public byte[] getSpkAdvRaw() {
        return spkAdvRaw;
    }

    public void setSpkAdvRaw(byte[] spkAdvRaw) {
        this.spkAdvRaw = spkAdvRaw;
    }

    public byte[] getLambdaCorrRaw() {
        return lambdaCorrRaw;
    }

    public void setLambdaCorrRaw(byte[] lambdaCorrRaw) {
        this.lambdaCorrRaw = lambdaCorrRaw;
    }

    public byte getLambdaSetPRaw() {
        return lambdaSetPRaw;
    }

    public void setLambdaSetPRaw(byte lambdaSetPRaw) {
        this.lambdaSetPRaw = lambdaSetPRaw;
    }

    public byte[] getSerialRaw() {
        return serialRaw;
    }

    public void setSerialRaw(byte[] serialRaw) {
        this.serialRaw = serialRaw;
    }

    public byte getTpsRaw() {
        return tpsRaw;
    }

    public void setTpsRaw(byte tpsRaw) {
        this.tpsRaw = tpsRaw;
    }

    public byte getIdleoutRaw() {
        return idleoutRaw;
    }

    public void setIdleoutRaw(byte idleoutRaw) {
        this.idleoutRaw = idleoutRaw;
    }

    public byte[] getMapRaw() {
        return mapRaw;
    }

    public void setMapRaw(byte[] mapRaw) {
        this.mapRaw = mapRaw;
    }

    public byte getIgnswRaw() {
        return ignswRaw;
    }

    public void setIgnswRaw(byte ignswRaw) {
        this.ignswRaw = ignswRaw;
    }

    public byte[] getLambdaTempRaw() {
        return lambdaTempRaw;
    }

    public void setLambdaTempRaw(byte[] lambdaTempRaw) {
        this.lambdaTempRaw = lambdaTempRaw;
    }

    public byte getPhaseRaw() {
        return phaseRaw;
    }

    public void setPhaseRaw(byte phaseRaw) {
        this.phaseRaw = phaseRaw;
    }

    public byte getKfuellearnRaw() {
        return kfuellearnRaw;
    }

    public void setKfuellearnRaw(byte kfuellearnRaw) {
        this.kfuellearnRaw = kfuellearnRaw;
    }

    public byte getZoneFlagsRaw() {
        return zoneFlagsRaw;
    }

    public void setZoneFlagsRaw(byte zoneFlagsRaw) {
        this.zoneFlagsRaw = zoneFlagsRaw;
    }

    public byte[] getAeRaw() {
        return aeRaw;
    }

    public void setAeRaw(byte[] aeRaw) {
        this.aeRaw = aeRaw;
    }

    public byte getDiagout12Raw() {
        return diagout12Raw;
    }

    public void setDiagout12Raw(byte diagout12Raw) {
        this.diagout12Raw = diagout12Raw;
    }

    public byte getDiagout34Raw() {
        return diagout34Raw;
    }

    public void setDiagout34Raw(byte diagout34Raw) {
        this.diagout34Raw = diagout34Raw;
    }

    public byte getDiaginj12Raw() {
        return diaginj12Raw;
    }

    public void setDiaginj12Raw(byte diaginj12Raw) {
        this.diaginj12Raw = diaginj12Raw;
    }

    public byte getDiaginj34Raw() {
        return diaginj34Raw;
    }

    public void setDiaginj34Raw(byte diaginj34Raw) {
        this.diaginj34Raw = diaginj34Raw;
    }

    public byte getDiaginj56Raw() {
        return diaginj56Raw;
    }

    public void setDiaginj56Raw(byte diaginj56Raw) {
        this.diaginj56Raw = diaginj56Raw;
    }

    public byte getDiaginj78Raw() {
        return diaginj78Raw;
    }

    public void setDiaginj78Raw(byte diaginj78Raw) {
        this.diaginj78Raw = diaginj78Raw;
    }

    /**
     * learnNearBreak and the clc flags are given values by setDemoMode() (clc1Flag 2,
     * learnNearBreak 1) but left alone by reset(); setRawValues() keeps their low bytes.
     */
    @Bindable
    public float getLearnNearBreak() {
        return learnNearBreak;
    }

    public void setLearnNearBreak(float learnNearBreak) {
        this.learnNearBreak = learnNearBreak;
    }

    @Bindable
    public float getClc1Flag() {
        return clc1Flag;
    }

    public void setClc1Flag(float clc1Flag) {
        this.clc1Flag = clc1Flag;
    }

    @Bindable
    public float getClc2Flag() {
        return clc2Flag;
    }

    public void setClc2Flag(float clc2Flag) {
        this.clc2Flag = clc2Flag;
    }

    public byte getLearnNearBreakRaw() {
        return learnNearBreakRaw;
    }

    public void setLearnNearBreakRaw(byte learnNearBreakRaw) {
        this.learnNearBreakRaw = learnNearBreakRaw;
    }

    public byte getClc1FlagRaw() {
        return clc1FlagRaw;
    }

    public void setClc1FlagRaw(byte clc1FlagRaw) {
        this.clc1FlagRaw = clc1FlagRaw;
    }

    public byte getClc2FlagRaw() {
        return clc2FlagRaw;
    }

    public void setClc2FlagRaw(byte clc2FlagRaw) {
        this.clc2FlagRaw = clc2FlagRaw;
    }

    /**
     * crankCount, the angle fields and engineType are not touched by reset(), setDemoMode() or
     * setRawValues(), so they and their raw bytes change only through their own setters.
     */
    @Bindable
    public int getCrankCount() {
        return crankCount;
    }

    public void setCrankCount(int crankCount) {
        this.crankCount = crankCount;
    }

    public byte getCrankCountRaw() {
        return crankCountRaw;
    }

    public void setCrankCountRaw(byte crankCountRaw) {
        this.crankCountRaw = crankCountRaw;
    }

    @Bindable
    public int getAngleCrankStatus() {
        return angleCrankStatus;
    }

    public void setAngleCrankStatus(int angleCrankStatus) {
        this.angleCrankStatus = angleCrankStatus;
    }

    public byte getAngleCrankStatusRaw() {
        return angleCrankStatusRaw;
    }

    public void setAngleCrankStatusRaw(byte angleCrankStatusRaw) {
        this.angleCrankStatusRaw = angleCrankStatusRaw;
    }

    @Bindable
    public int getAngleLastState() {
        return angleLastState;
    }

    public void setAngleLastState(int angleLastState) {
        this.angleLastState = angleLastState;
    }

    public byte getAngleLastStateRaw() {
        return angleLastStateRaw;
    }

    public void setAngleLastStateRaw(byte angleLastStateRaw) {
        this.angleLastStateRaw = angleLastStateRaw;
    }

    @Bindable
    public int getEngineType() {
        return engineType;
    }

    public void setEngineType(int engineType) {
        this.engineType = engineType;
    }

    public byte getEngineTypeRaw() {
        return engineTypeRaw;
    }

    public void setEngineTypeRaw(byte engineTypeRaw) {
        this.engineTypeRaw = engineTypeRaw;
    }

    /**
     * Zeroes the main readings and restores the default ecuVersion, then rebuilds raw bytes. Fan
     * flags, connected, name, address, tps, the clc and learn flags, the diagnostic values and the
     * filter buffers are not touched, so their raw bytes are rebuilt from whatever values they
     * still hold.
     */
    public void reset() {
        setRpm(0);
        setEcuVersion(0x42);
        setFlag2(false);
        setInjDuty(0f);
        setIdleTarget(0f);
        setBatt(0f);
        setThrottle(0f);
        setAirBoxPress(0f);
        setFuelPress(0f);
        setAirTemp(0f);
        setWaterTemp(0f);
        setEcuTemp(0f);
        setLambda1(0f);
        setLambda2(0f);
        setInjection(0f);
        setSpkAdv(0f);
        setLambdaCorr(0f);
        setLambdaSetP(0f);
        setSerial(0);
        setEcuType(0f);
        setSelfLearn(false);
        setIdleout(0f);
        setAfrSet(0f);
        setMap(0f);
        // Must run after the decoded values are set, because setRawValues() reads them back
        // through the getters.
        setRawValues();
        // vacBoost takes airBoxPress when it is below zero, otherwise map; after a reset both are
        // 0, which is not negative, so vacBoost becomes getMap(), i.e. 0.
        if (getAirBoxPress() < 0) {
            setVacBoost(getAirBoxPress());
        } else {
            setVacBoost(getMap());
        }

    }

    /**
     * Marks the object connected and fills it with a fixed set of readings; fields it does not
     * set, such as lambda2, clc2Flag, crankCount and engineType, keep their prior values.
     */
    public void setDemoMode() {
        setConnected(true);
        setRpm(800f);
        setAirBoxPress(-15.7f);
        setThrottle(0);
        setWaterTemp(180);
        setAirTemp(80);
        setBatt(13.5f);
        setSpkAdv(18.0f);
        setLambda1(13.4f);
        setLambdaSetP(13.4f);
        setLambdaCorr(0);
        setFuelPress(58);
        setInjection(2.2f);
        setEcuTemp(80);
        setIdleTarget(700);
        setEcuType(11f);
        setSerial(99999);
        setEcuVersion(0x63);
        setInjDuty(3f);
        setSelfLearn(true);
        setFan1On(true);
        setFan2On(true);
        setAfrSet(13.4f);
        setIdleout(10f);
        setClc1Flag(2f);
        setLearnNearBreak(1f);
        setTps(0);
        setMap(-5.6f);
        setIgnsw(12);
        setLambdaTemp(0f);
        setPhase(0);
        setKfuellearn(0f);
        setZoneFlags(0f);
        setAe(0f);
        setDiaginj12(0f);
        setDiaginj34(0f);
        setDiaginj56(0f);
        setDiaginj78(0f);
        setDiagout12(0f);
        setDiagout34(0f);
        // Worked bytes: rpm 800 becomes 0x0320, giving {0x03, 0x20}; serial 99999 does not fit a
        // short, wraps to -31073 and gives {0x86, 0x9F}; waterTemp 180 keeps only its low byte
        // 0xB4, which reads back as -76 in a signed byte.
        setRawValues();
        // airBoxPress is -15.7 at this point, so the negative branch runs and vacBoost becomes
        // -15.7; map's -5.6 is not used.
        if (getAirBoxPress() < 0) {
            setVacBoost(getAirBoxPress());
        } else {
            setVacBoost(getMap());
        }
    }

    /**
     * Rebuilds raw bytes from the current decoded values. Array fields keep both bytes of the
     * short, and single-byte fields keep index 1, the low byte, so values above 255 or below -128
     * lose their high byte. Raw fields not assigned here keep their previous contents.
     */
    private void setRawValues() {
        // The float-to-short cast drops the fraction toward zero, so 18.0 becomes 18 and -15.7
        // becomes -15, and values outside the short range wrap.
        setSpkAdvRaw(shortToBytes((short) getSpkAdv()));
        setAirBoxPressRaw(shortToBytes((short) getAirBoxPress()));
        setRpmRaw(shortToBytes((short) getRpm()));
        setLambdaTempRaw(shortToBytes((short) getLambdaTemp()));
        setMapRaw(shortToBytes((short) getMap()));
        setAeRaw(shortToBytes((short) getAe()));
        setLambdaCorrRaw(shortToBytes((short) getLambdaCorr()));
        setFuelPressRaw(shortToBytes((short) getFuelPress()));
        setInjectionRaw(shortToBytes((short) getInjection()));
        setIdleTargetRaw(shortToBytes((short) getIdleTarget()));
        setSerialRaw(shortToBytes((short) getSerial()));
        setEcuVersionRaw(shortToBytes((short) getEcuVersion()));
        setMapRaw(shortToBytes((short) getMap()));
        // Index [1] selects the low byte; for instance lambda1 13.4 truncates to 13 and stores 13,
        // and batt 13.5 likewise stores 13.
        setThrottleRaw(shortToBytes((short) getThrottle())[1]);
        setWaterTempRaw(shortToBytes((short) getWaterTemp())[1]);
        setAirTempRaw(shortToBytes((short) getAirTemp())[1]);
        setBattfRaw(shortToBytes((short) getBatt())[1]);
        setLambda1Raw(shortToBytes((short) getLambda1())[1]);
        setLambdaSetPRaw(shortToBytes((short) getLambdaSetP())[1]);
        setEcuTempRaw(shortToBytes((short) getEcuTemp())[1]);
        setInjDutyRaw(shortToBytes((short) getInjDuty())[1]);
        setIdleoutRaw(shortToBytes((short) getIdleout())[1]);
        setClc1FlagRaw(shortToBytes((short) getClc1Flag())[1]);
        setClc2FlagRaw(shortToBytes((short) getClc2Flag())[1]);
        setLearnNearBreakRaw(shortToBytes((short) getLearnNearBreak())[1]);
        setTpsRaw(shortToBytes((short) getTps())[1]);
        setIgnswRaw(shortToBytes((short) getIgnsw())[1]);
        setPhaseRaw(shortToBytes((short) getPhase())[1]);
        setKfuellearnRaw(shortToBytes((short) getKfuellearn())[1]);
        setZoneFlagsRaw(shortToBytes((short) getZoneFlags())[1]);
        setDiaginj12Raw(shortToBytes((short) getDiaginj12())[1]);
        setDiaginj34Raw(shortToBytes((short) getDiaginj34())[1]);

    }

    /**
     * Splits a 16-bit value into big-endian order: index 0 is the high byte and index 1 the low
     * byte.
     */
    private byte[] shortToBytes(short value) {
        byte[] ret = new byte[2];
        // The short is sign-extended to int before masking, so 0xff00 keeps only bits 8 to 15; for
        // -15 (0xFFF1) this gives 0xFF00, shifted to 0xFF and stored as byte -1.
        ret[0] = (byte) ((value & 0xff00) >> 8);
        // For -15 the low byte is 0xF1, stored as byte -15; for 800 it is 0x20.
        ret[1] = (byte) (value & 0xff);
        return ret;
    }
}
