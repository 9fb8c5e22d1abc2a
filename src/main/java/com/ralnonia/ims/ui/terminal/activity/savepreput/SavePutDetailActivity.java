/*
 * Drives a form that pre-installs a terminal for the merchant passed in the intent and submits it
 * through the presenter's savePreput. The user first picks a machine source: for key "00" the
 * picker fields are locked and filled from a machine lookup by merchant id and an entered SN,
 * while any other key unlocks manual pickers for manufacturer, terminal type and communication
 * type, then a POS model that depends on all three. Presenter callbacks store each result in the
 * activity's fields and open selection dialogs, whose item clicks set both the chosen object and
 * its shown text. The save handler checks the shown texts and radio groups in a fixed order and
 * sends a different payload for each source key.
 */
package com.ralnonia.ims.ui.terminal.activity.savepreput;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.entity.terminal.ManfactListBean;
import com.ralnonia.ims.entity.terminal.PrePutDataBean;
import com.ralnonia.ims.ui.terminal.adapter.BindPosTypeAdapter;
import com.ralnonia.ims.ui.terminal.adapter.BindTerminalAdapter;
import com.ralnonia.ims.ui.terminal.adapter.MachineAdapter;
import com.ralnonia.ims.util.Constants;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request goes through mPresenter, and results come back through the SavePrePutContract.View
 * callbacks below, so each list dialog opens only after its data arrives.
 */
