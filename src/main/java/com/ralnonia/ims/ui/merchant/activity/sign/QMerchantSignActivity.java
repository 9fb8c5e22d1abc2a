/*
 * Collects a merchant's handwritten signature and submits it along with the merchant data passed
 * in by the previous screen. initView copies the save_data map into map_deal and wires the signing
 * view's clear and submit buttons. Submit locks the view, renders the signature to a bitmap, asks
 * for storage permission, writes a PNG under ims/sign on external storage and calls submitData.
 * submitData builds a multipart form from map_deal and the images for the presenter's dealFast.
 * Its result arrives in dealFastSuccess, which opens the result screen and finishes, or in
 * dealFastFail, which unlocks the view for another try.
 */
package com.ralnonia.ims.ui.merchant.activity.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PermissionResult;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.ims.R;
import com.ralnonia.ims.RyxAppConfig;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.ui.merchant.activity.QMerchantResultActivity;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;
import com.ralnonia.ims.util.ImageLoaderUtil;
import com.ralnonia.ims.widget.FingerPaintView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QMerchantSignActivity extends BaseActivity<QMerchantSignPresenter, QMerchantSignModel> implements QMerchantSignContract.View {

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.lay_title)
    AutoRelativeLayout layTitle;
    @BindView(R.id.view_sign)
    FingerPaintView viewSign;

    /**
     * Content type used for every file part of the upload: the signature and the optional ID and
     * bank card images.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("image/*");
    /**
     * Working copy of the data passed in by the previous screen; submitData reads every form field
     * and image path from it.
     */
    private HashMap<String,String> map_deal=new HashMap<>();

    /**
     * Formats the current time to the second with a new formatter on each call; initView passes
     * the result to the signing view's menu text.
     */
    public String getCurrentTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);//设置日期格式
        return df.format(new Date());

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_q_sign;
    }

    @Override
    public void initView() {
        // save_data must be present: without it getSerializableExtra gives null, and getMap on the
        // next line throws NullPointerException.
        SerializableMap save_data = (SerializableMap) getIntent().getSerializableExtra("save_data");
        map_deal.putAll(save_data.getMap());
        LogUtil.showLog(">>>>>>>"+map_deal.toString());
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sets the agreement text, the current time, and the labels and backgrounds of the two
        // buttons. The left button is the clear action and the right one the submit action, wired
        // below.
        viewSign.setMenuText(getResString(R.string.agree_agreement), getCurrentTime(), "清除签名", "确认提交", R.drawable.button_blank_bg, R.drawable.blue_button_bg);
        viewSign.SetLeftClick(new FingerPaintView.FingerPaintClickListener() {
            @Override
            public void onClick(View iv) {
                // Clearing only happens when something was drawn; otherwise the user is asked to
                // sign first.
                if (viewSign.isSigned()) {
                    viewSign.clearSign();
                    viewSign.setSigned(false);
                } else {
                    LogUtil.showToast(QMerchantSignActivity.this, "请先签名!");
                }
            }
        });

        viewSign.SetRightClick(new FingerPaintView.FingerPaintClickListener() {
            @Override
            public void onClick(View iv) {
                if (!viewSign.isSigned()) {
                    LogUtil.showToast(QMerchantSignActivity.this, "请先签名！");

                } else {
                    // Submit is disabled and the drawing locked before saving, so repeated taps
                    // cannot start a second upload. A failure here or in dealFastFail re-enables
                    // both.
                    viewSign.SetRightClickable(false);
                    viewSign.setlockSignature(true);
                    // The bitmap is rendered before the permission request and captured by the
                    // callbacks. A null result goes to the else branch below, which unlocks the
                    // view.
                    final Bitmap sign_bitmap=viewSign.SaveAsBitmap();


                    if (sign_bitmap!=null){
                    // The file is written only in requestSuccess, while requestFailed unlocks the
                    // view so the user can try again.
                    requesDevicePermission("请允许，否则签名功能无法正常完成！",18 , new PermissionResult() {
                        @Override
                        public void requestSuccess() {
                            if (ImageLoaderUtil.avaiableSdcard()) {
                                // The file is named after the stored user name, so each new
                                // signature overwrites that user's previous file. With no stored
                                // name the file is just ".png".
                                String username = PreferenceUtil.getInstance(QMerchantSignActivity.this).getString("username", "");
                                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ims/sign/";
                                File file_path=new File(absolutePath);
                                // mkdirs creates the whole ims/sign path when it is missing. Its
                                // result is not checked, so a failure surfaces as
                                // FileNotFoundException below.
                                if (!file_path.exists()){
                                    file_path.mkdirs();
                                }
                                File file = new File(absolutePath, username + ".png");
                                try {
                                    FileOutputStream out = new FileOutputStream(file);
                                    // PNG is lossless, so the quality value 60 has no effect on
                                    // the output.
                                    sign_bitmap.compress(Bitmap.CompressFormat.PNG, 60, out);
                                    out.flush();
                                    out.close();
                                    // The saved file's path is what gets uploaded as the "file"
                                    // part, once the file is written whole.
                                    submitData(file.getAbsolutePath());
                                } catch (FileNotFoundException e) {
                                    // Any write failure shows a toast and unlocks the view,
                                    // leaving the signature on screen for another submit.
                                    e.printStackTrace();
                                    LogUtil.showToast(QMerchantSignActivity.this, "签名失败");
                                    viewSign.SetRightClickable(true);
                                    viewSign.setlockSignature(false);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    LogUtil.showToast(QMerchantSignActivity.this, "签名失败");
                                    viewSign.SetRightClickable(true);
                                    viewSign.setlockSignature(false);
                                }
                                finally {
                                    // Runs on success and failure alike and only logs.
                                    LogUtil.showLog("1111111");
                                }

                            } else {
                                // When external storage is not available nothing is written and
                                // the view is unlocked.
                                LogUtil.showToast(QMerchantSignActivity.this, "存储卡异常，请检查！");
                                viewSign.SetRightClickable(true);
                                viewSign.setlockSignature(false);
                            }

                        }

                        @Override
                        public void requestFailed() {
                            LogUtil.showToast(QMerchantSignActivity.this, "请允许，否则签名功能无法正常使用!");
                            viewSign.SetRightClickable(true);
                            viewSign.setlockSignature(false);
                        }
                    }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                    }else{
                        LogUtil.showToast(QMerchantSignActivity.this, "签名失败");
                        viewSign.SetRightClickable(true);
                        viewSign.setlockSignature(false);
                    }

                }
            }
        });
    }

    private void  submitData(String sign_path){
        LogUtil.showLog("签名上传的数据:"+map_deal.toString());
        final MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // merInId is sent only when non-empty. Every other text field below is always sent, and is
        // empty when its key is absent.
        String merInId = MapUtil.getString(map_deal, "merInId", "");
        if (!TextUtils.isEmpty(merInId)){
            mbody.addFormDataPart("merInId",merInId);
        }
        mbody.addFormDataPart("merName", MapUtil.getString(map_deal, "merName", ""));
        mbody.addFormDataPart("merNameAbbr", MapUtil.getString(map_deal, "merNameAbbr", ""));
        mbody.addFormDataPart("province", MapUtil.getString(map_deal, "province", ""));
        mbody.addFormDataPart("city", MapUtil.getString(map_deal, "city", ""));
        mbody.addFormDataPart("cityArea", MapUtil.getString(map_deal, "cityArea", ""));
        mbody.addFormDataPart("credPeople", MapUtil.getString(map_deal, "credPeople", ""));
        // credNo, bankCard and settleCredNo are kept in locals because each is compared with its
        // OCR value further down.
        String credNo=MapUtil.getString(map_deal, "credNo", "");
        mbody.addFormDataPart("credNo",credNo);
        mbody.addFormDataPart("bankCardName", MapUtil.getString(map_deal, "bankCardName", ""));
        String bankCard=MapUtil.getString(map_deal, "bankCard", "");
        mbody.addFormDataPart("bankCard",bankCard);
        mbody.addFormDataPart("bankProvince", MapUtil.getString(map_deal, "bankProvince", ""));
        mbody.addFormDataPart("bankCity", MapUtil.getString(map_deal, "bankCity", ""));
        mbody.addFormDataPart("bankCityArea", MapUtil.getString(map_deal, "bankCityArea", ""));
        mbody.addFormDataPart("headBankNo", MapUtil.getString(map_deal, "headBankNo", ""));
        String settleCredNo=MapUtil.getString(map_deal, "settleCredNo", "");
        mbody.addFormDataPart("settleCredNo",settleCredNo);
        mbody.addFormDataPart("openBankChild", MapUtil.getString(map_deal, "openBankChild", ""));
        mbody.addFormDataPart("parentMcc", MapUtil.getString(map_deal, "parentMcc", ""));
        mbody.addFormDataPart("mcc", MapUtil.getString(map_deal, "mcc", ""));
        mbody.addFormDataPart("termNum", MapUtil.getString(map_deal, "termNum", ""));
        mbody.addFormDataPart("debitRate", MapUtil.getString(map_deal, "debitRate", ""));
        mbody.addFormDataPart("debitTop", MapUtil.getString(map_deal, "debitTop", ""));
        mbody.addFormDataPart("creditRate", MapUtil.getString(map_deal, "creditRate", ""));
        mbody.addFormDataPart("contactPhone", MapUtil.getString(map_deal, "contactPhone", ""));
        mbody.addFormDataPart("licNum", MapUtil.getString(map_deal, "licNum", ""));
        mbody.addFormDataPart("regAddr", MapUtil.getString(map_deal, "regAddr", ""));
        mbody.addFormDataPart("credTime", MapUtil.getString(map_deal, "credTime", ""));

        String ocrCredNo = MapUtil.getString(map_deal, "ocrCredNo", "");
        // The ID image is attached only if the OCR-read number still equals the entered number and
        // the stored path points to an existing file. For example, if credNo was edited after
        // scanning, the image is left out. A missing key gives an empty path, which is not a file,
        // so nothing is attached.
        if (ocrCredNo.equals(credNo)){
            String id_path = MapUtil.getString(map_deal, "id_path", "");
            File id_file=new File(id_path);
            if (id_file.isFile()){
                mbody.addFormDataPart("idFile",id_file.getName(), RequestBody.create(MEDIA_TYPE,id_file));
            }
        }

        String ocrBankCard=MapUtil.getString(map_deal, "ocrBankCard", "");
        // Same rule for the bank card image, keyed on bankCard and ocrBankCard.
        if (bankCard.equals(ocrBankCard)){
            String bank_path = MapUtil.getString(map_deal, "bank_path", "");
            File bank_file=new File(bank_path);
            if (bank_file.isFile()){
                mbody.addFormDataPart("settlementBankFile",bank_file.getName(), RequestBody.create(MEDIA_TYPE,bank_file));
            }
        }

        String ocrSettleCredNo=MapUtil.getString(map_deal, "ocrSettleCredNo", "");
        // Same rule for the settlement ID image, keyed on settleCredNo and ocrSettleCredNo.
        if (settleCredNo.equals(ocrSettleCredNo)){
            String settlement_id_path = MapUtil.getString(map_deal, "settlement_id_path", "");
            File settlement_id_file=new File(settlement_id_path);
            if (settlement_id_file.isFile()){
                mbody.addFormDataPart("settlementIdFile",settlement_id_file.getName(), RequestBody.create(MEDIA_TYPE,settlement_id_file));
            }
        }

        File file=new File(sign_path);
        // The signature file is always attached, under the part name file.
        mbody.addFormDataPart("file",file.getName(),RequestBody.create(MEDIA_TYPE,file));

        MultipartBody requestBody = mbody.build();
        // The reply comes back through dealFastSuccess or dealFastFail.
        mPresenter.dealFast(requestBody);
    }

    // Sets every pixel's alpha to the given percentage (0-100).
    private Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {

        // Holds every pixel, width times height, as packed ARGB ints.
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];

        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());

        // Converts the percentage to an alpha byte with integer division: 50 gives 12750 / 100 =
        // 127, and 100 gives 255. Values outside 0-100 do not fit the alpha byte.
        number = number * 255 / 100;

        for (int i = 0; i < argb.length; i++) {
            // Keeps the low 24 RGB bits and replaces the top alpha byte.
            argb[i] = (number << 24) | (argb[i] & 0xFFFFFF);
        }

        // A new ARGB_8888 bitmap is built from the array, and the source bitmap's pixels are not
        // modified.
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);

        return sourceImg;

    }

    @Override
    public void dealFastSuccess(QuickResultBean bean) {
        String markWords = bean.getMarkWords();
        // A null or empty markWords becomes an empty string before it is passed on.
        markWords=TextUtils.isEmpty(markWords)?"":markWords;
        Intent intent = new Intent(QMerchantSignActivity.this, QMerchantResultActivity.class);
        String access_token = PreferenceUtil.getInstance(this).getString("access_token", "");
        // Download link for the document with the returned id, carrying the stored access token in
        // the query string.
        String path=RyxAppConfig.getHost() +"ims/merchDoc/downLoadDoc?docId="+bean.getPitureXyId()+"&access_token="+access_token;
        intent.putExtra("markWords",markWords);
        intent.putExtra("path",path);
        startActivity(intent);
        // The caller receives RESULT_OK with result true, and this screen closes while the result
        // screen opens.
        setResult(RESULT_OK,new Intent().putExtra("result",true));
        finish();
    }

    @Override
    public void dealFastFail(String msg) {
        LogUtil.showToast(this,msg);
        // Unlocks the view so the same signature can be submitted again.
        viewSign.SetRightClickable(true);
        viewSign.setlockSignature(false);
    }

}
