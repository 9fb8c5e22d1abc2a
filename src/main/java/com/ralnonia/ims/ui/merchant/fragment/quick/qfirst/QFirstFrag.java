/*
 * Drives the first page of a multi-page merchant form. It fills the inputs from a saved key-value
 * map, lets the user pick region, category and MCC from list dialogs, checks every field, and
 * hands the accepted values to the hosting QMerchantAddActivity before switching to the second
 * page. In "add" mode it reads and writes the activity's serializableMap. In "update" mode it
 * locks most inputs, restores from serializableMapShow or fetches the merchant detail, and on
 * submit writes both serializableMapShow and serializableMapUpdate. Presenter requests answer
 * through the *Success callbacks, which cache lists and chain into the next dialog: a province
 * pick requests cities, and the city answer opens the city dialog. The chosen MCC, together with
 * the merType key in the field map, decides which debit bounds checkInputParams enforces, while
 * the credit bounds come from a separate parameter request.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qfirst;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PermissionResult;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;
import com.ralnonia.ims.ui.merchant.activity.QMerchantAddActivity;
import com.ralnonia.ims.ui.merchant.adapter.AreaAdapter;
import com.ralnonia.ims.ui.merchant.adapter.CityAdapter;
import com.ralnonia.ims.ui.merchant.adapter.MccAdapter;
import com.ralnonia.ims.ui.merchant.adapter.MerTypeAdapter;
import com.ralnonia.ims.ui.merchant.adapter.ProvinceAdapter;
import com.ralnonia.ims.ui.merchant.bean.DayJyxeBean;
import com.ralnonia.ims.util.Constants;
import com.zhy.autolayout.AutoLinearLayout;

import exocr.engine.DataCallBack;
import exocr.engine.EngineManager;
import exocr.exocrengine.EXIDCardResult;
import exocr.idcard.IDCardManager;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view through QFirstContract.View. It is also the DataCallBack that
 * idEx passes to IDCardManager.recognize, so scan results arrive in onCardDetected, and the
 * OnDateSetListener set on the date dialog in initData, so picked dates arrive in onDateSet.
 */
