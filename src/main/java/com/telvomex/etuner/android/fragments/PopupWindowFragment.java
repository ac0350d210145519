/*
 * Shows a non-cancelable popup dialog built through PopupBuilder, whose settings newInstance
 * copies into a fresh fragment. onCreateView chooses between two modes: paged mode, when titleList
 * and textBodyList are both non-null, the same size and non-empty, and single mode otherwise. In
 * paged mode the buttons are forced to ACCEPT_ONLY and nextPopup steps through the pages,
 * dismissing after the last one. In single mode the title, textBody and buttonGroup fields are
 * shown once. The click handlers either forward to PopupWindowListener or dismiss when no listener
 * is set, and onResume sizes the window to full width anchored at the bottom.
 */
package com.telvomex.etuner.android.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.ConnectionSettingsActivity;
import com.telvomex.etuner.android.databinding.ViewPopupBinding;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;

import java.util.ArrayList;

public class PopupWindowFragment  extends AppCompatDialogFragment {

    /**
     * Created in onCreateView; nextPopup writes into it, so nextPopup must not run before the view
     * has been created.
     */
    ViewPopupBinding binding;
    /**
     * Passed to binding.setButtonGroup to choose the buttons; in paged mode the stored value is
     * ignored and ACCEPT_ONLY is used instead.
     */
    public enum ButtonGroup  {
      ACCEPT_ONLY
    , ACCEPT_CANCEL
    , YES_NO
    , ACCEPT_PAIRING
    }

    private ButtonGroup buttonGroup;
    private String title;
    private CharSequence textBody;
    private boolean show_donotshowagain = false;
    /**
     * Always replaced by a new ObservableBoolean(false) in newInstance, so a builder cannot preset
     * it; callers read it back through the getter.
     */
    public ObservableBoolean donotshowagain;
    private ArrayList<CharSequence>textBodyList;
    private ArrayList<String> titleList;
    /**
     * Starts at -1 so that the first nextPopup call shows page 0.
     */
    private int popupIndex = -1;
    public ObservableBoolean getDonotshowagain() {
        return donotshowagain;
    }

    public void setDonotshowagain(ObservableBoolean donotshowagain) {
        this.donotshowagain = donotshowagain;
    }

    /**
     * Returns the primitive flag boxed as a Boolean.
     */
    public Boolean getShow_donotshowagain() {
        return show_donotshowagain;
    }

    public void setShow_donotshowagain(boolean show_donotshowagain) {
        this.show_donotshowagain = show_donotshowagain;
    }

    /**
     * onDialogPositiveClick is reached only in single mode, because paged mode keeps the positive
     * button for paging.
     */
    public interface PopupWindowListener {
        public void onDialogPositiveClick(PopupWindowFragment dialog);
        public void onDialogNegativeClick(PopupWindowFragment dialog);
    }

    private PopupWindowListener popupWindowListener;
    /**
     * The lists are assigned by reference, so later changes the caller makes to them are visible
     * to the fragment. setCancelable(false) here is later relaxed by onResume on newer API levels.
     */
    private static PopupWindowFragment newInstance(PopupBuilder builder){
        PopupWindowFragment popupWindowFragment = new PopupWindowFragment();
        popupWindowFragment.setCancelable(false);
        popupWindowFragment.buttonGroup = builder.buttonGroup;
        popupWindowFragment.title = builder.title;
        popupWindowFragment.textBody = builder.textBody;
        popupWindowFragment.titleList = builder.titleList;
        popupWindowFragment.textBodyList = builder.textBodyList;
        popupWindowFragment.popupWindowListener = builder.listener;
        popupWindowFragment.show_donotshowagain = builder.show_donotshowagain;
        popupWindowFragment.donotshowagain = new ObservableBoolean(false);

        return popupWindowFragment;
    }

    /**
     * Fluent builder; any setter left uncalled passes null, or false for the flag, to newInstance.
     */
    public static class PopupBuilder{

        private ButtonGroup buttonGroup;
        private String title;
        private CharSequence textBody;

        public PopupBuilder buttonGroup(ButtonGroup buttonGroup){
            this.buttonGroup = buttonGroup;
            return this;
        }

        public PopupBuilder title(String s){
            this.title = s;
            return this;
        }

        public PopupBuilder textBody(CharSequence textBody){
            this.textBody = textBody;
            return this;
        }
        private ArrayList<String> titleList;
        private boolean show_donotshowagain;

        public PopupBuilder titleList(ArrayList<String> titleList){
            this.titleList = titleList;
            return this;
        }

