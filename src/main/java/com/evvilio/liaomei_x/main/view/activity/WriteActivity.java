/*
 * Editor for a single Write record holding text, alignment, size, color and background. show
 * starts it with a Write and an action. NEW applies a default Write at once, while UPDATE asks the
 * presenter to load the record by id; the view's findById applies whichever Write arrives to the
 * EditText. Toolbar buttons change alignment directly or open size, color and background dialogs
 * whose callbacks update both the EditText and mWrite, so mWrite mirrors what is shown. Save
 * routes to presenter.update or presenter.save by action, and preview opens ContentDetailActivity
 * without saving.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseActivity;
import com.evvilio.liaomei_x.main.contract.WriteContract;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.WritePresenter;
import com.evvilio.liaomei_x.util.CommonUtil;
import com.evvilio.liaomei_x.util.ScreenUtil;
import com.evvilio.liaomei_x.widget.BgPickerDialogFragment;
import com.evvilio.liaomei_x.widget.ColorPickerDialogFragment;
import com.evvilio.liaomei_x.widget.SeekBarDialogFragment;

public class WriteActivity extends BaseActivity implements WriteContract.View,
        SeekBarDialogFragment.CallBackListener, ColorPickerDialogFragment.FontCallBackListener,
        BgPickerDialogFragment.BgCallBackListener {

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    private static final String WRITE = "write";

    private static final String ACTION = "action";

    private String mAction;

    private Write mWrite;

    private WriteContract.Presenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_write;
    }

    /**
     * The Write travels as a Serializable extra and may be null, as MainActivity passes it for a
     * new write.
     */
    public static void show(Context context, Write write, String action) {

        Intent intent = new Intent(context, WriteActivity.class);
        intent.putExtra(WRITE, write);
        intent.putExtra(ACTION, action);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化返回按钮
        initBack();
        // 初始化tile
        initTitle(R.string.write);
        presenter = new WritePresenter(this, this);
        // The action extra is required, because equals is called on it directly below.
        mAction = getIntent().getStringExtra(ACTION);
        // 取出对象数据
        mWrite = (Write) getIntent().getSerializableExtra(WRITE);

        // For NEW, a passed-in Write contributes only its content; the alignment, size, color and
        // background come from the defaults built here.
        if (mAction.equals(ActionEnum.NEW.getValue())) {
            Write write = new Write("", Gravity.LEFT | Gravity.CENTER_VERTICAL, 18f, "#909090", 1);
            // 传入了已有内容时沿用该内容
            if (mWrite != null && mWrite.getContent() != null) {
                write.setContent(mWrite.getContent());
            }
            findById(write);
        } else if (mAction.equals(ActionEnum.UPDATE.getValue())) {
            // UPDATE needs a non-null Write so its id can be read; the loaded record reaches the
            // screen through findById(Write).
            presenter.findById(mWrite.getId());
        }

        // The content area gets a third of the screen height; for example, 2400 px gives 800.
        int height = ScreenUtil.getScreenHeight(this) / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        mLlContent.setLayoutParams(params);
    }

    @OnClick(
            {
                    R.id.btn_review, R.id.btn_save, R.id.left, R.id.center, R.id.right, R.id.textsize,
                    R.id.textcolor, R.id.textbg
            }
    )
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_review:
                //点击预览
                mWrite.setContent(mEtContent.getText().toString());
                ContentDetailActivity.show(this, mWrite, ActionEnum.REVIEW.getValue());
                break;

            case R.id.btn_save:
                //点击发布
                if (mAction.equals(ActionEnum.UPDATE.getValue())) {
                    mWrite.setContent(mEtContent.getText().toString());
                    presenter.update(mWrite);
                } else if (mAction.equals(ActionEnum.NEW.getValue())) {
                    mWrite.setContent(mEtContent.getText().toString());
                    presenter.save(mWrite);
                }
                break;

            case R.id.left:
                setSetting(1);
                break;
            case R.id.center:
                setSetting(2);
                break;
            case R.id.right:
                setSetting(3);
                break;
            case R.id.textsize:
                setSetting(4);
                break;
            case R.id.textcolor:
                setSetting(5);
                break;
            case R.id.textbg:
                setSetting(6);
                break;
            default:

                break;
        }
    }

    @Override
    public void findById(Write write) {
        // mWrite is replaced even with null, and the button handlers and dialog callbacks
        // dereference it, so they depend on a non-null Write having arrived.
        mWrite = write;
        if (write != null) {
            mEtContent.setText(write.getContent());
            mEtContent.setTextSize(mWrite.getSize());
            // Color.parseColor throws IllegalArgumentException for a stored color string it cannot
            // parse.
            mEtContent.setTextColor(Color.parseColor(mWrite.getColor()));
            mEtContent.setBackgroundResource(CommonUtil.getBackGround(mWrite.getBg()));
            mEtContent.setGravity(mWrite.getAlign());
        }
    }

    @Override
    public void update() {
        // Reloads the record by id and then closes the editor.
        presenter.findById(mWrite.getId());
        this.finish();
    }

    @Override
    public void save(Long id) {
        // The new row id is narrowed with intValue, so an id beyond the int range would wrap; the
        // saved Write then opens in the detail view in WRITEVIEW mode and the editor closes.
        mWrite.setId(id.intValue());
        ContentDetailActivity.show(this, mWrite, ActionEnum.WRITEVIEW.getValue());
        this.finish();
    }

    /**
     * Indexes 1 to 3 set gravity on both the EditText and mWrite. Indexes 4 to 6 open dialogs
     * seeded with mWrite's current value; their listeners, implemented here, are
     * onSelectorComplete, onFontSelector and onBgSelector.
     */
    private void setSetting(int index) {
        switch (index) {
            case 1:
                mEtContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                mWrite.setAlign(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                mEtContent.setGravity(Gravity.CENTER);
                mWrite.setAlign(Gravity.CENTER);
                break;
            case 3:
                mEtContent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                mWrite.setAlign(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            case 4:
                SeekBarDialogFragment seekBarDialogFragment = new SeekBarDialogFragment();
                seekBarDialogFragment.setSelValue(mWrite.getSize());
                seekBarDialogFragment.show(getSupportFragmentManager(), "seekBarDialog");
                break;
            case 5:
                ColorPickerDialogFragment colorPickerDialogFragment = new ColorPickerDialogFragment();
                colorPickerDialogFragment.show(getSupportFragmentManager(), "colorPickerDialog");
                colorPickerDialogFragment.setSelValue(mWrite.getColor());
                break;
            case 6:
                BgPickerDialogFragment bgPickerDialogFragment = new BgPickerDialogFragment();
                bgPickerDialogFragment.show(getSupportFragmentManager(), "bgPickerDialog");
                bgPickerDialogFragment.setSelValue(mWrite.getBg());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectorComplete(float size) {
        mWrite.setSize(size);
        mEtContent.setTextSize(size);
    }

    @Override
    public void onFontSelector(String color) {
        mEtContent.setTextColor(Color.parseColor(color));
        mWrite.setColor(color);
    }

    @Override
    public void onBgSelector(Integer resId) {
        // mWrite keeps the raw value, and CommonUtil.getBackGround maps it to the drawable that is
        // actually applied.
        mWrite.setBg(resId);
        mEtContent.setBackgroundResource(CommonUtil.getBackGround(resId));
    }
}
