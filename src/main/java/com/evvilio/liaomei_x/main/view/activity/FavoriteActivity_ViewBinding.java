/*
 * Binds FavoriteActivity's list and loading views by id, throwing if either is absent or has
 * another type. Both fields are nulled on unbind, which throws if called a second time.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.widget.LayoutLoad;

public class FavoriteActivity_ViewBinding implements Unbinder {

    private FavoriteActivity target;


    public FavoriteActivity_ViewBinding(FavoriteActivity target) {
        // Searches from the window's decor view, covering the whole window.
        this(target, target.getWindow().getDecorView());
    }


    public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
        this.target = target;
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mLoad = Utils.findRequiredViewAsType(source, R.id.load, "field 'mLoad'", LayoutLoad.class);

    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.mLoad = null;

    }
}
