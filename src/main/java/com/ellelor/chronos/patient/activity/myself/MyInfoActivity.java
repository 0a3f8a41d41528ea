/*
 * Shows and edits the signed-in patient's profile, drawing every view from the model cached in
 * UserSession and refetching it on first load and on each resume. The sex, age and diabetes rows
 * open list dialogs that send update requests tagged 2, 4 and 3 through requestWithCache.
 * onSuccess2 writes the choice into the cached model and view only when the server answers "OK",
 * reading the index stored when the request was sent. Changing the avatar runs through a
 * permission check, then the camera (19) or the gallery (8), then a system crop (9), and finally
 * uploads the image as request 22. Request 333 fetches lab data that is synced into Realm together
 * with the profile.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.base.widget.VipImage;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.PhotoUtil;
import com.ellelor.chronos.patient.util.Bimp;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.weiget.PhotoDialog;
import app.account2.UserSession;
import app.image.GlideImageLoader;
import dao.PatientRealmDao;
import data.realm.AccountDao;
import com.ellelor.chronos.patient.pay.PayManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.realm.RealmList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so the runtime-permission results forwarded from
 * onRequestPermissionsResult arrive at onPermissionsGranted or onPermissionsDenied.
 */
public class MyInfoActivity extends BasicActivity implements EasyPermissions.PermissionCallbacks {

    // 头像
    private VipImage avatarView = null;
    // 显示ID
    private TextView displayIdView = null;
    // 姓名
    private TextView nameView = null;
    // 性别
    private TextView sexView = null;
    // 年龄
    private TextView ageView = null;
    // 糖尿病
    private TextView diabetesView = null;
    // sdk
    private TextView ssnumView =null;
    // 我的护理
    private View doctorRow;
    private RelativeLayout photoRow = null;
    /* 动态权限  本地存储权限、照相权限 */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //保存的图片名称
    private String fileName = "";
    /**
     * Set by openCamera and handed to the camera as EXTRA_OUTPUT; the camera result handler
     * rebuilds its own Uri from captureFile instead of reading this field.
     */
    private Uri photoUri;
    /**
     * cropImage appends each crop destination here, and the crop result reads the last entry, so
     * the most recent crop target is the one uploaded.
     */
    public List<Uri> imageUris = new ArrayList<>();
    /**
     * Multiplied by 1.6 and truncated to int to give the frame width passed to
     * Bimp.createFramedPhoto.
     */
    private float screenDensity;

    /**
     * The one edit dialog that may be open; each edit row dismisses and clears it before building
     * a new one.
     */
    private MaterialDialog dialog = null;

    /**
     * 1 for male, 2 for female (list position + 1); stored before request 2 is sent and read back
     * when its reply arrives.
     */
    private int sexIndex = 0;
    /**
     * 1 to 3 from the three dialog items; onSuccess2 also maps 4 and 5 and shows a fallback text
     * for any other value.
     */
    private int diabetesIndex = 0;
    /**
     * Age chosen in the dialog, 1 to 130, kept until request 4 succeeds so it can be written into
     * the cached model.
     */
    private int ageValue = 0;
    /**
     * Handle of the running profile fetch; it is disposed before a new fetch and in onDestroy, so
     * at most one fetch delivers results.
     */
    private Disposable subscription;//账户接口
    private PhotoDialog photoPicker = null;
    /**
     * 1 means take a photo and 2 means pick from the gallery; it is remembered across the system
     * permission prompt so onPermissionsGranted can resume the right action.
     */
    private int pendingPermissionAction = 0;

