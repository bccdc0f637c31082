/*
 * Shows the about screen: a back control, the about title, and the installed package's version
 * name, which it reads from the package manager into the version label.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    // IoC
    @BindView(R.id.tvVersion)
    TextView mTvVersion;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack();
        initTitle(R.string.action_about);
        // If the lookup fails, for example because the package is not found, the error is only
        // printed and the version label is left unchanged.
        try {
            PackageInfo info = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            mTvVersion.setText(info.versionName);
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }


}