        /**
         * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws
         * NullPointerException.
         */
        public PopupBuilder donoshowagain(Boolean donoshowagain){
            this.show_donotshowagain = donoshowagain;
            return this;
        }
        private    ArrayList<CharSequence>textBodyList;

        public PopupBuilder textBodyList(ArrayList<CharSequence>textBodyList){
            this.textBodyList = textBodyList;
            return this;
        }

        private PopupWindowListener listener;

        public PopupBuilder listener(PopupWindowListener listener){
            this.listener = listener;
            return this;
        }

        public PopupWindowFragment build(){
            return PopupWindowFragment.newInstance(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.view_popup, null, false);
        // Paged mode needs matching non-empty lists, e.g. 3 titles and 3 bodies. With 3 titles and
        // 2 bodies, or with either list null, the lists are ignored and single mode is used.
        if(titleList != null && textBodyList != null && textBodyList.size() == titleList.size()  && textBodyList.size() > 0){
            binding.setButtonGroup(ButtonGroup.ACCEPT_ONLY );
            // Advances popupIndex from -1 to 0 and shows the first page.
            nextPopup();
        }else {
            binding.setButtonGroup(buttonGroup);
            binding.setTitle(title);
            binding.textViewBody.setText(textBody);

        }
        // Hands the fragment itself to the layout binding.
        binding.setDialog(this);
        return binding.getRoot();

    }
    @Override
    public void onResume() {
        // Any exception here is caught and only logged, leaving the window at its default size and
        // background.
        try{
            super.onResume();


            // On API levels above M, the dialog becomes cancelable again, overriding the
            // setCancelable(false) set in newInstance.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                setCancelable(true);
            }

            // getDialog() can return null, in which case the resulting NullPointerException falls
            // into the catch below.
            final Window window = getDialog().getWindow();
            Point size = new Point();

            // Store dimensions of the screen in `size`
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            // Full screen width, screen height minus the top margin
            int width = size.x;
            // getDimension returns pixels as a float and the cast truncates it; e.g. a 1920 px
            // screen with a 200.7 px margin gives 1920 - 200 = 1720.
            int height = size.y - (int) getResources().getDimension(R.dimen.pop_up_top_margin);

            // A transparent window background lets only the layout's own background show around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            window.setLayout(width, height);
            // Bottom gravity puts the shortened window against the bottom edge, so the top-margin
            // gap appears above it.
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        }catch (Exception e){
            Log.v("PopupWindowFragment", "Error occured: " + e.getMessage());
        }

    }

    public ViewPopupBinding getBinding() {
        return binding;
    }

    /**
     * Precondition: textBodyList, titleList and binding are non-null, otherwise this throws. With
     * 2 pages, calls show index 0, then 1, and the third call reaches 2, which is not below the
     * size of 2, so the popup is dismissed.
     */
    public void nextPopup(){
        popupIndex++;
        if(popupIndex < textBodyList.size()) {
            String title = titleList.get(popupIndex);
            binding.setTitle(title);
            binding.textViewBody.setText(textBodyList.get(popupIndex));
        } else{
            this.dismiss();
        }

    }

    /**
     * When a listener is set, the fragment does not dismiss itself; the listener decides.
     */
    public void onNegativeClicked(View v){
        if(popupWindowListener != null) {
            popupWindowListener.onDialogNegativeClick(this);
        } else {
            this.dismiss();
        }
    }

    /**
     * In paged mode, the positive button only pages forward. The listener is never
     * told, even after the last page.
     */
    public void onPositiveClicked(View v){
        // Must match the mode test in onCreateView; if the two drift apart, clicks would page
        // through a popup that was shown in single mode, or the other way round.
        if(titleList != null && textBodyList != null && textBodyList.size() == titleList.size()  && textBodyList.size() > 0) {
            nextPopup();
        } else {
            if (popupWindowListener != null) {
                popupWindowListener.onDialogPositiveClick(this);
            } else {
                this.dismiss();
            }
        }
    }
    public void onPairingSettingsClicked(View v) {
        // The popup is dismissed before the activity starts, using the clicked view's context
        // rather than the fragment's.
        dismiss();
        startActivity(new Intent(v.getContext(), ConnectionSettingsActivity.class));
    }

    /**
     * Shows an AlertDialog with the given message on top of the popup. The popup's own dialog is
     * dismissed only when OK is pressed or the alert is cancelled, and the null checks cover the
     * case where the popup's dialog is already gone by then.
     */
    public void dismissWithMessage(String message)
    {
        Utils.centerOkAlertButton(new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (getDialog() != null)
                        {
                            getDialog().dismiss();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (getDialog() != null)
                        {
                            getDialog().dismiss();
                        }
                    }
                })
                .show(), getContext());
    }
}
