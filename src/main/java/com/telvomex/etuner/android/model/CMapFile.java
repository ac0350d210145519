/*
 * Holds one ECU calibration map as data-binding state and moves each value to and from the ECU at
 * fixed byte offsets from RevLK_ADDR. Each value keeps a raw field in ECU counts, and many also
 * keep a translated float that their setters recompute through the tr_ functions; the rt_
 * functions turn display numbers back into counts. Send methods write through setKValue or
 * setKValueRange on the ECUManager, then read back with getKValue, whose reply is decoded by
 * onPacketReceived into the same fields before the listener is told whether anything changed. Lock
 * flags stop ECU replies from overwriting locally edited values until those values are sent.
 * setEcuManager must run before any send or retrieve call, because the transfer helpers use the
 * manager without a null check.
 */
package com.telvomex.etuner.android.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telvomex.etuner.android.managers.ECUManager;
import com.telvomex.etuner.android.model.v10.ProFlo4Factory;
import com.telvomex.etuner.android.utils.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Extends BaseObservable so that setters calling notifyPropertyChanged with a numeric id refresh
 * bound views. Setters that skip that call change their field without telling observers, so a view
 * bound to such a getter shows the old value until some other notification reaches it.
 */
public class CMapFile extends BaseObservable {

    /**
     * Callback for onPacketReceived. It is called at most once per parsed value reply, after the
     * whole reply has been decoded, and only when at least one decoded value differed from the
     * local field it replaced.
     */
    public interface CMapFileListener {
        void onDataRetrieveFinished();
    }

    private static final String TAG = "CMapFile";

    /**
     * Base address of the value block. Every *_INDEX constant is a byte offset added to it, both
     * when writing in the setKValue helpers and when matching reply addresses in onPacketReceived.
     * The map name is recognised by a separate address that the factory supplies.
     */
    public static final int RevLK_ADDR = 0x40015694;

    /**
     * Public bounds for idle1. setIdle1 and onPacketReceived store any short without checking
     * against them, so a caller that wants the range enforced has to check before calling the
     * setter.
     */
    public static final int IDLE1_MIN = -1500;
    public static final int IDLE1_MAX = 1500;

    /**
     * Public bounds for an idle target. No setter in this class compares a value with them.
     */
    public static final int IDLE_TARGET_MIN = 500;
    public static final int IDLE_TARGET_MAX = 2000;

    /**
     * Codes for on/off style bytes. ENABLED and ON_OFF share the value 1, so a stored 1 alone does
     * not say which of the two meanings a caller intended.
     */
    public static final int ENABLED = 1;
    public static final int DISABLED = 0;
    public static final int ON_OFF = 1;
    public static final int PWM = 2;

    /**
     * Codes for the slspd byte. Demo mode stores 1, which is SLSPD_MEDIUM; setSlspd and
     * onPacketReceived accept any byte, including values outside these three.
     */
    public static final int SLSPD_FAST = 0;
    public static final int SLSPD_MEDIUM = 1;
    public static final int SLSPD_SLOW = 2;

    /**
     * Codes for the byte at INDUCTION_TYPE_INDEX. The field starts at 0, which equals
     * INDUCTION_TYPE_NA.
     */
    public static final int INDUCTION_TYPE_NA = 0;
    public static final int INDUCTION_TYPE_FI = 1;

    /**
     * Codes for the byte at MAPSENSOR_INDEX. The field starts at 0, which equals
     * MAPSENSOR_DEFAULT.
     */
    public static final int MAPSENSOR_DEFAULT = 0;
    public static final int MAPSENSOR_BOSCH2BAR5 = 1;
    public static final int MAPSENSOR_GM2BAR = 2;

    /**
     * Attempt count for the verify loops in the send methods. It is also passed as the byte count
     * to getKValue for every single-byte value and multiplied by 7 or 6 for block reads, so
     * changing it changes read sizes and the reply length cap in onPacketReceived, not only the
     * number of retries.
     */
    private static final int RETRYCOUNT_TRANSFER = 1;

    /**
     * Attempts per low-level call in setKValue, setKValueRange and getKValue. At 1, each call
     * tries the manager once and reports that one result.
     */
    private static final int RETRYCOUNT_KVALUE = 1;

    /**
     * Offsets below are from RevLK_ADDR. Short fields span two bytes (this one covers 0 and 1) and
     * byte fields one. Occupied offsets run 0 to 31, 40 to 47, 56 to 63 and 72 to 99 with no gaps
     * inside each run, which is what lets onPacketReceived walk several adjacent values in one
     * reply.
     */
    private static final int REVLK_INDEX = 0;

    /**
     * Raw count, written and compared as a signed short. It has no translated twin; the getter is
     * bindable and setRevLk notifies observers.
     */
    private short revLk = 6000;
    private static final int IDLE1_INDEX = 22;

    /**
     * Default 128 is replaced in demo mode, first by -128 and then by 0, so 0 is the value demo
     * mode leaves behind.
     */
    private short idle1 = 128;
    private static final int AFR1_INDEX = 2;

    /**
     * AFR counts are thousandths: tr_AFR turns 13400 into 13.4. Because the field is a signed
     * short, the largest ratio it can hold is 32.767.
     */
    private short afr1 = 13400;
    private static final int AFR2_INDEX = 4;

    private short afr2 = 13600;
    private static final int AFR3_INDEX = 6;

    private short afr3 = 12300;
    /**
     * afr4 sits far from afr1 to afr3, at offsets 96 and 97, so it always arrives in a reply of
     * its own rather than together with the other three.
     */
    private static final int AFR4_INDEX = 96;

    private short afr4 = 11600;

    /**
     * Translated twins are computed from the raw defaults when the object is constructed. Java
     * rejects a forward reference in a field initializer, so each raw field has to stay declared
     * above its translated twin.
     */
    private float afr1Translated = tr_AFR(afr1);
    private float afr2Translated = tr_AFR(afr2);
    private float afr3Translated = tr_AFR(afr3);
    private float afr4Translated = tr_AFR(afr4);

    private static final int FAN1K_INDEX = 8;
    /**
     * Fan counts are read unsigned: tr_FAN(-128) uses 128 and gives 128 * 1.8 - 68.8 = 161.6.
     */
    private byte fan1k = -128;
    private float fan1kTranslated = tr_FAN(fan1k);

    private static final int FAN2K_INDEX = 9;
    /**
     * Same scale as fan1k at the next offset, 9, so a two-byte read starting at FAN1K_INDEX fills
     * both fan fields in one reply.
     */
    private byte fan2k = -128;
    private float fan2kTranslated = tr_FAN(fan2k);

    private static final int IDLRPM_INDEX = 10;
    /**
     * Stored as a plain short with no translation. Its setter is named setIdleRpm, which differs
     * from the field and getter names.
     */
    private short idlRpm = 1200;

    private static final int IDLESPK_INDEX = 16;
    /**
     * Spark counts are quarter units: tr_SPK(60) = 15.0, matching rt_SPK(15) that demo mode uses.
     */
    private short idlSpk = 60;
    private float idlSpkTranslated = tr_SPK(idlSpk);

    private static final int TOTRPM_INDEX = 12;
    /**
     * totRpm at 12, totSpk at 14 and idlSpk at 16 are consecutive shorts, so a multi-byte read
     * starting at offset 12 would decode all three in order.
     */
    private short totRpm = 3000;

    @Bindable
    public short getTotRpm() {
        return totRpm;
    }

    /**
     * Stores the value without calling notifyPropertyChanged, even though getTotRpm is marked
     * bindable.
     */
    public void setTotRpm(short totRpm){
        this.totRpm = totRpm;
    }

    private static final int TOTSPK_INDEX = 14;
    /**
     * 144 counts is 36.0 through tr_SPK, the same figure demo mode passes to rt_SPK.
     */
    private short totSpk = 144;
    private float totSpkTranslated = tr_SPK(totSpk);

    @Bindable
    public short getTotSpk() {
        return totSpk;
    }

    /**
     * Recomputes totSpkTranslated from the raw count on every call, so the count and its display
     * value stay in step; no observer is notified.
     */
    public void setTotSpk(short totSpk) {
        this.totSpk = totSpk;
        setTotSpkTranslated(tr_SPK(totSpk));
    }

    private static final int TRIM1_INDEX = 18;
    /**
     * Trims use the global-fuel scale: the byte is read unsigned and multiplied by 2/256. So -128
     * reads as 1.0, and the range runs from 0.0 to 1.9921875.
     */
    private byte trim1 = -128;

    public byte getTrim1() {
        return trim1;
    }

    /**
     * Unlike the cfbkp, afbkp, csbkp, crank, trank and coldk setters, the trim setters have no
     * lock, so any ECU reply replaces a local edit.
     */
    public void setTrim1(byte value){
        trim1 = value;
        setTrim1Translated(tr_GlobalFuel(value));
    }

    private static final int TRIM2_INDEX = 19;
    private byte trim2 = -128;

    public byte getTrim2() {
        return trim2;
    }

    public void setTrim2(byte value){
        // Offsets 18 to 20 hold trim1 to trim3 back to back, so a three-byte read from 18 would
        // fill them in one reply.
        trim2 = value;
        setTrim2Translated(tr_GlobalFuel(value));
    }

    private static final int TRIM3_INDEX = 20;
    private byte trim3 = -128;

    public byte getTrim3() {
        return trim3;
    }

    public void setTrim3(byte value){
        trim3 = value;
        setTrim3Translated(tr_GlobalFuel(value));
    }

    /**
     * trim4 at offset 94 is far from the other trims and so is never decoded from the same reply
     * as trim1 to trim3.
     */
    private static final int TRIM4_INDEX = 94;
    private byte trim4 = -128;

    public byte getTrim4() {
        return trim4;
    }

    public void setTrim4(byte value){
        trim4 = value;
        setTrim4Translated(tr_GlobalFuel(value));
    }

    private float trim1Translated = tr_GlobalFuel(trim1);
    private float trim2Translated = tr_GlobalFuel(trim2);
    private float trim3Translated = tr_GlobalFuel(trim3);
    private float trim4Translated = tr_GlobalFuel(trim4);

    /**
     * True once a non-empty map name has been set, whether locally or from an ECU reply; reset
     * clears it by setting the name to null.
     */
    public boolean isMapValid() {
        return mapValid;
    }

    /**
     * Direct setter that skips the name check in setMapName and notifies no observers.
     */
    public void setMapValid(boolean valid) {
        mapValid = valid;
    }

    private boolean mapValid = false;

    private static final int SLRPM_INDEX = 26;
    /**
     * slrpm at 26 and clrpm at 28 are adjacent shorts. Their setters store the value only, with no
     * translation and no notification.
     */
    private short slrpm = 128;

    private static final int CLRPM_INDEX = 28;
    private short clrpm = 128;

    public short getSlrpm(){return  slrpm;}
    public void setSlrpm(short value){slrpm = value;}

    public short getClrpm(){return  clrpm;}
    public void setClrpm(short value){ clrpm = value;}


    private static final int CFBKP1_INDEX = 56;
    /**
     * Each cfbkp value is one global-fuel byte. The seven sit at consecutive offsets 56 to 62, so
     * sendCfbkp can write them as one range and read them back in one reply.
     */
    private byte cfbkp1 = -128;
    private float cfbkp1Translated = tr_GlobalFuel(cfbkp1);
    public byte getCfbkp1(){return cfbkp1;}

    /**
     * Single-argument form, the one onPacketReceived uses. While cfbkp1_lock is set, both the
     * incoming value and its translation are dropped, so a local edit survives ECU replies.
     */
    public void setCfbkp1(byte value){
        if(!cfbkp1_lock){
            cfbkp1 = value;
            setCfbkp1Translated(tr_GlobalFuel(value));
        }
    }

    /**
     * Local-edit form: it always stores the value and sets or clears the lock. Passing true
     * protects this edit from ECU replies until sendCfbkp1 or sendCfbkp clears the lock.
     */
    public void setCfbkp1(byte value,boolean lock){
        cfbkp1 = value;
        cfbkp1_lock=lock;
        Log.d(TAG,"cfbkp1 " + (lock?"locked":"unlocked"));
        setCfbkp1Translated(tr_GlobalFuel(value));
    }

    private static final int CFBKP2_INDEX = 57;
    private byte cfbkp2 = -128;
    private float cfbkp2Translated = tr_GlobalFuel(cfbkp2);
    public byte getCfbkp2(){return cfbkp2;}

    /**
     * Ignored while cfbkp2_lock is set. The lock is cleared by sendCfbkp2, by sendCfbkp, or by the
     * two-argument form with false.
     */
    public void setCfbkp2(byte value){
        if(!cfbkp2_lock){
            cfbkp2 = value;
            setCfbkp2Translated(tr_GlobalFuel(value));
        }
    }

    /**
     * The log names the new lock state; the value is stored whichever state is passed.
     */
    public void setCfbkp2(byte value,boolean lock){
        cfbkp2 = value;
        cfbkp2_lock=lock;
        Log.d(TAG,"cfbkp2 " + (lock?"locked":"unlocked"));
        setCfbkp2Translated(tr_GlobalFuel(value));
    }

    private static final int CFBKP3_INDEX = 58;
    private byte cfbkp3 = -128;
    private float cfbkp3Translated = tr_GlobalFuel(cfbkp3);
    public byte getCfbkp3(){return cfbkp3;}

    /**
     * Offset 58 is the third byte of the cfbkp block, so it is the third value decoded from a
     * sendCfbkp read-back.
     */
    public void setCfbkp3(byte value){
        if(!cfbkp3_lock){
            cfbkp3 = value;
            setCfbkp3Translated(tr_GlobalFuel(value));
        }
    }

    /**
     * A true lock here stays in force across any number of replies; only a send of this field or
     * the block send releases it.
     */
    public void setCfbkp3(byte value,boolean lock){
        cfbkp3 = value;
        cfbkp3_lock=lock;
        Log.d(TAG,"cfbkp3 " + (lock?"locked":"unlocked"));
        setCfbkp3Translated(tr_GlobalFuel(value));
    }

    private static final int CFBKP4_INDEX = 59;
    private byte cfbkp4 = -128;
    private float cfbkp4Translated = tr_GlobalFuel(cfbkp4);
    public byte getCfbkp4(){return cfbkp4;}

    /**
     * Same guard as the other cfbkp setters, for offset 59.
     */
    public void setCfbkp4(byte value){
        if(!cfbkp4_lock){
            cfbkp4 = value;
            setCfbkp4Translated(tr_GlobalFuel(value));
        }
    }

    public void setCfbkp4(byte value,boolean lock){
        cfbkp4 = value;
        cfbkp4_lock=lock;
        Log.d(TAG,"cfbkp4 " + (lock?"locked":"unlocked"));
        setCfbkp4Translated(tr_GlobalFuel(value));
    }

    private static final int CFBKP5_INDEX = 60;
    private byte cfbkp5 = -128;
    private float cfbkp5Translated = tr_GlobalFuel(cfbkp5);
    public byte getCfbkp5(){return cfbkp5;}

    /**
     * Same guard, for offset 60.
     */
    public void setCfbkp5(byte value){
        if(!cfbkp5_lock){
            cfbkp5 = value;
            setCfbkp5Translated(tr_GlobalFuel(value));
        }
    }

    public void setCfbkp5(byte value,boolean lock){
        cfbkp5 = value;
        cfbkp5_lock=lock;
        Log.d(TAG,"cfbkp5 " + (lock?"locked":"unlocked"));
        setCfbkp5Translated(tr_GlobalFuel(value));
    }

