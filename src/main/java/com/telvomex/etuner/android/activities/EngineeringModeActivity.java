/*
 * Shows the engineering mode screen. onCreate injects the view model, binds it to the layout and
 * passes it the binding, and onDestroy hands control back to the view model for cleanup.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityEngineeringModeBinding;
import com.telvomex.etuner.android.viewmodels.EngineeringModeViewModel;

import javax.inject.Inject;

public class EngineeringModeActivity extends BaseToolbarActivity {

    @Inject
    EngineeringModeViewModel engineeringModeViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        // The binding is kept only as a local here, and the view model receives it on the next
        // lines.
        ActivityEngineeringModeBinding b = DataBindingUtil.setContentView(this, R.layout.activity_engineering_mode);
        b.setViewModel(engineeringModeViewModel);
        engineeringModeViewModel.setCurrentBinding(b);
        // ScrollingMovementMethod lets each of these three text views scroll its own text once the
        // text grows past the view's height.
        b.textviewDataChannel.setMovementMethod(new ScrollingMovementMethod());
        b.textviewModifierStats.setMovementMethod(new ScrollingMovementMethod());
        b.textviewPacketStats.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is torn down when the activity is destroyed.
        engineeringModeViewModel.destroy();
    }
}
