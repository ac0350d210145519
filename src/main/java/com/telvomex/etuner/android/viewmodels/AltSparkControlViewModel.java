/*
 * Lets the user edit four alternate spark settings of the loaded map (idle spark degrees,
 * advance-start RPM, total spark degrees and total-spark RPM) and plots them as a four-point
 * ignition curve. When a retrieval completes, values flow from cMapFile into the Stepper fields
 * and the DataPoint fields. Edits flow back from a Stepper, through its listener, into cMapFile
 * and out to the ECU. Every ECU exchange is queued with AsyncTask.execute, whose default executor
 * is serial, so the first retrieval and each later send run one at a time in queue order. Each
 * path ends in updateGraph, which redraws from the four DataPoint fields on the UI thread.
 */
package com.telvomex.etuner.android.viewmodels;

import android.graphics.Color;
import android.os.AsyncTask;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.model.CMapFile;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Stepper;
import com.telvomex.etuner.android.utils.Utils;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import java.util.Arrays;
import java.util.Comparator;

import javax.inject.Inject;

public class AltSparkControlViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

    private static final String TAG = AltSparkControlViewModel.class.getSimpleName();
    /**
     * Ranges are set in setUpStepper: spark values run 0 to 100 in steps of 0.25, RPM values run 0
     * to 6000 in steps of 50.
     */
    public Stepper idleSpark;
    /**
     * The points are (0, idle spark), (idle RPM, idle spark), (total RPM, total spark) and
     * (getRevLk, total spark). With idle 10 at 1500 RPM and total 32 at 3000 RPM, the line stays
     * flat at 10 up to 1500, rises to 32 at 3000, then stays flat.
     */
    public DataPoint idleSpark_DP;
    public Stepper advanceStart;
    public DataPoint advanceStart_DP;
    public Stepper totalSpark;
    public DataPoint totalSpark_DP;
    public Stepper totalSparkRPM;
    public DataPoint totalSparkRPM_DP;
    public BaseToolbarActivity mActivity;
    public GraphView graphView;
    @Inject
    AltSparkControlViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        graphView = (GraphView) mActivity.findViewById(R.id.ignitionCurve);
        // The Steppers are built before the retrieval below, so they start from whatever cMapFile
        // holds now and are refreshed in didRetrieveValues.
        setUpStepper();
        mEcuManager.enableGaugeReading(false);

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                retrieveValues();
            }
        });
    }

    @Override
    protected void retrieveValues() {
        // The datalog timer is paused for the five reads; resume is reached only if every read
        // returns normally.
        mEcuManager.cancelDatalogTimer();
        cMapFile.retrieveIdleSpk();
        cMapFile.retrieveIdleRpm();
        cMapFile.retrieveTotSpk();
        cMapFile.retrieveTotRpm();
        cMapFile.retrieveRelVk();
        mEcuManager.resumeDatalogTimer();
    }

    @Override
    protected void didRetrieveValues() {
        super.didRetrieveValues();
        // This becomes true when at least one Stepper was refreshed, so the graph is redrawn only
        // then.
        boolean shouldInvalidateData = false;
        // A Stepper flagged as being updated is skipped, so this read does not overwrite it or its
        // point; its listener clears the flag once its send finishes.
        if(!idleSpark.isBeingUpdated()) {
            idleSpark.setValue(cMapFile.getIdlSpkTranslated());
            idleSpark_DP = new DataPoint(0.0, cMapFile.getIdlSpkTranslated());
            Log.d(TAG, "set idleSpark modifier to: " + cMapFile.getIdlSpkTranslated());
            shouldInvalidateData = true;
        } else {
            Log.d(TAG, "unable to set idleSpark modifier (being updated)");
        }
        if(!advanceStart.isBeingUpdated()) {
            advanceStart.setValue((float) cMapFile.getIdlRpm());
            advanceStart_DP = new DataPoint((double) cMapFile.getIdlRpm(), cMapFile.getIdlSpkTranslated());
            Log.d(TAG, "set advanceStart modifier to: " + cMapFile.getIdlRpm());
            shouldInvalidateData = true;
        } else {
            Log.d(TAG, "unable to set advanceStart modifier (being updated)");
        }
        if(!totalSpark.isBeingUpdated()) {
            totalSpark.setValue(cMapFile.getTotSpkTranslated());
            totalSpark_DP = new DataPoint((double)cMapFile.getTotRpm(), cMapFile.getTotSpkTranslated());
            Log.d(TAG, "set totalSpark modifier to: " + cMapFile.getTotSpkTranslated());
            shouldInvalidateData = true;
        } else {
            Log.d(TAG, "unable to set totalSpark modifier (being updated)");
        }
        if(!totalSparkRPM.isBeingUpdated()) {
            totalSparkRPM.setValue((float) cMapFile.getTotRpm());
            // The x comes from getRevLk, not getTotRpm. With total RPM 3000 and getRevLk 5500, the
            // top segment runs flat at total spark from 3000 to 5500.
            totalSparkRPM_DP = new DataPoint((double) cMapFile.getRevLk(), cMapFile.getTotSpkTranslated());
            Log.d(TAG, "set totalSparkRPM modifier to: " + cMapFile.getTotRpm());
            shouldInvalidateData = true;
        } else {
            Log.d(TAG, "unable to set totalSparkRPM modifier (being updated)");
        }
        if (shouldInvalidateData) {
            updateGraph();
        }
    }

    private void setUpStepper() {
        idleSpark = new Stepper(mActivity.getString(R.string.spark_control_idle_spark), mActivity.getString(R.string.units_degrees), cMapFile.getIdlSpkTranslated());
        idleSpark.setMaxValue(100F);
        idleSpark.setMinValue(0F);
        idleSpark.setIncrementValue(0.25f);
        idleSpark.setFormat(Utils.FloatFormat.DOUBLE);
        // Each listener queues its write on the serial executor, so rapid changes are sent in
        // order. Each run reads the Stepper value when it executes, not when the change happened.
        idleSpark.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The degree value is rounded to two places and converted by
                        // CMapFile.rt_SPK before it is stored, and it must be stored before
                        // sendIdleSpk is called.
                        cMapFile.setIdleSpk(CMapFile.rt_SPK(round(idleSpark.getValue().get(),2)));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendIdleSpk();
                        mEcuManager.resumeDatalogTimer();
                        // Clearing the flag after the send lets the next didRetrieveValues refresh
                        // this Stepper again.
                        idleSpark.setBeingUpdated(false);
                        Log.v(TAG, "idleSpark changed" + idleSpark.getValue().get() + " setting value to " + (int) CMapFile.rt_SPK(idleSpark.getValue().get()));
                        // Idle spark is the height of both the first and second points, so both
                        // are rebuilt.
                        idleSpark_DP = new DataPoint(0.0, idleSpark.getValue().get());
                        advanceStart_DP = new DataPoint((double) cMapFile.getIdlRpm(), idleSpark.getValue().get());
                        updateGraph();
                    }
                });
            }
        });

        advanceStart = new Stepper(mActivity.getString(R.string.spark_control_advance_start), mActivity.getString(R.string.units_rpm), cMapFile.getIdlRpm());
        advanceStart.setMaxValue(6000F);
        advanceStart.setMinValue(0F);
        advanceStart.setIncrementValue(50F);
        advanceStart.setFormat(Utils.FloatFormat.ZERO);
        advanceStart.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The float is cast to short. Steps of 50 within 0 to 6000 keep the value
                        // whole and in range, e.g. 1750.0 becomes 1750.
                        cMapFile.setIdleRpm((short) advanceStart.getValue().get());
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendIdleRpm();
                        mEcuManager.resumeDatalogTimer();
                        advanceStart.setBeingUpdated(false);
                        Log.v(TAG, "advanceStart changed" + advanceStart.getValue().get() + " setting value to " + advanceStart.getValue().get());
                        // Only the x of the second point moves; its height still comes from
                        // cMapFile's idle spark.
                        advanceStart_DP = new DataPoint((double) advanceStart.getValue().get(), cMapFile.getIdlSpkTranslated());
                        updateGraph();
                    }
                });
            }
        });

        totalSpark = new Stepper(mActivity.getString(R.string.spark_control_total_spark), mActivity.getString(R.string.units_degrees), cMapFile.getTotSpkTranslated());
        totalSpark.setMaxValue(100F);
        totalSpark.setMinValue(0F);
        totalSpark.setIncrementValue(0.25f);
        totalSpark.setFormat(Utils.FloatFormat.DOUBLE);
        totalSpark.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        cMapFile.setTotSpk(CMapFile.rt_SPK(round(totalSpark.getValue().get(),2)));
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendTotSpk();
                        mEcuManager.resumeDatalogTimer();
                        totalSpark.setBeingUpdated(false);
                        Log.v(TAG, "totalSpark changed" + totalSpark.getValue().get() + " setting value to " + totalSpark.getValue().get());
                        // Total spark is the height of the third and fourth points, so both are
                        // rebuilt.
                        totalSpark_DP = new DataPoint((double) cMapFile.getTotRpm(), totalSpark.getValue().get());
                        totalSparkRPM_DP = new DataPoint((double) cMapFile.getRevLk(), totalSpark.getValue().get());
                        updateGraph();
                    }
                });
            }
        });

        totalSparkRPM = new Stepper(mActivity.getString(R.string.spark_control_total_spark_rpm), mActivity.getString(R.string.units_rpm), cMapFile.getTotRpm());
        totalSparkRPM.setMaxValue(6000F);
        totalSparkRPM.setMinValue(0F);
        totalSparkRPM.setIncrementValue(50F);
        totalSparkRPM.setFormat(Utils.FloatFormat.ZERO);
        totalSparkRPM.setListener(new Stepper.StepperListener() {
            @Override
            public void onValueChanged() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        cMapFile.setTotRpm((short) totalSparkRPM.getValue().get());
                        mEcuManager.cancelDatalogTimer();
                        cMapFile.sendTotRpm();
                        mEcuManager.resumeDatalogTimer();
                        totalSparkRPM.setBeingUpdated(false);
                        Log.v(TAG, "totalSparkRPM changed" + totalSparkRPM.getValue().get() + " setting value to " + totalSparkRPM.getValue().get());
                        // Total-spark RPM is the x of totalSpark_DP, the third point;
                        // totalSparkRPM_DP keeps getRevLk as its x.
                        totalSpark_DP = new DataPoint((double) totalSparkRPM.getValue().get(), cMapFile.getTotSpkTranslated());
                        updateGraph();
                    }
                });
            }
        });
    }

    /**
     * Seeds all four points from cMapFile with the same coordinates that didRetrieveValues uses.
     */
    public void setUpGraph(GraphView graph2, LineGraphSeries<DataPoint> lineGraphSeries) {
        idleSpark_DP = new DataPoint(0.0, cMapFile.getIdlSpkTranslated());
        advanceStart_DP = new DataPoint((double) cMapFile.getIdlRpm(), cMapFile.getIdlSpkTranslated());
        totalSpark_DP = new DataPoint((double) cMapFile.getTotRpm(), cMapFile.getTotSpkTranslated());
        totalSparkRPM_DP = new DataPoint((double) cMapFile.getRevLk(), cMapFile.getTotSpkTranslated());
    }

    /**
     * Draws a fresh four-point series each time on the UI thread. GraphView's appendData rejects an
     * x smaller than the previous one, so the points are ordered by x before they are appended.
     */
    public void updateGraph() {
        // The array is filled on the calling thread, so it keeps the points as they are now even
        // if a field is replaced before the UI thread runs.
        final DataPoint[] points = {idleSpark_DP, advanceStart_DP, totalSpark_DP, totalSparkRPM_DP};
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: advance start 4000 and total-spark RPM 3000 give the x order 0, 3000,
                // 4000, getRevLk, so the second and third points swap places in the drawn line.
                Arrays.sort(points, new Comparator<DataPoint>() {
                    @Override
                    public int compare(DataPoint a, DataPoint b) {
                        return Double.compare(a.getX(), b.getX());
                    }
                });
                GraphView graph2 = (GraphView) mActivity.findViewById(R.id.ignitionCurve);
                LineGraphSeries<DataPoint> series = new LineGraphSeries<>();
                series.setThickness(8);
                series.setColor(Color.RED);
                // The last argument caps the series at 5 points, more than the 4 appended, so none
                // is dropped; false keeps the viewport from scrolling to the end.
                series.appendData(points[0], false, 5);
                series.appendData(points[1], false, 5);
                series.appendData(points[2], false, 5);
                series.appendData(points[3], false, 5);
                // Old series are removed before the new one is added, so each redraw replaces the
                // curve instead of stacking lines.
                graph2.removeAllSeries();
                graph2.addSeries(series);
            }
        });
    }
    @Override
    public void destroy() {
        super.destroy();
    }

}
