/*
 * Shows a fixed web page inside a WebView with JavaScript and DOM storage turned on. A loading
 * dialog opens in initView, and the WebViewClient dismisses it when the page finishes or reports
 * an error. The back key walks the WebView's history before it closes the screen.
 */
package com.ralnonia.ims.ui.home.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ralnonia.common.widget.RyxLoadDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;

public class OnlineCardActivity extends BaseActivity {

    @BindView(R.id.wv_content)
    WebView wvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_card;
    }

    @Override
    public void initView() {
        setTitleLayout("在线办卡", true, false);
        String indexPage = "https://cards.example/app/credit/?app=ims";
        wvContent.loadUrl(indexPage);
        /** 开启js */
        WebSettings wSet = wvContent.getSettings();
        // SINGLE_COLUMN puts the page content into one column as wide as the view.
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wSet.setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);
        /** loading页面设置 */
        wvContent.getSettings().setJavaScriptEnabled(true);
        // Shown before the client is attached, and only onPageFinished or onReceivedError below
        // dismiss it.
        RyxLoadDialog.getInstance(this).show();
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                RyxLoadDialog.getInstance(OnlineCardActivity.this).dismiss();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                RyxLoadDialog.getInstance(OnlineCardActivity.this).dismiss();
            }
        });
        if (!TextUtils.isEmpty(indexPage)) {
            wvContent.loadUrl(indexPage);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one page back in the WebView while it has history, and finishes the activity
        // only from the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvContent.canGoBack()) {
                wvContent.goBack();
            } else {
                OnlineCardActivity.this.finish();
            }
        }
        return false;
    }

}
