/*
 * Drives a setup-complete progress value from 0 to 100 on a worker thread started by the
 * constructor, then enables the wizard's right button on the handler's thread. Each step sleeps
 * about one millisecond and adds one, so the full run takes at least 100 ms.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.Handler;

import androidx.databinding.ObservableInt;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.SetupWizardActivity;

import javax.inject.Inject;

public class SetupCompleteViewModel extends LegacyBaseViewModel implements ViewModel {

  BaseToolbarActivity mActivity;
  public ObservableInt progress = new ObservableInt(0);
  /**
   * Created with no arguments, so it posts to the looper of the thread that builds the view model;
   * building it on a thread without a looper throws.
   */
  private Handler handler = new Handler();

  @Inject public SetupCompleteViewModel(BaseToolbarActivity activity) {
    super(activity);
    mActivity = activity;
    simulateProgressbar();
  }

  @Override public void destroy() {

  }

  public void simulateProgressbar() {
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        while (progress.get() < 100) {
          progress.set(doSomeWork());
          handler.post(new Runnable() {
            @Override
            public void run() {
              progress.set(progress.get());
            }
          });
        }
        // Requires mActivity to be a SetupWizardActivity; any other activity makes this cast throw
        // a ClassCastException on the handler's thread.
        handler.post(new Runnable() {
          @Override
          public void run() {
            ((SetupWizardActivity) mActivity).enableRightButton();
          }
        });
      }

      // An interrupt only prints a stack trace; the step still returns progress plus one, so the
      // loop keeps running.
      private int doSomeWork() {
        try {
          Thread.sleep(1);
        } catch (InterruptedException ex) {
          ex.printStackTrace();
        }
        return progress.get() + 1;
      }
    });

    thread.start();
  }
}
