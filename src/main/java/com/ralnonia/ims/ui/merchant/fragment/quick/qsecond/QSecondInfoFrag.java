/*
 * Runs the settlement step of the quick merchant flow, where the user enters the account holder,
 * ID number, card number, account type, bank region, head bank and branch, and ticks the
 * agreement. initView reads the mode from the host activity's intent and prefills the form from
 * the host's SerializableMap for that mode. Pickers go through the presenter, and each success
 * callback fills a cached list and opens a dialog that writes a code into a field and a name into
 * a TextView. Camera recognition fills the card or ID number and saves the scanned image path.
 * Save validates the form into the shared map, hands it back to the host and launches the sign
 * activity; a positive sign result closes the host.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qsecond;

import android.Manifest;
import android.content.Intent;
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

import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PermissionResult;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.RyxAppConfig;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.entity.merchant.BankAreaBean;
import com.ralnonia.ims.entity.merchant.BankBean;
import com.ralnonia.ims.entity.merchant.BankBranchBean;
import com.ralnonia.ims.entity.merchant.BankCityBean;
import com.ralnonia.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.ims.ui.merchant.activity.AgreementActivity;
import com.ralnonia.ims.ui.merchant.activity.QMerchantAddActivity;
import com.ralnonia.ims.ui.merchant.activity.QMerchantResultActivity;
import com.ralnonia.ims.ui.merchant.activity.sign.QMerchantSignActivity;
import com.ralnonia.ims.ui.merchant.adapter.BankAdapter;
import com.ralnonia.ims.ui.merchant.adapter.BankAreaAdapter;
import com.ralnonia.ims.ui.merchant.adapter.BankBranchAdapter;
import com.ralnonia.ims.ui.merchant.adapter.BankCityAdapter;
import com.ralnonia.ims.ui.merchant.adapter.BankProvinceAdapter;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;
import com.ralnonia.ims.util.Constants;
import com.zhy.autolayout.AutoLinearLayout;

import exocr.bankcard.BankManager;
import exocr.bankcard.DataCallBack;
import exocr.bankcard.EXBankCardInfo;
import exocr.engine.EngineManager;
import exocr.exocrengine.EXIDCardResult;
import exocr.idcard.IDCardManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 授权结算信息
 */
