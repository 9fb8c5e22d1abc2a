package com.ralnonia.ims.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.rey.material.widget.Button;

/**
 * Butter Knife binding for QMerchantResultActivity: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class QMerchantResultActivity_ViewBinding implements Unbinder {
  private QMerchantResultActivity target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewBtnOk;

  @UiThread
  public QMerchantResultActivity_ViewBinding(QMerchantResultActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QMerchantResultActivity_ViewBinding(final QMerchantResultActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QMerchantResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.btnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
