/*
 * This fragment is one step of a multi-step merchant form that collects legal-representative,
 * certificate and licence data. In initView it reads "merInId" and "flag" from the host activity's
 * intent, prefills the fields from one of the activity's SerializableMaps, builds the date picker
 * and then attaches listeners. On Next, checkInputParams rebuilds the map field. If it passes,
 * that map is written into the activity's maps for the current mode and the activity moves to
 * SETTLEMENT_INFO. Prev and the back key move to BASE_INFO. Every navigation casts getActivity()
 * to MerchantAddActivity, so the fragment must be hosted by that activity.
 */
package com.ralnonia.ims.ui.merchant.fragment.aptitudeinfo;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rey.material.widget.Button;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.MoneyEncoder;
import com.ralnonia.common.view.KeyboardChangeListener;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;
import com.ralnonia.ims.util.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnDateSetListener so the year-month-day picker built in initView reports the chosen
 * date back through onDateSet.
 */
public class AptitudeFrag extends BaseFragment implements OnDateSetListener {

    private KeyboardChangeListener mKeyboardChangeListener;

    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    @BindView(R.id.tv_certificate_date_select)
    TextView tvCertificateDateSelect;
    @BindView(R.id.btn_apt_prev)
    Button btnPrev;
    @BindView(R.id.btn_apt_next)
    Button btnNext;

    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.cb_certificate_date)
    CheckBox cbCertificateDate;
    @BindView(R.id.et_yingye_number)
    EditText etYingyeNumber;
    @BindView(R.id.et_shuiwu_number)
    EditText etShuiwuNumber;
    @BindView(R.id.et_reg_amount)
    EditText etRegAmount;

    /**
     * Filled only by checkInputParams, which clears it first; on Next it is passed to the host
     * activity's SerializableMap setters.
     */
    private Map<String, String> map = new HashMap<>();
    private String merInId;
    /**
     * Expected to be "update" or "add"; it selects which activity map is read in initView and
     * which maps are written on Next.
     */
    private String flag;

    /**
     * Current radio icon for the permanent-validity checkbox, replaced each time the checked state
     * is applied.
     */
    private Drawable drawable;
    private TimePickerDialog mDialogYearMonthDay;
    /**
     * Certificate type code, loaded from the saved map or derived from the dialog choice; the code
     * "0105" turns on the ID card number check.
     */
    private String credType;

    private SerializableMap serializableMap;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_merchant_aptitudeinfo;
    }

    @Override
    public void initView() {

        merInId = getActivity().getIntent().getStringExtra("merInId");
        flag = getActivity().getIntent().getStringExtra("flag");

        // Update mode needs a non-empty merInId. For example, flag "update" with merInId ""
        // matches neither branch, so nothing is prefilled and credType stays null until the user
        // picks a type.
        if("update".equals(flag) && !TextUtils.isEmpty(merInId)){
            SerializableMap serializableMap = ((MerchantAddActivity)getActivity()).serializableMapShow;
            Map<String,String> saveMap = serializableMap.getMap();
            initData(saveMap);
        }else if("add".equals(flag)){
            SerializableMap serializableMap = ((MerchantAddActivity)getActivity()).serializableMap;
            Map<String,String> saveMap = serializableMap.getMap();
            initData(saveMap);
        }

        // The picker is built once and reused by showCerDateDialog, and its result arrives in
        // onDateSet because this fragment is the callback.
        mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .build();

        // Listeners are attached only after prefilling, so the prefilled capital is not trimmed by
        // the watcher and setChecked in initData does not fire the checkbox listener; initData
        // therefore sets the icon itself.
        setListener();
    }

    private void initData(Map<String,String> saveMap) {
        String realMark = MapUtil.getString(saveMap,"realMark");//实名认证标识

        // The licence number field is locked when realMark is "1" and at least one of merId or
        // onlMerId is non-empty.
        if("1".equals(realMark) && (!TextUtils.isEmpty(MapUtil.getString(saveMap,"merId")) || !TextUtils.isEmpty(MapUtil.getString(saveMap,"onlMerId")))){
            etYingyeNumber.setEnabled(false);
            etYingyeNumber.setTextColor(ContextCompat.getColor(getActivity(),R.color.threeblack));
        }

        etFarenName.setText(MapUtil.getString(saveMap,"credPeople"));

        tvCertificateTypeSelect.setText(MapUtil.getString(saveMap,"credTypeName"));
        tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        credType = MapUtil.getString(saveMap,"credType");

        etCertificateNumber.setText(MapUtil.getString(saveMap,"credNo"));

        String time = MapUtil.getString(saveMap,"credTime");
        // "99999999" marks a certificate with no expiry: the checkbox is checked and the date
        // field cleared and disabled. Any other value is read as yyyyMMdd and shown as yyyy-MM-dd,
        // for example "20301231" becomes "2030-12-31".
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
            tvCertificateDateSelect.setText(DateUtil.format(DateUtil.parseDate(time, "yyyyMMdd"), "yyyy-MM-dd"));
        }
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds must be set
        // first or the icon has no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cbCertificateDate.setCompoundDrawables(drawable, null, null, null);


        etYingyeNumber.setText(MapUtil.getString(saveMap,"licNum"));
        etShuiwuNumber.setText(MapUtil.getString(saveMap,"taxCred"));
        etRegAmount.setText(MapUtil.getString(saveMap,"regCapital"));

    }

    private void setListener() {
        // Keeps the registered capital to at most two decimals and normalises a leading dot or
        // zero. Each setText re-enters onTextChanged, but the rewritten text no longer matches the
        // branch that rewrote it, so the re-entry stops after one nested call.
        etRegAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // For example, "12.345" has length 6 and its dot at 2, so 6-1-2 = 3 > 2 and
                    // the text is cut to "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etRegAmount.setText(s);
                        etRegAmount.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed text, so this fires only when the text is
                // exactly "." and turns it into "0." with the cursor at 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etRegAmount.setText(s);
                    etRegAmount.setSelection(2);
                }

                // A leading zero may only be followed by a dot. For example, "05" is cut back to
                // "0", while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etRegAmount.setText(s.subSequence(0, 1));
                        etRegAmount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Follows the same two branches as initData for the permanent-validity state. Checking
        // clears any chosen date, and unchecking restores only the hint, so the date must be
        // picked again.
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

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Shows the picked day as yyyy-MM-dd, the pattern checkInputParams parses back into
        // yyyyMMdd.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        tvCertificateDateSelect.setText(sf.format(new Date(millseconds)));
    }

    @OnClick({R.id.tv_certificate_type_select, R.id.tv_certificate_date_select, R.id.btn_apt_prev, R.id.btn_apt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_type_select:
                showCerTypeDialog();
                break;
            case R.id.tv_certificate_date_select:
                showCerDateDialog();
                break;
            case R.id.btn_apt_prev:
                goPrev();
                break;
            case R.id.btn_apt_next:
                // Nothing is stored unless validation passes. Update mode writes the same map into
                // both the show map and the update map, while any other mode writes it into the
                // add map, and then the activity moves to the settlement step.
                if(checkInputParams()){
                    if("update".equals(flag)){
                        ((MerchantAddActivity)getActivity()).serializableMapShow.setMap(map);
                        ((MerchantAddActivity)getActivity()).serializableMapUpdate.setMap(map);
                    }else{
                        ((MerchantAddActivity)getActivity()).serializableMap.setMap(map);
                    }
                    ((MerchantAddActivity)getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.SETTLEMENT_INFO,null);
                }
               break;
        }
    }

    /**
     * 上一步
     */
    private void goPrev() {
        ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.BASE_INFO,null);
    }

    /**
     * 显示证件有效期弹窗
     */
    private void showCerDateDialog() {
        // The tag identifies this picker instance in the activity's fragment manager.
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "year_month_day");
    }

    /**
     * 显示证件类型弹窗
     */
    private void showCerTypeDialog() {
        // credType is derived from the chosen display text, so the text shown and the stored code
        // stay paired.
        CommonDialog.showCommonSelected(getActivity(), "请选择证件类型", getActivity().getResources().getStringArray(R.array.certificate_type_array), (key, value) -> {
            tvCertificateTypeSelect.setText(value);
            tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            credType = Constants.getCertificateTypeKey(value);
        });
    }

    /**
     * 校检输入是否有效
     */
    public boolean checkInputParams(){

        // Checks run in order: name, type, number, validity and licence. The first failure shows a
        // toast and returns false, leaving the map only partly filled. Tax number and capital are
        // optional and are stored even when empty.
        map.clear();
        String credPeople = getEditText(etFarenName);
        if (TextUtils.isEmpty(credPeople)) {
            LogUtil.showToast(getActivity(), "请填写法人姓名");
            return false;
        } else {
            map.put("credPeople", credPeople);
        }

        if (TextUtils.isEmpty(credType)) {
            LogUtil.showToast(getActivity(), "请选择证件类型");
            return false;
        } else {
            map.put("credType", credType);
            // The stored display name is derived from the code, not read back from the text view.
            map.put("credTypeName", Constants.getCertificateTypeValue(credType));
        }

        String credNo = getEditText(etCertificateNumber);
        if (TextUtils.isEmpty(credNo)) {
            LogUtil.showToast(getActivity(), "请填写证件号码");
            return false;
        } else {
            // Only type "0105" is checked with IDCardUtil; any other type accepts any non-empty
            // number.
            if ("0105".equals(credType)) {
                if (!IDCardUtil.isIDCard(credNo)) {
                    LogUtil.showToast(getActivity(), "证件号码不正确");
                    return false;
                }
            }
            map.put("credNo", credNo);
        }

        // When checked, the no-expiry marker is stored; otherwise the shown date goes from
        // yyyy-MM-dd back to yyyyMMdd, for example "2030-12-31" to "20301231".
        if (cbCertificateDate.isChecked()) {
            map.put("credTime", "99999999");
        } else {
            String credTime =  getTextView(tvCertificateDateSelect);
            if (TextUtils.isEmpty(credTime)) {
                LogUtil.showToast(getActivity(), "请选择证件有效期");
                return false;
            } else {
                credTime = DateUtil.format(DateUtil.parseDate(credTime, "yyyy-MM-dd"), "yyyyMMdd");
            }
            map.put("credTime", credTime);
        }

        String licNum = getEditText(etYingyeNumber);
        if (TextUtils.isEmpty(licNum)) {
            LogUtil.showToast(getActivity(), "请填写营业执照号");
            return false;
        } else {
            map.put("licNum", licNum);
        }

        String taxCred = getEditText(etShuiwuNumber);
        map.put("taxCred", taxCred);

        String regCapital = MoneyEncoder.CleanFormat(getEditText(etRegAmount));
        map.put("regCapital", regCapital);
        return true;
    }

    /**
     * Back goes to the base step like Prev and saves nothing from this page.
     */
    @Override
    public void onBackPressed() {
        ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.BASE_INFO,null);
    }

}
