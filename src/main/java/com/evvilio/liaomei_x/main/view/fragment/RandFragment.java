/*
 * Shows one random content entry in a card, with pull-to-refresh, a refresh button, favorite
 * toggling, editing, saving or sharing the text as an image, and a banner ad. initView builds the
 * presenter and asks for an entry. refreshOne receives it, keeps its id and content in mWrite, and
 * asks the presenter whether it is a favorite. The answer comes back through loadFavorite or
 * addFavorite, which set the heart icon. The heart view's tag ("0" favorite, "1" not) is the only
 * favorite state, and onClick reads it to choose between add and remove. The ad view follows the
 * fragment's resume, pause and destroy-view calls.
 */
package com.evvilio.liaomei_x.main.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseFragment;
import com.evvilio.liaomei_x.main.contract.RandContract;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.RandPresenter;
import com.evvilio.liaomei_x.main.view.activity.SearchActivity;
import com.evvilio.liaomei_x.main.view.activity.WriteActivity;
import com.evvilio.liaomei_x.util.ScreenUtil;
import com.evvilio.liaomei_x.widget.LayoutLoad;

import java.util.List;

public class RandFragment extends BaseFragment implements RandContract.View {

    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.iv_content)
    ImageView mIvContent;

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    @BindView(R.id.load)
    LayoutLoad mLoad;

    @BindView(R.id.tv_share)
    TextView mTvShare;

    @BindView(R.id.tv_edit)
    TextView mTvEdit;

    @BindView(R.id.tv_download)
    TextView mTvDownload;

    @BindView(R.id.tv_heart)
    TextView mTvHeart;

    /**
     * Created in initView; loadOne, loadFavorite, addFavorite and unFavorite all go through it.
     */
    private RandContract.Presenter presenter;

    /**
     * Null until the first refreshOne. After that it holds the id and content of the entry on
     * screen, which the edit and heart clicks use.
     */
    private Write mWrite = null;
    /**
     * Bound by the view binding and looked up again in onViewCreated. onDestroyView nulls it, so
     * the null checks in onResume and onPause then skip the ad calls.
     */
    @BindView(R.id.adView)
    AdView mAdView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-fetched from the new view so that loadAdIfReady has a non-null view to load into.
        mAdView = view.findViewById(R.id.adView);
        loadAdIfReady();
    }

    //<editor-fold desc="生命周期与广告逻辑">
    @Override public void onResume() {
        super.onResume();
        // The field is null after onDestroyView, so the ad is only resumed while a view exists.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override public void onPause() {
        // The ad is paused before the fragment's own pause runs.
        if (mAdView != null) { mAdView.pause(); }
        super.onPause();
    }

    @Override public void onDestroyView() {
        // Destroying the ad and then nulling the field keeps later lifecycle calls from touching a
        // destroyed view.
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
        super.onDestroyView();
    }

    // 只有当 Context 可用时才加载广告
    private void loadAdIfReady() {
        // Both the view and a Context are required; without either, no request is built.
        if (mAdView != null && getContext() != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The only listener set here logs load failures with their code and message and does
            // nothing else.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // 广告加载失败，仅记录日志
                    Log.e("AdError", "Code: " + adError.getCode() + ", " + adError.getMessage());
                }
            });
        }
    }
    //</editor-fold>

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading overlay stays up until refreshOne or refreshRand hides it.
        mLoad.setVisibility(View.VISIBLE);
        // The presenter must exist before initEvent, because the refresh runnable calls it.
        presenter = new RandPresenter(this,getContext());
        presenter.loadOne();
        initEvent();

        //内容区域高度设为屏幕高度的三分之一
        int height = ScreenUtil.getScreenHeight(getActivity()) / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mLlContent.setLayoutParams(layoutParams);
        mTvContent.setDrawingCacheEnabled(true);

        Drawable shareDrawable = getResources().getDrawable(R.drawable.ic_share);
        // setCompoundDrawables draws with the bounds as given, so each icon is pinned to 66 by 66
        // pixels here.
        shareDrawable.setBounds(0, 0, 66, 66);
        mTvShare.setCompoundDrawables(null, shareDrawable, null, null);

        Drawable downloadDrawable = getResources().getDrawable(R.drawable.ic_downloading);
        downloadDrawable.setBounds(0, 0, 66, 66);
        mTvDownload.setCompoundDrawables(null, downloadDrawable, null, null);

        Drawable editDrawable = getResources().getDrawable(R.drawable.ic_pencil);
        editDrawable.setBounds(0, 0, 66, 66);
        mTvEdit.setCompoundDrawables(null, editDrawable, null, null);

        // The heart starts in the not-favorite state (tag "1") until a favorite lookup answers.
        resetTvHeart();
    }

    private void initEvent(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reload starts 500 ms after the gesture. The spinner is then cleared at once,
                // without waiting for the result.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLoad.setVisibility(View.VISIBLE);
                        presenter.loadOne();
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 500);


            }
        });
    }

    @Override
    public void refreshOne(Liaomeicontent t) {
        // The heart is reset first so that a favorite mark from the previous entry does not stay
        // while the new lookup runs.
        resetTvHeart();
        // Only the content is set in the constructor. The entry's id is copied on the next line,
        // and both edit and heart rely on that id.
        mWrite = new Write(t.getContent(), null, null, null,null);
        mWrite.setId(t.getId());
        mTvContent.setText(mWrite.getContent());

        // The answer arrives through loadFavorite(Favorite), which then picks the heart icon.
        presenter.loadFavorite(mWrite.getId());
        mLoad.setVisibility(View.GONE);

    }

    @Override
    public void refreshRand(List<Liaomeicontent> t) {
        // The list is not used here; this callback only hides the loading overlay.
        mLoad.setVisibility(View.GONE);
    }

    @Override
    public void addFavorite(boolean b) {
        // True shows the selected heart with tag "0". False shows the plain heart with tag "1".
        if (b) {
            setTvHeart();
        } else {
            resetTvHeart();
        }
    }

    @Override
    public void loadFavorite(Favorite favorite) {
        // Null means the current entry's id has no stored favorite.
        if (favorite == null) {
            resetTvHeart();
        } else {
            setTvHeart();
        }
    }


    @OnClick({R.id.iv_search, R.id.btn_refresh, R.id.tv_heart, R.id.tv_download, R.id.tv_edit, R.id.tv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh:
                mLoad.setVisibility(View.VISIBLE);
                presenter.loadOne();
                break;
            case R.id.iv_search:
                 startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_download:
                // The text view is drawn into a bitmap of its own size and passed to save. It must
                // be laid out first, because createBitmap throws IllegalArgumentException when the
                // width or height is zero.
                Bitmap bitmapDownload = Bitmap.createBitmap(mTvContent.getWidth(), mTvContent.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvasDownload = new Canvas(bitmapDownload);
                mTvContent.draw(canvasDownload);
                save(bitmapDownload);
                break;
            case R.id.tv_edit:
                // Does nothing until refreshOne has set mWrite. Only the content is carried over,
                // and it opens as a new entry.
                if (mWrite == null) break;
                Write write = new Write(mWrite.getContent(), null, null, null,null);
                WriteActivity.show(getActivity(), write, ActionEnum.NEW.getValue());

                break;
            case R.id.tv_heart:
                // Tag "1" or no tag means not a favorite, so the click adds it. Tag "0" means it
                // is one, so the click removes it. Nothing happens before refreshOne sets mWrite.
                if (mWrite == null) break;
                if (mTvHeart.getTag() == null || mTvHeart.getTag().equals("1")) {
                    // The favorite key is the numeric id turned into a string by concatenation, so
                    // id 42 gives "42".
                    Favorite favorite = new Favorite(mWrite.getId()+"", mWrite.getContent());
                    presenter.addFavorite(favorite);
                } else {
                    Favorite favorite = new Favorite(mWrite.getId()+"", mWrite.getContent());
                    presenter.unFavorite(favorite);
                }
                break;
            case R.id.tv_share:
                // The same rendering as for download, but the bitmap goes to shared.
                Bitmap bitmap = Bitmap.createBitmap(mTvContent.getWidth(), mTvContent.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                mTvContent.draw(canvas);
                shared(bitmap);
                break;
            default:
        }
    }

    /**
     * Tag "0" marks the entry as a favorite, so the next heart click removes it.
     */
    private void setTvHeart() {
        Drawable heartSelDrawable = getResources().getDrawable(R.drawable.heart_sel);
        heartSelDrawable.setBounds(0, 0, 66, 66);
        mTvHeart.setTag("0");
        mTvHeart.setCompoundDrawables(null, heartSelDrawable, null, null);
    }

    /**
     * Tag "1" marks the entry as not a favorite, so the next heart click adds it.
     */
    private void resetTvHeart() {
        mTvHeart.setTag("1");
        Drawable heartDrawable = getResources().getDrawable(R.drawable.heart_nor);
        heartDrawable.setBounds(0, 0, 66, 66);
        mTvHeart.setCompoundDrawables(null, heartDrawable, null, null);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_rand;
    }
}
