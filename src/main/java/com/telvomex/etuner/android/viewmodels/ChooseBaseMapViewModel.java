/*
 * Drives a base-map chooser: radio fields pick a source of map names, the current list is shown
 * through a RestoreAdapter, and each selection writes the resolved map file into the ECU manager's
 * edev settings. filesList, selectedFilePosition, the radio fields and enableDeleteButton form
 * shared state that every toggle, delete and selection updates together. The constructor starts in
 * my-maps mode and preselects the first file. The activity must register through
 * setMapChoosingStatusListener before any toggle or delete, because those call mCallback without a
 * null check.
 */
package com.telvomex.etuner.android.viewmodels;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.adapters.RestoreAdapter;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ChooseBaseMapViewModel extends LegacyBaseViewModel implements ViewModel, RestoreAdapter.RestoreAdapterListener {

    private final static String TAG = "ChooseBaseMapViewModel";

    private BaseToolbarActivity mActivity;

    public interface MapChoosingStatusListener {
        void onChosenMapFileListLoaded(boolean isEmpty);
    }

    @Inject DefaultMapsManager defaultMapsManager;

    public RestoreAdapter mRestoreAdapter;

    public LinearLayoutManager layoutManager;

    /**
     * Set only by setMapChoosingStatusListener and null until then.
     */
    private MapChoosingStatusListener mCallback = null;
    /**
     * Within this class it becomes true only while my-maps mode shows at least one file, so a
     * delete only resolves names through the user-map path.
     */
    public ObservableBoolean enableDeleteButton = new ObservableBoolean(false);

    /**
     * After construction or reset plus a toggle, exactly one of these is RED; the code picks the
     * source by testing which one is RED.
     */
    public ObservableField<Utils.RadioStateEnum> myMaps;
    public ObservableField<Utils.RadioStateEnum> proFlo3;
    public ObservableField<Utils.RadioStateEnum> proFlo4;
    public ObservableField<Utils.RadioStateEnum> otherMaps;

    private List<String> filesList;
    /**
     * Index into filesList of the selected entry; set back to 0 whenever the list is reloaded.
     */
    public int selectedFilePosition = 0;

    @Inject
    public ChooseBaseMapViewModel(BaseToolbarActivity activity) {
        super(activity);
        // Runs the component's injection on this instance while still in the constructor, before
        // initList; the factory later assigns the same fields again.
        activity.getComponent().inject(this);
        mActivity = activity;
        mRestoreAdapter = new RestoreAdapter(this);
        layoutManager = new LinearLayoutManager(mActivity);

        // setUpRadioButton must run first, because initList reads myMaps.
        setUpRadioButton();
        initList();
    }

    private void initList() {
        filesList = fileNames(mActivity.mFileManager.GetProFlo4MyMaps());
        mRestoreAdapter.setFiles(filesList);
        // With an empty list nothing is written to the settings, so the previously set map file
        // stays.
        if (!filesList.isEmpty()) {
            selectedFilePosition = 0;
            // My-maps entries are resolved with GetProFlo4MyMapsFile, and entries from the other
            // sources with GetProFlo4MapFile.
            if (myMaps.get().equals(Utils.RadioStateEnum.RED)) {
                enableDeleteButton.set(true);
                mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MyMapsFile(filesList.get(0)));
            } else {
                enableDeleteButton.set(false);
                mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MapFile(filesList.get(0)));
            }
            Log.d(TAG, "changed map file: " + filesList.get(0));
        } else {
            enableDeleteButton.set(false);
        }
    }

    private void setUpRadioButton() {
        myMaps = new ObservableField<>(Utils.RadioStateEnum.RED);
        proFlo3 = new ObservableField<>(Utils.RadioStateEnum.GREY);
        proFlo4 = new ObservableField<>(Utils.RadioStateEnum.GREY);
        otherMaps = new ObservableField<>(Utils.RadioStateEnum.GREY);
    }

    public void setMapChoosingStatusListener(Activity activity) {
        mCallback = (MapChoosingStatusListener) activity;
        // The cast throws ClassCastException unless the activity implements
        // MapChoosingStatusListener; the listener is then told right away whether the initial list
        // is empty.
        mCallback.onChosenMapFileListLoaded(filesList.isEmpty());
    }
    /**
     * Reloads the user maps; delete is enabled only when at least one user map exists.
     */
    public void toggleMyMaps(View view) {
        reset();
        myMaps.set(Utils.RadioStateEnum.RED);
        filesList = fileNames(mActivity.mFileManager.GetProFlo4MyMaps());
        mRestoreAdapter.setFiles(filesList);
        if (!filesList.isEmpty()) {
            enableDeleteButton.set(true);
            selectedFilePosition = 0;
            mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MyMapsFile(filesList.get(0)));
        } else {
            enableDeleteButton.set(false);
        }
        mCallback.onChosenMapFileListLoaded(filesList.isEmpty());
    }



    public void toggleProFlo4(View view) {
        reset();
        enableDeleteButton.set(false);
        proFlo4.set(Utils.RadioStateEnum.RED);
        // Arrays.asList wraps the returned array in a fixed-size list, which is what the adapter
        // receives.
        filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4DefaultMapNames());
        mRestoreAdapter.setFiles(filesList);
        if (!filesList.isEmpty()) {
            selectedFilePosition = 0;
            mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MapFile(filesList.get(0)));
        }
        mCallback.onChosenMapFileListLoaded(filesList.isEmpty());
    }

    public void toggleOtherMaps(View view) {
        reset();
        enableDeleteButton.set(false);
        otherMaps.set(Utils.RadioStateEnum.RED);
        filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4OtherMapNames());
        mRestoreAdapter.setFiles(filesList);
        if (!filesList.isEmpty()) {
            selectedFilePosition = 0;
            mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MapFile(filesList.get(0)));
        }
        mCallback.onChosenMapFileListLoaded(filesList.isEmpty());
    }

    private void reset() {
        selectedFilePosition = 0;
        // Scrolls back to the top so the view matches selectedFilePosition 0.
        layoutManager.scrollToPosition(0);
        myMaps.set(Utils.RadioStateEnum.GREY);
        proFlo3.set(Utils.RadioStateEnum.GREY);
        proFlo4.set(Utils.RadioStateEnum.GREY);
        otherMaps.set(Utils.RadioStateEnum.GREY);
    }

    public void deletePressed(View view) {
        int itemCount = mRestoreAdapter.getItemCount();
        // Ignores the press when the adapter is empty or delete is disabled, so filesList.get is
        // not reached on an empty list.
        if (itemCount == 0 || !enableDeleteButton.get()) {
            return;
        }
        // The name is resolved with GetProFlo4MyMapsFile, the same path used to pick user maps.
        mActivity.mFileManager.DeleteProFlo4UserFile(mActivity.mFileManager.GetProFlo4MyMapsFile(filesList.get(selectedFilePosition)));
        mRestoreAdapter.removeFile(selectedFilePosition);
        mRestoreAdapter.notifyItemRemoved(selectedFilePosition);
        // The adapter gets the removal and then the shifted range. Example: removing position 2 of
        // five files leaves four, so a range of 4 starting at 2 is refreshed.
        mRestoreAdapter.notifyItemRangeChanged(selectedFilePosition, mRestoreAdapter.getItemCount());
        selectedFilePosition = 0;
        layoutManager.scrollToPosition(selectedFilePosition);
        // The list is then rebuilt from the source whose radio field is RED, and it replaces the
        // adapter's files.
        if (myMaps.get().equals(Utils.RadioStateEnum.RED)) {
            filesList = fileNames(mActivity.mFileManager.GetProFlo4MyMaps());
            mRestoreAdapter.setFiles(filesList);
        } else if (proFlo3.get().equals(Utils.RadioStateEnum.RED)) {
            filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4DefaultMapNames());
            mRestoreAdapter.setFiles(filesList);
        } else if (otherMaps.get().equals(Utils.RadioStateEnum.RED)) {
            filesList = Arrays.asList(mActivity.mFileManager.GetProFlo4OtherMapNames());
            mRestoreAdapter.setFiles(filesList);
        }
        // The first remaining file becomes the map file, resolved the same way as in initList; an
        // empty list disables delete instead.
        if (!filesList.isEmpty()) {
            selectedFilePosition = 0;
            if (myMaps.get().equals(Utils.RadioStateEnum.RED)) {
                mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MyMapsFile(filesList.get(0)));
            } else {
                mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MapFile(filesList.get(0)));
            }
        } else {
            enableDeleteButton.set(false);
        }
        mCallback.onChosenMapFileListLoaded(filesList.isEmpty());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onFileSelected(View view, int position, String fileName) {
        selectedFilePosition = position;
        if (myMaps.get().equals(Utils.RadioStateEnum.RED)) {
            mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MyMapsFile(fileName));
        } else {
            mEcuManager.getEdevSettings().setMapFile(mActivity.mFileManager.GetProFlo4MapFile(fileName));
        }
        Log.d(TAG, "changed map file: " + fileName);
    }
}
