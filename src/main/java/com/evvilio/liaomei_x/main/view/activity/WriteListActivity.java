/*
 * Shows the user's saved Write entries in a list. The presenter is built in initView with this
 * activity as both view and context. load() runs on every onResume, so the list is fetched again
 * each time the screen comes back to the foreground. The presenter answers through refreshUi,
 * which hides the loading layout and then either attaches a fresh adapter or shows a not-found
 * message.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseActivity;
import com.evvilio.liaomei_x.main.contract.WriteListContract;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.WriteListPresenter;
import com.evvilio.liaomei_x.main.view.adapter.WriteListAdapter;
import com.evvilio.liaomei_x.widget.LayoutLoad;

import java.util.List;

public class WriteListActivity extends BaseActivity implements WriteListContract.View {

    private WriteListAdapter mAdapter;
    private WriteListContract.Presenter presenter;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.load)
    LayoutLoad mLoad;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack();
        initTitle(R.string.mine_write);

        // onResume calls presenter.load() without a null check, so this assignment must have run
        // before the first onResume.
        presenter = new WriteListPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.load();
    }

    @Override
    public void refreshUi(List<Write> list) {
        mLoad.setVisibility(View.GONE);
        // A null or empty list hides the RecyclerView and shows the not-found message instead.
        if(list != null && list.size() > 0) {
            // Each refresh builds a new adapter and replaces the old one rather than updating it
            // in place; the presenter is handed to the adapter along with the list.
            mAdapter = new WriteListAdapter(presenter, this, list);
            mAdapter.notifyDataSetChanged();
            // A new LinearLayoutManager is installed on every non-empty refresh, together with the
            // new adapter.
            mRvContent.setLayoutManager(new LinearLayoutManager(this));
            mRvContent.setAdapter(mAdapter);
            mRvContent.setVisibility(View.VISIBLE);
        } else {
            mRvContent.setVisibility(View.GONE);
            mLoad.showNotFound(getString(R.string.linearlayout_notthing));
        }
    }
}
