/*
 * A single-choice dialog for a writing's background. Its numbering starts at 1, matching
 * CommonUtil.getBackGround. The host activity must implement BgCallBackListener, or a pick throws
 * ClassCastException.
 */
package com.evvilio.liaomei_x.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evvilio.liaomei_x.R;

/**
 * Picks a background number (1 the first of CommonUtil's backgrounds); the activity gets it
 * through BgCallBackListener.
 */
public class BgPickerDialogFragment extends DialogFragment {

    public interface BgCallBackListener {
        void onBgSelector(Integer bg);
    }

    /**
     * Starts at 1, so with no setSelValue call the first row is checked.
     */
    private int mSelValue = 1;

    public void setSelValue(Integer bg) {
        if (bg != null) {
            // A null argument keeps the previous value.
            mSelValue = bg;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The checked row is mSelValue - 1, so 3 checks the third row. Picking a row returns which
        // + 1, so row index 2 is reported as 3. Picking also closes the dialog, and there is no OK
        // button.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_bg)
                .setSingleChoiceItems(R.array.backgrounds, mSelValue - 1, (dialog, which) -> {
                    ((BgCallBackListener) requireActivity()).onBgSelector(which + 1);
                    dismiss();
                })
                .create();
    }
}
