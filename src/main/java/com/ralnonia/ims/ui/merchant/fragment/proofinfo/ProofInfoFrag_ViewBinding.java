/*
 * Connects ProofInfoFrag's layout to the fragment. Twenty-two views are looked up in the passed
 * root and assigned to the fragment's fields. Twelve of them, six ImageViews, two TextViews, two
 * Buttons and two ToggleButtons, send their clicks to one onClick(View), which receives the
 * clicked view and has to branch on it. The five ImageViews whose fields end in ImgStatus, the
 * three linear layouts, the XRecyclerView and the label get no listener. unbind() nulls all fields
 * and then detaches the twelve listeners through views kept in this object.
 */
package com.ralnonia.ims.ui.merchant.fragment.proofinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralnonia.ims.R;
import com.rey.material.widget.Button;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Butter Knife binding for ProofInfoFrag: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class ProofInfoFrag_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). The constructor's listeners capture the parameter and not this field, so
   * they never read it.
   */
  private ProofInfoFrag target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewAcbtnUrlScreenshot;
  private View viewTvShopZlSelect;
  private View viewTvZllxSelect;
  private View viewAcbtnLpPhoto;
  private View viewAcbtnBlPhoto;
  private View viewAcbtnAgreePhoto;
  private View viewAcbtnCardPhoto;
  private View viewAcbtnOther;
  private View viewBtnSubmit;
  private View viewBtnPrev;
  private View viewTbBase;
  private View viewTbOther;

  /**
   * No window-based constructor exists here; the caller passes the fragment's inflated root. Any
   * id missing from it, or bound to a view of another class, makes findRequiredView or castView
   * throw IllegalStateException with the quoted description. Fields assigned before the throw stay
   * set, so the fragment is left partly bound.
   */
  @UiThread
  public ProofInfoFrag_ViewBinding(final ProofInfoFrag target, View source) {
    this.target = target;

    // view is reused for each id that needs both a field and a listener: it is found once, cast
    // for the field, kept for unbind() and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.acbtn_url_screenshot, "field 'acbtnUrlScreenshot' and method 'onClick'");
    // The declared type is ImageView, so the element with this id may be an ImageView or any
    // subclass of it.
    target.acbtnUrlScreenshot = Utils.castView(view, R.id.acbtn_url_screenshot, "field 'acbtnUrlScreenshot'", ImageView.class);
    viewAcbtnUrlScreenshot = view;
    // Butter Knife's debouncing listener drops clicks that land before its re-enable runs on the
    // main thread. That state is shared by all such listeners, so tapping two of these views in
    // the same frame delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each handler forwards the clicked view, which is the only way onClick can tell the
        // twelve sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_zl_select, "field 'tvShopZlSelect' and method 'onClick'");
    // The two selectors are TextViews that take clicks; their fields keep the TextView type, so
    // onClick or other fragment code can set their text directly.
    target.tvShopZlSelect = Utils.castView(view, R.id.tv_shop_zl_select, "field 'tvShopZlSelect'", TextView.class);
    viewTvShopZlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zllx_select, "field 'tvZllxSelect' and method 'onClick'");
    target.tvZllxSelect = Utils.castView(view, R.id.tv_zllx_select, "field 'tvZllxSelect'", TextView.class);
    viewTvZllxSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_lp_photo, "field 'acbtnLpPhoto' and method 'onClick'");
    target.acbtnLpPhoto = Utils.castView(view, R.id.acbtn_lp_photo, "field 'acbtnLpPhoto'", ImageView.class);
    viewAcbtnLpPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_bl_photo, "field 'acbtnBlPhoto' and method 'onClick'");
    target.acbtnBlPhoto = Utils.castView(view, R.id.acbtn_bl_photo, "field 'acbtnBlPhoto'", ImageView.class);
    viewAcbtnBlPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_agree_photo, "field 'acbtnAgreePhoto' and method 'onClick'");
    target.acbtnAgreePhoto = Utils.castView(view, R.id.acbtn_agree_photo, "field 'acbtnAgreePhoto'", ImageView.class);
    viewAcbtnAgreePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_card_photo, "field 'acbtnCardPhoto' and method 'onClick'");
    target.acbtnCardPhoto = Utils.castView(view, R.id.acbtn_card_photo, "field 'acbtnCardPhoto'", ImageView.class);
    viewAcbtnCardPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_other, "field 'acbtnOther' and method 'onClick'");
    target.acbtnOther = Utils.castView(view, R.id.acbtn_other, "field 'acbtnOther'", ImageView.class);
    viewAcbtnOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five are plain lookups with no listener and no kept view, so unbind() only nulls their
    // fields.
    target.ivUrlImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_url_img_status, "field 'ivUrlImgStatus'", ImageView.class);
    target.ivLpPhotoImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_lp_photo_img_status, "field 'ivLpPhotoImgStatus'", ImageView.class);
    target.ivBlPhotoImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_bl_photo_img_status, "field 'ivBlPhotoImgStatus'", ImageView.class);
    target.ivAgreeImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_agree_img_status, "field 'ivAgreeImgStatus'", ImageView.class);
    target.ivCardImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_card_img_status, "field 'ivCardImgStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    // btnSubmit and btnPrev are cast to the imported material Button class, not
    // android.widget.Button, so the layout must use that widget for these ids.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
    viewBtnPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llayoutGswz = Utils.findRequiredViewAsType(source, R.id.llayout_gswz, "field 'llayoutGswz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_base, "field 'tbBase' and method 'onClick'");
    // The toggles are also given an ordinary click listener, so a tap on either one reaches the
    // same onClick as the buttons.
    target.tbBase = Utils.castView(view, R.id.tb_base, "field 'tbBase'", ToggleButton.class);
    viewTbBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_other, "field 'tbOther' and method 'onClick'");
    target.tbOther = Utils.castView(view, R.id.tb_other, "field 'tbOther'", ToggleButton.class);
    viewTbOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four bindings have no click handlers.
    target.allTop = Utils.findRequiredViewAsType(source, R.id.all_top, "field 'allTop'", AutoLinearLayout.class);
    target.allBottom = Utils.findRequiredViewAsType(source, R.id.all_bottom, "field 'allBottom'", AutoLinearLayout.class);
    target.xrvOther = Utils.findRequiredViewAsType(source, R.id.xrv_other, "field 'xrvOther'", XRecyclerView.class);
    target.tv_zj_lable = Utils.findRequiredViewAsType(source, R.id.tv_zj_lable, "field 'tv_zj_lable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofInfoFrag target = this.target;
    // A second call finds target null and throws here, before it touches the kept view fields that
    // the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fields are nulled in the order they were bound, listener-backed or not.
    target.acbtnUrlScreenshot = null;
    target.tvShopZlSelect = null;
    target.tvZllxSelect = null;
    target.acbtnLpPhoto = null;
    target.acbtnBlPhoto = null;
    target.acbtnAgreePhoto = null;
    target.acbtnCardPhoto = null;
    target.acbtnOther = null;
    target.ivUrlImgStatus = null;
    target.ivLpPhotoImgStatus = null;
    target.ivBlPhotoImgStatus = null;
    target.ivAgreeImgStatus = null;
    target.ivCardImgStatus = null;
    target.btnSubmit = null;
    target.btnPrev = null;
    target.llayoutGswz = null;
    target.tbBase = null;
    target.tbOther = null;
    target.allTop = null;
    target.allBottom = null;
    target.xrvOther = null;
    target.tv_zj_lable = null;

    // Each listener is detached through the view kept for it, since the fragment's fields above
    // are already null. Every kept view field is then dropped.
    viewAcbtnUrlScreenshot.setOnClickListener(null);
    viewAcbtnUrlScreenshot = null;
    viewTvShopZlSelect.setOnClickListener(null);
    viewTvShopZlSelect = null;
    viewTvZllxSelect.setOnClickListener(null);
    viewTvZllxSelect = null;
    viewAcbtnLpPhoto.setOnClickListener(null);
    viewAcbtnLpPhoto = null;
    viewAcbtnBlPhoto.setOnClickListener(null);
    viewAcbtnBlPhoto = null;
    viewAcbtnAgreePhoto.setOnClickListener(null);
    viewAcbtnAgreePhoto = null;
    viewAcbtnCardPhoto.setOnClickListener(null);
    viewAcbtnCardPhoto = null;
    viewAcbtnOther.setOnClickListener(null);
    viewAcbtnOther = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnPrev.setOnClickListener(null);
    viewBtnPrev = null;
    viewTbBase.setOnClickListener(null);
    viewTbBase = null;
    viewTbOther.setOnClickListener(null);
    viewTbOther = null;
  }
}
