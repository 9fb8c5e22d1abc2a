/*
 * Drives the first step of a merchant add-or-update flow: it fills a form of merchant details,
 * checks it, and hands the values to the host `MerchantAddActivity` before moving to the aptitude
 * step. `initView` reads the intent extras and either restores the form from one of the activity's
 * `SerializableMap` holders or asks the presenter for the merchant's saved data. It also loads the
 * province list and a list of blocked city codes. Province, city and area are chosen in a chain:
 * each pick asks the presenter for the next level, and the success callback opens the next dialog.
 * The code fields (`province`, `city`, `cityArea`, `merProp`, `realMark`, `isHdwsh`) hold the
 * values sent on, while the TextViews show the names.
 */
package com.ralnonia.ims.ui.merchant.fragment.baseinfo;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.RegUtils;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;
import com.ralnonia.ims.ui.merchant.adapter.AreaAdapter;
import com.ralnonia.ims.ui.merchant.adapter.CityAdapter;
import com.ralnonia.ims.ui.merchant.adapter.ProvinceAdapter;
import com.ralnonia.ims.util.Constants;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for the base-info form; the presenter sends results back through the
 * `BaseInfoContract.View` callbacks below (`provinceSuccess`, `citySuccess`, `areaSuccess`,
 * `merBaseSuccess`, `citiysSuccess`).
 */
