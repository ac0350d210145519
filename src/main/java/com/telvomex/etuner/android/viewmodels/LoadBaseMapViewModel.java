package com.telvomex.etuner.android.viewmodels;

import static com.telvomex.etuner.android.utils.Utils.RadioStateEnum.GREY;
import static com.telvomex.etuner.android.utils.Utils.RadioStateEnum.RED;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.adapters.RestoreAdapter;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * View model for picking a map or ECU settings file from a list and writing it to the ECU in the
 * background. The chosen file is kept as the settings' map file, and the load methods read it back
 * from there.
 */
public class LoadBaseMapViewModel extends LegacyBaseViewModel implements ViewModel, RestoreAdapter.RestoreAdapterListener {

    private static final String TAG = "LoadBaseMapViewModel";

    /**
     * Error codes passed to MapLoadingStatusListener.onMapLoadingError.
     */
    public static final int MAP_LOADING_ERROR_FILE_NOT_EXIST = 1;
    public static final int MAP_LOADING_ERROR_TOO_MANY_WRITE_ERRORS = 2;

    public ObservableField<Utils.RadioStateEnum> myMaps;
    public ObservableField<Utils.RadioStateEnum> proFlo3;
    public ObservableField<Utils.RadioStateEnum> proFlo4;
    public ObservableField<Utils.RadioStateEnum> otherMaps;
    public BaseToolbarActivity mActivity;
    public LinearLayoutManager layoutManager;

    @Inject
    DefaultMapsManager defaultMapsManager;

    // list of file names in different folders. if myMaps button click, list from sdcard. if Pro Flo
    // 3 button click, list from assets folder
    public RestoreAdapter mRestoreAdapter;
    private List<String> filesList;
    private MapLoadingStatusListener mCallback = null;
    public ObservableInt progress = new ObservableInt(0);
    public ObservableBoolean enableDeleteButton = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean isLoaded = new ObservableBoolean(false);
    public int selectedFilePosition = 0;
    private LoadMapTask loadMapTask;
    private boolean isSetupWizard = false;
    private boolean isSavingMap = true;

    public LoadBaseMapViewModel() {}

    @Inject
    public LoadBaseMapViewModel(BaseToolbarActivity activity) {
        super(activity);
        activity.getComponent().inject(this);
        mActivity = activity;
        mRestoreAdapter = new RestoreAdapter(this);
        layoutManager = new LinearLayoutManager(mActivity);
        setUpRadioButton();
        initList();
    }

    /**
     * The activity must implement MapLoadingStatusListener, or the cast throws ClassCastException.
     * Call this before deletePressed or any load, since they use mCallback without a null check.
     */
    public void setMapLoadingStatusListener(Activity activity) {
        mCallback = (MapLoadingStatusListener) activity;
        mCallback.onMapFileListLoaded(filesList.isEmpty());
    }

    /**
     * Changing mode reloads the list: map files when true, ECU settings files when false.
     */
    public void setSavingMap(boolean savingMap) {
        this.isSavingMap = savingMap;
        initList();
    }