public class SavePutDetailActivity extends BaseActivity<SavePrePutPresenter, SavePrePutModel>
        implements SavePrePutContract.View {


    @BindView(R.id.tv_merchname)
    TextView tvMerchname;
    @BindView(R.id.tv_merchId)
    TextView tvMerchId;
    @BindView(R.id.btn_save_preput)
    Button btnSavePreput;
    /**
     * Merchant and terminal data read from the intent in initView; its fields are shown at the top
     * and copied into every save request.
     */
    PrePutDataBean prePutDataBean;
    @BindView(R.id.tv_term_no)
    TextView tvTermNo;

    /**
     * Choices from the manual pickers, set only by item clicks in createDialog; their getValue()
     * results feed both requestPosTypeList and the "01" save payload.
     */
    ManfactListBean.ManfactBean selectedTermMantF;
    ManfactListBean.ManfactBean selectedTermType;
    ManfactListBean.ManfactBean selectedCommType;


    /**
     * Chosen POS model; set back to null whenever a new manufacturer, terminal type or
     * communication type list arrives, because the model list is requested with those three
     * values.
     */
    MacPosTypeListBean.ManfactTypeBean selectedPosType;
    /**
     * Backing lists for the picker dialogs; each is cleared and refilled in place, so the adapter
     * built in createDialog and the item-click lookup by position read the same contents.
     */
    private List<ManfactListBean.ManfactBean> mTermMactList = new ArrayList<>();
    private List<ManfactListBean.ManfactBean> mTermTypeList = new ArrayList<>();
    private List<ManfactListBean.ManfactBean> mCommTypeList = new ArrayList<>();
    private List<MacPosTypeListBean.ManfactTypeBean> mPosTypeList = new ArrayList<>();


    /**
     * Request and dialog types. termManuFactListSuccess routes responses by these values, and
     * createDialog matches them too.
     */
    public static final int SHOW_TERM_MACT = 1;
    public static final int SHOW_TERM_TYPE = 2;
    public static final int SHOW_COMM_TYPE = 3;
    public static final int SHOW_POS_TYPE = 4;
    @BindView(R.id.edt_term_mact)
    EditText edtTermMact;
    @BindView(R.id.edt_commtype)
    EditText edt_commtype;
    @BindView(R.id.edt_term_sn)
    EditText edt_term_sn;
    @BindView(R.id.edt_pos_type)
    EditText edt_pos_type;
    @BindView(R.id.rb_terminal_pinpad_false)
    RadioButton rbTerminalPinpadFalse;
    @BindView(R.id.rb_terminal_pinpad_true)
    RadioButton rbTerminalPinpadTrue;
    @BindView(R.id.rb_terminal_conned_false)
    RadioButton rbTerminalConnedFalse;
    @BindView(R.id.rb_terminal_conned_true)
    RadioButton rbTerminalConnedTrue;
    @BindView(R.id.rb_terminal_signed_false)
    RadioButton rbTerminalSignedFalse;
    @BindView(R.id.rb_terminal_signed_true)
    RadioButton rbTerminalSignedTrue;
    @BindView(R.id.edt_premark)
    EditText edt_premark;
    @BindView(R.id.edt_addr)
    EditText edt_addr;
    @BindView(R.id.edt_termtype)
    EditText edt_termtype;

    /**
     * Source key from Constants.getMachineChannelKey for the chosen channel text; it stays null
     * until a channel is picked, and only "00" and "01" lead to a save.
     */
    private String machineChannelKey;
    /**
     * These three hold "1" or "0" from the radio groups; they are written only at save time and
     * keep their value across later clicks.
     */
    private String isOuterPinpad;
    private String isNonConn;
    private String isElectSign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_putdetail;
    }

    /**
     * Needs the intent extra "PrePutDataBean"; if it is absent the cast yields null and the first
     * getMerName call throws a NullPointerException.
     */
    @Override
    public void initView() {
        setTitleLayout("终端预装", true, false);
        prePutDataBean = (PrePutDataBean) getIntent().getSerializableExtra("PrePutDataBean");
        tvMerchname.setText(prePutDataBean.getMerName());
        tvMerchId.setText(prePutDataBean.getMerId());
        tvTermNo.setText(prePutDataBean.getTermId());
    }


    /**
     * Sends result code 0 back to the caller and closes the screen.
     */
    @Override
    public void savePrePutSuccess() {
        LogUtil.showToast(mBaseContext, "预装成功！");
        setResult(0);
        finish();
    }

    @Override
    public void savePrePutFail(String msg) {

    }

    /**
     * Routes list responses by the type the presenter passes back; only types 1 to 3 are handled
     * here, POS models arrive through termPosTypeListSuccess, and any other type is ignored.
     */
    @Override
    public void termManuFactListSuccess(int type, ManfactListBean mflist) {
        switch (type) {
            case SHOW_TERM_MACT:
                // The POS model is cleared as soon as one of the three lists arrives, even if the
                // user then closes the dialog without picking, since an earlier model was chosen
                // for the earlier values.
                edt_pos_type.setText("");
                selectedPosType = null;
                mTermMactList.clear();
                mTermMactList.addAll(mflist.getList());
                createDialog(SHOW_TERM_MACT);
                break;
            case SHOW_TERM_TYPE:
                edt_pos_type.setText("");
                selectedPosType = null;
                mTermTypeList.clear();
                mTermTypeList.addAll(mflist.getList());
                createDialog(SHOW_TERM_TYPE);

                break;
            case SHOW_COMM_TYPE:
                edt_pos_type.setText("");
                selectedPosType = null;
                mCommTypeList.clear();
                mCommTypeList.addAll(mflist.getList());
                createDialog(SHOW_COMM_TYPE);
                break;
        }
    }

    /**
     * Refills the POS model list and opens its dialog; the type argument is not read.
     */
    @Override
    public void termPosTypeListSuccess(int type, MacPosTypeListBean mflist) {
        mPosTypeList.clear();
        mPosTypeList.addAll(mflist.getList());
        createDialog(SHOW_POS_TYPE);
    }

    /**
     * Builds a fresh dialog on every call, so it always shows the matching list's current
     * contents; the type is captured by the item-click lambda, which uses it to pick the selection
     * field and text box to update.
     */
    private void createDialog(int type) {
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(mBaseContext).inflate(R.layout.bind_terminal_layout, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0; //判断当前是否是light主题
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        Dialog dialog = builder.build(mBaseContext);
        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        // Closing with the icon leaves any earlier selection and its text as they were.
        img_close.setOnClickListener((v) -> dialog.dismiss());
        ListView lv_bank = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_TERM_MACT) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_termfact));
            BindTerminalAdapter bankProvinceAdapter = new BindTerminalAdapter(mTermMactList, mBaseContext, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (type == SHOW_TERM_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_termtype));
            BindTerminalAdapter bankProvinceAdapter = new BindTerminalAdapter(mTermTypeList, mBaseContext, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (type == SHOW_COMM_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_commtype));
            BindTerminalAdapter bankProvinceAdapter = new BindTerminalAdapter(mCommTypeList, mBaseContext, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        // POS models need their own adapter because their items are ManfactTypeBean rather than
        // ManfactBean.
        if (type == SHOW_POS_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_postype));
            BindPosTypeAdapter bankProvinceAdapter = new BindPosTypeAdapter(mPosTypeList, mBaseContext, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }

        //选择列表项
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_TERM_MACT) {
                selectedTermMantF = mTermMactList.get(position);
                edtTermMact.setText(selectedTermMantF.getDescription());
            }
            if (type == SHOW_TERM_TYPE) {
                selectedTermType = mTermTypeList.get(position);
                edt_termtype.setText(selectedTermType.getDescription());
            }
            if (type == SHOW_COMM_TYPE) {
                selectedCommType = mCommTypeList.get(position);
                edt_commtype.setText(selectedCommType.getDescription());
            }
            if (type == SHOW_POS_TYPE) {
                selectedPosType = mPosTypeList.get(position);
                // POS entries show getPosModel in the form, but the "01" save later sends getId.
                edt_pos_type.setText(selectedPosType.getPosModel());
            }
            dialog.dismiss();
        });

        dialog.setContentView(layout);
        dialog.show();

    }

    /**
     * Each picker field only sends a request here; its dialog opens later from the matching
     * success callback.
     */
    @OnClick({R.id.edt_term_mact, R.id.edt_pos_type, R.id.edt_termtype, R.id.edt_commtype, R.id.btn_save_preput})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_term_mact:
                // Both arguments are passed through unchanged; the terminal-type and
                // communication-type pickers below follow the same pattern with their own codes.
                mPresenter.requestTermManuFactList("S05", "S05");
                break;

            case R.id.edt_pos_type:
                // The POS model request needs all three earlier selections; the first missing one
                // is reported in this order and no request is made.
                if (selectedTermMantF == null) {
                    LogUtil.showToast(mBaseContext, "请先选择机具厂商！");
                } else if (selectedTermType == null) {
                    LogUtil.showToast(mBaseContext, "请先选择终端类型！");
                } else if (selectedCommType == null) {
                    LogUtil.showToast(mBaseContext, "请先选择通讯类型！");
                } else {
                    mPresenter.requestPosTypeList(selectedTermMantF.getValue(), selectedTermType.getValue(), selectedCommType.getValue());
                }
                break;
            case R.id.edt_termtype:
                mPresenter.requestTermTypeList("S06", "S06");
                break;
            case R.id.edt_commtype:
                mPresenter.requestCommTypeList("S07", "S07");
                break;
            case R.id.btn_save_preput://预装
                // If the intent data is missing, the save button does nothing.
                if (prePutDataBean != null) {
                    // These checks read the visible texts, not the selected objects, so fields
                    // filled by the machine lookup for source "00" pass as well.
                    if (TextUtils.isEmpty(getEditText(edtTermMact))) {
                        LogUtil.showToast(mBaseContext, "请先选择机具厂商！");
                    } else if (TextUtils.isEmpty(getEditText(edt_termtype))) {
                        LogUtil.showToast(mBaseContext, "请先选择终端类型！");
                    } else if (TextUtils.isEmpty(getEditText(edt_commtype))) {
                        LogUtil.showToast(mBaseContext, "请先选择通讯类型！");
                    } else if (TextUtils.isEmpty(getEditText(edt_pos_type))) {
                        LogUtil.showToast(mBaseContext, "请先选择POS型号！");
                    } else if ("00".equals(machineChannelKey) || !"01".equals(machineChannelKey) || !getEditText(edt_term_sn).equals("")) {
                        // The address is required for every source.
                        if (getEditText(edt_addr).equals("")) {
                            LogUtil.showToast(mBaseContext, "请先输入地址!");
                        } else {
                            // Both buttons are tested in turn; if neither is checked,
                            // isOuterPinpad keeps what an earlier click stored, and only a
                            // never-set value shows the toast. The next two groups work the same
                            // way.
                            if (this.rbTerminalPinpadTrue.isChecked()) {
                                isOuterPinpad = "1";
                            }
                            if (this.rbTerminalPinpadFalse.isChecked()) {
                                isOuterPinpad = "0";
                            }
                            if (TextUtils.isEmpty(isOuterPinpad)) {
                                LogUtil.showToast(mBaseContext, "请选择是否支持外置键盘!");
                            } else {

                                if (this.rbTerminalConnedTrue.isChecked()) {
                                    isNonConn = "1";
                                }
                                if (this.rbTerminalConnedFalse.isChecked()) {
                                    isNonConn = "0";
                                }
                                if (TextUtils.isEmpty(this.isNonConn)) {
                                    LogUtil.showToast(mBaseContext, "请选择是否支持非接!");
                                } else {
                                    if (this.rbTerminalSignedTrue.isChecked()) {
                                        isElectSign = "1";
                                    }
                                    if (this.rbTerminalSignedFalse.isChecked()) {
                                        isElectSign = "0";
                                    }
                                    if (TextUtils.isEmpty(this.isElectSign)) {
                                        LogUtil.showToast(mBaseContext, "请选择是否支持电签!");
                                    } else {  //新增
                                                // Only keys "01" and "00" reach the presenter. For
                                                // any other key, including an unset one, no save
                                                // request is made and the source is asked for.
                                                if ("01".equals(machineChannelKey)) {
                                                    // The manual path sends the picked objects' values,
                                                    // the POS model's id, the typed SN, source "01" and
                                                    // the fixed last argument "0000"; the preference
                                                    // user name is passed twice.
                                                    mPresenter.savePreput(prePutDataBean.getTmsModel(), prePutDataBean.getMerInId(), PreferenceUtil.getInstance(this).getString("username", ""), prePutDataBean.getOrgName(), prePutDataBean.getUseOrgan(), prePutDataBean.getCreateTime(), prePutDataBean.getMerName(), prePutDataBean.getMerId(), prePutDataBean.getTermId(), getEditText(edt_addr), selectedTermMantF.getValue(), selectedTermType.getValue(), selectedCommType.getValue(), selectedPosType.getId(), PreferenceUtil.getInstance(this).getString("username", ""), getEditText(edt_term_sn), prePutDataBean.getTelNum(), this.isOuterPinpad, this.isNonConn, this.isElectSign, getEditText(edt_premark), "01", PreferenceUtil.getInstance(this).getString("orgId", ""), "0000");
                                                } else if ("00".equals(machineChannelKey)) {
                                                    // The lookup path sends the codes stored by
                                                    // getMachineSuccess or the list dialog, the SN typed
                                                    // into the SN dialog rather than the form box,
                                                    // source "00" and the looked-up machineId.
                                                    mPresenter.savePreput(prePutDataBean.getTmsModel(), prePutDataBean.getMerInId(), PreferenceUtil.getInstance(this).getString("username", ""), prePutDataBean.getOrgName(), prePutDataBean.getUseOrgan(), prePutDataBean.getCreateTime(), prePutDataBean.getMerName(), prePutDataBean.getMerId(), prePutDataBean.getTermId(), getEditText(edt_addr), machineManuf, termType, commType, pos, PreferenceUtil.getInstance(this).getString("username", ""), sn, prePutDataBean.getTelNum(), this.isOuterPinpad, this.isNonConn, this.isElectSign, getEditText(edt_premark), "00", PreferenceUtil.getInstance(this).getString("orgId", ""), machineId);
                                                } else {
                                                    LogUtil.showToast(mBaseContext, "请先选择机具来源！");
                                                }

                                    }
                                }
                                }
                            }
                        } else {
                        LogUtil.showToast(mBaseContext, "请先输入终端SN序列号!");
                    }
                }
                break;
        }
    }
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_pay_status)
    EditText edtPayStatus;
    @BindView(R.id.edt_term_channel)
    EditText edtTermChannel;
    /**
     * Filled by the machine lookup, with sn taken from the SN dialog, and sent only in the "00"
     * save payload.
     */
    private String sn;
    private String termType;
    private String commType;
    private String pos;
    private final static int MACHINE_CODE = 10010;
    private String machineId;
    private String machineManuf;
    private EditText et_sn;

    @BindView(R.id.ll_pos_type)
    AutoLinearLayout llPosType;
    @BindView(R.id.ll_pos_price)
    AutoLinearLayout llPosPrice;
    @BindView(R.id.ll_pay_status)
    AutoLinearLayout llPayStatus;
    @BindView(R.id.ll_sn)
    AutoLinearLayout llSn;
    @BindView(R.id.view_type)
    View viewType;
    @BindView(R.id.view_sn)
    View viewSn;
    /**
     * Holds the SN dialog builder; replaced on every showSNDialog call.
     */
    private Dialog.Builder builder;
    private Dialog.Builder builder_list;
    private MachineAdapter adapter;

    /**
     * Choosing a source always clears the SN box and resets the form through changeTerminalStatus;
     * the selected picker objects and the radio strings are not reset.
     */
    @OnClick(R.id.ll_term_channel)
    public void onViewClicked() {
        CommonDialog.showCommonSelected(this, "请选择机具来源", getResources().getStringArray(R.array.merchant_terminal_channel), (key, value) -> {
            edtTermChannel.setText(value);
            edtTermChannel.setTextColor(ContextCompat.getColor(this, R.color.black));
            // Stored before the branch below so the save handler later uses the same key.
            machineChannelKey = Constants.getMachineChannelKey(value);
           edt_term_sn.setText("");
            // For "00" the fields are cleared and locked first, then the SN dialog starts the
            // lookup that refills them.
            if ("00".equals(machineChannelKey)) {
                changeTerminalStatus(false);
                edt_term_sn.setEnabled(false);
                showSNDialog();
            } else {
                             edt_term_sn.setEnabled(true);
                changeTerminalStatus(true);
            }
        });
    }

    /**
     * An empty result clears the source text so the user has to choose again; machineChannelKey
     * keeps its value.
     */
    @Override
    public void getMachineSuccess(List<MachineBean.ListBean> list) {
        if (list.isEmpty()) {
            edtTermChannel.setText("");
            LogUtil.showToast(this, "未查询到机具数据");
        } else {
            // The SN box shows the SN entered in the dialog, even though for "00" that box is
            // disabled.
            edt_term_sn.setText(sn);
            // One match fills the form at once; several matches go to showSNListDialog, which
            // fills the same fields after a pick.
            if (list.size() == 1) {
                MachineBean.ListBean bean = list.get(0);
                machineId = bean.getMachineId();
                edtType.setText(bean.getPosTypeName());
                edtPrice.setText(bean.getPosSpePrice());
                edtPayStatus.setText(bean.getPayStatusName());

                edt_commtype.setText(bean.getCommTypeName());
                commType = bean.getCommType();
                edt_pos_type.setText(bean.getModelName());
                pos = bean.getModel();
                edt_termtype.setText(bean.getTermTypeName());
                termType = bean.getTermType();
                edtTermMact.setText(bean.getMachineManufName());
                machineManuf = bean.getMachineManuf();

                String pinpad = bean.getIsOuterPinpad();
                // Any value other than "1", including null, checks the "no" button; the signature
                // and contactless flags below follow the same rule.
                if ("1".equals(pinpad)) {
                    rbTerminalPinpadTrue.setChecked(true);
                } else {
                    rbTerminalPinpadFalse.setChecked(true);
                }
                String sign = bean.getIsElectSign();
                if ("1".equals(sign)) {
                    rbTerminalSignedTrue.setChecked(true);
                } else {
                    rbTerminalSignedFalse.setChecked(true);
                }
                String conn = bean.getIsNonConn();
                if ("1".equals(conn)) {
                    rbTerminalConnedTrue.setChecked(true);
                } else {
                    rbTerminalConnedFalse.setChecked(true);
                }

            } else {
                showSNListDialog(list);
            }
        }
    }

    /**
     * Only shows the message; the source text and form fields stay as they were.
     */
    @Override
    public void getMachineFailed(String msg) {
        LogUtil.showToast(this, msg);
    }

    /**
     * Lists every matching machine in a RecyclerView dialog; the click listener copies the same
     * fields as the single-match case in getMachineSuccess and then dismisses, so both paths leave
     * the form in the same state.
     */
    private void showSNListDialog(List<MachineBean.ListBean> datas) {

        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(this).inflate(R.layout.content_machine_list, null);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        RecyclerViewHelper.init().setRVLinearLayout(this, recyclerView);
        Dialog.Builder builder_list = new Dialog.Builder(R.style.SimpleDialogLight);

        Dialog dialog = builder_list.build(this);
        adapter = new MachineAdapter(datas, this, R.layout.activity_machine_list_item);
        recyclerView.setAdapter(adapter);

        dialog.setTitle("请选择机具来源");
        dialog.setContentView(layout);
        dialog.show();
        adapter.setOnItemClickListener(new OnListItemClickListener<MachineBean.ListBean>() {

            @Override
            public void onItemClick(View view, int position, MachineBean.ListBean stu) {
                machineId = stu.getMachineId();
                edtType.setText(stu.getPosTypeName());
                edtPrice.setText(stu.getPosSpePrice());
                edtPayStatus.setText(stu.getPayStatusName());

                edt_commtype.setText(stu.getCommTypeName());
                commType = stu.getCommType();
                edt_pos_type.setText(stu.getModelName());
                pos = stu.getModel();
                edt_termtype.setText(stu.getTermTypeName());
                termType = stu.getTermType();
                edtTermMact.setText(stu.getMachineManufName());
                machineManuf = stu.getMachineManuf();

                String pinpad = stu.getIsOuterPinpad();
                if ("1".equals(pinpad)) {
                    rbTerminalPinpadTrue.setChecked(true);
                } else {
                    rbTerminalPinpadFalse.setChecked(true);
                }
                String sign = stu.getIsElectSign();
                if ("1".equals(sign)) {
                    rbTerminalSignedTrue.setChecked(true);
                } else {
                    rbTerminalSignedFalse.setChecked(true);
                }
                String conn = stu.getIsNonConn();
                if ("1".equals(conn)) {
                    rbTerminalConnedTrue.setChecked(true);
                } else {
                    rbTerminalConnedFalse.setChecked(true);
                }
                dialog.dismiss();
            }

        });

    }

    /**
     * Asks for an SN and starts the machine lookup; the answer returns through getMachineSuccess
     * or getMachineFailed.
     */
    private void showSNDialog() {
        builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(Dialog dialog) {
                // Makes the dialog match its parent's width before the base builder finishes
                // setting it up.
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT,

                        ViewGroup.LayoutParams.WRAP_CONTENT);
                super.onBuildDone(dialog);
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {

                et_sn = (EditText) fragment.getDialog().findViewById(R.id.custom_sn);
                // An empty SN ends the flow like cancel does, by clearing the source text; sn
                // keeps its earlier value.
                if (TextUtils.isEmpty(getEditText(et_sn))) {
                    LogUtil.showToast(SavePutDetailActivity.this,
                            "请输入sn序列号");
                    edtTermChannel.setText("");
                } else {
                    sn = getEditText(et_sn);
                    // The merchant id is read back from the TextView filled in initView and
                    // trimmed before the lookup.
                    mPresenter.machineList(tvMerchId.getText().toString().trim(), sn);
                }

                super.onPositiveActionClicked(fragment);
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                // Cancelling clears only the source text; machineChannelKey stays "00" and the
                // fields stay locked.
                edtTermChannel.setText("");
                super.onNegativeActionClicked(fragment);
            }

        };

        builder.title("输入SN序列号")
                .positiveAction("确定")
                .negativeAction("取消")
                .contentView(R.layout.layout_dialog_sn);

        // The builder is wrapped in a DialogFragment and shown with no tag.
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * true unlocks the manual pickers and radio buttons and hides the lookup-only rows; false
     * shows those rows and locks every picker and radio button so only lookup data fills them.
     * Both ways start by clearing the seven text fields.
     */
    public void changeTerminalStatus(boolean isEnable) {
        edtTermMact.setText("");
        edt_termtype.setText("");
        edt_commtype.setText("");
        edt_pos_type.setText("");
        edtPrice.setText("");
        edtType.setText("");
        edtPayStatus.setText("");
        if (isEnable) {
            // The type, price and pay status rows are only filled by the machine lookup, so they
            // are hidden for manual entry.
            llPosType.setVisibility(View.GONE);
            llPosPrice.setVisibility(View.GONE);
            llPayStatus.setVisibility(View.GONE);
            viewType.setVisibility(View.GONE);


            edtTermMact.setEnabled(true);
            edt_termtype.setEnabled(true);
            edt_commtype.setEnabled(true);
            edt_pos_type.setEnabled(true);
            rbTerminalPinpadTrue.setEnabled(true);
            rbTerminalPinpadFalse.setEnabled(true);
            rbTerminalSignedFalse.setEnabled(true);
            rbTerminalSignedTrue.setEnabled(true);
            rbTerminalConnedFalse.setEnabled(true);
            rbTerminalConnedTrue.setEnabled(true);


        } else {
            llPosType.setVisibility(View.VISIBLE);
            llPosPrice.setVisibility(View.VISIBLE);
            llPayStatus.setVisibility(View.VISIBLE);
            viewType.setVisibility(View.VISIBLE);

            // These three boxes are only disabled here; the true branch hides their rows instead
            // of enabling them.
            edtPrice.setEnabled(false);
            edtType.setEnabled(false);
            edtPayStatus.setEnabled(false);

            edtTermMact.setEnabled(false);
            edt_termtype.setEnabled(false);
            edt_commtype.setEnabled(false);
            edt_pos_type.setEnabled(false);
            rbTerminalPinpadTrue.setEnabled(false);
            rbTerminalPinpadFalse.setEnabled(false);
            rbTerminalSignedFalse.setEnabled(false);
            rbTerminalSignedTrue.setEnabled(false);
            rbTerminalConnedFalse.setEnabled(false);
            rbTerminalConnedTrue.setEnabled(false);
        }
    }
}
