/*
 * Fragment step of a merchant add/update flow that collects settlement details: holder name,
 * credential type and number, account number, account type, and the bank's province, city, area,
 * head bank and branch. initView picks one of the host MerchantAddActivity's SerializableMaps by
 * the intent's flag and merInId, and initData prefills the form from it. Selection taps ask the
 * presenter for lists. Its success callbacks refill the cached lists and open a picker dialog,
 * whose item click stores the chosen code, clears dependent choices and starts the next request.
 * Save runs checkInputParams to rebuild map, hands map to the activity and calls baseMerchant or
 * updateMerchant. getMerchantId or updateMerchantSuccess then moves the activity to BUSINESS_INFO.
 */
package com.ralnonia.ims.ui.merchant.fragment.settlementinfo;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.entity.merchant.BankAreaBean;
import com.ralnonia.ims.entity.merchant.BankBean;
import com.ralnonia.ims.entity.merchant.BankBranchBean;
import com.ralnonia.ims.entity.merchant.BankCityBean;
import com.ralnonia.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;
import com.ralnonia.ims.ui.merchant.adapter.BankAdapter;
import com.ralnonia.ims.ui.merchant.adapter.BankAreaAdapter;
import com.ralnonia.ims.ui.merchant.adapter.BankBranchAdapter;
import com.ralnonia.ims.ui.merchant.adapter.BankCityAdapter;
import com.ralnonia.ims.ui.merchant.adapter.BankProvinceAdapter;
import com.ralnonia.ims.util.Constants;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the View side of SettlementInfoContract. mPresenter, inherited from BaseFragment,
 * runs the list queries and merchant saves and answers through the success callbacks and
 * getMerchantId below.
 */
public class SettlementInfoFrag extends BaseFragment<SettlementInfoPresenter, SettlementInfoModel> implements SettlementInfoContract.View {

    /**
     * Picker kinds passed to createDialog; the value chooses both the adapter shown and what an
     * item click does. The branch picker is not one of these kinds and is built by
     * showBranchDialog instead.
     */
    private static final int SHOW_PROVINCE = 1;

    /**
     * 城市
     */
    private static final int SHOW_CITY = 2;

    /**
     * 区域列表
     */
    private static final int SHOW_AREA = 3;

    /**
     * 开户银行列表
     */
    private static final int SHOW_BANK = 4;

    /**
     * Settlement holder name; initData may overwrite it with the saved credPeople value, and
     * checkInputParams reads it into bankCardName.
     */
    @BindView(R.id.et_jiesuan_name)
    EditText etJiesuanName;

    /**
     * 证件类型
     */
    @BindView(R.id.tv_jiesuan_certificate_type_select)
    TextView tvJiesuanCertificateTypeSelect;

    /**
     * 证件号码
     */
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;

    /**
     * 结算账户
     */
    @BindView(R.id.et_jiesuan_account)
    EditText etJiesuanAccount;

    /**
     * 账户性质
     */
    @BindView(R.id.tv_account_type_select)
    TextView tvAccountTypeSelect;

    /**
     * 开户省份
     */
    @BindView(R.id.tv_kaihu_province_select)
    TextView tvKaihuProvinceSelect;

    /**
     * 开户市
     */
    @BindView(R.id.tv_kaihu_city_select)
    TextView tvKaihuCitySelect;

    /**
     * 开户区域
     */
    @BindView(R.id.tv_kaihu_area_select)
    TextView tvKaihuAreaSelect;

    /**
     * 开户银行
     */
    @BindView(R.id.tv_kaihu_bankname_select)
    TextView tvKaihuBanknameSelect;

    /**
     * 开户支行
     */
    @BindView(R.id.tv_kaihu_branch_bank_select)
    TextView tvKaihuBranchBankSelect;

    /**
     * Returns to the APTITUDE_INFO step without validating or saving this form.
     */
    @BindView(R.id.btn_settle_prev)
    Button mPrev;

    @BindView(R.id.btn_save)
    Button btnSave;


    /**
     * Values captured from the form. The province, city, area, headBankNo and openBankChild fields
     * hold codes, while the matching TextViews hold display names; checkInputParams writes both
     * into map.
     */
    private String bankCardName;
    private String bankCard;
    private String accountProp;
    private String bankProvince;
    private String bankCity;
    private String bankCityArea;
    private String headBankNo;
    private String openBankChild;

