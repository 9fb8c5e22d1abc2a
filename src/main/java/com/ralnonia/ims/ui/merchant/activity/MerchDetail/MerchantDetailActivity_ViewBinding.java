/*
 * Binds the views of a merchant detail screen's layout to fields on its activity, sends clicks on
 * seven toggle buttons to the activity's onClick, and undoes all of this on request. A constructor
 * finds each view by id under a source view, which is the window's decor view by default. It
 * checks that each view exists and has the expected type, then stores it on the target. The seven
 * clickable toggles are also kept here so their listeners can be removed later. unbind may run
 * once after construction: it nulls every bound field, detaches the listeners and drops the
 * target.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.ralnonia.ims.widget.MarqueeText;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements Unbinder, whose unbind method reverses everything the two-argument constructor sets
 * on the target and on the clickable views.
 */
public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind reads it back and sets it to null, and that null
   * marks the bindings as already cleared.
   */
  private MerchantDetailActivity target;

  /**
   * Views that received click listeners, kept so unbind can clear each listener after the target's
   * own fields have been nulled; views without listeners are held only by the target.
   */
  private View viewTbBaseInfo;
  private View viewTbProofinfo;
  private View viewTbJsxx;
  private View viewTbZddx;
  private View viewTbPos;
  private View viewTbWeixin;
  private View viewTbService;

  /**
   * Uses the activity's window decor view as the search root, so every id is looked up across the
   * whole window; those ids must already be present there, or the first required lookup throws.
   */
  @UiThread
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field from its description string when the
   * id is absent or the view has another type. So the first missing or mistyped view stops
   * binding, and the target keeps the fields set before it.
   */
  @UiThread
  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    // Stored before any lookup so the anonymous listeners below and unbind both reach the same
    // activity.
    this.target = target;

    // Plain display fields are found and cast in one step with no listener, so undoing them only
    // means nulling the field.
    target.tvMerid = Utils.findRequiredViewAsType(source, R.id.tv_merid, "field 'tvMerid'", TextView.class);
    target.tvOnlineid = Utils.findRequiredViewAsType(source, R.id.tv_onlineid, "field 'tvOnlineid'", TextView.class);
    target.tvMername = Utils.findRequiredViewAsType(source, R.id.tv_mername, "field 'tvMername'", TextView.class);
    target.tvMershortname = Utils.findRequiredViewAsType(source, R.id.tv_mershortname, "field 'tvMershortname'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMertype = Utils.findRequiredViewAsType(source, R.id.tv_mertype, "field 'tvMertype'", TextView.class);
    target.tvFixContact = Utils.findRequiredViewAsType(source, R.id.tv_fix_contact, "field 'tvFixContact'", TextView.class);
    target.tvConactphone = Utils.findRequiredViewAsType(source, R.id.tv_conactphone, "field 'tvConactphone'", TextView.class);
    target.tvRegisterarea = Utils.findRequiredViewAsType(source, R.id.tv_registerarea, "field 'tvRegisterarea'", TextView.class);
    target.tvJingyingfanwie = Utils.findRequiredViewAsType(source, R.id.tv_jingyingfanwie, "field 'tvJingyingfanwie'", TextView.class);
    target.tvSearchWeb = Utils.findRequiredViewAsType(source, R.id.tv_search_web, "field 'tvSearchWeb'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // Cast to the MarqueeText widget rather than TextView; the view with this id has to be that
    // class or a subclass, or binding throws here.
    target.tv_bohuiyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_bohuiyuanyin, "field 'tv_bohuiyuanyin'", MarqueeText.class);
    // Bound as an EditText, so the layout view with this id must be editable text, not a plain
    // TextView.
    target.edt_bohuiyuanyin = Utils.findRequiredViewAsType(source, R.id.edt_bohuiyuanyin, "field 'edt_bohuiyuanyin'", EditText.class);
    target.tvFaren = Utils.findRequiredViewAsType(source, R.id.tv_faren, "field 'tvFaren'", TextView.class);
    target.tvShenzhengType = Utils.findRequiredViewAsType(source, R.id.tv_shenzheng_type, "field 'tvShenzhengType'", TextView.class);
    target.tvShenfenzheng = Utils.findRequiredViewAsType(source, R.id.tv_shenfenzheng, "field 'tvShenfenzheng'", TextView.class);
    target.tvZhengjianyouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_zhengjianyouxiaoqi, "field 'tvZhengjianyouxiaoqi'", TextView.class);
    target.tvZhengjtupian = Utils.findRequiredViewAsType(source, R.id.tv_zhengjtupian, "field 'tvZhengjtupian'", TextView.class);
    target.tvYingyezhizhaohao = Utils.findRequiredViewAsType(source, R.id.tv_yingyezhizhaohao, "field 'tvYingyezhizhaohao'", TextView.class);
    target.tvJiesuanming = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanming, "field 'tvJiesuanming'", TextView.class);
    target.tvJiesuanhao = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanhao, "field 'tvJiesuanhao'", TextView.class);
    target.tvKaihushengfeng = Utils.findRequiredViewAsType(source, R.id.tv_kaihushengfeng, "field 'tvKaihushengfeng'", TextView.class);
    target.tvKaihubank = Utils.findRequiredViewAsType(source, R.id.tv_kaihubank, "field 'tvKaihubank'", TextView.class);
    target.tvKaihuzhihang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuzhihang, "field 'tvKaihuzhihang'", TextView.class);
    target.tvJiesuankazhaopian = Utils.findRequiredViewAsType(source, R.id.tv_jiesuankazhaopian, "field 'tvJiesuankazhaopian'", TextView.class);
    target.tvShanghuleixing = Utils.findRequiredViewAsType(source, R.id.tv_shanghuleixing, "field 'tvShanghuleixing'", TextView.class);
    target.tvShanghuleibie = Utils.findRequiredViewAsType(source, R.id.tv_shanghuleibie, "field 'tvShanghuleibie'", TextView.class);
    target.tvMcc = Utils.findRequiredViewAsType(source, R.id.tv_mcc, "field 'tvMcc'", TextView.class);
    target.tvJiesuanleixing = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanleixing, "field 'tvJiesuanleixing'", TextView.class);
    target.tvJiejiekoulv = Utils.findRequiredViewAsType(source, R.id.tv_jiejiekoulv, "field 'tvJiejiekoulv'", TextView.class);
    target.tvJiejifengdinge = Utils.findRequiredViewAsType(source, R.id.tv_jiejifengdinge, "field 'tvJiejifengdinge'", TextView.class);
    target.tvJiejixiane = Utils.findRequiredViewAsType(source, R.id.tv_jiejixiane, "field 'tvJiejixiane'", TextView.class);
    target.tvJiedaijikoulv = Utils.findRequiredViewAsType(source, R.id.tv_jiedaijikoulv, "field 'tvJiedaijikoulv'", TextView.class);
    target.tvDaijifengdinge = Utils.findRequiredViewAsType(source, R.id.tv_daijifengdinge, "field 'tvDaijifengdinge'", TextView.class);
    target.tvWxleibie = Utils.findRequiredViewAsType(source, R.id.tv_wxleibie, "field 'tvWxleibie'", TextView.class);
    target.tvWxkoulv = Utils.findRequiredViewAsType(source, R.id.tv_wxkoulv, "field 'tvWxkoulv'", TextView.class);
    target.tvWeixinxiane = Utils.findRequiredViewAsType(source, R.id.tv_weixinxiane, "field 'tvWeixinxiane'", TextView.class);
    target.tvJiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanfangshi, "field 'tvJiesuanfangshi'", TextView.class);
    target.activityMerchantDetail = Utils.findRequiredViewAsType(source, R.id.activity_merchant_detail, "field 'activityMerchantDetail'", RelativeLayout.class);
    target.tvZfbleibie = Utils.findRequiredViewAsType(source, R.id.tv_zfbleibie, "field 'tvZfbleibie'", TextView.class);
    target.tvZfbkoulv = Utils.findRequiredViewAsType(source, R.id.tv_zfbkoulv, "field 'tvZfbkoulv'", TextView.class);
    target.tvZfbxiane = Utils.findRequiredViewAsType(source, R.id.tv_zfbxiane, "field 'tvZfbxiane'", TextView.class);
    target.tvZfbJiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_zfbjiesuanfangshi, "field 'tvZfbJiesuanfangshi'", TextView.class);
    // Clickable toggles take two steps. findRequiredView returns the plain View, so the same
    // reference can carry the listener and be saved in viewTbBaseInfo. castView then checks that
    // it is a ToggleButton for the typed field. The description names both the field and onClick,
    // so a missing id reports both bindings.
    View view = Utils.findRequiredView(source, R.id.tb_base_info, "field 'tbBaseInfo' and method 'onClick'");
    target.tbBaseInfo = Utils.castView(view, R.id.tb_base_info, "field 'tbBaseInfo'", ToggleButton.class);
    viewTbBaseInfo = view;
    // The debounce flag is shared by all DebouncingOnClickListener instances and is turned back on
    // by a post to the main thread. So several taps, even on different toggles, before that post
    // runs reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each of the seven toggles forwards to this same onClick with the clicked view itself, so
        // the view passed in is the only thing that tells one toggle from another.
        target.onClick(clickedView);
      }
    });
    // Each toggle is followed by a layout in binding order, but the binding itself makes no link
    // between a toggle and a layout.
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_proofinfo, "field 'tbProofinfo' and method 'onClick'");
    target.tbProofinfo = Utils.castView(view, R.id.tb_proofinfo, "field 'tbProofinfo'", ToggleButton.class);
    viewTbProofinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llProofinfo = Utils.findRequiredViewAsType(source, R.id.ll_proofinfo, "field 'llProofinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_jsxx, "field 'tbJsxx' and method 'onClick'");
    target.tbJsxx = Utils.castView(view, R.id.tb_jsxx, "field 'tbJsxx'", ToggleButton.class);
    viewTbJsxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llJsxx = Utils.findRequiredViewAsType(source, R.id.ll_jsxx, "field 'llJsxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_zddx, "field 'tbZddx' and method 'onClick'");
    target.tbZddx = Utils.castView(view, R.id.tb_zddx, "field 'tbZddx'", ToggleButton.class);
    viewTbZddx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llZddx = Utils.findRequiredViewAsType(source, R.id.ll_zddx, "field 'llZddx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_pos, "field 'tbPos' and method 'onClick'");
    target.tbPos = Utils.castView(view, R.id.tb_pos, "field 'tbPos'", ToggleButton.class);
    viewTbPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llPos = Utils.findRequiredViewAsType(source, R.id.ll_pos, "field 'llPos'", LinearLayout.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    // Bound only as a field: unlike the seven other toggles, this one gets no listener and no
    // saved reference. So taps on it do not reach onClick through this class, and unbind has
    // nothing to detach for it.
    target.tbAli = Utils.findRequiredViewAsType(source, R.id.tb_ali, "field 'tbAli'", ToggleButton.class);
    target.llAli = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    target.autolDjfde = Utils.findRequiredViewAsType(source, R.id.autol_djfde, "field 'autolDjfde'", AutoLinearLayout.class);
    target.tvJiesuanCerType = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_cer_type, "field 'tvJiesuanCerType'", TextView.class);
    target.tvJiesuanCerNumber = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_cer_number, "field 'tvJiesuanCerNumber'", TextView.class);
    target.tvDaijixiane = Utils.findRequiredViewAsType(source, R.id.tv_daijixiane, "field 'tvDaijixiane'", TextView.class);
    target.tvQrcodeJjfl = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_jjfl, "field 'tvQrcodeJjfl'", TextView.class);
    target.tvQrcodeDjfl = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_djfl, "field 'tvQrcodeDjfl'", TextView.class);
    target.tvQrcodeJjfde = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_jjfde, "field 'tvQrcodeJjfde'", TextView.class);
    target.tvQrcodeJslx = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_jslx, "field 'tvQrcodeJslx'", TextView.class);
    target.tvMerfenlei = Utils.findRequiredViewAsType(source, R.id.tv_merfenlei, "field 'tvMerfenlei'", TextView.class);
    target.tvCerStartDate = Utils.findRequiredViewAsType(source, R.id.tv_cer_start_date, "field 'tvCerStartDate'", TextView.class);
    target.tvYingyeType = Utils.findRequiredViewAsType(source, R.id.tv_yingye_type, "field 'tvYingyeType'", TextView.class);
    target.tvYingyeStartDate = Utils.findRequiredViewAsType(source, R.id.tv_yingye_start_date, "field 'tvYingyeStartDate'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvYingyeEndDate = Utils.findRequiredViewAsType(source, R.id.tv_yingye_end_date, "field 'tvYingyeEndDate'", TextView.class);
    // Bound well after llWeixin. Order only matters because an earlier failed lookup stops every
    // later one.
    view = Utils.findRequiredView(source, R.id.tb_weixin, "field 'tbWeixin' and method 'onClick'");
    target.tbWeixin = Utils.castView(view, R.id.tb_weixin, "field 'tbWeixin'", ToggleButton.class);
    viewTbWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llServiceData = Utils.findRequiredViewAsType(source, R.id.ll_service_data, "field 'llServiceData'", LinearLayout.class);
    // The last clickable toggle; it follows the same find, cast, save and listen steps as the
    // others, and its saved view is detached last in unbind.
    view = Utils.findRequiredView(source, R.id.tb_service, "field 'tbService' and method 'onClick'");
    target.tbService = Utils.castView(view, R.id.tb_service, "field 'tbService'", ToggleButton.class);
    viewTbService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvQrcodeJjJyxe = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_jjJyxe, "field 'tvQrcodeJjJyxe'", TextView.class);
    target.tvQrcodeDjJyxe = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_djJyxe, "field 'tvQrcodeDjJyxe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the bound fields are still
    // nulled through the local.
    MerchantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even if the activity object
    // outlives its view hierarchy; after this, reading any of these fields on the activity yields
    // null.
    target.tvMerid = null;
    target.tvOnlineid = null;
    target.tvMername = null;
    target.tvMershortname = null;
    target.tvArea = null;
    target.tvMertype = null;
    target.tvFixContact = null;
    target.tvConactphone = null;
    target.tvRegisterarea = null;
    target.tvJingyingfanwie = null;
    target.tvSearchWeb = null;
    target.tvBeizhu = null;
    target.tv_bohuiyuanyin = null;
    target.edt_bohuiyuanyin = null;
    target.tvFaren = null;
    target.tvShenzhengType = null;
    target.tvShenfenzheng = null;
    target.tvZhengjianyouxiaoqi = null;
    target.tvZhengjtupian = null;
    target.tvYingyezhizhaohao = null;
    target.tvJiesuanming = null;
    target.tvJiesuanhao = null;
    target.tvKaihushengfeng = null;
    target.tvKaihubank = null;
    target.tvKaihuzhihang = null;
    target.tvJiesuankazhaopian = null;
    target.tvShanghuleixing = null;
    target.tvShanghuleibie = null;
    target.tvMcc = null;
    target.tvJiesuanleixing = null;
    target.tvJiejiekoulv = null;
    target.tvJiejifengdinge = null;
    target.tvJiejixiane = null;
    target.tvJiedaijikoulv = null;
    target.tvDaijifengdinge = null;
    target.tvWxleibie = null;
    target.tvWxkoulv = null;
    target.tvWeixinxiane = null;
    target.tvJiesuanfangshi = null;
    target.activityMerchantDetail = null;
    target.tvZfbleibie = null;
    target.tvZfbkoulv = null;
    target.tvZfbxiane = null;
    target.tvZfbJiesuanfangshi = null;
    target.tbBaseInfo = null;
    target.llBaseInfo = null;
    target.tbProofinfo = null;
    target.llProofinfo = null;
    target.tbJsxx = null;
    target.llJsxx = null;
    target.tbZddx = null;
    target.llZddx = null;
    target.tbPos = null;
    target.llPos = null;
    target.llWeixin = null;
    target.tbAli = null;
    target.llAli = null;
    target.autolDjfde = null;
    target.tvJiesuanCerType = null;
    target.tvJiesuanCerNumber = null;
    target.tvDaijixiane = null;
    target.tvQrcodeJjfl = null;
    target.tvQrcodeDjfl = null;
    target.tvQrcodeJjfde = null;
    target.tvQrcodeJslx = null;
    target.tvMerfenlei = null;
    target.tvCerStartDate = null;
    target.tvYingyeType = null;
    target.tvYingyeStartDate = null;
    target.tvWx = null;
    target.tvYingyeEndDate = null;
    target.tbWeixin = null;
    target.llServiceData = null;
    target.tbService = null;
    target.tvQrcodeJjJyxe = null;
    target.tvQrcodeDjJyxe = null;

    // Listeners are removed through the saved views, not through the target fields, which are
    // already null at this point; this is why the seven views were kept. Each saved reference is
    // then nulled so this object holds no views either.
    viewTbBaseInfo.setOnClickListener(null);
    viewTbBaseInfo = null;
    viewTbProofinfo.setOnClickListener(null);
    viewTbProofinfo = null;
    viewTbJsxx.setOnClickListener(null);
    viewTbJsxx = null;
    viewTbZddx.setOnClickListener(null);
    viewTbZddx = null;
    viewTbPos.setOnClickListener(null);
    viewTbPos = null;
    viewTbWeixin.setOnClickListener(null);
    viewTbWeixin = null;
    // Detaching is the last step, so no listener remains on any of the seven toggles once unbind
    // returns without throwing.
    viewTbService.setOnClickListener(null);
    viewTbService = null;
  }
}
