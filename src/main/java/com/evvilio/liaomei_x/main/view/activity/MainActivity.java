/*
 * Hosts a bottom RadioGroup of tabs that swaps fragments inside R.id.content, plus a write button
 * and an options menu. Each tab check goes through onCheckedChanged to setTabSelectFragment, which
 * opens one transaction, hides every fragment created so far, then adds the tab's fragment on
 * first use or shows the existing one. Fragments are created lazily and kept in fields, so
 * switching tabs hides and shows them rather than recreating them. initView registers the listener
 * before checking the home button, so that check fires the listener and builds the first tab
 * through the same path. Ad SDK setup starts from onCreate on a separate thread.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseActivity;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.view.fragment.HomeFragment;
import com.evvilio.liaomei_x.main.view.fragment.MineFragment;
import com.evvilio.liaomei_x.main.view.fragment.RandFragment;
import com.evvilio.liaomei_x.main.view.fragment.SearchFragment;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Fetched in initView; the null checks in the tab methods fetch it again if a check change
     * arrives before it is set.
     */
    private FragmentManager mFragmentManager;

    @BindView(R.id.id_home_radiogroup)
    RadioGroup mHomeRadioGroup;

    /**
     * Each tab fragment field starts null; null means the fragment was never added, and non-null
     * means it is already in the container and only needs show or hide.
     */
    private RandFragment randFragment;

    private HomeFragment homeFragment;

    private SearchFragment searchFragment;

    private MineFragment mineFragment;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAd();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        mHomeRadioGroup.setOnCheckedChangeListener(this);
        // Checking the home button fires onCheckedChanged, so RandFragment is added on launch; the
        // listener has to be registered first for this to show anything.
        RadioButton radioButton = findViewById(R.id.id_home_radiobutton);
        radioButton.setChecked(true);
    }

    /**
     * Maps a checked button id to its fragment. Example: the first time id_mine_radiobutton is
     * checked, mineFragment is null, so it is created and added; on later checks it is only shown
     * again after hideFragments has hidden it.
     */
    private void setTabSelectFragment(int checkId) {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        // 获取一个Fragment事务
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，防止有多个Fragment显示在界面上的情况
        hideFragments(fragmentTransaction);

        switch (checkId) {
            case R.id.id_home_radiobutton:
                if (randFragment == null) {
                    randFragment = new RandFragment();
                    fragmentTransaction.add(R.id.content, randFragment);
                } else {
                    fragmentTransaction.show(randFragment);
                }
                break;
            case R.id.id_mine_radiobutton:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.content, mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                break;
            // The search button is served by homeFragment, not searchFragment.
            case R.id.id_search_radiobutton:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            // An unknown id leaves every fragment hidden once the transaction commits.
            default:

                break;
        }
        // commitAllowingStateLoss lets the switch go ahead even after the activity state was
        // saved, at the cost that the change can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * i is the id of the newly checked button and is passed straight to setTabSelectFragment,
     * which does its own hiding and commit.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        setTabSelectFragment(i);
    }

    /**
     * Only fragments that were already created are hidden; null fields are skipped because they
     * were never added.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }

        if (randFragment != null) {
            fragmentTransaction.hide(randFragment);
        }

        if (searchFragment != null) {
            fragmentTransaction.hide(searchFragment);
        }

        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    /**
     * The write button opens WriteActivity in NEW mode with no existing Write.
     */
    @OnClick({R.id.iv_wirte})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_wirte) {
            WriteActivity.show(MainActivity.this, null, ActionEnum.NEW.getValue());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * MobileAds.initialize runs on a new background thread; the completion callback is empty, so
     * nothing waits on the result.
     */
    private void initAd() {
        // 初始化广告
        new Thread(
                () -> {
                    // Initialize the Google Mobile Ads SDK on a background thread.
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });
                })
                .start();
    }
}
