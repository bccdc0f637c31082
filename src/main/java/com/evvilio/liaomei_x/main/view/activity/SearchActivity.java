/*
 * Search screen that pairs a FloatingSearchView with two tabbed result fragments, categories and
 * articles, in a ViewPager. Focusing the bar asks the presenter for history, and
 * refreshSearchHistory shows up to five entries as suggestions. Submitting text or tapping a
 * suggestion calls search, which forwards the query to both fragments and asks the presenter to
 * save it. mLastQuery holds the latest query so the bar title can be restored when focus leaves.
 * onBindSuggestion styles each suggestion row: history rows get a history icon, and the typed
 * query is tinted inside each row.
 */
package com.evvilio.liaomei_x.main.view.activity;

import static android.content.ContentValues.TAG;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.arlib.floatingsearchview.util.Util;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseActivity;
import com.evvilio.liaomei_x.main.contract.SearchContract;
import com.evvilio.liaomei_x.main.model.local.SearchHistory;
import com.evvilio.liaomei_x.main.model.suggestion.SearchHistorySuggestion;
import com.evvilio.liaomei_x.main.presenter.SearchPresenter;
import com.evvilio.liaomei_x.main.view.adapter.TabFragmentStatePagerAdapter;
import com.evvilio.liaomei_x.main.view.fragment.SearchContentFragment;
import com.evvilio.liaomei_x.main.view.fragment.SearchTitleFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View {

    @BindView(R.id.floating_search_view)
    FloatingSearchView mSearchView;

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewpage)
    ViewPager mViewPager;

    private SearchTitleFragment mTitleFragment;
    private SearchContentFragment mContentFragment;
    /**
     * initTab fills both lists in matching order: index 0 is the title fragment with tab "分类", and
     * index 1 is the content fragment with tab "文章". The adapter pairs them by position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentStatePagerAdapter mTabAdapter;
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Starts empty, so an early onFocusCleared sets an empty title. It is updated on every submit
     * or suggestion click, including blank submissions.
     */
    private String mLastQuery = "";

    /**
     * Read in onBindSuggestion to choose row colors; initEvent sets it to true, so the dark
     * palette is used.
     */
    private boolean mIsDarkSearchTheme = false;

    private SearchContract.Presenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Created before the listeners are registered, because the focus listener and search both
        // call it.
        presenter = new SearchPresenter(this, this);

        initTab();
        initEvent();

        mSearchView.setOnHomeActionClickListener(new FloatingSearchView.OnHomeActionClickListener() {
            @Override
            public void onHomeClicked() {
                finish();
            }
        });
    }

    @Override
    public void refreshSearchHistory(List<SearchHistory> data) {
        // Keeps only the first five history entries as suggestions and replaces whatever
        // suggestions were shown.
        mSearchView.swapSuggestions(getHistory(data, 5));
    }

    private void initTab() {
        mTitleFragment = SearchTitleFragment.newInstance(null, null);
        mContentFragment = SearchContentFragment.newInstance(null, null);

        mFragments.add(mTitleFragment);
        mFragments.add(mContentFragment);
        tabTitles.add("分类");
        tabTitles.add("文章");

        if (mTabAdapter == null) {
            mTabAdapter = new TabFragmentStatePagerAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        }
        mViewPager.setAdapter(mTabAdapter);
        // 关联ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
        // 提设置选择监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("TAG", "Reselected Tab Index为：" + tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("TAG", "Selected Tab Index为：" + tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("TAG", "Unselected Tab Index为：" + tab.getPosition());
            }
        });
    }

    private void initEvent() {
        // Fixed to the dark theme; the colors below are the dark palette.
        mIsDarkSearchTheme = true;

        //根据Theme变换修改原始的颜色
        String leftActionColor = "#e9e9e9";
        String clearTextColor = "#e9e9e9";
        String textColor = "#e9e9e9";
        String hintColor = "#e9e9e9";

        mSearchView.setBackgroundColor(Color.parseColor("#3C3C3C"));
        mSearchView.setViewTextColor(Color.parseColor(textColor));
        mSearchView.setHintTextColor(Color.parseColor(hintColor));
        mSearchView.setActionMenuOverflowColor(Color.parseColor(textColor));
        mSearchView.setMenuItemIconColor(Color.parseColor(leftActionColor));
        mSearchView.setLeftActionIconColor(Color.parseColor(leftActionColor));
        mSearchView.setClearBtnColor(Color.parseColor(clearTextColor));
        mSearchView.setDividerColor(Color.parseColor("#BEBEBE"));
        // Both left-icon color calls pass the same value, so the order between them has no visible
        // effect.
        mSearchView.setLeftActionIconColor(Color.parseColor(textColor));

        //listen to search query change
        mSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(final SearchSuggestion searchSuggestion) {

                Log.d(TAG, "onSuggestionClicked()");

                // A suggestion's body becomes the query and is searched without the blank check
                // that typed submissions get.
                mLastQuery = searchSuggestion.getBody();
                search(mLastQuery);
            }

            @Override
            public void onSearchAction(String query) {
                mLastQuery = query;
                // Blank or whitespace-only input shows a hint toast and runs no search, but
                // mLastQuery still takes the raw text, so the bar title shows it when focus
                // leaves.
                if (StringUtils.isEmpty(query.trim())) {
                    Toast.makeText(SearchActivity.this, R.string.search_info, Toast.LENGTH_SHORT).show();
                } else {
                    search(mLastQuery);
                }
                Log.d(TAG, "onSearchAction()");
            }
        });

        mSearchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                // Every focus reloads history; refreshSearchHistory is the View method that
                // receives history lists.
                presenter.getData();
                Log.d(TAG, "onFocus()");
            }

            @Override
            public void onFocusCleared() {
                //set the title of the bar so that when focus is returned a new query begins
                mSearchView.setSearchBarTitle(mLastQuery);

                Log.d(TAG, "onFocusCleared()");
            }
        });


        //use this listener to get a callback when a search suggestion item got
        //binded to the list
        mSearchView.setOnBindSuggestionCallback(new SearchSuggestionsAdapter.OnBindSuggestionCallback() {
            @Override
            public void onBindSuggestion(View suggestionView, ImageView leftIcon,
                                         TextView textView, SearchSuggestion item, int itemPosition) {

                // The cast requires every suggestion swapped into the view to be a
                // SearchHistorySuggestion, which is what getHistory produces.
                SearchHistorySuggestion historySuggestion = (SearchHistorySuggestion) item;

                String textColor = mIsDarkSearchTheme ? "#ffffff" : "#000000";
                String textLight = mIsDarkSearchTheme ? "#bfbfbf" : "#787878";

                if (historySuggestion.getIsHistory()) {
                    leftIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.ic_history_black_24dp, null));

                    Util.setIconColor(leftIcon, Color.parseColor(textColor));
                    leftIcon.setAlpha(.36f);
                } else {
                    // The alpha and the drawable are both cleared because a row view can be reused
                    // after it has shown a history entry.
                    leftIcon.setAlpha(0.0f);
                    leftIcon.setImageDrawable(null);
                }

                textView.setTextColor(Color.parseColor(textColor));
                // 查询词按字面匹配，避免其中的正则特殊字符
                String query = mSearchView.getQuery();
                String body = historySuggestion.getBody();
                // indexOf is case-sensitive and returns -1 when the query is absent; in that case
                // the whole body is escaped with no tint.
                int at = body.indexOf(query);
                String text = at < 0 ? TextUtils.htmlEncode(body)
                        : TextUtils.htmlEncode(body.substring(0, at)) + "<font color=\"" + textLight + "\">"
                        + TextUtils.htmlEncode(query) + "</font>" + TextUtils.htmlEncode(body.substring(at + query.length()));
                // Body and query are HTML-escaped, so '<', '>' and '&' show as typed. Only the first
                // match is tinted. Example, dark theme, body "abc", query "b":
                // "a<font color="#bfbfbf">b</font>c". An empty query inserts an empty font element at
                // the start and leaves the display unchanged.
                textView.setText(Html.fromHtml(text));
            }

        });

    }


    /**
     * Wraps each SearchHistory content in a suggestion flagged as history, in list order, and
     * stops once count entries are collected. Example: 8 entries with count 5 give the first 5,
     * and 3 entries give 3. The size check runs after each add, so a count of 0 or less never
     * matches and every entry is returned. An empty list gives an empty result.
     */
    public static List<SearchHistorySuggestion> getHistory(List<SearchHistory> data, int count) {
        List<SearchHistorySuggestion> suggestionList = new ArrayList<>();
        for (SearchHistory history : data) {
            SearchHistorySuggestion suggest = new SearchHistorySuggestion(history.getContent());
            suggest.setIsHistory(true);
            suggestionList.add(suggest);
            if (suggestionList.size() == count) {
                break;
            }
        }
        return suggestionList;
    }

    /**
     * Both tabs receive the same query so each fragment can refresh its results; the query is then
     * saved through the presenter.
     */
    private void search(String query) {
        mTitleFragment.search(query);
        mContentFragment.search(query);
        presenter.save(query);
    }
}
