/*
 * View model for a screen that flashes ECU firmware chosen from one of two lists: the built-in
 * ProFlo4 firmware names or the user's own firmware files. The two radio fields mark the active
 * source with RED. filesList, which the RestoreAdapter shows, is reloaded from the file manager
 * whenever the source changes or a file is deleted, and selectedFilePosition indexes into it.
 * startFirmwareUpdateWithFile hands the selected name to FirmwareFlashTask. The task enters boot
 * mode, writes the file in 128-byte blocks, publishes percent progress, then disconnects and
 * reconnects. The task reads the radio fields on its background thread to decide how to open the
 * file, so the source must not change while a flash runs.
 */
package com.telvomex.etuner.android.viewmodels;

import android.os.AsyncTask;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.adapters.RestoreAdapter;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LoadECUFirmwareViewModel extends LegacyBaseViewModel implements ViewModel, RestoreAdapter.RestoreAdapterListener{

    private final static String TAG = "LoadECUFirmwareViewModel";

    /**
     * The task most recently started; startFirmwareUpdateWithFile cancels and replaces it, and
     * destroy cancels it only while the screen is on.
     */
    private FirmwareFlashTask firmwareFlashTask;

    /**
     * Percent of the payload written, 0 to 100; reset to 0 when a file is selected or a flash ends
     * with 8 packet errors.
     */
    public ObservableInt progress = new ObservableInt(0);
    /**
     * True from onPreExecute until onPostExecute finishes either way.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Set true only after a flash that reached boot mode has finished, whether it succeeded or
     * not.
     */
    public ObservableBoolean isLoaded = new ObservableBoolean(false);
    /**
     * True only while the user's own list is shown and not empty; deletePressed does nothing while
     * it is false.
     */
    public ObservableBoolean enableDeleteButton = new ObservableBoolean(false);

    /**
     * RED marks the selected source and GREY the other; reset greys both, so each toggle then sets
     * exactly one RED.
     */
    public ObservableField<Utils.RadioStateEnum> myFirmware;
    public ObservableField<Utils.RadioStateEnum> proFlo4;

    /**
     * Names shown by the adapter; it is replaced, never edited, after each delete so it matches
     * what the file manager lists.
     */
    private List<String> filesList;

    /**
     * Index into filesList set by onFileSelected and put back to 0 on every list change.
     */
    public int selectedFilePosition = 0;

    public RestoreAdapter mRestoreAdapter;
    public LinearLayoutManager layoutManager;

    public BaseToolbarActivity mActivity;

    @Inject
    public LoadECUFirmwareViewModel(BaseToolbarActivity activity) {
        super(activity);
        mActivity = activity;
        setUpRadioButton();
        initList();
    }

    /**
     * Starts on the built-in list, which matches proFlo4 being RED after setUpRadioButton; reset
     * relies on layoutManager created here.
     */
    private void initList(){
        mRestoreAdapter = new RestoreAdapter(this);
        filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4FirmwareNames());
        mRestoreAdapter.setFiles(filesList);
        layoutManager = new LinearLayoutManager(mActivity);
    }

    /**
     * Initial state: built-in source selected and delete disabled, because built-in files are not
     * deletable from this screen.
     */
    private void setUpRadioButton(){
        myFirmware = new ObservableField<>(Utils.RadioStateEnum.GREY);
        proFlo4 = new ObservableField<>(Utils.RadioStateEnum.RED);
        enableDeleteButton.set(false);
    }

    /**
     * Built-in firmware cannot be deleted here, so delete stays off whatever the list holds.
     */
    public void toggleProFlo4(View view){
        reset();
        proFlo4.set(Utils.RadioStateEnum.RED);
        enableDeleteButton.set(false);
        filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4FirmwareNames());
        mRestoreAdapter.setFiles(filesList);
    }

    /**
     * Delete is enabled only when at least one user file exists, so deletePressed never indexes an
     * empty list.
     */
    public void toggleMyFirmware(View view){
        reset();
        myFirmware.set(Utils.RadioStateEnum.RED);
        filesList = fileNames(mActivity.mFileManager.GetProFlo4MyFirmwares());
        if (filesList.isEmpty()){
            enableDeleteButton.set(false);
        }else{
            enableDeleteButton.set(true);
        }
        mRestoreAdapter.setFiles(filesList);
    }

    /**
     * Shared first step of both toggles: selection back to the first row and both sources grey
     * until the caller marks one.
     */
    public void reset(){
        selectedFilePosition = 0;
        layoutManager.scrollToPosition(0);
        proFlo4.set(Utils.RadioStateEnum.GREY);
        myFirmware.set(Utils.RadioStateEnum.GREY);
    }

    /**
     * Deletes the selected user file, animates its removal, then reloads the list for the active
     * source so filesList and the adapter agree with storage again.
     */
    public void deletePressed(View view){
        if (mRestoreAdapter.getItemCount() != 0){
            if (enableDeleteButton.get()){
                // The name is resolved with the same lookup the flash task uses to read a user
                // firmware file.
                mActivity.mFileManager.DeleteProFlo4UserFile(mActivity.mFileManager.GetProFlo4MyMapsFile(filesList.get(selectedFilePosition)));
                mRestoreAdapter.removeFile(selectedFilePosition);
                mRestoreAdapter.notifyItemRemoved(selectedFilePosition);
                // Rows after the removed one shift up, so their positions are refreshed.
                mRestoreAdapter.notifyItemRangeChanged(selectedFilePosition, mRestoreAdapter.getItemCount());
                selectedFilePosition = 0;
                layoutManager.scrollToPosition(0);
                if (myFirmware.get().equals(Utils.RadioStateEnum.RED)){
                    filesList = fileNames(mActivity.mFileManager.GetProFlo4MyFirmwares());
                    mRestoreAdapter.setFiles(filesList);
                }else if (proFlo4.get().equals(Utils.RadioStateEnum.RED)){
                    filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4FirmwareNames());
                    mRestoreAdapter.setFiles(filesList);
                }
                // An empty reloaded list turns delete off, which blocks a later delete from
                // indexing an empty list.
                if (!filesList.isEmpty()){
                    selectedFilePosition = 0;
                }else{
                    enableDeleteButton.set(false);
                }
            }
        }
    }

    /**
     * Stops the datalog timer first so its traffic does not run during the flash; onPostExecute
     * resumes it only when boot mode was not entered.
     */
    public void startFirmwareUpdateWithFile(){
        mEcuManager.cancelDatalogTimer();
        if (firmwareFlashTask != null){
            // A cancelled AsyncTask calls onCancelled instead of onPostExecute. Once in boot
            // mode, onCancelled passes on to onPostExecute for the disconnect and reconnect.
            firmwareFlashTask.cancel(true);
            firmwareFlashTask = null;
        }
        // With an empty list no task is started.
        if (!filesList.isEmpty()){
            firmwareFlashTask = new FirmwareFlashTask();
            firmwareFlashTask.execute(filesList.get(selectedFilePosition));
        }
    }

    @Override
    public void destroy() {
        // Stop the work if screen is on, but leave it otherwise
        if(!isScreenOn()) {
            // Leave it
        } else {
            if (firmwareFlashTask != null) {
                firmwareFlashTask.cancel(true);
            }
        }
    }

    /**
     * Clears the result of any previous flash so it is not shown against the newly chosen file.
     */
    @Override
    public void onFileSelected(View view, int position, String fileName) {
        selectedFilePosition = position;
        progress.set(0);
        loading.set(false);
        isLoaded.set(false);
    }

    /**
     * Takes the firmware file name as its one parameter and publishes integer percentages.
     * didEnterBootMode picks which ending onPostExecute takes. packetError counts short writes
     * over the whole flash, and 8 of them stop it.
     */
    class FirmwareFlashTask extends AsyncTask<String, Integer, Void> {
        private boolean didEnterBootMode = false;
        private int packetError;

        @Override
        protected void onPreExecute () {
            // Runs on the UI thread before doInBackground, so flash mode is on before any ECU
            // traffic from the task.
            mEcuManager.setFirmwareFlashMode(true);
            loading.set(true);
            isLoaded.set(false);
        }

        @Override
        protected Void doInBackground(String... params) {
            mEcuManager.saveSettings();


            // wait on ecu to go idle
            long msStart = System.currentTimeMillis();
            long duration;
            do {
                duration = System.currentTimeMillis() - msStart;
            }
            while (duration < 1000L && !mEcuManager.isEcuConnectionIdle());
            if (duration >= 1000L) {
                Log.e(TAG, "FirmwareFlashTask - waiting on Ecu Idle time out: " + Integer.toString(1000));
            } else {
                Log.d(TAG, "FirmwareFlashTask - Ecu Idle in: " + String.valueOf(duration) + " ms");
            }

            // put the ECU into boot mode. exit if failed
            if (!mEcuManager.enableBootMode(true)) {
                if (!mEcuManager.getDidReceiveNak()) {
                    Log.e(TAG, "FirmwareFlashTask - boot mode request error received!");
                } else {
                    Log.e(TAG, "FirmwareFlashTask - boot mode request failed");
                }
                // abort firmware process
                progress.set(0);
                mEcuManager.setFirmwareFlashMode(false);
                return null;
            } else {
                Log.d(TAG,"FirmwareFlashTask - boot mode enabled");
                didEnterBootMode = true;
            }

            byte[] buffer;
            // The user's files are read as a file, and built-in ones are read from a stream opened
            // by name.
            if (myFirmware.get().equals(Utils.RadioStateEnum.RED)){
                buffer = FilesKt.readBytes(mActivity.mFileManager.GetProFlo4MyMapsFile(params[0]));
            }else{
                buffer = ByteStreamsKt.readBytes(mActivity.mFileManager.OpenProFlo4FirmwareFile(params[0]));
            }
            // skip the 64-byte file header
            byte[] data = Arrays.copyOfRange(buffer, 64, buffer.length);
            int remainingBufferLength = data.length;
            byte[] writeBuffer;
            Log.d(TAG, "remainingBufferLength: " + Integer.toString(remainingBufferLength));

            // Only logged; 300 bytes gives ceil(2.34) = 3 blocks at offsets 0, 128 and 256.
            int block_count = (int) Math.ceil(remainingBufferLength / 128.0);
            Log.d(TAG, "blockCount: " + Integer.toString(block_count));

            int bytes_written;
            int expectedBytesWritten;
            packetError = 0;
            for (int i = 0; i < data.length; i+= 128) {
                if (packetError >= 8) {
                    //pass to on post execute
                    break;
                }
                do {
                    // copyOfRange pads past the end with zeros; at offset 256 of 300 bytes the
                    // buffer holds 44 data bytes and 84 zeros, and writeMap is told 44.
                    writeBuffer = Arrays.copyOfRange(data, i, i + 128);
                    bytes_written = mEcuManager.writeMap(writeBuffer, i, (remainingBufferLength < 128 ? remainingBufferLength : 128),
                            128);
                    Log.d(TAG, "remainingBufferLength: " + remainingBufferLength + ", bytes_written: " + bytes_written);
                    // True only for the write that covers all remaining bytes, which is the final
                    // block.
                    if (remainingBufferLength == bytes_written) {
                        mEcuManager.readDataPacket(i, (short) 0, (short) bytes_written);
                    }
                    Log.d(TAG, "iteration i: " + Integer.toString(i) + ", bytes_written: " + Integer.toString(bytes_written));
                    expectedBytesWritten = (remainingBufferLength < 128 ? remainingBufferLength : 128);
                    // A short write is counted and the same block is sent again, with
                    // remainingBufferLength already reduced by the partial count; 8 misses in
                    // total end both loops.
                    if (bytes_written != expectedBytesWritten) {
                        remainingBufferLength -= bytes_written;
                        packetError++;
                        Log.d(TAG, "packetError: " + Integer.toString(packetError));
                    } else {
                        remainingBufferLength -= bytes_written;
                        break;
                    }
                }while (packetError < 8);
                // With 300 data bytes, after the first full block remaining is 172, so (128 / 300)
                // × 100 = 42.67, which is cast to 42.
                publishProgress((int) (((double)(data.length - remainingBufferLength) / (double)data.length) * 100));
                Log.d(TAG, "progress: " + Integer.toString((int) (((double)(data.length - remainingBufferLength) / (double)data.length) * 100)));
            }
            // Flash mode is cleared on every path that leaves doInBackground normally, including
            // after 8 errors.
            mEcuManager.setFirmwareFlashMode(false);
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progress.set(values[0]);
        }

        @Override
        protected void onCancelled(Void result) {
            // Cancelling does not stop the writes, so a flash that entered boot mode still ends
            // with the disconnect and reconnect below.
            if (didEnterBootMode) {
                onPostExecute(result);
            }
        }

        /**
         * After boot mode the ECU is always disconnected and reconnected; progress shows 100 and
         * the reflash is recorded only with fewer than 8 errors. Otherwise the user is alerted,
         * boot mode is disabled and datalogging resumes.
         */
        @Override
        protected void onPostExecute(Void result) {
            if (didEnterBootMode) {
                mEcuManager.disconnect();
                if (packetError >= 8) {
                    Log.v(TAG, "packetError: " + packetError);
                    progress.set(0);
                }else {
                    Log.v(TAG, "packetError: " + packetError);
                    progress.set(100);
                    mEcuManager.setFirmwareReflashed();
                }
                loading.set(false);
                isLoaded.set(true);
                mEcuManager.attemptConnect();
            } else {
                Utils.showOkAlert(mActivity.getString(R.string.load_ecu_firmware_boot_failed), mActivity);
                mEcuManager.enableBootMode(false);
                mEcuManager.resumeDatalogTimer();
                loading.set(false);
                isLoaded.set(false);
            }
        }
    }
}
