/*
 * Holds the lower and upper display bound for each gauge, in the gauge's own units, with
 * GAUGE_DEFAULT giving a wide fallback range.
 */
package com.telvomex.etuner.android.model;

public enum EdevGaugesLimit {

    GAUGE_RPM(0, 6000),
    GAUGE_BATTERY(11.5, 16.5),
    GAUGE_TPS(0, 101),
    GAUGE_VACUUM(-30.05, 1),
    GAUGE_MAP(-14.7, 14.7),
    GAUGE_FUELPRESS(25, 70),
    GAUGE_AIRTEMP(-20, 180),
    GAUGE_WATERTEMP(-20, 230),
    GAUGE_ECUTEMP(-40, 160),
    GAUGE_AFR(9.5, 18),
    GAUGE_AFR_SET(9.5, 17.5),
    GAUGE_LONG_TERM(-25, 25),
    GAUGE_SHORT_TERM(-30, 30),
    GAUGE_VACBOOST(-30.05, 14.7),
    /**
     * Low equals high for this gauge and for GAUGE_SENSOR, so their range is zero.
     */
    GAUGE_HEATER(0, 0),
    GAUGE_SENSOR(0, 0),
    GAUGE_OILPRESS(10, 90),
    GAUGE_DEFAULT(-2000, 2000);

    private double low;
    private double high;

    public double getLow() {
        return this.low;
    }

    public double getHigh() {
        return this.high;
    }

    private EdevGaugesLimit(double low, double high) {
        this.low = low;
        this.high = high;
    }
}
