/*
 * Hosts the app's two bottom tabs and swaps the matching fragment into R.id.frameLayout whenever a
 * tab is selected. initView builds the tab strip, registers onTabItemSelectListener, fills
 * mFragments and then runs the listener by hand for index 0, so the first screen appears without a
 * tap. Tab indexes and list positions must stay aligned: index 0 is the home tab with HomeFrag,
 * and index 1 is the user tab with SettingFrag. The back key must be pressed twice within two
 * seconds before the activity and the application exit.
 */
package com.ralnonia.ims.ui.home.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;

import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.R;
import com.ralnonia.ims.RyxApplication;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.ui.home.fragment.HomeFrag;
import com.ralnonia.ims.ui.setting.fragment.SettingFrag;
import com.ralnonia.ims.ui.setting.setact.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.Controller;
import me.majiajie.pagerbottomtabstrip.PagerBottomTabLayout;
import me.majiajie.pagerbottomtabstrip.TabItemBuilder;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectListener;

public class MainTabActivity extends BaseActivity {

    @BindView(R.id.tab)
    PagerBottomTabLayout pagerBottomTabLayout;
    Controller controller;
    List<Fragment> mFragments;

    private long exitTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintab;
    }

    @Override
    public void initView() {
        TabItemBuilder homeBuilder = new TabItemBuilder(this).create()
                .setDefaultIcon(R.drawable.icon_home)
                .setText("首页")
                .setSelectedIcon(R.drawable.icon_home_select)
                .setSelectedColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setTag("activity_splash")
                .build();
        TabItemBuilder userBuilder = new TabItemBuilder(this).create()
                .setDefaultIcon(R.drawable.icon_setting)
                .setText("我的")
                .setSelectedColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSelectedIcon(R.drawable.icon_setting_select)
                .setTag("user")
                .build();
        // Tabs get their indexes in the order they are added here. onSelected switches on that
        // same order, and mFragments is filled in it too.
        controller = pagerBottomTabLayout.builder()
                .addTabItem(homeBuilder)
                .addTabItem(userBuilder)
                .build();
        controller.addTabItemClickListener(onTabItemSelectListener);
        // Must run before the manual onSelected call below, which reads mFragments.get(0) and
        // would throw on a null list.
        initFragment();
        // Building the tabs selects the first one without a callback, so its fragment and title are shown here.
        onTabItemSelectListener.onSelected(0, "activity_splash");
    }

    private void initFragment() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        // Appends without clearing, so positions 0 and 1 hold homeF and sf because this is the
        // first call. Both fields are created with the activity, before initView runs.
        mFragments.add(homeF);
        mFragments.add(sf);
    }

    /**
     * Initialised when the activity object is constructed, so it already exists when initView
     * registers it and calls it.
     */
    OnTabItemSelectListener onTabItemSelectListener = new OnTabItemSelectListener() {
        @Override
        public void onSelected(int index, Object tag) {
            switch (index) {
                case 0:
                    setTitleLayout("首页", false, false);
                    break;
                case 1:
                    setTitleLayout("我的", false, true);
                    setRightBtn(R.drawable.setting_icon);
                    // Opens SettingActivity from the title bar's right image. The click listener
                    // is attached again each time the second tab is selected.
                    rightImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(mBaseContext, SettingActivity.class),0);
                        }
                    });
                    break;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The same two fragment instances are reused on every switch, and replace removes
            // whichever fragment currently fills the container.
            transaction.replace(R.id.frameLayout, mFragments.get(index));
            transaction.commit();
        }

        @Override
        public void onRepeatClick(int index, Object tag) {

        }
    };

    HomeFrag homeF = new HomeFrag();
    SettingFrag sf = new SettingFrag();

    @Override
    public void onBackPressed() {
        // Worked case: with exitTime 0, a press at 10000 ms only shows the toast and stores 10000.
        // A second press at 11500 ms (gap 1500) exits, while one at 12500 ms (gap 2500) shows the
        // toast again. A gap of exactly 2000 ms also exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            LogUtil.showToast(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            RyxApplication.getInstance().exit();
        }
    }
}
