/*
 * Holds the SQLite table and column names and the CREATE statements that DatabaseHelper runs, so
 * both sides use the same spelling. It also serves as an in-memory holder for one sample of engine
 * readings, with a plain getter and setter per reading. The instance fields are ints, while
 * DatabaseHelper writes floats and a long time straight into the columns, so the holder is not
 * part of that write path.
 */
package com.telvomex.etuner.android.model;

public class Logger {
    /**
     * DRIVE holds one row per logged sample; TRIP holds one row per trip code.
     */
    public static final String TABLE_DRIVE = "DRIVE";
    public static final String TABLE_TRIP = "TRIP";

    /**
     * Filled by AUTOINCREMENT; DatabaseHelper's inserts never set it, and exportCSV drops it from
     * the CSV.
     */
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_RPM = "RPM";
    public static final String COLUMN_TPS = "TPS";
    public static final String COLUMN_H2O = "H2O";
    public static final String COLUMN_FUEL = "FUEL";
    public static final String COLUMN_AIR = "AIR";
    public static final String COLUMN_VBAT = "VBAT";
    public static final String COLUMN_IGNSW = "IGNSW";
    public static final String COLUMN_AFR = "AFR";
    public static final String COLUMN_INJ = "INJ";
    public static final String COLUMN_DUTY = "DUTY";
    public static final String COLUMN_STFT = "STFT";
    public static final String COLUMN_LTFT = "LTFT";
    public static final String COLUMN_AFRSP = "AFRSP";
    public static final String COLUMN_SA = "SA";
    public static final String COLUMN_ACCEL = "ACCEL";
    public static final String COLUMN_VAC = "VAC";
    public static final String COLUMN_MAP = "MAP";
    public static final String COLUMN_TIME = "TIME";
    /**
     * Both tables share this column name; DRIVE rows belong to a trip only by holding the same
     * string, and no foreign key is declared.
     */
    public static final String COLUMN_CODE = "CODE";
    public static final String COLUMN_DATE = "DATE";

    /**
     * Builds 20 columns: ID, 18 readings and CODE. INTEGER affinity keeps fractional values as
     * reals, and IF NOT EXISTS makes rerunning it harmless.
     */
    public static final String CREATE_TABLE_DRIVE = "CREATE TABLE IF NOT EXISTS " + Logger.TABLE_DRIVE + " ("
            + Logger.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Logger.COLUMN_RPM + " INTEGER, "
            + Logger.COLUMN_TPS + " INTEGER, "
            + Logger.COLUMN_H2O + " INTEGER, "
            + Logger.COLUMN_FUEL + " INTEGER, "
            + Logger.COLUMN_AIR + " INTEGER, "
            + Logger.COLUMN_VBAT + " INTEGER, "
            + Logger.COLUMN_IGNSW + " INTEGER, "
            + Logger.COLUMN_AFR + " INTEGER, "
            + Logger.COLUMN_INJ + " INTEGER, "
            + Logger.COLUMN_DUTY + " INTEGER, "
            + Logger.COLUMN_STFT + " INTEGER, "
            + Logger.COLUMN_LTFT + " INTEGER, "
            + Logger.COLUMN_AFRSP + " INTEGER, "
            + Logger.COLUMN_SA + " INTEGER, "
            + Logger.COLUMN_ACCEL + " INTEGER, "
            + Logger.COLUMN_VAC + " INTEGER, "
            + Logger.COLUMN_MAP + " INTEGER, "
            + Logger.COLUMN_TIME + " INTEGER, "
            + Logger.COLUMN_CODE + " VARCHAR(64) )";

    /**
     * CODE has no UNIQUE constraint, so the same trip code can be stored more than once.
     */
    public static final String CREATE_TABLE_TRIP = "CREATE TABLE IF NOT EXISTS " + Logger.TABLE_TRIP + " ("
            + Logger.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Logger.COLUMN_CODE + " VARCHAR(64) )";

    /**
     * Each reading field mirrors one DRIVE column of the same name; all default to 0.
     */
    private int rpm;
    private int tps;
    private int fuel;
    private int h2o;
    private int air;
    private int vbat;
    private int ignsw;
    private int afr;
    private int inj;
    private int duty;
    private int stft;
    private int ltft;
    private int afrsp;
    private int sa;
    private int accel;
    private int vac;
    private int map;
    /**
     * Unlike the others, time has its accessors placed first, before rpm.
     */
    private int time;

    public int getTime(){ return time; }

    public void setTime(int time){ this.time = time; }

    /**
     * Each setter stores its value as given, with no range check or unit conversion.
     */
    public int getRpm(){
        return rpm;
    }

    public void setRpm(int rpm){
        this.rpm = rpm;
    }

    public int getTps(){
        return tps;
    }

    public void setTps(int tps){
        this.tps = tps;
    }

    public int getFuel(){
        return fuel;
    }

    public void setFuel(int fuel){
        this.fuel = fuel;
    }

    public int getH2o(){
        return h2o;
    }

    public void setH2o(int h2o){
        this.h2o = h2o;
    }

    public int getAir(){
        return air;
    }

    public void setAir(int air){
        this.air = air;
    }

    public int getVbat(){
        return vbat;
    }

    public void setVbat(int vbat){
        this.vbat = vbat;
    }

    public int getIgnsw(){
        return ignsw;
    }

    public void setIgnsw(int ignsw){
        this.ignsw = ignsw;
    }

    public int getAfr(){
        return afr;
    }

    public void setAfr(int afr){
        this.afr = afr;
    }

    public int getInj(){
        return inj;
    }

    public void setInj(int inj){
        this.inj = inj;
    }

    public int getDuty(){
        return duty;
    }

    public void setDuty(int duty){
        this.duty = duty;
    }

    public int getStft(){
        return stft;
    }

    public void setStft(int stft){
        this.stft = stft;
    }

    public int getLtft(){
        return ltft;
    }

    public void setLtft(int ltft){
        this.ltft = ltft;
    }

    public int getAfrsp(){
        return afrsp;
    }

    public void setAfrsp(int afrsp){
        this.afrsp = afrsp;
    }

    public int getSa(){
        return sa;
    }

    public void setSa(int sa){
        this.sa = sa;
    }

    public int getAccel(){
        return accel;
    }

    public void setAccel(int accel){
        this.accel = accel;
    }

    public int getVac(){
        return vac;
    }

    public void setVac(int vac){
        this.vac = vac;
    }

    public int getMap(){
        return map;
    }

    /**
     * map is the last reading; ID and CODE have no field in this holder.
     */
    public void setMap(int map){
        this.map = map;
    }
}
