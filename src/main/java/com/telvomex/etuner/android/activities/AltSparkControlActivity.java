/*
 * Shows a data-bound spark control screen with an ignition curve graph and a forward link to
 * VacuumAdvanceActivity. onCreate injects and binds the view model, then fixes the graph's colours
 * and axis ranges, and finally calls the view model's onDataRetrieveFinished. If the vacuum
 * advance screen returns RESULT_OK, this screen closes as well. The view model is destroyed at
 * every stop.
 */
package com.telvomex.etuner.android.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityAltSparkControlBinding;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.AltSparkControlViewModel;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.LineGraphSeries;

import javax.inject.Inject;

public class AltSparkControlActivity extends BaseToolbarActivity {

    private static final String TAG = AltSparkControlActivity.class.getSimpleName();

    /**
     * Request code that onActivityResult compares against to recognise the vacuum advance result.
     */
    private static final int VACUUM_ADVANCE_REQUEST = 202;

    /**
     * Set in onCreate from the layout, so it is null before then.
     */
    public GraphView g = null;
    public LineGraphSeries series = null;

    @Inject
    AltSparkControlViewModel mAltSparkControlViewModel;

    ActivityAltSparkControlBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_alt_spark_control);
        mBinding.setViewModel(mAltSparkControlViewModel);
        mAltSparkControlViewModel.setCurrentBinding(mBinding);

        // The cast assumes the ignitionCurve view in this layout is a GraphView. Otherwise this
        // throws ClassCastException.
        g = (GraphView) findViewById(R.id.ignitionCurve);
        g.getViewport().setBackgroundColor(Color.TRANSPARENT);
        g.getViewport().setBorderColor(Color.DKGRAY);
        g.getGridLabelRenderer().setVerticalLabelsColor(Color.LTGRAY);
        g.getGridLabelRenderer().setHorizontalLabelsColor(Color.LTGRAY);
        // Manual bounds on both axes keep the viewport at the ranges set below, instead of letting
        // it fit itself to the data.
        g.getViewport().setYAxisBoundsManual(true);
        g.getViewport().setXAxisBoundsManual(true);
        g.getViewport().setMinY(0);
        g.getViewport().setMaxY(34);
        g.getViewport().setMinX(0);
        // The X range runs from 0 to cMapFile.getRevLk() and the Y range from 0 to 34. cMapFile
        // must already be set on the injected view model when onCreate runs, or this line throws
        // NullPointerException.
        g.getViewport().setMaxX(mAltSparkControlViewModel.cMapFile.getRevLk());
        g.getGridLabelRenderer().setGridColor(Color.DKGRAY);

        // Called last, after the binding is attached and the graph axes are fixed.
        mAltSparkControlViewModel.onDataRetrieveFinished();
    }

    @Override
    protected void onRightClicked() {
        // Started for a result so that onActivityResult can act when VacuumAdvanceActivity
        // finishes.
        startActivityForResult(new Intent(this, VacuumAdvanceActivity.class), VACUUM_ADVANCE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code together with RESULT_OK closes the screen. For example, if the
        // vacuum advance screen ends without setting a result, resultCode is RESULT_CANCELED and
        // this screen stays open.
        if (requestCode == VACUUM_ADVANCE_REQUEST) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This runs at every stop, but onCreate, where the binding and graph are set up, does not
        // run again on restart.
        mAltSparkControlViewModel.destroy();
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_spark_control), TAG, this);
    }
}