    private static final int CFBKP6_INDEX = 61;
    private byte cfbkp6 = -128;
    private float cfbkp6Translated = tr_GlobalFuel(cfbkp6);
    public byte getCfbkp6(){return cfbkp6;}

    /**
     * Same guard, for offset 61.
     */
    public void setCfbkp6(byte value){
        if(!cfbkp6_lock){
            cfbkp6 = value;
            setCfbkp6Translated(tr_GlobalFuel(value));
        }
    }

    public void setCfbkp6(byte value,boolean lock){
        cfbkp6 = value;
        cfbkp6_lock=lock;
        Log.d(TAG,"cfbkp6 " + (lock?"locked":"unlocked"));
        setCfbkp6Translated(tr_GlobalFuel(value));
    }

    private static final int CFBKP7_INDEX = 62;
    private byte cfbkp7 = -128;
    private float cfbkp7Translated = tr_GlobalFuel(cfbkp7);
    public byte getCfbkp7(){return cfbkp7;}

    /**
     * Offset 62 is the last byte of the seven-byte cfbkp block that sendCfbkp writes and reads.
     */
    public void setCfbkp7(byte value){
        if(!cfbkp7_lock){
            cfbkp7 = value;
            setCfbkp7Translated(tr_GlobalFuel(value));
        }
    }

    public void setCfbkp7(byte value,boolean lock){
        cfbkp7 = value;
        cfbkp7_lock=lock;
        Log.d(TAG,"cfbkp7 " + (lock?"locked":"unlocked"));
        setCfbkp7Translated(tr_GlobalFuel(value));
    }

    private static final int CRANK_INDEX = 63;
    /**
     * crank uses the same scale and lock scheme, and its offset 63 directly follows cfbkp7, but it
     * is not part of the seven-byte block. sendCfbkp leaves crank_lock unchanged; only sendCrank
     * clears it.
     */
    private byte crank = -128;
    private float crankTranslated = tr_GlobalFuel(crank);
    public byte getCrank(){return crank;}

    /**
     * Dropped while crank_lock is set.
     */
    public void setCrank(byte value){
        if(!crank_lock){
            crank = value;
            setCrankTranslated(tr_GlobalFuel(value));
        }
    }

    public void setCrank(byte value,boolean lock){
        crank = value;
        crank_lock=lock;
        Log.d(TAG,"crank " + (lock?"locked":"unlocked"));
        setCrankTranslated(tr_GlobalFuel(value));
    }

    private static final int AFBKP1_INDEX = 72;
    /**
     * afbkp values occupy offsets 72 to 78, with trank right after at 79. They use the same scale
     * and lock rules as the cfbkp group.
     */
    private byte afbkp1 = -128;
    private float afbkp1Translated = tr_GlobalFuel(afbkp1);
    public byte getAfbkp1(){return afbkp1;}

    /**
     * Dropped while afbkp1_lock is set; sendAfbkp1 and sendAfbkp both clear that lock.
     */
    public void setAfbkp1(byte value){
        if(!afbkp1_lock){
            afbkp1 = value;
            setAfbkp1Translated(tr_GlobalFuel(value));
        }
    }

    /**
     * Locking here makes onPacketReceived keep the local afbkp1 until the next send of it.
     */
    public void setAfbkp1(byte value,boolean lock){
        afbkp1 = value;
        afbkp1_lock=lock;
        Log.d(TAG,"afbkp1 " + (lock?"locked":"unlocked"));
        setAfbkp1Translated(tr_GlobalFuel(value));
    }

    private static final int AFBKP2_INDEX = 73;
    private byte afbkp2 = -128;
    private float afbkp2Translated = tr_GlobalFuel(afbkp2);
    public byte getAfbkp2(){return afbkp2;}

    /**
     * Same guard, for offset 73.
     */
    public void setAfbkp2(byte value){
        if(!afbkp2_lock){
            afbkp2 = value;
            setAfbkp2Translated(tr_GlobalFuel(value));
        }
    }

    public void setAfbkp2(byte value,boolean lock){
        afbkp2 = value;
        afbkp2_lock=lock;
        Log.d(TAG,"afbkp2 " + (lock?"locked":"unlocked"));
        setAfbkp2Translated(tr_GlobalFuel(value));
    }
    private static final int AFBKP3_INDEX = 74;
    private byte afbkp3 = -128;
    private float afbkp3Translated = tr_GlobalFuel(afbkp3);
    public byte getAfbkp3(){return afbkp3;}

    /**
     * Same guard, for offset 74.
     */
    public void setAfbkp3(byte value){
        if(!afbkp3_lock){
            afbkp3 = value;
            setAfbkp3Translated(tr_GlobalFuel(value));
        }
    }

    public void setAfbkp3(byte value,boolean lock){
        afbkp3 = value;
        afbkp3_lock=lock;
        Log.d(TAG,"afbkp3 " + (lock?"locked":"unlocked"));
        setAfbkp3Translated(tr_GlobalFuel(value));
    }

    private static final int AFBKP4_INDEX = 75;
    private byte afbkp4 = -128;
    private float afbkp4Translated = tr_GlobalFuel(afbkp4);
    public byte getAfbkp4(){return afbkp4;}

    /**
     * Same guard, for offset 75.
     */
    public void setAfbkp4(byte value){
        if(!afbkp4_lock){
            afbkp4 = value;
            setAfbkp4Translated(tr_GlobalFuel(value));
        }
    }

    public void setAfbkp4(byte value,boolean lock){
        afbkp4 = value;
        afbkp4_lock=lock;
        Log.d(TAG,"afbkp4 " + (lock?"locked":"unlocked"));
        setAfbkp4Translated(tr_GlobalFuel(value));
    }

    private static final int AFBKP5_INDEX = 76;
    private byte afbkp5 = -128;
    private float afbkp5Translated = tr_GlobalFuel(afbkp5);
    public byte getAfbkp5(){return afbkp5;}

    /**
     * Same guard, for offset 76.
     */
    public void setAfbkp5(byte value){
        if(!afbkp5_lock){
            afbkp5 = value;
            setAfbkp5Translated(tr_GlobalFuel(value));
        }
    }

    public void setAfbkp5(byte value,boolean lock){
        afbkp5 = value;
        afbkp5_lock=lock;
        Log.d(TAG,"afbkp5 " + (lock?"locked":"unlocked"));
        setAfbkp5Translated(tr_GlobalFuel(value));
    }

    private static final int AFBKP6_INDEX = 77;
    private byte afbkp6 = -128;
    private float afbkp6Translated = tr_GlobalFuel(afbkp6);
    public byte getAfbkp6(){return afbkp6;}

    /**
     * Same guard, for offset 77.
     */
    public void setAfbkp6(byte value){
        if(!afbkp6_lock){
            afbkp6 = value;
            setAfbkp6Translated(tr_GlobalFuel(value));
        }
    }

    public void setAfbkp6(byte value,boolean lock){
        afbkp6 = value;
        afbkp6_lock=lock;
        Log.d(TAG,"afbkp6 " + (lock?"locked":"unlocked"));
        setAfbkp6Translated(tr_GlobalFuel(value));
    }

    private static final int AFBKP7_INDEX = 78;
    private byte afbkp7 = -128;
    private float afbkp7Translated = tr_GlobalFuel(afbkp7);
    public byte getAfbkp7(){return afbkp7;}

    /**
     * Offset 78 is the last byte covered by sendAfbkp and retrieveAfbkp.
     */
    public void setAfbkp7(byte value){
        if(!afbkp7_lock){
            afbkp7 = value;
            setAfbkp7Translated(tr_GlobalFuel(value));
        }
    }

    public void setAfbkp7(byte value,boolean lock){
        afbkp7 = value;
        afbkp7_lock=lock;
        Log.d(TAG,"afbkp7 " + (lock?"locked":"unlocked"));
        setAfbkp7Translated(tr_GlobalFuel(value));
    }

    private static final int TRANK_INDEX = 79;
    /**
     * trank at 79 follows afbkp7 directly. A block read from 72 is 7 bytes, and onPacketReceived
     * drops any reply with more than 7 value bytes, so trank always arrives on its own.
     */
    private byte trank = -128;
    private float trankTranslated = tr_GlobalFuel(trank);
    public byte getTrank(){return trank;}

    /**
     * Dropped while trank_lock is set; only sendTrank clears it.
     */
    public void setTrank(byte value){
        if(!trank_lock){
            trank = value;
            setTrankTranslated(tr_GlobalFuel(value));
        }
    }

    public void setTrank(byte value,boolean lock){
        trank = value;
        trank_lock=lock;
        Log.d(TAG,"trank " + (lock?"locked":"unlocked"));
        setTrankTranslated(tr_GlobalFuel(value));
    }

    private static final int CSBKP1_INDEX = 40;
    /**
     * csbkp values occupy offsets 40 to 46 and coldk sits at 47. The block send and block retrieve
     * for this group cover only csbkp1 to csbkp6.
     */
    private byte csbkp1 = -128;
    private float csbkp1Translated = tr_GlobalFuel(csbkp1);
    public byte getCsbkp1(){return csbkp1;}

    /**
     * Dropped while csbkp1_lock is set; sendCsbkp1 and sendCsbkp both clear it.
     */
    public void setCsbkp1(byte value){
        if(!csbkp1_lock){
            csbkp1 = value;
            setCsbkp1Translated(tr_GlobalFuel(value));
        }
    }

    /**
     * Locking here holds csbkp1 against replies until one of those sends runs.
     */
    public void setCsbkp1(byte value,boolean lock){
        csbkp1 = value;
        csbkp1_lock=lock;
        Log.d(TAG,"csbkp1 " + (lock?"locked":"unlocked"));
        setCsbkp1Translated(tr_GlobalFuel(value));
    }

    private static final int CSBKP2_INDEX = 41;
    private byte csbkp2 = -128;
    private float csbkp2Translated = tr_GlobalFuel(csbkp2);
    public byte getCsbkp2(){return csbkp2;}

    /**
     * Same guard, for offset 41.
     */
    public void setCsbkp2(byte value){
        if(!csbkp2_lock){
            csbkp2 = value;
            setCsbkp2Translated(tr_GlobalFuel(value));
        }
    }

    public void setCsbkp2(byte value,boolean lock){
        csbkp2 = value;
        csbkp2_lock=lock;
        Log.d(TAG,"csbkp2 " + (lock?"locked":"unlocked"));
        setCsbkp2Translated(tr_GlobalFuel(value));
    }

    private static final int CSBKP3_INDEX = 42;
    private byte csbkp3 = -128;
    private float csbkp3Translated = tr_GlobalFuel(csbkp3);
    public byte getCsbkp3(){return csbkp3;}

    /**
     * Same guard, for offset 42.
     */
    public void setCsbkp3(byte value){
        if(!csbkp3_lock){
            csbkp3 = value;
            setCsbkp3Translated(tr_GlobalFuel(value));
        }
    }

    public void setCsbkp3(byte value,boolean lock){
        csbkp3 = value;
        csbkp3_lock=lock;
        Log.d(TAG,"csbkp3 " + (lock?"locked":"unlocked"));
        setCsbkp3Translated(tr_GlobalFuel(value));
    }

    private static final int CSBKP4_INDEX = 43;
    private byte csbkp4 = -128;
    private float csbkp4Translated = tr_GlobalFuel(csbkp4);
    public byte getCsbkp4(){return csbkp4;}

    /**
     * Same guard, for offset 43.
     */
    public void setCsbkp4(byte value){
        if(!csbkp4_lock){
            csbkp4 = value;
            setCsbkp4Translated(tr_GlobalFuel(value));
        }
    }

    public void setCsbkp4(byte value,boolean lock){
        csbkp4 = value;
        csbkp4_lock=lock;
        Log.d(TAG,"csbkp4 " + (lock?"locked":"unlocked"));
        setCsbkp4Translated(tr_GlobalFuel(value));
    }

    private static final int CSBKP5_INDEX = 44;
    private byte csbkp5 = -128;
    private float csbkp5Translated = tr_GlobalFuel(csbkp5);
    public byte getCsbkp5(){return csbkp5;}

    /**
     * Same guard, for offset 44.
     */
    public void setCsbkp5(byte value){
        if(!csbkp5_lock){
            csbkp5 = value;
            setCsbkp5Translated(tr_GlobalFuel(value));
        }
    }

    public void setCsbkp5(byte value,boolean lock){
        csbkp5 = value;
        csbkp5_lock=lock;
        Log.d(TAG,"csbkp5 " + (lock?"locked":"unlocked"));
        setCsbkp5Translated(tr_GlobalFuel(value));
    }

    private static final int CSBKP6_INDEX = 45;
    private byte csbkp6 = -128;
    private float csbkp6Translated = tr_GlobalFuel(csbkp6);
    public byte getCsbkp6(){return csbkp6;}

    /**
     * Offset 45 is the last byte the six-byte csbkp block send writes.
     */
    public void setCsbkp6(byte value){
        if(!csbkp6_lock){
            csbkp6 = value;
            setCsbkp6Translated(tr_GlobalFuel(value));
        }
    }

    public void setCsbkp6(byte value,boolean lock){
        csbkp6 = value;
        csbkp6_lock=lock;
        Log.d(TAG,"csbkp6 " + (lock?"locked":"unlocked"));
        setCsbkp6Translated(tr_GlobalFuel(value));
    }

    private static final int CSBKP7_INDEX = 46;
    private byte csbkp7 = -128;
    private float csbkp7Translated = tr_GlobalFuel(csbkp7);
    public byte getCsbkp7(){return csbkp7;}

    /**
     * Offset 46 lies outside the six-byte block, so only sendCsbkp7 releases this lock.
     */
    public void setCsbkp7(byte value){
        if(!csbkp7_lock){
            csbkp7 = value;
            setCsbkp7Translated(tr_GlobalFuel(value));
        }
    }

    public void setCsbkp7(byte value,boolean lock){
        csbkp7 = value;
        csbkp7_lock=lock;
        Log.d(TAG,"csbkp7 " + (lock?"locked":"unlocked"));
        setCsbkp7Translated(tr_GlobalFuel(value));
    }

    private static final int COLDK_INDEX = 47;
    /**
     * coldk at 47 closes the csbkp run and uses the same scale; its lock is cleared only by
     * sendColdk.
     */
    private byte coldk = -128;
    private float coldkTranslated = tr_GlobalFuel(coldk);
    public byte getColdk(){return coldk;}

    /**
     * Dropped while coldk_lock is set.
     */
    public void setColdk(byte value){
        if(!coldk_lock){
            coldk = value;
            setColdkTranslated(tr_GlobalFuel(value));
        }
    }

    public void setColdk(byte value,boolean lock){
        coldk = value;
        coldk_lock=lock;
        Log.d(TAG,"coldk " + (lock?"locked":"unlocked"));
        setColdkTranslated(tr_GlobalFuel(value));
    }

