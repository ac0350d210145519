/*
 * Presents a gauge menu with three choices. Two of them swap a fragment into the content frame,
 * hide the menu and change the title; the third starts EFIDashboardActivity. helpText tracks which
 * help string matches what is on screen, and onBackClicked restores the menu state. onCreate also
 * turns on gauge reading in the ECU manager and loads six tables from its cmap file on a
 * background thread. A long press on the toolbar logo opens EngineeringModeActivity.
 */
package com.telvomex.etuner.android.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityGaugeDisplaysBinding;
import com.telvomex.etuner.android.fragments.DigitalDisplayFragment;
import com.telvomex.etuner.android.fragments.EtunerDisplayFragment;
import com.telvomex.etuner.android.utils.Utils;

public class GaugeDisplaysActivity extends BaseToolbarActivity {
    
    private static final String TAG = "GaugeDisplaysActivity";
    private ActivityGaugeDisplaysBinding mBinding;
    /**
     * Resource id of the help string for whatever is currently showing. It is set to the menu text
     * on create and on back, and switched by each fragment button.
     */
    private int helpText;
    
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gauge_displays);
        helpText = R.string.help_text_gauges_display;
        mBinding.setActivity(this);
        mBinding.setShowMenu(true);
        mBinding.setShowBottomToolBar(true);
        // Returning true consumes the long press, so a normal click is not also delivered to the
        // logo.
        mBinding.toolbar.telvomexLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick (View v) {
                startActivity(new Intent(GaugeDisplaysActivity.this, EngineeringModeActivity.class));
                return true;
            }
        });
        // Gauge reading is enabled here and switched off in onBackClicked.
        mEcuManager.enableGaugeReading(true);
        // Runs the six retrieve calls in order off the main thread. onPostExecute does nothing, so
        // the screen does not wait for them to finish.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground (Void... voids) {
                mEcuManager.getCmapFile().retrieveRelVk();
                mEcuManager.getCmapFile().retrieveFan1k();
                mEcuManager.getCmapFile().retrieveFan2k();
                mEcuManager.getCmapFile().retrieveAfr1();
                mEcuManager.getCmapFile().retrieveAfr2();
                mEcuManager.getCmapFile().retrieveAfr3();
                return null;
            }
            
            @Override
            protected void onPostExecute (Void aVoid) {
            
            }
        }.execute();
    }
    
    @Override
    public void onBackClicked () {
        mEcuManager.enableGaugeReading(false);
        // If the menu is showing, back closes the activity. Otherwise a fragment is showing, and
        // the lines below bring back the menu, the bottom toolbar, the title and the menu help
        // text. Gauge reading is switched off in both cases.
        if (mBinding.getShowMenu()) {
            finish();
        }
        helpText = R.string.help_text_gauges_display;
        mBinding.setShowMenu(true);
        mBinding.setShowBottomToolBar(true);
        mBinding.setTitleText(getString(R.string.text_title_gauge_displays));
    }
    
    public void eTunerDisplayPressed (View view) {
        helpText = R.string.help_text_gauges_etuner;
        EtunerDisplayFragment fragment = EtunerDisplayFragment.newInstance();
        // Only this choice hides the bottom toolbar. The digital display leaves it as the menu set
        // it.
        mBinding.setShowBottomToolBar(false);
        showFragment(false, getString(R.string.title_text_etuner_display), fragment);
    }
    
    public void digitalDisplayPressed (View view) {
        helpText = R.string.help_text_gauges_digital;
        DigitalDisplayFragment fragment = DigitalDisplayFragment.newInstance();
        showFragment(false, getString(R.string.text_digital_display_title), fragment);
    }
    
    public void efiDashboardPressed (View view) {
        startActivity(new Intent(GaugeDisplaysActivity.this, EFIDashboardActivity.class));
    }
    
    /**
     * Both callers pass false for b, so the menu hides while the fragment fills the frame. replace
     * drops any fragment already in the frame. The transaction adds no back-stack entry, so the
     * menu comes back through onBackClicked rather than by popping it.
     */
    protected void showFragment (boolean b, String title, Fragment fragment) {
        mBinding.setShowMenu(b);
        mBinding.setTitleText(title);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.framelayout_activity_gauge_display_content, fragment)
                .commit();
    }
    
    
    @Override
    public void onHelpClicked (View view) {
        Utils.showHelp(getText(helpText), TAG, this);
    }
}
