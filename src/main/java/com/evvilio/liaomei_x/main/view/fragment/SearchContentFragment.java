/*
 * Shows search results as a list. A caller passes a keyword to search, which stores it and hands
 * it to the presenter. Results come back through searchRefresh, which either installs a fresh
 * adapter and shows the list, or hides the list and shows a not-found message. Before any search,
 * initView shows a search hint in the load view. Pull-to-refresh only clears the spinner after 500
 * ms and does not repeat the search.
 */
package com.evvilio.liaomei_x.main.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseFragment;
import com.evvilio.liaomei_x.main.contract.SearchContentContract;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.presenter.SearchContentPresenter;
import com.evvilio.liaomei_x.main.view.adapter.SearchContentAdapter;
import com.evvilio.liaomei_x.widget.LayoutLoad;

import java.util.List;

public class SearchContentFragment extends BaseFragment implements SearchContentContract.View {
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    /**
     * Holds the last keyword passed to search, and is "" before the first search.
     */
    private String keyword = "";

    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    private SearchContentAdapter mAdapter;

    private SearchContentContract.Presenter presenter;

    @BindView(R.id.load)
    LayoutLoad mLoad;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_search_result;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        // A new presenter is made on each initView; search calls fail until it exists.
        presenter = new SearchContentPresenter(this, getContext());
        initEvent();
        if (getArguments() != null) {
            // Only read when arguments were supplied, such as through newInstance; otherwise it
            // stays null.
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // The hint text is shown through the not-found view until the first result arrives.
        mLoad.showNotFound(getString(R.string.search_info));
    }



    /**
     * The result comes back through searchRefresh rather than as a return value.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        presenter.search(keyword);
    }

    /**
     * Only param1 is put into the arguments; param2 is not stored.
     */
    public static SearchContentFragment newInstance(String param1, String param2) {
        SearchContentFragment fragment = new SearchContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void searchRefresh(List<Liaomeicontent> t) {
        // The loading view is hidden for both outcomes, before the branch below picks what is
        // shown.
        mLoad.setVisibility(View.GONE);
        // A non-empty result replaces any earlier list with a new adapter. An empty result hides
        // the list and shows the not-found message and image.
        if (t.size() > 0) {
            mAdapter = new SearchContentAdapter(getActivity(), t);
            mAdapter.notifyDataSetChanged();
            mRvContent.setAdapter(mAdapter);
            // A new layout manager is set along with each new adapter.
            mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvContent.setVisibility(View.VISIBLE);
        } else {
            mRvContent.setVisibility(View.GONE);
            mLoad.showNotFound(getString(R.string.linearlayout_notthing_found), R.drawable.nothing_found);
        }
    }

    private void initEvent(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Only the spinner is stopped here; the presenter is not called, so the shown list
                // is unchanged.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 500);


            }
        });
    }
}
