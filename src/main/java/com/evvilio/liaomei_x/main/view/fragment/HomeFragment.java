/*
 * Home screen listing titles. The presenter is created with this fragment and its context, and
 * loadLocal() is called at once and again on each swipe-to-refresh. The presenter replies through
 * refreshUiLocal for locally stored titles or refreshUi for title beans. Each callback swaps in a
 * new adapter of its own type, so the RecyclerView shows whichever result arrived last. A search
 * icon opens SearchActivity.
 */
package com.evvilio.liaomei_x.main.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseFragment;
import com.evvilio.liaomei_x.main.contract.HomeContract;
import com.evvilio.liaomei_x.main.model.bean.TitleListBean;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;
import com.evvilio.liaomei_x.main.presenter.HomePresenter;
import com.evvilio.liaomei_x.main.view.activity.SearchActivity;
import com.evvilio.liaomei_x.main.view.adapter.HomeAdapter;
import com.evvilio.liaomei_x.main.view.adapter.HomeLocalAdapter;
import com.evvilio.liaomei_x.widget.LayoutLoad;

import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.View {

    private HomeContract.Presenter presenter;

    /**
     * Only one of these two adapters is attached at a time; each refresh callback overwrites its
     * own field and replaces the RecyclerView's adapter.
     */
    private HomeAdapter mHomeAdapter;
    private HomeLocalAdapter mHomeLocalAdapter;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.load)
    LayoutLoad mLoad;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new HomePresenter(this, getContext());
        // Loading starts before initEvent runs; the results come back through refreshUiLocal.
        presenter.loadLocal();

        initEvent();
    }

    @Override
    public void refreshUi(List<TitleListBean.ContentsBean> list) {
        // The loading layout is hidden and the list is shown even when the list holds no rows; the
        // list is passed to the adapter as-is.
        mLoad.setVisibility(View.GONE);
        mHomeAdapter = new HomeAdapter(getActivity(), list);
        mHomeAdapter.notifyDataSetChanged();
        mRvContent.setAdapter(mHomeAdapter);
        // Each refresh installs a new LinearLayoutManager together with the new adapter.
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshUiLocal(List<Liaomeititle> list) {
        mLoad.setVisibility(View.GONE);
        mHomeLocalAdapter = new HomeLocalAdapter(getActivity(), list);
        mHomeLocalAdapter.notifyDataSetChanged();
        mRvContent.setAdapter(mHomeLocalAdapter);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setVisibility(View.VISIBLE);
    }

    private void initEvent() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 500 ms after the pull gesture before it runs.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is stopped as soon as loadLocal() returns; if the presenter
                        // loads asynchronously, that can happen before refreshUiLocal arrives.
                        presenter.loadLocal();
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 500);
            }
        });
    }

    @OnClick({R.id.iv_search})
    public void onClick(View view) {
        // The search icon is the only bound view; any other id falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            default:
                break;
        }
    }
}
