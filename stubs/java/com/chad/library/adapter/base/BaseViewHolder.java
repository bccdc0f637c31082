/*
 * Stand-in: the v2 package name of BaseRecyclerViewAdapterHelper's view holder, over the served
 * 3.0.14 holder, so that the app's adapters compile and bind rows unchanged.
 */
package com.chad.library.adapter.base;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
