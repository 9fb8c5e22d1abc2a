/*
 * Shows an existing terminal's details, taken from a PrePutDataBean intent extra, and collects the
 * details of the terminal that replaces it, then sends old and new values together through the
 * presenter. The user first picks a machine channel. For key "00" the new-terminal fields are
 * locked and filled from a machine looked up by merchant id and SN; one match fills them directly,
 * several open a picker. For any other key the user picks manufacturer, terminal type and
 * communication type from presenter-loaded lists, then a POS model filtered by those three.
 * Presenter callbacks carry the request codes below, which decide which list dialog opens. On
 * submit the channel key decides which new values are sent.
 */
package com.ralnonia.ims.ui.terminal.activity.replace;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChangeDetailActivity extends BaseActivity<ReplaceTermPresenter, ReplaceTermModel> implements ReplaceTermContract.View {


    /**
     * Request codes matched against the presenter callbacks' requestCode and used by createDialog
     * to choose the title, adapter and backing list. The value 5 is not a list;
     * termManuFactListSuccess treats it as the save having succeeded.
     */
    public static final int SHOW_TERM_MACT = 1;
    public static final int SHOW_TERM_TYPE = 2;
    public static final int SHOW_COMM_TYPE = 3;
    public static final int SHOW_POS_TYPE = 4;
    public static final int SHOW_SUCESS_TYPE = 5;
    @BindView(R.id.titlerightImg)
    ImageView titlerightImg;
    @BindView(R.id.tv_mername)
    TextView tvMername;
    @BindView(R.id.tv_mer_id)
    TextView tvMerId;
    @BindView(R.id.tv_term_no)
    TextView tvTermNo;
    @BindView(R.id.edt_term_source)
    EditText edtTermSource;
    @BindView(R.id.edt_term_mact)
    EditText edtTermMact;
    @BindView(R.id.edt_comm_type)
    EditText edtCommType;
    @BindView(R.id.edt_pos_type)
    EditText edtPosType;
    @BindView(R.id.edt_pos_sn)
    EditText edtPosSn;
    @BindView(R.id.edt_term_type)
    EditText edtTermType;
    @BindView(R.id.edt_fix_addr)
    EditText edtFixAddr;
    @BindView(R.id.edt_premark)
    EditText edtPremark;
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_new_reason)
    EditText edt_new_reason;
    @BindView(R.id.edt_new_term_mactf)
    EditText edtNewTermMactf;
    @BindView(R.id.edt_new_term_type)
    EditText edtNewTermType;
    @BindView(R.id.edt_new_comm_type)
    EditText edtNewCommType;
    @BindView(R.id.edt_new_pos_type)
    EditText edtNewPosType;
    @BindView(R.id.edt_new_pos_sn)
    EditText edtNewPosSn;
    @BindView(R.id.edt_new_price)
    EditText edtNewPrice;
    @BindView(R.id.edt_new_type)
    EditText edtNewType;
    @BindView(R.id.edt_new_pay_status)
    EditText edtNewPayStatus;
    @BindView(R.id.edt_new_premark)
    EditText edtNewPremark;
    @BindView(R.id.btn_replace_submit)
    Button btnReplaceSubmit;
    @BindView(R.id.titleleftImg)
    ImageView titleleftImg;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_new_term_no)
    TextView tvNewTermNo;
    @BindView(R.id.tb_old)
    ToggleButton tbOld;
    @BindView(R.id.ll_tab_old)
    LinearLayout llTabOld;
    @BindView(R.id.tab_new)
    ToggleButton tabNew;
    @BindView(R.id.ll_tb_new)
    LinearLayout llTbNew;
    @BindView(R.id.view_source)
    View viewSource;
    @BindView(R.id.ll_source)
    AutoLinearLayout llSource;
    @BindView(R.id.view_sn)
    View viewSn;
    @BindView(R.id.ll_sn)
    AutoLinearLayout llSn;
    @BindView(R.id.ll_pos_price)
    AutoLinearLayout llPosPrice;
    @BindView(R.id.ll_pos_new_type)
    AutoLinearLayout llPosNewType;
    @BindView(R.id.view_type)
    View viewType;
    @BindView(R.id.view_new_type)
    View viewNewType;
    @BindView(R.id.ll_pos_type)
    AutoLinearLayout llPosType;
    @BindView(R.id.ll_new_pos_price)
    AutoLinearLayout llNewPosPrice;
    @BindView(R.id.ll_new_pay_status)
    AutoLinearLayout llNewPayStatus;
    @BindView(R.id.edt_term_channel)
    EditText edtTermChannel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_terminal_pinpad_true)
    RadioButton rbTerminalPinpadTrue;
    @BindView(R.id.rb_terminal_pinpad_false)
    RadioButton rbTerminalPinpadFalse;
    @BindView(R.id.rb_terminal_conned_true)
    RadioButton rbTerminalConnedTrue;
    @BindView(R.id.rb_terminal_conned_false)
    RadioButton rbTerminalConnedFalse;
    @BindView(R.id.rb_terminal_signed_true)
    RadioButton rbTerminalSignedTrue;
    @BindView(R.id.rb_terminal_signed_false)
    RadioButton rbTerminalSignedFalse;
    @BindView(R.id.rb_terminal_new_pinpad_true)
    RadioButton rbTerminalNewPinpadTrue;
    @BindView(R.id.rb_terminal_new_pinpad_false)
    RadioButton rbTerminalNewPinpadFalse;
    @BindView(R.id.rb_terminal_new_conned_true)
    RadioButton rbTerminalNewConnedTrue;
    @BindView(R.id.rb_terminal_new_conned_false)
    RadioButton rbTerminalNewConnedFalse;
    @BindView(R.id.rb_terminal_new_signed_true)
    RadioButton rbTerminalNewSignedTrue;
    @BindView(R.id.rb_terminal_new_signed_false)
    RadioButton rbTerminalNewSignedFalse;

    /**
     * Lists backing the selection dialogs. Each is cleared and refilled when its response arrives.
     * The dialog's click handler indexes the same list by position, so a list must not change
     * while its dialog is open.
     */
    private List<ManfactListBean.ManfactBean> mTermMactList = new ArrayList<>();
    private List<ManfactListBean.ManfactBean> mTermTypeList = new ArrayList<>();
    private List<ManfactListBean.ManfactBean> mCommTypeList = new ArrayList<>();
    private List<MacPosTypeListBean.ManfactTypeBean> mPosTypeList = new ArrayList<>();

    /**
     * The four selections below are set only by item clicks in createDialog. The first three must
     * be non-null before a POS model list can be requested. On a "01" submission their getValue()s
     * are sent, along with the POS bean's getId().
     */
    ManfactListBean.ManfactBean selectedTermMantF; //所选机具厂商
    ManfactListBean.ManfactBean selectedTermType;//所选终端类型
    ManfactListBean.ManfactBean selectedCommType;//所选通信类型
    MacPosTypeListBean.ManfactTypeBean selectedPosType;//所选pos型号

    PrePutDataBean replaceDataBean;
    /**
     * Null until a channel is picked in onViewClicked. Only "00" and "01" lead to a save request
     * at submit.
     */
    private String machineChannelKey;
    private MachineAdapter adapter;

    private Dialog.Builder builder_list;
    /**
     * Set from the SN dialog's positive action when input is non-empty. It is the lookup key for
     * machineList, is echoed into edtNewPosSn after a non-empty result, and is sent as the new SN
     * on a "00" submission.
     */
    private String sn;
    private Dialog.Builder builder;
    private EditText et_sn;
    /**
     * machineId through machineManuf are keys copied from the looked-up machine, either in
     * getMachineSuccess or from the picker in showSNListDialog. Only the "00" submission branch
     * sends them.
     */
    private String machineId;
    private String commType;
    private String pos;
    private String termType;
    private String machineManuf;
    /**
     * The three values below are set at submit from whichever new radio button is checked ("1" or
     * "0"). If neither of a pair is checked, the field keeps its earlier value; on a first attempt
     * that is null, which stops submission.
     */
    private String isOuterPinpad;
    private String isNonConn;
    private String isElectSign;

    /**
     * The four original values below are read once in initView and sent unchanged as the
     * old-terminal side of the save request.
     */
    private String origManuf;        //原始厂商编号
    private String oldIsOuterPinpad; //原始是否支持外置键盘
    private String oldIsNonConn;     //原始是否支持非接
    private String oldIsElectSign;   //原始是否支持电子签


    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_changedetail;
    }

    @Override
    public void initView() {
        setTitleLayout("终端换机",true,false);
        // Both sections start expanded; each toggle's listener shows or hides only its own
        // section.
        tabNew.setToggleOn(); //默认展示新终端
        tabNew.setOnToggleChanged(on -> {
            llTbNew.setVisibility(on?View.VISIBLE:View.GONE);
        });
        tbOld.setToggleOn(); //默认展示老终端
        tbOld.setOnToggleChanged(on -> {
            llTabOld.setVisibility(on?View.VISIBLE:View.GONE);
        });

        // The extra must be present: getSerializableExtra returns null otherwise, and the next
        // line dereferences the bean.
        replaceDataBean = (PrePutDataBean) getIntent().getSerializableExtra("ReplaceDataBean");
        origManuf = replaceDataBean.getManuf();                  //原始厂商编号

        oldIsOuterPinpad = replaceDataBean.getIsOuterPinpad();          //原始是否支持外置键盘
        // A radio button is checked only when the value is non-empty. "1" checks the true button,
        // any other non-empty value checks the false one, and an empty value leaves both
        // unchecked.
        if(!TextUtils.isEmpty(oldIsOuterPinpad)){
            if("1".equals(oldIsOuterPinpad)) rbTerminalPinpadTrue.setChecked(true);
            else rbTerminalPinpadFalse.setChecked(true);
        }

        oldIsNonConn = replaceDataBean.getIsNonConn();                  //原始是否支持非接
        if(!TextUtils.isEmpty(oldIsNonConn)){
            if("1".equals(oldIsNonConn)) rbTerminalConnedTrue.setChecked(true);
            else rbTerminalConnedFalse.setChecked(true);
        }

        oldIsElectSign = replaceDataBean.getIsElectSign();              //原始是否支持电子签
        if(!TextUtils.isEmpty(oldIsElectSign)){
            if("1".equals(oldIsElectSign)) rbTerminalSignedTrue.setChecked(true);
            else rbTerminalSignedFalse.setChecked(true);
        }

        tvMername.setText(replaceDataBean.getMerName());  //商户名称
        tvMerId.setText(replaceDataBean.getMerId()); //商户编号
        tvTermNo.setText(replaceDataBean.getTermId()); //终端编号
        String source = replaceDataBean.getSource(); //终端来源
        // Only "00" and "01" map to a display label. Any other value, including null, hides the
        // source row together with its divider view.
        if ("00".equals(source)) {
            edtTermSource.setText("总部采购");
        } else if ("01".equals(source)) {
            edtTermSource.setText("自主选择");
        } else { //为空 不显示
            llSource.setVisibility(View.GONE);
            viewSource.setVisibility(View.GONE);
        }
        edtTermMact.setText(replaceDataBean.getManufName());//机具厂商
        edtCommType.setText(replaceDataBean.getCommTypeName()); //通信类型
        edtPosType.setText(replaceDataBean.getPosModelName());//pos型号
        edtPosSn.setText(replaceDataBean.getPosSn()); //pos序列号
        edtTermType.setText(replaceDataBean.getTermTypeName());//终端类型
        edtFixAddr.setText(replaceDataBean.getAddr()); //固定位置
        edtPremark.setText(replaceDataBean.getPreRemark());//预申请备注

        // The new-terminal number shows the same term id as the old terminal.
        tvNewTermNo.setText(replaceDataBean.getTermId()); //新终端编号
    }

    /**
     * 获取机具信息列表成功，展示列表dailog
     *
     * @param list
     */
    @Override
    public void getMachineSuccess(List<MachineBean.ListBean> list) {
        // An empty result also clears the channel field, so the user must pick a channel again to
        // retry. The stored machineChannelKey is not reset.
        if (list.isEmpty()) {
            edtTermChannel.setText("");
            LogUtil.showToast(this, "未查询到机具数据");
        } else {
            // Shows the SN that was typed into the SN dialog and used for this lookup.
            edtNewPosSn.setText(sn);
            // Exactly one match fills the fields directly; two or more open the picker, which
            // fills the same fields on a click.
            if(list.size() == 1){
                MachineBean.ListBean listBean = list.get(0);
                edtNewType.setText(listBean.getPosTypeName());
                edtNewPrice.setText(listBean.getPosSpePrice());
                edtNewPayStatus.setText(listBean.getPayStatusName());

                machineId = listBean.getMachineId();
                edtNewCommType.setText(listBean.getCommTypeName());//机具通讯类型
                commType = listBean.getCommType();//机具通讯类型Key
                edtNewPosType.setText(listBean.getModelName());//机具Pos型号
                pos = listBean.getModel();//机具Pos型号key
                edtNewTermType.setText(listBean.getTermTypeName());//终端类型
                termType = listBean.getTermType();//  终端类型key
                edtNewTermMactf.setText(listBean.getMachineManufName());//机具厂商
                machineManuf = listBean.getMachineManuf();//机具厂商key

                String pinpad = listBean.getIsOuterPinpad(); //是否支持外置PINPAD1,是0,否
                // Unlike the old-terminal fields, null or any value other than "1" checks the
                // false button. After a lookup each new pair therefore always has one button
                // checked.
                if("1".equals(pinpad)) rbTerminalNewPinpadTrue.setChecked(true);
                else rbTerminalNewPinpadFalse.setChecked(true);

                String sign = listBean.getIsElectSign(); //是否支持电子签 1,是0,否
                if("1".equals(sign)) rbTerminalNewSignedTrue.setChecked(true);
                else rbTerminalNewSignedFalse.setChecked(true);

                String conn = listBean.getIsNonConn(); //是否支持非接 1,是0,否
                if("1".equals(conn)) rbTerminalNewConnedTrue.setChecked(true);
                else rbTerminalNewConnedFalse.setChecked(true);
            }else{
                showSNListDialog(list);
            }
        }
    }

    @Override
    public void getMachineFailed(String msg) {
        LogUtil.showToast(this, msg);
    }

    @Override
    public void savePrePutFail(String msg) {
        LogUtil.showToast(mBaseContext, msg);
    }

    /**
     * 获取机具厂商数据成功
     */
    @Override
    public void termManuFactListSuccess(int requestCode, ManfactListBean manfactlist) {
        switch (requestCode) {
            case SHOW_TERM_MACT:
                // Picking a new manufacturer, terminal type or communication type can change which
                // POS models apply. So the POS model text and selection are cleared as soon as
                // each list arrives, before the user picks.
                edtNewPosType.setText("");//机具厂商改变， 置空pos型号
                selectedPosType = null;
                mTermMactList.clear();
                mTermMactList.addAll(manfactlist.getList());
                createDialog(SHOW_TERM_MACT);
                break;
            case SHOW_TERM_TYPE:
                edtNewPosType.setText(""); //机具类型改变， 置空pos型号
                selectedPosType = null;
                mTermTypeList.clear();
                mTermTypeList.addAll(manfactlist.getList());
                createDialog(SHOW_TERM_TYPE);
                break;
            case SHOW_COMM_TYPE:
                edtNewPosType.setText(""); //机具通讯类型改变， 置空pos型号
                selectedPosType = null;
                mCommTypeList.clear();
                mCommTypeList.addAll(manfactlist.getList());
                createDialog(SHOW_COMM_TYPE);
                break;
            // This request code carries no list. It reports the save as succeeded: a toast, result
            // code 1 for the caller, then the activity finishes.
            case SHOW_SUCESS_TYPE:
                LogUtil.showToast(mBaseContext,"换机成功！");
                setResult(1);
                finish();
                break;
        }
    }

    /**
     * 获取查询pos型号列表成功
     */
    @Override
    public void termPosTypeListSuccess(int requestCode, MacPosTypeListBean manfactlist) {
        // The requestCode is ignored here; every POS model response opens the POS model dialog.
        mPosTypeList.clear();
        mPosTypeList.addAll(manfactlist.getList());
        createDialog(SHOW_POS_TYPE);
    }

    private void createDialog(int requestCode) {
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(mBaseContext).inflate(R.layout.bind_terminal_layout, null);
        // Theme index 0 is treated as the light theme when picking the dialog style.
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        final Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(mBaseContext);

        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv_bank = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        // The three code lists share BindTerminalAdapter and the same item layout; only the POS
        // model list uses BindPosTypeAdapter.
        if (requestCode == SHOW_TERM_MACT) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_termfact));
            BindTerminalAdapter bankProvinceAdapter = new BindTerminalAdapter(mTermMactList, mBaseContext, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (requestCode == SHOW_TERM_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_termtype));
            BindTerminalAdapter bankProvinceAdapter = new BindTerminalAdapter(mTermTypeList, mBaseContext, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (requestCode == SHOW_COMM_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_commtype));
            BindTerminalAdapter bankProvinceAdapter = new BindTerminalAdapter(mCommTypeList, mBaseContext, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (requestCode == SHOW_POS_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_postype));
            BindPosTypeAdapter bankProvinceAdapter = new BindPosTypeAdapter(mPosTypeList, mBaseContext, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        // The captured requestCode decides which list the clicked position indexes and which field
        // and selection it updates. The dialog closes after any click.
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
            if (requestCode == SHOW_TERM_MACT) {
                selectedTermMantF = mTermMactList.get(position);
                // The description is what the user sees, while the bean's value is kept for the
                // POS model request and for submission.
                edtNewTermMactf.setText(selectedTermMantF.getDescription());
            }
            if (requestCode == SHOW_TERM_TYPE) {
                selectedTermType = mTermTypeList.get(position);
                edtNewTermType.setText(selectedTermType.getDescription());
            }
            if (requestCode == SHOW_COMM_TYPE) {
                selectedCommType = mCommTypeList.get(position);
                edtNewCommType.setText(selectedCommType.getDescription());
            }
            if (requestCode == SHOW_POS_TYPE) {
                selectedPosType = mPosTypeList.get(position);
                // Shows the POS model name; the bean's getId() is what a "01" submission sends.
                edtNewPosType.setText(selectedPosType.getPosModel());
            }
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    @OnClick({R.id.tb_old, R.id.tab_new, R.id.edt_new_term_mactf, R.id.edt_new_term_type, R.id.edt_new_comm_type,
            R.id.edt_new_pos_type, R.id.btn_replace_submit, R.id.titleleftImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tb_old:
                // Toggling here fires the toggle's listener, which shows or hides the matching
                // section.
                tbOld.toggle();
                break;
            case R.id.tab_new:
                tabNew.toggle();
                break;
            case R.id.edt_new_term_mactf://选择机具厂商
                mPresenter.requestTermManuFactList("S05", "S05");
                break;
            case R.id.edt_new_term_type: //选择机具设备类型
                mPresenter.requestTermTypeList("S06", "S06");
                break;
            case R.id.edt_new_comm_type: //选择机具通讯类型
                mPresenter.requestCommTypeList("S07", "S07");
                break;
            case R.id.edt_new_pos_type:
                // Checks run in order (manufacturer, terminal type, communication type), and only
                // the first missing selection is reported. These checks use the selected beans,
                // not the field text, so text filled from a machine lookup does not count.
                if (selectedTermMantF == null) {
                    LogUtil.showToast(mBaseContext,"请先选择机具厂商！");
                    return;
                }
                if (selectedTermType == null) {
                    LogUtil.showToast(mBaseContext,"请先选择终端类型！");
                    return;
                }
                if (selectedCommType == null) {
                    LogUtil.showToast(mBaseContext,"请先选择通讯类型！");
                    return;
                }
                // The POS model list is filtered by the three selected values; the response
                // arrives in termPosTypeListSuccess.
                mPresenter.requestPosTypeList(selectedTermMantF.getValue(), selectedTermType.getValue(), selectedCommType.getValue());
                break;

            case R.id.btn_replace_submit:
                // These checks test only the field text. In "00" mode the text comes from the
                // looked-up machine, so a submission passes without any dialog selection.
                if(TextUtils.isEmpty(getEditText(edtNewTermMactf))){
                    LogUtil.showToast(mBaseContext,"请先选择机具厂商！");
                    return;
                }
                if (TextUtils.isEmpty(getEditText(edtNewTermType))){
                    LogUtil.showToast(mBaseContext,"请先选择终端类型！");
                    return;
                }
                if (TextUtils.isEmpty(getEditText(edtNewCommType))){
                    LogUtil.showToast(mBaseContext,"请先选择通讯类型！");
                    return;
                }
                if (TextUtils.isEmpty(getEditText(edtNewPosType))){
                    LogUtil.showToast(mBaseContext,"请先选择POS型号！");
                    return;
                }
                // Only channel "01" requires a typed SN; in "00" mode the SN comes from the SN
                // dialog instead.
                if("01".equals(machineChannelKey)){ //机具来源为01时，SN序列号不能为空
                    if (getEditText(edtNewPosSn).equals("")) {
                        LogUtil.showToast(mBaseContext,"请先输入终端SN序列号!");
                        return;
                    }
                }
                //获取当前日期
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                // The current date is formatted as four-digit year, two-digit month and two-digit
                // day with no separators, in the default locale and time zone.
                Date date = new Date();
                //格式化后的日期
                String formatDate = sdf.format(date);

                // If neither button of a pair is checked, the field is not reset and keeps any
                // value from an earlier attempt.
                if (rbTerminalNewPinpadTrue.isChecked())
                    isOuterPinpad = "1";
                if (rbTerminalNewPinpadFalse.isChecked())
                    isOuterPinpad = "0";
                if (TextUtils.isEmpty(isOuterPinpad)){
                    LogUtil.showToast(mBaseContext, "请选择是否支持外置键盘!");
                    return;
                }
                if (rbTerminalNewConnedTrue.isChecked())
                    isNonConn = "1";
                if (rbTerminalNewConnedFalse.isChecked())
                    isNonConn = "0";
                if (TextUtils.isEmpty(isNonConn)){
                    LogUtil.showToast(mBaseContext, "请选择是否支持非接!");
                    return;
                }

                if (rbTerminalNewSignedTrue.isChecked())
                    isElectSign = "1";
                if (rbTerminalNewSignedFalse.isChecked())
                    isElectSign = "0";
                if (TextUtils.isEmpty(isElectSign)){
                    LogUtil.showToast(mBaseContext, "请选择是否支持电签!");
                    return;
                }
                String strpossn = getEditText(edtNewPosSn);

                // The branches send the same old-terminal values. For the new terminal, "01" sends
                // the selected beans' values, the POS bean's id, the typed SN, then "01" and
                // "0000" near the end. "00" sends the looked-up machine's keys, the dialog SN,
                // then "00" and machineId. Both read "username" and "orgId" from preferences,
                // defaulting to an empty string.
                if("01".equals(machineChannelKey)){
                    mPresenter.saveReplaceTerminalList(replaceDataBean.getTermType(),
                            replaceDataBean.getCommType(),
                            replaceDataBean.getPosModel(),
                            replaceDataBean.getMerInId(),
                            PreferenceUtil.getInstance(this).getString("username", ""),
                            replaceDataBean.getUseOrgan(),
                            replaceDataBean.getOrgName(),
                            replaceDataBean.getPosSn(),
                            replaceDataBean.getCreateTime(),
                            replaceDataBean.getMerName(),
                            replaceDataBean.getMerId(),
                            replaceDataBean.getTermId(),
                            origManuf,
                            selectedTermMantF.getValue(),
                            selectedTermType.getValue(),
                            selectedCommType.getValue(),
                            selectedPosType.getId(),
                            strpossn,
                            formatDate,
                            PreferenceUtil.getInstance(this).getString("username", ""),
                            "00",
                            getEditText(edt_new_reason),
                            getEditText(edtNewPremark),
                            oldIsOuterPinpad,
                            oldIsNonConn,
                            oldIsElectSign,
                            isOuterPinpad,
                            isNonConn,
                            isElectSign,
                            "01",
                            PreferenceUtil.getInstance(this).getString("orgId", ""),
                            "0000");
                }else if("00".equals(machineChannelKey)){
                    mPresenter.saveReplaceTerminalList(replaceDataBean.getTermType(),
                            replaceDataBean.getCommType(),
                            replaceDataBean.getPosModel(),
                            replaceDataBean.getMerInId(),
                            PreferenceUtil.getInstance(this).getString("username", ""),
                            replaceDataBean.getUseOrgan(),
                            replaceDataBean.getOrgName(),
                            replaceDataBean.getPosSn(),
                            replaceDataBean.getCreateTime(),
                            replaceDataBean.getMerName(),
                            replaceDataBean.getMerId(),
                            replaceDataBean.getTermId(),
                            origManuf,
                            machineManuf,
                            termType,
                            commType,
                            pos,
                            sn,
                            formatDate,
                            PreferenceUtil.getInstance(this).getString("username", ""),
                            "00",
                            getEditText(edt_new_reason),
                            getEditText(edtNewPremark),
                            oldIsOuterPinpad,
                            oldIsNonConn,
                            oldIsElectSign,
                            isOuterPinpad,
                            isNonConn,
                            isElectSign,
                            "00",
                            PreferenceUtil.getInstance(this).getString("orgId", ""),
                            machineId);
                }else{
                    // Any other key, including null when no channel was picked, only shows a
                    // toast, even though all earlier checks passed.
                    LogUtil.showToast(mBaseContext,"请先选择机具来源！");
                }
                break;


        }
    }

    private void showSNListDialog(List<MachineBean.ListBean> datas) {

        // The dialog lists each machine that matched the SN lookup so the user can choose one.
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(this).inflate(R.layout.content_machine_list, null);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        RecyclerViewHelper.init().setRVLinearLayout(this, recyclerView);
        // Always uses the light style, unlike createDialog, which follows the current theme.
        Dialog.Builder builder_list = new Dialog.Builder(R.style.SimpleDialogLight);
        final Dialog dialog = builder_list.build(this);

        adapter = new MachineAdapter(datas, this, R.layout.activity_machine_list_item);
        recyclerView.setAdapter(adapter);
        dialog.setTitle("请选择机具来源");
        dialog.setContentView(layout);

        dialog.show();
        // The listener is attached after show(); a pick copies the machine's names into the fields
        // and its keys into the fields used by a "00" submission.
        adapter.setOnItemClickListener(new OnListItemClickListener<MachineBean.ListBean>() {
            @Override
            public void onItemClick(View view, int position, MachineBean.ListBean stu) {

                // Fills the same fields as the single-match path in getMachineSuccess; edtNewPosSn
                // was already set there before this picker opened.
                machineId = stu.getMachineId();
                edtNewType.setText(stu.getPosTypeName());
                edtNewPrice.setText(stu.getPosSpePrice());
                edtNewPayStatus.setText(stu.getPayStatusName());

                edtNewCommType.setText(stu.getCommTypeName());//机具通讯类型
                commType = stu.getCommType();//机具通讯类型Key
                edtNewPosType.setText(stu.getModelName());//机具Pos型号
                pos = stu.getModel();//机具Pos型号key
                edtNewTermType.setText(stu.getTermTypeName());//终端类型
                termType = stu.getTermType();//  终端类型key
                edtNewTermMactf.setText(stu.getMachineManufName());//机具厂商
                machineManuf = stu.getMachineManuf();//机具厂商key

                //通过接口返回值确定选中
                String pinpad = stu.getIsOuterPinpad(); //是否支持外置PINPAD1,是0,否
                // Null or any value other than "1" checks the false button, so each pair ends with
                // one button checked.
                if("1".equals(pinpad)) rbTerminalNewPinpadTrue.setChecked(true);
                else rbTerminalNewPinpadFalse.setChecked(true);

                String sign = stu.getIsElectSign(); //是否支持电子签 1,是0,否
                if("1".equals(sign)) rbTerminalNewSignedTrue.setChecked(true);
                else rbTerminalNewSignedFalse.setChecked(true);

                String conn = stu.getIsNonConn(); //是否支持非接 1,是0,否
                if("1".equals(conn)) rbTerminalNewConnedTrue.setChecked(true);
                else rbTerminalNewConnedFalse.setChecked(true);

                dialog.dismiss();
            }
        });

    }

    /**
     * SN序列号dialog
     */
    private void showSNDialog() {
        // The builder is kept in a field and wrapped in a DialogFragment below; the input view
        // comes from layout_dialog_sn.
        builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(Dialog dialog) {
                // Makes the dialog full width and as tall as its content.
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                super.onBuildDone(dialog);
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                // The input is looked up in the dialog at click time because the content view is
                // inflated by the dialog, not by this activity.
                et_sn = (EditText) fragment.getDialog().findViewById(R.id.custom_sn);
                // Empty input clears the channel field, so the user must pick a channel again to
                // reopen this dialog.
                if (TextUtils.isEmpty(getEditText(et_sn))) {
                    LogUtil.showToast(ChangeDetailActivity.this, "请输入sn序列号");
                    edtTermChannel.setText("");
                } else {
                    sn = getEditText(et_sn);
                    // Looks up machines by the merchant id shown on screen and the entered SN; the
                    // result arrives in getMachineSuccess or getMachineFailed.
                    mPresenter.machineList(tvMerId.getText().toString().trim(), sn);
                }
                super.onPositiveActionClicked(fragment);
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                // Cancelling also clears the channel field, leaving the new-terminal fields locked
                // until a channel is picked again.
                edtTermChannel.setText("");
                super.onNegativeActionClicked(fragment);
            }
        };
        builder.title("输入SN序列号").positiveAction("确定").
                negativeAction("取消").
                contentView(R.layout.layout_dialog_sn);
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * 清除界面数据
     *
     * @param isEnable
     */
    public void changeTerminalStatus(boolean isEnable) {
        // Clears the new-terminal text fields but not the SN field or the radio buttons.
        edtNewTermMactf.setText("");
        edtNewTermType.setText("");
        edtNewPosType.setText("");
        edtNewCommType.setText("");
        edtNewPrice.setText("");
        edtNewType.setText("");
        edtNewPayStatus.setText("");
        // true sets up manual entry: the price, type and pay status rows are hidden, and the
        // selection fields and feature radio buttons are enabled. false shows those rows and locks
        // every new-terminal field, because a looked-up machine supplies all values.
        if (isEnable) {
            llNewPosPrice.setVisibility(View.GONE);
            llPosNewType.setVisibility(View.GONE);
            llNewPayStatus.setVisibility(View.GONE);
            viewNewType.setVisibility(View.GONE);
            edtNewTermMactf.setEnabled(true);//机具厂商设置为可点击
            edtNewTermType.setEnabled(true);
            edtNewPosType.setEnabled(true);
            edtNewCommType.setEnabled(true);

            rbTerminalNewPinpadTrue.setEnabled(true);
            rbTerminalNewPinpadFalse.setEnabled(true);
            rbTerminalNewSignedFalse.setEnabled(true);
            rbTerminalNewSignedTrue.setEnabled(true);
            rbTerminalNewConnedFalse.setEnabled(true);
            rbTerminalNewConnedTrue.setEnabled(true);
        } else {
            llNewPosPrice.setVisibility(View.VISIBLE);
            llPosNewType.setVisibility(View.VISIBLE);
            llNewPayStatus.setVisibility(View.VISIBLE);
            viewNewType.setVisibility(View.VISIBLE);
            edtNewPrice.setEnabled(false);
            edtNewType.setEnabled(false);
            edtNewPayStatus.setEnabled(false);
            edtNewTermMactf.setEnabled(false);
            edtNewTermType.setEnabled(false);
            edtNewPosType.setEnabled(false);
            edtNewCommType.setEnabled(false);

            rbTerminalNewPinpadTrue.setEnabled(false);
            rbTerminalNewPinpadFalse.setEnabled(false);
            rbTerminalNewSignedFalse.setEnabled(false);
            rbTerminalNewSignedTrue.setEnabled(false);
            rbTerminalNewConnedFalse.setEnabled(false);
            rbTerminalNewConnedTrue.setEnabled(false);
        }
    }

    @OnClick(R.id.edt_term_channel)
    public void onViewClicked() {
        // The array supplies the choices shown; the chosen label is turned back into a channel key
        // through Constants.
        CommonDialog.showCommonSelected(this, "请选择机具来源", getResources().getStringArray(R.array.merchant_terminal_channel), (key, value) -> {
            edtTermChannel.setText(value);
            edtTermChannel.setTextColor(ContextCompat.getColor(this, R.color.black));
            machineChannelKey = Constants.getMachineChannelKey(value);
            // Any previous SN is cleared whenever the channel changes.
            edtNewPosSn.setText("");
            // For "00" the fields are locked before the SN dialog opens, and the lookup result
            // then fills them. Any other key unlocks them for manual selection and typed SN entry.
            if ("00".equals(machineChannelKey)) {
                changeTerminalStatus(false);
                edtNewPosSn.setEnabled(false);
                showSNDialog();
            } else {
                edtNewPosSn.setEnabled(true);
                changeTerminalStatus(true);
            }
        });
    }
}