    /**
     * Requires a non-null cached model; it is called only after a null check in initData2 or after
     * saveModel has just stored one.
     */
    private void refreshProfile() {
        MyInfoModel my_info = UserSession.INSTANCE.getMyInfo();

        displayIdView.setText(String.valueOf(my_info.getCH_displayid()));
        sexView.setText(FormatUtil.getGender(context, my_info.getCH_sex()));
        // An age of 0 shows the unknown text; for example 0 gives R.string.sex_unknome and 45
        // gives "45".
        ageView.setText(my_info.getCH_age() == 0? getString(R.string.sex_unknome) : String.valueOf(my_info.getCH_age()));
        diabetesView.setText(FormatUtil.getDiabetesType(context, my_info.getCH_diabetes_type()));
        ssnumView.setText(my_info.getCH_ssnum()==null?"":my_info.getCH_ssnum());

        // Sex 1 selects the male placeholder; 2 or any other value selects the female one while
        // the photo URL loads.
        GlideImageLoader.getInstance().loadUrlPlaceholder(avatarView, my_info.getCH_photo(), my_info.getCH_sex() == 1? R.mipmap.img_default_doc_male : R.mipmap.img_default_doc_female);
        avatarView.setVipState(PayManager.instance.isCareServiceVip());

        nameView.setText(my_info.getCH_name());
        // 超级VIP
        if (PayManager.instance.isCareServiceVip()) {
            // VIP members get a bold name in vip_color; others get the normal text color.
            nameView.getPaint().setFakeBoldText(true);
            nameView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.vip_color));
        } else {
            nameView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_232));
        }
    }

    /**
     * Declared to throw Exception so it fits as an RxJava Consumer; it stores the fetched model
     * first so refreshProfile reads the new data.
     */
    private void saveModel(MyInfoModel model) throws Exception {
        UserSession.INSTANCE.setMyInfo(model);
        refreshProfile();
    }

    /**
     * Code 499 clears the login and opens LoginActivity; any other code closes this screen and
     * shows a load-failure toast.
     */
    private void handleLoadError(Throwable throwable) throws Exception {
        if (((ApiException) throwable).getCode() == 499) {
            UserSession.INSTANCE.clearLoginInfo();
            startActivityWithAnim(new Intent(this, LoginActivity.class));
        } else {
            finish();
            showToastRes(R.string.load_my_info_fail);
        }
    }

    /**
     * Fetches the profile with its teams, converts it to MyInfoModel and delivers it on the main
     * thread, because both subscribers touch views.
     */
    private void loadMyInfo() {
        // Disposing the earlier fetch stops an older reply from overwriting a newer one, because
        // this runs from both initData2 and onResume.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = UserSession.INSTANCE.fetchMyInfoAndTeams().map(UserSession.INSTANCE::convertToMyInfo).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> saveModel(model), throwable -> handleLoadError(throwable));
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.setting_personal_info);

        // Clicks from the back, save and row views all go to this activity's onClick, which
        // switches on the view id.
        findViewById(R.id.img_back).setOnClickListener(this);

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_info_title);

        findViewById(R.id.tv_save).setOnClickListener(this);

        avatarView = findViewById(R.id.iv_portrait);
        displayIdView = findViewById(R.id.tv_displayid);
        nameView = findViewById(R.id.tv_name);
        sexView = findViewById(R.id.tv_sex);
        ageView = findViewById(R.id.tv_age);
        diabetesView = findViewById(R.id.tv_diabetes_type);
        doctorRow = findViewById(R.id.ll_care_doctor);
        photoRow = findViewById(R.id.rl_portrait);
        ssnumView=findViewById(R.id.tv_sdk);

        // The portrait row opens the photo picker; the rows below open the edit dialogs in
        // onClick.
        photoRow.setOnClickListener(this);
        // the three rows the dialogs in onClick edit
        findViewById(R.id.rl_sex).setOnClickListener(this);
        findViewById(R.id.rl_age).setOnClickListener(this);
        findViewById(R.id.rl_diabetes_type).setOnClickListener(this);

        // Created once and reused; its two button listeners are reassigned each time the portrait
        // row is tapped.
        photoPicker = new PhotoDialog(this);
    }

    /**
     * Requests lab data as tag 333, then draws from the cached profile or fetches it when none is
     * cached yet.
     */
    @Override
    protected void initData2() {
        // 加载最新患者数据
        requestWithCache(333, userStore.getLabData(UserSession.INSTANCE.getUserUuid()), false);
        // A null model here means nothing is cached, so refreshProfile would fail and the profile
        // must be fetched first.
        MyInfoModel my_info = UserSession.INSTANCE.getMyInfo();
        if (my_info == null) {
            loadMyInfo();
        } else {
            refreshProfile();
        }
    }

    /**
     * Messages from the base class need no handling on this screen.
     */
    @Override
    protected void onHandleMessage(int what, int type, int resCode, Object res, Message msg) {

    }

    /**
     * Offline results need no handling on this screen.
     */
    @Override
    protected void onOfflineResult(int what, int err) {

    }

    /**
     * Tags 2, 3 and 4 (sex, diabetes type and age updates) share a generic failure toast, 22
     * (avatar upload) has its own message, and 333 and any other tag fail silently.
     */
    @Override
    protected void onFailure(int what, int err) {
        switch (what) {
            case 2:
                showToastRes(R.string.request_failed);
                break;
            case 3:
                showToastRes(R.string.request_failed);
                break;
            case 4:
                showToastRes(R.string.request_failed);
                break;
            case 22:
                showToastRes(R.string.load_image_failed);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on the request tag; a profile edit is applied locally only when the reply text
     * equals "OK", so a refused update leaves both model and view unchanged.
     */
    @Override
    protected void onSuccess2(int what, Object res) {
        switch (what) {
            case 2:
                // Example: choosing the second sex item sets sexIndex to 2, and an "OK" reply
                // stores sex 2 and shows R.string.female.
                if ("OK".equals(res.toString())) {
                    if (1 == sexIndex) {
                        UserSession.INSTANCE.getMyInfo().setCH_sex(1);
                        sexView.setText(R.string.male);
                    } else if (2 == sexIndex) {
                        UserSession.INSTANCE.getMyInfo().setCH_sex(2);
                        sexView.setText(R.string.female);
                    }

                    showToastRes(R.string.success_modify);
                } else {
                    showToastRes(R.string.request_failed);
                }
                break;
            case 3:
                if ("OK".equals(res.toString())) {
                    // Maps indices 1 to 5 onto model values and labels; the final else changes
                    // only the label and leaves the cached model as it was.
                    if (1 == diabetesIndex) {
                        UserSession.INSTANCE.getMyInfo().setCH_diabetes_type(1);
                        diabetesView.setText(R.string.type1_diabete);
                    } else if (2 == diabetesIndex) {
                        UserSession.INSTANCE.getMyInfo().setCH_diabetes_type(2);
                        diabetesView.setText(R.string.type2_diabete);
                    } else if (3 == diabetesIndex) {
                        UserSession.INSTANCE.getMyInfo().setCH_diabetes_type(3);
                        diabetesView.setText(R.string.type_others);
                    } else if (4 == diabetesIndex) {
                        UserSession.INSTANCE.getMyInfo().setCH_diabetes_type(4);
                        diabetesView.setText(R.string.type_gestational);
                    } else if (5 == diabetesIndex) {
                        UserSession.INSTANCE.getMyInfo().setCH_diabetes_type(5);
                        diabetesView.setText(R.string.type_prediabetes);
                    } else {
                        diabetesView.setText(R.string.type_specification);
                    }

                    showToastRes(R.string.success_modify);
                } else {
                    showToastRes(R.string.request_failed);
                }
                break;
            case 4:
                if ("OK".equals(res.toString())) {
                    // The reply carries no age, so the value stored when the dialog item was
                    // picked is written into the model.
                    UserSession.INSTANCE.getMyInfo().setCH_age(ageValue);
                    ageView.setText(String.valueOf(ageValue));

                    showToastRes(R.string.success_modify);
                } else {
                    showToastRes(R.string.request_failed);
                }
                break;
            case 22:
                // For the avatar upload the reply text is the new photo URL; it is stored in the
                // model and loaded with a placeholder chosen by the cached sex.
                String iconUrl = res.toString();
                LogUtil.i("我的头像    ", iconUrl);
                UserSession.INSTANCE.getMyInfo().setCH_photo(iconUrl);
                GlideImageLoader.getInstance().loadUrlPlaceholder(avatarView, iconUrl, UserSession.INSTANCE.getMyInfo().getCH_sex() == 1? R.mipmap.img_default_doc_male : R.mipmap.img_default_doc_female);
                avatarView.setVipState(PayManager.instance.isCareServiceVip());

                showToastRes(R.string.upload_icon_success);
                break;
            case 333:
                // A null result is replaced by an empty RealmList so the report sync always gets a
                // list; the cached profile is then saved as well.
                RealmList patients = (RealmList) res;
                if (patients != null) {
                    PatientRealmDao.getInstance().syncAnalysisReports(patients);
                } else {
                    PatientRealmDao.getInstance().syncAnalysisReports(new RealmList<>());
                }
                syncPatientData();
                break;
            default:
                break;
        }
    }

    /**
     * Named file the camera writes into; it has to outlive openCamera because the result handler
     * rebuilds the Uri from it.
     */
    File captureFile = null;

    /**
     * Names the file by timestamp and asks the camera to write the full-size photo there, with the
     * result arriving as request 19.
     */
    public void openCamera() {
        try {
            captureFile = new File("/storage/emulated/0/yutang/files/patient", PhotoUtil.getTS() + ".jpg");
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(MyInfoActivity.this, "com.ellelor.chronos.patient.FileProvider", captureFile);
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                photoUri = Uri.fromFile(captureFile);
            }
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(takePhotoIntent, 19);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the image picker over external media; the chosen Uri returns as request 8.
     */
    private void openGallery() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openAlbumIntent, 8);
    }

    /**
     * Any result other than RESULT_OK is dropped at the top, so the resultCode checks inside the
     * cases always pass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {

        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // The crop was started with return-data false and EXTRA_OUTPUT set, so the image is
            // read from the last destination stored in imageUris and not from the intent; a null
            // intent still ends the handling.
            case 9:
                if (resultCode == RESULT_OK) {
                    Uri uri;
                    if (intent == null) {
                        return;
                    } else {
                        uri = imageUris.get(imageUris.size() - 1);
                    }
                    Bitmap bit = null;
                    // try-with-resources closes the stream; if opening or decoding fails, bit
                    // stays null.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bit = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Example: a density of 3.0 gives 4.8, truncated to a frame width of 4, for a
                    // 480 by 480 framed image.
                    int iconSize = (int) (screenDensity * 1.6f);
                    bit = Bimp.createFramedPhoto(480, 480, bit, iconSize);
                    if (bit != null) {
                        try {
                            // The File built below must match where saveMyBitmap_low wrote the
                            // image: the same timestamp name plus ".jpg" under
                            // PhotoUtil.currentImageFilePath.
                            fileName = "" + PhotoUtil.getTS(); //生成名称
                            if (PhotoUtil.isHaveSdcard()) {
                                PhotoUtil.saveMyBitmap_low(fileName, bit);
                                RequestBody image;
                                //获取图片对象
                                File file = new File(PhotoUtil.currentImageFilePath, fileName + ".jpg");
                                // The saved JPEG is sent as a multipart body with request tag 22,
                                // whose URL reply is handled in onSuccess2.
                                image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                //设置服务器请求
                                requestWithCache(22, userStore.uploadPhoto(image), false);
                                LogUtil.v("hss2", "file124==" + file);
                            } else {
                                Toast.makeText(MyInfoActivity.this, getResources().getString(R.string.sdcard_unusable), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(MyInfoActivity.this, getResources().getString(R.string.update_image_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyInfoActivity.this, getResources().getString(R.string.update_image_error), Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case 8://相册获取
                // A gallery pick goes straight to cropping; a null intent or Uri ends the flow
                // quietly.
                if (resultCode == RESULT_OK && intent != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        cropImage(uri);
                    }
                }
                break;
            case 19://拍照
                if (resultCode == RESULT_OK) {
                    try {
                        Uri uri = null;
                        // Rebuilds the same kind of Uri openCamera handed to the camera, so the
                        // cropper reads the file that was just written.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(MyInfoActivity.this, "com.ellelor.chronos.patient.FileProvider", captureFile);
                        } else {
                            uri = Uri.fromFile(captureFile);
                        }
                        LogUtil.v("image_uri" + uri);
                        cropImage(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the image to the system crop action for a 1:1 crop scaled to 300 by 300 and saved as
     * JPEG into a new timestamped file; the result arrives as request 9.
     */
    private void cropImage(Uri uri) {
        try {
            String iconFileName = "" + PhotoUtil.getTS(); //生成名称

            File file2 = new File("/storage/emulated/0/yutang/files/patient", iconFileName + ".jpg");
            try {
                // Deletes any existing file with the same timestamp name so the crop output starts
                // from an empty file.
                if (file2.exists()) {
                    file2.delete();
                    Log.e("DELETE", "delete");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The destination is recorded before launch because the crop result carries no image
            // and the request 9 handler reads the Uri back from imageUris.
            Uri destinationUri = Uri.fromFile(file2);
            imageUris.add(destinationUri);
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("scale", true);

            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection",
                    true); // no face detection
            intent.putExtra("return-data", false);

            startActivityForResult(intent, 9);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_sex:

                // Closes any earlier edit dialog so that only one is ever shown.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

                MaterialDialog.Builder sb = new MaterialDialog.Builder(this);
                sb.title(R.string.sex);
                sb.items(new String[]{getString(R.string.male), getString(R.string.female)});
                sb.itemsGravity(GravityEnum.CENTER);// 居中
                sb.negativeText(R.string.cancel);
                sb.negativeColorRes(R.color.common_grey);
                sb.itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dialog.dismiss();
                        // List position 0 becomes 1 (male) and position 1 becomes 2 (female); it
                        // is stored before the request so onSuccess2 can apply it.
                        sexIndex = which + 1;
                        requestWithCache(2, userStore.updateSex(sexIndex), false);
                    }
                });
                dialog = sb.build();
                dialog.show();

                break;
            case R.id.rl_age:

                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

                // Builds the labels "1" to "130"; position i stands for age i + 1, so picking
                // position 29 sends age 30.
                String[] ages = new String[130];
                for (int i = 0; i < 130; i++) {
                    ages[i] = String.valueOf(i + 1);
                }
                final MaterialDialog.Builder ab = new MaterialDialog.Builder(this);
                ab.title(R.string.age);
                ab.items(ages);
                ab.itemsGravity(GravityEnum.CENTER);// 居中
                ab.negativeText(R.string.cancel);
                ab.negativeColorRes(R.color.common_grey);
                ab.itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dialog.dismiss();

                        ageValue = which + 1;
                        requestWithCache(4, userStore.updateAge(ageValue), false);
                    }
                });
                dialog = ab.build();
                // Caps the list height at a fixed dimension so the 130 items scroll inside the
                // dialog.
                dialog.getRecyclerView().getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.eighty);

                dialog.show();
                break;
            case R.id.rl_diabetes_type:

                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

                final MaterialDialog.Builder db = new MaterialDialog.Builder(this);
                db.title(R.string.diabetes_type);
                // Three items, so diabetesIndex is 1, 2 or 3 after a pick.
                db.items(new String[]{getString(R.string.type1_diabete), getString(R.string.type2_diabete), getString(R.string.other_type)});
                db.itemsGravity(GravityEnum.CENTER);// 居中
                db.negativeText(R.string.cancel);
                db.negativeColorRes(R.color.common_grey);
                db.itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dialog.dismiss();

                        diabetesIndex = which + 1;
                        requestWithCache(3, userStore.updateDiabetesType(diabetesIndex), false);
                    }
                });
                dialog = db.build();
                dialog.show();

                break;

            case R.id.rl_portrait:
                // The flag on PhotoUtil is set each time the picker opens, and both buttons get
                // fresh listeners.
                photoPicker.show();
                PhotoUtil.isFristIntoUserInfo = true;
                photoPicker.getRel_TakePhoto().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set before the check so onPermissionsGranted knows to open the camera if
                        // the prompt is needed.
                        pendingPermissionAction = 1;
                        if (EasyPermissions.hasPermissions(MyInfoActivity.this, cameraPermissions)) {
                            //已经获取了所需权限，可以去干其他的逻辑操作了
                            openCamera();
                        } else {
                            // Camera and storage permissions are requested together under request
                            // code 1, with the rationale text shown by EasyPermissions.
                            EasyPermissions.requestPermissions(MyInfoActivity.this,
                                    "需要获取您的相册、照相使用权限",
                                    1, cameraPermissions);
                        }
                        photoPicker.dismiss();
                    }
                });
                photoPicker.getRel_ChoosePhoto().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same check as the camera button, but it marks action 2 so a later grant
                        // opens the gallery.
                        pendingPermissionAction = 2;
                        if (EasyPermissions.hasPermissions(MyInfoActivity.this, cameraPermissions)) {
                            //已经获取了所需权限，可以去干其他的逻辑操作了
                            openGallery();
                        } else {
                            EasyPermissions.requestPermissions(MyInfoActivity.this,
                                    "需要获取您的相册、照相使用权限",
                                    1, cameraPermissions);
                        }
                        // The picker closes whether the action started now or waits for the
                        // permission prompt.
                        photoPicker.dismiss();
                    }
                });

                break;

            default:
                break;
        }
    }

    /**
     * Disposing the fetch here keeps its callbacks from touching views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            //切断观察者与被观察者之间订阅关系
            subscription.dispose();
        }
    }

    /**
     * Ends the analytics page that onResume starts; both calls use the same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人信息");
    }

    //提高照相权限失败
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shown whenever any requested permission is refused; nothing is opened.
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    //获取相关权限成功
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show();
        // The camera opens only if CAMERA is among the granted permissions, since this callback
        // can report a subset; the gallery opens on any grant.
        if (pendingPermissionAction == 1) {
            //已经获取了所需权限，可以去干其他的逻辑操作了
            if (perms.contains(Manifest.permission.CAMERA)) {
                openCamera();
            }
        }else if(pendingPermissionAction == 2){
            openGallery();
        }
    }

    //请求权限结果用EasyPermissions工具类进行处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Redraws the name, social security number and doctor row from the cache when present, then
     * always refetches the profile and saves the cached model to Realm.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人信息");
        // An empty main-doctor value hides both the care-doctor row and its R.id.doctor view; a
        // filled one shows both.
        if (UserSession.INSTANCE.getMyInfo() != null) {
            MyInfoModel my_info = UserSession.INSTANCE.getMyInfo();
            LogUtil.v("hss", "my_info.getCH_name()==" + my_info.getCH_name());
            nameView.setText(my_info.getCH_name() == null ? "" : my_info.getCH_name());
            // 超级VIP
            if (PayManager.instance.isCareServiceVip()) {
                nameView.getPaint().setFakeBoldText(true);
                nameView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.vip_color));
            } else {
                nameView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_232));
            }

            ssnumView.setText(my_info.getCH_ssnum() == null ? "" : my_info.getCH_ssnum());

            // 没有主治医生时隐藏
            if (TextUtils.isEmpty(my_info.getCH_main_doctor())) {
                doctorRow.setVisibility(View.GONE);
                findViewById(R.id.doctor).setVisibility(View.GONE);
            } else {
                doctorRow.setVisibility(View.VISIBLE);
                findViewById(R.id.doctor).setVisibility(View.VISIBLE);
            }
        }

        // 加载最新个人信息
        loadMyInfo();
        // Runs right after the fetch is started, so it saves the profile as cached before the new
        // reply arrives.
        syncPatientData();
    }

    /**
     * Writes the cached profile into Realm through AccountDao; it runs on every resume and after
     * the lab data from request 333 is synced.
     */
    private void syncPatientData() {
        // 同步Realm数据
        AccountDao.INSTANCE.saveUserInfo(UserSession.INSTANCE.getMyInfo());
    }
}
