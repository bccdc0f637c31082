/*
 * Shows one piece of writing as styled text in a box one third of the screen high, with share,
 * download, edit and favorite actions. The launch intent carries a serialized Write and an action
 * string. initView reads the action to choose the title and which controls are visible. onResume
 * then either asks the presenter to reload the writing by id or applies the passed copy's styling
 * directly, and in both cases asks for its favorite state. The presenter answers through
 * loadWriteData, addFavorite and loadFavorite. The heart's tag records which state is shown and
 * decides whether a tap adds or removes the favorite.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseActivity;
import com.evvilio.liaomei_x.main.contract.ContentDetailContract;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.ContentDetailPresenter;
import com.evvilio.liaomei_x.util.CommonUtil;
import com.evvilio.liaomei_x.util.ScreenUtil;

public class ContentDetailActivity extends BaseActivity implements ContentDetailContract.View {



    /**
     * Replaced with a new instance on each onResume; click handlers use whichever instance is
     * current.
     */
    private ContentDetailContract.Presenter presenter;

    // IoC
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_heart)
    TextView mTvHeart;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    /**
     * Set from the intent on every resume, and replaced when the presenter delivers a reloaded
     * copy through loadWriteData.
     */
    private Write mWrite;
    /**
     * Action string from the launch intent, compared against ActionEnum values; read in initView
     * and used by onResume and onClick to pick behavior.
     */
    private String mAction;

    private static final String WRITE = "write";
    private static final String ACTION = "action";


    /**
     * Write travels as a Serializable extra, matching the getSerializableExtra cast in onResume.
     * An action string outside WRITEVIEW, REVIEW and VIEW leaves the title and visibility at the
     * layout defaults.
     */
    public static void show(Context context, Write write ,String action) {
        Intent intent = new Intent(context, ContentDetailActivity.class);
        intent.putExtra(ACTION, action);
        intent.putExtra(WRITE, write);
        context.startActivity(intent);
    }

    /**
     * 加载广告
     */
    private void addAd() {
        // The ad view is optional in the layout; when it is absent, no ad is requested.
        AdView mAdView = findViewById(R.id.adView);
        if(mAdView != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // The listener is attached after loadAd; a failed load only logs its code and message,
            // and the screen works without the ad.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.e("AdError",
                            "Code: "+error.getCode()+", "+error.getMessage());

                }
            });
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_content_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter = new ContentDetailPresenter(this, this);
        // Re-read on every resume, overwriting any copy that loadWriteData stored earlier.
        mWrite = (Write) getIntent().getSerializableExtra(WRITE);
        // For WRITEVIEW the presenter reloads the writing by id and the styling happens in
        // loadWriteData; every other action styles from the passed copy.
        if (mAction.equals(ActionEnum.WRITEVIEW.getValue())) {
            presenter.loadWriteData(mWrite.getId());
        } else {
            if (mWrite != null) {
                if (mWrite.getContent() != null) {
                    mTvContent.setText(mWrite.getContent());
                }
                if (mWrite.getColor() != null) {
                    // Color.parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException on an unknown format.
                    mTvContent.setTextColor(Color.parseColor(mWrite.getColor()));
                }
                // Zero or negative values for alignment, size and background count as unset, so
                // each keeps the layout's value; the alignment number is used directly as a
                // Gravity value.
                if (mWrite.getAlign() != null && mWrite.getAlign() > 0) {
                    mTvContent.setGravity(mWrite.getAlign());
                }
                if (mWrite.getSize() != null && mWrite.getSize() > 0) {
                    // setTextSize with a bare number uses sp units.
                    mTvContent.setTextSize(mWrite.getSize());
                }
                if (mWrite.getBg() != null && mWrite.getBg() > 0) {
                    // CommonUtil.getBackGround turns the stored background number into a drawable
                    // resource id.
                    mTvContent.setBackgroundResource(CommonUtil.getBackGround(mWrite.getBg()));
                }
            }
        }
        // Favorite state is requested by id for every action; the answer arrives in loadFavorite.
        presenter.loadFavorite(mWrite.getId());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack();
        addAd();
        mAction = getIntent().getStringExtra(ACTION);
        // Enables the drawing cache that btn_save and btn_share read through getDrawingCache.
        mTvContent.setDrawingCacheEnabled(true);
        int height = ScreenUtil.getScreenHeight(this);
        // Integer division sets the box height, for example 2000 px / 3 = 666 px; the width
        // matches the parent.
        height = height / 3;
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mLlContent.setLayoutParams(llParams);
        // All three actions show the toolbar and hide ll_review. WRITEVIEW also hides the heart,
        // REVIEW hides both the heart and the edit control, and VIEW shows the heart.
        if (mAction.equals(ActionEnum.WRITEVIEW.getValue())) {
            initTitle(R.string.mine_write);
            findViewById(R.id.rl_toolbar).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_review).setVisibility(View.GONE);
            mTvHeart.setVisibility(View.GONE);
        } else if (mAction.equals(ActionEnum.REVIEW.getValue())) {
            initTitle(R.string.review);
            findViewById(R.id.rl_toolbar).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_review).setVisibility(View.GONE);
            mTvHeart.setVisibility(View.GONE);
            mTvEdit.setVisibility(View.GONE);
        } else if (mAction.equals(ActionEnum.VIEW.getValue())) {
            initTitle(R.string.view);
            findViewById(R.id.rl_toolbar).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_review).setVisibility(View.GONE);
            mTvHeart.setVisibility(View.VISIBLE);
        }

        // Each icon gets explicit 66×66 px bounds because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws nothing without bounds.
        Drawable share = getResources().getDrawable(R.drawable.ic_share);
        share.setBounds(0,0,66,66);
        mTvShare.setCompoundDrawables(null, share, null, null);

        Drawable down = getResources().getDrawable(R.drawable.ic_downloading);
        down.setBounds(0,0,66,66);
        mTvDownload.setCompoundDrawables(null, down, null, null);

        Drawable edit = getResources().getDrawable(R.drawable.ic_pencil);
        edit.setBounds(0,0,66,66);
        mTvEdit.setCompoundDrawables(null, edit, null, null);

        // The heart starts unfavorited (tag "1") until loadFavorite reports.
        resetTvHeart();

    }


    @OnClick({R.id.tv_download, R.id.btn_save, R.id.btn_share, R.id.tv_edit, R.id.tv_heart, R.id.tv_share, R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                // Draws the text box at its current size into a new ARGB bitmap; createBitmap
                // throws if the width or height is zero, as it is before layout.
                Bitmap b = Bitmap.createBitmap(mTvContent.getWidth(), mTvContent.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                mTvContent.draw(c);
                save(b);
                break;
            case R.id.tv_edit:
                // Only the content is carried into the new Write; the other four constructor
                // arguments are null.
                WriteActivity.show(this, new Write(mWrite.getContent(), null, null, null, null), ActionEnum.NEW.getValue());
                break;
            case R.id.tv_heart:
                // Tag "0", set by setTvHeart, means favorited, so a tap removes it; tag "1" or no
                // tag adds it. The numeric id is turned into a string for the Favorite.
                if (mTvHeart.getTag() != null && !mTvHeart.getTag().equals("1")) {
                    Favorite favorite = new Favorite(mWrite.getId()+"", mWrite.getContent());
                    presenter.unFavorite(favorite);
                } else {
                    Favorite favorite = new Favorite(mWrite.getId()+"", mWrite.getContent());
                    presenter.addFavorite(favorite);
                }
                break;
            // Same bitmap capture as tv_download, passed to shared instead of save.
            case R.id.tv_share:
                Bitmap bitmap = Bitmap.createBitmap(mTvContent.getWidth(), mTvContent.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                mTvContent.draw(canvas);
                shared(bitmap);
                break;
            case R.id.btn_edit:
                // WRITEVIEW opens the editor to update this writing and VIEW opens it as a new
                // one; REVIEW does nothing.
                if (mAction.equals(ActionEnum.WRITEVIEW.getValue())) {
                    WriteActivity.show(this, mWrite, ActionEnum.UPDATE.getValue());
                } else if (mAction.equals(ActionEnum.VIEW.getValue())) {
                    WriteActivity.show(this, mWrite, ActionEnum.NEW.getValue());
                }
                break;
            case R.id.btn_save:
                // Uses the cache enabled in initView instead of drawing a fresh bitmap as
                // tv_download does.
                save(mTvContent.getDrawingCache());
                break;
            case R.id.btn_share:
                shared(mTvContent.getDrawingCache());
                break;
            default:
                break;
        }
    }

    /**
     * Presenter callback with the reloaded writing, styled by the same rules as onResume. A null
     * write is still stored, and the text view is left untouched.
     */
    @Override
    public void loadWriteData(Write write) {
        mWrite = write;
        if (write != null) {
            if (write.getContent() != null) {
                mTvContent.setText(mWrite.getContent());
            }
            if (mWrite.getColor() != null) {
                mTvContent.setTextColor(Color.parseColor(mWrite.getColor()));
            }
            if (mWrite.getAlign() != null && mWrite.getAlign() > 0) {
                mTvContent.setGravity(mWrite.getAlign());
            }
            if (mWrite.getSize() != null && mWrite.getSize() > 0) {
                mTvContent.setTextSize(mWrite.getSize());
            }
            if (mWrite.getBg() != null && mWrite.getBg() > 0) {
                mTvContent.setBackgroundResource(CommonUtil.getBackGround(mWrite.getBg()));
            }
        }
    }

    /**
     * A success marks the heart filled; a failure resets it to empty.
     */
    @Override
    public void addFavorite(boolean isSuccess) {
        if (isSuccess) {
            setTvHeart();
        } else {
            resetTvHeart();
        }
    }

    @Override
    public void loadFavorite(Favorite favorite) {
        if (favorite != null) {
            setTvHeart();
        } else {
            resetTvHeart();
        }
    }


    /**
     * Tag "0" goes with the selected heart, so the next tap removes the favorite.
     */
    private void setTvHeart() {
        Drawable heart = getResources().getDrawable(R.drawable.heart_sel);
        heart.setBounds(0,0,66,66);
        mTvHeart.setTag("0");
        mTvHeart.setCompoundDrawables(null, heart, null, null);
    }

    /**
     * Tag "1" goes with the empty heart, so the next tap adds the favorite.
     */
    private void resetTvHeart() {
        mTvHeart.setTag("1");
        Drawable heart = getResources().getDrawable(R.drawable.heart_nor);
        heart.setBounds(0,0,66,66);
        mTvHeart.setCompoundDrawables(null, heart, null, null);
    }
}
