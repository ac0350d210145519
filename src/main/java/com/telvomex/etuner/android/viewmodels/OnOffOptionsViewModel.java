/*
 * Drives the on/off options screen by reading five ECU settings through the inherited map file and
 * writing single-byte changes back to it. The constructor resumes the datalog timer and then runs
 * retrieveValues on a background thread. Each toggle reads the current value on the calling
 * thread, then sets and sends the new one on a background thread, with the send wrapped in a
 * cancel/resume of the datalog timer. The fuel pump setting moves from 2 to 1 directly, but
 * reaches 2 only through a dialog and then enableFuelPumpPWM. setListenerActivity supplies the
 * activity the dialog is given.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.OnOffOptionsActivity;
import com.telvomex.etuner.android.fragments.FuelPumpPWMDialog;
import com.telvomex.etuner.android.managers.ECUManager;

import javax.inject.Inject;

public class OnOffOptionsViewModel extends AdvancedTuningBaseViewModel implements ViewModel {

  private static final String TAG = ECUManager.class.getSimpleName();
  public OnOffOptionsActivity mParentActivity;
  public BaseToolbarActivity mActivity;

  /**
   * Resumes the datalog timer before starting the background read, which cancels it again for its
   * own duration.
   */
  @Inject OnOffOptionsViewModel(BaseToolbarActivity activity) {
    super(activity);
    mActivity = activity;

    mEcuManager.resumeDatalogTimer();
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        retrieveValues();
      }
    });
  }

  /**
   * Runs on the AsyncTask thread started by the constructor; the datalog timer stays cancelled for
   * all five reads and is resumed only after the last one.
   */
  @Override
  protected void retrieveValues() {
    mEcuManager.cancelDatalogTimer();
    cMapFile.retrieveEnidle();
    cMapFile.retrieveEnlearn();
    cMapFile.retrieveEnclc();
    cMapFile.retrieveBtim();
    cMapFile.retrieveFuelPump();
    mEcuManager.resumeDatalogTimer();
  }

  @Override
  protected void didRetrieveValues() {
    super.didRetrieveValues();
  }

  public void toggleIdleControl(View view) {
    // Any positive value counts as on, so 1 becomes 0 and 0 becomes 1. The state is captured here,
    // before the background write, and the same pattern holds for the other three toggles.
    final boolean isOpened = cMapFile.getEnidle() > 0;
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        cMapFile.setEnidle(!isOpened ? (byte) 1 : (byte) 0);
        // The value is set locally first, then sent while the datalog timer is cancelled, and the
        // timer is resumed after the send returns.
        mEcuManager.cancelDatalogTimer();
        cMapFile.sendEnidle();
        mEcuManager.resumeDatalogTimer();
      }
    });
  }

  public void toggleSelfLearning(View view) {
    final boolean isOpened = cMapFile.getEnlearn() > 0;
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        cMapFile.setEnlearn(!isOpened ? (byte) 1 : (byte) 0);
        mEcuManager.cancelDatalogTimer();
        cMapFile.sendEnlearn();
        mEcuManager.resumeDatalogTimer();
      }
    });
  }

  public void toggleClosedLoop(View view) {
    final boolean isOpened = cMapFile.getEnclc() > 0;
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        cMapFile.setEnclc(!isOpened ? (byte) 1 : (byte) 0);
        mEcuManager.cancelDatalogTimer();
        cMapFile.sendEnclc();
        mEcuManager.resumeDatalogTimer();
      }
    });
  }

  public void toggleBaseTiming(View view) {
    final boolean isOpened = cMapFile.getBtim() > 0;
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        cMapFile.setBtim(!isOpened ? (byte) 1 : (byte) 0);
        mEcuManager.cancelDatalogTimer();
        cMapFile.sendBtim();
        mEcuManager.resumeDatalogTimer();
      }
    });
  }

  /**
   * Only a stored value of exactly 2 is written back as 1 here; any other value, including 1,
   * opens the dialog instead of changing anything.
   */
  public void toggleFuelPump(View view) {
    FuelPumpPWMDialog dialog = new FuelPumpPWMDialog();
    if (cMapFile.getFuelPump() == 2) {
      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          cMapFile.setFuelPump((byte) 1);
          mEcuManager.cancelDatalogTimer();
          cMapFile.sendFuelPump();
          mEcuManager.resumeDatalogTimer();
        }
      });
    } else {
      // Adding the transaction to the back stack lets a back press pop the dialog.
      FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
      ft.addToBackStack(null);
      // mParentActivity is null unless setListenerActivity ran before this call.
      dialog.showDialog(mParentActivity);
      dialog.show(ft, "FuelPumpPWMDialog");
    }
  }

  @Override
  public void destroy() {
    super.destroy();
  }

  /**
   * Writes 2, the one value toggleFuelPump turns into 1, using the same cancel, send, resume
   * sequence as the toggles.
   */
  public void enableFuelPumpPWM() {
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        cMapFile.setFuelPump((byte) 2);
        mEcuManager.cancelDatalogTimer();
        cMapFile.sendFuelPump();
        mEcuManager.resumeDatalogTimer();
      }
    });
  }

  /**
   * Stores the activity handed to the fuel pump dialog; no other method here reads it.
   */
  public void setListenerActivity(OnOffOptionsActivity listener) {
    mParentActivity = listener;
  }
}
