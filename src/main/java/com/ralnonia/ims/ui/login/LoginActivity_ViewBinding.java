/*
 * Wires LoginActivity's login button, username and password fields, and forgot-password button to
 * their views. Taps on the two buttons are routed to setRlLogin and onClick. Each lookup throws if
 * its id is missing. The constructor then stops at the first absent view, and the fields assigned
 * before it stay set.
 */
package com.ralnonia.ims.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.rey.material.widget.Button;

/**
 * Butter Knife binding for LoginActivity: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewBtnLogin;
  private View viewAcbtnForgetPassword;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the activity's whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, so the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'setRlLogin'");
    target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    viewBtnLogin = view;
    // Ignores further taps until the main thread has handled the current one, so a quick double
    // tap calls setRlLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRlLogin();
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'etUsername'", EditText.class);
    target.etUserpwd = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'etUserpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.acbtn_forget_password, "field 'acbtnForgetPassword' and method 'onClick'");
    target.acbtnForgetPassword = Utils.castView(view, R.id.acbtn_forget_password, "field 'acbtnForgetPassword'", AppCompatButton.class);
    viewAcbtnForgetPassword = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginBtn = null;
    target.etUsername = null;
    target.etUserpwd = null;
    target.acbtnForgetPassword = null;

    // Removing the listeners stops the views from holding the inner listener classes, which keep a
    // reference to the activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewAcbtnForgetPassword.setOnClickListener(null);
    viewAcbtnForgetPassword = null;
  }
}
