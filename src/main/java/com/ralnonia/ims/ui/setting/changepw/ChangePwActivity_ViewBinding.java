/*
 * Connects ChangePwActivity's content layout, its old, new and confirm password fields and its OK
 * button to its fields, and sends OK taps to the parameterless onClick(). Views are resolved once
 * by id from the given root, and a missing or wrongly typed view throws IllegalStateException at
 * once; unbind() nulls the fields and detaches the listener.
 */
package com.ralnonia.ims.ui.setting.changepw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.rey.material.widget.Button;

/**
 * Butter Knife binding for ChangePwActivity: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class ChangePwActivity_ViewBinding implements Unbinder {
  private ChangePwActivity target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewBtnOk;

  @UiThread
  public ChangePwActivity_ViewBinding(ChangePwActivity target) {
    // The decor view is the root here, so the activity must already have its content set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwActivity_ViewBinding(final ChangePwActivity target, View source) {
    this.target = target;

    View view;
    target.contentChangePw = Utils.findRequiredViewAsType(source, R.id.content_change_pw, "field 'contentChangePw'", LinearLayout.class);
    target.edtOldPw = Utils.findRequiredViewAsType(source, R.id.edt_old_pw, "field 'edtOldPw'", EditText.class);
    target.edtNewPw = Utils.findRequiredViewAsType(source, R.id.edt_new_pw, "field 'edtNewPw'", EditText.class);
    target.edtConfirmNewPw = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_pw, "field 'edtConfirmNewPw'", EditText.class);
    // btn_ok is both a field and a click source, so it is looked up once and the same view is
    // cast, stored and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // Debouncing drops a second tap that arrives while the first is being handled, so one double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes the second call throw at the check above.
    this.target = null;

    target.contentChangePw = null;
    target.edtOldPw = null;
    target.edtNewPw = null;
    target.edtConfirmNewPw = null;
    target.btnOk = null;

    // The listener captures the activity, so it is removed to stop the button from holding the
    // activity after unbind.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
