/*
 * Collects the merchant's proof photos as one step of the merchant-add flow hosted by
 * MerchantAddActivity, and uploads each photo as soon as it is picked. initView takes the
 * activity's shared SerializableMap (the update copy or the add copy) and asks the presenter for
 * the documents already stored; in update mode it also asks for the list of extra "other" proofs.
 * Tapping a photo slot records the slot in selectiv and opens a bottom sheet for the camera or the
 * gallery. The image comes back through onActivityResult, is decoded by Glide in
 * showPicFromCamera, shown in its slot and sent by submitPic; presenter callbacks then set status
 * icons, fill previews and feed the pickers for other documents. selectiv is shared state across
 * all these steps, so it must still name the slot when the upload result arrives.
 */
package com.ralnonia.ims.ui.merchant.fragment.proofinfo;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PermissionResult;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.utils.compressor.Compressor;
import com.ralnonia.common.widget.RyxLoadDialogBuilder;
import com.ralnonia.ims.R;
import com.ralnonia.ims.RyxAppConfig;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;
import com.ralnonia.ims.ui.merchant.adapter.BindMerInfoAdapter;
import com.ralnonia.ims.ui.merchant.adapter.OtherProofListdapter;
import com.ralnonia.ims.ui.merchant.bean.MerchantInfoItem;
import com.ralnonia.ims.ui.merchant.bean.OtherProofBean;
import com.ralnonia.ims.util.FileUtils;
import com.ralnonia.ims.util.ImageLoaderUtil;
import com.ralnonia.ims.widget.PreviewDialog;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the View of ProofInfoContract: the presenter in mPresenter does the network work and
 * reports back through the overridden callback methods below.
 */
