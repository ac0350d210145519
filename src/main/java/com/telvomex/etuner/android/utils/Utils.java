/*
 * Static helpers that build and show the app's dialogs, plus two shared enums. Popups of the app's
 * own fragment type are assembled through its builder and shown on the activity's support
 * FragmentManager under a caller-chosen tag. OK alerts are built as plain AlertDialogs and
 * restyled after show() by centerOkAlertButton. Warning popups get numbered titles from
 * getWarningsTitles.
 */
package com.telvomex.etuner.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.fragments.PopupWindowFragment;

import java.util.ArrayList;

public class Utils {

    /**
     * Titles are made from warningList.size(), so the builder gets a title list and a body list of
     * equal length; an empty warning list yields no titles.
     */
    public static void showWarnings(ArrayList<CharSequence> warningList, String tag, AppCompatActivity activity) {
        ArrayList<String> titles = getWarningsTitles(warningList.size(), activity);

        PopupWindowFragment popupWindowFragment = new PopupWindowFragment.PopupBuilder().titleList(titles).textBodyList(warningList).build();
        // The tag names this fragment in the activity's FragmentManager so it can be found by that
        // name.
        popupWindowFragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Takes its title from resources; the overload below takes the caller's title instead, and
     * both offer only the accept button.
     */
    public static void showHelp(CharSequence body, String tag, AppCompatActivity activity) {
        String title = activity.getString(R.string.help_popup_title_help);
        PopupWindowFragment popupWindowFragment =
                new PopupWindowFragment.PopupBuilder()
                        .title(title)
                        .textBody(body)
                        .buttonGroup(PopupWindowFragment.ButtonGroup.ACCEPT_ONLY)
                        .build();
        popupWindowFragment.show(activity.getSupportFragmentManager(), tag);
    }

    public static void showHelp(CharSequence body, String title, String tag, AppCompatActivity activity) {
        PopupWindowFragment popupWindowFragment =
                new PopupWindowFragment.PopupBuilder()
                        .title(title)
                        .textBody(body)
                        .buttonGroup(PopupWindowFragment.ButtonGroup.ACCEPT_ONLY)
                        .build();
        popupWindowFragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Matches the titled showHelp except for the ACCEPT_PAIRING button group.
     */
    public static void showPairingSettingsHelp(CharSequence body, String title, String tag, AppCompatActivity activity) {
        PopupWindowFragment popupWindowFragment =
                new PopupWindowFragment.PopupBuilder()
                        .title(title)
                        .textBody(body)
                        .buttonGroup(PopupWindowFragment.ButtonGroup.ACCEPT_PAIRING)
                        .build();
        popupWindowFragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Passes the 1-based position and the total to the format string: three warnings give the
     * arguments (1, 3), (2, 3) and (3, 3).
     */
    private static ArrayList<String> getWarningsTitles(int numberOfWarnings, Activity activity) {
        ArrayList<String> warningsTitles = new ArrayList<>();
        for (int i = 0; i < numberOfWarnings; i++) {
            warningsTitles.add(activity.getString(R.string.popup_title_waring_formant, i + 1, numberOfWarnings));
        }
        return warningsTitles;
    }

    public static void showOkAlert(String message, Context context) {
        AlertDialog alert = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getText(R.string.text_ok), null)
                .show();
        // Restyling comes after show(), since it looks up the positive button on the dialog.
        centerOkAlertButton(alert, context);
    }

    /**
     * The listener runs whenever the dialog is dismissed, whether by OK or otherwise.
     */
    public static void showOkAlert(String message, Context context, DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog alert = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.text_ok), null)
                .setOnDismissListener(onDismissListener)
                .show();
        centerOkAlertButton(alert, context);
    }

    /**
     * Does nothing when the dialog has no positive button, as getButton then returns null. The
     * button's parent must be a LinearLayout and its params LinearLayout.LayoutParams, or the
     * casts throw ClassCastException.
     */
    public static void centerOkAlertButton(AlertDialog alertDialog, Context context) {
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.setTextColor(ContextCompat.getColor(context, R.color.et_black));
            ((LinearLayout) button.getParent()).setGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) button.getLayoutParams());
            // -1 is the value of LayoutParams.MATCH_PARENT, so the button spans its parent's width
            // once the params are set again.
            layoutParams.width = -1;
            button.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same accept-only popup as showHelp, with the builder's donoshowagain flag on.
     */
    public static void showDoNotShowAgainPopup(CharSequence body, String title, String tag, AppCompatActivity activity) {
        PopupWindowFragment popupWindowFragment =
                new PopupWindowFragment.PopupBuilder()
                        .title(title)
                        .textBody(body)
                        .buttonGroup(PopupWindowFragment.ButtonGroup.ACCEPT_ONLY)
                        .donoshowagain(true)
                        .build();
        popupWindowFragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * The positive button opens the system location-source settings through the given context; the
     * negative button has no listener, so it only closes the dialog.
     */
    public static void showLocationRequestPopup(String message, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.opensettings_locationservices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }


    /**
     * Ids 0 to 7 follow declaration order; getSrc gives the drawable resource for a state.
     */
    public enum RadioStateEnum {
        GREEN(0, R.drawable.btn_radio_green),
        RED(1, R.drawable.btn_radio_red),
        GREY(2, R.drawable.btn_radio_grey),

        GREEN_OK(3, R.drawable.btn_radio_ok),
        RED_NOT_OK(4, R.drawable.btn_radio_not_ok),
        RED_NOT_OK_DISABLED(5, R.drawable.btn_radio_not_ok_disabled),
        YELLOW(6, R.drawable.btn_radio_yellow),
        ORANGE(7, R.drawable.btn_radio_orange);

        int id;
        int src;

        RadioStateEnum(int id, int src) {
            this.id = id;
            this.src = src;
        }

        public int getSrc() {
            return src;
        }
    }

    /**
     * Formats passed to Stepper.setFormat, as the view model below does with ZERO.
     */
    public enum FloatFormat {
        ZERO,
        SINGLE,
        DOUBLE;
    }


}
