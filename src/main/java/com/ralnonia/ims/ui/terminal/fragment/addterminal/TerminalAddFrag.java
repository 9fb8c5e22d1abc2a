/*
 * Lets a user look up a merchant by its number, see its name, number and current terminal count,
 * and submit a request to add terminals, with an optional photo attached. A lookup goes to
 * mPresenter.getTermialByMerId, and the answer comes back in getTerminalByIDSuccess or
 * getTerminalByIDFail, which store the bean that the submit step later reads. A photo comes from
 * the camera or the gallery after runtime permission requests. The chosen path is decoded by
 * Glide, and once a bitmap arrives it is saved in preferences under "TerminalAddFrag_img", the key
 * that submit reads to decide whether to attach a file. After a successful submit that key, the
 * text fields and both sections are reset.
 */
package com.ralnonia.ims.ui.terminal.fragment.addterminal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PermissionResult;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.terminal.MerchServicePosBean;
import com.ralnonia.ims.util.FileUtils;
import com.ralnonia.ims.util.ImageLoaderUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TerminalAddFrag extends BaseFragment<AddTerminalPresenter, AddTerminalModel> implements AddTerminalContract.View {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_merchantid)
    TextView tv_merchantid;
    @BindView(R.id.img_take_photo)
    ImageView img_take_photo;
    @BindView(R.id.tv_terminalno)
    TextView tv_terminalno;
    @BindView(R.id.edt_apply)
    EditText edtApply;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;
    @BindView(R.id.btn_apply_submit)
    Button btnApplySubmit;
    @BindView(R.id.layout_header)
    AutoLinearLayout layout_header;
    @BindView(R.id.layout_photo)
    AutoLinearLayout layout_photo;
    @BindView(R.id.iv_img_status)
    ImageView iv_img_status;
    /**
     * Set by getTerminalByIDSuccess and read by the submit branch of onClick; it stays null until
     * a lookup returns.
     */
    MerchServicePosBean merchServicePosBean;

    /**
     * Request codes that onActivityResult uses to tell the camera result from the gallery result.
     */
    final int TAKE_PHOTO = 11;                      // 拍照
    final int OPEN_PHOTO = 12;                      // 打开相册
    /**
     * When the camera starts, this holds a path relative to external storage such as "/ims/temp_"
     * plus 14 digits plus ".jpg"; showPicFromCamera later overwrites it with the absolute path.
     */
    private String imgTempName = "";
    private String imgCardName = "";
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Filled by the Glide callback; showPicFromCamera sets it to null before each load, so the
     * UI-thread check sees only the bitmap from this load.
     */
    private Bitmap myBitmap1;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_terminal_add;
    }

    @Override
    public void initView() {
        // The header and photo sections stay hidden until a lookup returns a merchant.
        layout_header.setVisibility(View.GONE);
        layout_photo.setVisibility(View.GONE);
        // A photo path left by an earlier visit is dropped, so only a photo chosen here is sent.
        PreferenceUtil.getInstance(getActivity()).saveString("TerminalAddFrag_img", "");
    }


    /**
     * A bean whose getMerchServicePos() is null means no merchant matched, so both sections are
     * hidden again; otherwise the merchant name, number and terminal count are shown.
     */
    @Override
    public void getTerminalByIDSuccess(MerchServicePosBean bean) {
        merchServicePosBean = bean;
        if (merchServicePosBean.getMerchServicePos() == null) {
            layout_header.setVisibility(View.GONE);
            layout_photo.setVisibility(View.GONE);
            LogUtil.showToast(mBaseContext, "未查询到结果！");
        } else {
            layout_header.setVisibility(View.VISIBLE);
            layout_photo.setVisibility(View.VISIBLE);
            tvMerchantName.setText(merchServicePosBean.getMerchServicePos().getMerName());
            tv_terminalno.setText("原终端数量：" + merchServicePosBean.getMerchServicePos().getTermNum());
            tv_merchantid.setText("商户编号：" + merchServicePosBean.getMerchServicePos().getMerId());
            // With a count of 9 or more, the header still shows but the photo section is hidden
            // again; for example, termNum 9 gives the toast and no photo area, while termNum 8
            // shows both sections.
            if (merchServicePosBean.getMerchServicePos().getTermNum() >= 9) {
                LogUtil.showToast(mBaseContext, "当前已达最大数量，不允许增加更多！！");
                layout_photo.setVisibility(View.GONE);
            }
        }
    }

    public static TerminalAddFrag getInstance() {
        return new TerminalAddFrag();
    }

    /**
     * This runs on every resume, including the return from the camera or gallery, so the search
     * box is emptied each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        edtSearch.setText("");
    }

    @Override
    public void getTerminalByIDFail(String msg) {
        LogUtil.showToast(mBaseContext, msg);
    }

    /**
     * The stored photo path is cleared here so the next submit does not resend this photo, and the
     * form goes back to the state initView leaves.
     */
    @Override
    public void updateTermNumSuccess(MerchServicePosBean merchServicePosBean) {
        LogUtil.showToast(getActivity(), "提交成功");
        img_take_photo.setImageResource(R.drawable.take_photo_bg);
        iv_img_status.setVisibility(View.VISIBLE);
        iv_img_status.setImageResource(R.drawable.img_suc);

        PreferenceUtil.getInstance(getActivity()).saveString("TerminalAddFrag_img", "");

        edtSearch.setText("");
        tv_merchantid.setText("");
        tv_terminalno.setText("");
        tvMerchantName.setText("");
        edtApply.setText("");
        layout_header.setVisibility(View.GONE);
        layout_photo.setVisibility(View.GONE);

    }

    @Override
    public void updateTermNumFail(String msg) {
        LogUtil.showToast(getActivity(), msg);
        iv_img_status.setVisibility(View.VISIBLE);
        iv_img_status.setImageResource(R.drawable.img_fail);
    }

    /**
     * Handles the three views that TerminalAddFrag_ViewBinding wires to this method.
     */
    @OnClick({R.id.layout_search, R.id.img_take_photo, R.id.btn_apply_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_search:
                if (getEditText(edtSearch).equals("")) {
                    LogUtil.showToast(getActivity(), "请先输入商户编号哦!");
                } else {
                    mPresenter.getTermialByMerId(getEditText(edtSearch));
                }
                break;
            case R.id.img_take_photo:
                showBottomDialog();
                break;
            case R.id.btn_apply_submit:
                // Submit needs a finished lookup, because the merchant id, inner id and term count
                // all come from merchServicePosBean.
                if (merchServicePosBean == null) {
                    LogUtil.showToast(getActivity(), "数据异常!");
                    break;
                }

                if (getEditText(edtApply).equals("")) {
                    LogUtil.showToast(getActivity(), "请先输入申请数量哦!");
                } else {
                    // Only counts from 1 to 9 pass these checks; "0" and "10" each get a toast,
                    // and "3" goes on to build the request.
                    if (Integer.parseInt(getEditText(edtApply)) == 0) {
                        LogUtil.showToast(getActivity(), "终端增补数量需要大于0");
                    } else if (Integer.parseInt(getEditText(edtApply)) > 9) {
                        LogUtil.showToast(getActivity(), "终端增补数量最大不允许超过9!");
                    } else {
                        /**获取图片地址*/
                         String path_img = PreferenceUtil.getInstance(getActivity()).getString("TerminalAddFrag_img", "");
                        // With a non-blank stored path, the file is sent as a "file" part with an
                        // image/jpg body under its own name, next to the merId, merInId, termNum
                        // and termNumAdd fields.
                        if (path_img != null && path_img.trim().length() > 0) {
                            File file = new File(path_img);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                            //第一个是后台接收该文件流的 参数名，第二个参数是文件名字，这个我这里使用的是 图片的 本身名字。
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            //第一个是后台接收该参数的参数名，第二个参数是 请求参数的值
                            MultipartBody.Part part_merInId = MultipartBody.Part.createFormData("merInId", merchServicePosBean.getMerchServicePos().getMerInId());
                            MultipartBody.Part part_merId = MultipartBody.Part.createFormData("merId", merchServicePosBean.getMerchServicePos().getMerId());
                            MultipartBody.Part part_term_num = MultipartBody.Part.createFormData("termNum", String.valueOf(merchServicePosBean.getMerchServicePos().getTermNum()));
                            MultipartBody.Part part_term_num_add = MultipartBody.Part.createFormData("termNumAdd", getTextView(edtApply));
                            /**请求提交*/
                            mPresenter.updateTermNum(part_merId, part_merInId, part_term_num, part_term_num_add, part);
                        } else {
                            // With no stored photo, "file" is sent as a plain form field with an
                            // empty value, and the other four fields are the same as in the photo
                            // branch.
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", "");
                            MultipartBody.Part part_merId = MultipartBody.Part.createFormData("merId", merchServicePosBean.getMerchServicePos().getMerId());
                            MultipartBody.Part part_merInId = MultipartBody.Part.createFormData("merInId", merchServicePosBean.getMerchServicePos().getMerInId());
                            MultipartBody.Part part_term_num = MultipartBody.Part.createFormData("termNum", String.valueOf(merchServicePosBean.getMerchServicePos().getTermNum()));
                            MultipartBody.Part part_term_num_add = MultipartBody.Part.createFormData("termNumAdd", getTextView(edtApply));
                            /**请求提交*/
                            mPresenter.updateTermNum(part_merId, part_merInId, part_term_num, part_term_num_add, part);
                        }
                    }
                }


            default:
                break;
        }
    }


    /**
     * A new dialog is built on each tap. Each button dismisses it before it starts the camera or
     * gallery flow.
     */
    private void showBottomDialog() {
        mBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.Material_App_BottomSheetDialog);
        View boottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog__bottom_take_photo, null);
        android.widget.Button photoBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_photo);
        android.widget.Button btn_open_file = (android.widget.Button) boottomView.findViewById(R.id.btn_open_file);
        android.widget.Button cancelBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_cancel);
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                // 启动相机并拍照
                takephoto();
            }
        });

        btn_open_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                //打开图库
                openFileDir();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.contentView(boottomView).show();
    }

    // 打开图库选择图片
    private void openFileDir() {

        // Asks for WRITE_EXTERNAL_STORAGE with request code 17, then opens an ACTION_PICK chooser
        // for images; if permission is refused, nothing happens.
        String waring = MessageFormat.format(getResources().getString(R.string.filewaringmsg),
                getResources().getString(R.string.app_name));

        ((BaseActivity) getActivity()).requesDevicePermission(waring, 17, new PermissionResult() {
            @Override
            public void requestSuccess() {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, OPEN_PHOTO);
            }

            @Override
            public void requestFailed() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The camera flow has two steps. CAMERA permission (code 17) is asked first, and only on a
     * grant does requestStrorage ask for storage (code 18) and launch the camera.
     */
    public void takephoto() {
        String waring = MessageFormat.format(getResources().getString(R.string.camerawaringmsg),
                getResources().getString(R.string.app_name));

        ((BaseActivity) getActivity()).requesDevicePermission(waring, 17, new PermissionResult() {
            @Override
            public void requestSuccess() {
                requestStrorage();
            }

            @Override
            public void requestFailed() {

            }
        }, Manifest.permission.CAMERA);
    }

    private void requestStrorage() {
        String waring = MessageFormat.format(getResources().getString(R.string.camerawaringmsg),
                getResources().getString(R.string.app_name));

        ((BaseActivity) getActivity()).requesDevicePermission(waring, 18, new PermissionResult() {
            @Override
            public void requestSuccess() {
                // 判断是否有SD卡
                if (ImageLoaderUtil.avaiableSdcard()) {
                    Intent intent = new Intent(

                            android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddhhmmss");

                    String base_path = Environment.getExternalStorageDirectory() + "/ims";
                    File file_path = new File(base_path);
                    // The /ims folder is created first so the camera app can write the output file
                    // into it.
                    if (!file_path.exists()) {
                        file_path.mkdirs();
                    }

                    imgTempName = "/ims/temp_" + format2.format(new Date()) + ".jpg";
                    // The name is also saved in preferences, and showPicFromCamera rebuilds the
                    // path from preferences rather than from this field.
                    PreferenceUtil.getInstance(getActivity().getApplicationContext())
                            .saveString("temp_image_name", imgTempName);
                    LogUtil.showLog("imgTempName=" + imgTempName);
                    // 获取文件路径
                    File f = new File(Environment.getExternalStorageDirectory(), imgTempName);
                    // 获取文件URI地址
                    Uri uri_tmep = UriUtils.fromFile(f, getActivity());
                    // EXTRA_OUTPUT makes the camera write the full image to this file, which is
                    // why the TAKE_PHOTO result passes null and reads the file from the saved
                    // name.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_tmep);
                    intent.putExtra("scale", true);
                    startActivityForResult(intent, TAKE_PHOTO);
                }
            }

            @Override
            public void requestFailed() {
                Toast.makeText(getActivity(), "拍照失败", Toast.LENGTH_LONG).show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO:
                // The camera case acts only on RESULT_OK; the gallery case checks only that data
                // is present.
                if (resultCode == Activity.RESULT_OK) {
                    showPicFromCamera(null);
                }
                break;
            case OPEN_PHOTO:
                if (data != null) {
                    Uri uri = data.getData();

                    // The picked URI is turned into a file path, and a null or empty path is
                    // ignored.
                    String path = FileUtils.getPath(getActivity(), uri);
                    if (path != null && !path.equals("")) {
                        showPicFromCamera(path);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Given a null or empty path, it rebuilds the camera file as the external storage root plus
     * the saved "temp_image_name"; otherwise it uses the gallery path. The image is decoded to fit
     * the window size, and its path is saved for submit only when a bitmap arrives.
     */
    public void showPicFromCamera(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            imgTempName = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(getActivity())
                    .getString("temp_image_name", "");
        } else {
            imgTempName = filePath;
        }

        myBitmap1 = null;
        imgCardName = imgTempName;
        Glide.with(getActivity()).load(imgCardName).asBitmap().fitCenter()
                .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                        PhoneinfoUtils.getWindowsHight(getActivity())) {
                    @Override
                    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                        // The raw SimpleTarget hands over an Object, so it is cast back to the
                        // Bitmap that asBitmap() asked for.
                        myBitmap1 = (Bitmap) resource;
                        // Storing the path and updating the ImageView are posted to the UI thread,
                        // because they touch views.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (myBitmap1 != null) {
                                    PreferenceUtil.getInstance(getActivity())
                                            .saveString("TerminalAddFrag_img", imgCardName);                            // 拍照成功保存地址
                                    img_take_photo.setImageBitmap(myBitmap1);
                                } else {
                                    LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                                }

                            }
                        });
                    }
                });

    }
}
