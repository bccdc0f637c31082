/*
 * An overlay that starts as a spinning progress bar. showNotFound swaps it to a centred text,
 * optionally above an image, and makes the whole overlay visible. Nothing in this class brings the
 * spinner back; callers hide the overlay with setVisibility.
 */
package com.evvilio.liaomei_x.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The overlay of a list or sentence: a spinner while loading, or a not-found text with an
 * optional image.
 */
public class LayoutLoad extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final ImageView mImageView;
    private final TextView mTextView;

    /**
     * Built from code, though it takes the XML attributes so a layout can declare it. The children
     * are added in a fixed order: spinner, image, text. The image and text start hidden, so a
     * fresh overlay shows only the spinner.
     */
    public LayoutLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mImageView = new ImageView(context);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mImageView.setVisibility(GONE);
        mTextView.setVisibility(GONE);
        addView(mProgressBar);
        addView(mImageView);
        addView(mTextView);
    }

    public void showNotFound(String text) {
        // Hides any image left from an earlier call with an image, so only the text shows.
        mImageView.setVisibility(GONE);
        showText(text);
    }

    public void showNotFound(String text, int imageResId) {
        mImageView.setImageResource(imageResId);
        mImageView.setVisibility(VISIBLE);
        showText(text);
    }

    private void showText(String text) {
        mProgressBar.setVisibility(GONE);
        mTextView.setText(text);
        mTextView.setVisibility(VISIBLE);
        // Makes the overlay visible again even if a caller had set it to GONE.
        setVisibility(VISIBLE);
    }

}