public class BaseInfoFrag extends BaseFragment<BaseInfoPresenter, BaseInfoModel> implements BaseInfoContract.View {
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R.id.et_merchant_short_name)
    EditText etMerchantShortName;
    @BindView(R.id.tv_merchant_province_select)
    TextView tvMerchantProvinceSelect;
    @BindView(R.id.tv_merchant_city_select)
    TextView tvMerchantCitySelect;
    @BindView(R.id.tv_merchant_area_select)
    TextView tvMerchantAreaSelect;
    @BindView(R.id.tv_merchant_type_select)
    TextView tvMerchantTypeSelect;
    @BindView(R.id.et_merchant_contact_name)
    EditText etMerchantContactName;
    @BindView(R.id.et_merchant_contact_phone)
    EditText etMerchantContactPhone;
    @BindView(R.id.et_merchant_reg_address)
    EditText etMerchantRegAddress;
    @BindView(R.id.et_merchant_scope)
    EditText etMerchantScope;
    @BindView(R.id.client_radio_label1)
    RadioButton clientRadioLabel1;
    @BindView(R.id.client_radio_label2)
    RadioButton clientRadioLabel2;
    @BindView(R.id.rg_label)
    RadioGroup radioGroup;
    @BindView(R.id.et_merchant_query_url)
    EditText etMerchantQueryUrl;
    @BindView(R.id.et_merchant_remark)
    EditText etMerchantRemark;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_merchant_realmark_select)
    TextView tvMerchantRealmarkSelect;
    //存放数据
    private Map<String, String> map = new HashMap<>();
    /**
     * Dialog type codes; `createDialog` uses them to pick which list and adapter to show and how a
     * clicked row is applied.
     */
    private static final int SHOW_PROVINCE = 1;
    private static final int SHOW_CITY = 2;
    private static final int SHOW_AREA = 3;
    /**
     * Selected codes kept apart from the shown names. `regSource` is set only in `merBaseSuccess`,
     * so it stays null in the add flow and when the update form is restored from a saved map.
     */
    private String province, city, cityArea, merProp, realMark, isHdwsh,merInId,status,flag,regSource;

    private String tag;
    /**
     * Cached lookup lists filled by the presenter callbacks; the dialogs index into them by row
     * position.
     */
    private List<ProvinceBean.Province> mProvinceList = new ArrayList<>();
    private List<CityBean.City> mCityList = new ArrayList<>();
    private List<AreaBean.Area> mAreaList = new ArrayList<>();
    /**
     * City codes for which a merchant may not be created; `checkInputParams` rejects a selected
     * city found here.
     */
    private List<String> mCitys = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_baseinfo;
    }

    @Override
    public void initView() {
        // `merInId`, `merStatus` and `flag` come from the host activity's intent, and `flag`
        // ("update" or "add") selects which saved map is used.
        merInId=getActivity().getIntent().getStringExtra("merInId");
        status=getActivity().getIntent().getStringExtra("merStatus");
        flag=getActivity().getIntent().getStringExtra("flag");
        //修改商户信息
        if("update".equals(flag)&&!TextUtils.isEmpty(merInId)) {
            // In update mode `serializableMapShow` holds the values last shown for this merchant;
            // if it is empty the data is fetched from the server instead.
            SerializableMap serializableMap=((MerchantAddActivity)getActivity()).serializableMapShow;
            Map<String,String> saveMap=serializableMap.getMap();
            LogUtil.showLog("map====="+saveMap);
            // Status "02" locks the region pickers; `initData` also greys their text to match.
            if("02".equals(status)){
                //省市县联动选择不可修改
                tvMerchantProvinceSelect.setClickable(false);
                tvMerchantCitySelect.setClickable(false);
                tvMerchantAreaSelect.setClickable(false);
            }
            if(!saveMap.isEmpty()){
                initData(saveMap);
            }
            else{
                // The reply comes back in `merBaseSuccess`, which stores it in
                // `serializableMapShow` and fills the form.
                mPresenter.merBase(merInId);
            }
        }
        else if("add".equals(flag)){
            // Add mode restores whatever this step saved when the user last pressed next.
            SerializableMap serializableMap=((MerchantAddActivity)getActivity()).serializableMap;
            Map<String,String> saveMap=serializableMap.getMap();
            if(saveMap!=null){
                initData(saveMap);
            }
        }
        // Requests are made only while the lists are empty, so a fragment instance that already
        // holds them does not fetch again.
        if (mProvinceList.isEmpty()) {
            mPresenter.province();
        }
        if (mCitys.isEmpty()) {
            mPresenter.citys();
        }
        //商户是否核实
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 获取用户的选择项
            if (checkedId == clientRadioLabel1.getId()) {
                // "0" means the merchant is verified; `checkInputParams` then requires a valid
                // query URL.
                isHdwsh = "0";
                etMerchantQueryUrl.setHint("请输入公示系统查询网址");
            } else if (checkedId == clientRadioLabel2.getId()) {
                // "1" makes the query URL optional, but a non-empty one must still pass the URL
                // check.
                isHdwsh = "1";
                etMerchantQueryUrl.setHint("请输入公示系统查询网址(选填)");
            }
        });

    }


    //初始化数据
    private void initData(Map<String,String> maps){
        // Reads the same keys that `checkInputParams` writes, so a map saved by this step fills
        // the form again. Each code field is set next to its display name.
        etMerchantName.setText(MapUtil.getString(maps,"merName"));
        etMerchantShortName.setText(MapUtil.getString(maps,"merNameAbbr"));

        tvMerchantProvinceSelect.setText(MapUtil.getString(maps,"provinceName"));
        // Region text is grey ("threeblack") when the pickers are locked for status "02", and
        // black otherwise.
        if("02".equals(status)){
            tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));
        }
        else{
            tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        }
        province=MapUtil.getString(maps,"province");
        tvMerchantCitySelect.setText(MapUtil.getString(maps,"cityName"));
        if("02".equals(status)){
            tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));
        }
        else{
            tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        }
        city= MapUtil.getString(maps,"city");
        tvMerchantAreaSelect.setText(MapUtil.getString(maps,"cityAreaName"));
        if("02".equals(status)){
            tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));
        }
        else{
            tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        }
        cityArea= MapUtil.getString(maps,"cityArea");

        tvMerchantTypeSelect.setText(MapUtil.getString(maps,"merPropName"));
        tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        merProp= MapUtil.getString(maps,"merProp");

        realMark=MapUtil.getString(maps,"realMark");
        tvMerchantRealmarkSelect.setText(MapUtil.getString(maps,"realMarkName"));
        tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        // The classification is locked when `realMark` is "2". It is also locked when `realMark`
        // is "1" and either `merId` or `onlMerId` is present in the map.
        if("2".equals(realMark)){
            tvMerchantRealmarkSelect.setClickable(false);
            tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));
        }
        else if("1".equals(realMark)&&(!TextUtils.isEmpty(MapUtil.getString(maps,"merId"))||!TextUtils.isEmpty(MapUtil.getString(maps,"onlMerId")))){
            tvMerchantRealmarkSelect.setClickable(false);
            tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));
        }

        etMerchantContactName.setText(MapUtil.getString(maps,"contactPerson"));
        etMerchantContactPhone.setText(MapUtil.getString(maps,"contactPhone"));
        etMerchantRegAddress.setText(MapUtil.getString(maps,"regAddr"));
        etMerchantScope.setText(MapUtil.getString(maps,"manaScop"));

        isHdwsh=MapUtil.getString(maps,"isHdwsh");
        // When this runs from `merBaseSuccess`, the radio listener is already registered, so
        // `setChecked` also updates the URL hint. On the first `initView` pass the listener is not
        // yet set.
        if("0".equals(isHdwsh)){
            clientRadioLabel1.setChecked(true);
        }
        else if("1".equals(isHdwsh)){
            clientRadioLabel2.setChecked(true);
        }
        etMerchantQueryUrl.setText(MapUtil.getString(maps,"epsLink"));
        etMerchantRemark.setText(MapUtil.getString(maps,"remark"));
    }

    /**
     * Province opens its dialog straight away from the cached list. City and area first fetch
     * their list, and the dialog opens in `citySuccess` or `areaSuccess`.
     */
    @OnClick({R.id.tv_merchant_province_select, R.id.tv_merchant_city_select
            , R.id.tv_merchant_area_select, R.id.tv_merchant_type_select, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_merchant_province_select:
                // Nothing happens if the province list has not loaded yet.
                if (mProvinceList != null && !mProvinceList.isEmpty()) {
                    createDialog(SHOW_PROVINCE);
                }
                break;
            case R.id.tv_merchant_city_select:
                // A city list needs a province code, so the pick order is province, then city,
                // then area.
                if (TextUtils.isEmpty(province)) {
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                    return;
                }
                mPresenter.city(province);
                break;
            case R.id.tv_merchant_area_select:
                if (TextUtils.isEmpty(province)) {
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    LogUtil.showToast(getActivity(), "请先选择所属城市");
                    return;
                }
                // The area request is keyed by the city code, not its name.
                mPresenter.area(city);
                break;
            case R.id.tv_merchant_type_select:
                showMerchantType();
                break;
            case R.id.btn_next:
                // On a failed check the form stays put, and the toast from `checkInputParams` has
                // already told the user why.
                if (checkInputParams()) {
                    // Update mode stores the map in both the show and update holders and adds
                    // `regSource` from `merBaseSuccess`. Add mode uses only `serializableMap`.
                    if("update".equals(flag)){
                        ((MerchantAddActivity)getActivity()).serializableMapShow.setMap(map);
                        map.put("regSource",regSource);
                        ((MerchantAddActivity)getActivity()).serializableMapUpdate.setMap(map);
                    }
                    else{
                        ((MerchantAddActivity)getActivity()).serializableMap.setMap(map);
                    }

                    ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.APTITUDE_INFO, null);
                }

                break;
        }
    }

    /**
     * The dialog returns the chosen label, and `Constants` maps it back to the `merProp` code that
     * is validated and sent.
     */
    private void showMerchantType() {
        CommonDialog.showCommonSelected(getActivity(), "请选择商户性质"
                , getActivity().getResources().getStringArray(R.array.merchant_type_array), (key, value) -> {
                    tvMerchantTypeSelect.setText(value);
                    tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    // `checkInputParams` turns this code back into `merPropName` through
                    // `Constants.getMerchantPropValue`.
                    merProp = Constants.getMerchantPropKey(value);
                });
    }
    //点击商户分类
    private void showMerchantRealMark() {
        // Same pattern as the merchant type: the label is shown and the code from `Constants` is
        // stored in `realMark`.
        CommonDialog.showCommonSelected(getActivity(), "请选择商户分类"
                , getActivity().getResources().getStringArray(R.array.merchant_realmark_array), (key, value) -> {
                    tvMerchantRealmarkSelect.setText(value);
                    tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    realMark = Constants.getMerchantRealMarkKey(value);
                });
    }
    //点击分类

    @OnClick(R.id.tv_merchant_realmark_select)
    public void onViewClicked() {

        // Bound on its own so the classification picker has its own click handler; `initData` can
        // disable it by making the view non-clickable.
        showMerchantRealMark();
    }

    /**
     * Clears `map`, then checks the fields in a fixed order. Each passing field is written in
     * before the next is checked; the first failure shows a toast and returns false, leaving `map`
     * half filled. For example, with `merName` "A" and an empty short name, `map` ends up holding
     * only `merName`.
     */
    public boolean checkInputParams() {
        boolean result = false;
        map.clear();
        String merName = getEditText(etMerchantName);
        if (TextUtils.isEmpty(merName)) {
            LogUtil.showToast(getActivity(), "请填写商户名称");
            return result;
        }
        map.put("merName", merName);

        String merNameAbbr = getEditText(etMerchantShortName);
        if (TextUtils.isEmpty(merNameAbbr)) {
            LogUtil.showToast(getActivity(), "请填写商户简称");
            return result;
        }
        map.put("merNameAbbr", merNameAbbr);

        // Only the codes are checked. The names are copied from the TextViews below, so a code and
        // its shown name are stored together.
        if (TextUtils.isEmpty(province)) {
            LogUtil.showToast(getActivity(), "请选择所属省份");
            return result;
        }

        if (TextUtils.isEmpty(city)) {
            LogUtil.showToast(getActivity(), "请选择所属城市");
            return result;
        }

        if (TextUtils.isEmpty(cityArea)) {
            LogUtil.showToast(getActivity(), "请选择所属区域");
            return result;
        }

        map.put("province", province);
        map.put("provinceName", getTextView(tvMerchantProvinceSelect));
        // The blocked-city check runs after `province` has been written and is skipped while
        // `mCitys` has not loaded.
        if (!mCitys.isEmpty() && mCitys.contains(city)) {
            LogUtil.showToast(getActivity(), "当前城市不允许创建商户!");
            return result;
        }
        map.put("city", city);
        map.put("cityName", getTextView(tvMerchantCitySelect));
        map.put("cityArea", cityArea);
        map.put("cityAreaName", getTextView(tvMerchantAreaSelect));

        if (TextUtils.isEmpty(merProp)) {
            LogUtil.showToast(getActivity(), "请选择商户性质");
            return result;
        }
        map.put("merProp", merProp);
        map.put("merPropName", Constants.getMerchantPropValue(merProp));

        if (TextUtils.isEmpty(realMark)) {
            LogUtil.showToast(getActivity(), "请选择商户分类");
            return result;
        }
        map.put("realMark", realMark);
        map.put("realMarkName", Constants.getMerchantRealMarkValue(realMark));

        String contactPerson = getEditText(etMerchantContactName);
        if (TextUtils.isEmpty(contactPerson)) {
            LogUtil.showToast(getActivity(), "请填写联系人姓名");
            return result;
        }
        map.put("contactPerson", contactPerson);

        String contactPhone = getEditText(etMerchantContactPhone);
        if (TextUtils.isEmpty(contactPhone)) {
            LogUtil.showToast(getActivity(), "请填写联系方式");
            return result;
        }
        // Only the length is checked: an 11-character value passes whatever its characters are.
        if (contactPhone.length() != 11) {
            LogUtil.showToast(getActivity(), "联系方式不正确");
            return result;
        }
        map.put("contactPhone", contactPhone);

        String regAddr = getEditText(etMerchantRegAddress);
        if (TextUtils.isEmpty(regAddr)) {
            LogUtil.showToast(getActivity(), "请填写注册地址");
            return result;
        }
        map.put("regAddr", regAddr);

        String manaScop = getEditText(etMerchantScope);
        if (TextUtils.isEmpty(manaScop)) {
            LogUtil.showToast(getActivity(), "请填写经营范围");
            return result;
        }
        map.put("manaScop", manaScop);

        if (TextUtils.isEmpty(isHdwsh)) {
            LogUtil.showToast(getActivity(), "请选择商户是否核实");
            return result;
        }
        // Classification "3" must be paired with "verified = yes" (`isHdwsh` "0"); "1" is rejected
        // here.
        if(realMark.equals("3")&&isHdwsh.equals("1")){
            LogUtil.showToast(getActivity(), "智能POS商户，商户核实请选择\"是\"");
            return result;
        }

        String epsLink = getEditText(etMerchantQueryUrl);
        // This branch reads the radio button state rather than `isHdwsh`. The two stay in step
        // because the listener and `initData` set both.
        if(clientRadioLabel1.isChecked()){
            if (TextUtils.isEmpty(epsLink)) {
                LogUtil.showToast(getActivity(), "请填写公示系统查询网址");
                return result;
             }
            if(!RegUtils.IsUrl(epsLink)){
                LogUtil.showToast(getActivity(), "请填写正确的查询网址");
                return result;
            }
        }
        // For "not verified", an empty URL is accepted, while a non-empty one must still pass
        // `RegUtils.IsUrl`.
        if(clientRadioLabel2.isChecked()){
            if(!TextUtils.isEmpty(epsLink)){
                if(!RegUtils.IsUrl(epsLink)){
                    LogUtil.showToast(getActivity(), "请填写正确的查询网址");
                   return result;
                 }
            }
         }
        map.put("isHdwsh", isHdwsh);
        map.put("epsLink", epsLink);
        map.put("remark", getEditText(etMerchantRemark));
        // `openingTime` is always sent as "0", and `remark` is stored even when it is empty.
        map.put("openingTime", "0");
        // `merInId` is added only when updating, so an add request carries no merchant id.
        if("update".equals(flag)){
            map.put("merInId", merInId);
        }
        // Reached only after every check above has passed, so true means `map` holds all required
        // keys.
        result = true;

        return result;
    }

    @Override
    public void provinceSuccess(List<ProvinceBean.Province> list) {
        // A null or empty reply keeps the previous list, so a failed reload does not wipe a
        // working picker.
        if (list != null && !list.isEmpty()) {
            mProvinceList.clear();
            mProvinceList.addAll(list);
        }
    }

    @Override
    public void citySuccess(List<CityBean.City> list) {
        if (list != null && !list.isEmpty()) {
            mCityList.clear();
            mCityList.addAll(list);
            // Every non-empty city reply opens the city dialog, whether it was requested from the
            // city field or chained from a province pick.
            createDialog(SHOW_CITY);
        }
    }

    @Override
    public void areaSuccess(List<AreaBean.Area> list) {
        if (list != null && !list.isEmpty()) {
            mAreaList.clear();
            mAreaList.addAll(list);
            // Likewise, each non-empty area reply opens the area dialog.
            createDialog(SHOW_AREA);
        }
    }

    @Override
    public void merBaseSuccess(MerchantBaseBean.MerchBaseBean baseBean) {
        if(baseBean!=null){

            // Gson serializes the bean's field names, so `initData` finds a value only where a
            // bean field name equals a key it reads.
            GsonBuilder gsonBuilder= new GsonBuilder();
            Gson gson=gsonBuilder.create();
            String jsonStr =gson.toJson(baseBean);
            Map<String,String> baseMap= MapUtil.toMap(jsonStr);
            ((MerchantAddActivity)getActivity()).serializableMapShow.setMap(baseMap);
            regSource=baseBean.getRegSource();
            // `regSource` is normalised to "", so the update map gets an empty string rather than
            // null on this path.
            if(TextUtils.isEmpty(regSource)){
                regSource="";
            }
            // The form is filled from the holder just set, so the show map and the widgets stay
            // consistent.
            initData(((MerchantAddActivity)getActivity()).serializableMapShow.getMap());
        }
    }

    @Override
    public void citiysSuccess(List<String> citys) {
        // As with provinces, a null or empty reply leaves the earlier blocked-city list in place.
        if (citys != null && !citys.isEmpty()) {
            mCitys.clear();
            mCitys.addAll(citys);
        }
    }

    /**
     * Builds a fresh dialog on each call from the same row layout. Theme 0 from `ThemeManager`
     * selects the light dialog style.
     */
    private void createDialog(int type) {
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder;
        builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        Dialog dialog = builder.build(getActivity());
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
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

        // Each pick resets the levels below it and requests the next one. For example, choosing a
        // province clears city and area, calls `city()`, and `citySuccess` then opens the city
        // dialog, so the user is walked through all three.
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_PROVINCE) {
                ProvinceBean.Province prov = mProvinceList.get(position);
                tvMerchantProvinceSelect.setText(prov.getProvinceName());
                tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                // The display name and the code are stored separately: the name goes to the
                // TextView and the code to `province`.
                province = prov.getProvince();
                tvMerchantCitySelect.setText("");
                city = "";
                tvMerchantAreaSelect.setText("");
                cityArea = "";
                mPresenter.city(province);
            }
            if (type == SHOW_CITY) {
                CityBean.City cityB = mCityList.get(position);
                tvMerchantCitySelect.setText(cityB.getCityName());
                tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                // Choosing a new city invalidates the area, so `cityArea` is emptied and must be
                // picked again before `checkInputParams` passes.
                city = cityB.getCity();
                tvMerchantAreaSelect.setText("");
                cityArea = "";
                mPresenter.area(city);


            }
            if (type == SHOW_AREA) {
                AreaBean.Area areaA = mAreaList.get(position);
                tvMerchantAreaSelect.setText(areaA.getName());
                tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                // The area code is stored in `cityArea`, which completes the chain; no further
                // request follows.
                cityArea = areaA.getCode();
            }


            // The dialog closes after any pick; the next level's dialog comes from the presenter
            // callback.
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Closes the whole add or update activity rather than stepping back through its pages.
        getActivity().finish();
        super.onBackPressed();
    }
}