    /* While locked, values received from the ECU do not overwrite the local value */
    private boolean cfbkp1_lock = false;
    /**
     * Each flag guards the single-argument setter of its field. The two-argument setters set or
     * clear it, and the send methods that write the field clear it before writing, even if the
     * write then fails.
     */
    private boolean cfbkp2_lock = false;
    private boolean cfbkp3_lock = false;
    private boolean cfbkp4_lock = false;
    private boolean cfbkp5_lock = false;
    private boolean cfbkp6_lock = false;
    private boolean cfbkp7_lock = false;
    private boolean crank_lock = false;
    private boolean afbkp1_lock = false;
    private boolean afbkp2_lock = false;
    private boolean afbkp3_lock = false;
    private boolean afbkp4_lock = false;
    private boolean afbkp5_lock = false;
    private boolean afbkp6_lock = false;
    private boolean afbkp7_lock = false;
    private boolean trank_lock = false;
    private boolean csbkp1_lock = false;
    private boolean csbkp2_lock = false;
    private boolean csbkp3_lock = false;
    private boolean csbkp4_lock = false;
    private boolean csbkp5_lock = false;
    private boolean csbkp6_lock = false;
    private boolean csbkp7_lock = false;
    private boolean coldk_lock = false;

    private static final int ENIDLE_INDEX = 21;
    /**
     * enidle, enlearn, slspd, enclc and btim are single bytes with notifying setters. The value
     * -128 holds only until a reply or demo mode replaces it.
     */
    private byte enidle = -128;

    private static final int ENLEARN_INDEX = 24;
    private byte enlearn = -128;

    private static final int SLSPD_INDEX = 25;
    private byte slspd = -128;

    private static final int BTIM_INDEX = 31;
    /**
     * btim at 31 comes after enclc at 30 in the ECU layout, the reverse of their order here; only
     * the offsets decide the order in which onPacketReceived decodes them.
     */
    private byte btim = -128;

    private static final int ENCLC_INDEX = 30;
    private byte enclc = -128;

    private static final int MIN_TPS_INDEX = 80;
    /**
     * minTps at 80 and maxTps at 82 are shorts that demo mode does not set, so the demo raw copies
     * hold the default 128 as 0x00 0x80.
     */
    private short minTps = 128;

    private static final int MAX_TPS_INDEX = 82;
    private short maxTps = 128;

    private static final int DFCO_INDEX = 84;
    /**
     * dfco at 84 defaults to 1500 counts, 0x05 0xDC on the wire.
     */
    private short dfco = 1500;

    private static final int FIR_ORD_INDEX = 86;
    /**
     * firOrd at 86 has no translation and a silent setter; sendFirOrd checks it by reading it
     * back.
     */
    private byte firOrd = 0;

    private static final int DECYK_INDEX = 87;
    /**
     * Default 6 reads as 6 * 2 / 256 = 0.046875 through tr_TransDecay.
     */
    private byte decyk = 6;
    private float decykTranslated = tr_TransDecay(decyk);

    private static final int VACUUM_INDEX = 88;
    /**
     * vacuum uses the spark quarter scale: 20 counts is 5.0, the figure demo mode passes to
     * rt_SPK.
     */
    private short vacuum = 20;

    private float vacuumTranslated = tr_SPK(vacuum);

    private static final int BOOST_INDEX = 92;
    /**
     * 8 counts is 2.0 on the same quarter scale.
     */
    private short boost = 8;
    private float boostTranslated = tr_SPK(boost);

    private static final int THRBOOST_INDEX = 98;
    /**
     * thrBoost at 98 and 99 is the last value of the block and is stored without translation.
     */
    private short thrBoost = 1000;


    private static final int INDUCTION_TYPE_INDEX = 91;
    /**
     * Capitalised field names kept as they stand; the getter and setter use the usual
     * capitalisation.
     */
    private byte InductionType = 0;

    private static final int MAPSENSOR_INDEX = 95;
    private byte MapSensor = 0;

    private static final int FUELPUMP_INDEX = 90;
    /**
     * fuelPump at 90 notifies observers when set, unlike the neighbouring InductionType and
     * MapSensor.
     */
    private byte fuelPump = 0;

    /**
     * Not written to or read from the ECU by any method here; only its setter's notification links
     * it to the rest of the class.
     */
    private int selection = 0;

    @Bindable
    public int getSelection() {
        return selection;
    }

    /**
     * Each notifying setter passes a literal numeric id. An observer that filters on property id
     * sees the change only if the number matches the id it listens for.
     */
    public void setSelection(int selection) {
        this.selection = selection;
        notifyPropertyChanged(122);
    }

    /**
     * Two-byte copies of the short fields, high byte first as received. onPacketReceived replaces
     * one only when its field changes, and demo mode rebuilds them all through shortToBytes; until
     * one of those runs they are null.
     */
    private byte[] relvkRaw;
    private byte[] afr1Raw;
    private byte[] afr2Raw;
    private byte[] afr3Raw;
    private byte[] afr4Raw;

    private byte[] idleRpmRaw;
    private byte[] totRpmRaw;
    private byte[] totSpkRaw;
    private byte[] idleSpkRaw;

    private byte[] idle1Raw;
    private byte[] slrpmRaw;
    private byte[] clRpmRaw;

    private byte[] minTpsRaw;
    private byte[] maxTpsRaw;
    private byte[] dfcoRaw;
    private byte[] vacuumRaw;
    private byte[] boostRaw;
    private byte[] thrBoostRaw;

    private byte[] cMapFilePacket;

    /**
     * Must be set before any send or retrieve method; the low-level helpers call it directly.
     */
    private ECUManager ecuManager;
    /**
     * Optional: onPacketReceived skips notification when this is null.
     */
    private CMapFileListener listener;

    private boolean demoMode = false;

    /**
     * The four AFR twins notify observers with ids 4 to 7; every other translated setter stores
     * its value silently.
     */
    @Bindable
    public float getAfr1Translated() {
        return afr1Translated;
    }

    public void setAfr1Translated(float afr1Translated) {
        this.afr1Translated = afr1Translated;
        notifyPropertyChanged(4);
    }

    @Bindable
    public float getAfr2Translated() {
        return afr2Translated;
    }

    public void setAfr2Translated(float afr2Translated) {
        this.afr2Translated = afr2Translated;
        notifyPropertyChanged(5);
    }

    @Bindable
    public float getAfr3Translated() {
        return afr3Translated;
    }

    public void setAfr3Translated(float afr3Translated) {
        this.afr3Translated = afr3Translated;
        notifyPropertyChanged(6);
    }

    @Bindable
    public float getAfr4Translated() {
        return afr4Translated;
    }

    public void setAfr4Translated(float afr4Translated) {
        this.afr4Translated = afr4Translated;
        notifyPropertyChanged(7);
    }

    /**
     * Fan, spark, trim and backup twins are read-only in practice, since their raw setters already
     * keep them current.
     */
    public float getFan1kTranslated() {
        return fan1kTranslated;
    }

    public void setFan1kTranslated(float fan1kTranslated) {
        this.fan1kTranslated = fan1kTranslated;
    }

    public float getFan2kTranslated() {
        return fan2kTranslated;
    }

    public void setFan2kTranslated(float fan2kTranslated) {
        this.fan2kTranslated = fan2kTranslated;
    }

    public float getIdlSpkTranslated() {
        return idlSpkTranslated;
    }

    public void setIdlSpkTranslated(float idlSpkTranslated) {
        this.idlSpkTranslated = idlSpkTranslated;
    }

    public float getTotSpkTranslated() {
        return totSpkTranslated;
    }

    public void setTotSpkTranslated(float totSpkTranslated) {
        this.totSpkTranslated = totSpkTranslated;
    }

    public float getTrim1Translated() {
        return trim1Translated;
    }

    public void setTrim1Translated(float trim1Translated) {
        this.trim1Translated = trim1Translated;
    }

    public float getTrim2Translated() {
        return trim2Translated;
    }

    public void setTrim2Translated(float trim2Translated) {
        this.trim2Translated = trim2Translated;
    }

    public float getTrim3Translated() {
        return trim3Translated;
    }

    public void setTrim3Translated(float trim3Translated) {
        this.trim3Translated = trim3Translated;
    }

    public float getTrim4Translated() {
        return trim4Translated;
    }

    public void setTrim4Translated(float trim4Translated) {
        this.trim4Translated = trim4Translated;
    }

    public float getCfbkp1Translated() {
        return cfbkp1Translated;
    }

    public void setCfbkp1Translated(float cfbkp1Translated) {
        this.cfbkp1Translated = cfbkp1Translated;
    }

    public float getCfbkp2Translated() {
        return cfbkp2Translated;
    }

    public void setCfbkp2Translated(float cfbkp2Translated) {
        this.cfbkp2Translated = cfbkp2Translated;
    }

    public float getCfbkp3Translated() {
        return cfbkp3Translated;
    }

    public void setCfbkp3Translated(float cfbkp3Translated) {
        this.cfbkp3Translated = cfbkp3Translated;
    }

    public float getCfbkp4Translated() {
        return cfbkp4Translated;
    }

    public void setCfbkp4Translated(float cfbkp4Translated) {
        this.cfbkp4Translated = cfbkp4Translated;
    }

    public float getCfbkp5Translated() {
        return cfbkp5Translated;
    }

    public void setCfbkp5Translated(float cfbkp5Translated) {
        this.cfbkp5Translated = cfbkp5Translated;
    }

    public float getCfbkp6Translated() {
        return cfbkp6Translated;
    }

    public void setCfbkp6Translated(float cfbkp6Translated) {
        this.cfbkp6Translated = cfbkp6Translated;
    }

    public float getCfbkp7Translated() {
        return cfbkp7Translated;
    }

    public void setCfbkp7Translated(float cfbkp7Translated) {
        this.cfbkp7Translated = cfbkp7Translated;
    }

    public float getCrankTranslated() {
        return crankTranslated;
    }

    public void setCrankTranslated(float crankTranslated) {
        this.crankTranslated = crankTranslated;
    }

    public float getAfbkp1Translated() {
        return afbkp1Translated;
    }

    public void setAfbkp1Translated(float afbkp1Translated) {
        this.afbkp1Translated = afbkp1Translated;
    }

    public float getAfbkp2Translated() {
        return afbkp2Translated;
    }

    public void setAfbkp2Translated(float afbkp2Translated) {
        this.afbkp2Translated = afbkp2Translated;
    }

    public float getAfbkp3Translated() {
        return afbkp3Translated;
    }

    public void setAfbkp3Translated(float afbkp3Translated) {
        this.afbkp3Translated = afbkp3Translated;
    }

    public float getAfbkp4Translated() {
        return afbkp4Translated;
    }

    public void setAfbkp4Translated(float afbkp4Translated) {
        this.afbkp4Translated = afbkp4Translated;
    }

    public float getAfbkp5Translated() {
        return afbkp5Translated;
    }

    public void setAfbkp5Translated(float afbkp5Translated) {
        this.afbkp5Translated = afbkp5Translated;
    }

    public float getAfbkp6Translated() {
        return afbkp6Translated;
    }

    public void setAfbkp6Translated(float afbkp6Translated) {
        this.afbkp6Translated = afbkp6Translated;
    }

    public float getAfbkp7Translated() {
        return afbkp7Translated;
    }

    public void setAfbkp7Translated(float afbkp7Translated) {
        this.afbkp7Translated = afbkp7Translated;
    }

    public float getTrankTranslated() {
        return trankTranslated;
    }

    public void setTrankTranslated(float trankTranslated) {
        this.trankTranslated = trankTranslated;
    }

    public float getCsbkp1Translated() {
        return csbkp1Translated;
    }

    public void setCsbkp1Translated(float csbkp1Translated) {
        this.csbkp1Translated = csbkp1Translated;
    }

    public float getCsbkp2Translated() {
        return csbkp2Translated;
    }

    public void setCsbkp2Translated(float csbkp2Translated) {
        this.csbkp2Translated = csbkp2Translated;
    }

    public float getCsbkp3Translated() {
        return csbkp3Translated;
    }

    public void setCsbkp3Translated(float csbkp3Translated) {
        this.csbkp3Translated = csbkp3Translated;
    }

    public float getCsbkp4Translated() {
        return csbkp4Translated;
    }

    public void setCsbkp4Translated(float csbkp4Translated) {
        this.csbkp4Translated = csbkp4Translated;
    }

    public float getCsbkp5Translated() {
        return csbkp5Translated;
    }

    public void setCsbkp5Translated(float csbkp5Translated) {
        this.csbkp5Translated = csbkp5Translated;
    }

    public float getCsbkp6Translated() {
        return csbkp6Translated;
    }

    public void setCsbkp6Translated(float csbkp6Translated) {
        this.csbkp6Translated = csbkp6Translated;
    }

    public float getCsbkp7Translated() {
        return csbkp7Translated;
    }

    public void setCsbkp7Translated(float csbkp7Translated) {
        this.csbkp7Translated = csbkp7Translated;
    }

    public float getColdkTranslated() {
        return coldkTranslated;
    }

    public void setColdkTranslated(float coldkTranslated) {
        this.coldkTranslated = coldkTranslated;
    }

    public float getVacuumTranslated() {
        return vacuumTranslated;
    }

    public void setVacuumTranslated(float vacuumTranslated) {
        this.vacuumTranslated = vacuumTranslated;
    }

    public float getBoostTranslated() {
        return boostTranslated;
    }

    public void setBoostTranslated(float boostTranslated) {
        this.boostTranslated = boostTranslated;
    }

    public float getDecykTranslated() {
        return decykTranslated;
    }