public class QFirstFrag extends BaseFragment<QFirstPresenter, QFirstModel> implements QFirstContract.View, DataCallBack, OnDateSetListener {
    /**
     * dialog类型 省的集合
     */
    private final static int SHOW_PROVINCE = 1;
    /**
     * SHOW_PROVINCE, SHOW_CITY and SHOW_AREA select the list built by createDialog, and
     * SHOW_MERTYPE and SHOW_MCC select the list built by createTMDialog. Each builder checks only
     * its own codes, so a code from the other group yields a dialog with no list and no title set.
     */
    private final static int SHOW_CITY = 2;
    private final static int SHOW_AREA = 3;
    private static final int SHOW_MERTYPE = 11;
    private static final int SHOW_MCC = 12;
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R.id.et_merchant_short_name)
    EditText etMerchantShortName;
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.et_merchant_contact_phone)
    EditText etMerchantContactPhone;
    @BindView(R.id.et_yingye_number)
    EditText etYingyeNumber;
    @BindView(R.id.et_merchant_reg_address)
    EditText etMerchantRegAddress;
    @BindView(R.id.et_debit_discount)
    EditText etDebitDiscount;
    @BindView(R.id.et_credit_discount)
    EditText etCreditDiscount;
    @BindView(R.id.et_terminals)
    EditText etTerminals;
    @BindView(R.id.et_debit_discount_cap)
    EditText etDebitDiscountCap;
    @BindView(R.id.tv_mcc_select)
    TextView tvMccSelect;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_merchant_short_name)
    TextView tvMerchantShortName;
    @BindView(R.id.tv_merchant_province)
    TextView tvMerchantProvince;
    @BindView(R.id.tv_merchant_province_select)
    TextView tvMerchantProvinceSelect;
    @BindView(R.id.tv_merchant_city)
    TextView tvMerchantCity;
    @BindView(R.id.tv_merchant_city_select)
    TextView tvMerchantCitySelect;
    @BindView(R.id.tv_faren_name)
    TextView tvFarenName;
    @BindView(R.id.tv_faren_certificate)
    TextView tvFarenCertificate;
    @BindView(R.id.tv_certificate_date_select)
    TextView tvCertificateDateSelect;
    @BindView(R.id.tv_merchant_contact_phone)
    TextView tvMerchantContactPhone;
    @BindView(R.id.tv_yingye_number)
    TextView tvYingyeNumber;
    @BindView(R.id.tv_merchant_reg_address)
    TextView tvMerchantRegAddress;
    @BindView(R.id.tv_debit_discount_cap)
    TextView tvDebitDiscountCap;
    @BindView(R.id.tv_debit_discount)
    TextView tvDebitDiscount;
    @BindView(R.id.tv_credit_discount)
    TextView tvCreditDiscount;
    @BindView(R.id.tv_terminals)
    TextView tvTerminals;
    @BindView(R.id.tv_mcc)
    TextView tvMcc;
    @BindView(R.id.tv_merchant_type)
    TextView tvMerchantType;
    @BindView(R.id.tv_merchant_type_select)
    TextView tvMerchantTypeSelect;
    @BindView(R.id.tv_merchant_area)
    TextView tvMerchantArea;
    @BindView(R.id.tv_merchant_area_select)
    TextView tvMerchantAreaSelect;
    @BindView(R.id.cb_certificate_date)
    CheckBox cbCertificateDate;
    @BindView(R.id.tv_single_limit)
    TextView tvSingleLimit;
    @BindView(R.id.tv_single_limit_label)
    TextView tvSingleLimitLabel;
    @BindView(R.id.iv_swiping_iden_card)
    ImageView iv_swiping_iden_card;
    /**
     * Holds the values this page submits. checkInputParams rebuilds it, and the type and MCC
     * pickers write into it between checks. The rate-set switch reads merType from it.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Codes of the chosen province, city and area; the visible names live only in the select
     * TextViews. A province pick blanks city and cityArea, and a city pick blanks cityArea, so a
     * lower level never outlives a change above it.
     */
    private String city;
    private String province;
    private String mcc;
    private String cityArea;
    /**
     * merInId, status and flag are read from the activity's intent in initView. flag is compared
     * with "update" and "add" and steers both loading and submitting.
     */
    private String merInId;
    private String status;
    private String flag;
    /**
     * parentMcc holds the chosen category code and gates getMCC. merProp and realMark are copied
     * from the loaded map by initData and passed through unchanged by checkInputParams.
     */
    private String parentMcc;
    private String merProp;
    private String realMark;
    /**
     * Caches filled by the presenter callbacks and shown by the dialogs. Item clicks index into
     * the same list object the adapter was built from, so position maps straight to the clicked
     * entry.
     */
    private List<MerTypeBean.MerType> merTypeList = new ArrayList<>();
    private List<MccBean.Mcc> mccList = new ArrayList<>();
    private List<ProvinceBean.Province> mProvinceList = new ArrayList<>();
    private List<CityBean.City> mCityList = new ArrayList<>();
    private List<AreaBean.Area> mAreaList = new ArrayList<>();
    /**
     * Filled by citiysSuccess; initView requests it only while it is empty.
     */
    private List<String> mCitys = new ArrayList<>();
    /**
     * Left icon of the certificate-date checkbox. It is swapped between the pressed and normal
     * radio drawables wherever the checked state is set.
     */
    private Drawable drawable;
    /**
     * path and ocrCredNo come from the last ID-card scan or from the map initData restores, and
     * are submitted as id_path and ocrCredNo.
     */
    private String path;
    /**
     * Inclusive bounds that checkInputParams enforces. They stay 0.00 until an MCC pick or
     * getMccByIdSuccess fills the debit ones and getParamValueSuccess fills the credit ones. Until
     * then only a value parsing to 0 passes; for example, "0.5" is rejected as out of range.
     */
    private double lowDebitRate = 0.00;
    private double topDebitRate = 0.00;
    private double lowCreditRate = 0.00;
    private double topCreditRate = 0.00;
    private double lowDebitTop = 0.00;
    private double topDebitTop = 0.00;
    /**
     * 微信的最高最低
     */
    private double wxLowRate = 0.00;
    private double wxHighRate = 0.00;
    /**
     * 支付宝的最高最低
     */
    private double zfbLowRate = 0.00;
    private double zfbHighRate = 0.00;
    /**
     * Built in initData, so showCerDateDialog works only after initData has run.
     */
    private TimePickerDialog mDialogYearMonthDay;
    private String ocrCredNo;


    /**
     * Layout inflated for this page; every BindView id above must exist in it.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_q_first;
    }


    /**
     * Sets the page up in a fixed order: read the intent extras, start the ID-card engine, then
     * lock and load the fields for update or load the saved values for add. Last, it requests the
     * reference lists and the bounds this page checks against.
     */
    @Override
    public void initView() {
        // If an extra is absent, flag matches neither branch below. An unknown flag, or update
        // with an empty merInId, skips initData.
        merInId = getActivity().getIntent().getStringExtra("merInId");
        status = getActivity().getIntent().getStringExtra("merStatus");
        flag = getActivity().getIntent().getStringExtra("flag");
        //初始化扫身份证引擎
        EngineManager.getInstance().initEngine(getActivity());
//如果是update
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            //disable 商户名称  商户简称
            etMerchantName.setEnabled(false);
            // Each locked input is also recolored threeblack so it reads as fixed; the same pair
            // of calls repeats for every field below.
            etMerchantName.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            etMerchantShortName.setEnabled(false);
            etMerchantShortName.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //不可点击
            tvMerchantProvinceSelect.setEnabled(false);
            tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            tvMerchantCitySelect.setEnabled(false);
            tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            tvMerchantAreaSelect.setEnabled(false);
            tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //证件有效期
            tvCertificateDateSelect.setEnabled(false);
            tvCertificateDateSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            cbCertificateDate.setEnabled(false);
            cbCertificateDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //联系电话
            etMerchantContactPhone.setEnabled(false);
            etMerchantContactPhone.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //营业执照号
            etYingyeNumber.setEnabled(false);
            etYingyeNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //注册地址
            etMerchantRegAddress.setEnabled(false);
            etMerchantRegAddress.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //申请终端数量
            etTerminals.setEnabled(false);
            etTerminals.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //法人姓名
            etFarenName.setEnabled(false);
            etFarenName.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //证件号码
            etCertificateNumber.setEnabled(false);
            etCertificateNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //身份证圆点
            iv_swiping_iden_card.setVisibility(View.GONE);
            //商户类别
            tvMerchantTypeSelect.setEnabled(false);
            tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            //MCC
            tvMccSelect.setEnabled(false);
            tvMccSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            // The local map shadows the field map, so the field is not touched here. A non-empty
            // saved map is used as it stands, and no detail request is made.
            SerializableMap serializableMap = ((QMerchantAddActivity) getActivity()).serializableMapShow;
            Map<String, String> map = serializableMap.getMap();
            LogUtil.showLog("map=====" + map);
            //商户状态为02时省市区不可点击

                if ("02".equals(status)) {
                    // In status "02" the region selectors also become unclickable, on top of being
                    // disabled above.
                    tvMerchantProvinceSelect.setClickable(false);
                    tvMerchantCitySelect.setClickable(false);
                    tvMerchantAreaSelect.setClickable(false);
                }

            //如果map不为空
            if (!map.isEmpty()) {
                initData(map);
            } else {
                // No saved values yet, so the merchant is fetched by id. getMerchDetailSuccess
                // stores the answer in serializableMapShow and then calls initData.
                mPresenter.getMerchDetail(merInId, "0");
            }


        } else if ("add".equals(flag)) {
            SerializableMap serializableMap = ((QMerchantAddActivity) getActivity()).serializableMap;
            Map<String, String> map = serializableMap.getMap();
            // A null map skips initData, and with it the date dialog and checkbox listener that
            // initData builds.
            if (map != null) {
                initData(map);
            }
        }

        // Provinces must be cached before the province selector does anything; onViewClicked
        // ignores taps on it while this list is empty.
        if (mProvinceList.isEmpty()) {
            mPresenter.province();
        }
        if (mCitys.isEmpty()) {
            mPresenter.citys();
        }
        //请求贷记卡费率上限下限
        Map<String, String> pramap = new HashMap<>();
        // The id fastCreditRate asks for the credit-rate bounds; getParamValueSuccess reads
        // lowRate and topRate from the answer.
        pramap.put("id","fastCreditRate");
        mPresenter.getParamValue(pramap);
        //查看单日交易额
        mPresenter.getDayJyxe();
    }

    //扫身份证识别
    public void idEx() {
        // Hides the logo and photo, then starts recognition with this fragment as the callback, so
        // the result arrives in onCardDetected. It is called only after onViewClicked has been
        // granted the camera and storage permissions.
        IDCardManager.getInstance().setShowLogo(false);
        IDCardManager.getInstance().setShowPhoto(false);
        IDCardManager.getInstance().recognize(this, getActivity());//注意第一个参数
    }

    //初始化数据
    private void initData(Map<String, String> map_init) {
        // Copies a saved key-value map into the inputs and into the fields that back them. It runs
        // from initView and again from both fetch callbacks, so it must stay repeatable: each call
        // rebuilds the date dialog and reattaches the checkbox listener.
        LogUtil.showLog("这是第一页初始化的数据:" + map_init.toString());
        mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)   //显示样式
                .setCallBack(this)
                .build();
        //监听
        setListener();
        //商户名称
        etMerchantName.setText(MapUtil.getString(map_init, "merName"));
        //商户简称
        etMerchantShortName.setText(MapUtil.getString(map_init, "merNameAbbr"));
        //商户所属省份
        tvMerchantProvinceSelect.setText(MapUtil.getString(map_init, "provinceName"));
        // flag is non-null here because initData is reached only in add or update mode. In add
        // mode the restored selectors get black text, while update mode keeps the threeblack that
        // initView set.
        if (flag.equals("add")) {
            tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }
        province = MapUtil.getString(map_init, "province");
        //商户所属城市
        tvMerchantCitySelect.setText(MapUtil.getString(map_init, "cityName"));
        if (flag.equals("add")) {
            tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }
        city = MapUtil.getString(map_init, "city");
        //商户城区
        tvMerchantAreaSelect.setText(MapUtil.getString(map_init, "cityAreaName"));
        cityArea = MapUtil.getString(map_init, "cityArea");
        if (flag.equals("add")) {
            tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }
        //法人信息
        etFarenName.setText(MapUtil.getString(map_init, "credPeople"));
        etCertificateNumber.setText(MapUtil.getString(map_init, "credNo"));
        //联系电话
        etMerchantContactPhone.setText(MapUtil.getString(map_init, "contactPhone"));
        //证件有效期
        String time = MapUtil.getString(map_init, "credTime");
        // 99999999 is the value checkInputParams stores when the checkbox is checked, so it
        // restores the checked state with an empty, disabled date field.
        if ("99999999".equals(time)) {
            tvCertificateDateSelect.setText("");
            tvCertificateDateSelect.setHint("");
            tvCertificateDateSelect.setEnabled(false);
            cbCertificateDate.setChecked(true);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_pressed);
        } else {
            tvCertificateDateSelect.setEnabled(true);
            cbCertificateDate.setChecked(false);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_normal);
            // Converts the stored form to the display form, e.g. "20301231" becomes "2030-12-31".
            // checkInputParams does the reverse.
            tvCertificateDateSelect.setText(DateUtil.format(DateUtil.parseDate(time, "yyyyMMdd"), "yyyy-MM-dd"));
        }
        // Bounds must be set before setCompoundDrawables, which draws a drawable only within the
        // bounds it already has.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cbCertificateDate.setCompoundDrawables(drawable, null, null, null);

        //营业执照号
        etYingyeNumber.setText(MapUtil.getString(map_init, "licNum"));
        //商户地址
        etMerchantRegAddress.setText(MapUtil.getString(map_init, "regAddr"));
        //实名标记  商户属性
        merProp = MapUtil.getString(map_init, "merProp");
        realMark = MapUtil.getString(map_init, "realMark");
        //商户类别
        tvMerchantTypeSelect.setText(MapUtil.getString(map_init, "parentMccName"));
        // Restoring parentMcc lets getMCC open without a new category pick.
        parentMcc = MapUtil.getString(map_init, "parentMcc");
        // The stored rate category (merType) goes into the field map, where the rate-set switch reads it.
        map.put("merType", MapUtil.getString(map_init, "merType"));
        if (flag.equals("add")) {
            tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }

        //MCC
        tvMccSelect.setText(MapUtil.getString(map_init, "mccName"));
        // In update mode the bounds for the saved MCC are fetched by id, because no list pick will
        // set them. getMccByIdSuccess chooses the set by merType, which must already be in the
        // field map, as the put just above ensures.
        mcc = MapUtil.getString(map_init, "mcc");
        //update模式且mccList为空时查询MCC
        if (mccList.isEmpty() && !TextUtils.isEmpty(flag) && flag.equals("update")) {
            mPresenter.getMccById(map_init.get("mcc"));
        }
        if (flag.equals("add")) {
            tvMccSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }
        //借记卡费率
        etDebitDiscount.setText(map_init.get("debitRate"));
        etDebitDiscountCap.setText(map_init.get("debitTop"));
        //贷记卡费率
        etCreditDiscount.setText(map_init.get("creditRate"));
        //终端申请数量
        etTerminals.setText(map_init.get("termNum"));

        // Restores the scan results, so revisiting the page submits the earlier photo path and
        // number.
        path = MapUtil.getString(map_init, "id_path");
        ocrCredNo = MapUtil.getString(map_init, "ocrCredNo");
        //update展示单日交易额
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            // In update mode the daily amount comes from jjJyxeDay in the map; getDayJyxeSuccess
            // writes it only in add mode.
            tvSingleLimit.setText(MapUtil.getString(map_init,"jjJyxeDay",""));
        }


    }



    /**
     * Checking the box clears and disables the date field and swaps the icon. Unchecking
     * re-enables the field with a hint but does not restore the earlier date, so one must be
     * picked again before checkInputParams accepts the page. The setChecked calls inside repeat
     * the current state, which does not fire the listener again.
     */
    private void setListener() {
        //证件有效期
        cbCertificateDate.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                tvCertificateDateSelect.setText("");
                tvCertificateDateSelect.setHint("");
                tvCertificateDateSelect.setEnabled(false);
                cbCertificateDate.setChecked(true);
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_pressed);
            } else {
                tvCertificateDateSelect.setHint("点击选择日期");
                tvCertificateDateSelect.setEnabled(true);
                cbCertificateDate.setChecked(false);
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_normal);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbCertificateDate.setCompoundDrawables(drawable, null, null, null);
        });
    }

    /**
     * Opens the category list from the cache, or fetches it first. In that case
     * getMerTypeListSuccess opens the dialog, so an empty answer opens nothing.
     */
    private void getMerType() {
        if (merTypeList.isEmpty()) {
            mPresenter.getMerTypeList();
        } else {
            createTMDialog(SHOW_MERTYPE);
        }
    }

    /**
     * An MCC can only be picked after a merchant category is chosen (or restored by initData). The
     * list is cached until the category changes.
     */
    private void getMCC() {
        // An empty parentMcc means no category yet, and the MCC list is requested per category.
        if (TextUtils.isEmpty(parentMcc)) {
            LogUtil.showToast(getActivity(), "请先选择商户类别！");
        } else {
            if (mccList.isEmpty()) {
                // getMccListSuccess fills the cache and opens the dialog.
                mPresenter.getMccList(parentMcc);
            } else {
                createTMDialog(SHOW_MCC);
            }
        }
    }

    /**
     * 检查参数是否完整
     */
    public boolean checkInputParams() {
        // Checks the fields in display order and stops at the first failure with a toast,
        // returning false; the map then holds only the fields accepted before it. Clearing first
        // also drops merType, which no step here puts back, so an MCC picked after a check reads
        // an empty merType.
        map.clear();
        boolean valid = true;
        //商户名称
        String merName = getEditText(etMerchantName);
        if (TextUtils.isEmpty(merName)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请填写商户名称");
            return valid;
        }
        map.put("merName", merName);
        //商户简称
        String merNameAbbr = getEditText(etMerchantShortName);
        if (TextUtils.isEmpty(merNameAbbr)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请填写商户简称");
            return valid;
        }
        map.put("merNameAbbr", merNameAbbr);
        //商户所在省
        if (TextUtils.isEmpty(province)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请选择所属省份");
            return valid;
        }
        map.put("province", province);
        map.put("provinceName", getTextView(tvMerchantProvinceSelect));
        //商户所在市
        if (TextUtils.isEmpty(city)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请选择所属城市");
            return valid;
        }
        map.put("city", city);
        map.put("cityName", getTextView(tvMerchantCitySelect));
        //商户地区
        if (TextUtils.isEmpty(cityArea)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请选择所属区域");
            return valid;
        }
        map.put("cityArea", cityArea);
        map.put("cityAreaName", getTextView(tvMerchantAreaSelect));
        //法人姓名
        String credPeople = getEditText(etFarenName);
        if (TextUtils.isEmpty(credPeople)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请填写法人姓名");
            return valid;
        }
        map.put("credPeople", credPeople);
        //法人证件号码
        String credNo = getEditText(etCertificateNumber);
        // The number must be non-empty and must also pass IDCardUtil.isIDCard.
        if (TextUtils.isEmpty(credNo)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请填写法人证件号码");
            return valid;
        } else if (!IDCardUtil.isIDCard(credNo)) {
            valid = false;
            LogUtil.showToast(getActivity(), "证件号码不正确");
            return valid;
        }
        map.put("credNo", credNo);

        //证件日期
        if (cbCertificateDate.isChecked()) {
            // A checked box stores 99999999 in place of a date, the value initData turns back into
            // a checked box.
            map.put("credTime", "99999999");
        } else {
            String credTime = getTextView(tvCertificateDateSelect);
            if (TextUtils.isEmpty(credTime)) {
                LogUtil.showToast(getActivity(), "请选择证件有效期");
                return false;
            }
            // Turns the picked display form yyyy-MM-dd back into the stored yyyyMMdd by dropping
            // the two dashes.
            map.put("credTime", DateUtil.format(DateUtil.parseDate(credTime, "yyyy-MM-dd"), "yyyyMMdd"));
        }

        //联系方式
        String contactPhone = getEditText(etMerchantContactPhone);
        // Only the length is checked: exactly 11 characters passes, while 10 or 12 fails.
        if (TextUtils.isEmpty(contactPhone)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请填写联系方式");
            return valid;
        } else if (contactPhone.length() != 11) {
            valid = false;
            LogUtil.showToast(getActivity(), "联系方式不正确");
            return valid;
        }
        map.put("contactPhone", contactPhone);

        //营业执照号
        String licNum = getEditText(etYingyeNumber);
        if (TextUtils.isEmpty(licNum)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请填写营业执照号");
            return valid;
        }
        map.put("licNum", licNum);

        //注册地址
        String regAddr = getEditText(etMerchantRegAddress);
        if (TextUtils.isEmpty(regAddr)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请填写注册地址");
            return valid;
        }
        map.put("regAddr", regAddr);

        //商户类别
        String parentMccName = getTextView(tvMerchantTypeSelect);
        // Category and MCC are checked by their visible names. A missing one also opens the
        // matching picker, so the user can choose right away.
        if (TextUtils.isEmpty(parentMccName)) {
            valid = false;
            LogUtil.showToast(getActivity(), "请选择商户类别");
            getMerType();
            return valid;
        }
        map.put("parentMccName", parentMccName);
        map.put("parentMcc", parentMcc);

        //MCC
        String mcc_name = getTextView(tvMccSelect);
        if (TextUtils.isEmpty(mcc_name)) {
            valid = false;
            getMCC();
            LogUtil.showToast(getActivity(), "请选择MCC");
            return valid;
        }
        map.put("mccName", mcc_name);
        map.put("mcc", mcc);

        //储蓄卡费率
        String debitDis = getEditText(etDebitDiscount);
        LogUtil.showLog(debitDis + "-" + lowDebitRate + "-" + topDebitRate);
        // Both bounds are inclusive. With lowDebitRate 0.38 and topDebitRate 0.6, "0.6" passes and
        // "0.61" fails, and focus moves to the failing field.
        if (TextUtils.isEmpty(debitDis)) {
            etDebitDiscount.requestFocus();
            valid = false;
            LogUtil.showToast(getActivity(), "借记扣率不能为空");
            return valid;
        } else if (Double.parseDouble(debitDis) < lowDebitRate || Double.parseDouble(debitDis) > topDebitRate) {
            etDebitDiscount.requestFocus();
            valid = false;
            LogUtil.showToast(getActivity(), "借记扣率超出范围");
            return valid;
        }
        map.put("debitRate", debitDis);
        //储蓄卡封顶金额

        String debitDisCap = getEditText(etDebitDiscountCap);
        // The cap has its own bounds, lowDebitTop to topDebitTop, which the same MCC pick sets
        // together with the rate bounds.
        if (TextUtils.isEmpty(debitDisCap)) {
            etDebitDiscountCap.requestFocus();
            valid = false;
            LogUtil.showToast(getActivity(), "借记封顶额不能为空");
            return valid;
        } else if (Double.parseDouble(debitDisCap) < lowDebitTop || Double.parseDouble(debitDisCap) > topDebitTop) {
            etDebitDiscountCap.requestFocus();
            valid = false;
            LogUtil.showToast(getActivity(), "借记封顶额超出范围");
            return valid;
        }
        map.put("debitTop", debitDisCap);

        //信用卡费率
        String creditDis = getEditText(etCreditDiscount);
        // Credit bounds come from getParamValueSuccess, not from the MCC, and stay 0.00 if that
        // answer never filled them. The credit cap has no input; a fixed 99999999 is stored for
        // creditTop after this check.
        LogUtil.showLog(creditDis + "-" + lowCreditRate + "-" + topCreditRate);
        if (TextUtils.isEmpty(creditDis)) {
            etCreditDiscount.requestFocus();
            valid = false;
            LogUtil.showToast(getActivity(), "贷记扣率不能为空");
            return valid;
        } else if (Double.parseDouble(creditDis) < lowCreditRate || Double.parseDouble(creditDis) > topCreditRate) {
            etCreditDiscount.requestFocus();
            valid = false;
            LogUtil.showToast(getActivity(), "贷记扣率超出范围");
            return valid;
        }
        map.put("creditRate", creditDis);
        //信用卡封顶金额
        map.put("creditTop", "99999999");
        //申请终端数量
        String terminalNo = getEditText(etTerminals);
        // The count must parse to 1 or 2: "2" passes, while "0" and "3" fail.
        if (TextUtils.isEmpty(terminalNo)) {
            etTerminals.requestFocus();
            valid = false;
            LogUtil.showToast(getActivity(), "请填写终端申请数量");
            return valid;
        } else if (Integer.parseInt(terminalNo) < 1 || Integer.parseInt(terminalNo) > 2) {
            valid = false;
            etTerminals.requestFocus();
            LogUtil.showToast(getActivity(), "终端申请数量超出范围");
            return valid;
        }
        map.put("termNum", terminalNo);
        // The remaining values are carried over from initData, with display names looked up
        // through Constants. merInId is added only in update mode.
        map.put("merProp", merProp);
        map.put("merPropName", Constants.getMerchantPropValue(merProp));
        map.put("realMark", realMark);
        map.put("realMarkName", Constants.getMerchantRealMarkValue(realMark));
        map.put("openingTime", "0");
        if ("update".equals(flag)) {
            map.put("merInId", merInId);
        }
        // These come from the last scan or from initData.
        map.put("id_path", path);
        map.put("ocrCredNo", ocrCredNo);
        return valid;
    }

    /**
     * Caches provinces for the province selector. Unlike the city and area callbacks it opens no
     * dialog, since initView requests it rather than a tap.
     */
    @Override
    public void provinceSuccess(List<ProvinceBean.Province> list) {
        if (list != null && !list.isEmpty()) {
            mProvinceList.clear();
            mProvinceList.addAll(list);
        }
    }


    /**
     * Runs after a tap on the city selector or after a province pick. It replaces the cached
     * cities and opens their list; a null or empty answer keeps the old cache and opens nothing.
     */
    @Override
    public void citySuccess(List<CityBean.City> list) {
        if (list != null && !list.isEmpty()) {
            mCityList.clear();
            mCityList.addAll(list);
            createDialog(SHOW_CITY);
        }
    }

    /**
     * Same pattern for areas, after a city pick or a tap on the area selector.
     */
    @Override
    public void areaSuccess(List<AreaBean.Area> list) {
        if (list != null && !list.isEmpty()) {
            mAreaList.clear();
            mAreaList.addAll(list);
            createDialog(SHOW_AREA);
        }
    }


    /**
     * Turns the bean into a flat string map by serializing it with Gson and passing the JSON to
     * MapUtil.toMap. It stores that map as the activity's display map and fills the form from it.
     */
    @Override
    public void merBaseSuccess(MerchantBaseBean.MerchBaseBean baseBean) {
        if (baseBean != null) {

            //json转map
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            //先将json转为字符串
            String jsobStr = gson.toJson(baseBean);
            Map<String, String> mapR;
            mapR = MapUtil.toMap(jsobStr);
            //保存
            LogUtil.showLog("成功>>>>>>>>>>>>>：" + mapR.toString());
            ((QMerchantAddActivity) getActivity()).serializableMapShow.setMap(mapR);
            initData(((QMerchantAddActivity) getActivity()).serializableMapShow.getMap());
        }
    }

    /**
     * Caches the city names from mPresenter.citys. While the list is non-empty, initView does not
     * request it again.
     */
    @Override
    public void citiysSuccess(List<String> citys) {
        if (citys != null && !citys.isEmpty()) {
            mCitys.clear();
            mCitys.addAll(citys);
        }
    }


    /**
     * Builds a list dialog for categories or MCCs. A category pick stores parentMcc and clears the
     * MCC cache and text, so getMCC fetches MCCs for the new category. An MCC pick chooses the
     * debit bounds by the merType in the field map: empty or 000 uses the Bz set, 100 the Yh set
     * and 200 the Jm set, while any other value leaves the bounds as they were.
     */
    private void createTMDialog(int type) {
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        //关闭dialog
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        //商户类别
        if (type == SHOW_MERTYPE) {
            tv_title.setText(tvMerchantTypeSelect.getHint());
            MerTypeAdapter adapter = new MerTypeAdapter(merTypeList, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        } else if (type == SHOW_MCC) {
            tv_title.setText(tvMccSelect.getHint());
            MccAdapter adapter = new MccAdapter(mccList, getActivity(), R.layout.bind_debit_card_province_item);
            lv.setAdapter(adapter);
        }
        lv.setOnItemClickListener((adapterView, view, position, id) -> {
            //商户类别
            if (type == SHOW_MERTYPE) {
                MerTypeBean.MerType merType = merTypeList.get(position);
                tvMerchantTypeSelect.setText(merType.getDescription());
                tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // The code goes into parentMcc for getMCC and for the parentMcc entry
                // checkInputParams submits.
                parentMcc = merType.getValue();
                map.put("parentMccName", merType.getDescription());
                map.put("parentMcc", merType.getValue());
                //清空上一次mccList的旧数据
                mccList.clear();
                // An empty MCC text also makes checkInputParams ask for a new MCC.
                tvMccSelect.setText("");
            } else if (type == SHOW_MCC) {
                MccBean.Mcc mcc_bean = mccList.get(position);
                tvMccSelect.setText(mcc_bean.getName());
                tvMccSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // initData fills merType from the saved values. Once checkInputParams has cleared
                // the map it is empty here, and the Bz set applies.
                String merType = MapUtil.getString(map, "merType");
                LogUtil.showLog(">>>>>>>>>>>>>>>>>>>:" + merType);
                if (TextUtils.isEmpty(merType)) {
                    setBzRateValues(mcc_bean);
                } else {
                    switch (merType) {
                        case "000":
                            setBzRateValues(mcc_bean);
                            break;
                        case "100":
                            setYhRateValues(mcc_bean);
                            break;
                        case "200":
                            setJmRateValues(mcc_bean);
                            break;
                        default:
                            break;
                    }
                }
                // mcc keeps the code while the selector shows the name; both are also written to
                // the field map.
                mcc = mcc_bean.getId();
                map.put("mccName", mcc_bean.getName());
                map.put("mcc", mcc_bean.getId());
            }
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 生成dialog
     */
    private void createDialog(final int type) {
        // Builds the province, city or area list dialog from the cache for that level. Each pick
        // sets the code field, blanks the levels below it and asks the presenter for the next
        // level, whose callback opens the next dialog; an area pick ends the chain.
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        //关闭dialog
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv_bank = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_PROVINCE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_province));
            ProvinceAdapter provinceAdapter = new ProvinceAdapter(mProvinceList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(provinceAdapter);
        }
        if (type == SHOW_CITY) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_city));
            CityAdapter cityAdapter = new CityAdapter(mCityList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(cityAdapter);
        }
        if (type == SHOW_AREA) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_area));
            AreaAdapter areaAdapter = new AreaAdapter(mAreaList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(areaAdapter);
        }
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
            //商户所属省份
            if (type == SHOW_PROVINCE) {
                ProvinceBean.Province prov = mProvinceList.get(position);
                tvMerchantProvinceSelect.setText(prov.getProvinceName());
                tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // The code, not the name, feeds the city request and the later check.
                province = prov.getProvince();
                //清空上一次城市和城区
                tvMerchantCitySelect.setText("");
                city = "";
                tvMerchantAreaSelect.setText("");
                cityArea = "";
                mPresenter.city(province);

            }
            //商户所属城市
            if (type == SHOW_CITY) {
                CityBean.City cityB = mCityList.get(position);
                tvMerchantCitySelect.setText(cityB.getCityName());
                tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                city = cityB.getCity();
                //清空城区
                tvMerchantAreaSelect.setText("");
                cityArea = "";
                // A city pick blanks only the area; the province stays.
                mPresenter.area(city);
            }
            //商户所属城区
            if (type == SHOW_AREA) {
                AreaBean.Area areaA = mAreaList.get(position);
                tvMerchantAreaSelect.setText(areaA.getName());
                tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // An area pick requests nothing further and just closes the dialog.
                cityArea = areaA.getCode();
            }
            dialog.dismiss();
        });

        dialog.setContentView(layout);
        dialog.show();
    }



    /**
     * Shows the Bz debit rate and cap ranges as hints through discount_low_high, and copies them
     * into the bounds checkInputParams uses.
     */
    private void setBzRateValues(MccBean.Mcc mcc) {
        etDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getBzLowDebitRate()), String.valueOf(mcc.getBzTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getBzLowDebitTop()), String.valueOf(mcc.getBzTopDebitTop())));
        lowDebitRate = mcc.getBzLowDebitRate();
        topDebitRate = mcc.getBzTopDebitRate();
        lowDebitTop = mcc.getBzLowDebitTop();
        topDebitTop = mcc.getBzTopDebitTop();

    }

    /**
     * Same as setBzRateValues, using the Yh fields of the MCC.
     */
    private void setYhRateValues(MccBean.Mcc mcc) {
        etDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getYhLowDebitRate()), String.valueOf(mcc.getYhTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getYhLowDebitTop()), String.valueOf(mcc.getYhTopDebitTop())));
        lowDebitRate = mcc.getYhLowDebitRate();
        topDebitRate = mcc.getYhTopDebitRate();
        lowDebitTop = mcc.getYhLowDebitTop();
        topDebitTop = mcc.getYhTopDebitTop();
    }

    /**
     * The 200 set: debit rate and cap bounds, as the 000 and 100 sets; the credit bounds stay those
     * of fastCreditRate.
     */
    private void setJmRateValues(MccBean.Mcc mcc) {
        etDebitDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getJmLowDebitRate()), String.valueOf(mcc.getJmTopDebitRate())));
        etDebitDiscountCap.setHint(getString(R.string.discount_low_high, String.valueOf(mcc.getJmLowDebitTop()), String.valueOf(mcc.getJmTopDebitTop())));
        lowDebitRate = mcc.getJmLowDebitRate();
        topDebitRate = mcc.getJmTopDebitRate();
        lowDebitTop = mcc.getJmLowDebitTop();
        topDebitTop = mcc.getJmTopDebitTop();
    }

    /**
     * Finishes the hosting activity before passing the back press on to the base class.
     */
    @Override
    public void onBackPressed() {
        getActivity().finish();
        super.onBackPressed();
    }

    /**
     * Caches categories and opens their list; getMerType reaches the presenter only while this
     * cache is empty.
     */
    @Override
    public void getMerTypeListSuccess(List<MerTypeBean.MerType> list) {
        if (list != null && !list.isEmpty()) {
            merTypeList.clear();
            merTypeList.addAll(list);
            createTMDialog(SHOW_MERTYPE);
        }
    }


    /**
     * Replaces the cached MCCs for the current parentMcc and opens the list.
     */
    @Override
    public void getMccListSuccess(List<MccBean.Mcc> list) {
        if (list != null && !list.isEmpty()) {
            mccList.clear();
            mccList.addAll(list);
            LogUtil.showLog(mccList + "");
            createTMDialog(SHOW_MCC);
        }
    }

    /**
     * The label always comes from the answer. The amount, suffixed with 元, is shown only in add
     * mode, since initData shows the stored jjJyxeDay in update mode.
     */
    @Override
    public void getDayJyxeSuccess(DayJyxeBean bean) {
        tvSingleLimitLabel.setText(bean.getDayJyxeName());
        if ("add".equals(flag)) {
            tvSingleLimit.setText(bean.getDayJyxe()+"元");
        }
    }



    /**
     * Flattens the merchant detail from its merchBase and pos parts into one string map, under the
     * keys initData reads, plus settlement-bank keys this page does not show. The local map
     * shadows the field map. It is stored as the activity's display map before initData fills the
     * form from it.
     */
    @Override
    public void getMerchDetailSuccess(MerchBusinessInfoBean merchListInfoBean) {
        Map<String, String> map = new HashMap<>();
        //保存对象
        map.put("merName", merchListInfoBean.getMerchBase().getMerName());
        map.put("merNameAbbr", merchListInfoBean.getMerchBase().getMerNameAbbr());
        map.put("province", merchListInfoBean.getMerchBase().getProvince());
        map.put("provinceName", merchListInfoBean.getMerchBase().getProvinceName());
        map.put("city", merchListInfoBean.getMerchBase().getCity());
        map.put("cityName", merchListInfoBean.getMerchBase().getCityName());
        map.put("cityArea", merchListInfoBean.getMerchBase().getCityArea());
        map.put("cityAreaName", merchListInfoBean.getMerchBase().getCityAreaName());
        map.put("credPeople", merchListInfoBean.getMerchBase().getCredPeople());
        map.put("credNo", merchListInfoBean.getMerchBase().getCredNo());
        map.put("credTime", merchListInfoBean.getMerchBase().getCredTime());
        map.put("contactPhone", merchListInfoBean.getMerchBase().getContactPhone());
        map.put("licNum", merchListInfoBean.getMerchBase().getLicNum());
        map.put("regAddr", merchListInfoBean.getMerchBase().getRegAddr());
        //商户类别
        map.put("parentMccName", merchListInfoBean.getPos().getParentMccName());
        map.put("parentMcc", merchListInfoBean.getPos().getParentMcc());
        //MCC
        map.put("mccName", merchListInfoBean.getPos().getMccName());
        map.put("mcc", merchListInfoBean.getPos().getMcc());
        //借记卡费率
        map.put("debitRate", merchListInfoBean.getPos().getDebitRate());
        //借记卡封顶额
        map.put("debitTop", merchListInfoBean.getPos().getDebitTop());
        //贷记卡费率
        map.put("creditRate", merchListInfoBean.getPos().getCreditRate());
        map.put("creditTop", merchListInfoBean.getPos().getCreditTop());
        //申请终端数量
        map.put("termNum", merchListInfoBean.getPos().getTermNum());
        //结算卡信息  银行卡名称
        map.put("bankCardName", merchListInfoBean.getMerchBase().getBankCardName());

        map.put("settleCredNo", merchListInfoBean.getMerchBase().getSettleCredNo());
        //开户行卡号
        map.put("bankCard", merchListInfoBean.getMerchBase().getBankCard());
        //开户行 开户行省份
        map.put("bankProvince", merchListInfoBean.getMerchBase().getBankProvince());
        map.put("bankProvinceName", merchListInfoBean.getMerchBase().getBankProvinceName());
        //商户开户城市
        map.put("bankCity", merchListInfoBean.getMerchBase().getBankCity());
        map.put("bankCityName", merchListInfoBean.getMerchBase().getBankCityName());
        //商户开户城区
        map.put("bankCityArea", merchListInfoBean.getMerchBase().getBankCityArea());
        map.put("bankCityAreaName", merchListInfoBean.getMerchBase().getBankCityAreaName());
        //商户开户总行支行
        map.put("headBankNo", merchListInfoBean.getMerchBase().getHeadBankNo());
        map.put("headBankNoName", merchListInfoBean.getMerchBase().getHeadBankNoName());

        //商户所属支行
        map.put("openBankChild", merchListInfoBean.getMerchBase().getOpenBankChild());
        map.put("openBankChildName", merchListInfoBean.getMerchBase().getOpenBankChildName());
        // merType is included so initData copies it into the field map, where getMccByIdSuccess
        // reads it.
        map.put("merType", merchListInfoBean.getPos().getMerType());
        map.put("jjJyxeDay",merchListInfoBean.getPos().getJjJyxeDay());
        ((QMerchantAddActivity) getActivity()).serializableMapShow.setMap(map);
        initData(((QMerchantAddActivity) getActivity()).serializableMapShow.getMap());
    }

    /**
     * Chooses the debit bounds for the saved MCC by the merType in the field map, treating an
     * empty value as 000. A null MCC or an unknown merType leaves the bounds unchanged.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void getMccByIdSuccess(MccBean.Mcc mcc) {
        if (mcc != null) {
            LogUtil.showLog("getMccByIdSuccess查询成功"+mcc.getBzLowDebitRate());
            String merType = MapUtil.getString(map, "merType");
            if (TextUtils.isEmpty(merType)) {
                merType = "000";
            }
            switch (merType) {
                case "000":
                    setBzRateValues(mcc);
                    break;
                case "100":
                    setYhRateValues(mcc);
                    break;
                case "200":
                    setJmRateValues(mcc);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getParamValueSuccess(Map<String, String> map) {
        // A null or empty answer keeps both credit bounds as they were and shows a toast.
        // Otherwise lowRate and topRate set the bounds and the hint; for example, an answer
        // holding only topRate "0.6" gives the range 0.55 to 0.6.
        if (map != null && !map.isEmpty()){
            // Missing keys fall back to 0.55 and 1.0.
            lowCreditRate = MapUtil.getDouble(map,"lowRate",0.55);
            topCreditRate = MapUtil.getDouble(map,"topRate",1.0);
            etCreditDiscount.setHint(getString(R.string.discount_low_high, String.valueOf(lowCreditRate), String.valueOf(topCreditRate)));
        }else {
            LogUtil.showToast(getContext(),"贷记扣率范围获取失败！");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Routes taps on the bound views. Each selector checks the levels above it first, the next
     * button moves on only when checkInputParams passes, and the scan icon asks for camera and
     * storage permissions before scanning.
     */
    @OnClick({R.id.tv_certificate_date_select, R.id.tv_merchant_province_select, R.id.tv_merchant_city_select, R.id.tv_merchant_area_select, R.id.tv_merchant_type_select, R.id.btn_next, R.id.tv_mcc_select, R.id.iv_swiping_iden_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_date_select:
                showCerDateDialog();
                break;
            case R.id.tv_merchant_province_select:
                // Without cached provinces the tap does nothing.
                if (mProvinceList != null && !mProvinceList.isEmpty()) {
                    createDialog(SHOW_PROVINCE);
                }
                break;
            case R.id.tv_merchant_city_select:
                if (TextUtils.isEmpty(province)) {
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                } else {
                    // Always asks the presenter, so the city list is fetched afresh on each tap;
                    // citySuccess opens the dialog.
                    mPresenter.city(province);
                }

                break;
            case R.id.tv_merchant_area_select:
                if (TextUtils.isEmpty(province)) {
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                } else if (TextUtils.isEmpty(city)) {
                    LogUtil.showToast(getActivity(), "请先选择所属城市");
                } else {
                    mPresenter.area(city);
                }
                break;
            case R.id.tv_merchant_type_select:
                getMerType();
                break;
            case R.id.btn_next:
                // The next page is shown only after the map has been handed to the activity. In
                // update mode the same map is passed to both the display holder and the update
                // holder.
                if (checkInputParams()) {
                    LogUtil.showLog("提交的时候数据：" + map.toString());
                    //判断是否展示模式，还是提交模式
                    if ("update".equals(flag)) {
                        //设置第一页展示--Map
                        ((QMerchantAddActivity) getActivity()).serializableMapShow.setMap(map);
                        //设置提交商户资料的Map
                        ((QMerchantAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                    } else {
                        ((QMerchantAddActivity) getActivity()).serializableMap.setMap(map);
                    }
                    ((QMerchantAddActivity) getActivity()).changeFragmentPosition(QMerchantAddActivity.MerchantEnum.Q_SECOND_INFO, null);
                }
                break;
            case R.id.tv_mcc_select:
                getMCC();
                break;
            case R.id.iv_swiping_iden_card:
                // requesDevicePermission gets the warning text, request code 17 and three
                // permissions; a denied request does nothing.
                String waring = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能",
                        getResources().getString(R.string.app_name));

                ((BaseActivity) getActivity()).requesDevicePermission(waring, 17, new PermissionResult() {
                    @Override
                    public void requestSuccess() {
                        idEx();
                    }

                    @Override
                    public void requestFailed() {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Needs the mDialogYearMonthDay that initData builds; the picked date arrives in onDateSet.
     */
    private void showCerDateDialog() {
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "year_month_day");
    }


    //扫身份证返回
    @Override
    public void onCardDetected(boolean b) {
        // Only a successful detection with a non-null result changes anything. The number fills
        // the certificate field and ocrCredNo, and the standard card image is saved under the
        // relative folder ims/ocr; the returned path becomes path, which is submitted as id_path.
        if (b) {
            EXIDCardResult result = IDCardManager.getInstance().getResult();
            if (result != null) {
                etCertificateNumber.setText(result.cardnum);
                ocrCredNo = result.cardnum;
                //保存身份证照片
                String temp_path = "ims/ocr";
                path = BitmapUntils.saveBitmap(result.stdCardIm, temp_path);
                LogUtil.showLog("<<<<<<<<<<" + path);
            }
        }
    }

    /**
     * Empty body: a denied camera leaves the form unchanged.
     */
    @Override
    public void onCameraDenied() {

    }

    /**
     * Writes the picked time in the yyyy-MM-dd display form that checkInputParams parses back.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        tvCertificateDateSelect.setText(sf.format(new Date(millseconds)));
    }
}
