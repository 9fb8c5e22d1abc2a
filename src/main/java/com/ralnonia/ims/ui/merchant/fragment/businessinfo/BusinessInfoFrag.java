/*
 * Runs the business-info step of the merchant add/update flow: it shows POS, QR-code, wx and zfb
 * sections, checks the entered rates and categories against their allowed ranges, and saves them
 * through the presenter. All form values gather in map, which is taken from the activity's
 * serializableMap and handed back with setMap after a successful save, so the other steps read
 * what this one writes. Startup is a chain of presenter callbacks: initView asks for cKJyXe,
 * getCkJyXeSuccess then either loads the stored record (business, getBusinessSuccess, initData) or
 * fills the form from map directly, and updateViews ends by asking for serviceSwitch so disabled
 * sections can be hidden. Option lists are fetched on first use, cached, and shown by
 * createDialog, whose item clicks write both label and key into map. On next, checkInputParams
 * fills map, saveBusiness submits it, and saveBusinessSuccess either moves to the proof step or
 * first collects and saves the online data when wx or zfb is on.
 */
package com.ralnonia.ims.ui.merchant.fragment.businessinfo;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.GsonBuilder;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.RegUtils;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.OlpRateBean;
import com.ralnonia.ims.entity.merchant.ServiceData;
import com.ralnonia.ims.entity.merchant.ServiceSwitchBean;
import com.ralnonia.ims.entity.merchant.WxBusinessBean;
import com.ralnonia.ims.entity.merchant.ZfbBusinessBean;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;
import com.ralnonia.ims.ui.merchant.adapter.MccAdapter;
import com.ralnonia.ims.ui.merchant.adapter.MerTypeAdapter;
import com.ralnonia.ims.ui.merchant.adapter.WxBusinessAdapter;
import com.ralnonia.ims.ui.merchant.adapter.ZfbBusinessAdapter;
import com.ralnonia.ims.util.Constants;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessInfoFrag extends BaseFragment<BusinessInfoPresenter, BusinessInfoModel>
        implements BusinessInfoContract.View {
    @BindView(R.id.tb_pos)
    ToggleButton tbPos;
    @BindView(R.id.tv_merchant_type_select)
    TextView tvMerchantTypeSelect;
    @BindView(R.id.et_debit_discount)
    EditText etDebitDiscount;
    @BindView(R.id.et_debit_discount_cap)
    EditText etDebitDiscountCap;
    @BindView(R.id.et_credit_discount)
    EditText etCreditDiscount;
    @BindView(R.id.et_terminals)
    EditText etTerminals;
    @BindView(R.id.tv_settlement_type_select)
    TextView tvSettlementTypeSelect;
    @BindView(R.id.ll_paragraph_limit)
    AutoRelativeLayout llParagraphLimit;
    @BindView(R.id.et_paragraph_limit)
    EditText etParagraphLimit;
    @BindView(R.id.et_paragraph_credit_discount)
    EditText etParagraphCreditDiscount;
    @BindView(R.id.et_paragraph_debit_discount)
    EditText etParagraphDebitDiscount;
    @BindView(R.id.ll_pos)
    AutoLinearLayout llPos;
    @BindView(R.id.qrcode_radio_close)
    RadioButton qrcodeRadioClose;
    @BindView(R.id.qrcode_radio_open)
    RadioButton qrcodeRadioOpen;
    @BindView(R.id.rg_qrcode_select)
    RadioGroup rgQrcodeSelect;
    @BindView(R.id.et_qrcode_debit_discount)
    EditText etQrcodeDebitDiscount;
    @BindView(R.id.et_qrcode_debit_discount_cap)
    EditText etQrcodeDebitDiscountCap;
    @BindView(R.id.et_qrcode_credit_discount)
    EditText etQrcodeCreditDiscount;
    @BindView(R.id.et_qrcode_djJyxe)
    EditText etQrcodeDjJyxe;
    @BindView(R.id.et_qrcode_jjJyxe)
    EditText etQrcodeJjJyxe;
    @BindView(R.id.tv_qrcode_settlement_type_select)
    TextView tvQrcodeSettlementTypeSelect;
    @BindView(R.id.ll_qrcode)
    AutoLinearLayout llQrcode;
    @BindView(R.id.tb_wx)
    ToggleButton tbWx;
    @BindView(R.id.tv_wx_type_select)
    TextView tvWxTypeSelect;
    @BindView(R.id.tv_wx_type_select2)
    TextView tvWxTypeSelect2;
    @BindView(R.id.tv_wx_type_select3)
    TextView tvWxTypeSelect3;
    @BindView(R.id.et_wx_discount)
    EditText etWxDiscount;
    @BindView(R.id.tv_wx_payment_means_select)
    TextView tvWxPaymentMeansSelect;
    @BindView(R.id.ll_wx)
    AutoLinearLayout llWx;
    @BindView(R.id.tb_zfb)
    ToggleButton tbZfb;
    @BindView(R.id.tv_zfb_type_select)
    TextView tvZfbTypeSelect;
    @BindView(R.id.tv_zfb_type_select2)
    TextView tvZfbTypeSelect2;
    @BindView(R.id.tv_zfb_type_select3)
    TextView tvZfbTypeSelect3;
    @BindView(R.id.et_zfb_discount)
    EditText etZfbDiscount;
    @BindView(R.id.tv_zfb_payment_means_select)
    TextView tvZfbPaymentMeansSelect;
    @BindView(R.id.ll_zfb)
    AutoLinearLayout llZfb;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_service_type)
    AutoLinearLayout llServiceType;
    Unbinder unbinder;
    /**
     * Bounds for all three date pickers: each allows dates from the current time minus twYears
     * milliseconds to the current time plus twYears, fixed at the moment initView builds the
     * dialog.
     */
    long twYears = 630720000000L;
    @BindView(R.id.tv_mcc_select)
    TextView tvMccSelect;
    private String merStatus;
    /**
     * When non-empty, initData makes the three wx and three zfb category pickers unclickable and
     * greys them for a loaded record.
     */
    private String onlmerId;
    @BindView(R.id.ll_service_online_data)
    AutoLinearLayout llServiceOnlineData;
    @BindView(R.id.tv_certificate_start_date_select)
    TextView tvCertificateStartDateSelect;
    @BindView(R.id.tv_yingye_type_select)
    TextView tvYingyeTypeSelect;
    @BindView(R.id.tv_yingye_start_date_select)
    TextView tvYingyeStartDateSelect;
    @BindView(R.id.tv_yingye_end_date_select)
    TextView tvYingyeEndDateSelect;
    @BindView(R.id.et_weixin_number)
    EditText etWeixinNumber;
    private TimePickerDialog mCertificateStartDateDialog;//法人证件有效期
    private TimePickerDialog mYingYeStartDialog;//营业执照有效期开始日期
    private TimePickerDialog mYingYEndDialog;//营业执照有效期结束日期
    /**
     * Key form of the licence type, set by the licence-type picker or by loaded online data;
     * checkServiceOnlineData refuses to continue while it is empty.
     */
    private String licType;
    /**
     * Record id used by cKJyXe, business, serviceSwitch and the update save; initView takes it
     * from the intent, falling back to the activity's saveMerInId.
     */
    private String merInId;
    /**
     * A non-empty value means an existing record: initData then disables the terminal count and,
     * when POS data is present, the merchant-type and MCC pickers.
     */
    private String merId;
    /**
     * Intent extra compared with "update" and "add"; it is only read when the cKJyXe reply
     * arrives, so it stays null before that and onClick then adds no merInId of its own.
     */
    private String flag;
    private String business_flag;
    /**
     * Account property read during validation; "00" restricts both the POS and the QR settlement
     * type to T1.
     */
    private String accountProp;
    /**
     * Kept from getOlpRateSuccess; the wx and zfb bounds below are copied out of it at the same
     * time.
     */
    private OlpRateBean olpRateBean;
    /**
     * Form state keyed by server field names; every picker, toggle and validation step writes into
     * it, and saveBusiness submits the whole map.
     */
    private Map<String, String> map;
    /**
     * Online-data payload built only by checkServiceOnlineData, plus merInId added just before
     * saveServiceOnlineData.
     */
    private Map<String, String> serviceMap = new HashMap<String, String>();
    /**
     * Dialog kinds for createDialog: each one selects the cached list, the adapter, the title hint
     * and which map keys an item click writes.
     */
    private static final int SHOW_MERTYPE = 1;
    private static final int SHOW_MCC = 2;
    private static final int SHOW_WX_1 = 3;
    private static final int SHOW_WX_2 = 4;
    private static final int SHOW_WX_3 = 5;
    private static final int SHOW_ZFB_1 = 6;
    private static final int SHOW_ZFB_2 = 7;
    private static final int SHOW_ZFB_3 = 8;
    @BindView(R.id.et_contact_email)
    EditText etContactEmail;
    private SerializableMap serializableMap;
    private SerializableMap serializableMap1;
    /**
     * Cached option lists; an empty list means the next tap fetches, and the matching success
     * callback refills the list and opens the dialog.
     */
    private List<MerTypeBean.MerType> merTypeList = new ArrayList<>();
    private List<MccBean.Mcc> mccList = new ArrayList<>();

    /**
     * wx category levels one to three; picking at one level clears the lower-level caches so they
     * are refetched for the new parent.
     */
    private List<WxBusinessBean.WxBusiness> wxBusinessList1 = new ArrayList<>();
    private List<WxBusinessBean.WxBusiness> wxBusinessList2 = new ArrayList<>();
    private List<WxBusinessBean.WxBusiness> wxBusinessList3 = new ArrayList<>();

    private List<ZfbBusinessBean.ZfbBusiness> zfbBusinessList1 = new ArrayList<>();
    private List<ZfbBusinessBean.ZfbBusiness> zfbBusinessList2 = new ArrayList<>();
    private List<ZfbBusinessBean.ZfbBusiness> zfbBusinessList3 = new ArrayList<>();

    /**
     * Range bounds for validation, all 0 until a rate source sets them. Debit, cap and (outside
     * quick entry) credit bounds come from the MCC rate set chosen by merType; quick-entry credit
     * bounds come from getParamValueSuccess; the wx and zfb bounds come from getOlpRateSuccess.
     * While both bounds of a pair are still 0, only an entry equal to 0 passes.
     */
    private double lowDebitRate = 0;
    private double topDebitRate = 0;
    private double lowCreditRate = 0;
    private double topCreditRate = 0;
    private double lowDebitTop = 0;
    private double topDebitTop = 0;
    private double wxLowRate = 0;
    private double wxHighRate = 0;
    private double zfbLowRate = 0;
    private double zfbHighRate = 0;
    //是否是编辑
    private boolean isEdit = false;
    //是否是新增
    private boolean isNewAdd = false;
    //提交时获取数据
    private String jjJyxe;
    /**
     * Limits taken from the loaded pos and qr data by initData. On next, jjJyxe and djJyxe are
     * sent only when non-empty, while the qr pair fall back to "100000" and "50000" and are sent
     * every time.
     */
    private String djJyxe;
    private String qrDebitJyxe;
    private String qrCreditJyxe;
    /**
     * Source marker; "3" makes isQsave true. initView reads it from the activity's
     * serializableMapUpdate, and initData later replaces it with the value found in map after
     * merging the loaded record.
     */
    private String regSource;
    /**
     * Outer rows of each service, hidden by getServiceSwitchSuccess together with the inner
     * section when that service is switched off server-side.
     */
    @BindView(R.id.ll_pos_area)
    AutoRelativeLayout llPosArea;
    @BindView(R.id.ll_qr_area)
    AutoRelativeLayout llQrArea;
    @BindView(R.id.ll_wx_area)
    AutoRelativeLayout llWxArea;
    @BindView(R.id.ll_zfb_area)
    AutoRelativeLayout llZfbArea;
    /**
     * Set to true only in the add flow once the cKJyXe reply arrives; while it or isNewAdd is
     * true, the three POS rate fields are copied into the matching QR fields as they are edited.
     */
    private boolean isPosTag = false;
    /**
     * The activity's saveMerInId captured in the add flow; onClick sends it as merInId on next
     * when non-empty.
     */
    private String saveMer;
    /**
     * Map of whichever activity map validation reads accountProp from; see the choice made in
     * checkInputParams.
     */
    private Map<String, String> saveMap1;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_businessinfo;
    }

    @OnClick({2131755303, 2131755527, 2131755547, 2131755585, 2131755549, 2131755551, 2131755553, 2131755559,
            2131755561, 2131755565, 2131755567, 2131755569, 2131755587, 2131755590, 2131755592, 2131755594, 2131755607,
            2131755609, 2131755596, 2131755600, 2131755602, 2131755605, 2131755611, 2131755615, 2131755626, 2131755545})
    public void onClick(View view) {
        // One handler for the toggles, pickers and both buttons bound by @OnClick, dispatching on
        // the clicked view's id.
        switch (view.getId()) {
            case R.id.tb_pos:
                tbPos.toggle();
                break;
            case R.id.tv_merchant_type_select:
                getMerType();
                break;
            case R.id.btn_next:
                // Validation runs first and writes the checked values into map; only after it
                // passes are merInId and the limits added and the whole map sent to saveBusiness,
                // whose reply arrives in saveBusinessSuccess.
                if (checkInputParams()) {
                    // In update mode the field merInId is put again; in add mode saveMer is put
                    // only if non-empty; with flag still null neither branch runs and the merInId
                    // put by initView stays.
                    if ("update".equals(flag)) {
                        map.put("merInId", merInId);
                    } else if ("add".equals(flag)) {
                        if (!TextUtils.isEmpty(saveMer))
                            map.put("merInId", saveMer);
                    }
                    if (!TextUtils.isEmpty(jjJyxe))
                        map.put("jjJyxe", jjJyxe);
                    if (!TextUtils.isEmpty(djJyxe))
                        map.put("djJyxe", djJyxe);
                    // The defaults are assigned to the fields themselves, so once used they are
                    // also sent by every later submit.
                    if (TextUtils.isEmpty(qrDebitJyxe))
                        qrDebitJyxe = "100000";
                    map.put("qrDebitJyxe", qrDebitJyxe);
                    if (TextUtils.isEmpty(qrCreditJyxe))
                        qrCreditJyxe = "50000";
                    map.put("qrCreditJyxe", qrCreditJyxe);
                    LogUtil.showLog("我现在要被保存了你看看：" + map.toString());
                    mPresenter.saveBusiness(map);
                }
                break;
            case R.id.tv_mcc_select:
                getMCC();
                break;
            case R.id.tv_settlement_type_select:
                getServiceType();
                break;
            case R.id.tv_qrcode_settlement_type_select:
                getQRCodeServiceType();
                break;
            case R.id.tb_wx:
                tbWx.toggle();
                break;
            case R.id.tv_wx_type_select:
                getWXBusiness(null);
                break;
            case R.id.tv_wx_type_select2:
                // The second and third category levels need the parent id picked one level up;
                // until then the tap does nothing.
                if (map.get("wxBusiness1") != null) {
                    getWXBusiness(map.get("wxBusiness1"));
                }
                break;
            case R.id.tv_wx_type_select3:
                if (map.get("wxBusiness2") != null) {
                    getWXBusiness(map.get("wxBusiness2"));
                }
                break;
            case R.id.tv_wx_payment_means_select:
                getWXPayType();
                break;
            case R.id.tb_zfb:
                tbZfb.toggle();
                break;
            case R.id.tv_zfb_type_select:
                getZFBBusiness(null);
                break;
            case R.id.tv_zfb_type_select2:
                if (map.get("zfbBusiness1") != null) {
                    getZFBBusiness(map.get("zfbBusiness1"));
                }
                break;
            case R.id.tv_zfb_type_select3:
                if (map.get("zfbBusiness2") != null) {
                    getZFBBusiness(map.get("zfbBusiness2"));
                }
                break;
            case R.id.tv_zfb_payment_means_select:
                getZFBPayType();
                break;
            case R.id.btn_prev:
                goPrev();
                break;
        }
    }

    /**
     * Fetches merchant types on the first tap; getMerTypeListSuccess caches them and opens the
     * dialog, and later taps reuse the cache.
     */
    private void getMerType() {
        if (merTypeList.isEmpty()) {
            mPresenter.getMerTypeList();
        } else {
            createDialog(SHOW_MERTYPE);
        }
    }

    @Override
    public void initView() {
        // regSource has to be read first, because isQsave at the end of this method and in the
        // rate setters depends on it.
        SerializableMap serializableMapUpdate = ((MerchantAddActivity) getActivity()).serializableMapUpdate;
        regSource = MapUtil.getString(serializableMapUpdate.getMap(), "regSource", "");
        //获取微信支付宝的手续费范围
        mPresenter.getOlpRate();
        serializableMap = ((MerchantAddActivity) getActivity()).serializableMap;
        // From here on map is the form's working copy of the activity's serializableMap data; the
        // toggle listeners and validators all write into it.
        map = serializableMap.getMap();
        // merStatus is read here but not used elsewhere in this class; merId and onlmerId decide
        // which pickers initData locks.
        merStatus = getActivity().getIntent().getStringExtra("merStatus");
        merId = getActivity().getIntent().getStringExtra("merId");
        onlmerId = getActivity().getIntent().getStringExtra("onlmerId");
        isNewAdd = getActivity().getIntent().getBooleanExtra("isNewAdd", false);
        //1表示不开通该业务
        if (map.get("posSfkt") == null)
            map.put("posSfkt", "0");
        if (map.get("qrSfkt") == null)
            map.put("qrSfkt", "1");
        if (map.get("wxSfkt") == null)
            map.put("wxSfkt", "1");
        if (map.get("zfbSfkt") == null)
            map.put("zfbSfkt", "1");
        // Each toggle keeps its section visibility and its flag in step; checkInputParams decides
        // what to check from visibility, while saveBusinessSuccess and updateViews read the flags.
        tbPos.setOnToggleChanged(on -> {
            llPos.setVisibility(on ? View.VISIBLE : View.GONE);
            map.put("posSfkt", on ? "0" : "1");
        });
        // The online-data block is hidden only when both wx and zfb flags are "1"; turning either
        // one on shows it again.
        tbWx.setOnToggleChanged(on -> {
            llWx.setVisibility(on ? View.VISIBLE : View.GONE);
            map.put("wxSfkt", on ? "0" : "1");
            if ("1".equals(MapUtil.getString(map, "wxSfkt")) && "1".equals(MapUtil.getString(map, "zfbSfkt"))) {
                llServiceOnlineData.setVisibility(View.GONE);
            } else {
                llServiceOnlineData.setVisibility(View.VISIBLE);
            }
        });
        // Mirrors the POS debit rate into the QR debit rate field while isPosTag or isNewAdd is
        // set, so a new merchant gets matching QR rates without retyping.
        etDebitDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPosTag || isNewAdd)
                    etQrcodeDebitDiscount.setText(getEditText(etDebitDiscount));
            }
        });
        // Same mirroring for the debit cap into the QR debit cap field.
        etDebitDiscountCap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPosTag || isNewAdd)
                    etQrcodeDebitDiscountCap.setText(getEditText(etDebitDiscountCap));
            }
        });
        // Same mirroring for the credit rate into the QR credit rate field.
        etCreditDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPosTag || isNewAdd)
                    etQrcodeCreditDiscount.setText(getEditText(etCreditDiscount));
            }
        });
        tbZfb.setOnToggleChanged(on -> {
            llZfb.setVisibility(on ? View.VISIBLE : View.GONE);
            map.put("zfbSfkt", on ? "0" : "1");
            if ("1".equals(MapUtil.getString(map, "wxSfkt")) && "1".equals(MapUtil.getString(map, "zfbSfkt"))) {
                llServiceOnlineData.setVisibility(View.GONE);
            } else {
                llServiceOnlineData.setVisibility(View.VISIBLE);
            }
        });
        // The QR radio group only changes visibility; it writes no flag, and qrSfkt is decided by
        // validation and initData instead.
        rgQrcodeSelect.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == qrcodeRadioClose.getId()) {
                llQrcode.setVisibility(View.GONE);
            } else if (i == qrcodeRadioOpen.getId()) {
                llQrcode.setVisibility(View.VISIBLE);
            }
        });

        // The intent's merInId (update) or, in add mode, the one step 3 saved overwrites any
        // merInId already in the shared map.
        merInId = getActivity().getIntent().getStringExtra("merInId");
        if (TextUtils.isEmpty(merInId)) merInId = ((MerchantAddActivity) getActivity()).saveMerInId;
        map.put("merInId", merInId);

        // Starts the load chain; getCkJyXeSuccess continues it, so the form is filled only after
        // this reply arrives.
        mPresenter.cKJyXe(merInId);

        // Each date picker formats the chosen time as yyyy-MM-dd into its TextView;
        // checkServiceOnlineData later converts that text to yyyyMMdd for saving.
        mCertificateStartDateDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - twYears)
                .setMaxMillseconds(System.currentTimeMillis() + twYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tvCertificateStartDateSelect.setText(sf.format(new Date(millseconds)));
                    }
                })
                .build();
        mYingYeStartDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - twYears)
                .setMaxMillseconds(System.currentTimeMillis() + twYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tvYingyeStartDateSelect.setText(sf.format(new Date(millseconds)));
                    }
                })
                .build();
        mYingYEndDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - twYears)
                .setMaxMillseconds(System.currentTimeMillis() + twYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tvYingyeEndDateSelect.setText(sf.format(new Date(millseconds)));
                    }
                })
                .build();
        // Quick entry uses a server parameter for the credit-rate range; getParamValueSuccess sets
        // those bounds and the rate setters then leave them alone.
        if (isQsave()) {
            LogUtil.showLog("快速录入，获取贷记扣率范围");
            Map<String, String> getParamValue = new HashMap<>();
            getParamValue.put("id", "fastCreditRate");
            mPresenter.getParamValue(getParamValue);
        }
    }

    /**
     * Returns to the settlement step; passes no extra data.
     */
    private void goPrev() {
        ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.SETTLEMENT_INFO, null);
    }

    private void getZFBPayType() {
        // Stores the key from Constants.getJsfsTypeKey plus the label; updateViews maps the key
        // back to a label with getJsfsTypeValue.
        CommonDialog.showCommonSelected(getActivity(), "请选择结算方式", getActivity().getResources().getStringArray(R.array.wx_zfb_pay_type_array), (key, value) -> {
            tvZfbPaymentMeansSelect.setText(value);
            tvZfbPaymentMeansSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            map.put("zfbJsfs", Constants.getJsfsTypeKey(value));
            map.put("zfbJsfsName", value);
        });
    }

    @Override
    public void onResume() {
        // Reloads the online data on every resume, keyed by the merInId in map, so map must
        // already be assigned by initView when this runs.
        mPresenter.serviceData(MapUtil.getString(map, "merInId"));
        super.onResume();
    }

    /**
     * Chooses the level from the parent id: null means level one; an id shorter than 4 characters
     * is treated as a level-one pick, so the level-two cache is used; any longer id uses the
     * level-three cache. For example, a parent "12" reads list 2 and "1203" reads list 3. Only the
     * empty cache triggers a fetch; the reply is routed by its lmLevel.
     */
    private void getZFBBusiness(String id) {
        if (id == null) {
            if (zfbBusinessList1.isEmpty()) {
                mPresenter.getZfbBusinessList();
            } else {
                createDialog(SHOW_ZFB_1);
            }
        } else if (id.length() < 4) {
            if (zfbBusinessList2.isEmpty()) {
                mPresenter.getZfbBusinessList(id);
            } else {
                createDialog(SHOW_ZFB_2);
            }
        } else {
            if (zfbBusinessList3.isEmpty()) {
                mPresenter.getZfbBusinessList(id);
            } else {
                createDialog(SHOW_ZFB_3);
            }
        }
    }

    private void getWXPayType() {
        // Same as the zfb picker but for the wx settlement keys wxJsfs and wxJsfsName.
        CommonDialog.showCommonSelected(getActivity(), "请选择结算方式", getActivity().getResources().getStringArray(R.array.wx_zfb_pay_type_array), (key, value) -> {
            tvWxPaymentMeansSelect.setText(value);
            tvWxPaymentMeansSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            map.put("wxJsfs", Constants.getJsfsTypeKey(value));
            map.put("wxJsfsName", value);
        });
    }

    /**
     * Same level choice as getZFBBusiness: null is level one, an id under 4 characters opens level
     * two, longer ids open level three.
     */
    private void getWXBusiness(String id) {
        if (id == null) {
            if (wxBusinessList1.isEmpty()) {
                mPresenter.getWxBusinessList();
            } else {
                createDialog(SHOW_WX_1);
            }
        } else if (id.length() < 4) {
            if (wxBusinessList2.isEmpty()) {
                mPresenter.getWxBusinessList(id);
            } else {
                createDialog(SHOW_WX_2);
            }
        } else {
            if (wxBusinessList3.isEmpty()) {
                mPresenter.getWxBusinessList(id);
            } else {
                createDialog(SHOW_WX_3);
            }
        }
    }

    private void getServiceType() {
        // T1 hides the extra block entirely; D1 shows it with the credit rate fixed to 0.1, not
        // editable, and the limit row hidden; any other choice such as S0 re-enables the credit
        // rate and shows the limit row.
        CommonDialog.showCommonSelected(getActivity(), "请选择结算类型", getActivity().getResources().getStringArray(R.array.service_type_array), (key, value) -> {
            tvSettlementTypeSelect.setText(value);
            tvSettlementTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            llServiceType.setVisibility(value.equals("T1") ? View.GONE : View.VISIBLE);
            if (llServiceType.getVisibility() == View.VISIBLE) {
                if (value.equals("D1")) {
                    etParagraphCreditDiscount.setText("0.1");
                    etParagraphCreditDiscount.setEnabled(false);
                    llParagraphLimit.setVisibility(View.GONE);
                } else {
                    etParagraphCreditDiscount.setEnabled(true);
                    llParagraphLimit.setVisibility(View.VISIBLE);
                }
            }
            // Both the key and the label are stored; updateViews uses serviceTypeName to rebuild
            // this block when the form is filled again.
            map.put("serviceType", Constants.getServiceTypeKey(value));
            map.put("serviceTypeName", value);
        });
    }

    private void getQRCodeServiceType() {
        // Stores only the key; validation recomputes the key from the shown label on submit, and
        // updateViews maps it back with getQRCodeServiceTypeValue.
        CommonDialog.showCommonSelected(getActivity(), "请选择二维码结算类型", getActivity().getResources().getStringArray(R.array.qrcode_service_type_array), (key, value) -> {
            tvQrcodeSettlementTypeSelect.setText(value);
            tvQrcodeSettlementTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            map.put("qrJsfs", Constants.geQRCodetServiceTypeKey(value));
        });
    }

    private void getMCC() {
        // MCC choices depend on the chosen merchant type's parentMcc, so the picker refuses to
        // open until a merchant type is picked.
        if (TextUtils.isEmpty(map.get("parentMcc"))) {
            LogUtil.showToast(getActivity(), "请先选择商户类别！");
        } else {
            if (mccList.isEmpty()) {
                mPresenter.getMccList(map.get("parentMcc"));
            } else {
                createDialog(SHOW_MCC);
            }
        }
    }

    /**
     * 检查输入项
     */
    public boolean checkInputParams() {
        // Stops at the first failing check: it focuses the field or reopens the related picker,
        // shows a toast and returns false. Values already written to map before the failure stay
        // there.
        serviceMap.clear();
        boolean valid = false;
        // At least one of the POS, wx and zfb sections must be visible; the QR section does not
        // count here.
        if (llPos.getVisibility() != View.VISIBLE && llWx.getVisibility() != View.VISIBLE && llZfb.getVisibility() != View.VISIBLE) {
            LogUtil.showToast(getActivity(), "支付业务必须选择一个！");
        } else {

            if (llPos.getVisibility() == View.VISIBLE) {
                // POS checks run in screen order: merchant type, MCC, debit rate, debit cap,
                // credit rate, terminal count, settlement type, account restriction, then the
                // extra settlement fields.
                String merType = getTextView(tvMerchantTypeSelect);
                if (TextUtils.isEmpty(merType)) {
                    LogUtil.showToast(getActivity(), "请选择商户类别");
                    getMerType();
                    return false;
                }
                String mcc = getTextView(tvMccSelect);
                if (TextUtils.isEmpty(mcc)) {
                    getMCC();
                    LogUtil.showToast(getActivity(), "请选择MCC");
                    return false;
                } else {
                    String debitDis = getEditText(etDebitDiscount);
                    LogUtil.showLog(debitDis + "-" + lowDebitRate + "-" + topDebitRate);
                    if (TextUtils.isEmpty(debitDis)) {
                        etDebitDiscount.requestFocus();
                        LogUtil.showToast(getActivity(), "借记扣率不能为空");
                        return false;
                    } else {
                        // Both ends of the range are inclusive: with bounds 0.38 and 0.6, "0.6"
                        // passes while "0.61" is refused.
                        if (Double.parseDouble(debitDis) < lowDebitRate || Double.parseDouble(debitDis) > topDebitRate) {
                            etDebitDiscount.requestFocus();
                            LogUtil.showToast(getActivity(), "借记扣率超出范围");
                            return false;
                        }
                    }
                    map.put("debitRate", debitDis);
                    String debitDisCap = getEditText(etDebitDiscountCap);
                    if (TextUtils.isEmpty(debitDisCap)) {
                        etDebitDiscountCap.requestFocus();
                        LogUtil.showToast(getActivity(), "借记封顶额不能为空");
                        return false;
                    } else {
                        if (Double.parseDouble(debitDisCap) < lowDebitTop || Double.parseDouble(debitDisCap) > topDebitTop) {
                            etDebitDiscountCap.requestFocus();
                            LogUtil.showToast(getActivity(), "借记封顶额超出范围");
                            return false;
                        }
                    }
                    map.put("debitTop", debitDisCap);
                    String creditDis = getEditText(etCreditDiscount);
                    LogUtil.showLog(creditDis + "-" + lowCreditRate + "-" + topCreditRate);
                    if (TextUtils.isEmpty(creditDis)) {
                        etCreditDiscount.requestFocus();
                        LogUtil.showToast(getActivity(), "贷记扣率不能为空");
                        return false;
                    } else {
                        if (Double.parseDouble(creditDis) < lowCreditRate ||
                                Double.parseDouble(creditDis) > topCreditRate) {
                            etCreditDiscount.requestFocus();
                            LogUtil.showToast(getActivity(), "贷记扣率超出范围");
                            return false;
                        }
                    }
                    map.put("creditRate", creditDis);
                    // The credit cap is not entered on this form; a fixed value is stored.
                    map.put("creditTop", "99999999");
                    String terminalNo = getEditText(etTerminals);
                    if (TextUtils.isEmpty(terminalNo)) {
                        etTerminals.requestFocus();
                        LogUtil.showToast(getActivity(), "请填写终端申请数量");
                        return false;
                    } else {
                        // Only 1 to 9 terminals are accepted, so "0" and "10" are refused and "9"
                        // passes.
                        if (Integer.parseInt(terminalNo) < 1 || Integer.parseInt(terminalNo) > 9) {
                            etTerminals.requestFocus();
                            LogUtil.showToast(getActivity(), "终端申请数量超出范围");
                            return false;
                        }
                    }
                    map.put("termNum", terminalNo);
                    String settlementType = getTextView(tvSettlementTypeSelect);
                    if (TextUtils.isEmpty(settlementType)) {
                        getServiceType();
                        LogUtil.showToast(getActivity(), "请选择结算类型");
                        return false;
                    }
                    // accountProp is read from serializableMapShow in the update flow with a
                    // merInId, and otherwise (add, or no cKJyXe reply yet) from the activity's
                    // serializableMap.
                    if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
                        serializableMap1 = ((MerchantAddActivity) getActivity()).serializableMapShow;
                    } else {
                        serializableMap1 = ((MerchantAddActivity) getActivity()).serializableMap;
                    }
                    saveMap1 = serializableMap1.getMap();
                    accountProp = MapUtil.getString(saveMap1, "accountProp");
                    // For example accountProp "00" with settlement type D1 is refused, while T1
                    // passes.
                    if ("00".equals(accountProp) && !"T1".equals(settlementType)) {
                        LogUtil.showToast(getActivity(), "对公账户只能选择T1结算类型！");
                        return false;
                    }
                    // S0 needs the payout limit and payout credit rate; every non-T1 type needs
                    // the payout debit rate.
                    if (llServiceType.getVisibility() == View.VISIBLE) {
                        if (settlementType.equals("S0")) {
                            String parLimit = getEditText(etParagraphLimit);
                            if (TextUtils.isEmpty(parLimit)) {
                                LogUtil.showToast(getActivity(), "出款限额不能为空");
                                return false;
                            }
                            map.put("ckJyxe", parLimit);
                            String parCreditDis = getEditText(etParagraphCreditDiscount);
                            if (TextUtils.isEmpty(parCreditDis)) {
                                etParagraphCreditDiscount.requestFocus();
                                LogUtil.showToast(getActivity(), "出款贷记扣率不能为空");
                                return false;
                            }
                            map.put("ckCreditRate", parCreditDis);
                        }
                        String parDebitDis = getEditText(etParagraphDebitDiscount);
                        if (TextUtils.isEmpty(parDebitDis)) {
                            etParagraphDebitDiscount.requestFocus();
                            LogUtil.showToast(getActivity(), "出款借记扣率不能为空");
                            return false;
                        }
                        map.put("ckDebitRate", parDebitDis);
                    }
                }
                // The QR section is checked only inside the POS branch and is marked on here even
                // if its radio group hid it; its fields reuse the POS debit, cap and credit
                // bounds.
                map.put("qrSfkt", "0");
                String qrdebitDis = getEditText(etQrcodeDebitDiscount);
                LogUtil.showLog(qrdebitDis + "-" + lowDebitRate + "-" + topDebitRate);
                if (TextUtils.isEmpty(qrdebitDis)) {
                    etQrcodeDebitDiscount.requestFocus();
                    LogUtil.showToast(getActivity(), "借记费率不能为空");
                    return false;
                } else {
                    if (Double.parseDouble(qrdebitDis) < lowDebitRate || Double.parseDouble(qrdebitDis) > topDebitRate) {
                        etQrcodeDebitDiscount.requestFocus();
                        LogUtil.showToast(getActivity(), "借记费率超出范围");
                        return false;
                    }
                }
                map.put("qrDebitRate", qrdebitDis);
                String qrdebitDisCap = getEditText(etQrcodeDebitDiscountCap);
                if (TextUtils.isEmpty(qrdebitDisCap)) {
                    etQrcodeDebitDiscountCap.requestFocus();
                    LogUtil.showToast(getActivity(), "借记封顶额不能为空");
                    return false;
                } else {
                    if (Double.parseDouble(qrdebitDisCap) < lowDebitTop || Double.parseDouble(qrdebitDisCap) > topDebitTop) {
                        etQrcodeDebitDiscountCap.requestFocus();
                        LogUtil.showToast(getActivity(), "借记封顶额超出范围");
                        return false;
                    }
                }
                map.put("qrDebitTop", qrdebitDisCap);
                String qrcreditDis = getEditText(etQrcodeCreditDiscount);
                LogUtil.showLog(qrcreditDis + "-" + lowCreditRate + "-" + topCreditRate);
                if (TextUtils.isEmpty(qrcreditDis)) {
                    etQrcodeCreditDiscount.requestFocus();
                    LogUtil.showToast(getActivity(), "贷记费率不能为空");
                    return false;
                } else {
                    if (Double.parseDouble(qrcreditDis) < lowCreditRate || Double.parseDouble(qrcreditDis) > topCreditRate) {
                        etQrcodeCreditDiscount.requestFocus();
                        LogUtil.showToast(getActivity(), "贷记费率超出范围");
                        return false;
                    }
                }
                map.put("qrCreditRate", qrcreditDis);
                String qrsettlementType = getTextView(tvQrcodeSettlementTypeSelect);
                if (TextUtils.isEmpty(qrsettlementType)) {
                    getQRCodeServiceType();
                    LogUtil.showToast(getActivity(), "请选择二维码结算类型");
                    return false;
                }
                // The key is rebuilt from the shown label, so a label set by updateViews is enough
                // without a picker tap.
                map.put("qrJsfs", Constants.geQRCodetServiceTypeKey(qrsettlementType));
                // accountProp was loaded in the POS branch above, so the same T1 restriction
                // applies to the QR type.
                if ("00".equals(accountProp) && !"T1".equals(qrsettlementType)) {
                    LogUtil.showToast(getActivity(), "对公账户只能选择T1二维码结算类型！");
                    return false;
                }
            }


            // wx checks: the three category levels in order, each reopening the picker one level
            // up, then the rate against the wx bounds and the settlement method.
            if (llWx.getVisibility() == View.VISIBLE) {
                String wxType = getTextView(tvWxTypeSelect);
                if (TextUtils.isEmpty(wxType)) {
                    getWXBusiness(null);
                    LogUtil.showToast(getActivity(), "请选择微信类目");
                    return false;
                }
                String wxType2 = getTextView(tvWxTypeSelect2);
                if (TextUtils.isEmpty(wxType2)) {
                    getWXBusiness(map.get("wxBusiness1"));
                    LogUtil.showToast(getActivity(), "请选择微信类目");
                    return false;
                }
                String wxType3 = getTextView(tvWxTypeSelect3);
                if (TextUtils.isEmpty(wxType3)) {
                    getWXBusiness(map.get("wxBusiness2"));
                    LogUtil.showToast(getActivity(), "请选择微信类目");
                    return false;
                }
                String wxDis = getEditText(etWxDiscount);
                LogUtil.showLog(wxDis + "-" + wxLowRate + "-" + wxHighRate);
                if (TextUtils.isEmpty(wxDis)) {
                    etWxDiscount.requestFocus();
                    LogUtil.showToast(getActivity(), "微信扣率不能为空");
                    return false;
                } else {
                    if (Double.parseDouble(wxDis) < wxLowRate || Double.parseDouble(wxDis) > wxHighRate) {
                        etWxDiscount.requestFocus();
                        LogUtil.showToast(getActivity(), "微信扣率超出范围");
                        return false;
                    }
                }
                map.put("wxRate", wxDis);
                // The wx limit is fixed, not entered.
                map.put("wxJyxe", "1000");
                String wxPayType = getTextView(tvWxPaymentMeansSelect);
                if (TextUtils.isEmpty(wxPayType)) {
                    getWXPayType();
                    LogUtil.showToast(getActivity(), "请选择微信结算方式");
                    return false;
                }
            }
            // zfb checks mirror the wx ones, using the zfb bounds and keys.
            if (llZfb.getVisibility() == View.VISIBLE) {
                String zfbType = getTextView(tvZfbTypeSelect);
                if (TextUtils.isEmpty(zfbType)) {
                    getZFBBusiness(null);
                    LogUtil.showToast(getActivity(), "请选择支付宝类目");
                    return false;
                }
                String zfbType2 = getTextView(tvZfbTypeSelect2);
                if (TextUtils.isEmpty(zfbType2)) {
                    getZFBBusiness(map.get("zfbBusiness1"));
                    LogUtil.showToast(getActivity(), "请选择支付宝类目");
                    return false;
                }
                String zfbType3 = getTextView(tvZfbTypeSelect3);
                if (TextUtils.isEmpty(zfbType3)) {
                    getZFBBusiness(map.get("zfbBusiness2"));
                    LogUtil.showToast(getActivity(), "请选择支付宝类目");
                    return false;
                }
                String zfbDis = getEditText(etZfbDiscount);
                if (TextUtils.isEmpty(zfbDis)) {
                    etZfbDiscount.requestFocus();
                    LogUtil.showToast(getActivity(), "支付宝扣率不能为空");
                    return false;
                } else {
                    if (Double.parseDouble(zfbDis) < zfbLowRate || Double.parseDouble(zfbDis) > zfbHighRate) {
                        etZfbDiscount.requestFocus();
                        LogUtil.showToast(getActivity(), "支付宝扣率超出范围");
                        return false;
                    }
                }
                map.put("zfbRate", zfbDis);
                // The zfb limit is fixed, not entered.
                map.put("zfbJyxe", "1000");
                String zfbPayType = getTextView(tvZfbPaymentMeansSelect);
                if (TextUtils.isEmpty(zfbPayType)) {
                    getZFBPayType();
                    LogUtil.showToast(getActivity(), "请选择支付宝结算方式");
                    return false;
                }
            }
            // Reached only when every visible section passed.
            valid = true;
        }
        return valid;
    }

    /**
     * Collects the online data into serviceMap and returns true only when every field is present
     * and well formed; the first missing or malformed field shows a toast and leaves the rest
     * unchecked.
     */
    public boolean checkServiceOnlineData() {
        // This local flag hides the field flag inside this method only.
        boolean flag = false;
        serviceMap.clear();
        String credBeginTime = getTextView(tvCertificateStartDateSelect);
        if (TextUtils.isEmpty(credBeginTime)) {
            LogUtil.showToast(getActivity(), "请选择法人证件生效时间");
        } else {
            // Dates are shown as yyyy-MM-dd but saved as yyyyMMdd, the reverse of what
            // getServiceDataSuccess does when filling the form.
            String credBeginTime1 = DateUtil.format(DateUtil.parseDate(credBeginTime,"yyyy-MM-dd"),"yyyyMMdd");
            serviceMap.put("credBeginTime", credBeginTime1);
            if (TextUtils.isEmpty(licType)) {
                LogUtil.showToast(getActivity(), "请选择营业执照类型");
            } else {
                serviceMap.put("licType", licType);
                String licBeginTime = getTextView(tvYingyeStartDateSelect);
                if (TextUtils.isEmpty(licBeginTime)) {
                    LogUtil.showToast(getActivity(), "请选择营业执照生效时间");
                } else {
                    String licBeginTime1 = DateUtil.format(DateUtil.parseDate(licBeginTime,"yyyy-MM-dd"),"yyyyMMdd");
                    serviceMap.put("licBeginTime", licBeginTime1);
                    String licEndTime = getTextView(tvYingyeEndDateSelect);
                    if (TextUtils.isEmpty(licEndTime)) {
                        LogUtil.showToast(getActivity(), "请选择营业执照生效时间");
                    } else {
                        String licEndTime1 = DateUtil.format(DateUtil.parseDate(licEndTime,"yyyy-MM-dd"),"yyyyMMdd");
                        serviceMap.put("licEndTime", licEndTime1);
                        String wxName = getEditText(etWeixinNumber);
                        if (TextUtils.isEmpty(wxName)) {
                            LogUtil.showToast(getActivity(), "请填写微信号");
                        } else {
                            // The WeChat id must match the pattern ^\w+$ before the email is
                            // checked.
                            if (!RegUtils.isMatch("^\\w+$", wxName)) {
                                LogUtil.showToast(getActivity(), "微信号不符合规范");
                            } else {
                                serviceMap.put("wxName", wxName);
                                String contactEmail = getEditText(etContactEmail);
                                if (TextUtils.isEmpty(contactEmail)) {
                                    LogUtil.showToast(getActivity(), "请填写联系人邮箱");
                                } else {
                                    if (!RegUtils.isEmail(contactEmail)) {
                                        LogUtil.showToast(getActivity(), "邮箱不符合规范");
                                    } else {
                                        serviceMap.put("contactEmail", contactEmail);
                                        flag = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        // After the base handling, goes back to the settlement step as the prev button does.
        super.onBackPressed();
        goPrev();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void getOlpRateSuccess(OlpRateBean olpRateBean) {
        this.olpRateBean = olpRateBean;
        if (olpRateBean != null) {
            etWxDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(olpRateBean.getWxLowRate()), String.valueOf(olpRateBean.getWxHighRate())));
            etZfbDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(olpRateBean.getZfbLowRate()), String.valueOf(olpRateBean.getZfbHighRate())));
            wxLowRate = olpRateBean.getWxLowRate();
            wxHighRate = olpRateBean.getWxHighRate();
            zfbLowRate = olpRateBean.getZfbLowRate();
            zfbHighRate = olpRateBean.getZfbHighRate();
        }
    }

    @Override
    public void getMerTypeListSuccess(List<MerTypeBean.MerType> list) {
        // A null or empty reply leaves the cache as it was and opens no dialog.
        if (list != null && !list.isEmpty()) {
            merTypeList.clear();
            merTypeList.addAll(list);
            createDialog(SHOW_MERTYPE);
        }
    }

    @Override
    public void getMccListSuccess(List<MccBean.Mcc> list) {
        // A null or empty reply leaves the cache as it was and opens no dialog.
        if (list != null && !list.isEmpty()) {
            mccList.clear();
            mccList.addAll(list);
            LogUtil.showLog("" + mccList);
            createDialog(SHOW_MCC);
        }
    }

    @Override
    public void getWxBusinessListSuccess(List<WxBusinessBean.WxBusiness> list) {
        LogUtil.showLog("getWxBusinessListSuccess------------------------" + list);
        if (list != null && !list.isEmpty()) {
            WxBusinessBean.WxBusiness bean = list.get(0);
            String level = bean.getLmLevel();
            if (level.equals("1")) {
                wxBusinessList1.clear();
                wxBusinessList1.addAll(list);
                createDialog(SHOW_WX_1);
            } else if (level.equals("2")) {
                wxBusinessList2.clear();
                wxBusinessList2.addAll(list);
                createDialog(SHOW_WX_2);
            } else {
                wxBusinessList3.clear();
                wxBusinessList3.addAll(list);
                createDialog(SHOW_WX_3);
            }
        }
    }

    @Override
    public void getZfbBusinessListSuccess(List<ZfbBusinessBean.ZfbBusiness> list) {
        LogUtil.showLog("getZfbBusinessListSuccess------------------------" + list);
        if (list != null && !list.isEmpty()) {
            ZfbBusinessBean.ZfbBusiness bean = list.get(0);
            String level = bean.getLmLevel();
            if (level.equals("1")) {
                zfbBusinessList1.clear();
                zfbBusinessList1.addAll(list);
                createDialog(SHOW_ZFB_1);
            } else if (level.equals("2")) {
                zfbBusinessList2.clear();
                zfbBusinessList2.addAll(list);
                createDialog(SHOW_ZFB_2);
            } else {
                zfbBusinessList3.clear();
                zfbBusinessList3.addAll(list);
                createDialog(SHOW_ZFB_3);
            }
        }
    }

    @Override
    public void getServiceSwitchSuccess(ServiceSwitchBean serviceSwitchBean) {
        String posSwitch = serviceSwitchBean.getPosSwitch();
        if ("1".equals(posSwitch)) {
            llPosArea.setVisibility(View.GONE);
            llPos.setVisibility(View.GONE);
            map.put("posSfkt", "1");
        }
        String qrSwitch = serviceSwitchBean.getQrSwitch();
        if ("1".equals(qrSwitch)) {
            llQrArea.setVisibility(View.GONE);
            llQrcode.setVisibility(View.GONE);
            map.put("qrSfkt", "1");
        }
        String wxSwitch = serviceSwitchBean.getWxSwitch();
        if ("1".equals(wxSwitch)) {
            llWxArea.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            map.put("wxSfkt", "1");
        }
        String zfbSwitch = serviceSwitchBean.getZfbSwitch();
        if ("1".equals(zfbSwitch)) {
            llZfbArea.setVisibility(View.GONE);
            llZfb.setVisibility(View.GONE);
            map.put("zfbSfkt", "1");
        }

    }

    @Override
    public void getCkJyXeSuccess(Map<String, String> map) {
        etParagraphLimit.setText(MapUtil.getString(map, "ckJyxe", ""));
        flag = getActivity().getIntent().getStringExtra("flag");
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            isPosTag = false;
            mPresenter.business(merInId, "1");
        } else if ("add".equals(flag)) {
            isPosTag = true;
            saveMer = ((MerchantAddActivity) getActivity()).saveMerInId;
            updateViews();
        }
    }

    @Override
    public void getParamValueSuccess(Map<String, String> map) {
        LogUtil.showLog("贷记扣率获取成功：" + map.toString());
        lowCreditRate = MapUtil.getDouble(map, "lowRate", 0.55);
        topCreditRate = MapUtil.getDouble(map, "topRate", 1.0);
        etCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(lowCreditRate), String.valueOf(topCreditRate)));
        etQrcodeCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(lowCreditRate), String.valueOf(topCreditRate)));
    }

    @Override
    public void getBusinessSuccess(BusinessInfoBean businessInfoBean) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        String jsonStr = gsonBuilder.create().toJson(businessInfoBean);
        Map<String, Map<String, String>> mapR = MapUtil.toMaps(jsonStr);
        initData(mapR);
    }

    @Override
    public void getServiceDataSuccess(ServiceData serviceData) {
        ServiceData.MerchServiceOnlDataBean bean = serviceData.getMerchServiceOnlData();
        if (bean != null) {
            etWeixinNumber.setText(bean.getWxName());
            licType = bean.getLicType();
            etContactEmail.setText(bean.getContactEmail());
            tvYingyeTypeSelect.setText(Constants.getYingYeTypeValue(licType));
            tvCertificateStartDateSelect.setText(DateUtil.format(DateUtil.parseDate(bean.getCredBeginTime(), "yyyyMMdd"), "yyyy-MM-dd"));
            tvYingyeStartDateSelect.setText(DateUtil.format(DateUtil.parseDate(bean.getLicBeginTime(), "yyyyMMdd"), "yyyy-MM-dd"));
            tvYingyeEndDateSelect.setText(DateUtil.format(DateUtil.parseDate(bean.getLicEndTime(), "yyyyMMdd"), "yyyy-MM-dd"));
        }
    }

    @Override
    public void saveBusinessSuccess() {
        // With neither wx nor zfb flagged on, the step is done. Otherwise the online data must
        // also be checked and saved; if that check fails the user stays here and the business data
        // is already saved.
        if (!"0".equals(MapUtil.getString(map, "wxSfkt")) && !"0".equals(MapUtil.getString(map, "zfbSfkt"))) {
            LogUtil.showToast(getActivity(), "保存业务信息成功");
            serializableMap = ((MerchantAddActivity) getActivity()).serializableMap;
            serializableMap.setMap(map);
            ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.PROOF_INFO, null);
        } else {
            llServiceOnlineData.setVisibility(View.VISIBLE);
            if (checkServiceOnlineData()) {
                serviceMap.put("merInId", MapUtil.getString(map, "merInId"));
                mPresenter.saveServiceOnlineData(serviceMap);
            }
        }
    }

    @Override
    public void saveServiceOnlineDataSuccess() {
        LogUtil.showToast(getActivity(), "保存业务信息成功");
        serializableMap = ((MerchantAddActivity) getActivity()).serializableMap;
        serializableMap.setMap(map);
        ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.PROOF_INFO, null);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void getMccByIdSuccess(MccBean.Mcc mcc) {
        if (mcc != null) {
            LogUtil.showLog("getMccByIdSuccess查询成功" + mcc.getBzLowDebitRate());
            String merType = MapUtil.getString(map, "merType");
            if (TextUtils.isEmpty(merType))
                merType = "000";
            switch (merType) {
                case "000":
                    setBzRateValues(mcc);
                    break;
                case "100":
                    //优惠商户
                    setYhRateValues(mcc);
                    break;
                case "200":
                    //减免商户
                    setJmRateValues(mcc);
                    break;
            }
        }
    }

    /**
     * Merges the loaded record section by section into map and sets each flag to "0" when the
     * section exists, else "1"; updateViews then fills the widgets from map.
     */
    private void initData(Map<String, Map<String, String>> maps) {
        if (!TextUtils.isEmpty(merId)) {
            //如果是修改，不能修改终端申请数量
            etTerminals.setEnabled(false);
            etTerminals.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
        }
        if (maps.get("pos") != null) {
            if (!TextUtils.isEmpty(merId)) {
                tvMerchantTypeSelect.setClickable(false);
                tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
                tvMccSelect.setClickable(false);
                tvMccSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            }
            Map<String, String> map_pos = maps.get("pos");
            jjJyxe = MapUtil.getString(map_pos, "jjJyxe", "");
            djJyxe = MapUtil.getString(map_pos, "djJyxe", "");
            if (!TextUtils.isEmpty(regSource) && !regSource.equals("3")) {
            }
            // Loaded POS keys overwrite any same-named keys already in map.
            map.putAll(map_pos);
            map.put("posSfkt", "0");
            // The MCC bounds are not part of the record, so they are fetched again for validation.
            mPresenter.getMccById(map.get("mcc"));
        } else {
            map.put("posSfkt", "1");
        }
        //二维码数据
        if (maps.get("qr") != null) {
            Map<String, String> map_qr = maps.get("qr");
            qrDebitJyxe = MapUtil.getString(map_qr, "qrDebitJyxe", "");
            qrCreditJyxe = MapUtil.getString(map_qr, "qrCreditJyxe", "");
            //若是快速录入，将借记贷记封顶额替换
            if (!TextUtils.isEmpty(regSource) && regSource.equals("3")) {
                etQrcodeJjJyxe.setText(MapUtil.getString(map_qr, "qrDebitJyxe"));
                etQrcodeDjJyxe.setText(MapUtil.getString(map_qr, "qrCreditJyxe"));
            }
            map.putAll(map_qr);
            map.put("qrSfkt", "0");
        } else {
            map.put("qrSfkt", "1");
        }
        if (maps.get("wx") != null) {
            // An existing online merchant id locks all three wx category pickers.
            if (!TextUtils.isEmpty(onlmerId)) {
                tvWxTypeSelect.setClickable(false);
                tvWxTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
                tvWxTypeSelect2.setClickable(false);
                tvWxTypeSelect2.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
                tvWxTypeSelect3.setClickable(false);
                tvWxTypeSelect3.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            }
            map.putAll(maps.get("wx"));
            map.put("wxSfkt", "0");
        } else {
            map.put("wxSfkt", "1");
        }
        if (maps.get("zfb") != null) {
            // An existing online merchant id locks all three zfb category pickers.
            if (!TextUtils.isEmpty(onlmerId)) {
                tvZfbTypeSelect.setClickable(false);
                tvZfbTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
                tvZfbTypeSelect2.setClickable(false);
                tvZfbTypeSelect2.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
                tvZfbTypeSelect3.setClickable(false);
                tvZfbTypeSelect3.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            }
            map.putAll(maps.get("zfb"));
            map.put("zfbSfkt", "0");
        } else {
            map.put("zfbSfkt", "1");
        }
        //不开通微信支付宝时隐藏线上资料
        if (maps.get("zfb") == null && maps.get("wx") == null) {
            llServiceOnlineData.setVisibility(View.GONE);
        } else {
            llServiceOnlineData.setVisibility(View.VISIBLE);
        }
        LogUtil.showLog("普通进件业务信息：" + map.toString());
        // Replaces the value read in initView, so isQsave from here on follows the merged record.
        regSource = MapUtil.getString(map, "regSource", "");
        updateViews();
    }

    /**
     * Fills the widgets from map; it expects posSfkt, wxSfkt and zfbSfkt to be set, which initView
     * and initData do.
     */
    private void updateViews() {
        // POS off only flips the toggle; the POS widgets keep whatever text they already had.
        if (map.get("posSfkt").equals("1")) {
            tbPos.toggleOff();
        } else {
            //POS数据回显
            tvMerchantTypeSelect.setText(map.get("parentMccName"));
            tvMccSelect.setText(map.get("mccName"));
            etDebitDiscount.setText(map.get("debitRate"));
            etDebitDiscountCap.setText(map.get("debitTop"));
            etCreditDiscount.setText(map.get("creditRate"));
            etTerminals.setText(map.get("termNum"));
            tvSettlementTypeSelect.setText(map.get("serviceTypeName"));
            String serviceTypeName = MapUtil.getString(map, "serviceTypeName");
            if ("S0".equals(serviceTypeName)) {
                etParagraphLimit.setText(map.get("ckJyxe"));
            }
            // Rebuilds the extra settlement block with the same rules as getServiceType: hidden
            // for T1 or no type, D1 fixes the credit rate at 0.1.
            llServiceType.setVisibility(map.get("serviceTypeName") != null && !map.get("serviceTypeName").equals("T1") ? View.VISIBLE : View.GONE);
            etParagraphCreditDiscount.setText(map.get("ckCreditRate"));
            if (llServiceType.getVisibility() == View.VISIBLE) {
                if (map.get("serviceTypeName") != null && map.get("serviceTypeName").equals("D1")) {
                    etParagraphCreditDiscount.setText("0.1");
                    etParagraphCreditDiscount.setEnabled(false);
                    llParagraphLimit.setVisibility(View.GONE);
                } else {
                    etParagraphCreditDiscount.setEnabled(true);
                    llParagraphLimit.setVisibility(View.VISIBLE);
                }
            }
            // With QR on, the saved QR values are shown; otherwise the QR fields start from the
            // POS rates with type T1.
            if (map.get("qrSfkt").equals("0")) {
                map.put("qrSfkt", "0");
                etQrcodeDebitDiscount.setText(map.get("qrDebitRate"));
                etQrcodeDebitDiscountCap.setText(map.get("qrDebitTop"));
                etQrcodeCreditDiscount.setText(map.get("qrCreditRate"));
                tvQrcodeSettlementTypeSelect.setText(Constants.getQRCodeServiceTypeValue(map.get("qrJsfs")));
            } else {
                etQrcodeDebitDiscount.setText(map.get("debitRate"));
                etQrcodeDebitDiscountCap.setText(map.get("debitTop"));
                etQrcodeCreditDiscount.setText(map.get("creditRate"));
                tvQrcodeSettlementTypeSelect.setText("T1");
            }
        }

        //微信
        if (map.get("wxSfkt").equals("0")) {
            tbWx.toggleOn();
            tvWxTypeSelect.setText(map.get("wxBusiness1Name"));
            tvWxTypeSelect2.setText(map.get("wxBusiness2Name"));
            tvWxTypeSelect3.setText(map.get("wxBusiness3Name"));
            etWxDiscount.setText(map.get("wxRate"));
            tvWxPaymentMeansSelect.setText(Constants.getJsfsTypeValue(map.get("wxJsfs")));
        }
        //支付宝
        if (map.get("zfbSfkt").equals("0")) {
            tbZfb.toggleOn();
            tvZfbTypeSelect.setText(map.get("zfbBusiness1Name"));
            tvZfbTypeSelect2.setText(map.get("zfbBusiness2Name"));
            tvZfbTypeSelect3.setText(map.get("zfbBusiness3Name"));
            etZfbDiscount.setText(map.get("zfbRate"));
            tvZfbPaymentMeansSelect.setText(Constants.getJsfsTypeValue(map.get("zfbJsfs")));
        }
        // Last step of the load chain; its reply may hide sections the server has switched off.
        mPresenter.serviceSwitch(merInId);
    }

    @SuppressLint("StringFormatMatches")
    private void createDialog(int type) {
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme;
        // Theme 0 selects the light dialog style; any other theme uses the default one.
        if(ThemeManager.getInstance().getCurrentTheme() == 0) {
            isLightTheme = true;
        } else {
            isLightTheme = false;
        }

        //完成下拉列表消息的填充
        Dialog.Builder builder = new Dialog.Builder(isLightTheme?R.style.SimpleDialogLight:R.style.SimpleDialog);
        final Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        //关闭下拉列表
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        //创建adapter
        if (type == SHOW_MERTYPE) {
            // Levels two and three reuse the level-one hint as their title.
            tv_title.setText(tvMerchantTypeSelect.getHint());
            MerTypeAdapter adapter = new MerTypeAdapter(merTypeList, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_MCC) {
            tv_title.setText(tvMccSelect.getHint());
            MccAdapter adapter = new MccAdapter(mccList, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_WX_1) {
            tv_title.setText(tvWxTypeSelect.getHint());
            WxBusinessAdapter adapter = new WxBusinessAdapter(wxBusinessList1, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_WX_2) {
            tv_title.setText(tvWxTypeSelect.getHint());
            WxBusinessAdapter adapter = new WxBusinessAdapter(wxBusinessList2, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_WX_3) {
            tv_title.setText(tvWxTypeSelect.getHint());
            WxBusinessAdapter adapter = new WxBusinessAdapter(wxBusinessList3, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_ZFB_1) {
            tv_title.setText(tvZfbTypeSelect.getHint());
            ZfbBusinessAdapter adapter = new ZfbBusinessAdapter(zfbBusinessList1, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_ZFB_2) {
            tv_title.setText(tvZfbTypeSelect.getHint());
            ZfbBusinessAdapter adapter = new ZfbBusinessAdapter(zfbBusinessList2, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_ZFB_3) {
            tv_title.setText(tvZfbTypeSelect.getHint());
            ZfbBusinessAdapter adapter = new ZfbBusinessAdapter(zfbBusinessList3, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        }
        //列表项的点击事件
        lv.setOnItemClickListener((adapterView, view, position, id) -> {
            // Each click writes the label to its TextView, stores id and name in map, clears
            // everything below it, and closes the dialog.
            if (type == SHOW_MERTYPE) {
                MerTypeBean.MerType merType = merTypeList.get(position);
                tvMerchantTypeSelect.setText(merType.getDescription());
                tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                map.put("parentMccName", merType.getDescription());
                map.put("parentMcc", merType.getValue());
                // A new merchant type invalidates the MCC list and clears the shown MCC, so the
                // next MCC tap fetches for the new parentMcc.
                mccList.clear();
                tvMccSelect.setText("");
            } else if (type == SHOW_MCC) {
                MccBean.Mcc mcc = mccList.get(position);
                tvMccSelect.setText(mcc.getName());
                tvMccSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // Unlike getMccByIdSuccess, an empty merType goes straight to the standard set; an
                // unknown merType leaves the bounds unchanged.
                String merType = MapUtil.getString(map, "merType");
                if (TextUtils.isEmpty(merType)) {
                    setBzRateValues(mcc);
                } else {
                    switch (merType) {
                        case "000":
                            setBzRateValues(mcc);
                            break;
                        case "100":
                            //优惠商户
                            setYhRateValues(mcc);
                            break;
                        case "200":
                            //减免商户
                            setJmRateValues(mcc);
                            break;
                    }
                }
                map.put("mccName", mcc.getName());
                map.put("mcc", mcc.getId());
            } else if (type == SHOW_WX_1) {
                WxBusinessBean.WxBusiness bean = wxBusinessList1.get(position);
                tvWxTypeSelect.setText(bean.getName());
                tvWxTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // Picking level one clears levels two and three in both cache and label, so
                // validation asks for them again.
                wxBusinessList2.clear();
                wxBusinessList3.clear();
                tvWxTypeSelect2.setText("");
                tvWxTypeSelect3.setText("");
                map.put("wxBusiness1", bean.getId());
                map.put("wxBusiness1Name", bean.getName());

            } else if (type == SHOW_WX_2) {
                WxBusinessBean.WxBusiness bean = wxBusinessList2.get(position);
                tvWxTypeSelect2.setText(bean.getName());
                tvWxTypeSelect2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // Picking level two clears only level three.
                wxBusinessList3.clear();
                tvWxTypeSelect3.setText("");
                map.put("wxBusiness2", bean.getId());
                map.put("wxBusiness2Name", bean.getName());
            } else if (type == SHOW_WX_3) {
                WxBusinessBean.WxBusiness bean = wxBusinessList3.get(position);
                tvWxTypeSelect3.setText(bean.getName());
                tvWxTypeSelect3.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                map.put("wxBusiness3", bean.getId());
                map.put("wxBusiness3Name", bean.getName());
            } else if (type == SHOW_ZFB_1) {
                ZfbBusinessBean.ZfbBusiness bean = zfbBusinessList1.get(position);
                tvZfbTypeSelect.setText(bean.getName());
                tvZfbTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // Picking zfb level one clears levels two and three in both cache and label.
                zfbBusinessList2.clear();
                zfbBusinessList3.clear();
                tvZfbTypeSelect2.setText("");
                tvZfbTypeSelect3.setText("");
                map.put("zfbBusiness1", bean.getId());
                map.put("zfbBusiness1Name", bean.getName());
            } else if (type == SHOW_ZFB_2) {
                ZfbBusinessBean.ZfbBusiness bean = zfbBusinessList2.get(position);
                tvZfbTypeSelect2.setText(bean.getName());
                tvZfbTypeSelect2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // Picking zfb level two clears only level three.
                zfbBusinessList3.clear();
                tvZfbTypeSelect3.setText("");
                map.put("zfbBusiness2", bean.getId());
                map.put("zfbBusiness2Name", bean.getName());
            } else if (type == SHOW_ZFB_3) {
                ZfbBusinessBean.ZfbBusiness bean = zfbBusinessList3.get(position);
                tvZfbTypeSelect3.setText(bean.getName());
                tvZfbTypeSelect3.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                map.put("zfbBusiness3", bean.getId());
                map.put("zfbBusiness3Name", bean.getName());
            }
            dialog.dismiss();
        });

        //显示列表对话框
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Applies the reduced-fee set from the MCC to hints and bounds of both POS and QR fields; in
     * quick entry the credit hints and bounds are left to getParamValueSuccess.
     */
    private void setJmRateValues(MccBean.Mcc mcc) {
        //减免商户
        etDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getJmLowDebitRate()), String.valueOf(mcc.getJmTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getJmLowDebitTop()), String.valueOf(mcc.getJmTopDebitTop())));
        if (!isQsave()) {
            //快速录入不需要设置
            etCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getJmLowCreditRate()), String.valueOf(mcc.getJmTopCreditRate())));
        }
        etQrcodeDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getJmLowDebitRate()), String.valueOf(mcc.getJmTopDebitRate())));
        etQrcodeDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getJmLowDebitTop()), String.valueOf(mcc.getJmTopDebitTop())));
        if (!isQsave()) {
            etQrcodeCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getJmLowCreditRate()), String.valueOf(mcc.getJmTopCreditRate())));
        }
        lowDebitRate = mcc.getJmLowDebitRate();
        topDebitRate = mcc.getJmTopDebitRate();
        if (!isQsave()) {
            lowCreditRate = mcc.getJmLowCreditRate();
            topCreditRate = mcc.getJmTopCreditRate();
        }
        lowDebitTop = mcc.getJmLowDebitTop();
        topDebitTop = mcc.getJmTopDebitTop();
    }

    /**
     * Applies the discounted set in the same way as setJmRateValues, skipping credit values in
     * quick entry.
     */
    private void setYhRateValues(MccBean.Mcc mcc) {
        etDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getYhLowDebitRate()), String.valueOf(mcc.getYhTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getYhLowDebitTop()), String.valueOf(mcc.getYhTopDebitTop())));
        if (!isQsave()) {
            //快速录入不需要设置
            etCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getYhLowCreditRate()), String.valueOf(mcc.getYhTopCreditRate())));
        }
        etQrcodeDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getYhLowDebitRate()), String.valueOf(mcc.getYhTopDebitRate())));
        etQrcodeDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getYhLowDebitTop()), String.valueOf(mcc.getYhTopDebitTop())));
        if (!isQsave()) {
            etQrcodeCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getYhLowCreditRate()), String.valueOf(mcc.getYhTopCreditRate())));
        }

        lowDebitRate = mcc.getYhLowDebitRate();
        topDebitRate = mcc.getYhTopDebitRate();
        if (!isQsave()) {
            lowCreditRate = mcc.getYhLowCreditRate();
            topCreditRate = mcc.getYhTopCreditRate();
        }
        lowDebitTop = mcc.getYhLowDebitTop();
        topDebitTop = mcc.getYhTopDebitTop();
    }

    /**
     * Applies the standard set in the same way, skipping credit values in quick entry.
     */
    private void setBzRateValues(MccBean.Mcc mcc) {
        //标准商户
        etDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getBzLowDebitRate()), String.valueOf(mcc.getBzTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getBzLowDebitTop()), String.valueOf(mcc.getBzTopDebitTop())));
        if (!isQsave()) {
            //快速录入不需要设置
            etCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getBzLowCreditRate()), String.valueOf(mcc.getBzTopCreditRate())));
        }
        etQrcodeDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getBzLowDebitRate()), String.valueOf(mcc.getBzTopDebitRate())));
        etQrcodeDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getBzLowDebitTop()), String.valueOf(mcc.getBzTopDebitTop())));
        if (!isQsave())
            etQrcodeCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getBzLowCreditRate()), String.valueOf(mcc.getBzTopCreditRate())));
        lowDebitRate = mcc.getBzLowDebitRate();
        topDebitRate = mcc.getBzTopDebitRate();
        if (!isQsave()) {
            lowCreditRate = mcc.getBzLowCreditRate();
            topCreditRate = mcc.getBzTopCreditRate();
        }
        lowDebitTop = mcc.getBzLowDebitTop();
        topDebitTop = mcc.getBzTopDebitTop();
    }

    @OnClick(R.id.tv_certificate_start_date_select)
    public void onTvCertificateStartDateSelectClicked() {
        mCertificateStartDateDialog.show(getActivity().getSupportFragmentManager(), "year_month_day");
    }

    @OnClick(R.id.tv_yingye_type_select)
    public void onTvYingyeTypeSelectClicked() {
        // Stores the key for saving and the label for display; checkServiceOnlineData reads
        // licType rather than the label.
        CommonDialog.showCommonSelected(getActivity(), "请选择营业执照类型", getActivity().getResources().getStringArray(R.array.yingye_type_array), (key, value) -> {
            tvYingyeTypeSelect.setText(value);
            tvYingyeTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            licType = Constants.getYingYeTypeKey(value);
        });
    }

    @OnClick(R.id.tv_yingye_start_date_select)
    public void onTvYingyeStartDateSelectClicked() {
        mYingYeStartDialog.show(getActivity().getSupportFragmentManager(), "year_month_day");
    }

    @OnClick(R.id.tv_yingye_end_date_select)
    public void onTvYingyeEndDateSelectClicked() {
        mYingYEndDialog.show(getActivity().getSupportFragmentManager(), "year_month_day");
    }

    /**
     * Quick entry means regSource equals "3"; null or empty counts as normal entry.
     */
    private boolean isQsave() {
        return (!TextUtils.isEmpty(regSource) && regSource.equals("3"));
    }

}
