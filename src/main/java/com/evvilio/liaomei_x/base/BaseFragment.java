/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the layout without attaching it,
 * binds the fragment's fields to it and calls initView before returning the view, and
 * onDestroyView undoes the binding. save and shared only cast the host to BaseActivity and forward
 * the bitmap, so the host must be one.
 */
package com.evvilio.liaomei_x.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getContentViewLayoutID, binds it with ButterKnife and hands over to initView. Saving
 * and sharing go through the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    protected abstract int getContentViewLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // false leaves attaching to the FragmentManager; the container only supplies layout
        // parameters.
        View view = inflater.inflate(getContentViewLayoutID(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs when the view is torn down, which can happen while the fragment itself lives on.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    protected void save(Bitmap bitmap) {
        ((BaseActivity) getActivity()).save(bitmap);
    }

    protected void shared(Bitmap bitmap) {
        ((BaseActivity) getActivity()).shared(bitmap);
    }
}
