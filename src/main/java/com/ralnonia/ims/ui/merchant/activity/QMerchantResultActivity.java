/*
 * Shows a success screen with an image loaded by Glide from the "path" extra, with a loading
 * placeholder and a failure image. After a failed load, tapping the image starts the load again.
 * The OK button shows a toast and closes the screen.
 */
package com.ralnonia.ims.ui.merchant.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.rey.material.widget.Button;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;

/**
 * 描述：快速入件成功
 */
public class QMerchantResultActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_merchant_result;
    }

    @Override
    public void initView() {
        setTitleLayout("操作成功",true,false);
        // path is the image source handed to Glide.
        final String path = getIntent().getStringExtra("path");
        getIntent().getStringExtra("markWords");
        LogUtil.showLog("协议图："+path);
        loadingImg(path);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // The toast is shown before finish, so it stays visible after the screen closes.
        LogUtil.showToast(this,"操作成功！");
        finish();
    }

    /**
     * Each call starts a fresh Glide request into ivImg. On failure, the error drawable is shown
     * and a click listener is attached that calls this method again with the same path. On
     * success, that listener is removed, so tapping a loaded image does nothing.
     */
    private void loadingImg(final String path) {

        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this)
                .load(path)
                .placeholder(R.drawable.xy_loading)
                .animate(R.anim.loading_http_img)
                .error(R.drawable.xy_load_fail)
                .dontAnimate()
                .into(new GlideDrawableImageViewTarget(ivImg){
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The super call puts the error drawable into ivImg before the retry
                        // listener is attached.
                        super.onLoadFailed(e, errorDrawable);
                        // 加载失败时点击图片重新加载
                        ivImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingImg(path);
                            }
                        });
                    }

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // The super call puts the loaded drawable into ivImg.
                        super.onResourceReady(resource, animation);
                        ivImg.setOnClickListener(null);// 加载成功后取消点击重试
                    }
                });
    }
}
