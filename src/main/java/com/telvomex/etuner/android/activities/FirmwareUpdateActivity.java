/*
 * Shows the firmware update layout through a plain AppCompatActivity, without the injected fields
 * and toolbar handling of BaseToolbarActivity. Both public methods take a View, the signature a
 * layout's onClick attribute requires.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telvomex.etuner.android.R;

public class FirmwareUpdateActivity extends AppCompatActivity {
    
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_update);
    }
    
    public void onOKClicked (View view) {
        
    }
    
    public void onDontShowAgainClicked (View view) {
        
    }
}
