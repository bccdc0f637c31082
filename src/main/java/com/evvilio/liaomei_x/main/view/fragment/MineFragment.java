/*
 * Holds the "mine" menu. Four items are routed through a single onClick that switches on the view
 * id: three start FavoriteActivity, AboutActivity or WriteListActivity, and the upgrade item only
 * shows a fixed toast. doJiepai opens a store listing for another package. It first tries a
 * market-scheme intent restricted to that package, then falls back to the web store page.
 */
package com.evvilio.liaomei_x.main.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseFragment;
import com.evvilio.liaomei_x.main.view.activity.AboutActivity;
import com.evvilio.liaomei_x.main.view.activity.FavoriteActivity;
import com.evvilio.liaomei_x.main.view.activity.WriteListActivity;

public class MineFragment extends BaseFragment {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    /**
     * Intentionally empty: the only interaction is the click handling, which the binding wires to
     * onClick.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.mine_favor, R.id.mine_about, R.id.mine_write, R.id.mine_upgrade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_favor:
                startActivity(new Intent(getActivity(), FavoriteActivity.class));
                break;
            case R.id.mine_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.mine_write:
                startActivity(new Intent(getActivity(), WriteListActivity.class));
                break;
            case R.id.mine_upgrade:
                doUpgrade();
                break;
            default:
                break;
        }
    }

    private void doJiepai() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.evvilio.jiepai"));
            // setPackage lets the intent resolve only to an activity inside that package.
            intent.setPackage("com.evvilio.jiepai");
            // resolveActivity returns null when nothing can handle the intent, so startActivity is
            // never called for an intent that cannot open.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evvilio.jiepai"));
                // If the web page intent does not resolve either, the method returns without
                // telling the user.
                if (intent2.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent2);
                }
            }
        } catch (ActivityNotFoundException e) {
            // Covers the case where the resolved activity cannot be started; the error is only
            // logged.
            Log.e("AboutActivity", "GoogleMarket Intent not found");
        }
    }

    private void doUpgrade() {
        // Shows a fixed message and performs no version check.
        Toast.makeText(getActivity(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
    }

}
