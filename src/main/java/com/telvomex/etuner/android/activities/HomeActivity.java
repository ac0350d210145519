/*
 * Runs the home screen. The injected LegacyHomeViewModel is bound to the layout and handles the
 * home button as demo mode. On the first resume the activity checks the external storage write
 * permission and has the file manager create the app directories. If the permission is missing it
 * is requested, and the directories are created in onRequestPermissionsResult once it is granted.
 * The view model is released whenever the activity stops.
 */
package com.telvomex.etuner.android.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityHomeBinding;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel;

import javax.inject.Inject;

public class HomeActivity extends BaseToolbarActivity {

  private static final String TAG = "HomeActivity";
  private ActivityHomeBinding mBinding;
  /**
   * Limits the permission check in onResume to the first resume of this instance, since onResume
   * clears it right after calling writePermission.
   */
  private boolean isInitialLoad = true;
  @Inject
  LegacyHomeViewModel mHomeViewModel;

  @Override
  public void onHomeClicked(View view) {
    mHomeViewModel.demoModePressed(view);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
    mBinding.setViewModel(mHomeViewModel);
    mHomeViewModel.setCurrentBinding(mBinding);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (isInitialLoad) {
      writePermission();
      isInitialLoad = false;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first result is read, matching the single permission writePermission requests. An
    // empty result array, as on a cancelled request, skips directory creation.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
      mFileManager.createDirectories(this);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Released on every stop, not only when the activity is destroyed.
    mHomeViewModel.destroy();
  }

  @Override
  public void onHelpClicked(View view) {
    Utils.showHelp(getText(R.string.help_text_main), getString(R.string.help_popup_title_main), TAG, this);
  }

  protected void writePermission() {
    // Runtime permission checks exist from API 23 (M). Each branch ends in createDirectories
    // unless the permission is missing; in that case the directories wait for a granted result.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED) {
        Log.v(TAG, "Permission is granted");
        //File write logic here
        mFileManager.createDirectories(this);
      } else {
        Log.v(TAG, "Permission is revoked");
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        isInitialLoad = true;
      }
    } else { //permission is automatically granted on sdk<23 upon installation
      Log.v(TAG, "Permission is granted");
      //File write logic here
      mFileManager.createDirectories(this);
    }
  }
}
