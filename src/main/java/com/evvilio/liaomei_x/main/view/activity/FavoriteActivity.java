/*
 * Shows the favorites list. The presenter is created once in initView and asked to load on every
 * resume, so the list is rebuilt each time the screen comes back. refreshUi then shows the entries
 * through a FavoriteAdapter that also receives the presenter, or a not-found message when there
 * are none.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseActivity;
import com.evvilio.liaomei_x.main.contract.FavoriteContract;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.presenter.FavoritePresenter;
import com.evvilio.liaomei_x.main.view.adapter.FavoriteAdapter;
import com.evvilio.liaomei_x.widget.LayoutLoad;

import java.util.List;

/**
 * 心形
 */

public class FavoriteActivity extends BaseActivity implements FavoriteContract.View{

    private FavoriteContract.Presenter presenter;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.load)
    LayoutLoad mLoad;
    private FavoriteAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack();
        initTitle(R.string.mine_favor);
        presenter = new FavoritePresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initView reloads the list after returning from another
        // screen.
        presenter.load();
    }

    @Override
    public void refreshUi(List<Favorite> data) {
        mLoad.setVisibility(View.GONE);
        // A null or empty list hides the list and shows the not-found message instead.
        if (data != null && data.size() > 0) {
            // The adapter receives the presenter along with the data.
            mAdapter = new FavoriteAdapter(presenter, this, data);
            mAdapter.notifyDataSetChanged();
            mRvContent.setLayoutManager(new LinearLayoutManager(this));
            mRvContent.setAdapter(mAdapter);
            mRvContent.setVisibility(View.VISIBLE);
        } else {
            mRvContent.setVisibility(View.GONE);
            mLoad.showNotFound(getString(R.string.linearlayout_notthing));
        }
    }
}
