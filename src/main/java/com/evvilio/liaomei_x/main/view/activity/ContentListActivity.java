/*
 * Lists the sentences of one category. The launch intent carries the category id and a title, and
 * initView passes the id to the presenter. The presenter answers through one of two callbacks:
 * refreshUi shows ContentListBean entries with ContentListAdapter, and findContentList shows
 * stored Liaomeicontent rows with ContentListLocalAdapter. Both hide the loading view and reveal
 * the list.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseActivity;
import com.evvilio.liaomei_x.main.contract.ContentListContract;
import com.evvilio.liaomei_x.main.model.bean.ContentListBean;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.presenter.ContentListPresenter;
import com.evvilio.liaomei_x.main.view.adapter.ContentListAdapter;
import com.evvilio.liaomei_x.main.view.adapter.ContentListLocalAdapter;
import com.evvilio.liaomei_x.widget.LayoutLoad;

import java.util.List;

/**
 * 句子列表
 */

public class ContentListActivity extends BaseActivity implements ContentListContract.View{

    private static final String TITLE = "title";
    private static final String ID = "id";
    private ContentListContract.Presenter presenter;
    // IoC
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.load)
    LayoutLoad mLoad;
    /**
     * Set only by refreshUi; findContentList keeps its adapter in a local variable.
     */
    private ContentListAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_content_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 获取id
        Integer id = getIntent().getIntExtra(ID, 0);
        // 获取标题
        String title = getIntent().getStringExtra(TITLE);
        initBack();
        initTitle(title);
        presenter = new ContentListPresenter(this, this);
        presenter.findContentList(id);
    }

    /**
     * The argument named content is stored under TITLE and becomes the screen title.
     */
    public static void show(Context context, Integer id, String content) {
        Intent intent = new Intent(context, ContentListActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TITLE, content);
        context.startActivity(intent);
    }

    @Override
    public void refreshUi(List<ContentListBean.ContentsBean> contentList) {
        mLoad.setVisibility(View.GONE);
        // Each call builds a fresh adapter and layout manager, replacing whatever list was shown.
        mAdapter = new ContentListAdapter(ContentListActivity.this, contentList);
        mAdapter.notifyDataSetChanged();
        mRvContent.setAdapter(mAdapter);
        mRvContent.setLayoutManager(new LinearLayoutManager(ContentListActivity.this));
        mRvContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void findContentList(List<Liaomeicontent> contentList) {
        mLoad.setVisibility(View.GONE);
        // Same display steps as refreshUi, but for locally stored rows.
        ContentListLocalAdapter adapter = new ContentListLocalAdapter(ContentListActivity.this, contentList);
        adapter.notifyDataSetChanged();
        mRvContent.setAdapter(adapter);
        mRvContent.setLayoutManager(new LinearLayoutManager(ContentListActivity.this));
        mRvContent.setVisibility(View.VISIBLE);
    }
}
