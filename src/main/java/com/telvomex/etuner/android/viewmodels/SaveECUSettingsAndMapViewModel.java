/*
 * Reads a block of ECU memory into a byte array and saves it as a map file or a learn file, chosen
 * by isSavingMap. readValueFromEcu starts ReadCurrentValueTask, which fetches the block in packets
 * of up to 32 bytes and publishes progress through the observable fields. On success it stores the
 * bytes and sets readyToSave. saveMapByteArrayToFile then fixes the file extension and starts
 * SaveCurrentValueTask, which in map mode stamps the file name into the first 32 bytes before
 * handing the array to the activity's file manager. Calls need this order: read before save, since
 * the save uses the array the read stores.
 */
package com.telvomex.etuner.android.viewmodels;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;

import javax.inject.Inject;

public class SaveECUSettingsAndMapViewModel extends LegacyBaseViewModel implements ViewModel {

  private static final String TAG = "SaveECUSettingsAndMapViewModel";
  public ObservableInt progress = new ObservableInt(0);
  public ObservableBoolean isReading = new ObservableBoolean(false);
  public ObservableBoolean readyToSave = new ObservableBoolean(false);
  public BaseToolbarActivity mActivity;
  private ReadCurrentValueTask readCurrentValueTask;
  private SaveCurrentValueTask saveCurrentValueTask;
  private SaveECUSettingsAndMapViewModelListener listener;
  /**
   * Null until a read succeeds or setValueByteArray is called. In map mode onPreExecute writes its
   * first 32 entries, so it must hold at least 32 bytes by then.
   */
  private byte[] valueByteArray;
  /**
   * Selects the byte count, start address, extension and file manager method; set it before
   * reading so the read and the save agree.
   */
  private boolean isSavingMap = true;

  @Inject public SaveECUSettingsAndMapViewModel(BaseToolbarActivity activity) {
    super(activity);
    mActivity = activity;
  }

  /**
   * Cancels the pending tasks only when isScreenOn() returns true; otherwise both tasks keep
   * running.
   */
  @Override public void destroy() {
    if (isScreenOn()) {
      if (readCurrentValueTask != null) {
        readCurrentValueTask.cancel(true);
        readCurrentValueTask = null;
      }
      if (saveCurrentValueTask != null) {
        saveCurrentValueTask.cancel(true);
        saveCurrentValueTask = null;
      }
    }
  }

  public void setSavingMap(boolean isSavingECUMap) {
    isSavingMap = isSavingECUMap;
  }

  public void setSaveCurrentMapViewModelListener(SaveECUSettingsAndMapViewModelListener listener) {
    this.listener = listener;
  }

  /**
   * A read already in progress is cancelled and replaced, so at most one read task is referenced
   * at a time.
   */
  public void readValueFromEcu() {
    mEcuManager.cancelDatalogTimer();
    if (readCurrentValueTask != null) {
      readCurrentValueTask.cancel(true);
      readCurrentValueTask = null;
    }
    readCurrentValueTask = new ReadCurrentValueTask(this);
    readCurrentValueTask.execute();
  }

  public void setValueByteArray(byte[] values) {
    valueByteArray = values;
  }

  public void saveMapByteArrayToFile(String fileName) {
    // index > 0 means a name that starts with its only dot, such as ".tab", counts as having no
    // extension.
    int index = fileName.lastIndexOf('.');
    String extension = "";
    boolean isExtensionNotValid;

    if (index > 0) {
      extension = fileName.substring(index + 1);
    }
    // Map mode accepts tab in any case, and learn mode replaces the check with lrn. For example,
    // in map mode "run.TAB" is kept, "run" becomes "run.TAB" and "run.lrn" becomes "run.lrn.TAB".
    isExtensionNotValid = !extension.equalsIgnoreCase("tab");

    if (isSavingMap) {
      // do nothing we have same value from tab
    } else {
      isExtensionNotValid = !extension.equalsIgnoreCase("lrn");
    }

    if (extension.isEmpty() || isExtensionNotValid) {
      fileName = fileName + (isSavingMap ? ".tab".toUpperCase() : ".lrn".toUpperCase());
    }

    if (saveCurrentValueTask != null) {
      saveCurrentValueTask.cancel(true);
      saveCurrentValueTask = null;
    }
    saveCurrentValueTask = new SaveCurrentValueTask(fileName);
    saveCurrentValueTask.execute();
  }

  public interface SaveECUSettingsAndMapViewModelListener {

    void onSaveFinish();
  }

  class SaveCurrentValueTask extends AsyncTask<Void, Integer, Void> {

    private ProgressDialog nDialog;
    private boolean didSave;
    String mapFileName;

    public SaveCurrentValueTask(String file) {
      super();
      mapFileName = file;
    }