    public void setDecykTranslated(float decykTranslated) {
        this.decykTranslated = decykTranslated;
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null turns
     * notification off.
     */
    public void setListener(CMapFileListener listener) {
        this.listener = listener;
    }

    @Bindable
    public String getMapName() {
        return mapName;
    }

    /**
     * Notifies id 97 and then derives mapValid from the name: null or empty means invalid. For
     * example, reset passes null and so clears validity.
     */
    public void setMapName(String mapName) {
        this.mapName = mapName;
        notifyPropertyChanged(97);
        if (this.mapName != null && !this.mapName.isEmpty()) {
            setMapValid(true);
        } else {
            setMapValid(false);
        }
    }

    private String mapName;

    public short getVacuum() {
        return vacuum;
    }

    /**
     * Recomputes vacuumTranslated with the spark scale, so 20 counts becomes 5.0.
     */
    public void setVacuum(short vacuum) {
        this.vacuum = vacuum;
        setVacuumTranslated(tr_SPK(vacuum));
    }

    public short getBoost() {
        return boost;
    }

    /**
     * Recomputes boostTranslated, so 8 counts becomes 2.0.
     */
    public void setBoost(short boost) {
        this.boost = boost;
        setBoostTranslated(tr_SPK(boost));
    }

    public byte getDecyk() {
        return decyk;
    }

    /**
     * Recomputes decykTranslated; -122 is read as 134 unsigned and becomes 134 * 2 / 256 =
     * 1.046875.
     */
    public void setDecyk(byte decyk) {
        this.decyk = decyk;
        setDecykTranslated(tr_TransDecay(decyk));
    }

    public short getDfco() {
        return dfco;
    }

    /**
     * Silent setter; dfco has no translated twin.
     */
    public void setDfco(short dfco) {
        this.dfco = dfco;
    }

    @Bindable
    public short getRevLk() {
        return revLk;
    }

    /**
     * Notifies id 109. sendRelVk sees the value read back only after onPacketReceived has stored
     * it through this setter, so it takes part in verification as well as display.
     */
    public void setRevLk(short revLk) {
        this.revLk = revLk;
        notifyPropertyChanged(109);
    }

    public short getIdle1() {
        return idle1;
    }

    /**
     * idle1 is signed, so a negative count such as -128 goes out as 0xFF 0x80.
     */
    public void setIdle1(short idle1) {
        this.idle1 = idle1;
    }

    public short getAfr1() {
        return afr1;
    }

    /**
     * Also updates afr1Translated, which notifies id 4; for example 13900 yields 13.9.
     */
    public void setAfr1(short afr1) {
        this.afr1 = afr1;
        setAfr1Translated(tr_AFR(afr1));
    }

    public short getAfr2() {
        return afr2;
    }

    /**
     * Also updates afr2Translated, notifying id 5.
     */
    public void setAfr2(short afr2) {
        this.afr2 = afr2;
        setAfr2Translated(tr_AFR(afr2));
    }

    public short getAfr3() {
        return afr3;
    }

    /**
     * Also updates afr3Translated, notifying id 6; 12300 gives 12.3.
     */
    public void setAfr3(short afr3) {
        this.afr3 = afr3;
        setAfr3Translated(tr_AFR(afr3));
    }

    public short getAfr4() {
        return afr4;
    }

    /**
     * Also updates afr4Translated, notifying id 7; 11600 gives 11.6.
     */
    public void setAfr4(short afr4) {
        this.afr4 = afr4;
        setAfr4Translated(tr_AFR(afr4));
    }

    @Bindable
    public byte getFan1k() {
        return fan1k;
    }

    /**
     * Recomputes fan1kTranslated without notifying. Because rt_FAN truncates, storing rt_FAN(173)
     * gives 134 unsigned, which reads back as 172.4.
     */
    public void setFan1k(byte fan1k) {
        this.fan1k = fan1k;
        this.setFan1kTranslated(tr_FAN(fan1k));
    }

    @Bindable
    public byte getFan2k() {
        return fan2k;
    }

    /**
     * Same recomputation for fan2kTranslated.
     */
    public void setFan2k(byte fan2k) {
        this.fan2k = fan2k;
        this.setFan2kTranslated(tr_FAN(fan2k));
    }

    @Bindable
    public short getIdlRpm() {
        return idlRpm;
    }

    /**
     * Called by this name from onPacketReceived and from demo mode; stores the value only.
     */
    public void setIdleRpm(short idlRpm) {
        this.idlRpm = idlRpm;
    }

    @Bindable
    public short getIdlSpk() {
        return idlSpk;
    }

    /**
     * Recomputes idlSpkTranslated: 60 counts gives 15.0.
     */
    public void setIdleSpk(short idlSpk) {
        this.idlSpk = idlSpk;
        setIdlSpkTranslated(tr_SPK(idlSpk));
    }

    public short getThrBoost() {
        return thrBoost;
    }

    public void setThrBoost(short thrBoost) {
        this.thrBoost = thrBoost;
    }

    @Bindable
    public byte getSlspd() {
        return slspd;
    }

    /**
     * Notifies id 153; the byte is not checked against the SLSPD_ codes.
     */
    public void setSlspd(byte slSpd) {
        this.slspd = slSpd;
        notifyPropertyChanged(153);
    }

    @Bindable
    public short getMinTps() {
        return minTps;
    }

    /**
     * Notifies id 100.
     */
    public void setMinTps(short minTps) {
        this.minTps = minTps;
        notifyPropertyChanged(100);
    }

    @Bindable
    public short getMaxTps() {
        return maxTps;
    }

    /**
     * Notifies id 99.
     */
    public void setMaxTps(short maxTps) {
        this.maxTps = maxTps;
        notifyPropertyChanged(99);
    }

    @Bindable
    public byte getEnidle() {
        return enidle;
    }

    /**
     * Notifies id 43.
     */
    public void setEnidle(byte enidle) {
        this.enidle = enidle;
        notifyPropertyChanged(43);
    }

    @Bindable
    public byte getEnlearn() {
        return enlearn;
    }

    /**
     * Notifies id 44.
     */
    public void setEnlearn(byte enlearn) {
        this.enlearn = enlearn;
        notifyPropertyChanged(44);
    }

    @Bindable
    public byte getFuelPump() {
        return fuelPump;
    }

    /**
     * Notifies id 65.
     */
    public void setFuelPump(byte fuelpump) {
        this.fuelPump = fuelpump;
        notifyPropertyChanged(65);
    }

    @Bindable
    public byte getBtim() {
        return btim;
    }

    /**
     * Notifies id 17.
     */
    public void setBtim(byte btim) {
        this.btim = btim;
        notifyPropertyChanged(17);
    }

    @Bindable
    public byte getEnclc() {
        return enclc;
    }

    /**
     * Notifies id 41.
     */
    public void setEnclc(byte enclc) {
        this.enclc = enclc;
        notifyPropertyChanged(41);
    }

    public byte[] getRelvkRaw() {
        return relvkRaw;
    }

    public void setRelvkRaw(byte[] relvkRaw) {
        // Keeps the caller's array reference itself; later changes to that array show through the
        // getter.
        this.relvkRaw = relvkRaw;
    }

    public byte[] getAfr1Raw() {
        return afr1Raw;
    }

    public void setAfr1Raw(byte[] afr1Raw) {
        this.afr1Raw = afr1Raw;
    }

    public byte[] getAfr2Raw() {
        return afr2Raw;
    }

    public void setAfr2Raw(byte[] afr2Raw) {
        this.afr2Raw = afr2Raw;
    }

    public byte[] getAfr3Raw() {
        return afr3Raw;
    }

    public void setAfr3Raw(byte[] afr3Raw) {
        this.afr3Raw = afr3Raw;
    }

    public byte[] getAfr4Raw() {
        return afr4Raw;
    }

    public void setAfr4Raw(byte[] afr4Raw) {
        this.afr4Raw = afr4Raw;
    }

    public byte[] getIdleRpmRaw() {
        return idleRpmRaw;
    }

    public void setIdleRpmRaw(byte[] idleRpmRaw) {
        this.idleRpmRaw = idleRpmRaw;
    }

    public byte[] getTotRpmRaw() {
        return totRpmRaw;
    }

    public void setTotRpmRaw(byte[] totRpmRaw) {
        this.totRpmRaw = totRpmRaw;
    }

    public byte[] getTotSpkRaw() {
        return totSpkRaw;
    }

    public void setTotSpkRaw(byte[] totSpkRaw) {
        this.totSpkRaw = totSpkRaw;
    }

    public byte[] getIdleSpkRaw() {
        return idleSpkRaw;
    }

    public void setIdleSpkRaw(byte[] idleSpkRaw) {
        this.idleSpkRaw = idleSpkRaw;
    }

    public byte[] getIdle1Raw() {
        return idle1Raw;
    }

    public void setIdle1Raw(byte[] idl1Raw) {
        this.idle1Raw = idl1Raw;
    }

    public byte[] getSlrpmRaw() {
        return slrpmRaw;
    }

    public void setSlrpmRaw(byte[] slrpmRaw) {
        this.slrpmRaw = slrpmRaw;
    }

    public byte[] getClRpmRaw() {return clRpmRaw;}

    public void setClRpmRaw(byte[] clrpmRaw) {
        this.clRpmRaw = clrpmRaw;
    }

    public byte[] getMinTpsRaw() {
        return minTpsRaw;
    }

    public void setMinTpsRaw(byte[] minTpsRaw) {
        this.minTpsRaw = minTpsRaw;
    }

    public byte[] getMaxTpsRaw() {
        return maxTpsRaw;
    }

    public void setMaxTpsRaw(byte[] maxTpsRaw) {
        this.maxTpsRaw = maxTpsRaw;
    }

    public byte[] getDfcoRaw() {
        return dfcoRaw;
    }

    public void setDfcoRaw(byte[] dfcoRaw) {
        this.dfcoRaw = dfcoRaw;
    }

    public byte[] getVacuumRaw() {
        return vacuumRaw;
    }

    public void setVacuumRaw(byte[] vacuumRaw) {
        this.vacuumRaw = vacuumRaw;
    }

    public byte[] getBoostRaw() {
        return boostRaw;
    }

    public void setBoostRaw(byte[] boostRaw) {
        this.boostRaw = boostRaw;
    }

    public byte[] getThrBoostRaw() {
        return thrBoostRaw;
    }

    public void setThrBoostRaw(byte[] thrBoostRaw) {
        this.thrBoostRaw = thrBoostRaw;
    }

    public byte getFirOrd() {
        return firOrd;
    }

    public void setFirOrd(byte firOrd) {
        this.firOrd = firOrd;
    }

    public byte getInductionType() {
        return InductionType;
    }

    public void setInductionType(byte inductionType) {
        // Silent setter; onPacketReceived uses it for the byte at offset 91.
        InductionType = inductionType;
    }

    public byte getMapSensor() {
        return MapSensor;
    }

    public void setMapSensor(byte mapSensor) {
        // Silent setter; onPacketReceived uses it for the byte at offset 95.
        MapSensor = mapSensor;
    }

    /**
     * Required before any ECU transfer, since setKValue, setKValueRange and getKValue all
     * dereference this manager.
     */
    public void setEcuManager(ECUManager ecuManager) {
        this.ecuManager = ecuManager;
    }

    public boolean isDemoMode() {
        return demoMode;
    }

    /**
     * Only true loads demo values; false just clears the flag and leaves every field as it is. The
     * setters run in the order shown and later calls win, so idle1 is set to -128 and then to 0.
     */
    public void setDemoMode(boolean demoMode) {
        this.demoMode = demoMode;

        if (demoMode) {
            // Each display number goes through its rt_ function, so the stored counts match what
            // an ECU reply would hold: 13.4 becomes 13400, 173 becomes 134 unsigned, and 15
            // becomes 60.
            this.setRevLk((short)6000);
            this.setIdle1((short)-128);
            this.setAfr1(rt_AFR(13.4f));
            this.setAfr2(rt_AFR(13.9f));
            this.setAfr3(rt_AFR(12.8f));
            this.setAfr4(rt_AFR(11.6f));
            this.setFan1k(rt_FAN(173));
            this.setFan2k(rt_FAN(173));
            this.setIdleRpm((short)1200);
            this.setIdleSpk(rt_SPK(15));
            // Logs the trim before and after setTrim1. Both lines print -128, because
            // rt_GlobalFuel(1) rounds to 128, which casts to -128, the same as the default.
            Log.v(TAG,"rt_GlobalFuel(1) " + getTrim1());
            // The float literal casts straight to 3000.
            this.setTotRpm((short)3000.0f);
            this.setTotSpk(rt_SPK(36));
            this.setTrim1(rt_GlobalFuel(1));
            Log.v(TAG,"rt_GlobalFuel(1) " + getTrim1());
            this.setTrim2(rt_GlobalFuel(1));
            this.setTrim3(rt_GlobalFuel(1));
            this.setTrim4(rt_GlobalFuel(1));
            this.setSlrpm((short)1200);
            this.setClrpm((short)1200);
            this.setIdle1((short)0);
            // 1 is SLSPD_MEDIUM.
            this.setSlspd((byte) 1);
            this.setEnidle((byte) 1);
            this.setEnlearn((byte) 1);
            this.setEnclc((byte) 1);
            this.setVacuum(rt_SPK(5));
            this.setBoost(rt_SPK(2));
            this.setThrBoost((short)1000);
            this.setTrank(rt_GlobalFuel(1));
            // rt_TransDecay truncates: 1.05 * 128 = 134.4 becomes 134, which is stored as byte
            // -122.
            this.setDecyk(rt_TransDecay(1.05f));
            this.setDfco((short)1500);
            this.setBtim((byte)0);
            // A non-empty name also sets mapValid to true through setMapName.
            setMapName("Default_Map.TAB");
            // Raw copies are built after all the setters, so they hold the final values: revLk
            // 6000 becomes 0x17 0x70 and idle1 0 becomes 0x00 0x00.
            this.setRelvkRaw(shortToBytes(getRevLk()));
            this.setAfr1Raw(shortToBytes(getAfr1()));
            this.setAfr2Raw(shortToBytes(getAfr2()));
            this.setAfr3Raw(shortToBytes(getAfr3()));
            this.setAfr4Raw(shortToBytes(getAfr4()));
            this.setIdleRpmRaw(shortToBytes(getIdlRpm()));
            this.setTotRpmRaw(shortToBytes(getTotRpm()));
            this.setTotSpkRaw(shortToBytes(getTotSpk()));
            this.setIdleSpkRaw(shortToBytes(getIdlSpk()));
            this.setIdle1Raw(shortToBytes(getIdle1()));
            this.setSlrpmRaw(shortToBytes(getSlrpm()));
            this.setClRpmRaw(shortToBytes(getClrpm()));
            // minTps and maxTps were not set above, so their copies hold whatever the fields held
            // already, 128 by default.
            this.setMinTpsRaw(shortToBytes(getMinTps()));
            this.setMaxTpsRaw(shortToBytes(getMaxTps()));
            this.setDfcoRaw(shortToBytes(getDfco()));
            this.setVacuumRaw(shortToBytes(getVacuum()));
            this.setBoostRaw(shortToBytes(getBoost()));
            this.setThrBoostRaw(shortToBytes(getThrBoost()));
        }
    }

    /**
     * Clears the map name, which marks the map as invalid.
     */
    public void reset() {
        this.setMapName(null);
    }

    /* Set a byte value in one of the Kvalue Map Locations */
    private boolean setKValue(int addressOffset, byte value) {
        // Returns false without any write when the manager is in firmware flash mode; every caller
        // reports that as a failed set.
        boolean successful = false;
        int retryCount = RETRYCOUNT_KVALUE;

        // A one-byte buffer, for which the byte order setting has no effect.
        ByteBuffer dataBuffer = ByteBuffer.allocate(1);
        dataBuffer.order(ByteOrder.BIG_ENDIAN);
        dataBuffer.put(value);

        if (!ecuManager.isFirmwareFlashMode()) {
            // At RETRYCOUNT_KVALUE = 1 the write is tried once; the loop ends on the first success
            // or when the count reaches 0.
            while (!successful && retryCount > 0) {
                Log.d(TAG, "setKValue(..,byte) - writeDataPacket(...)");
                // The absolute address is RevLK_ADDR plus the offset, the same sum
                // onPacketReceived matches against reply addresses.
                successful = ecuManager.writeDataPacket(RevLK_ADDR + addressOffset, dataBuffer.array());
                if (!successful) {
                    --retryCount;
                }
            }
        } else {
            Log.d(TAG, "setKValue(..,byte) - in firmware reflash mode");
        }
        return successful;
    }

    /* Set a range of consecutive bytes starting at one of the Kvalue Map Locations */
    private boolean setKValueRange(int addressOffset, byte[] data) {
        // Writes the array as given, in one packet starting at the offset. Callers order it to
        // match consecutive offsets, for example afbkp1 to afbkp7 for 72 to 78.
        boolean successful = false;

        // Same flash-mode guard as setKValue, so nothing is written while reflashing.
        if (!ecuManager.isFirmwareFlashMode()) {
            int retryCount = RETRYCOUNT_KVALUE;
            while (!successful && retryCount > 0) {
                Log.d(TAG, "setKValueRange(...) - writeDataPacket(...)");
                successful = ecuManager.writeDataPacket(RevLK_ADDR + addressOffset, data);
                if (!successful) {
                    --retryCount;
                }
            }
        } else {
            Log.d(TAG, "setKValueRange(...) - in firmware reflash mode");
        }
        return successful;
    }

    private boolean setKValue(int addressOffset, short value) {
        boolean successful = false;
        int retryCount = RETRYCOUNT_KVALUE;

        // Two bytes, high byte first: 13400 goes out as 0x34 0x58, the same order onPacketReceived
        // reads with getShort.
        ByteBuffer dataBuffer = ByteBuffer.allocate(2);
        dataBuffer.order(ByteOrder.BIG_ENDIAN);
        dataBuffer.putShort(value);

        if (!ecuManager.isFirmwareFlashMode()) {
            while (!successful && retryCount > 0) {
                Log.d(TAG, "setKValue(..,short) - writeDataPacket(...)");
                successful = ecuManager.writeDataPacket(RevLK_ADDR + addressOffset, dataBuffer.array());
                if (!successful) {
                    --retryCount;
                }
            }
        } else {
            Log.d(TAG, "setKValue(..,short) - in firmware reflash mode");
        }
        return successful;
    }

    private boolean getKValue(int addressOffset, int numberOfBytes) {
        // The boolean reports only whether the read request succeeded; the data itself reaches the
        // fields separately, through onPacketReceived.
        boolean successful = false;
        if (!ecuManager.isFirmwareFlashMode()) {
            int retryCount = RETRYCOUNT_KVALUE;
            while (!successful && retryCount > 0) {
                Log.d(TAG, "getKValue(...) - readDataPacket(...)");
                // The middle argument is a fixed literal passed on unchanged; the last is how many
                // bytes to read from the offset.
                successful = ecuManager.readDataPacket(RevLK_ADDR + addressOffset, (short) 15, (short) numberOfBytes);
                if (!successful) {
                    --retryCount;
                }
            }
        } else {
            Log.d(TAG, "getKValue(...) - in firmware reflash mode");
        }
        return successful;
    }

    /**
     * Requests one byte at offset 86; RETRYCOUNT_TRANSFER serves as the byte count.
     */
    public boolean retrieveFirOrd() {
        return this.getKValue(FIR_ORD_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Write, read back, compare: a snapshot of firOrd is written, one byte is requested back, and
     * the field is compared with the snapshot. A failed write or read returns false at once; a
     * mismatch decrements retryCount, which at 1 ends the loop. The other single-value send
     * methods follow this same cycle.
     */
    public boolean sendFirOrd() {
        boolean valueVerified = false;
        byte firOrd = this.getFirOrd();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(FIR_ORD_INDEX, firOrd)) {
                if (this.getKValue(FIR_ORD_INDEX, RETRYCOUNT_TRANSFER)) {
                    // The field is read again here. It differs from the snapshot only if
                    // onPacketReceived has stored a different reply by the time getKValue returns.
                    readVerify = this.getFirOrd();
                    if (firOrd == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        // With RETRYCOUNT_TRANSFER at 1 the count is already 0 here, so this retry
                        // log line is skipped.
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set firorder, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "firorder");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "firorder");
                return false;
            }
        }
        // By here readVerify always holds a read-back value, since the loop only exits after a
        // comparison.
        if (valueVerified) {
            Log.d(TAG, "succesfully set firorder to " + readVerify);
        } else {
            Log.d(TAG, "failed to set firorder, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveInductionType() {
        return this.getKValue(INDUCTION_TYPE_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Writes once with no read-back, so true means only that the write call succeeded.
     */
    public boolean sendInductionType() {
        byte inductionType = this.getInductionType();
        return this.setKValue(INDUCTION_TYPE_INDEX, inductionType);
    }

    /**
     * One byte at offset 95; the reply reaches the field through the silent setMapSensor.
     */
    public boolean retrieveMapSensor() {
        return this.getKValue(MAPSENSOR_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Same verify cycle as sendFirOrd, for the single byte at offset 95.
     */
    public boolean sendMapSensor() {
        boolean valueVerified = false;
        byte mapSensor = this.getMapSensor();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(MAPSENSOR_INDEX, mapSensor)) {
                if (this.getKValue(MAPSENSOR_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getMapSensor();
                    if (mapSensor == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set mapsensor, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "mapsensor");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "mapsensor");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set mapsensor to " + readVerify);
        } else {
            Log.d(TAG, "failed to set mapsensor, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two-byte read at offset 0. The reply reaches revLk through onPacketReceived, which notifies
     * id 109 when the value differs.
     */
    public boolean retrieveRelVk() {
        return this.getKValue(REVLK_INDEX, 2);
    }

    /**
     * Short variant of the verify cycle: revLk is written high byte first, so 6000 goes as 0x17
     * 0x70, and both bytes are read back.
     */
    public boolean sendRelVk() {
        boolean valueVerified = false;
        short revLk = this.getRevLk();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(REVLK_INDEX, revLk)) {
                if (this.getKValue(REVLK_INDEX, 2)) {
                    readVerify = this.getRevLk();
                    if (revLk == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set revLk, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "revLk");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "revLk");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set revLk to " + readVerify);
        } else {
            Log.d(TAG, "failed to set revLk, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * One byte at offset 79.
     */
    public boolean retrieveTrank() {
        return this.getKValue(TRANK_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendTrank() {
        boolean valueVerified = false;
        byte trank = this.getTrank();
        // The lock is cleared before writing so that the read-back can pass through setTrank. If
        // it stayed set, the reply would be dropped and the comparison would test the local value
        // against itself. The lock is cleared even when the write then fails.
        trank_lock = false;

        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(TRANK_INDEX, trank)) {
                if (this.getKValue(TRANK_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getTrank();
                    if (trank == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set trank, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "trank");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "trank");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set trank to " + readVerify);
        } else {
            Log.d(TAG, "failed to set trank, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * One byte at offset 87.
     */
    public boolean retrieveDecyk() {
        return this.getKValue(DECYK_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle for one byte at 87. decyk has no lock, so a reply always replaces it, along
     * with decykTranslated.
     */
    public boolean sendDecyk() {
        boolean valueVerified = false;
        byte decyk = this.getDecyk();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(DECYK_INDEX, decyk)) {
                if (this.getKValue(DECYK_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getDecyk();
                    if (decyk == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set decyk, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "decyk");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "decyk");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set decyk to " + readVerify);
        } else {
            Log.d(TAG, "failed to set decyk, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 84.
     */
    public boolean retrieveDfco() {
        return this.getKValue(DFCO_INDEX, 2);
    }

    /**
     * Two-byte verify at offset 84; the default 1500 goes out as 0x05 0xDC.
     */
    public boolean sendDfco() {
        boolean valueVerified = false;
        short dfco = this.getDfco();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(DFCO_INDEX, dfco)) {
                if (this.getKValue(DFCO_INDEX, 2)) {
                    readVerify = this.getDfco();
                    if (dfco == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set dfco, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "dfco");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "dfco");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set dfco to " + readVerify);
        } else {
            Log.d(TAG, "failed to set dfco, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveBtim() {
        return this.getKValue(BTIM_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle for the single byte at 31; setBtim notifies id 17 when the read-back differs.
     */
    public boolean sendBtim() {
        boolean valueVerified = false;
        byte btim = this.getBtim();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(BTIM_INDEX, btim)) {
                if (this.getKValue(BTIM_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getBtim();
                    if (btim == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set btim, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "btim");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "btim");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set btim to " + readVerify);
        } else {
            Log.d(TAG, "failed to set btim, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveEnclc() {
        return this.getKValue(ENCLC_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle for the single byte at 30.
     */
    public boolean sendEnclc() {
        boolean valueVerified = false;
        byte enClc = this.getEnclc();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(ENCLC_INDEX, enClc)) {
                if (this.getKValue(ENCLC_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getEnclc();
                    if (enClc == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set enClc, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "enClc");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "enClc");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set enClc to " + readVerify);
        } else {
            Log.d(TAG, "failed to set enClc, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveEnlearn() {
        return this.getKValue(ENLEARN_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle for the single byte at 24.
     */
    public boolean sendEnlearn() {
        boolean valueVerified = false;
        byte enLearn = this.getEnlearn();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(ENLEARN_INDEX, enLearn)) {
                if (this.getKValue(ENLEARN_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getEnlearn();
                    if (enLearn == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set enLearn, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "enLearn");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "enLearn");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set enLearn to " + readVerify);
        } else {
            Log.d(TAG, "failed to set enLearn, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveFuelPump() {
        return this.getKValue(FUELPUMP_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle for the single byte at 90.
     */
    public boolean sendFuelPump() {
        boolean valueVerified = false;
        byte fuelPump = this.getFuelPump();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(FUELPUMP_INDEX, fuelPump)) {
                if (this.getKValue(FUELPUMP_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getFuelPump();
                    if (fuelPump == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set fuelpump, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "fuelpump");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "fuelpump");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set fuelpump to " + readVerify);
        } else {
            Log.d(TAG, "failed to set fuelpump, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveEnidle() {
        return this.getKValue(ENIDLE_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle for the single byte at 21.
     */
    public boolean sendEnidle() {
        boolean valueVerified = false;
        byte enIdle = this.getEnidle();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(ENIDLE_INDEX, enIdle)) {
                if (this.getKValue(ENIDLE_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getEnidle();
                    if (enIdle == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set enIdle, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "enIdle");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "enIdle");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set enIdle to " + readVerify);
        } else {
            Log.d(TAG, "failed to set enIdle, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 80.
     */
    public boolean retrieveMinTps() {
        return this.getKValue(MIN_TPS_INDEX, 2);
    }

    /**
     * Two-byte verify at 80; 128 goes out as 0x00 0x80.
     */
    public boolean sendMinTps() {
        boolean valueVerified = false;
        short minTps = this.getMinTps();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(MIN_TPS_INDEX, minTps)) {
                if (this.getKValue(MIN_TPS_INDEX, 2)) {
                    readVerify = this.getMinTps();
                    if (minTps == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set minTPS, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "minTPS");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "minTPS");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set minTPS to " + readVerify);
        } else {
            Log.d(TAG, "failed to set minTPS, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 82.
     */
    public boolean retrieveMaxTps() {
        return this.getKValue(MAX_TPS_INDEX, 2);
    }

    /**
     * Two-byte verify at 82; setMaxTps notifies id 99 if the read-back differs.
     */
    public boolean sendMaxTps() {
        boolean valueVerified = false;
        short maxTps = this.getMaxTps();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(MAX_TPS_INDEX, maxTps)) {
                if (this.getKValue(MAX_TPS_INDEX, 2)) {
                    readVerify = this.getMaxTps();
                    if (maxTps == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set maxTPS, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "maxTPS");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "maxTPS");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set maxTPS to " + readVerify);
        } else {
            Log.d(TAG, "failed to set maxTPS, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 22.
     */
    public boolean retrieveIdle1() {
        return this.getKValue(IDLE1_INDEX, 2);
    }

    /**
     * Two-byte verify at 22; a negative value such as -128 goes out as 0xFF 0x80 and is read back
     * with its sign.
     */
    public boolean sendIdle1() {
        boolean valueVerified = false;
        short idl1 = this.getIdle1();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(IDLE1_INDEX, idl1)) {
                if (this.getKValue(IDLE1_INDEX, 2)) {
                    readVerify = this.getIdle1();
                    if (idl1 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set idle1, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "idle1");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "idle1");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set idle1 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set idle1, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 2.
     */
    public boolean retrieveAfr1() {
        return this.getKValue(AFR1_INDEX, 2);
    }

    /**
     * Two-byte verify at 2; the default 13400 goes out as 0x34 0x58.
     */
    public boolean sendAfr1() {
        boolean valueVerified = false;
        short afr1 = this.getAfr1();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFR1_INDEX, afr1)) {
                if (this.getKValue(AFR1_INDEX, 2)) {
                    readVerify = this.getAfr1();
                    if (afr1 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set afr1, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "afr1");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "afr1");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set afr1 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set afr1, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 4.
     */
    public boolean retrieveAfr2() {
        return this.getKValue(AFR2_INDEX, 2);
    }

    /**
     * Two-byte verify at 4; the default 13600 goes out as 0x35 0x20.
     */
    public boolean sendAfr2() {
        boolean valueVerified = false;
        short afr2 = this.getAfr2();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFR2_INDEX, afr2)) {
                if (this.getKValue(AFR2_INDEX, 2)) {
                    readVerify = this.getAfr2();
                    if (afr2 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set afr2, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "afr2");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "afr2");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set afr2 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set afr2, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 6.
     */
    public boolean retrieveAfr3() {
        return this.getKValue(AFR3_INDEX, 2);
    }

    /**
     * Two-byte verify at 6; the default 12300 goes out as 0x30 0x0C.
     */
    public boolean sendAfr3() {
        boolean valueVerified = false;
        short afr3 = this.getAfr3();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFR3_INDEX, afr3)) {
                if (this.getKValue(AFR3_INDEX, 2)) {
                    readVerify = this.getAfr3();
                    if (afr3 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set afr3, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "afr3");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "afr3");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set afr3 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set afr3, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 96.
     */
    public boolean retrieveAfr4() {
        return this.getKValue(AFR4_INDEX, 2);
    }

    /**
     * Two-byte verify at 96; the default 11600 goes out as 0x2D 0x50.
     */
    public boolean sendAfr4() {
        boolean valueVerified = false;
        short afr4 = this.getAfr4();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFR4_INDEX, afr4)) {
                if (this.getKValue(AFR4_INDEX, 2)) {
                    readVerify = this.getAfr4();
                    if (afr4 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set afr4, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "afr4");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "afr4");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set afr4 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set afr4, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 88.
     */
    public boolean retrieveVacuum() {
        return this.getKValue(VACUUM_INDEX, 2);
    }

    /**
     * Two-byte verify at 88; 20 counts goes out as 0x00 0x14.
     */
    public boolean sendVacuum() {
        boolean valueVerified = false;
        short vacuum = this.getVacuum();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(VACUUM_INDEX, vacuum)) {
                if (this.getKValue(VACUUM_INDEX, 2)) {
                    readVerify = this.getVacuum();
                    if (vacuum == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set vacuum, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "vacuum");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "vacuum");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set vacuum to " + readVerify);
        } else {
            Log.d(TAG, "failed to set vacuum, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 92.
     */
    public boolean retrieveBoost() {
        return this.getKValue(BOOST_INDEX, 2);
    }

    /**
     * Two-byte verify at 92; 8 counts goes out as 0x00 0x08.
     */
    public boolean sendBoost() {
        boolean valueVerified = false;
        short boost = this.getBoost();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(BOOST_INDEX, boost)) {
                if (this.getKValue(BOOST_INDEX, 2)) {
                    readVerify = this.getBoost();
                    if (boost == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set boost, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "boost");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "boost");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set boost to " + readVerify);
        } else {
            Log.d(TAG, "failed to set boost, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * One byte at offset 72.
     */
    public boolean retrieveAfbkp1() {
        return this.getKValue(AFBKP1_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendAfbkp1() {
        boolean valueVerified = false;
        byte afbkp1 = this.getAfbkp1();
        // Cleared before the write so that the read-back can reach the field, as in sendTrank.
        afbkp1_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFBKP1_INDEX, afbkp1)) {
                if (this.getKValue(AFBKP1_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getAfbkp1();
                    if (afbkp1 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Afbkp1, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Afbkp1");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Afbkp1");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Afbkp1 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Afbkp1, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveAfbkp2() {
        return this.getKValue(AFBKP2_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendAfbkp2() {
        boolean valueVerified = false;
        byte afbkp2 = this.getAfbkp2();
        // Cleared before the write so the reply for offset 73 can land.
        afbkp2_lock = false;

        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFBKP2_INDEX, afbkp2)) {
                if (this.getKValue(AFBKP2_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getAfbkp2();
                    if (afbkp2 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Afbkp2, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Afbkp2");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Afbkp2");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Afbkp2 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Afbkp2, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveAfbkp3() {
        return this.getKValue(AFBKP3_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendAfbkp3() {
        boolean valueVerified = false;
        byte afbkp3 = this.getAfbkp3();
        // Cleared before the write so the reply for offset 74 can land.
        afbkp3_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFBKP3_INDEX, afbkp3)) {
                if (this.getKValue(AFBKP3_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getAfbkp3();
                    if (afbkp3 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Afbkp3, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Afbkp3");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Afbkp3");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Afbkp3 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Afbkp3, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveAfbkp4() {
        return this.getKValue(AFBKP4_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendAfbkp4() {
        boolean valueVerified = false;
        byte afbkp4 = this.getAfbkp4();
        // Cleared before the write so the reply for offset 75 can land.
        afbkp4_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFBKP4_INDEX, afbkp4)) {
                if (this.getKValue(AFBKP4_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getAfbkp4();
                    if (afbkp4 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Afbkp4, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Afbkp4");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Afbkp4");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Afbkp4 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Afbkp4, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveAfbkp5() {
        return this.getKValue(AFBKP5_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendAfbkp5() {
        boolean valueVerified = false;
        byte afbkp5 = this.getAfbkp5();
        // Cleared before the write so the reply for offset 76 can land.
        afbkp5_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFBKP5_INDEX, afbkp5)) {
                if (this.getKValue(AFBKP5_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getAfbkp5();
                    if (afbkp5 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Afbkp5, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Afbkp5");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Afbkp5");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Afbkp5 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Afbkp5, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveAfbkp6() {
        return this.getKValue(AFBKP6_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendAfbkp6() {
        boolean valueVerified = false;
        byte afbkp6 = this.getAfbkp6();
        // Cleared before the write so the reply for offset 77 can land.
        afbkp6_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFBKP6_INDEX, afbkp6)) {
                if (this.getKValue(AFBKP6_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getAfbkp6();
                    if (afbkp6 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Afbkp6, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Afbkp6");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Afbkp6");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Afbkp6 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Afbkp6, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveAfbkp7() {
        return this.getKValue(AFBKP7_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendAfbkp7() {
        boolean valueVerified = false;
        byte afbkp7 = this.getAfbkp7();
        // Cleared before the write so the reply for offset 78 can land.
        afbkp7_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(AFBKP7_INDEX, afbkp7)) {
                if (this.getKValue(AFBKP7_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getAfbkp7();
                    if (afbkp7 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Afbkp7, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Afbkp7");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Afbkp7");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Afbkp7 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Afbkp7, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }


    /**
     * One seven-byte read from 72, so a single reply fills afbkp1 to afbkp7 in order; 7 *
     * RETRYCOUNT_TRANSFER is 7 at the current setting.
     */
    public boolean retrieveAfbkp(){
        return this.getKValue(AFBKP1_INDEX, 7 * RETRYCOUNT_TRANSFER);
    }

    /**
     * Block form of the verify cycle: the seven values are packed in offset order, all seven locks
     * are cleared so the read-back can land, the values are written as one range, and the whole
     * array is compared.
     */
    public boolean sendAfbkp(){

        // Array order must match offsets 72 to 78, because setKValueRange writes the bytes
        // consecutively.
        byte[] value = new byte[] {this.getAfbkp1(),this.getAfbkp2(),this.getAfbkp3(),this.getAfbkp4(),this.getAfbkp5(),this.getAfbkp6(),this.getAfbkp7()};
        byte[] read_value = new byte[] {0,0,0,0,0,0,0};
        afbkp1_lock = false;
        afbkp2_lock = false;
        afbkp3_lock = false;
        afbkp4_lock = false;
        afbkp5_lock = false;
        afbkp6_lock = false;
        afbkp7_lock = false;
        boolean valueVerified = false;
        int retryCount = RETRYCOUNT_TRANSFER;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValueRange(AFBKP1_INDEX, value)) {
                if (this.getKValue(AFBKP1_INDEX,7*RETRYCOUNT_TRANSFER)) {
                    // The fields are read again after the block read; they change only if
                    // onPacketReceived has decoded the reply by then.
                    read_value[0] = this.getAfbkp1();
                    read_value[1] = this.getAfbkp2();
                    read_value[2] = this.getAfbkp3();
                    read_value[3] = this.getAfbkp4();
                    read_value[4] = this.getAfbkp5();
                    read_value[5] = this.getAfbkp6();
                    read_value[6] = this.getAfbkp7();
                    // The hex strings exist only for logging; values -128 and 5 appear as "80 05
                    // ".
                    StringBuilder read_value_hex = new StringBuilder();
                    for (int i = 0; i < 7; i++) {
                        read_value_hex.append(String.format("%02X ", read_value[i]));
                    }
                    StringBuilder value_hex = new StringBuilder();
                    for (int i = 0; i < 7; i++) {
                        value_hex.append(String.format("%02X ", value[i]));
                    }
                    // Arrays.equals compares element by element, so one differing byte fails the
                    // whole block.
                    if (Arrays.equals(value, read_value)) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Afbkp, read-back was wrong: " + read_value_hex + " should be: " + value_hex);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Afbkp");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Afbkp");
                return false;
            }
        }
        if (valueVerified) {
            StringBuilder value_hex = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                value_hex.append(String.format("%02X ", value[i]));
            }
            Log.d(TAG, "succesfully set Afbkp to " + value_hex);
        } else {
            StringBuilder read_value_hex = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                read_value_hex.append(String.format("%02X ", read_value[i]));
            }
            Log.d(TAG, "failed to set Afbkp, read-back was wrong: " + read_value_hex);
        }
        return valueVerified;
    }

    /**
     * One byte at offset 8.
     */
    public boolean retrieveFan1k() {
        return this.getKValue(FAN1K_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle at 8; a value from rt_FAN(173) goes out as 0x86.
     */
    public boolean sendFan1k() {
        boolean valueVerified = false;
        byte fan1k = this.getFan1k();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(FAN1K_INDEX, fan1k)) {
                if (this.getKValue(FAN1K_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getFan1k();
                    if (fan1k == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set fan1, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "fan1");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "fan1");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set fan1 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set fan1, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * One byte at offset 9.
     */
    public boolean retrieveFan2k() {
        return this.getKValue(FAN2K_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendFan2k() {
        boolean valueVerified = false;
        byte fan2k = this.getFan2k();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(FAN2K_INDEX, fan2k)) {
                if (this.getKValue(FAN2K_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getFan2k();
                    if (fan2k == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set fan2, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "fan2");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "fan2");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set fan2 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set fan2, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveTrim1() {
        return this.getKValue(TRIM1_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle at 18. There is no lock, so the read-back always passes through setTrim1.
     */
    public boolean sendTrim1() {
        boolean valueVerified = false;
        byte tr1 = this.getTrim1();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(TRIM1_INDEX, tr1)) {
                if (this.getKValue(TRIM1_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getTrim1();
                    if (tr1 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set trim1, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "trim1");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "trim1");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set trim1 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set trim1, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveTrim2() {
        return this.getKValue(TRIM2_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle at 19.
     */
    public boolean sendTrim2() {
        boolean valueVerified = false;
        byte tr2 = this.getTrim2();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(TRIM2_INDEX, tr2)) {
                if (this.getKValue(TRIM2_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getTrim2();
                    if (tr2 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set trim2, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "trim2");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "trim2");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set trim2 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set trim2, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveTrim3() {
        return this.getKValue(TRIM3_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle at 20.
     */
    public boolean sendTrim3() {
        boolean valueVerified = false;
        byte tr3 = this.getTrim3();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(TRIM3_INDEX, tr3)) {
                if (this.getKValue(TRIM3_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getTrim3();
                    if (tr3 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set trim3, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "trim3");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "trim3");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set trim3 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set trim3, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveTrim4() {
        return this.getKValue(TRIM4_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle at 94.
     */
    public boolean sendTrim4() {
        boolean valueVerified = false;
        byte tr4 = this.getTrim4();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(TRIM4_INDEX, tr4)) {
                if (this.getKValue(TRIM4_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getTrim4();
                    if (tr4 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set trim4, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "trim4");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "trim4");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set trim4 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set trim4, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCrank() {
        return this.getKValue(CRANK_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCrank() {
        boolean valueVerified = false;
        byte crank = this.getCrank();
        // Cleared before the write so the reply for offset 63 can reach the field; sendCfbkp never
        // touches this lock.
        crank_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CRANK_INDEX, crank)) {
                if (this.getKValue(CRANK_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCrank();
                    if (crank == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Crank, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Crank");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Crank");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Crank to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Crank, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 16.
     */
    public boolean retrieveIdleSpk() {
        return this.getKValue(IDLESPK_INDEX, 2);
    }

    /**
     * Two-byte verify at 16; 60 counts goes out as 0x00 0x3C.
     */
    public boolean sendIdleSpk() {
        boolean valueVerified = false;
        short idlSpk = this.getIdlSpk();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(IDLESPK_INDEX, idlSpk)) {
                if (this.getKValue(IDLESPK_INDEX, 2)) {
                    readVerify = this.getIdlSpk();
                    if (idlSpk == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set IdleSpark, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "IdleSpark");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "IdleSpark");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set IdleSpark to " + readVerify);
        } else {
            Log.d(TAG, "failed to set IdleSpark, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveIdleRpm() {
        return this.getKValue(IDLRPM_INDEX, 2);
    }

    /**
     * Two-byte verify at 10; 1200 goes out as 0x04 0xB0.
     */
    public boolean sendIdleRpm() {
        boolean valueVerified = false;
        short idlRpm = this.getIdlRpm();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(IDLRPM_INDEX, idlRpm)) {
                if (this.getKValue(IDLRPM_INDEX, 2)) {
                    readVerify = this.getIdlRpm();
                    if (idlRpm == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set IdleRPM, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "IdleRPM");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "IdleRPM");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set IdleRPM to " + readVerify);
        } else {
            Log.d(TAG, "failed to set IdleRPM, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveTotSpk() {
        return this.getKValue(TOTSPK_INDEX, 2);
    }

    /**
     * Two-byte verify at 14; 144 counts goes out as 0x00 0x90.
     */
    public boolean sendTotSpk() {
        boolean valueVerified = false;
        short totSpk = this.getTotSpk();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(TOTSPK_INDEX, totSpk)) {
                if (this.getKValue(TOTSPK_INDEX, 2)) {
                    readVerify = this.getTotSpk();
                    if (totSpk == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set TotSpark, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "TotSpark");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "TotSpark");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set TotSpark to " + readVerify);
        } else {
            Log.d(TAG, "failed to set TotSpark, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveTotRpm() {
        return this.getKValue(TOTRPM_INDEX, 2);
    }

    /**
     * Two-byte verify at 12; 3000 goes out as 0x0B 0xB8.
     */
    public boolean sendTotRpm() {
        boolean valueVerified = false;
        short totRpm = this.getTotRpm();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(TOTRPM_INDEX, totRpm)) {
                if (this.getKValue(TOTRPM_INDEX, 2)) {
                    readVerify = this.getTotRpm();
                    if (totRpm == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set TotRPM, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "TotRPM");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "TotRPM");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set TotRPM to " + readVerify);
        } else {
            Log.d(TAG, "failed to set TotRPM, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveColdk() {
        return this.getKValue(COLDK_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendColdk() {
        boolean valueVerified = false;
        byte coldk = this.getColdk();
        // Cleared before the write so the reply for offset 47 can land; the csbkp block send
        // leaves this lock alone.
        coldk_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(COLDK_INDEX, coldk)) {
                if (this.getKValue(COLDK_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getColdk();
                    if (coldk == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set coldK, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "coldK");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "coldK");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set coldK to " + readVerify);
        } else {
            Log.d(TAG, "failed to set coldK, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveSlrpm() {
        return this.getKValue(SLRPM_INDEX, 2);
    }

    /**
     * Two-byte verify at 26.
     */
    public boolean sendSlrpm() {
        boolean valueVerified = false;
        short slrpm = this.getSlrpm();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(SLRPM_INDEX, slrpm)) {
                if (this.getKValue(SLRPM_INDEX, 2)) {
                    readVerify = this.getSlrpm();
                    if (slrpm == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set slRPM, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "slRPM");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "slRPM");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set slRPM to " + readVerify);
        } else {
            Log.d(TAG, "failed to set slRPM, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveClrpm() {
        return this.getKValue(CLRPM_INDEX, 2);
    }

    /**
     * Two-byte verify at 28.
     */
    public boolean sendClrpm() {
        boolean valueVerified = false;
        short clrpm = this.getClrpm();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CLRPM_INDEX, clrpm)) {
                if (this.getKValue(CLRPM_INDEX, 2)) {
                    readVerify = this.getClrpm();
                    if (clrpm == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set clRPM, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "clRPM");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "clRPM");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set clRPM to " + readVerify);
        } else {
            Log.d(TAG, "failed to set clRPM, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveSlspd() {
        return this.getKValue(SLSPD_INDEX, RETRYCOUNT_TRANSFER);
    }

    /**
     * Verify cycle for the single byte at 25; setSlspd notifies id 153 if the read-back differs.
     */
    public boolean sendSlspd() {
        boolean valueVerified = false;
        byte slspd = this.getSlspd();
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(SLSPD_INDEX, slspd)) {
                if (this.getKValue(SLSPD_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getSlspd();
                    if (slspd == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set Slspd, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "Slspd");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "Slspd");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set Slspd to " + readVerify);
        } else {
            Log.d(TAG, "failed to set Slspd, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCfbkp1() {
        return this.getKValue(CFBKP1_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCfbkp1() {
        boolean valueVerified = false;
        byte cfbkp1 = this.getCfbkp1();
        // Cleared before the write so the reply for offset 56 can land.
        cfbkp1_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CFBKP1_INDEX, cfbkp1)) {
                if (this.getKValue(CFBKP1_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCfbkp1();
                    if (cfbkp1 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set cfbkp1, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "cfbkp1");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "cfbkp1");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set cfbkp1 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set cfbkp1, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCfbkp2() {
        return this.getKValue(CFBKP2_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCfbkp2() {
        boolean valueVerified = false;
        byte cfbkp2 = this.getCfbkp2();
        // Cleared before the write so the reply for offset 57 can land.
        cfbkp2_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CFBKP2_INDEX, cfbkp2)) {
                if (this.getKValue(CFBKP2_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCfbkp2();
                    if (cfbkp2 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set cfbkp2, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "cfbkp2");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "cfbkp2");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set cfbkp2 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set cfbkp2, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCfbkp3() {
        return this.getKValue(CFBKP3_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCfbkp3() {
        boolean valueVerified = false;
        byte cfbkp3 = this.getCfbkp3();
        // Cleared before the write so the reply for offset 58 can land.
        cfbkp3_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CFBKP3_INDEX, cfbkp3)) {
                if (this.getKValue(CFBKP3_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCfbkp3();
                    if (cfbkp3 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set cfbkp3, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "cfbkp3");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "cfbkp3");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set cfbkp3 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set cfbkp3, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCfbkp4() {
        return this.getKValue(CFBKP4_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCfbkp4() {
        boolean valueVerified = false;
        byte cfbkp4 = this.getCfbkp4();
        // Cleared before the write so the reply for offset 59 can land.
        cfbkp4_lock = false;

        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CFBKP4_INDEX, cfbkp4)) {
                if (this.getKValue(CFBKP4_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCfbkp4();
                    if (cfbkp4 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set cfbkp4, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "cfbkp4");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "cfbkp4");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set cfbkp4 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set cfbkp4, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCfbkp5() {
        return this.getKValue(CFBKP5_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCfbkp5() {
        boolean valueVerified = false;
        byte cfbkp5 = this.getCfbkp5();
        // Cleared before the write so the reply for offset 60 can land.
        cfbkp5_lock = false;

        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CFBKP5_INDEX, cfbkp5)) {
                if (this.getKValue(CFBKP5_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCfbkp5();
                    if (cfbkp5 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set cfbkp5, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "cfbkp5");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "cfbkp5");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set cfbkp5 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set cfbkp5, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCfbkp6() {
        return this.getKValue(CFBKP6_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCfbkp6() {
        boolean valueVerified = false;
        byte cfbkp6 = this.getCfbkp6();
        // Cleared before the write so the reply for offset 61 can land.
        cfbkp6_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CFBKP6_INDEX, cfbkp6)) {
                if (this.getKValue(CFBKP6_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCfbkp6();
                    if (cfbkp6 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set cfbkp6, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "cfbkp6");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "cfbkp6");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set cfbkp6 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set cfbkp6, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCfbkp7() {
        return this.getKValue(CFBKP7_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCfbkp7() {
        boolean valueVerified = false;
        byte cfbkp7 = this.getCfbkp7();
        // Cleared before the write so the reply for offset 62 can land.
        cfbkp7_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CFBKP7_INDEX, cfbkp7)) {
                if (this.getKValue(CFBKP7_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCfbkp7();
                    if (cfbkp7 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set cfbkp7, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "cfbkp7");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "cfbkp7");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set cfbkp7 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set cfbkp7, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * One seven-byte read from 56 covering cfbkp1 to cfbkp7; crank at 63 is not included.
     */
    public boolean retrieveCfbkp(){
        return this.getKValue(CFBKP1_INDEX, 7 * RETRYCOUNT_TRANSFER);
    }

    /**
     * Same block cycle as sendAfbkp, for offsets 56 to 62.
     */
    public boolean sendCfbkp(){

        // Order must follow offsets 56 to 62, because the array is written as consecutive bytes.
        byte[] value = new byte[] {this.getCfbkp1(),this.getCfbkp2(),this.getCfbkp3(),this.getCfbkp4(),this.getCfbkp5(),this.getCfbkp6(),this.getCfbkp7()};
        byte[] read_value = new byte[] {0,0,0,0,0,0,0};
        cfbkp1_lock = false;
        cfbkp2_lock = false;
        cfbkp3_lock = false;
        cfbkp4_lock = false;
        cfbkp5_lock = false;
        cfbkp6_lock = false;
        cfbkp7_lock = false;
        boolean valueVerified = false;
        int retryCount = RETRYCOUNT_TRANSFER;

        while (!valueVerified && retryCount > 0){
            if(this.setKValueRange(CFBKP1_INDEX,value)){
                if(this.getKValue(CFBKP1_INDEX,7*RETRYCOUNT_TRANSFER)){
                    read_value[0] = this.getCfbkp1();
                    read_value[1] = this.getCfbkp2();
                    read_value[2] = this.getCfbkp3();
                    read_value[3] = this.getCfbkp4();
                    read_value[4] = this.getCfbkp5();
                    read_value[5] = this.getCfbkp6();
                    read_value[6] = this.getCfbkp7();
                    StringBuilder read_value_hex = new StringBuilder();
                    for(int i = 0;i < 7 ;i++){
                        read_value_hex.append(String.format("%02X ",read_value[i]));
                    }
                    StringBuilder value_hex = new StringBuilder();
                    for(int i = 0;i < 7 ;i++){
                        value_hex.append(String.format("%02X ",value[i]));
                    }
                    // One differing byte anywhere in the seven fails the whole block.
                    if(Arrays.equals(value,read_value)){
                        valueVerified = true;
                    }else{
                        --retryCount;
                        if(retryCount >0){
                            Log.d(TAG, "retrying to set Cfbkp, read-back was wrong: " + read_value_hex + " should be: " + value_hex);
                        }
                    }
                }else{
                    Log.e(TAG, "not able to read back " + "Cfbkp");
                    return false;
                }
            }else{
                Log.e(TAG, "not able to set " + "Cfbkp");
                return false;
            }
        }
        if (valueVerified) {
            StringBuilder value_hex = new StringBuilder();
            for(int i = 0;i < 7 ;i++){
                value_hex.append(String.format("%02X ",value[i]));
            }
            Log.d(TAG, "succesfully set Cfbkp to " + value_hex);
        } else {
            StringBuilder read_value_hex = new StringBuilder();
            for(int i = 0;i < 7 ;i++){
                read_value_hex.append(String.format("%02X ",read_value[i]));
            }
            Log.d(TAG, "failed to set Cfbkp, read-back was wrong: " + read_value_hex);
        }
        return valueVerified;
    }

    public boolean retrieveCsbkp1(){
        return this.getKValue(CSBKP1_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCsbkp1(){
        boolean valueVerified = false;
        byte csbkp1 = this.getCsbkp1();
        // Cleared before the write so the reply for offset 40 can land.
        csbkp1_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CSBKP1_INDEX, csbkp1)) {
                if (this.getKValue(CSBKP1_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCsbkp1();
                    if (csbkp1 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set csbkp1, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "csbkp1");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "csbkp1");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set csbkp1 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set csbkp1, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCsbkp2(){
        return this.getKValue(CSBKP2_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCsbkp2(){
        boolean valueVerified = false;
        byte csbkp2 = this.getCsbkp2();
        // Cleared before the write so the reply for offset 41 can land.
        csbkp2_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CSBKP2_INDEX, csbkp2)) {
                if (this.getKValue(CSBKP2_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCsbkp2();
                    if (csbkp2 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set csbkp2, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "csbkp2");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "csbkp2");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set csbkp2 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set csbkp2, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCsbkp3(){
        return this.getKValue(CSBKP3_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCsbkp3(){
        boolean valueVerified = false;
        byte csbkp3 = this.getCsbkp3();
        // Cleared before the write so the reply for offset 42 can land.
        csbkp3_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CSBKP3_INDEX, csbkp3)) {
                if (this.getKValue(CSBKP3_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCsbkp3();
                    if (csbkp3 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set csbkp3, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "csbkp3");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "csbkp3");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set csbkp3 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set csbkp3, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCsbkp4(){
        return this.getKValue(CSBKP4_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCsbkp4(){
        boolean valueVerified = false;
        byte csbkp4 = this.getCsbkp4();
        // Cleared before the write so the reply for offset 43 can land.
        csbkp4_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CSBKP4_INDEX, csbkp4)) {
                if (this.getKValue(CSBKP4_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCsbkp4();
                    if (csbkp4 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set csbkp4, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "csbkp4");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "csbkp4");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set csbkp4 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set csbkp4, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCsbkp5(){
        return this.getKValue(CSBKP5_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCsbkp5(){
        boolean valueVerified = false;
        byte csbkp5 = this.getCsbkp5();
        // Cleared before the write so the reply for offset 44 can land.
        csbkp5_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CSBKP5_INDEX, csbkp5)) {
                if (this.getKValue(CSBKP5_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCsbkp5();
                    if (csbkp5 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set csbkp5, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "csbkp5");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "csbkp5");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set csbkp5 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set csbkp5, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCsbkp6(){
        return this.getKValue(CSBKP6_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCsbkp6(){
        boolean valueVerified = false;
        byte csbkp6 = this.getCsbkp6();
        // Cleared before the write so the reply for offset 45 can land.
        csbkp6_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CSBKP6_INDEX, csbkp6)) {
                if (this.getKValue(CSBKP6_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCsbkp6();
                    if (csbkp6 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set csbkp6, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "csbkp6");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "csbkp6");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set csbkp6 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set csbkp6, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    public boolean retrieveCsbkp7(){
        return this.getKValue(CSBKP7_INDEX, RETRYCOUNT_TRANSFER);
    }

    public boolean sendCsbkp7(){
        boolean valueVerified = false;
        byte csbkp7 = this.getCsbkp7();
        // Cleared before the write so the reply for offset 46 can land; this is the only method
        // that releases csbkp7_lock.
        csbkp7_lock = false;
        int retryCount = RETRYCOUNT_TRANSFER;
        byte readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(CSBKP7_INDEX, csbkp7)) {
                if (this.getKValue(CSBKP7_INDEX, RETRYCOUNT_TRANSFER)) {
                    readVerify = this.getCsbkp7();
                    if (csbkp7 == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set csbkp7, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "csbkp7");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "csbkp7");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set csbkp7 to " + readVerify);
        } else {
            Log.d(TAG, "failed to set csbkp7, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /**
     * A six-byte read from 40 covering csbkp1 to csbkp6; csbkp7 and coldk need their own reads.
     */
    public boolean retrieveCsbkp(){
        return this.getKValue(CSBKP1_INDEX, 6 * RETRYCOUNT_TRANSFER);
    }

    /**
     * Block cycle over six values only: it writes offsets 40 to 45, compares six bytes, and leaves
     * csbkp7 and its lock untouched.
     */
    public boolean sendCsbkp(){
        byte[] value = new byte[] {this.getCsbkp1(),this.getCsbkp2(),this.getCsbkp3(),this.getCsbkp4(),this.getCsbkp5(),this.getCsbkp6()};
        byte[] read_value = new byte[] {0,0,0,0,0,0};
        csbkp1_lock = false;
        csbkp2_lock = false;
        csbkp3_lock = false;
        csbkp4_lock = false;
        csbkp5_lock = false;
        csbkp6_lock = false;
        boolean valueVerified = false;
        int retryCount = RETRYCOUNT_TRANSFER;

        while (!valueVerified && retryCount > 0){
            if(this.setKValueRange(CSBKP1_INDEX,value)){
                if(this.getKValue(CSBKP1_INDEX,6*RETRYCOUNT_TRANSFER)){
                    read_value[0] = this.getCsbkp1();
                    read_value[1] = this.getCsbkp2();
                    read_value[2] = this.getCsbkp3();
                    read_value[3] = this.getCsbkp4();
                    read_value[4] = this.getCsbkp5();
                    read_value[5] = this.getCsbkp6();
                    StringBuilder read_value_hex = new StringBuilder();
                    for(int i = 0;i < 6 ;i++){
                        read_value_hex.append(String.format("%02X ",read_value[i]));
                    }
                    StringBuilder value_hex = new StringBuilder();
                    for(int i = 0;i < 6 ;i++){
                        value_hex.append(String.format("%02X ",value[i]));
                    }
                    // One differing byte among the six fails the block.
                    if(Arrays.equals(value,read_value)){
                        valueVerified = true;
                    }else{
                        --retryCount;
                        if(retryCount >0){
                            Log.d(TAG, "retrying to set csbkp, read-back was wrong: " + read_value_hex + " should be: " + value_hex);
                        }
                    }
                }else{
                    Log.e(TAG, "not able to read back " + "csbkp");
                    return false;
                }
            }else{
                Log.e(TAG, "not able to set " + "csbkp");
                return false;
            }
        }
        if (valueVerified) {
            StringBuilder value_hex = new StringBuilder();
            for(int i = 0;i < 6 ;i++){
                value_hex.append(String.format("%02X ",value[i]));
            }
            Log.d(TAG, "succesfully set csbkp to " + value_hex);
        } else {
            StringBuilder read_value_hex = new StringBuilder();
            for(int i = 0;i < 6 ;i++){
                read_value_hex.append(String.format("%02X ",read_value[i]));
            }
            Log.d(TAG, "failed to set csbkp, read-back was wrong: " + read_value_hex);
        }
        return valueVerified;
    }

    /**
     * Two bytes at offset 98.
     */
    public boolean retrieveThrBoost(){
        return this.getKValue(THRBOOST_INDEX, 2);
    }

    /**
     * Two-byte verify at 98; the default 1000 goes out as 0x03 0xE8.
     */
    public boolean sendThrBoost(){
        boolean valueVerified = false;
        short throttlePBoost = this.getThrBoost();
        int retryCount = RETRYCOUNT_TRANSFER;
        short readVerify = 0;

        while (!valueVerified && retryCount > 0) {
            if (this.setKValue(THRBOOST_INDEX, throttlePBoost)) {
                if (this.getKValue(THRBOOST_INDEX, 2)) {
                    readVerify = this.getThrBoost();
                    if (throttlePBoost == readVerify) {
                        valueVerified = true;
                    } else {
                        --retryCount;
                        if (retryCount > 0) {
                            Log.d(TAG, "retrying to set ThrBoost, read-back was wrong: " + readVerify);
                        }
                    }
                } else {
                    Log.e(TAG, "not able to read back " + "ThrBoost");
                    return false;
                }
            } else {
                Log.e(TAG, "not able to set " + "ThrBoost");
                return false;
            }
        }
        if (valueVerified) {
            Log.d(TAG, "succesfully set ThrBoost to " + readVerify);
        } else {
            Log.d(TAG, "failed to set ThrBoost, read-back was wrong: " + readVerify);
        }
        return valueVerified;
    }

    /* Parses a read response from the ECU: either the map name or one or more Kvalues */
    public void onPacketReceived(int command, byte[] data, byte[] header) {
        // Stays false unless a decoded value differs from its local field, and alone decides
        // whether the listener is called.
        boolean valuesChanged = false;
        String commandText = String.format("onPacketReceived(...) - received CMD: %02X", command);
        Log.d(TAG, commandText);
        // A new factory supplies the read-reply command code and the map-name address; only those
        // two values are used here.
        ProFlo4Factory factory = new ProFlo4Factory();
        // Anything other than a read reply with both arrays present is ignored after the command
        // has been logged.
        if (command == factory.getPacketReadAddress() && data != null && header != null) {
            StringBuilder headerHex = new StringBuilder();
            for (int i = 0; i < header.length; i++) {
                headerHex.append(String.format("%02X ", header[i]));
            }
            Log.d(TAG, "onPacketReceived(...) - HDR: " + headerHex.toString());
            // The first four header bytes give the start address, little-endian, while values in
            // data are read big-endian, the default order of a wrapped ByteBuffer.
            int address = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(0);
            ByteBuffer dataBuffer = ByteBuffer.wrap(data);
            // data[1] is the length byte, and value bytes start at index 2.
            byte length = dataBuffer.get(1);
            // Only a length of exactly 33 at the map-name address is taken as a name; any other
            // length there is logged and dropped.
            if (address == factory.getEcuCalMapAddress() && length == 33) {
                Log.d(TAG,
                        "onPacketReceived(...) - new map name received: "
                        + new String(Arrays.copyOfRange(data, 2, length + 2)));
                // The stored name is built from indices 2 to 33, 32 bytes, decoded with the
                // platform default charset. setMapName already marks the map valid for this
                // non-empty name, and the next line repeats that.
                setMapName(new String(Arrays.copyOfRange(data, 2, length + 1)));
                setMapValid(true);
            } else if (address == factory.getEcuCalMapAddress()) {
                Log.e(TAG, "received weird length MAP name: " + length);
            } else {
                // A value reply carries at most one block read of 7 * RETRYCOUNT_TRANSFER bytes,
                // so its length is at most one more. Anything longer is dropped whole, without
                // parsing and without calling the listener.
                if (length > 7 * RETRYCOUNT_TRANSFER + 1) {
                    Log.e(TAG, "received weird length: " + length);
                    return;
                }
                StringBuilder packetHex = new StringBuilder();
                // The logged address is the offset from RevLK_ADDR, so a reply for afbkp1 shows
                // 48, which is 72 in hex; the loop below prints every byte of data, not just
                // length bytes.
                packetHex.append(String.format("onPacketReceived(...) - new packet received, ADDR: %02X, DATA: ",
                        address - RevLK_ADDR));
                for (int i = 0; i < data.length; i++) {
                    packetHex.append(String.format("%02X ", data[i]));
                }
                Log.d(TAG, packetHex.toString());
                // end = length + 1, so bytes 2 to length are parsed: length - 1 value bytes. A
                // revLk reply has length 3, end 4, and one pass reads data[2] and data[3]. A
                // length of 0 or 1, or a byte value of 0x80 or more, which is negative as a Java
                // byte, gives end at most 2, so no value is parsed.
                int end = length + 2 - 1;
                int pos = 2;
                // Each pass decodes the value at the current address, then advances address and
                // pos by its width, so one reply can fill several adjacent fields; a 7-byte read
                // from 72 walks afbkp1 to afbkp7. The label lets the default case leave the loop,
                // since a plain break only leaves the switch.
                parsing:
                while (pos < end) {
                    switch (address) {
                        case RevLK_ADDR + REVLK_INDEX:
                            // This check only writes a log line; the read below still runs.
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            // Only a differing value is stored, so a repeated reply leaves the raw
                            // copy and valuesChanged untouched.
                            if (getRevLk() != dataBuffer.getShort(pos)) {
                                setRevLk(dataBuffer.getShort(pos));
                                setRelvkRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            // Advancing address together with pos keeps the next pass on the
                            // following offset, here 2, which is afr1.
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + AFR1_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfr1() != dataBuffer.getShort(pos)) {
                                setAfr1(dataBuffer.getShort(pos));
                                setAfr1Raw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            // Next is offset 4, afr2.
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + AFR2_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfr2() != dataBuffer.getShort(pos)) {
                                setAfr2(dataBuffer.getShort(pos));
                                setAfr2Raw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            // Next is offset 6, afr3.
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + AFR3_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfr3() != dataBuffer.getShort(pos)) {
                                setAfr3(dataBuffer.getShort(pos));
                                setAfr3Raw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            // Next is offset 8, fan1k, where byte-wide cases begin.
                            address += 2;
                            pos += 2;
                            break;
                        // Byte cases advance by one; fan1k at 8 and fan2k at 9 are adjacent.
                        case RevLK_ADDR + FAN1K_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getFan1k() != dataBuffer.get(pos)) {
                                setFan1k(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + FAN2K_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getFan2k() != dataBuffer.get(pos)) {
                                setFan2k(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            // Next is offset 10, idlRpm.
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + IDLRPM_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            // setIdleRpm is silent, so only the listener learns of this change.
                            if (getIdlRpm() != dataBuffer.getShort(pos)) {
                                setIdleRpm(dataBuffer.getShort(pos));
                                setIdleRpmRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + TOTRPM_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getTotRpm() != dataBuffer.getShort(pos)) {
                                setTotRpm(dataBuffer.getShort(pos));
                                setTotRpmRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + TOTSPK_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getTotSpk() != dataBuffer.getShort(pos)) {
                                // setTotSpk also refreshes totSpkTranslated.
                                setTotSpk(dataBuffer.getShort(pos));
                                setTotSpkRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + IDLESPK_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getIdlSpk() != dataBuffer.getShort(pos)) {
                                setIdleSpk(dataBuffer.getShort(pos));
                                setIdleSpkRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + TRIM1_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            // setTrim1 has no lock, so a differing reply here replaces any local
                            // edit.
                            if (getTrim1() != dataBuffer.get(pos)) {
                                setTrim1(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + TRIM2_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getTrim2() != dataBuffer.get(pos)) {
                                setTrim2(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + TRIM3_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getTrim3() != dataBuffer.get(pos)) {
                                setTrim3(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + ENIDLE_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getEnidle() != dataBuffer.get(pos)) {
                                setEnidle(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + IDLE1_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            // The signed short is compared as is, so 0xFF 0x80 decodes to -128.
                            if (getIdle1() != dataBuffer.getShort(pos)) {
                                setIdle1(dataBuffer.getShort(pos));
                                setIdle1Raw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + ENLEARN_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getEnlearn() != dataBuffer.get(pos)) {
                                setEnlearn(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + SLSPD_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            // setSlspd notifies id 153, so bound views update as the value is
                            // decoded.
                            if (getSlspd() != dataBuffer.get(pos)) {
                                setSlspd(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + SLRPM_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getSlrpm() != dataBuffer.getShort(pos)) {
                                setSlrpm(dataBuffer.getShort(pos));
                                setSlrpmRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + CLRPM_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getClrpm() != dataBuffer.getShort(pos)) {
                                setClrpm(dataBuffer.getShort(pos));
                                setClRpmRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + ENCLC_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getEnclc() != dataBuffer.get(pos)) {
                                setEnclc(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + BTIM_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getBtim() != dataBuffer.get(pos)) {
                                setBtim(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CSBKP1_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            // setCsbkp1 drops the value while locked, but valuesChanged is still
                            // set because the comparison is with the local field; the listener is
                            // then called even though nothing was stored.
                            if (getCsbkp1() != dataBuffer.get(pos)) {
                                setCsbkp1(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CSBKP2_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCsbkp2() != dataBuffer.get(pos)) {
                                setCsbkp2(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CSBKP3_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCsbkp3() != dataBuffer.get(pos)) {
                                setCsbkp3(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CSBKP4_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCsbkp4() != dataBuffer.get(pos)) {
                                setCsbkp4(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CSBKP5_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCsbkp5() != dataBuffer.get(pos)) {
                                setCsbkp5(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CSBKP6_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCsbkp6() != dataBuffer.get(pos)) {
                                setCsbkp6(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CSBKP7_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCsbkp7() != dataBuffer.get(pos)) {
                                setCsbkp7(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        // coldk at 47 closes the csbkp run; the next offset, 48, has no case and
                        // ends the loop.
                        case RevLK_ADDR + COLDK_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getColdk() != dataBuffer.get(pos)) {
                                setColdk(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        // While cfbkp1_lock is set the setter drops the value, but the comparison
                        // still counts it as a change.
                        case RevLK_ADDR + CFBKP1_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCfbkp1() != dataBuffer.get(pos)) {
                                setCfbkp1(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CFBKP2_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCfbkp2() != dataBuffer.get(pos)) {
                                setCfbkp2(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CFBKP3_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCfbkp3() != dataBuffer.get(pos)) {
                                setCfbkp3(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CFBKP4_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCfbkp4() != dataBuffer.get(pos)) {
                                setCfbkp4(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CFBKP5_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCfbkp5() != dataBuffer.get(pos)) {
                                setCfbkp5(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CFBKP6_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCfbkp6() != dataBuffer.get(pos)) {
                                setCfbkp6(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + CFBKP7_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCfbkp7() != dataBuffer.get(pos)) {
                                setCfbkp7(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        // crank at 63 is followed by offset 64, which has no case, so decoding
                        // stops there.
                        case RevLK_ADDR + CRANK_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getCrank() != dataBuffer.get(pos)) {
                                setCrank(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        // While afbkp1_lock is set the setter drops the value, but the comparison
                        // still counts it as a change.
                        case RevLK_ADDR + AFBKP1_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfbkp1() != dataBuffer.get(pos)) {
                                setAfbkp1(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + AFBKP2_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfbkp2() != dataBuffer.get(pos)) {
                                setAfbkp2(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + AFBKP3_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfbkp3() != dataBuffer.get(pos)) {
                                setAfbkp3(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + AFBKP4_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfbkp4() != dataBuffer.get(pos)) {
                                setAfbkp4(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + AFBKP5_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfbkp5() != dataBuffer.get(pos)) {
                                setAfbkp5(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + AFBKP6_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfbkp6() != dataBuffer.get(pos)) {
                                setAfbkp6(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + AFBKP7_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfbkp7() != dataBuffer.get(pos)) {
                                setAfbkp7(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        // trank at 79 is followed by minTps at 80, so the block from 72 continues
                        // without a gap.
                        case RevLK_ADDR + TRANK_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getTrank() != dataBuffer.get(pos)) {
                                setTrank(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + MIN_TPS_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getMinTps() != dataBuffer.getShort(pos)) {
                                setMinTps(dataBuffer.getShort(pos));
                                setMinTpsRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + MAX_TPS_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getMaxTps() != dataBuffer.getShort(pos)) {
                                setMaxTps(dataBuffer.getShort(pos));
                                setMaxTpsRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + DFCO_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getDfco() != dataBuffer.getShort(pos)) {
                                setDfco(dataBuffer.getShort(pos));
                                setDfcoRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        // setFirOrd is silent, so only the listener learns of a change.
                        case RevLK_ADDR + FIR_ORD_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getFirOrd() != dataBuffer.get(pos)) {
                                setFirOrd(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + DECYK_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getDecyk() != dataBuffer.get(pos)) {
                                setDecyk(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + VACUUM_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getVacuum() != dataBuffer.getShort(pos)) {
                                setVacuum(dataBuffer.getShort(pos));
                                setVacuumRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + FUELPUMP_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getFuelPump() != dataBuffer.get(pos)) {
                                setFuelPump(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        // setInductionType is silent; the byte is stored without checking it
                        // against the INDUCTION_TYPE_ codes.
                        case RevLK_ADDR + INDUCTION_TYPE_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getInductionType() != dataBuffer.get(pos)) {
                                setInductionType(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + BOOST_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getBoost() != dataBuffer.getShort(pos)) {
                                setBoost(dataBuffer.getShort(pos));
                                setBoostRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        case RevLK_ADDR + TRIM4_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getTrim4() != dataBuffer.get(pos)) {
                                setTrim4(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + MAPSENSOR_INDEX:
                            if (end - pos < 1) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getMapSensor() != dataBuffer.get(pos)) {
                                setMapSensor(dataBuffer.get(pos));
                                valuesChanged = true;
                            }
                            address++;
                            pos++;
                            break;
                        case RevLK_ADDR + AFR4_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getAfr4() != dataBuffer.getShort(pos)) {
                                setAfr4(dataBuffer.getShort(pos));
                                setAfr4Raw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        // thrBoost is the last known offset; any address past 99 falls to the
                        // default case.
                        case RevLK_ADDR + THRBOOST_INDEX:
                            if (end - pos < 2) {
                                Log.e(TAG, " ERROR - Ecu Value packet too short");
                            }
                            if (getThrBoost() != dataBuffer.getShort(pos)) {
                                setThrBoost(dataBuffer.getShort(pos));
                                setThrBoostRaw(Arrays.copyOfRange(data, pos, pos + 2));
                                valuesChanged = true;
                            }
                            address += 2;
                            pos += 2;
                            break;
                        default:
                            /* unknown address: stop parsing the rest of the packet */
                            break parsing;
                    }
                }
                // Called once per reply, after the whole packet has been decoded, not once per
                // field; a map-name reply never reaches this point.
                if (listener != null) {
                    if (valuesChanged) {
                        Log.d(TAG, "onPacketReceived(...) - received ecu values modified, do update");
                        listener.onDataRetrieveFinished();
                    } else {
                        Log.d(TAG, "onPacketReceived(...) - received ecu values the same, don't update");
                    }
                }
            }
        }
    }

    /* Convert different XDF ECU value to real values */
    private static final float tr_TransDecay(byte xdf_value) {
        // Reads the byte unsigned: -122 becomes 134, and 134 * 2 / 256 = 1.046875. The range is
        // 0.0 to 1.9921875.
        return ((float) (xdf_value & 0x0FF)) * 2.0f / 256.0f;
    }

    public static final short rt_AFR(float value) {
        // Rounds to the nearest thousandth: 13.4f * 1000 gives 13400. Ratios above 32.767 wrap
        // when the int is cast to short.
        return (short) Math.round(value * 1000.0f);
    }

    public static final byte rt_TransDecay(float value) {
        int temp;
        // Truncates before the byte cast: 1.05 gives 134.4, then 134, then -122. An input of 2.0
        // gives 256, which casts to 0.
        temp = (int) (value * 256.0f / 2.0f);
        return (byte) temp;
    }

    public static final byte rt_GlobalFuel(float value) {
        byte retVal = -1;
        int temp;

        // Rounds to counts of 2/256: 1.0 gives 128, which is stored as -128. Any count above 255
        // is pinned to -1, read back as 255 counts, so 2.0 comes back as 1.9921875 through
        // tr_GlobalFuel. Both branches assign retVal, so its initial -1 is always overwritten.
        temp = Math.round(value * 256.0f / 2.0f);

        if (temp > 255) {
            retVal = -1;
        } else {
            retVal = (byte) temp;
        }
        return retVal;
    }

    private static final float tr_AFR(short xdf_value) {
        // 13400 / 1000 = 13.4; negative counts give negative ratios.
        return ((float) xdf_value / 1000.0f);
    }

    public static final byte rt_FAN(float value) {
        // Inverse of tr_FAN with truncation: (173 + 68.8) / 1.8 = 134.33, cast to 134 and stored
        // as -122, which tr_FAN reads back as 172.4, not 173.
        return (byte) ((value + 68.8f) / 1.8f);
    }


    private static final float tr_FAN(byte xdf_value) {
        // Unsigned count times 1.8 minus 68.8: a count of 0 gives -68.8 and 255 gives 390.2.
        return ((float) (xdf_value & 0x0FF)) * 1.80f - 68.8f;
    }

    /* Timing, 0.25 per count */
    public static final short rt_SPK(float value) {
        // Divides by 0.25 and truncates: 15 gives 60, 36 gives 144, and 15.1 also gives 60.
        final double tr_spk_value = 0.25;
        return (short) (value / tr_spk_value);
    }

    private static final float tr_SPK(short xdf_value) {
        // Dividing by 4 undoes the division by 0.25 in rt_SPK: 144 gives 36.0 and 20 gives 5.0.
        final float tr_spk_value = 4.0f;
        return ((float) (xdf_value)) / tr_spk_value;
    }

    private static final float tr_GlobalFuel(byte xdf_value) {
        // Same formula as tr_TransDecay: -128 is 128 unsigned and gives 1.0, and 0 gives 0.0.
        return ((float) (xdf_value & 0x0FF)) * 2.0f / 256.0f;
    }

    private byte[] shortToBytes(short value) {
        // High byte first, matching setKValue and onPacketReceived: 6000 = 0x1770 gives 0x17 0x70,
        // and -128 gives 0xFF 0x80.
        byte[] bytes = new byte[2];
        // The short is widened to int with its sign, and the mask leaves only bits 8 to 15; for
        // -128 that is 0xFF00, which shifts to 0xFF.
        bytes[0] = (byte) ((value & 0xFF00) >> (8 * 1));
        bytes[1] = (byte) (value & 0x00FF);
        return bytes;
    }

}