    // init adapter and fill list with map names
    private void initList() {
        if (isSavingMap) {
            filesList = fileNames(mActivity.mFileManager.GetProFlo4MyMaps());
        }
        else {
            filesList = fileNames(mActivity.mFileManager.GetProFlo4MyLearns());
        }
        mRestoreAdapter.setFiles(filesList);

        // Only in settings mode does the first entry become the current file. In map mode the
        // earlier selection in the settings is kept.
        if (!filesList.isEmpty()) {
            selectedFilePosition = 0;
            enableDeleteButton.set(true);
            if (!isSavingMap) {
                mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MyMapsFile(filesList.get(0)));
            }
            Log.d(TAG, "changed map file: " + filesList.get(0));
        } else {
            enableDeleteButton.set(false);
        }
    }

    // initialize radio button layout
    private void setUpRadioButton() {
        // Only the my-maps button starts lit (RED), matching the my-maps list that initList loads.
        myMaps = new ObservableField<>(RED);//get working maps on creation
        proFlo3 = new ObservableField<>(GREY);
        proFlo4 = new ObservableField<>(GREY);
        otherMaps = new ObservableField<>(GREY);
    }

    /**
     * Every button becomes GREY. Until one is set RED again, map mode resolves selected names as
     * asset maps.
     */
    public void reset() {
        selectedFilePosition = 0;
        layoutManager.scrollToPosition(0);
        myMaps.set(GREY);
        proFlo3.set(GREY);
        proFlo4.set(GREY);
        otherMaps.set(GREY);
    }

    /**
     * Deletes the selected file, refreshes the list for the lit button and makes its first entry
     * current.
     */
    public void deletePressed(View view) {
        if (mRestoreAdapter.getItemCount() == 0 || !enableDeleteButton.get())
            return;

        // delete the selected file
        mActivity.mFileManager.DeleteProFlo4UserFile(mActivity.mFileManager.GetProFlo4MyMapsFile(filesList.get(selectedFilePosition)));

        //If the Recyclerview is implemented correctly, then the list size will be decremented when the file is removed.
        mRestoreAdapter.removeFile(selectedFilePosition);
        // Rows after the removed one are rebound so their positions match the adapter again, e.g.
        // a row moving from 3 to 2.
        mRestoreAdapter.notifyItemRemoved(selectedFilePosition);
        mRestoreAdapter.notifyItemRangeChanged(selectedFilePosition, mRestoreAdapter.getItemCount());

        selectedFilePosition = 0;
        layoutManager.scrollToPosition(0);

        //Refresh maplist
        if (myMaps.get().equals(RED) || !isSavingMap) {
            if (isSavingMap) {
                filesList = fileNames(mActivity.mFileManager.GetProFlo4MyMaps());
            }
            else {
                filesList = fileNames(mActivity.mFileManager.GetProFlo4MyLearns());
            }
            mRestoreAdapter.setFiles(filesList);
        } else {
            // update list if we are on one of the asset folder lists
            if (proFlo3.get().equals(RED)) {
                filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4DefaultMapNames());
                mRestoreAdapter.setFiles(filesList);
            } else if (otherMaps.get().equals(RED)) {
                filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4OtherMapNames());
                mRestoreAdapter.setFiles(filesList);
            }
        }

        //After deleting, select the first map in the list
        if (!filesList.isEmpty()) {
            selectedFilePosition = 0;
            // Resolved as a user map in settings mode or when my-maps is lit, otherwise as an
            // asset map, as in onFileSelected.
            if (myMaps.get().equals(RED) || !isSavingMap) {
                mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MyMapsFile(filesList.get(0)));
            }
            else {
                mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MapFile(filesList.get(0)));
            }
        } else {
            enableDeleteButton.set(false);
        }

        // Sent even for a non-empty list, so the listener always gets the current empty state.
        mCallback.onMapFileListLoaded(filesList.isEmpty());
    }

    /**
     * Same as startLoadingMap, but marks the load as coming from the setup wizard, so wizard
     * settings are sent after a map is written.
     */
    public void startLoadingWizardMap() {
        //cancel pending load map task if there is one
        if (loadMapTask != null) {
            loadMapTask.cancel(true);
            loadMapTask = null;
        }

        File mapFile = mEcuManager.getEdevSettings().getMapFile();
        // A missing file is reported as MAP_LOADING_ERROR_FILE_NOT_EXIST and no task is started.
        if (mapFile.exists()) {
            Log.d(TAG, "start loading selected map: " + mapFile.getName());
            mCallback.onMapLoadingStarted(mapFile.getName());

            isSetupWizard = true;
            loadMapTask = new LoadMapTask(mapFile);
            loadMapTask.execute();
        } else {
            Log.e(TAG, "error loading selected map: " + mapFile.getName());
            mCallback.onMapLoadingError(MAP_LOADING_ERROR_FILE_NOT_EXIST);
        }
    }

    public void startLoadingMap() {
        //cancel pending load map task if there is one
        if (loadMapTask != null) {
            loadMapTask.cancel(true);
            loadMapTask = null;
        }

        File mapFile = mEcuManager.getEdevSettings().getMapFile();
        if (mapFile.exists()) {
            Log.d(TAG, "start loading selected map: " + mapFile.getName());
            mCallback.onMapLoadingStarted(mapFile.getName());

            isSetupWizard = false;
            loadMapTask = new LoadMapTask(mapFile);
            loadMapTask.execute();
        } else {
            Log.e(TAG, "error loading selected map: " + mapFile.getName());
            mCallback.onMapLoadingError(MAP_LOADING_ERROR_FILE_NOT_EXIST);
        }
    }

    @Override
    public void destroy() {
        //Cancel running task if onDestroy is called while the task is still running
        if (isScreenOn()) {
            if (loadMapTask != null) {
                loadMapTask.cancel(true);
            }
        }
    }

    @Override
    public void onFileSelected(View view, int position, String mapName) {
        // Clears progress and load state so the previous file's result is not shown for the new
        // one.
        selectedFilePosition = position;
        if (myMaps.get().equals(RED) || !isSavingMap) {
            mEdevSettings.setMapFile(mActivity.mFileManager.GetProFlo4MyMapsFile(mapName));
        } else {
            mEdevSettings.setMapFile(mActivity.mFileManager.GetProFlo4MapFile(mapName));
        }
        Log.d(TAG, "changed map file: " + mapName);
        progress.set(0);
        loading.set(false);
        isLoaded.set(false);
    }

    //Async task that writes the selected map file to the ECU
    class LoadMapTask extends AsyncTask<Void, Integer, Void> {

        File mapFile;
        /**
         * Counts failed writes across the whole file, not per packet. Reaching 8 ends the retries
         * and makes onPostExecute report a write error.
         */
        int packetError;
        boolean fileEndedEarly;

        public LoadMapTask(File mapFile) {
            this.mapFile = mapFile;
        }

        @Override
        protected void onPreExecute() {
            // Cancelling before execution makes doInBackground return at once, and AsyncTask then
            // skips onPostExecute.
            if (!mEcuManager.isConnectedToEcu()) {
                cancel(true); //If not connected to ECU, do not attempt to load
                return;
            }

            // In demo mode a missing file is let through.
            if (!mapFile.exists() && !mEcuManager.isDemoMode()) {
                mCallback.onMapNotFoundError(mapFile.getName());
                cancel(true);
            }

            loading.set(true);
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (isCancelled()) {
                return null;
            }

            // The datalog timer is stopped and settings saved before the ECU is written.
            mEcuManager.cancelDatalogTimer();
            mEcuManager.saveSettings();

            // Writes go out in 32-byte packets: 10630 bytes for a map, 1800 for ECU settings. A
            // map takes 333 packets, the last one 6 bytes (332 × 32 = 10624). Settings take 57,
            // the last one 8 bytes.
            int packetBytes = 32;
            int totalBytes = (isSavingMap) ? 10630 : 1800;
            int outBufferIndex = 0;
            int byteWriteCount = 0;
            int address = 0;

            if (isSavingMap) {
                address = mEcuManager.getEcuFactory().getMapAddress();
            }
            else {
                address = mEcuManager.getEcuFactory().getEcuValueAddress();
            }

            // Load File
            try (BufferedReader reader = new BufferedReader(new FileReader(mEdevSettings.getMapFile()))) {
                String line;

                //Initialize data buffer for burning to ECU
                byte[] EdevBuffer = new byte[packetBytes];

                while ((line = reader.readLine()) != null) {

                    int bytesLeftToSend;

                    //If the value of byte to burn is less than max, burn the little bit left over.
                    if (totalBytes < packetBytes)
                        bytesLeftToSend = totalBytes;
                    else
                        bytesLeftToSend = packetBytes;

                    //line starts with byte offset. Skip by one using regex
                    String[] bytesText = line.split("\\s+");
                    // The first token of each line is skipped, and the rest are decimal values.
                    // Values above 127 wrap when cast to byte. Lines must add up to exactly one
                    // packet, since outBufferIndex is only reset after a send.
                    for (int curByteIndex = 1; curByteIndex < bytesText.length; curByteIndex++) {
                        EdevBuffer[outBufferIndex] = (byte) Integer.parseInt(bytesText[curByteIndex]);

                        outBufferIndex++;

                    }

                    //If the buffer was completely filled, send the data completely to ECU
                    if (outBufferIndex == bytesLeftToSend) {

                        //if out buffer is less than packetBytes, copy remaining data to shorter array for sending
                        if (bytesLeftToSend < packetBytes) {
                            // The last packet is trimmed, e.g. to 6 bytes for a map, so only the
                            // remaining bytes are sent.
                            EdevBuffer = Arrays.copyOfRange(EdevBuffer, 0, bytesLeftToSend);
                        }

                        // Check transaction
                        do {

                            // The same packet is resent to the same address until the reported
                            // count matches or packetError reaches 8. Only a fully written packet
                            // is taken off totalBytes.
                            byteWriteCount = mEcuManager.writeMap(EdevBuffer, address, bytesLeftToSend, packetBytes);

                            //If the bytes written was not what was expected, count caused error
                            if (byteWriteCount != bytesLeftToSend) {
                                packetError++;
                            } else {
                                totalBytes -= byteWriteCount;
                            }
                        }
                        //Continue writing data until the data transfer was acknowledged by ECU or errors exceeded
                        while (byteWriteCount != bytesLeftToSend && packetError < 8);

                        // Percent of the total written. For a map after 10 packets: 320 / 10630 ×
                        // 100 gives 3.
                        int progressCount = (int) (((double) (((!isSavingMap) ? 1800 : 10630) - totalBytes) / (isSavingMap ? 10630 : 1800)) * 100);
                        publishProgress(progressCount);

                        //Move the write address ahead after every packet transfer
                        outBufferIndex = 0;
                        // The address always moves by the full packet size.
                        address += packetBytes;

                    }

                    //Stop reading once every byte was written, unless too many write errors occurred
                    if (totalBytes == 0 && packetError < 8) {
                        break;
                    }
                }

                //The file ended before every byte was written, so the ECU is left as it is
                if (line == null) {
                    fileEndedEarly = true;
                    return null;
                }

                //When loading from the setup wizard, send the wizard settings to the ECU
                if (isSetupWizard && isSavingMap) {
                    mEcuManager.cancelDatalogTimer();
                    mEcuManager.resetEcuModifiers();
                    mEcuManager.setSelfLearn();
                    cMapFile.setInductionType((byte) mEdevSettings.getInductionType());
                    cMapFile.sendInductionType();
                    cMapFile.setFirOrd((byte) mEdevSettings.getEngineType());
                    cMapFile.sendFirOrd();
                    if (mEdevSettings.getEngineType() == 0) {
                        cMapFile.setTotRpm((short) 4500);
                    } else {
                        cMapFile.setTotRpm((short) 3000);
                    }
                    cMapFile.sendTotRpm();
                    cMapFile.setMapSensor((byte) mEdevSettings.getMapSensorType());
                    cMapFile.sendMapSensor();
                    Log.v(TAG, "mEdevSettings.getMapSensorType() is " + mEdevSettings.getMapSensorType());
                }

                //Reburn - this will cycle the ECU.
                mEcuManager.sendResetMapCommand();

                // Reconnects after the reset command. Skipped when the file ended early or reading
                // failed.
                mEcuManager.cycleConnect();

            } catch (FileNotFoundException e) {
                // A read failure still ends the task normally, so onPostExecute reports a result
                // from packetError alone.
                e.printStackTrace();
                Log.e(TAG, "File Not Found!");
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "File Not Found!");
            } catch (NumberFormatException e) {
                // A value that is not a number ends the load as a file that ends early does.
                fileEndedEarly = true;
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            LoadBaseMapViewModel.this.progress.set(progress[0]);
        }

        @Override
        protected void onPostExecute(Void param) {
            loading.set(false);
            // 8 matches the retry limit in doInBackground.
            if (packetError >= 8 || fileEndedEarly) {
                progress.set(0);
                mCallback.onMapLoadingError(MAP_LOADING_ERROR_TOO_MANY_WRITE_ERRORS);
            } else {
                progress.set(100);
                if (isSavingMap) {
                    cMapFile.setMapName(mapFile.getName());
                    Log.v(TAG, "mapFileName is " + mapFile.getName());
                } else {
                    Log.v(TAG, "ecuSettingsFileName is " + mapFile.getName());
                }
                mCallback.onMapLoadingDone(mapFile.getName());
            }
            isLoaded.set(true);

            // In demo mode progress shows 100 even after a write error.
            if (mEcuManager.isDemoMode()) {
                progress.set(100);
            }
        }
    }

    /**
     * Callbacks to the hosting activity, called on the main thread from UI actions and the task's
     * pre and post steps.
     */
    public interface MapLoadingStatusListener {
        void onMapLoadingStarted(String mapName);
        void onMapLoadingError(int errno);
        void onMapLoadingDone(String mapName);
        void onMapFileListLoaded(boolean empty);
        void onMapNotFoundError(String mapName);
    }
}