public class QSecondInfoFrag extends BaseFragment<QSecondInfoPresenter, QSecondInfoModel> implements QSecondInfoContract.View, DataCallBack,exocr.engine.DataCallBack {
    /**
     * Type codes passed to createDialog; they choose which list, adapter, title and click handling
     * the dialog uses.
     */
    private static final int SHOW_PROVINCE = 1;
    private static final int SHOW_CITY = 2;
    private static final int SHOW_AREA = 3;
    private static final int SHOW_BANK = 4;
    /**
     * Media type for image parts; no shown method reads it.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("image/*");
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.et_jiesuan_name)
    EditText etJiesuanName;
    @BindView(R.id.et_jiesuan_account)
    EditText etJiesuanAccount;
    @BindView(R.id.tv_account_type_select)
    TextView tvAccountTypeSelect;
    @BindView(R.id.tv_jiesuan_certificate_type_select)
    TextView tvJiesuanCertificateTypeSelect;
    @BindView(R.id.tv_kaihu_province_select)
    TextView tvKaihuProvinceSelect;
    @BindView(R.id.tv_kaihu_city_select)
    TextView tvKaihuCitySelect;
    @BindView(R.id.tv_kaihu_area_select)
    TextView tvKaihuAreaSelect;
    @BindView(R.id.tv_kaihu_bankname_select)
    TextView tvKaihuBanknameSelect;
    @BindView(R.id.tv_kaihu_branch_bank_select)
    TextView tvKaihuBranchBankSelect;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_settle_prev)
    Button mPrev;
    @BindView(R.id.iv_swiping_card)
    ImageView ivSwipingCard;
    @BindView(R.id.iv_swiping_iden_card)
    ImageView ivSwipingIdenCard;
    /**
     * Selected region and branch codes. The matching display names live only in the TextViews, and
     * checkInputParams writes both into the map.
     */
    private String bankProvince;
    private String bankCity;
    private String bankCityArea;
    private String openBankChild;
    /**
     * Form snapshot rebuilt from scratch by checkInputParams, extended by getMerchantId, and
     * handed to the host activity with setMap.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Lists filled by the presenter callbacks; the dialog adapters read them and item clicks index
     * them by position, so they must match what the open dialog shows.
     */
    private List<BankProvinceBean.BankProvince> mBankProvinceList = new ArrayList<>();
    private List<BankCityBean.BankCity> mBankCityList = new ArrayList<>();
    private List<BankAreaBean.BankArea> mBankAreaList = new ArrayList<>();
    private List<BankBean.Bank> mBankList = new ArrayList<>();
    private List<BankBranchBean.BankBranch> mBankBranchList = new ArrayList<>();
    /**
     * Last province picked in the province dialog.
     */
    private BankProvinceBean.BankProvince bankP;
    private String merInId;
    private String flag;
    private String merId;
    private String accountProp;
    private String credType;
    private String headBankNo;
    private SerializableMap serializableMap, serializableMap1;
    /**
     * Paths of the saved card and ID scan images, taken from the prefill map or set after a
     * successful recognition.
     */
    private String bank_path;
    private String settlement_id_path;
    /**
     * List view of the most recently opened branch dialog; bankBranchListSuccess puts its results
     * here, so search results need that dialog to have been built first.
     */
    private ListView lv_bank;
    private Dialog branchDialog;
    /**
     * Numbers as read by recognition, kept apart from the editable fields so the map holds both
     * the scanned value and the final typed value.
     */
    private String ocrBankCard;
    private String ocrSettleCredNo;
    /**
     * Set on each checkInputParams run from the current field text.
     */
    private String bankCard;
    private String bankCardName;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_q_second;
    }

    @Override
    public void initView() {
        // The mode flag is either "update" or "add"; any other value leaves the form blank.
        merInId = getActivity().getIntent().getStringExtra("merInId");
        flag = getActivity().getIntent().getStringExtra("flag");
        // The recognition engine is initialised here, before any scan can start from a click.
        EngineManager.getInstance().initEngine(getActivity());
        // Update mode needs a merchant id. It locks the holder name and ID number, hides the ID
        // scan button and prefills from the host's display map.
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            SerializableMap serializableMap = ((QMerchantAddActivity) getActivity()).serializableMapShow;
            Map<String, String> saveMap = serializableMap.getMap();
            etJiesuanName.setEnabled(false);
            etJiesuanName.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            etCertificateNumber.setEnabled(false);
            etCertificateNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            ivSwipingIdenCard.setVisibility(View.GONE);
            initData(saveMap);
        } else if ("add".equals(flag)) {
            SerializableMap serializableMap = ((QMerchantAddActivity) getActivity()).serializableMap;
            Map<String, String> saveMap = serializableMap.getMap();
            initData(saveMap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables save on return from the sign activity, because the save click disables it
        // before it starts that activity.
        btnSave.setEnabled(true);
    }

    /**
     * Copies saved values into the form, with each picker getting both its visible name and its
     * hidden code, so an unchanged form saves the same codes back.
     */
    private void initData(Map<String, String> saveMap) {
        LogUtil.showLog("初始化：" + saveMap.toString());
        String bankCardName = MapUtil.getString(saveMap, "bankCardName");
        etJiesuanName.setText(bankCardName);
        //个人商户结算户名为法人姓名
        if (TextUtils.isEmpty(bankCardName)) {
            etJiesuanName.setText(MapUtil.getString(saveMap, "credPeople"));
        }

        etJiesuanAccount.setText(MapUtil.getString(saveMap, "bankCard"));

        String settleCredNo = MapUtil.getString(saveMap, "settleCredNo");
        etCertificateNumber.setText(settleCredNo);
        //个人商户结算证件号为法人证件号
        if (TextUtils.isEmpty(settleCredNo)) {
            etCertificateNumber.setText(MapUtil.getString(saveMap, "credNo"));
        }

        tvAccountTypeSelect.setText(MapUtil.getString(saveMap, "accountPropName"));
        // The pickers turn black here whether or not a value was present in the map.
        tvAccountTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        accountProp = MapUtil.getString(saveMap, "accountProp");
        tvKaihuProvinceSelect.setText(MapUtil.getString(saveMap, "bankProvinceName"));
        tvKaihuProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankProvince = MapUtil.getString(saveMap, "bankProvince");
        tvKaihuCitySelect.setText(MapUtil.getString(saveMap, "bankCityName"));
        tvKaihuCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankCity = MapUtil.getString(saveMap, "bankCity");
        tvKaihuAreaSelect.setText(MapUtil.getString(saveMap, "bankCityAreaName"));
        tvKaihuAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankCityArea = MapUtil.getString(saveMap, "bankCityArea");
        tvKaihuBanknameSelect.setText(MapUtil.getString(saveMap, "headBankNoName"));
        tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        headBankNo = MapUtil.getString(saveMap, "headBankNo");
        tvKaihuBranchBankSelect.setText(MapUtil.getString(saveMap, "openBankChildName"));
        tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        openBankChild = MapUtil.getString(saveMap, "openBankChild");

        // Image paths and scanned numbers are carried forward so the next checkInputParams writes
        // them back instead of dropping them.
        bank_path = MapUtil.getString(saveMap, "bank_path");
        settlement_id_path = MapUtil.getString(saveMap, "settlement_id_path");
        ocrBankCard = MapUtil.getString(saveMap, "ocrBankCard");
        ocrSettleCredNo = MapUtil.getString(saveMap, "ocrSettleCredNo");
    }

    @OnClick({R.id.iv_swiping_iden_card, R.id.iv_swiping_card, R.id.tv_account_type_select,
            R.id.tv_kaihu_province_select, R.id.tv_kaihu_city_select, R.id.tv_kaihu_area_select,
            R.id.tv_kaihu_bankname_select, R.id.tv_kaihu_branch_bank_select, R.id.tv_protocol,
            R.id.btn_settle_prev, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_swiping_iden_card:
                // Builds the camera warning text by putting the app name into the format string
                // resource.
                String waring = MessageFormat.format(getResources()
                        .getString(R.string.ocr_waring_msg), getResources().getString(R.string.app_name));

                ((BaseActivity) getActivity()).requesDevicePermission(waring, 17, new PermissionResult() {
                    @Override
                    public void requestSuccess() {
                        idEx();
                    }

                    @Override
                    public void requestFailed() {
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.iv_swiping_card:
                String waring_msg = MessageFormat.format(getResources()
                        .getString(R.string.ocr_waring_msg), getResources().getString(R.string.app_name));

                ((BaseActivity) getActivity()).requesDevicePermission(waring_msg, 17, new PermissionResult() {
                    @Override
                    public void requestSuccess() {
                        bankEx();
                    }

                    @Override
                    public void requestFailed() {
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.tv_account_type_select:
                showAccountTypeDialog();
                break;
            case R.id.tv_kaihu_province_select:
                // Provinces are fetched on every tap, and bankProvinceListSuccess opens the dialog
                // when they arrive.
                mPresenter.bankProvinceList();
                break;
            case R.id.tv_kaihu_city_select:
                // Cities are looked up by province code, so a province must be picked first.
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(getActivity(), "请先选择开户省份");
                    return;
                }
                mPresenter.bankCityList(bankProvince);
                break;
            case R.id.tv_kaihu_area_select:
                // Areas are looked up by city code, and a city can only exist after a province has
                // been picked.
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(getActivity(), "请先选择开户省份");
                    return;
                }
                if (TextUtils.isEmpty(bankCity)) {
                    LogUtil.showToast(getActivity(), "请先选择开户城市");
                    return;
                }
                mPresenter.bankAreaList(bankCity);
                break;
            case R.id.tv_kaihu_bankname_select:
                // The bank list is fetched once and then reused. On the first tap the dialog opens
                // from bankListSuccess instead of here.
                if (mBankList.isEmpty()) {
                    mPresenter.bankList();
                    return;
                }
                createDialog(SHOW_BANK);
                break;
            case R.id.tv_kaihu_branch_bank_select:
                // Branch search is scoped to the head bank number, so a bank must be picked first.
                if (TextUtils.isEmpty(headBankNo)) {
                    LogUtil.showToast(getActivity(), "请先选择开户行");
                    return;
                }
                showBranchDialog();
                break;
            case R.id.tv_protocol:
                Intent intent_agreement = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent_agreement);
                break;
            case R.id.btn_settle_prev:
                // Collects the form without validation so partial input survives going back. The
                // map is then stored in both update maps or in the add map, depending on the mode.
                checkInputParams(false);
                if ("update".equals(flag)){
                    ((QMerchantAddActivity) getActivity()).serializableMapShow.setMap(map);
                    ((QMerchantAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                }else if ("add".equals(flag)){
                    ((QMerchantAddActivity) getActivity()).serializableMap.setMap(map);
                }
                ((QMerchantAddActivity) getActivity()).changeFragmentPosition(QMerchantAddActivity.MerchantEnum.Q_FIRST_INFO, null);
                break;
            case R.id.btn_save:
                // Disabled before validation so repeated taps cannot start a second sign flow.
                // A failed check or onResume enables it again.
                btnSave.setEnabled(false);
                // On failure the toast from checkInputParams has already been shown, and the map
                // is not pushed to the host.
                if (!checkInputParams(true)) {
                    btnSave.setEnabled(true);
                } else {
                    LogUtil.showLog("检查：" + map.toString());
                    if ("update".equals(flag)){
                        ((QMerchantAddActivity) getActivity()).serializableMapShow.setMap(map);
                        ((QMerchantAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                    }else if ("add".equals(flag)){
                        ((QMerchantAddActivity) getActivity()).serializableMap.setMap(map);
                    }
                    // Reads back the host's map for the current mode and copies its entries into a
                    // new map for the intent; it stays empty if the host map is empty.
                    Map<String, String> map_deal = new HashMap<>();

                    if ("update".equals(flag)) {
                        Map<String, String> map_update = ((QMerchantAddActivity) getActivity()).serializableMapUpdate.getMap();
                        if (!map_update.isEmpty()) {
                            map_deal.clear();
                            map_deal.putAll(map_update);
                        }
                    } else if ("add".equals(flag)) {
                        Map<String, String> map_save = ((QMerchantAddActivity) getActivity()).serializableMap.getMap();
                        if (!map_save.isEmpty()) {
                            map_deal.clear();
                            map_deal.putAll(map_save);
                        }
                    }
                    SerializableMap map_s = new SerializableMap();
                    map_s.setMap(map_deal);
                    // Second guard against double taps; a rejected tap starts nothing.
                    if(isNotFastClick()){
                        Intent intent_save = new Intent(getActivity(), QMerchantSignActivity.class);
                        intent_save.putExtra("save_data", map_s);
                        // The sign activity's answer comes back to onActivityResult under the SIGN
                        // request code.
                        startActivityForResult(intent_save, SIGN);
                    }
                }
                break;
        }
    }

    private long lastClickTime;
    private final int SIGN = 100;
    private final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Returns true only if at least a second has passed since the previous call, and records every
     * call, rejected ones included. With taps at 5000 ms and 5600 ms, the gap of 600 ms gives
     * false and lastClickTime becomes 5600; a tap at 6400 gives 800 ms, which is also false.
     * Steady fast tapping is therefore never accepted.
     */
    private boolean isNotFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }


    /**
     * Shows the account type choices; the chosen label is displayed and Constants turns it into
     * the stored account type key.
     */
    private void showAccountTypeDialog() {
        CommonDialog.showCommonSelected(getActivity(), "请选择账户性质", getActivity().getResources().getStringArray(R.array.account_type_array), new CommonDialog.ItemClickCallback() {
            @Override
            public void getItemText(String key, String value) {
                tvAccountTypeSelect.setText(value);
                tvAccountTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                accountProp = Constants.getAccountTypeKey(value);
            }
        });
    }

    /**
     * Rebuilds the map from the form. With isTip true it stops at the first missing or invalid
     * field, shows a toast and returns false, leaving the map holding only the fields checked so
     * far. With isTip false no check can fail, so every field is written, empty ones included, and
     * it returns true.
     */
    public boolean checkInputParams(boolean isTip) {
        // Clearing first means keys from an earlier run never survive into the new snapshot.
        map.clear();
        //开户姓名
        bankCardName = getEditText(etJiesuanName);
        if (isTip && TextUtils.isEmpty(bankCardName)) {
            LogUtil.showToast(getActivity(), "请填写结算户名");
            return false;
        } else {
            map.put("bankCardName", bankCardName);
        }
        //证件号码
        String credNo = getEditText(etCertificateNumber);
        if (isTip && TextUtils.isEmpty(credNo)) {
            LogUtil.showToast(getActivity(), "请填写证件号码");
            return false;
        } else if (isTip && !IDCardUtil.isIDCard(credNo)) {
            LogUtil.showToast(getActivity(), "身份证号码不正确");
            return false;
        } else {
            map.put("settleCredNo", credNo);
        }
        //结算卡号
        bankCard = getEditText(etJiesuanAccount);
        if (isTip && TextUtils.isEmpty(bankCard)) {
            LogUtil.showToast(getActivity(), "请填写结算账号");
            return false;
        } else {
            map.put("bankCard", bankCard);
        }

        //开户行省份
        if (isTip && TextUtils.isEmpty(bankProvince)) {
            LogUtil.showToast(getActivity(), "请选择开户省份");
            return false;
        }
        //开户行城市
        if (isTip && TextUtils.isEmpty(bankCity)) {
            LogUtil.showToast(getActivity(), "请选择开户城市");
            return false;
        }
        //开户城区
        if (isTip && TextUtils.isEmpty(bankCityArea)) {
            LogUtil.showToast(getActivity(), "请选择开户区域");
            return false;
        } else {
            // Region codes and names are written together only once all three levels have passed.
            map.put("bankProvince", bankProvince);
            map.put("bankProvinceName", getTextView(tvKaihuProvinceSelect));
            map.put("bankCity", bankCity);
            map.put("bankCityName", getTextView(tvKaihuCitySelect));
            map.put("bankCityArea", bankCityArea);
            map.put("bankCityAreaName", getTextView(tvKaihuAreaSelect));
        }

        //开户行名
        if (isTip && TextUtils.isEmpty(headBankNo)) {
            LogUtil.showToast(getActivity(), "请选择开户行");
            return false;
        }
        //开户支行
        if (isTip && TextUtils.isEmpty(openBankChild)) {
            LogUtil.showToast(getActivity(), "请选择开户支行");
            return false;
        }
        // The agreement tick is checked only on save and is not stored in the map.
        if (isTip && !cb_agree.isChecked()) {
            LogUtil.showToast(getActivity(), "需同意协议！");
            return false;
        }
        // Bank, branch and account type are written only after every check above has passed.
        map.put("headBankNo", headBankNo);
        map.put("headBankNoName", getTextView(tvKaihuBanknameSelect));
        map.put("openBankChild", openBankChild);
        map.put("openBankChildName", getTextView(tvKaihuBranchBankSelect));
        map.put("accountProp", accountProp);
        map.put("accountPropName", getTextView(tvAccountTypeSelect));
        //商户入网号
        if ("update".equals(flag)) {
            map.put("merInId", merInId);
        }
        map.put("bank_path", bank_path);
        map.put("settlement_id_path", settlement_id_path);
        map.put("ocrBankCard",ocrBankCard);
        map.put("ocrSettleCredNo",ocrSettleCredNo);
        return true;
    }

    @Override
    public void bankProvinceListSuccess(List<BankProvinceBean.BankProvince> list) {
        // A null or empty list opens no dialog and keeps the previous list. The same rule holds
        // for cities, areas and banks below.
        if (list == null || list.isEmpty()) return;
        // The adapters are built from these same list objects, so the content is replaced in place
        // rather than by new lists.
        mBankProvinceList.clear();
        mBankProvinceList.addAll(list);
        createDialog(SHOW_PROVINCE);
    }

    @Override
    public void bankCityListSuccess(List<BankCityBean.BankCity> list) {
        if (list == null || list.isEmpty()) return;
        mBankCityList.clear();
        mBankCityList.addAll(list);
        createDialog(SHOW_CITY);
    }

    @Override
    public void bankAreaListSuccess(List<BankAreaBean.BankArea> list) {
        if (list == null || list.isEmpty()) return;
        mBankAreaList.clear();
        mBankAreaList.addAll(list);
        createDialog(SHOW_AREA);
    }

    @Override
    public void bankListSuccess(List<BankBean.Bank> list) {
        if (list == null || list.isEmpty()) return;
        mBankList.clear();
        mBankList.addAll(list);
        createDialog(SHOW_BANK);
    }

    @Override
    public void bankBranchListSuccess(List<BankBranchBean.BankBranch> list) {
        if (list == null) return;
        // An empty branch result still clears the list, so the previous search's branches vanish
        // from the open dialog.
        if (list.isEmpty()) {
            LogUtil.showToast(getActivity(), "未查询到数据");
        }
        mBankBranchList.clear();
        mBankBranchList.addAll(list);
        // The adapter goes into the branch dialog's list view, which showBranchDialog has stored
        // in the field.
        BankBranchAdapter bankBranchAdapter = new BankBranchAdapter(mBankBranchList, getActivity(), R.layout.bind_debit_card_province_item);
        lv_bank.setAdapter(bankBranchAdapter);
    }

    @Override
    public void getMerchantId(String merInId) {
        // An empty id is ignored. Otherwise the id is kept on the host, added to the map and
        // stored in the host's add-mode map.
        if (!TextUtils.isEmpty(merInId)) {
            ((QMerchantAddActivity) getActivity()).saveMerInId = merInId;
            map.put("merInId", merInId);
            ((QMerchantAddActivity) getActivity()).serializableMap.setMap(map);
            LogUtil.showToast(getActivity(), "保存商户信息成功");
        }
    }

    @Override
    public void updateMerchantSuccess() {
        LogUtil.showToast(getActivity(), "修改商户信息成功");
    }

    @Override
    public void dealFastSuccess(QuickResultBean bean) {
        // Finishing only schedules the host to close, so it still serves as the context for the
        // result intent.
        getActivity().finish();
        Intent intent = new Intent(getActivity(), QMerchantResultActivity.class);
        String access_token = PreferenceUtil.getInstance(getContext()).getString("access_token", "");
        // Result document link built from the configured host, the returned document id and the
        // access token saved in preferences, or an empty token if none is saved.
        String path = RyxAppConfig.getHost() + "ims/merchDoc/downLoadDoc?docId=" + bean.getPitureXyId() + "&access_token=" + access_token;
        intent.putExtra("path", path);
        startActivity(intent);
    }


    /**
     * Builds a new themed list dialog for one picker level; theme index 0 selects the light dialog
     * style.
     */
    private void createDialog(int type) {
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight :
                R.style.SimpleDialog);
        Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());
        // Local list for this dialog only, separate from the branch dialog's list field.
        ListView lv_bank = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_PROVINCE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_province));
            BankProvinceAdapter bankProvinceAdapter = new BankProvinceAdapter(mBankProvinceList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (type == SHOW_CITY) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_city));
            BankCityAdapter bankCityAdapter = new BankCityAdapter(mBankCityList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankCityAdapter);
        }
        if (type == SHOW_AREA) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_area));
            BankAreaAdapter bankAreaAdapter = new BankAreaAdapter(mBankAreaList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankAreaAdapter);
        }
        if (type == SHOW_BANK) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_bank));
            BankAdapter bankAdapter = new BankAdapter(mBankList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankAdapter);
        }
        // The click handler captures the type and this dialog, so each dialog writes only its own
        // level.
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
            // Picking a province clears city and area codes and texts, then fetches cities; that
            // callback opens the city dialog, so the levels chain one after another.
            if (type == SHOW_PROVINCE) {
                bankP = mBankProvinceList.get(position);
                tvKaihuProvinceSelect.setText(bankP.getName());
                tvKaihuProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankProvince = bankP.getCode();
                tvKaihuCitySelect.setText("");
                bankCity = "";
                tvKaihuAreaSelect.setText("");
                bankCityArea = "";
                mPresenter.bankCityList(bankProvince);
            }
            // Picking a city clears the area in the same way and chains to the area dialog.
            if (type == SHOW_CITY) {
                BankCityBean.BankCity bankC = mBankCityList.get(position);
                tvKaihuCitySelect.setText(bankC.getName());
                tvKaihuCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankCity = bankC.getCode();
                tvKaihuAreaSelect.setText("");
                bankCityArea = "";
                mPresenter.bankAreaList(bankCity);
            }
            if (type == SHOW_AREA) {
                BankAreaBean.BankArea bankA = mBankAreaList.get(position);
                tvKaihuAreaSelect.setText(bankA.getName());
                tvKaihuAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankCityArea = bankA.getCode();
            }
            // Picking a bank clears the branch and opens the branch search straight away.
            if (type == SHOW_BANK) {
                BankBean.Bank bank = mBankList.get(position);
                tvKaihuBanknameSelect.setText(bank.getName());
                tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvKaihuBranchBankSelect.setText("");
                openBankChild = "";
                headBankNo = bank.getBankNo();
                showBranchDialog();
            }
            // This dialog closes after any pick; the next level's dialog opens on its own when its
            // data arrives.
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }


    /**
     * Creates a fresh branch search dialog on each call and replaces both dialog fields, so later
     * results and clicks refer to the newest dialog.
     */
    private void showBranchDialog() {
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_card_branch_bank_list, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight :
                R.style.SimpleDialog);
        branchDialog = builder.build(getActivity());
        EditText edt_condition = (EditText) layout.findViewById(R.id.edt_condition);
        ImageView btn_search = (ImageView) layout.findViewById(R.id.btn_search);
        lv_bank = (ListView) layout.findViewById(R.id.lv_bank);
        ImageView imgview_close = (ImageView) layout.findViewById(R.id.imgview_close);
        imgview_close.setOnClickListener(v -> branchDialog.dismiss());
        btn_search.setOnClickListener(v -> {
            // An empty query is rejected before any request is made.
            if (TextUtils.isEmpty(getEditText(edt_condition))) {
                LogUtil.showToast(getActivity(), "请填写查询条件");
                return;
            }

            // Searches branches of the picked head bank; results arrive in bankBranchListSuccess.
            mPresenter.bankBranchList(headBankNo, getEditText(edt_condition));
        });
        lv_bank.setOnItemClickListener((parent, view, position, id) -> {
            // The row position indexes the cached branch list, and the branch's bank number
            // becomes the stored branch code.
            BankBranchBean.BankBranch bankBranch = mBankBranchList.get(position);
            tvKaihuBranchBankSelect.setText(bankBranch.getName());
            tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            openBankChild = bankBranch.getBankNo();
            branchDialog.dismiss();
        });
        branchDialog.setContentView(layout);
        branchDialog.show();
    }

    @Override
    public void onBackPressed() {
        ((QMerchantAddActivity) getActivity()).changeFragmentPosition(QMerchantAddActivity.MerchantEnum.Q_FIRST_INFO, null);
    }

    @OnClick(R.id.tv_jiesuan_certificate_type_select)
    public void onClick() {
        showCerTypeDialog();
    }

    private void showCerTypeDialog() {
        CommonDialog.showCommonSelected(getActivity(), "请选择证件类型", getActivity().getResources().getStringArray(R.array.certificate_type_array), new CommonDialog.ItemClickCallback() {
            @Override
            public void getItemText(String key, String value) {
                tvJiesuanCertificateTypeSelect.setText(value);
                tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                credType = Constants.getCertificateTypeKey(value);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the SIGN request is handled. The host closes only when the returned "result" extra
        // is true; a cancel or a false result keeps the user on this step.
        boolean isSu;
        switch (requestCode) {
            case SIGN:
                if (data != null) {
                    isSu = data.getBooleanExtra("result", false);
                    if (isSu) {
                        ((QMerchantAddActivity) getActivity()).finish();
                    }
                }
                break;
        }
    }

    /**
     * Starts ID card recognition with logo and photo display off; the result arrives in
     * onCardDetected.
     */
    public void idEx() {
        IDCardManager.getInstance().setShowLogo(false);
        IDCardManager.getInstance().setShowPhoto(false);
        IDCardManager.getInstance().recognize(this, getActivity());
    }

    /**
     * Starts bank card recognition the same way; the result arrives in onBankCardDetected.
     */
    public void bankEx(){
        BankManager.getInstance().showLogo(false);
        BankManager.getInstance().setShowPhoto(false);
        BankManager.getInstance().recognize(this,getActivity());
    }

    @Override
    public void onBankCardDetected(boolean b) {
        // Recognition is stopped before the outcome is checked, so it ends on success and on
        // failure alike.
        BankManager.getInstance().stopRecognize();
        if (b){
            EXBankCardInfo cardInfo = BankManager.getInstance().getCardInfo();
            if (cardInfo!=null){
                // The scanned number fills the editable field and is also kept as the scanned
                // value, and the card image is saved under a relative folder with its path stored.
                etJiesuanAccount.setText(cardInfo.strNumbers);
                ocrBankCard = cardInfo.strNumbers;
                String tmp_path = "ims/ocr";
                bank_path = BitmapUntils.saveBitmap(cardInfo.fullImage,tmp_path);
                LogUtil.showLog("aaaaaaaaa:" + bank_path);
            }
        }
    }

    @Override
    public void onCameraDenied() {

    }

    @Override
    public void onCardDetected(boolean b) {
        // On success the ID number replaces the field text and is stored as the scanned value, and
        // the standard card image is saved as the settlement ID image.
        if (b){
            EXIDCardResult result = IDCardManager.getInstance().getResult();
            if (result!=null){
                etCertificateNumber.setText(result.cardnum);
                ocrSettleCredNo = result.cardnum;
                String temp_path = "ims/ocr";
                settlement_id_path = BitmapUntils.saveBitmap(result.stdCardIm,temp_path);
            }
        }
    }
}