public class ProofInfoFrag
    extends BaseFragment<ProofInfoPresenter, ProofInfoModel> implements ProofInfoContract.View {
  @BindView(R.id.acbtn_url_screenshot) ImageView acbtnUrlScreenshot;
  @BindView(R.id.tv_shop_zl_select) TextView tvShopZlSelect;
  @BindView(R.id.tv_zllx_select) TextView tvZllxSelect;
  @BindView(R.id.acbtn_lp_photo) ImageView acbtnLpPhoto;
  @BindView(R.id.acbtn_bl_photo) ImageView acbtnBlPhoto;
  @BindView(R.id.acbtn_agree_photo) ImageView acbtnAgreePhoto;
  @BindView(R.id.acbtn_card_photo) ImageView acbtnCardPhoto;
  @BindView(R.id.acbtn_other) ImageView acbtnOther;
  @BindView(R.id.iv_url_img_status) ImageView ivUrlImgStatus;
  @BindView(R.id.iv_lp_photo_img_status) ImageView ivLpPhotoImgStatus;
  @BindView(R.id.iv_bl_photo_img_status) ImageView ivBlPhotoImgStatus;
  @BindView(R.id.iv_agree_img_status) ImageView ivAgreeImgStatus;
  @BindView(R.id.iv_card_img_status) ImageView ivCardImgStatus;
  @BindView(R.id.btn_submit) Button btnSubmit;
  @BindView(R.id.btn_prev) Button btnPrev;
  @BindView(R.id.llayout_gswz) LinearLayout llayoutGswz;
  @BindView(R.id.tb_base) ToggleButton tbBase;
  @BindView(R.id.tb_other) ToggleButton tbOther;
  @BindView(R.id.all_top) AutoLinearLayout allTop;
  @BindView(R.id.all_bottom) AutoLinearLayout allBottom;
  @BindView(R.id.xrv_other) XRecyclerView xrvOther;
  @BindView(R.id.tv_zj_lable) TextView tv_zj_lable;

  private OtherProofListdapter adapter;

  /**
   * Request codes for startActivityForResult; onActivityResult switches on them, so the two values
   * must stay distinct.
   */
  final int TAKE_PHOTO = 11;
  final int OPEN_PHOTO = 12;
  //照相返回的原始图片
  private String imgTempName = "";
  /**
   * Path of the image being decoded and uploaded. Each slot case copies it from imgTempName and
   * the Glide callback reads it later, so a second pick made before that callback runs would
   * replace it.
   */
  private String imgCardName = "";

  private BottomSheetDialog mBottomSheetDialog;
  /**
   * Reset to null before every load, so a callback that leaves it null ends in the retake toast
   * rather than an upload.
   */
  private Bitmap myBitmap1;
  /**
   * Read from the shared map in initView: "1" hides llayoutGswz, "0" shows it, and any other value
   * leaves the layout's default visibility.
   */
  private String isHdwsh = "";
  /**
   * Merchant id sent with every upload and used to fetch stored documents; stays "" when the
   * shared map is null.
   */
  private String merInId = "";
  /**
   * Replaced in initView by the activity's own instance, so whatever goPrev writes here is what
   * the activity sees.
   */
  private SerializableMap serializableMap = new SerializableMap();
  /**
   * Local paths of photos taken in this session, keyed identity_img1 to identity_img5 by slot;
   * goPrev hands this whole map to serializableMap.
   */
  private Map<String, String> map = new HashMap<>();
  /**
   * Value of the item picked in the first "other" picker; acbtn_other requires it, and
   * other_docChildType, to be non-empty before a photo can be chosen.
   */
  private String other_docType = "";
  private String other_docChildType = "";
  /**
   * Credential type code from the shared map; it chooses the docType for slot 1 and which stored
   * image is shown in that slot.
   */
  private String credType;
  private String flag;

  /**
   * Tags the presenter passes to getMerchDetailSuccess; createDialog uses them to pick the list,
   * title and selection fields.
   */
  public static final int SHOW_MERINFO = 1;
  public static final int SHOW_MERINFO_TYPE = 2;
  /**
   * Backs the other-proofs adapter; getOtherProofSuccess clears and refills this same list, so the
   * adapter never needs a new reference.
   */
  private List<OtherProofBean.ListBean> list_data = new ArrayList<>();
  List<MerchantInfoItem.ListBean> mMerInfoList = new ArrayList<>();
  List<MerchantInfoItem.ListBean> mMerInfoTypeList = new ArrayList<>();
  /**
   * Null until the user picks from the first dialog; the sub-type button needs selectedMerInfo to
   * get the parent code value.
   */
  MerchantInfoItem.ListBean selectedMerInfo, selectedMerInfoType;

  @Override public int getLayoutRes() {
    return R.layout.fragment_merchant_proofinfo;
  }

  /**
   * Wires the views and loads existing data; it runs after the activity has set up the shared maps
   * it casts to.
   */
  @Override public void initView() {
    RecyclerViewHelper.init().setXRVLinearLayout(getContext(), xrvOther);

    // An intent extra of "update" means an existing merchant is being edited, so the update copy
    // of the map is used.
    flag = getActivity().getIntent().getStringExtra("flag");
    if ("update".equals(flag)) {
      serializableMap = ((MerchantAddActivity) getActivity()).serializableMapUpdate;
    } else {
      serializableMap = ((MerchantAddActivity) getActivity()).serializableMap;
    }
    // With a null map no request is sent, and isHdwsh and merInId stay "".
    if (serializableMap.getMap() != null) {
      isHdwsh = MapUtil.getString(serializableMap.getMap(), "isHdwsh", "");
      merInId = MapUtil.getString(serializableMap.getMap(), "merInId", "");
      if (isHdwsh != null && isHdwsh.equals("1")) {
        llayoutGswz.setVisibility(View.GONE);
      } else if (isHdwsh != null && isHdwsh.equals("0")) {
        llayoutGswz.setVisibility(View.VISIBLE);
      }
      // The stored document ids come back in getMerchDocListSuc, or in getMerchDocListFail on
      // error.
      mPresenter.proooInfoPics(merInId);
    }

    // Each toggle shows or hides its section; onClick also flips the toggles, which fires these
    // listeners.
    tbBase.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
      @Override public void onToggle(boolean on) {
        allTop.setVisibility(on ? View.VISIBLE : View.GONE);
      }
    });

    tbOther.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
      @Override public void onToggle(boolean on) {
        allBottom.setVisibility(on ? View.VISIBLE : View.GONE);
      }
    });

    xrvOther.setPullRefreshEnabled(false);
    xrvOther.setLoadingMoreEnabled(false);
    adapter =
        new OtherProofListdapter(list_data, getActivity(), R.layout.proof_other_list_item);
    xrvOther.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    // Item taps in the other-proofs list do nothing.
    adapter.setOnItemClickListener((view, position, data) -> {

    });

    // The other-proofs section starts open and is filled only when editing a merchant with a known
    // id; otherwise it starts closed and empty.
    if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
      allBottom.setVisibility(View.VISIBLE);
      tbOther.setToggleOn();
      mPresenter.getOtherProof(merInId);
    } else {
      tbOther.setToggleOff();
      allBottom.setVisibility(View.GONE);
    }
    credType = MapUtil.getString(serializableMap.getMap(), "credType");
    // The credential label shows the credential type name followed by a fixed suffix.
    tv_zj_lable.setText(MapUtil.getString(serializableMap.getMap(), "credTypeName") + "照片");
  }

  /**
   * Loads a stored image URL into a slot, showing the loading drawable until it arrives and the
   * failure drawable if it cannot be loaded.
   */
  private void showCatchImg(String path, ImageView catche_img) {
    Glide.with(getActivity())
        .load(path)
        .placeholder(R.drawable.loading)
        .centerCrop()
        .fitCenter()
        .dontAnimate()
        .error(R.drawable.loading_fail)
        .into(catche_img);
  }

  /**
   * Shared handler for the buttons; each photo slot sets selectiv (0 to 4, or 999 for an other
   * document) before opening the bottom sheet.
   */
  @OnClick({
      R.id.btn_prev, R.id.tb_base, R.id.btn_submit, R.id.tb_other, R.id.tv_shop_zl_select,
      R.id.tv_zllx_select, R.id.acbtn_other, R.id.acbtn_url_screenshot, R.id.acbtn_lp_photo,
      R.id.acbtn_bl_photo, R.id.acbtn_agree_photo, R.id.acbtn_card_photo
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_prev:
        goPrev();

        break;

      case R.id.tb_base:
        tbBase.toggle();
        break;

      case R.id.btn_submit:
        mPresenter.submitAuditP(merInId);
        break;

      case R.id.tb_other:

        tbOther.toggle();
        break;

      case R.id.tv_shop_zl_select:
        // The merchant data list comes back in getMerchDetailSuccess with SHOW_MERINFO and opens a
        // picker.
        mPresenter.requestCustInfo();
        break;

      // The sub-type list depends on the parent item, so its code value is sent with merInId;
      // without a parent only a toast is shown.
      case R.id.tv_zllx_select: {
        if (selectedMerInfo == null) {
          LogUtil.showToast(getActivity(), "请先选择商户资料");
        } else {
          String pid = selectedMerInfo.getCodeValue();
          mPresenter.requestCustInfoType(merInId, pid);
        }
      }
      break;

      case R.id.acbtn_other:
        // An other document needs both picker values, because they become the docType and
        // docChildType of the upload.
        if (other_docType == null || other_docType.length() == 0) {
          LogUtil.showToast(getActivity(), "请先选择商户资料");
        } else if (other_docChildType == null || other_docChildType.length() == 0) {
          LogUtil.showToast(getActivity(), "请先选择商户资料小类别");
        } else {
          // 999 marks an other-document upload: showPicFromCamera sends it with the picked types,
          // and uploadProoInfoPicSuccess reloads the list.
          selectiv = 999;
          showBottomDialog();
        }
        break;

      case R.id.acbtn_url_screenshot:
        selectiv = 0;
        showBottomDialog();
        break;

      case R.id.acbtn_lp_photo:
        selectiv = 1;
        showBottomDialog();
        break;

      case R.id.acbtn_bl_photo:
        selectiv = 2;
        showBottomDialog();
        break;

      case R.id.acbtn_agree_photo:
        selectiv = 3;
        showBottomDialog();
        break;

      case R.id.acbtn_card_photo:
        selectiv = 4;
        showBottomDialog();
        break;
    }
  }

  /**
   * Saves this session's photo paths into the shared map and asks the activity to switch back to
   * the business info step.
   */
  private void goPrev() {
    if (serializableMap != null) {
      serializableMap.setMap(map);
    }

    ((MerchantAddActivity) getActivity()).changeFragmentPosition(MerchantAddActivity.MerchantEnum.BUSINESS_INFO,
        null);
  }

  /**
   * Builds a new bottom sheet on each call; the field keeps the latest one, so its button
   * listeners dismiss that sheet.
   */
  private void showBottomDialog() {

    mBottomSheetDialog =
        new BottomSheetDialog(getActivity(), R.style.Material_App_BottomSheetDialog);

    View boottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog__bottom_take_photo, null);

    android.widget.Button photoBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_photo);

    android.widget.Button btn_open_file = (android.widget.Button) boottomView.findViewById(R.id.btn_open_file);

    android.widget.Button cancelBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_cancel);

    photoBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mBottomSheetDialog.dismiss();
        takephoto();
      }
    });

    btn_open_file.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mBottomSheetDialog.dismiss();
        openFileDir();
      }
    });

    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mBottomSheetDialog.dismiss();
      }
    });

    mBottomSheetDialog.contentView(boottomView).show();
  }

  /**
   * Asks for storage permission (request code 17) through BaseActivity; once granted it opens the
   * image picker, whose result returns under OPEN_PHOTO. Refusal does nothing.
   */
  private void openFileDir() {
    String waring = MessageFormat.format(getResources().getString(R.string.filewaringmsg),
        getResources().getString(R.string.app_name));
    ((BaseActivity) getActivity()).requesDevicePermission(waring,
        17, new PermissionResult() {
          @Override public void requestSuccess() {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(intent, OPEN_PHOTO);
          }

          @Override public void requestFailed() {

          }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  /**
   * Shows a picked gallery image for confirmation; confirming sends the path to showPicFromCamera,
   * so this path is used in place of the camera temp file.
   */
  private void showPreview(final String path) {
    PreviewDialog.Builder builder = new PreviewDialog.Builder(getActivity());
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        showPicFromCamera(path);
        dialog.dismiss();
      }
    });
    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.create().show();
    // The image is set on the builder after the dialog has been created and shown.
    builder.setIma(path);
  }

  /**
   * Routes both image sources into showPicFromCamera: the camera passes null so the saved temp
   * name is used, and the gallery passes a resolved path through showPreview.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case TAKE_PHOTO:
        //照相
        if (resultCode == Activity.RESULT_OK) {
          // The slot is read back from where takephoto saved it, as the screen may have been
          // recreated while the camera was in front.
          selectiv = PreferenceUtil.getInstance(getActivity()).getInt("selectiv", selectiv);
          showPicFromCamera(null);
        }

        break;
      case OPEN_PHOTO:
        // The gallery branch checks only for returned data, not resultCode; a null path from
        // FileUtils ends in a failure toast.
        if (data != null) {
          //解析返回图片的Uri
          Uri uri = data.getData();
          String path = FileUtils.getPath(getActivity(), uri);
          if (path != null && !path.equals("")) {
            showPreview(path);
          } else {
            LogUtil.showToast(getActivity(), "获取图片失败！");
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Resolves the image path and handles it by slot. An empty filePath means the camera: the path
   * becomes the external storage root plus the saved name, such as root +
   * "/ims/temp_<timestamp>.jpg".
   */
  public void showPicFromCamera(String filePath) {
    if (TextUtils.isEmpty(filePath)) {
      imgTempName = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(getActivity())
          .getString("temp_image_name", "");
    } else {
      imgTempName = filePath;
    }

    // Each slot case decodes the image through Glide at window size. On success it shows the
    // bitmap, records the path in preferences and in map under the slot's key, and uploads it with
    // that slot's fixed docType and docChildType.
    switch (selectiv) {
      case 0:
        myBitmap1 = null;
        imgCardName = imgTempName;
        // Slot 0 alone limits decoding to 600 by 200 pixels.
        Glide.with(getActivity())
            .load(imgCardName)
            .asBitmap()
            .override(600, 200)
            .fitCenter()
            .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                PhoneinfoUtils.getWindowsHight(getActivity())) {
              // Glide delivers the bitmap here; the view work is posted to the UI thread before
              // the ImageView is touched.
              @Override public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                myBitmap1 = (Bitmap) resource;
                getActivity().runOnUiThread(new Runnable() {
                  @Override public void run() {
                    if (myBitmap1 != null) {
                      PreferenceUtil.getInstance(getActivity()).saveString("identity_img1", imgCardName);
                      map.put("identity_img1", imgCardName);
                      acbtnUrlScreenshot.setImageBitmap(myBitmap1);
                      submitPic(imgCardName, "01", "0107");
                    } else {
                      LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                    }
                  }
                });
              }
            });
        break;
      case 1:
        myBitmap1 = null;
        imgCardName = imgTempName;
        Glide.with(getActivity())
            .load(imgCardName)
            .asBitmap()
            .fitCenter()
            .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                PhoneinfoUtils.getWindowsHight(getActivity())) {
              @Override public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                myBitmap1 = (Bitmap) resource;
                getActivity().runOnUiThread(new Runnable() {
                  @Override public void run() {
                    if (myBitmap1 != null) {
                      PreferenceUtil.getInstance(getActivity()).saveString("identity_img2", imgCardName);
                      acbtnLpPhoto.setImageBitmap(myBitmap1);
                      map.put("identity_img2", imgCardName);
                      // The docType comes from credType and the child type is credType itself:
                      // "0105" or "0106" give "01", "0202" gives "02", and any other value sends
                      // "" with that code.
                      String docType_para = "";
                      if (credType != null && credType.equals("0105")) {
                        docType_para = "01";
                      } else if (credType != null && credType.equals("0202")) {
                        docType_para = "02";
                      } else if (credType != null && credType.equals("0106")) {
                        docType_para = "01";
                      }
                      submitPic(imgCardName, docType_para, credType);
                    } else {
                      LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                    }
                  }
                });
              }
            });
        break;

      case 2:
        myBitmap1 = null;
        imgCardName = imgTempName;
        Glide.with(getActivity())
            .load(imgCardName)
            .asBitmap()
            .fitCenter()
            .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                PhoneinfoUtils.getWindowsHight(getActivity())) {
              @Override public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                myBitmap1 = (Bitmap) resource;
                getActivity().runOnUiThread(new Runnable() {
                  @Override public void run() {
                    if (myBitmap1 != null) {
                      PreferenceUtil.getInstance(getActivity()).saveString("identity_img3", imgCardName);
                      acbtnBlPhoto.setImageBitmap(myBitmap1);
                      map.put("identity_img3", imgCardName);
                      submitPic(imgCardName, "01", "0103");
                    } else {
                      LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                    }
                  }
                });
              }
            });
        break;

      case 3:
        myBitmap1 = null;
        imgCardName = imgTempName;
        Glide.with(getActivity())
            .load(imgCardName)
            .asBitmap()
            .fitCenter()
            .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                PhoneinfoUtils.getWindowsHight(getActivity())) {
              @Override public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                myBitmap1 = (Bitmap) resource;
                getActivity().runOnUiThread(new Runnable() {
                  @Override public void run() {
                    if (myBitmap1 != null) {
                      PreferenceUtil.getInstance(getActivity()).saveString("identity_img4", imgCardName);
                      acbtnAgreePhoto.setImageBitmap(myBitmap1);
                      map.put("identity_img4", imgCardName);
                      submitPic(imgCardName, "01", "0101");
                    } else {
                      LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                    }
                  }
                });
              }
            });
        break;

      case 4:
        myBitmap1 = null;
        imgCardName = imgTempName;
        Glide.with(getActivity())
            .load(imgCardName)
            .asBitmap()
            .fitCenter()
            .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                PhoneinfoUtils.getWindowsHight(getActivity())) {
              @Override public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                myBitmap1 = (Bitmap) resource;
                getActivity().runOnUiThread(new Runnable() {
                  @Override public void run() {
                    if (myBitmap1 != null) {
                      PreferenceUtil.getInstance(getActivity()).saveString("identity_img5", imgCardName);
                      acbtnCardPhoto.setImageBitmap(myBitmap1);
                      map.put("identity_img5", imgCardName);
                      submitPic(imgCardName, "02", "0206");
                    } else {
                      LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                    }
                  }
                });
              }
            });
        break;

      // Other documents are uploaded only: nothing is shown in a slot or stored in map, and the
      // list refresh after success shows them.
      case 999:
        myBitmap1 = null;
        imgCardName = imgTempName;
        Glide.with(getActivity())
            .load(imgCardName)
            .asBitmap()
            .fitCenter()
            .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                PhoneinfoUtils.getWindowsHight(getActivity())) {
              @Override public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                myBitmap1 = (Bitmap) resource;
                getActivity().runOnUiThread(new Runnable() {
                  @Override public void run() {
                    if (myBitmap1 != null) {
                      submitPic(imgCardName, other_docType, other_docChildType);
                    } else {
                      LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                    }
                  }
                });
              }
            });
        break;
    }
  }

  /**
   * Compresses the file at quality 80, and keeps the original file if compression throws. It then
   * builds the multipart parts file, docType, docChildType and merInId and shows a non-cancellable
   * loading dialog, which the upload callbacks dismiss.
   */
  private void submitPic(String file_path, String docType_para, String docChildType_para) {
    File file = new File(file_path);
    try {
      file = new Compressor(getActivity()).setQuality(80).compressToFile(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
    MultipartBody.Part part =
        MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    MultipartBody.Part docType_part = MultipartBody.Part.createFormData("docType", docType_para);
    MultipartBody.Part docChildType_part =
        MultipartBody.Part.createFormData("docChildType", docChildType_para);
    MultipartBody.Part merInId_part = MultipartBody.Part.createFormData("merInId", merInId);
    String msg = "正在上传图片，请稍后...";
    RyxLoadDialogBuilder.getInstance(getActivity()).setMessage(msg);
    RyxLoadDialogBuilder.getInstance(getActivity()).isCancel(false);
    RyxLoadDialogBuilder.getInstance(getActivity()).show();
    mPresenter.submitProoInfoPic(docType_part, docChildType_part, merInId_part, part);
  }

  /**
   * Current slot: 0 to 4 for the fixed photo slots, 999 for an other document. It is read by
   * showPicFromCamera, setStatusIcon and uploadProoInfoPicSuccess.
   */
  private int selectiv;

  /**
   * Saves selectiv before the camera opens, because onActivityResult reads it back from
   * preferences. Then it asks for camera permission (17) and chains to the storage request;
   * refusing the camera does nothing.
   */
  public void takephoto() {
    //请求相机权限
    PreferenceUtil.getInstance(getActivity()).saveInt("selectiv", selectiv);
    String waring = MessageFormat.format(getResources().getString(R.string.camerawaringmsg),
        getResources().getString(R.string.app_name));
    ((BaseActivity) getActivity()).requesDevicePermission(waring,
        17, new PermissionResult() {
          @Override public void requestSuccess() {
            requestStrorage();
          }

          @Override public void requestFailed() {

          }
        }, Manifest.permission.CAMERA);
  }

  /**
   * Asks for storage permissions (18). Once they are granted and external storage is available, it
   * creates /ims, names the photo from the current time, saves the relative name under
   * temp_image_name and gives the camera that file's uri as its output.
   */
  private void requestStrorage() {
    String waring = MessageFormat.format(getResources().getString(R.string.camerawaringmsg),
        getResources().getString(R.string.app_name));
    ((BaseActivity) getActivity()).requesDevicePermission(waring,
        18, new PermissionResult() {
          @Override public void requestSuccess() {
            if (ImageLoaderUtil.avaiableSdcard()) {
              Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//action is capture
              SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddhhmmss");
              String base_path = Environment.getExternalStorageDirectory() + "/ims";
              File file_path = new File(base_path);
              if (!file_path.exists()) {
                file_path.mkdirs();
              }

              // Only the relative name is stored; showPicFromCamera adds the storage root again
              // when it rebuilds the path.
              imgTempName = "/ims/temp_" + format2.format(new Date()) + ".jpg";
              PreferenceUtil.getInstance(getActivity().getApplicationContext())
                  .saveString("temp_image_name", imgTempName);
              LogUtil.showLog("imgTempName=" + imgTempName);
              File f = new File(Environment.getExternalStorageDirectory(), imgTempName);
              Uri uri_tmep = UriUtils.fromFile(f, getActivity());
              intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_tmep);
              intent.putExtra("scale", true);
              startActivityForResult(intent, TAKE_PHOTO);
            }
          }

          @Override public void requestFailed() {
            Toast.makeText(getActivity(), "拍照失败", Toast.LENGTH_LONG).show();
          }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  /**
   * Fills the slots with stored images. The map links each document code to a stored id, and each
   * URL is host + download path + access_token + "&id=" + id; a slot is filled only when its id is
   * non-blank.
   */
  @Override public void getMerchDocListSuc(HashMap map) {
    String access_token_value =
        PreferenceUtil.getInstance(getActivity()).getString("access_token", "");
    String base_download_url =
        RyxAppConfig.getHost() + "ims/merchDoc/downLoadDoc?access_token=" + access_token_value + "&";

    String img_0107 = MapUtil.getString(map, "0107");
    String img_url_0107 = base_download_url + "id=" + img_0107;
    if (img_0107 != null && img_0107.trim().length() > 0) {
      showCatchImg(img_url_0107, acbtnUrlScreenshot);
    }

    String img_0105 = MapUtil.getString(map, "0105");
    String img_url_0105 = base_download_url + "id=" + img_0105;

    String img_0202 = MapUtil.getString(map, "0202");
    String img_url_0202 = base_download_url + "id=" + img_0202;
    String img_0106 = MapUtil.getString(map, "0106");
    String img_url_0106 = base_download_url + "id=" + img_0106;

    LogUtil.showLog("????????????" + credType);
    // Slot 1 shows only the stored image whose code equals credType, checked in the order 0105,
    // 0202, 0106.
    if (img_0105 != null && img_0105.trim().length() > 0 && credType.equals("0105")) {
      showCatchImg(img_url_0105, acbtnLpPhoto);
    } else if (img_0202 != null && img_0202.trim().length() > 0 && credType.equals("0202")) {
      showCatchImg(img_url_0202, acbtnLpPhoto);
    } else if (img_0106 != null && img_0106.trim().length() > 0 && credType.equals("0106")) {
      showCatchImg(img_url_0106, acbtnLpPhoto);
    }

    String img_0103 = MapUtil.getString(map, "0103");
    String img_url_0103 = base_download_url + "id=" + img_0103;
    if (img_0103 != null && img_0103.trim().length() > 0) {
      showCatchImg(img_url_0103, acbtnBlPhoto);
    }

    String img_0101 = MapUtil.getString(map, "0101");
    String img_url_0101 = base_download_url + "id=" + img_0101;
    if (img_0101 != null && img_0101.trim().length() > 0) {
      showCatchImg(img_url_0101, acbtnAgreePhoto);
    }

    String img_0206 = MapUtil.getString(map, "0206");
    String img_url_0206 = base_download_url + "id=" + img_0206;
    if (img_0206 != null && img_0206.trim().length() > 0) {
      showCatchImg(img_url_0206, acbtnCardPhoto);
    }
  }

  /**
   * Marks the slot named by selectiv with the success or failure icon; 999 matches no case, so
   * other documents get no icon.
   */
  private void setStatusIcon(boolean flag) {
    int iconRes = flag ? R.drawable.img_suc : R.drawable.img_fail;
    switch (selectiv) {
      case 0:
        ivUrlImgStatus.setVisibility(View.VISIBLE);
        ivUrlImgStatus.setImageResource(iconRes);
        break;
      case 1:
        ivLpPhotoImgStatus.setVisibility(View.VISIBLE);
        ivLpPhotoImgStatus.setImageResource(iconRes);
        break;
      case 2:
        ivBlPhotoImgStatus.setVisibility(View.VISIBLE);
        ivBlPhotoImgStatus.setImageResource(iconRes);
        break;
      case 3:
        ivAgreeImgStatus.setVisibility(View.VISIBLE);
        ivAgreeImgStatus.setImageResource(iconRes);
        break;
      case 4:
        ivCardImgStatus.setVisibility(View.VISIBLE);
        ivCardImgStatus.setImageResource(iconRes);
        break;
    }
  }

  /**
   * After a good upload it closes the loading dialog, marks the slot and, for an other document,
   * reloads the other-proofs list.
   */
  @Override public void uploadProoInfoPicSuccess() {
    RyxLoadDialogBuilder.getInstance(getActivity()).dismiss();
    setStatusIcon(true);
    Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
    if (selectiv == 999) {
      mPresenter.getOtherProof(merInId);
    }
  }

  /**
   * After a failed upload it closes the loading dialog, marks the slot with the failure icon and
   * shows a fixed message; msg is not shown.
   */
  @Override public void uploadProoInfoPicFail(String msg) {
    RyxLoadDialogBuilder.getInstance(getActivity()).dismiss();
    setStatusIcon(false);
    LogUtil.showToast(mBaseContext, "图片上传失败");
  }

  @Override public void getMerchDocListFail(String msg) {
    LogUtil.showToast(mBaseContext, msg);
  }

  @Override public void submitAuditFail(String msg) {

  }

  /**
   * Submitting for audit succeeded, so the whole add/edit activity is closed.
   */
  @Override public void submitAuditSuccess() {
    ((BaseActivity) getActivity()).finish();
    LogUtil.showToast(getActivity(), "提交成功");
  }

  /**
   * Before opening a picker it clears the old selection and its text, then replaces the list with
   * the server's list.
   */
  @Override public void getMerchDetailSuccess(int type, MerchantInfoItem merchListInfoBean) {

    switch (type) {
      case SHOW_MERINFO:
        tvShopZlSelect.setText("");
        selectedMerInfo = null;
        mMerInfoList.clear();
        mMerInfoList.addAll(merchListInfoBean.getList());
        createDialog(SHOW_MERINFO);
        break;

      case SHOW_MERINFO_TYPE:

        tvZllxSelect.setText("");
        selectedMerInfoType = null;
        mMerInfoTypeList.clear();
        mMerInfoTypeList.addAll(merchListInfoBean.getList());
        createDialog(SHOW_MERINFO_TYPE);
        break;
    }
  }

  /**
   * Clears and refills the list the adapter was built on, then refreshes the adapter.
   */
  @Override public void getOtherProofSuccess(OtherProofBean otherProofBean) {
    if (list_data != null) {
      list_data.clear();
    }
    list_data.addAll(otherProofBean.getList());
    adapter.notifyDataSetChanged();
  }

  @Override public void getMerchDetailFail(String msg) {
  }

  /**
   * After the default back handling it runs goPrev, so the session's photo paths are saved and the
   * business info step is requested.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    goPrev();
  }

  /**
   * Builds a themed list dialog for the given type. Picking an item sets the matching selection,
   * the other-document value taken from its value field, and the label from its description, then
   * closes the dialog.
   */
  private void createDialog(int type) {
    AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(mBaseContext)
        .inflate(R.layout.bind_terminal_layout, null);

    final Dialog.Builder builder;
    final boolean isLightTheme;

    // Theme index 0 chooses the light dialog style; any other index chooses the default style.
    if (ThemeManager.getInstance().getCurrentTheme() == 0) {
      isLightTheme = true;
    } else {
      isLightTheme = false;
    }

    builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);

    final Dialog dialog = builder.build(mBaseContext);
    ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
    img_close.setOnClickListener(v -> {
      dialog.dismiss();
    });
    ListView lv_bank = (ListView) layout.findViewById(R.id.lv_location);

    TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);

    if (type == SHOW_MERINFO) {
      tv_title.setText(getResources().getString(R.string.tv_dialog_merInfo));
      BindMerInfoAdapter merInfoAdapter =
          new BindMerInfoAdapter(mMerInfoList, mBaseContext, R.layout.bind_debit_card_province_item);
      lv_bank.setAdapter(merInfoAdapter);
    }

    if (type == SHOW_MERINFO_TYPE) {
      tv_title.setText(getResources().getString(R.string.tv_dialog_MerInfotype));
      BindMerInfoAdapter merInfoAdapter =
          new BindMerInfoAdapter(mMerInfoTypeList, mBaseContext, R.layout.bind_debit_card_province_item);
      lv_bank.setAdapter(merInfoAdapter);
    }

    lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
      if (type == SHOW_MERINFO) {
        selectedMerInfo = mMerInfoList.get(position);
        other_docType = selectedMerInfo.getValue();
        tvShopZlSelect.setText(selectedMerInfo.getDescription());
      }
      if (type == SHOW_MERINFO_TYPE) {
        selectedMerInfoType = mMerInfoTypeList.get(position);
        other_docChildType = selectedMerInfoType.getValue();
        tvZllxSelect.setText(selectedMerInfoType.getDescription());
      }

      dialog.dismiss();
    });
    dialog.setContentView(layout);

    dialog.show();
  }
}
