/*
 * A dialog for text size in whole sp, from MIN_SIZE to MAX_SIZE. The seek bar runs from 0, so its
 * progress is offset by MIN_SIZE. A size reaches the host activity only through the OK button, and
 * the activity must implement CallBackListener.
 */
package com.evvilio.liaomei_x.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evvilio.liaomei_x.R;

/**
 * Picks a text size in sp with a seek bar; the activity gets it through CallBackListener.
 */
public class SeekBarDialogFragment extends DialogFragment {

    public static final int MIN_SIZE = 10;
    public static final int MAX_SIZE = 40;

    public interface CallBackListener {
        void onSelectorComplete(float size);
    }

    /**
     * Defaults to the smallest size when setSelValue was never given a value.
     */
    private float mSelValue = MIN_SIZE;

    public void setSelValue(Float size) {
        if (size != null) {
            // A null argument keeps the earlier value.
            mSelValue = size;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SeekBar seekBar = new SeekBar(requireContext());
        // A bar from 0 to 30 covers sizes 10 to 40.
        seekBar.setMax(MAX_SIZE - MIN_SIZE);
        // 16.4 sp rounds to 16, which is progress 6. A size outside the range becomes a progress
        // outside 0..30, which SeekBar clamps.
        seekBar.setProgress(Math.round(mSelValue) - MIN_SIZE);
        // Dismissing without OK reports nothing. OK always reports a whole number, e.g. progress 6
        // gives 16.0.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_size)
                .setView(seekBar)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        ((CallBackListener) requireActivity()).onSelectorComplete(MIN_SIZE + seekBar.getProgress()))
                .create();
    }
}