    @Override protected void onPreExecute() {
      nDialog = new ProgressDialog(mActivity);
      nDialog.setMessage(mActivity.getString(R.string.text_loading));
      nDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      nDialog.setIndeterminate(false);
      nDialog.show();

      // Builds a 32-byte name header in map mode: the name without its last four characters, then
      // byte 32 (an ASCII space) as padding. For "RUN1.TAB", entries 0 to 3 take R, U, N, 1 and
      // entries 4 to 31 are spaces; longer names are cut at 32 bytes.
      for (int i = 0; i < 32; i++) {

        if (isSavingMap) {

          if (i < (mapFileName.length() - 4)) {

            valueByteArray[i] = mapFileName.getBytes()[i];
          } else {
            valueByteArray[i] = 32;
          }
        }
      }
    }

    @Override protected Void doInBackground(Void... arg0) {
      // The file manager adds the .TAB or .LRN extension again.
      String name = mapFileName.substring(0, mapFileName.length() - 4);
      // Names from saveMapByteArrayToFile always end in a four-character extension such as .TAB,
      // so the substring drops exactly that. Any exception from the file manager is caught and
      // reported as a failed save.
      try {
        if (isSavingMap) {
          mActivity.mFileManager.CreateProFlo4MyMapsFile(name, valueByteArray);
        } else {
          mActivity.mFileManager.CreateProFlo4MyLearnsFile(name, valueByteArray);
        }
        didSave = true;
      } catch (Exception e) {
        didSave = false;
      }
      return null;
    }

    /**
     * Runs on the UI thread. Success shows the full name with its extension, and the listener is
     * told only when the alert is dismissed, after success or failure alike.
     */
    @Override protected void onPostExecute(Void unused) {
      nDialog.dismiss();
      String message =
          didSave ? mActivity.getString(R.string.text_save_map_finished, mapFileName) : mActivity.getString(
              R.string.text_save_map_error);
      Utils.showOkAlert(message, mActivity, new DialogInterface.OnDismissListener() {
        @Override public void onDismiss(DialogInterface dialogInterface) {
          if (listener != null) {
            listener.onSaveFinish();
          }
        }
      });
    }
  }

  class ReadCurrentValueTask extends AsyncTask<Void, Integer, byte[]> {

    private int packetError;
    private SaveECUSettingsAndMapViewModel saveCurrentMapViewModel;

    public ReadCurrentValueTask(SaveECUSettingsAndMapViewModel saveMapViewModel) {
      super();
      saveCurrentMapViewModel = saveMapViewModel;
    }

    @Override protected byte[] doInBackground(Void... arg0) {
      // Map mode reads 10630 bytes from the factory's map address; learn mode reads 1800 bytes
      // from its ECU value address.
      int numBytes = isSavingMap ? 10630 : 1800;
      byte[] res = new byte[numBytes];
      int packetSize = 32; // Max size a data transaction can be is 32 bytes.
      int startAdd =
          isSavingMap ? mEcuManager.getEcuFactory().getMapAddress() : mEcuManager.getEcuFactory()
              .getEcuValueAddress();

      // packetError counts failed reads across the whole block, not per packet; eight failures in
      // total abort the read.
      packetError = 0;
      for (int i = 0; i < numBytes; i += packetSize) {

        if (packetError >= 8) {
          break;
        }

        // Retries the same packet until the returned length matches or the shared failure count
        // reaches 8.
        while (true) {
          // The last packet is shorter: 10630 = 332 × 32 + 6, so the map read ends with a 6-byte
          // packet at offset 10624, and the 1800-byte read ends with 8 bytes at 1792.
          int size = numBytes - i;
          if (size >= 32) {
            size = 32;
          }
          int value = mEcuManager.readMap(startAdd + i, (short) size);
          Log.d(TAG, "size read: " + value);
          // readMap returns the byte count read; only an exact match copies size bytes from the
          // device packet buffer into res at offset i.
          if (value == size) {
            byte[] dataPacket = mEcuManager.geteDevDataPacketRead();
            Log.d(TAG, "the data: " + dataPacket);
            System.arraycopy(dataPacket, 0, res, i, size);
            break;
          } else if (++packetError >= 8) {
            break;
          }
        }

        // Progress is computed from the packet's start offset, so it peaks below 100 (10624 × 100
        // / 10630 gives 99) and onPostExecute sets 100.
        publishProgress((int) (((double) i * 100) / numBytes));
      }

      // On abort the partly filled array is still returned; onPostExecute ignores it by checking
      // packetError.
      return res;
    }

    @Override protected void onPreExecute() {
      isReading.set(true);
    }

    @Override protected void onPostExecute(byte[] result) {
      // A failed read resets progress to 0 and leaves readyToSave and the stored array unchanged.
      if (packetError >= 8) { // failed
        progress.set((int) 0);
      } else {
        progress.set((int) 100);
        readyToSave.set(true);
        saveCurrentMapViewModel.setValueByteArray(result);
      }
      isReading.set(false);
    }

    @Override protected void onProgressUpdate(Integer... values) {
      progress.set(values[0]);
    }
  }
}
