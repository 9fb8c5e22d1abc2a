/*
 * Shows one merchant's full details in collapsible sections. initView reads the merchant bean, a
 * flag and isNewAdd from the launching Intent, then requests the business detail. onResume
 * requests the service data each time the screen comes back to the front. The two results arrive
 * in getMerchDetailSuccess and getServiceDataSuccess, which fill the bound TextViews. Each
 * section's ToggleButton shows or hides its LinearLayout, and a section whose data is missing from
 * the response is toggled off.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchDetail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.ims.entity.merchant.ServiceData;
import com.ralnonia.ims.util.Constants;
import com.ralnonia.ims.widget.MarqueeText;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

public class MerchantDetailActivity extends BaseActivity<MerchDetailPresenter, MerchInfoDetailModel> implements MerchDetailContract.View {

    @BindView(R.id.tv_merid)
    TextView tvMerid;
    @BindView(R.id.tv_onlineid)
    TextView tvOnlineid;
    @BindView(R.id.tv_mername)
    TextView tvMername;
    @BindView(R.id.tv_mershortname)
    TextView tvMershortname;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_mertype)
    TextView tvMertype;
    @BindView(R.id.tv_fix_contact)
    TextView tvFixContact;
    @BindView(R.id.tv_merfenlei)
    TextView tvMerfenlei;
    @BindView(R.id.tv_conactphone)
    TextView tvConactphone;
    @BindView(R.id.tv_registerarea)
    TextView tvRegisterarea;
    @BindView(R.id.tv_jingyingfanwie)
    TextView tvJingyingfanwie;
    @BindView(R.id.tv_search_web)
    TextView tvSearchWeb;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.edt_bohuiyuanyin)
    EditText edt_bohuiyuanyin;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    /**
     * Hidden in getMerchDetailSuccess when the POS service type name is "S0"; nothing in this
     * class makes it visible again.
     */
    @BindView(R.id.autol_djfde)
    AutoLinearLayout autolDjfde;
    @BindView(R.id.tv_shanghuleixing)
    TextView tvShanghuleixing;
    @BindView(R.id.tv_shanghuleibie)
    TextView tvShanghuleibie;
    @BindView(R.id.tv_jiesuanleixing)
    TextView tvJiesuanleixing;
    @BindView(R.id.tv_mcc)
    TextView tvMcc;
    @BindView(R.id.tv_jiejiekoulv)
    TextView tvJiejiekoulv;
    @BindView(R.id.tv_jiejifengdinge)
    TextView tvJiejifengdinge;
    @BindView(R.id.tv_jiejixiane)
    TextView tvJiejixiane;
    @BindView(R.id.tv_jiedaijikoulv)
    TextView tvJiedaijikoulv;
    @BindView(R.id.tv_daijifengdinge)
    TextView tvDaijifengdinge;
    @BindView(R.id.tv_daijixiane)
    TextView tvDaijixiane;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_wxleibie)
    TextView tvWxleibie;
    @BindView(R.id.tv_wxkoulv)
    TextView tvWxkoulv;
    @BindView(R.id.tv_weixinxiane)
    TextView tvWeixinxiane;
    @BindView(R.id.tv_jiesuanfangshi)
    TextView tvJiesuanfangshi;
    @BindView(R.id.tv_faren)
    TextView tvFaren;
    @BindView(R.id.tv_shenfenzheng)
    TextView tvShenfenzheng;
    @BindView(R.id.tv_zhengjianyouxiaoqi)
    TextView tvZhengjianyouxiaoqi;
    @BindView(R.id.tv_yingyezhizhaohao)
    TextView tvYingyezhizhaohao;
    @BindView(R.id.tv_jiesuanming)
    TextView tvJiesuanming;
    @BindView(R.id.tv_jiesuanhao)
    TextView tvJiesuanhao;
    @BindView(R.id.tv_kaihushengfeng)
    TextView tvKaihushengfeng;
    @BindView(R.id.tv_kaihubank)
    TextView tvKaihubank;
    @BindView(R.id.tv_kaihuzhihang)
    TextView tvKaihuzhihang;
    @BindView(R.id.tb_pos)
    ToggleButton tbPos;
    @BindView(R.id.tb_weixin)
    ToggleButton tbWeixin;
    @BindView(R.id.tb_ali)
    ToggleButton tbAli;
    @BindView(R.id.ll_pos)
    LinearLayout llPos;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.tv_zfbleibie)
    TextView tvZfbleibie;
    @BindView(R.id.tv_zfbkoulv)
    TextView tvZfbkoulv;
    @BindView(R.id.tv_zfbxiane)
    TextView tvZfbxiane;
    @BindView(R.id.tv_zfbjiesuanfangshi)
    TextView tvZfbJiesuanfangshi;
    @BindView(R.id.tb_base_info)
    ToggleButton tbBaseInfo;
    @BindView(R.id.tb_proofinfo)
    ToggleButton tbProofinfo;
    @BindView(R.id.tb_jsxx)
    ToggleButton tbJsxx;
    @BindView(R.id.tb_zddx)
    ToggleButton tbZddx;
    @BindView(R.id.ll_jsxx)
    LinearLayout llJsxx;
    @BindView(R.id.ll_zddx)
    LinearLayout llZddx;
    @BindView(R.id.tb_service)
    ToggleButton tbService;
    @BindView(R.id.ll_service_data)
    LinearLayout llServiceData;
    @BindView(R.id.tv_yingye_type)
    TextView tvYingyeType;
    @BindView(R.id.tv_yingye_start_date)
    TextView tvYingyeStartDate;
    @BindView(R.id.tv_yingye_end_date)
    TextView tvYingyeEndDate;
    @BindView(R.id.tv_cer_start_date)
    TextView tvCerStartDate;
    @BindView(R.id.tv_zhengjtupian)
    TextView tvZhengjtupian;
    @BindView(R.id.tv_shenzheng_type)
    TextView tvShenzhengType;
    @BindView(R.id.ll_proofinfo)
    LinearLayout llProofinfo;
    @BindView(R.id.tv_jiesuankazhaopian)
    TextView tvJiesuankazhaopian;
    @BindView(R.id.tv_jiesuan_cer_type)
    TextView tvJiesuanCerType;
    @BindView(R.id.tv_jiesuan_cer_number)
    TextView tvJiesuanCerNumber;
    @BindView(R.id.tv_qrcode_jjfl)
    TextView tvQrcodeJjfl;
    @BindView(R.id.tv_qrcode_djfl)
    TextView tvQrcodeDjfl;
    @BindView(R.id.tv_qrcode_jjfde)
    TextView tvQrcodeJjfde;
    @BindView(R.id.tv_qrcode_jjJyxe)
    TextView tvQrcodeJjJyxe;
    @BindView(R.id.tv_qrcode_djJyxe)
    TextView tvQrcodeDjJyxe;
    @BindView(R.id.tv_qrcode_jslx)
    TextView tvQrcodeJslx;
    @BindView(R.id.activity_merchant_detail)
    RelativeLayout activityMerchantDetail;
    @BindView(R.id.tv_bohuiyuanyin)
    MarqueeText tv_bohuiyuanyin;

    /**
     * Set from the Intent's bean in initView and reused by onResume for every service data
     * request.
     */
    private String merInId;

    /**
     * Read from the Intent extra "isNewAdd", which defaults to false when absent.
     */
    public boolean isNewAdd = false;

    /**
     * The Serializable bean passed under the extra "MerchInfoDataBean"; the shown code uses only
     * its merchant id.
     */
    MerchInfoDataBean merchInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void initView() {
        setTitleLayout("商户详情", true, false);
        Intent intent = getIntent();
        merchInfo = (MerchInfoDataBean) intent.getSerializableExtra("MerchInfoDataBean");
        // getStringExtra returns null when the extra is absent, and the value is passed to the
        // presenter as given.
        String flag = intent.getStringExtra("flag");

        isNewAdd = intent.getBooleanExtra("isNewAdd", false);
        // The Intent must carry a MerchInfoDataBean, because the id is read from it before any
        // request is made.
        merInId = merchInfo.getMerInId();
        mPresenter.getMerchDetail(merInId, flag);
        // Each listener maps its toggle's state to one section: on makes the layout VISIBLE, and
        // off sets it to GONE so it takes no space.
        tbBaseInfo.setOnToggleChanged(on -> llBaseInfo.setVisibility(on ? View.VISIBLE : View.GONE));
        tbProofinfo.setOnToggleChanged(on -> llProofinfo.setVisibility(on ? View.VISIBLE : View.GONE));
        tbService.setOnToggleChanged(on -> llServiceData.setVisibility(on ? View.VISIBLE : View.GONE));
        tbJsxx.setOnToggleChanged(on -> llJsxx.setVisibility(on ? View.VISIBLE : View.GONE));
        tbZddx.setOnToggleChanged(on -> llZddx.setVisibility(on ? View.VISIBLE : View.GONE));
        tbPos.setOnToggleChanged(on -> llPos.setVisibility(on ? View.VISIBLE : View.GONE));
        tbWeixin.setOnToggleChanged(on -> llWeixin.setVisibility(on ? View.VISIBLE : View.GONE));
        tbAli.setOnToggleChanged(on -> llAli.setVisibility(on ? View.VISIBLE : View.GONE));

    }


    @OnClick({R.id.tb_base_info, R.id.tb_proofinfo, R.id.tb_jsxx,
            R.id.tb_pos, R.id.tb_weixin, R.id.tb_ali, R.id.tb_service})
    public void onClick(View view) {
        // Dispatches on the clicked view's id and flips only the matching button; the listeners
        // set in initView then update the layouts.
        switch (view.getId()) {
            case R.id.tb_base_info:
                tbBaseInfo.toggle();
                break;
            case R.id.tb_proofinfo:
                tbProofinfo.toggle();
                break;
            case R.id.tb_jsxx:
                tbJsxx.toggle();
                break;
            case R.id.tb_zddx:
                tbZddx.toggle();
                break;
            case R.id.tb_pos:
                tbPos.toggle();
                break;
            case R.id.tb_weixin:
                tbWeixin.toggle();
                break;
            case R.id.tb_ali:
                tbAli.toggle();
                break;
            case R.id.tb_service:
                tbService.toggle();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the base section first, then the wx, zfb and POS sections. Each of those three may be
     * missing from the response, and its toggle is switched off when it is.
     */
    @Override
    public void getMerchDetailSuccess(MerchBusinessInfoBean businessInfoBean) {
        //基本信息
        MerchBusinessInfoBean.MerchBaseBean baseBean = businessInfoBean.getMerchBase();
        // Both ids are converted with toString, and a null id shows as empty text.
        tvMerid.setText(baseBean.getMerId() != null ? baseBean.getMerId().toString() : "");
        tvOnlineid.setText(baseBean.getOnlMerId() != null ? baseBean.getOnlMerId().toString() : "");
        tvMername.setText(baseBean.getMerName());
        tvMershortname.setText(baseBean.getMerNameAbbr());
        tvArea.setText(baseBean.getProvinceName() + baseBean.getCityName() + baseBean.getCityAreaName());
        tvMertype.setText(baseBean.getMerPropName());
        tvFixContact.setText(baseBean.getContactPerson());
        tvMerfenlei.setText(baseBean.getRealMarkName());
        tvConactphone.setText(baseBean.getContactPhone());
        tvRegisterarea.setText(baseBean.getRegAddr());
        tvJingyingfanwie.setText(baseBean.getManaScop());
        tvSearchWeb.setText(baseBean.getEpsLink());
        tvBeizhu.setText(baseBean.getRemark() != null ? baseBean.getRemark().toString() : "");
        String bohuiyuanyin = baseBean.getOperMemo();
        // A null or empty operator memo is shown as "--".
        if (bohuiyuanyin != null && !bohuiyuanyin.equals("")) {
            edt_bohuiyuanyin.setText(bohuiyuanyin);
        } else {
            edt_bohuiyuanyin.setText("--");
        }
        tvFaren.setText(baseBean.getCredPeople());
        tvShenzhengType.setText(baseBean.getCredTypeName());
        tvShenfenzheng.setText(baseBean.getCredNo());
        // The value "99999999" is displayed as "长期" (long-term), and any other value is shown as
        // received. getCredTime must not return null here.
        if (baseBean.getCredTime().equals("99999999")) {
            tvZhengjianyouxiaoqi.setText("长期");
        } else {
            tvZhengjianyouxiaoqi.setText(baseBean.getCredTime());
        }
        tvYingyezhizhaohao.setText(baseBean.getLicNum());
        tvJiesuanming.setText(baseBean.getBankCardName());
        tvJiesuanhao.setText(baseBean.getBankCard());
        // The settlement credential type code is turned into display text through
        // Constants.getCertificateTypeValue.
        tvJiesuanCerType.setText(Constants.getCertificateTypeValue(baseBean.getSettleCredType()));
        tvJiesuanCerNumber.setText(baseBean.getSettleCredNo());
        tvKaihushengfeng.setText(baseBean.getBankProvinceName());
        // Replaces the province-only text set on the line before with the province, city and area
        // names joined together.
        tvKaihushengfeng.setText(baseBean.getBankProvinceName() + baseBean.getBankCityName() + baseBean.getBankCityAreaName());
        tvKaihubank.setText(baseBean.getHeadBankNoName());
        tvKaihuzhihang.setText(baseBean.getOpenBankChildName());

        //微信信息
        MerchBusinessInfoBean.WxBean wx = businessInfoBean.getWx();
        // Without wx data the fields keep their layout text and the wx section is toggled off.
        if (wx != null) {
            tvWxleibie.setText(wx.getWxBusiness1Name() + wx.getWxBusiness2Name() + wx.getWxBusiness3Name());
            tvWxkoulv.setText(String.valueOf(wx.getWxRate()));
            tvWeixinxiane.setText(String.valueOf(wx.getWxJyxe()));
            // The wx settlement code is mapped to display text through Constants.getJsfsTypeValue.
            tvJiesuanfangshi.setText(String.valueOf(Constants.getJsfsTypeValue(wx.getWxJsfs())));
        } else {
            tbWeixin.toggleOff();
        }
        //支付宝信息
        MerchBusinessInfoBean.ZfbBean zfb = businessInfoBean.getZfb();
        // zfb data follows the same pattern as wx: fill the fields when present, otherwise toggle
        // the section off.
        if (zfb != null) {
            tvZfbleibie.setText(String.valueOf(zfb.getZfbBusiness1Name() + zfb.getZfbBusiness2Name() + zfb.getZfbBusiness3Name()));
            tvZfbkoulv.setText(String.valueOf(zfb.getZfbRate()));
            tvZfbxiane.setText(String.valueOf(zfb.getZfbJyxe()));
            tvZfbJiesuanfangshi.setText(String.valueOf(Constants.getJsfsTypeValue(zfb.getZfbJsfs())));
        } else {
            tbAli.toggleOff();
        }

        //POS信息
        MerchBusinessInfoBean.PosBean pos = businessInfoBean.getPos();


        if (pos != null) {
            tvShanghuleixing.setText(pos.getMerTypeName());
            tvShanghuleibie.setText(pos.getParentMccName().toString());
            tvMcc.setText(pos.getMccName());
            String serviceTypeName = pos.getServiceTypeName();
            tvJiesuanleixing.setText(pos.getServiceTypeName());
            tvJiejiekoulv.setText(String.valueOf(pos.getDebitRate()));
            tvJiejifengdinge.setText(String.valueOf(pos.getDebitTop()));
            tvJiejixiane.setText(String.valueOf(pos.getJjJyxe()));
            tvJiedaijikoulv.setText(String.valueOf(pos.getCreditRate()));
            // serviceTypeName must be non-null here. Only the exact value "S0" hides the credit
            // top row; the credit values below are still set.
            if (serviceTypeName.equals("S0")) {
                autolDjfde.setVisibility(View.GONE);
            }
            tvDaijifengdinge.setText(String.valueOf(pos.getCreditTop()));
            tvDaijixiane.setText(String.valueOf(pos.getDjJyxe()));
            // QR rates are read only inside the POS branch, so QR data is not shown when pos is
            // null.
            MerchBusinessInfoBean.QrBean qrBean = businessInfoBean.getQr();
            if (qrBean != null) {
                tvQrcodeJjfl.setText(String.valueOf(qrBean.getQrDebitRate()));
                tvQrcodeDjfl.setText(String.valueOf(qrBean.getQrCreditRate()));
                tvQrcodeJjfde.setText(String.valueOf(qrBean.getQrDebitTop()));
                // The QR settlement code is converted to a String before the lookup in Constants.
                tvQrcodeJslx.setText(Constants.getQRCodeServiceTypeValue(String.valueOf(qrBean.getQrJsfs())));
                tvQrcodeJjJyxe.setText(qrBean.getQrDebitJyxe());
                tvQrcodeDjJyxe.setText(qrBean.getQrCreditJyxe());

            }
        } else {
            tbPos.toggleOff();
        }

    }

    /**
     * Does nothing. For request errors, the presenter has already shown the message as a toast.
     */
    @Override
    public void getMerchDetailFail(String msg) {

    }

    /**
     * The presenter calls this only with non-null service data.
     */
    @Override
    public void getServiceDataSuccess(ServiceData serviceData) {

        ServiceData.MerchServiceOnlDataBean bean = serviceData.getMerchServiceOnlData();
        // When the online service bean is missing, the section is switched off and the remaining
        // fields are skipped; otherwise the section is switched on.
        if (bean == null) {
            tbService.toggleOff();
            return;
        } else {
            tbService.toggleOn();
        }
        String type = bean.getLicType();
        // License type "1" shows "三证合一" and "2" shows "非三证合一". Any other value leaves the text
        // unchanged.
        if ("1".equals(type)) {
            tvYingyeType.setText("三证合一");
        } else if ("2".equals(type)) {
            tvYingyeType.setText("非三证合一");
        }
        // Each date is reformatted by DateUtil.fromStrToStr from the compact yyyyMMdd form into
        // yyyy-MM-dd.
        tvYingyeStartDate.setText(DateUtil.fromStrToStr(bean.getLicBeginTime(), "yyyyMMdd", "yyyy-MM-dd"));
        tvYingyeEndDate.setText(DateUtil.fromStrToStr(bean.getLicEndTime(), "yyyyMMdd", "yyyy-MM-dd"));
        tvWx.setText(bean.getWxName());
        tvCerStartDate.setText(DateUtil.fromStrToStr(bean.getCredBeginTime(), "yyyyMMdd", "yyyy-MM-dd"));
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one, so returning to the screen refreshes the
        // service section. It relies on merInId having already been set by initView.
        mPresenter.serviceData(merInId);
        super.onResume();
    }
}
