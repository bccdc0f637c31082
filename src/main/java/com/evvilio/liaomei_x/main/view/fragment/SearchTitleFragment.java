/*
 * Searches category titles for a keyword. initView creates the presenter and shows a hint in the
 * load overlay. search() hands the keyword to the presenter, which answers through searchRefresh
 * with the matching titles. Each answer either shows a fresh list or the not-found overlay.
 * search() depends on initView having run, because the presenter is created there.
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
import com.evvilio.liaomei_x.main.contract.SearchTitleContract;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;
import com.evvilio.liaomei_x.main.presenter.SearchTitlePresenter;
import com.evvilio.liaomei_x.main.view.adapter.SearchTitleAdapter;
import com.evvilio.liaomei_x.widget.LayoutLoad;

import java.util.List;

/**
 * Lists the category titles that contain a keyword, as SearchContentFragment lists sentences.
 */
public class SearchTitleFragment extends BaseFragment implements SearchTitleContract.View {

    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R.id.load)
    LayoutLoad mLoad;

    private SearchTitleContract.Presenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter exists only from here on; calling search() before the view is set up
        // throws NullPointerException.
        presenter = new SearchTitlePresenter(this, getContext());
        // Pull to refresh only stops the spinner, as on the sentence tab.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mSwipeRefreshLayout.setRefreshing(false));
        // Until the first search, the overlay shows only the hint text, with no image.
        mLoad.showNotFound(getString(R.string.search_info));
    }

    /**
     * The arguments are not used; the signature matches SearchContentFragment.newInstance.
     */
    public static SearchTitleFragment newInstance(String param1, String param2) {
        return new SearchTitleFragment();
    }

    public void search(String keyword) {
        presenter.search(keyword);
    }

    @Override
    public void searchRefresh(List<Liaomeititle> t) {
        // The overlay is hidden on every result before one branch decides what to show. An empty
        // result shows it again with the not-found image. A null list throws at the size check.
        mLoad.setVisibility(View.GONE);
        if (t.size() > 0) {
            // Every result gets a new adapter rather than an update to the old one, so rows from
            // an earlier keyword never linger.
            SearchTitleAdapter adapter = new SearchTitleAdapter(getActivity(), t);
            mRvContent.setAdapter(adapter);
            // The layout manager is set again on each non-empty result; the list needs one before
            // it can lay out any row.
            mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvContent.setVisibility(View.VISIBLE);
        } else {
            // The list is hidden so rows from a previous keyword do not show under the not-found
            // overlay.
            mRvContent.setVisibility(View.GONE);
            mLoad.showNotFound(getString(R.string.linearlayout_notthing_found), R.drawable.nothing_found);
        }
    }
}
