/*
 * A single-choice dialog listing text colours as "#rrggbb" strings. The host activity must
 * implement FontCallBackListener, or a pick throws ClassCastException. Picking a row reports that
 * colour string and closes the dialog.
 */
package com.evvilio.liaomei_x.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evvilio.liaomei_x.R;

import java.util.Arrays;

/**
 * Picks a text colour "#rrggbb"; the activity gets it through FontCallBackListener.
 */
public class ColorPickerDialogFragment extends DialogFragment {

    /**
     * These strings are both the labels shown and the values returned; a row's index is its
     * position in this array.
     */
    public static final String[] COLORS = {"#909090", "#000000", "#ffffff", "#e53935", "#43a047", "#1e88e5"};

    public interface FontCallBackListener {
        void onFontSelector(String color);
    }

    /**
     * Null until setSelValue is called, which leaves no row checked.
     */
    private String mSelValue;

    public void setSelValue(String color) {
        mSelValue = color;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // indexOf gives -1 for null or any colour not in the array, and -1 checks no row. The
        // match is exact, so "#FFFFFF" does not select "#ffffff".
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_color)
                .setSingleChoiceItems(COLORS, Arrays.asList(COLORS).indexOf(mSelValue), (dialog, which) -> {
                    ((FontCallBackListener) requireActivity()).onFontSelector(COLORS[which]);
                    dismiss();
                })
                .create();
    }
}
