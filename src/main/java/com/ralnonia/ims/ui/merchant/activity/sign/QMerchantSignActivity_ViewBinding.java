/*
 * Binds and releases the signing screen's three views. The constructors look up each id in a
 * source view, by default the window's decor view, and assign the typed view to the activity's
 * field. unbind clears those fields and drops the target.
 */
package com.ralnonia.ims.ui.merchant.activity.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.ralnonia.ims.widget.FingerPaintView;
import com.zhy.autolayout.AutoRelativeLayout;

public class QMerchantSignActivity_ViewBinding implements Unbinder {
  private QMerchantSignActivity target;

  @UiThread
  public QMerchantSignActivity_ViewBinding(QMerchantSignActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QMerchantSignActivity_ViewBinding(QMerchantSignActivity target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", AutoRelativeLayout.class);
    target.viewSign = Utils.findRequiredViewAsType(source, R.id.view_sign, "field 'viewSign'", FingerPaintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QMerchantSignActivity target = this.target;
    // A second unbind throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.layTitle = null;
    target.viewSign = null;
  }
}
