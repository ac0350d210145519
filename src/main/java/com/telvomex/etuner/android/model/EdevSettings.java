/*
 * Holds the engine setup the user picks as integer codes, with defaults restored by reset. Setters
 * of @Bindable properties call notifyPropertyChanged with a fixed integer id so bound views
 * refresh. The getters after the integer accessors turn the codes into MapConstants enum values.
 * An out-of-range code throws ArrayIndexOutOfBoundsException when it is converted.
 */
package com.telvomex.etuner.android.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telvomex.etuner.android.model.MapConstants.Camshaft_t;
import com.telvomex.etuner.android.model.MapConstants.FuelInjectors_t;
import com.telvomex.etuner.android.model.MapConstants.FuelPressure_t;
import com.telvomex.etuner.android.model.MapConstants.Induction_t;
import com.telvomex.etuner.android.model.MapConstants.TriggerWheel_t;

import java.io.File;

public class EdevSettings extends BaseObservable{

    /**
     * The map file is null until setMapFile is called, and again after reset.
     */
    private static final File DEFAULT_MAP_FILE = null;

    private static final float DEFAULT_CID = 323.0f;
    private static final float DEFAULT_CYLINDERS = 8.0f;
    private static final int DEFAULT_CAM_PROFILE = 0;
    private static final int DEFAULT_ENGINE_TYPE = 1;
    private static final int DEFAULT_FUEL_SYSTEM_TYPE = 4;
    private static final int DEFAULT_INJECTOR_SIZE = 0;
    private static final int DEFAULT_TRIGGER = 0;
    private static final int DEFAULT_INDUCTION_TYPE = 0;
    private static final int DEFAULT_MAPSENSOR_TYPE = 0;

    private float nCid = DEFAULT_CID;
    private float nCylinders = DEFAULT_CYLINDERS;
    private int camProfile = DEFAULT_CAM_PROFILE;
    private int engineType = DEFAULT_ENGINE_TYPE;
    private int fuelSysType = DEFAULT_FUEL_SYSTEM_TYPE;
    private int injectorSize = DEFAULT_INJECTOR_SIZE;
    /**
     * No defaults exist for the TPS limits; they start at 0 and reset leaves them unchanged.
     */
    private int minTps;
    private int maxTps;
    private int triggerType = DEFAULT_TRIGGER;
    private int inductionType = DEFAULT_INDUCTION_TYPE;
    private int mapSensorType = DEFAULT_MAPSENSOR_TYPE;
    private File mapFile = DEFAULT_MAP_FILE;

    public float getnCid() {
        return nCid;
    }

    public void setnCid(float nCid) {
        this.nCid = nCid;
    }

    public float getnCylinders() {
        return nCylinders;
    }

    public void setnCylinders(float nCylinders) {
        this.nCylinders = nCylinders;
    }

    @Bindable
    public int getCamProfile() {
        return camProfile;
    }

    public void setCamProfile(int camProfile) {
        this.camProfile = camProfile;
        // Each notify id must match the id the data binding layer gives this property, or bound
        // views will not update.
        notifyPropertyChanged(21);
    }

    @Bindable
    public int getEngineType() {
        return engineType;
    }

    public void setEngineType(int engineType) {
        this.engineType = engineType;
        notifyPropertyChanged(42);
    }

    @Bindable
    public int getInductionType() { return inductionType; }

    public void setInductionType(int inductionType) {
        this.inductionType = inductionType;
        notifyPropertyChanged(76);
    }

    @Bindable
    public int getMapSensorType() { return mapSensorType; }

    public void setMapSensorType(int mapSensorType) {
        this.mapSensorType = mapSensorType;
        notifyPropertyChanged(98);
    }

    @Bindable
    public int getFuelSysType() {
        return fuelSysType;
    }

    public void setFuelSysType(int fuelSysType) {
        this.fuelSysType = fuelSysType;
        notifyPropertyChanged(66);
    }

    @Bindable
    public int getInjectorSize() {
        return injectorSize;
    }

    public void setInjectorSize(int injectorSize) {
        this.injectorSize = injectorSize;
        notifyPropertyChanged(79);
    }

    public int getMinTps() {
        return minTps;
    }

    public void setMinTps(int minTps) {
        this.minTps = minTps;
    }

    public int getMaxTps() {
        return maxTps;
    }

    public void setMaxTps(int maxTps) {
        this.maxTps = maxTps;
    }

    @Bindable
    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
        notifyPropertyChanged(168);
    }

    public File getMapFile() {
        return mapFile;
    }

    public void setMapFile(File mapFile) {
        this.mapFile = mapFile;
    }

    // The codes above as the types DefaultMapsManager takes: induction 0-1 = NA, FI; trigger 0-2 =
    // single, 24X, 58X; cam 0-2 = stock, mild, race; fuel system 3-5 = 43, 58, 65 psi; injector
    // 0-3 = 29-60 lb/hr, 4 = 26 lb/hr (stock), 5 = 80 lb/hr.
    public Induction_t getInduction() {
        // Indexes by enum declaration order, so reordering Induction_t changes what each stored
        // code means; the same holds for getTrigger and getCamshaft.
        return Induction_t.values()[inductionType];
    }

    public TriggerWheel_t getTrigger() {
        return TriggerWheel_t.values()[triggerType];
    }

    public Camshaft_t getCamshaft() {
        return Camshaft_t.values()[camProfile];
    }

    public FuelPressure_t getFuelPressure() {
        // Fuel system codes start at 3: the default 4 gives index 1, and a code below 3 gives a
        // negative index and throws.
        return FuelPressure_t.values()[fuelSysType - 3];
    }

    public FuelInjectors_t getFuelInjectors() {
        // The table fixes the code order independently of FuelInjectors_t's declaration order, so
        // code 4 maps to LBHR26 and the default 0 maps to LBHR29.
        FuelInjectors_t[] sizes = { FuelInjectors_t.LBHR29, FuelInjectors_t.LBHR35,
                FuelInjectors_t.LBHR42, FuelInjectors_t.LBHR60, FuelInjectors_t.LBHR26,
                FuelInjectors_t.LBHR80 };
        return sizes[injectorSize];
    }

    /**
     * Goes through the setters, so each bound property sends its change notification; minTps and
     * maxTps are not touched.
     */
    public void reset(){
        setnCid(DEFAULT_CID);
        setnCylinders(DEFAULT_CYLINDERS);
        setCamProfile(DEFAULT_CAM_PROFILE);
        setEngineType(DEFAULT_ENGINE_TYPE);
        setInductionType(DEFAULT_INDUCTION_TYPE);
        setFuelSysType(DEFAULT_FUEL_SYSTEM_TYPE);
        setInjectorSize(DEFAULT_INJECTOR_SIZE);
        setMapSensorType(DEFAULT_MAPSENSOR_TYPE);
        setTriggerType(DEFAULT_TRIGGER);
        setMapFile(DEFAULT_MAP_FILE);
    }
}
