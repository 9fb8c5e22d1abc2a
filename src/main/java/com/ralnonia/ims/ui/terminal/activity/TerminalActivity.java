/*
 * Runs a three-tab terminal management screen in which the selected tab decides which of three
 * fragments fills R.id.frameLayout. initView obtains the three fragment objects once and keeps
 * them in fields, then shows the first one straight away. Each tab change calls one of the three
 * action methods, which sets that fragment's tag and commits a transaction replacing the
 * container's content. The fragments must be obtained before the first putAction call, because
 * every action passes its stored fragment to replace.
 */
package com.ralnonia.ims.ui.terminal.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.ui.terminal.fragment.addterminal.TerminalAddFrag;
import com.ralnonia.ims.ui.terminal.fragment.preput.TerminalPutFrag;
import com.ralnonia.ims.ui.terminal.fragment.replace.TerminalChangeFrag;

//终端管理-首页
public class TerminalActivity extends BaseActivity {
    /**
     * Tab bar whose selection is the only trigger for swapping fragments after start-up.
     */
    @BindView(R.id.tab)
    TabLayout mTab;
    //  fragment 标签
    private String putFlag;//激活商户
    private String changeFlag;//更换机具
    private String addFlag;//增加终端

    private TerminalPutFrag putFrag;
    private TerminalChangeFrag changeFrag;
    private TerminalAddFrag addFrag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal;
    }

    @Override
    public void initView() {
        setTitleLayout("终端管理", true, false);
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the activation fragment, 1 the replacement one, and any other
                // position, such as 2, the add one; re-selecting the current tab does nothing
                // because onTabReselected is empty.
                if (tab.getPosition() == 0) {
                    putAction();
                } else if (tab.getPosition() == 1) {
                    changeAction();
                } else {
                    addAction();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Kept in fields, so every later tab switch hands the same fragment object to replace
        // instead of asking for a new one.
        putFrag = TerminalPutFrag.getInstance();
        changeFrag = TerminalChangeFrag.getInstance();
        addFrag = TerminalAddFrag.getInstance();

        // Fills the container for the default first tab, which matches position 0 in the listener
        // above.
        putAction(); // fragment 初始化
    }

    //增加终端
    private void addAction() {
        addFlag = "add";
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment sits in frameLayout and adds this one under the tag
        // "add", so only one of the three is attached at a time.
        fragmentTransaction.replace(R.id.frameLayout, addFrag, addFlag);
        fragmentTransaction.commit();
    }

    //更换机具
    private void changeAction() {
        changeFlag = "change";
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, changeFrag, changeFlag);
        fragmentTransaction.commit();
    }

    //终端激活
    private void putAction() {
        putFlag = "put";
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, putFrag, putFlag);
        fragmentTransaction.commit();
    }

}