    /**
     * flag and merInId come from the host activity's intent extras; the code branches on flag
     * being "add" or "update", and update handling in initView also needs a non-empty merInId.
     */
    private String flag;
    private String merInId;

    /**
     * Certificate type key, set by initData or by the picker through
     * Constants.getCertificateTypeKey; checkInputParams stores it as settleCredType.
     */
    private String credType;

    private BankProvinceBean.BankProvince bankP;

    /**
     * Save parameters. checkInputParams clears and rebuilds this map on each save, so a check that
     * stops early leaves only the entries added before the failure. getMerchantId adds merInId to
     * it after a merchant is created.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Backing lists for the picker adapters; each success callback clears and refills its list, so
     * the position an item click receives indexes the same entries the adapter shows.
     */
    private List<BankProvinceBean.BankProvince> mBankProvinceList = new ArrayList<>();
    private List<BankCityBean.BankCity> mBankCityList = new ArrayList<>();
    private List<BankAreaBean.BankArea> mBankAreaList = new ArrayList<>();
    private List<BankBean.Bank> mBankList = new ArrayList<>();
    private List<BankBranchBean.BankBranch> mBankBranchList = new ArrayList<>();
    /**
     * branchDialog and lv_bank belong to the branch dialog built most recently by
     * showBranchDialog; bankBranchListSuccess sets its adapter on this lv_bank, so branch results
     * can only show after that dialog has been built.
     */
    private Dialog branchDialog;
    private ListView lv_bank;
    private SerializableMap serializableMap;
    /**
     * Holds whichever activity map checkInputParams reads its cross-check values from.
     */
    private SerializableMap serializableMap1;
    private String merId;
    /**
     * Loaded from the saved map with an empty default; "3" combined with accountProp "01" turns on
     * the legal-person match in checkInputParams.
     */
    private String realMark = "";

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_settlementinfo;
    }

    @Override
    public void initView() {
        merInId = getActivity().getIntent().getStringExtra("merInId");
        flag = getActivity().getIntent().getStringExtra("flag");
        Map<String, String> saveMap;
        // Update mode needs both the flag and a non-empty merInId and reads serializableMapShow;
        // add mode reads serializableMap. With any other flag, or update without merInId, initData
        // is not called and the form stays empty.
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            SerializableMap serializableMap = ((MerchantAddActivity) getActivity()).serializableMapShow;
            saveMap = serializableMap.getMap();

            initData(saveMap);

        } else if ("add".equals(flag)) {
            SerializableMap serializableMap = ((MerchantAddActivity) getActivity()).serializableMap;
            saveMap = serializableMap.getMap();

            initData(saveMap);
        }
    }

    /**
     * Copies saved values into the views and the code fields. Each picker label is turned black
     * even when its saved value is missing.
     */
    private void initData(Map<String, String> saveMap) {
        realMark = MapUtil.getString(saveMap, "realMark", "");
        etJiesuanName.setText(MapUtil.getString(saveMap,"bankCardName"));
        etJiesuanAccount.setText(MapUtil.getString(saveMap,"bankCard"));

        // In add mode with no saved settleCredType, the name, credential type and number fall back
        // to the credPeople, credTypeName, credType and credNo entries. For example, with
        // credPeople "X" the name field shows X even though bankCardName was set just above; a
        // missing credPeople empties the field.
        if("add".equals(flag)){
            credType = MapUtil.getString(saveMap, "settleCredType");
            if(TextUtils.isEmpty(credType)){
                etJiesuanName.setText(MapUtil.getString(saveMap, "credPeople", ""));
                tvJiesuanCertificateTypeSelect.setText(MapUtil.getString(saveMap,"credTypeName"));
                tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                credType = MapUtil.getString(saveMap,"credType");
                etCertificateNumber.setText(MapUtil.getString(saveMap,"credNo"));
            }else {
                tvJiesuanCertificateTypeSelect.setText(Constants.getCertificateTypeValue(credType));
                tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                etCertificateNumber.setText(MapUtil.getString(saveMap,"settleCredNo"));
            }
        }else if("update".equals(flag) && !TextUtils.isEmpty(merInId)){
            credType = MapUtil.getString(saveMap, "settleCredType");
            tvJiesuanCertificateTypeSelect.setText(Constants.getCertificateTypeValue(credType));
            tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
            etCertificateNumber.setText(MapUtil.getString(saveMap,"settleCredNo"));
        }

        // Each picker pairs a *Name entry for the label with a code entry kept in a field.
        // Validation checks only the code, so a label shown without its code still fails.
        tvAccountTypeSelect.setText(MapUtil.getString(saveMap,"accountPropName"));
        tvAccountTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        accountProp = MapUtil.getString(saveMap,"accountProp");
        tvKaihuProvinceSelect.setText(MapUtil.getString(saveMap,"bankProvinceName"));
        tvKaihuProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        bankProvince = MapUtil.getString(saveMap,"bankProvince");
        tvKaihuCitySelect.setText(MapUtil.getString(saveMap,"bankCityName"));
        tvKaihuCitySelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        bankCity = MapUtil.getString(saveMap,"bankCity");
        tvKaihuAreaSelect.setText(MapUtil.getString(saveMap,"bankCityAreaName"));
        tvKaihuAreaSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        bankCityArea = MapUtil.getString(saveMap,"bankCityArea");
        tvKaihuBanknameSelect.setText(MapUtil.getString(saveMap,"headBankNoName"));
        tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        headBankNo = MapUtil.getString(saveMap,"headBankNo");
        tvKaihuBranchBankSelect.setText(MapUtil.getString(saveMap,"openBankChildName"));
        tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        openBankChild = MapUtil.getString(saveMap,"openBankChild");
    }

    @OnClick({R.id.tv_account_type_select,R.id.tv_kaihu_province_select, R.id.tv_kaihu_city_select, R.id.tv_kaihu_area_select, R.id.tv_kaihu_bankname_select, R.id.tv_kaihu_branch_bank_select, R.id.btn_settle_prev, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_account_type_select:
                showAccountTypeDialog();
                break;

            case R.id.tv_kaihu_province_select:
                // Provinces are fetched on every tap; the dialog opens later in
                // bankProvinceListSuccess.
                mPresenter.bankProvinceList();
                break;

            case R.id.tv_kaihu_city_select:
                // City and area lists are queried by their parent code, so the parent must be
                // chosen first; the toasts ask for a province, then a city.
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(getActivity(), "请先选择开户省份");
                } else {
                    mPresenter.bankCityList(bankProvince);
                }
                break;

            case R.id.tv_kaihu_area_select:
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(getActivity(), "请先选择开户省份");
                } else if (TextUtils.isEmpty(bankCity)) {
                    LogUtil.showToast(getActivity(), "请先选择开户城市");
                } else {
                    mPresenter.bankAreaList(bankCity);
                }

                break;

            case R.id.tv_kaihu_bankname_select:
                // The bank list is cached after its first non-empty fetch; later taps reopen the
                // dialog from mBankList without a request.
                if (mBankList.isEmpty()) {
                    mPresenter.bankList();
                } else {
                    createDialog(SHOW_BANK);
                }
                break;
            case R.id.tv_kaihu_branch_bank_select:

                // Branch search filters by headBankNo, so a head bank must be chosen before the
                // branch dialog opens.
                if (TextUtils.isEmpty(headBankNo)){
                    LogUtil.showToast(getActivity(), "请先选择开户行");
                }else {
                    showBranchDialog();
                }

                break;
            case R.id.btn_settle_prev:
                ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.APTITUDE_INFO, null);
                break;

            case R.id.btn_save:
                // Update mode puts map in both serializableMapShow and serializableMapUpdate and
                // sends the latter. Add mode creates the merchant with baseMerchant until the
                // activity holds a saveMerInId. After that, saves send that id through
                // updateMerchant.
                if (checkInputParams()) {
                    if ("update".equals(flag)) {

                        ((MerchantAddActivity) getActivity()).serializableMapShow.setMap(map);
                        ((MerchantAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                        mPresenter.updateMerchant(((MerchantAddActivity) getActivity()).serializableMapUpdate.getMap());

                    } else if ("add".equals(flag)) {
                        String saveMerInId = ((MerchantAddActivity) getActivity()).saveMerInId;
                        if(TextUtils.isEmpty(saveMerInId)){
                            ((MerchantAddActivity) getActivity()).serializableMap.setMap(map);
                            mPresenter.baseMerchant(((MerchantAddActivity) getActivity()).serializableMap.getMap());
                        }else {
                            map.put("merInId",saveMerInId);
                            ((MerchantAddActivity) getActivity()).serializableMap.setMap(map);
                            mPresenter.updateMerchant(((MerchantAddActivity) getActivity()).serializableMap.getMap());
                        }

                    }
                }
                break;
        }
    }

    /**
     * Account type picker; the chosen label is shown, and its key from Constants.getAccountTypeKey
     * becomes accountProp.
     */
    private void showAccountTypeDialog() {
        CommonDialog.showCommonSelected(getActivity(), "请选择账户性质", getActivity().getResources().getStringArray(R.array.account_type_array),
                (key, value) -> {
                    tvAccountTypeSelect.setText(value);
                    tvAccountTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    accountProp = Constants.getAccountTypeKey(value);
                });
    }

    /**
     * Checks fields in on-screen order and stops at the first failure with a toast and false. On
     * success, map holds every settlement entry, plus merInId in update mode. Each entry is added
     * as its check passes.
     */
    public boolean checkInputParams() {
        map.clear();
        bankCardName = getEditText(etJiesuanName);
        if (TextUtils.isEmpty(bankCardName)) {
            LogUtil.showToast(getActivity(), "请填写结算户名");
            return false;
        } else {
            map.put("bankCardName", bankCardName);
        }

        String credNo;
        if (TextUtils.isEmpty(credType)) {
            LogUtil.showToast(getActivity(), "请选择证件类型");
            return false;
        } else {
            map.put("settleCredType", credType);
            credNo = getEditText(etCertificateNumber);
            if (TextUtils.isEmpty(credNo)) {
                LogUtil.showToast(getActivity(), "请填写证件号码");
                return false;
            }

            // Only credential type "0105" has its number checked by IDCardUtil.isIDCard; other
            // types accept any non-empty text.
            if ("0105".equals(credType)) {
                if (!IDCardUtil.isIDCard(credNo)){
                    LogUtil.showToast(getActivity(), "证件号码不正确");
                    return false;
                }
            }

            map.put("settleCredNo", credNo);
        }

        bankCard = getEditText(etJiesuanAccount);
        if (TextUtils.isEmpty(bankCard)) {
            LogUtil.showToast(getActivity(), "请填写结算账号");
            return false;
        } else {
            map.put("bankCard", bankCard);
        }

        if (TextUtils.isEmpty(accountProp)) {

            LogUtil.showToast(getActivity(), "请选择账户性质");

            return false;
        }
        // When accountProp is "00", the isHdwsh entry of the shared activity map must be exactly
        // "0". A missing entry fails too, and the toast sends the user to the basic info screen.
        if ("00".equals(accountProp)) {
            // The shared map is picked with the same flag and merInId rule that initView used to
            // load the form; any other flag reads the activity's serializableMap.
            if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
                serializableMap1 = ((MerchantAddActivity) getActivity()).serializableMapShow;
            } else {
                serializableMap1 = ((MerchantAddActivity) getActivity()).serializableMap;
            }

            String isHdwsh = MapUtil.getString(serializableMap1.getMap(), "isHdwsh");
            if (!"0".equals(isHdwsh)) {
                LogUtil.showToast(getActivity(), "对公账户需要商户核实，请移步基本信息界面完善！");
                return false;
            }
        }

        // With realMark "3" and accountProp "01", the holder name, credential type and number must
        // equal credPeople, credType and credNo in the shared map. Missing entries default to ""
        // and so fail against the non-empty values already checked. credNo is always assigned
        // here, because an empty credType returned earlier.
        if (realMark.equals("3") && accountProp.equals("01"))
        {
            Map<String, String> saveMap;
            if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
                serializableMap1 = ((MerchantAddActivity) getActivity()).serializableMapShow;
            } else {
                serializableMap1 = ((MerchantAddActivity) getActivity()).serializableMap;
            }

            saveMap = serializableMap1.getMap();

            String credPeople = MapUtil.getString(saveMap, "credPeople", "");
            String credTypeFaren = MapUtil.getString(saveMap, "credType", "");
            String credNoFaren = MapUtil.getString(saveMap, "credNo", "");
            if (!credPeople.equals(bankCardName)) {
                LogUtil.showToast(getActivity(), "智能POS商户，结算户名需是法人姓名！");
                return false;
            }

            if (!credTypeFaren.equals(credType)) {
                LogUtil.showToast(getActivity(), "智能POS商户，结算证件类型需是法人证件类型！");
                return false;
            }

            if (!credNoFaren.equals(credNo)) {
                LogUtil.showToast(getActivity(), "智能POS商户，结算证件号需是法人证件号！");
                return false;
            }
        }


        // accountPropName is rebuilt from the key through Constants.getAccountTypeValue rather
        // than read from the label.
        map.put("accountProp", accountProp);

        map.put("accountPropName", Constants.getAccountTypeValue(accountProp));

        // Location codes are checked from the top down. Their labels are read from the TextViews
        // and stored only once all three codes exist.
        if (TextUtils.isEmpty(bankProvince)) {
            LogUtil.showToast(getActivity(), "请选择开户省份");
            return false;
        }

        if (TextUtils.isEmpty(bankCity)) {
            LogUtil.showToast(getActivity(), "请选择开户城市");
            return false;
        }

        if (TextUtils.isEmpty(bankCityArea)) {
            LogUtil.showToast(getActivity(), "请选择开户区域");
            return false;

        } else {
            map.put("bankProvince", bankProvince);
            map.put("bankProvinceName", getTextView(tvKaihuProvinceSelect));
            map.put("bankCity", bankCity);
            map.put("bankCityName", getTextView(tvKaihuCitySelect));
            map.put("bankCityArea", bankCityArea);
            map.put("bankCityAreaName", getTextView(tvKaihuAreaSelect));
        }

        // Both codes are required, and picking a new bank clears openBankChild, so a branch must
        // be chosen again after the bank changes.
        if (TextUtils.isEmpty(headBankNo)) {
            LogUtil.showToast(getActivity(), "请选择开户行");
            return false;
        }


        if (TextUtils.isEmpty(openBankChild)) {
            LogUtil.showToast(getActivity(), "请选择开户支行");
            return false;

        } else {
            map.put("headBankNo", headBankNo);
            map.put("headBankNoName", getTextView(tvKaihuBanknameSelect));
            map.put("openBankChild", openBankChild);
            map.put("openBankChildName", getTextView(tvKaihuBranchBankSelect));
        }


        // In add mode merInId is not added here; the save handler adds saveMerInId instead when
        // the activity has one.
        if ("update".equals(flag)) {
            map.put("merInId", merInId);
        }

        return true;
    }

    @Override
    public void bankProvinceListSuccess(List<BankProvinceBean.BankProvince> list) {
        // A null or empty result opens no dialog and shows no message, and the cached list keeps
        // its previous contents.
        if (list != null && !list.isEmpty()) {
            mBankProvinceList.clear();
            mBankProvinceList.addAll(list);
            createDialog(SHOW_PROVINCE);
        }
    }

    @Override
    public void bankCityListSuccess(List<BankCityBean.BankCity> list) {
        if (list != null && !list.isEmpty()) {
            mBankCityList.clear();
            mBankCityList.addAll(list);

            createDialog(SHOW_CITY);
        }
    }

    @Override
    public void bankAreaListSuccess(List<BankAreaBean.BankArea> list) {
        if (list != null && !list.isEmpty()) {
            mBankAreaList.clear();
            mBankAreaList.addAll(list);

            createDialog(SHOW_AREA);
        }
    }

    @Override
    public void bankListSuccess(List<BankBean.Bank> list) {
        if (list != null && !list.isEmpty()) {
            mBankList.clear();
            mBankList.addAll(list);

            createDialog(SHOW_BANK);
        }
    }

    /**
     * An empty result, unlike the other callbacks, shows a toast and still clears mBankBranchList
     * and sets an empty adapter, so results from an earlier search disappear.
     */
    @Override
    public void bankBranchListSuccess(List<BankBranchBean.BankBranch> list) {
        if (list != null) {
            if (list.isEmpty()) {
                LogUtil.showToast(getActivity(), "未查询到数据");
            }
            mBankBranchList.clear();
            mBankBranchList.addAll(list);
            BankBranchAdapter bankBranchAdapter = new BankBranchAdapter(mBankBranchList, getActivity(), R.layout.bind_debit_card_province_item);
            // This lv_bank is the field set by showBranchDialog, not the local list inside
            // createDialog.
            lv_bank.setAdapter(bankBranchAdapter);
        }

    }

    @Override
    public void getMerchantId(String merInId) {
        if(!TextUtils.isEmpty(merInId)){
            ((MerchantAddActivity) getActivity()).saveMerInId = merInId;
            map.put("merInId", merInId);
            ((MerchantAddActivity) getActivity()).serializableMap.setMap(map);
            LogUtil.showToast(getActivity(), "保存商户信息成功");
            ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.BUSINESS_INFO, null);
        }
    }

    @Override
    public void updateMerchantSuccess() {
        LogUtil.showToast(getActivity(), "修改商户信息成功");
        ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.BUSINESS_INFO, null);
    }

    /**
     * Builds a fresh picker dialog on each call; type selects the title, adapter and click
     * handling, and a type matching no constant gives a list with no adapter.
     */
    private void createDialog(int type) {

        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);

        // A current theme of 0 picks the light dialog style; any other value picks the default
        // style.
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0 ? true : false;

        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);


        final Dialog dialog = builder.build(getActivity());
        //关闭按钮
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());

        // This local list is separate from the lv_bank field used by the branch dialog.
        final ListView lv_bank = (ListView) layout.findViewById(R.id.lv_location);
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


        // A province click resets city and area and requests cities, whose callback opens the city
        // picker. A city click resets the area and requests areas. A bank click resets the branch
        // and opens the branch dialog. Choosing a province does not touch the head bank or branch.
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {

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

            if (type == SHOW_BANK) {
                BankBean.Bank bank = mBankList.get(position);
                tvKaihuBanknameSelect.setText(bank.getName());
                tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

                tvKaihuBranchBankSelect.setText("");
                openBankChild = "";

                headBankNo = bank.getBankNo();

                showBranchDialog();
            }


            // Dismissal comes after the state updates; the next picker opens later, from the
            // presenter callback.
            dialog.dismiss();
        });

        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Branch search dialog, rebuilt on each call. Its list starts with no adapter and shows
     * entries only after a search result arrives through bankBranchListSuccess.
     */
    private void showBranchDialog() {
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_card_branch_bank_list, null);

        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0 ? true : false;

        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);

        branchDialog = builder.build(getActivity());

        EditText edt_condition = (EditText) layout.findViewById(R.id.edt_condition);
        ImageView btn_search = (ImageView) layout.findViewById(R.id.btn_search);

        lv_bank = (ListView) layout.findViewById(R.id.lv_bank);

        ImageView imgview_close = (ImageView) layout.findViewById(R.id.imgview_close);
        imgview_close.setOnClickListener(v -> branchDialog.dismiss());

        // A search needs non-empty text and sends it with headBankNo; an empty box only shows a
        // toast.
        btn_search.setOnClickListener(v -> {
            if (TextUtils.isEmpty(getEditText(edt_condition))) {
                LogUtil.showToast(getActivity(), "请填写查询条件");

            } else {
                mPresenter.bankBranchList(headBankNo, getEditText(edt_condition));
            }

        });

        // position indexes mBankBranchList, which bankBranchListSuccess keeps in step with the
        // adapter; openBankChild takes the branch's bankNo.
        lv_bank.setOnItemClickListener((parent, view, position, id) -> {
            BankBranchBean.BankBranch bankBranch = mBankBranchList.get(position);
            tvKaihuBranchBankSelect.setText(bankBranch.getName());
            tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
            openBankChild = bankBranch.getBankNo();

            branchDialog.dismiss();
        });


        branchDialog.setContentView(layout);
        branchDialog.show();
    }

    /**
     * Back acts like the previous button: it returns to APTITUDE_INFO without saving.
     */
    @Override
    public void onBackPressed() {

        ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.APTITUDE_INFO, null);
    }

    /**
     * The certificate type view has its own handler, separate from the multi-view onClick above.
     */
    @OnClick(R.id.tv_jiesuan_certificate_type_select)
    public void onClick() {

        showCerTypeDialog();
    }

    /**
     * Certificate type picker; the chosen label is mapped to credType with
     * Constants.getCertificateTypeKey. Changing the type leaves the number field as it was.
     */
    private void showCerTypeDialog() {
        CommonDialog.showCommonSelected(getActivity(), "请选择证件类型",getActivity().getResources().getStringArray(R.array.certificate_type_array), (key, value) -> {
            tvJiesuanCertificateTypeSelect.setText(value);
            tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
            credType = Constants.getCertificateTypeKey(value);
        });
    }
}
