/*
 * Collects a 19-character social-security card number and a photo of the card, uploads both, and
 * keeps a local copy of the record before opening DrugDeliveryDetailsActivity. initData2 fills the
 * form from the current user's stored record unless the screen was opened from
 * TaslyDeniedActivity. Message 0 sent through handler shows the stored card picture and fetches
 * its file on a worker thread. Message 1 recolours the next-step button after edits, photo changes
 * and onResume. A new photo comes from the camera or the gallery, goes through the system crop
 * screen, and is saved under a timestamp name. On next step, checkDataChange compares the form
 * with the stored record and the last saved image name to decide whether to skip the upload, and
 * which photo to send.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.util.Bimp;
import com.ellelor.chronos.patient.util.FileUtils;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.PhotoUtil;
import com.ellelor.chronos.patient.weiget.PhotoDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DrugDeliveryActivity extends BasicActivity {

    /**
     * Request id passed to requestWithCache; onSuccess2 and onFailure match on it to handle the
     * save result.
     */
    private static final int SAVE_SOCIAL_NUMBER = 300;

    private TextView txt_include_title_title= null;//title
    private RelativeLayout rule_description= null;//规则说明
    private ImageView img_include_title_back= null;//返回

    private RelativeLayout rel_add_photo = null;//添加照片
    private RelativeLayout rel_next_step = null;//下一步

    private EditText edit_number = null;//号码
    /**
     * Read from R.dimen.test in initData2; after cropping, it is multiplied by 1.6 and passed to
     * Bimp.createFramedPhoto.
     */
    private float dp;//dp
    private Bitmap photo_value;//当前头像

    /**
     * Crop started by startPhotoZoom; the result is written to a file, not returned as a bitmap.
     */
    private final int CUT_PHOTO_REQUEST_CODE = 9;//截图
    /**
     * Gallery pick; the chosen Uri is passed on to startPhotoZoom.
     */
    private final int RESULT_LOAD_IMAGE = 8;//从本地获取
    /**
     * Camera capture into photoUri, which is then cropped through startPhotoZoom.
     */
    private final int TAKE_PICTURE = 19;//拍照
    private Uri photoUri;//获取的图片地址

    /**照片相关的请求码**/
    private final int PHOTO_CHOOSE_WITH_DATA = 16;
    /**
     * Handled in onActivityResult: a bitmap in the "data" extra is saved directly, while a
     * returned Uri goes to photoCut.
     */
    private final int PHOTO_MAKE_WITH_DATA = 17;
    /**
     * Started by photoCut; the cropped bitmap comes back in the "data" extra.
     */
    private final int PHOTO_CUT = 18;
    /**
     * Timestamp name of the newest saved photo, without ".jpg"; it stays empty until the user
     * picks a photo. The upload reads imageName + ".jpg" from PhotoUtil.currentImageFilePath.
     */
    private String imageName = "";//图片名称
    /**
     * Value of imageName at the last successful save; checkDataChange compares the two names to
     * detect a new photo.
     */
    private String imageName_old = "";//图片名称老状态
    /**
     * Set to true whenever a new photo is saved.
     */
    boolean change_photo = false;//照片是否改变

    private ImageView image_photo = null;//照片
    /**
     * Crop output paths, one per startPhotoZoom call; the crop result handler reads only the last
     * entry.
     */
    public List<String> drr = new ArrayList<>();
    /**
     * File of the stored card picture, fetched in the background by message 0. A non-null value
     * counts as having a photo when no new image was chosen.
     */
    private File file = null;
    /**
     * The "from_which_activity" extra; "TaslyDeniedActivity" suppresses loading the stored record.
     */
    private String get_intent = "";//获取上个页面是从哪里来
    private ImageView img_editorname_cancle = null;//取消按钮
    private RelativeLayout rel_add_button = null;//添加按钮

    /**
     * The current user's stored records; the first one becomes taslyInfoModel in initData2 and
     * again in onResume.
     */
    public RealmResults<TaslyInfoModel> taslyInfoModels = null;//查询已保存信息
    /**
     * Stored record that the form is compared against; it stays null when nothing is saved or when
     * the screen was opened from TaslyDeniedActivity.
     */
    private TaslyInfoModel taslyInfoModel = null;

    private PhotoDialog photo_dialog = null;//相片选择

@Override
protected void onHandleMessage(int what, int arg1, int arg2, Object obj, final Message msg) {
        // Case 0 shows the stored picture; case 1 sets the button style. Case 0 posts 1 once the
        // file exists, so the button can turn blue for a prefilled record.
        switch (what){
            case 0://有医保信息
                if(taslyInfoModel!=null&&taslyInfoModel.getCH_social_security_info()!=null){
                    final String card_picture = taslyInfoModel.getCH_social_security_info().getCH_card_picture();
                    LogUtil.e("card_picture = "+card_picture);
                    ImageManager.getInstance().displayPicture( image_photo, card_picture,
                            null, null);//设置图片
                    image_photo.setVisibility(View.VISIBLE);
                    rel_add_button.setVisibility(View.GONE);
                    // getFile runs on a worker thread. Only the message is sent back, and the file
                    // field is read later by case 1 and by onClick.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            file = ImageManager.getInstance().getFile(card_picture);
                            LogUtil.e("file = "+file);
                            if(file!=null)
                            handler.sendEmptyMessage(1);
                        }
                    }).start();
                }
                break;
            case 1://判断button样式
                // Blue only when the number has exactly 19 characters and there is a new image or
                // a fetched file. For example, 18 digits with a photo stays gray, and 19 digits
                // with no photo stays gray.
                if(edit_number.getText().toString().length()==19&&(!imageName.equals("")||file!=null)){
                    rel_next_step.setBackgroundResource(R.drawable.btn_arc_blue);
                }else{
                    rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);
                }
                break;
        }
}

@Override
protected void initViews() {
        setContentView(R.layout.activity_drug_delivery);
        txt_include_title_title= (TextView) findViewById(R.id.txt_include_title_title);
        rule_description= (RelativeLayout) findViewById(R.id.rule_description);
        img_include_title_back= (ImageView) findViewById(R.id.img_include_title_back);

        rel_add_photo = (RelativeLayout) findViewById(R.id.rel_add_photo);
        rel_next_step = (RelativeLayout) findViewById(R.id.rel_next_step);
        image_photo = (ImageView) findViewById(R.id.image_photo);
        edit_number = (EditText) findViewById(R.id.edit_number);
        // Shows the clear icon while the field has text and hides it when the field is empty.
        edit_number.addTextChangedListener(textWatcher);
        img_editorname_cancle = (ImageView) findViewById(R.id.img_editorname_cancle);
        rel_add_button = (RelativeLayout) findViewById(R.id.rel_add_button);

        // The button starts gray until message 1 evaluates the form.
        rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);

        txt_include_title_title.setText(getString(R.string.drug_delivery));

        rule_description.setOnClickListener(this);
        img_include_title_back.setOnClickListener(this);
        rel_add_photo.setOnClickListener(this);
        rel_next_step.setOnClickListener(this);

        photo_dialog = new PhotoDialog(this);//照片选择对话框
        img_editorname_cancle.setOnClickListener(this);

        }
        @Override
        protected void initData2() {
        get_intent = getIntent().getStringExtra("from_which_activity");
        dp = getResources().getDimension(R.dimen.test);

        /**从拒绝页面过来的话不加载已保存信息**/
        if( get_intent!=null&&get_intent.equals("TaslyDeniedActivity")){
        LogUtil.ee("hss","get_intent==1");
        }else {
        LogUtil.ee("hss","get_intent==2");
        taslyInfoModels = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());//查询资料 获取个人
        if(taslyInfoModels!=null&&taslyInfoModels.size()>0){
        LogUtil.ee("hss","get_intent==3");
        taslyInfoModel = taslyInfoModels.first();//获取当前数据
        if(taslyInfoModel!=null&&taslyInfoModel.getCH_social_security_info()!=null){//有医保信息
        LogUtil.ee("hss","get_intent==4");
        // Prefills the stored number and puts the cursor at the end.
        edit_number.setText(taslyInfoModel.getCH_social_security_info().getCH_social_security_number());//医保卡号
        edit_number.setSelection(edit_number.length());
        // Message 0 loads the stored card picture and then triggers the button refresh.
        handler.sendEmptyMessage(0);//加载卡面图片
        }

        }
        }
        // Registered after the prefill, so the setText above does not fire it; each later edit
        // posts message 1.
        edit_number.addTextChangedListener(mTextWatcher);
        }

/**
 * 从别的页面返回本页
 * @param intent
 */
@Override
protected void onNewIntent(Intent intent) {
        LogUtil.e("hss","onNewIntent");
        // Only the origin flag is updated; the form and the record are not reloaded here.
        get_intent = intent.getStringExtra("from_which_activity");
        super.onNewIntent(intent);
        }

@Override
protected void onOfflineResult(int what, int state_code) {

        }

        @Override
        protected void onSuccess2(int what, Object obj) {
                switch (what){
                        case SAVE_SOCIAL_NUMBER:
                            // No stored record: a new one is created with the number only, so its
                            // card picture is left unset.
                            if(taslyInfoModel==null){//老的模型是空
                                taslyInfoModel = new TaslyInfoModel();
                                SocialSecurityModel socialSecurity = new SocialSecurityModel();
                                socialSecurity.setCH_social_security_number(edit_number.getText().toString());//医保卡号
                                taslyInfoModel.setCH_patient_uuid(app.getUser_uuid());//用户uuid
                                taslyInfoModel.setCH_social_security_info(socialSecurity);//模型赋值
                                DBDoctorsManager.getInstance(app).insertTaslyInfo(taslyInfoModel);//插入新的信息
                                LogUtil.e("---- taslyInfoModel == null");
                            }else{
                                // A stored record exists: the number is replaced, while the
                                // outpatient type and the card picture are copied from the old
                                // info, or set to empty strings if there was none.
                                SocialSecurityModel socialSecurity = taslyInfoModel.getCH_social_security_info();
                                SocialSecurityModel socialSecurityTemp = new SocialSecurityModel();
                                if(socialSecurity==null){
                                    LogUtil.e("taslyInfoModel != null   socialSecurity == null ");
                                    socialSecurityTemp.setCH_social_security_number(edit_number.getText().toString());//医保卡号
                                    socialSecurityTemp.setCH_special_outpatient_type("");//特殊门诊
                                    socialSecurityTemp.setCH_card_picture("");//卡面地址
                                }else{
                                    LogUtil.e("taslyIn foModel != null   socialSecurity != null ");
                                    socialSecurityTemp.setCH_social_security_number(edit_number.getText().toString());//医保卡号
                                    socialSecurityTemp.setCH_special_outpatient_type(socialSecurity.getCH_special_outpatient_type());//特殊门诊
                                    socialSecurityTemp.setCH_card_picture(socialSecurity.getCH_card_picture());//卡面地址
                                }
                               // copyFromRealm returns an unmanaged copy, so
                               // setCH_social_security_info can be called outside a write
                               // transaction. The Realm is closed in finally even if copying
                               // throws.
                               Realm realm = Realm.getInstance(app.getRealm_config());
                               TaslyInfoModel tempTasly;
                               try {
                                   tempTasly = realm.copyFromRealm(taslyInfoModel);
                               } finally {
                                   realm.close();
                               }
                                tempTasly.setCH_social_security_info(socialSecurityTemp);
                                DBDoctorsManager.getInstance(app).insertTaslyInfo(tempTasly);//插入新的信息
                                LogUtil.e("number after  = "+taslyInfoModel.getCH_social_security_info().getCH_social_security_number());
                            }

                            // Records the uploaded image name, so the next checkDataChange sees no
                            // image change unless another photo is picked.
                            imageName_old = imageName;//记录已保存的图片名称
                            Intent intent = new Intent(this,DrugDeliveryDetailsActivity.class);
                            animActivity(intent);
                            break;
                }
        }

        @Override
        protected void onFailure(int what, int error_code) {
                switch (what){
                        case SAVE_SOCIAL_NUMBER:
                            // Error code 5704 shows the has_exited message; any other code shows
                            // the generic update failure.
                            if(error_code==5704){
                                showToastRes(R.string.has_exited);
                            }else{
                                showToastRes(R.string.update_data_faild);
                            }
                            break;
                }
        }

@Override
public void onClick(View v) {
        switch (v.getId()){
        case R.id.img_include_title_back:
        finish();
        break;
        case R.id.rel_next_step://下一步
        // This check only needs a non-empty number plus a new image or a fetched file; the
        // 19-character rule applies only to the button colour.
        if(!edit_number.getText().toString().equals("")&&(!imageName.equals("")||file != null)){
        int data_status = checkDataChange();
            LogUtil.e("data_status = "+data_status);
        switch (data_status){
            // -1: same number and same image as at the last save, so the screen opens details
            // without uploading.
            case -1://数据没有改变 直接跳转
                Intent intent = new Intent(this,DrugDeliveryDetailsActivity.class);
                animActivity(intent);
                break;
            case 1://之前没有保存信息 则直接号码+图片保存
            case 2://之前保存号码 但是这次号码修改 进行保存
            case 4://图片修改 保存
                // Cases 1, 2 and 4 upload the newly saved photo by its timestamp name. Case 2 can
                // also come from an unchanged name that was already uploaded, which is still a
                // non-empty imageName.
                String photo_str = imageName+".jpg";
                File photoFile = new File(PhotoUtil.currentImageFilePath, photo_str);//图片地址
                RequestBody photoBody=RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);//图片
                // The number is sent as text/plain and the photo as multipart form data. The last
                // argument to requestWithCache is false.
                requestWithCache(SAVE_SOCIAL_NUMBER,
                        userStore.saveSocialNumber(RequestBody.create(MediaType.parse("text/plain"),edit_number.getText().toString()),
                                photoBody), false);//保存医保卡号

                break;
            case 3://之前保存过图片 这次没有改变 保存信息
                // Case 3 means both names are empty, so the outer check guarantees file is
                // non-null and the stored picture is re-sent.
                RequestBody requestBody3=RequestBody.create(MediaType.parse("multipart/form-data"), file);//图片
                requestWithCache(SAVE_SOCIAL_NUMBER,
                        userStore.saveSocialNumber(RequestBody.create(MediaType.parse("text/plain"),edit_number.getText().toString()),
                                requestBody3), false);//保存医保卡号
                break;
        }
        }else{
        Toast.makeText(this,"请补全信息",Toast.LENGTH_SHORT).show();
        }
        break;
        case R.id.rule_description://规则说明
        Intent intent1 = new Intent(this,RuleDescriptionActivity.class);
        animActivity(intent1);
        break;
        case R.id.img_editorname_cancle:
        edit_number.setText("");
        img_editorname_cancle.setVisibility(View.GONE);
        break;
        case R.id.rel_add_photo:
        photo_dialog.show();
        photo_dialog.getRel_ChoosePhoto().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        choosePhoto();
        photo_dialog.dismiss();
        }
        });

        /**从相册选择**/
        photo_dialog.getRel_TakePhoto().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMAGE);
        photo_dialog.dismiss();
        }
        });
        break;
        }
        }

    /**
     * 获取数据改变状态
     * @return 数据状态
     */
    private int checkDataChange(){
        // Example: with a saved number 123 and no photo picked yet (both names empty), typing 124
        // returns 3 and keeping 123 returns -1. After picking a photo, imageName becomes a
        // timestamp such as 555, so 123 returns 4 and 124 returns 2.
        if(taslyInfoModel!=null&&taslyInfoModel.getCH_social_security_info()!=null){//有之前数据
            if(edit_number.getText().toString().equals(taslyInfoModel.getCH_social_security_info().getCH_social_security_number())){
                if (imageName_old.equals(imageName) ){//没有改变
                   return  -1;
                }else{//改变
                    return 4;
                }
            }else{
                // Both names must be empty; if any photo was picked or saved in this session, the
                // result is 2 and the upload uses imageName.
                if(imageName_old.equals(imageName) && imageName_old.equals("")){//没有选择新图片
                    return 3;
                }else{
                    return 2;
                }

            }
        }else{
            return 1;
        }
    }

    public void choosePhoto() {
        try {

            Intent openCameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            String sdcardState = Environment.getExternalStorageState();
            // The capture goes to a timestamp-named jpg in the patient folder on external storage.
            String sdcardPathDir = Environment.getExternalStorageDirectory().getPath() + "/patient/";
            File file = null;
            if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {//有sd卡 进入改函数
                File fileDir = new File(sdcardPathDir);//创建路径
                if(!fileDir.exists()){
                    fileDir.mkdirs();//需要的话创建文件夹
                }
                file = new File(sdcardPathDir + PhotoUtil.getTS()
                        + ".jpg");//file全路径
            }
            // When external storage is not mounted, file stays null and the camera is not
            // launched, with no message to the user.
            if (file != null) {
                // Kept in a field, because the TAKE_PICTURE result handler crops this same Uri.
                photoUri = Uri.fromFile(file);//获取uri
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(openCameraIntent, TAKE_PICTURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,
                    getResources().getString(R.string.user_userinfo_takephoneError_take_failed),
                    Toast.LENGTH_SHORT).show();
        }

    }

    private void startPhotoZoom(Uri uri){
        try {
            long ts = PhotoUtil.getTS();
            String mImageFileId = ""
                    + ts;
            if(!FileUtils.isFileExist(""))
            {
                FileUtils.createSDDir("");//创造文件夹
            }
            // The path pushed here is what the crop handler later reads back as the cropped image.
            drr.add(FileUtils.SD_PATH + mImageFileId + ".jpg");//文件路径
            // The crop screen writes its output to this Uri, built from the same timestamp as the
            // drr entry.
            Uri imageUri = Uri.parse("file:///"+Environment.getExternalStorageDirectory().getAbsolutePath() + "/patient/" + mImageFileId + ".jpg");
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");//裁剪
            intent.putExtra("crop", "true");
            // A 4:3 crop scaled to 480x360; with return-data false, the result is only the file at
            // imageUri.
            intent.putExtra("aspectX",4);//宽高比4：3
            intent.putExtra("aspectY",3);
            intent.putExtra("outputX", 480);
            intent.putExtra("outputY", 360);
            intent.putExtra("output", imageUri);// 将URI指向相应的file:///....
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", false);
            intent.putExtra("return-data", false);
            startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void photoCut(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");//open action system cut
        intent.setDataAndType(uri, "image/*");     //image and uri
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX",4);//宽高比
        intent.putExtra("aspectY",3);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 360);
        // With return-data true, the cropped bitmap is returned in the "data" extra, which the
        // PHOTO_CUT case reads.
        intent.putExtra("return-data", true);//true Bitmap 名字data
        startActivityForResult(intent, PHOTO_CUT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, so a cancelled pick, crop or capture leaves the
        // current photo as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_LOAD_IMAGE://从相册中选择
                    if (resultCode == RESULT_CANCELED) {
                        return;
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            startPhotoZoom(uri);
                        }
                    }

                    break;
                case CUT_PHOTO_REQUEST_CODE://截图之后
                    Bitmap photo = null;
                    if (resultCode == RESULT_CANCELED) {
                        return;
                    }

                    if (data != null) {
                        // Loads the newest crop output from drr and passes 1200, 900 and dp*1.6 to
                        // createFramedPhoto.
                        photo = Bimp.getLoacalBitmap(drr.get(drr.size()-1));
                        photo = Bimp.createFramedPhoto(1200,900,photo, (int) (dp*1.6f));//剪切
                        if (photo != null) {
                            try {
                                // Each accepted photo gets a fresh timestamp name, which differs
                                // from imageName_old and so marks the image as changed in
                                // checkDataChange.
                                imageName = "" + PhotoUtil.getTS();
                                if (PhotoUtil.isHaveSdcard()) {
                                    Bitmap b = photo;
                                    PhotoUtil.saveMyBitmap_low(imageName, b);
                                    image_photo.setImageBitmap(photo);
                                    image_photo.setVisibility(View.VISIBLE);
                                    rel_add_button.setVisibility(View.GONE);
                                    photo_value = b;
                                    change_photo = true;
                                    // Re-evaluates the button now that imageName is non-empty.
                                    handler.sendEmptyMessage(1);//刷新
                                } else {
                                    Toast.makeText(this, getResources().getString(R.string.user_userinfo_nosdcard), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(
                                        this,
                                        getResources().getString(
                                                R.string.user_userinfo_takephoneError_cut_failed), 0).show();
                            }
                        } else {
                            Toast.makeText(this,
                                    getResources().getString(R.string.user_userinfo_takephoneError_cut_failed),
                                    0).show();
                        }

                    }
                    break;
                case PHOTO_CHOOSE_WITH_DATA:
                    photoCut(data.getData());
                    break;
                case PHOTO_MAKE_WITH_DATA:
                    photo = data.getParcelableExtra("data");
                    if (photo != null) {
                        // Without a data Uri, the returned thumbnail is scaled to 480x360 and
                        // saved; with one, it is sent to photoCut for cropping.
                        if (data.getData() == null) {

                            try {
                                imageName = "" + PhotoUtil.getTS();
                                if (PhotoUtil.isHaveSdcard()) {
                                    Bitmap b = Bitmap.createScaledBitmap(photo, 480, 360, true);
                                    PhotoUtil.saveMyBitmap_low(imageName, b);

                                    photo_value = b;
                                    image_photo.setImageBitmap(b);
                                    image_photo.setVisibility(View.VISIBLE);
                                    rel_add_button.setVisibility(View.GONE);
                                    change_photo = true;
                                    handler.sendEmptyMessage(1);//刷新
                                } else {
                                    Toast.makeText(this, getResources().getString(R.string.user_userinfo_nosdcard), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                Toast.makeText(
                                        this,
                                        getResources().getString(
                                                R.string.user_userinfo_takephoneError_take_failed), 0).show();
                                // Leaves this case early, so isFristIntoUserInfo is not reset
                                // after a save failure.
                                break;
                            }


                        } else {
                            photoCut(data.getData());

                        }

                        System.out.println("开始点我截图片啦2！！！！！！！！！！！！");

                    } else {
                        Toast.makeText(this,
                                getResources().getString(R.string.user_userinfo_takephoneError_take_failed),
                                0).show();
                    }

                    PhotoUtil.isFristIntoUserInfo = false;
                    break;
                case PHOTO_CUT:
                    Bitmap mBitmap = null;
                    // The PHOTO_CUT result goes through the same save, display and refresh steps
                    // as the file-based crop.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        mBitmap = extras.getParcelable("data");//取出bitmap
                    }
                    if (mBitmap != null) {
                        try {
                            imageName = "" + PhotoUtil.getTS();
                            if (PhotoUtil.isHaveSdcard()) {
                                Bitmap b = mBitmap;
                                PhotoUtil.saveMyBitmap_low(imageName, b);
                                image_photo.setImageBitmap(mBitmap);
                                image_photo.setVisibility(View.VISIBLE);
                                rel_add_button.setVisibility(View.GONE);
                                photo_value = b;
                                change_photo = true;

                                handler.sendEmptyMessage(1);//刷新
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.user_userinfo_nosdcard), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(
                                    this,
                                    getResources().getString(
                                            R.string.user_userinfo_takephoneError_cut_failed), 0).show();
                        }
                    } else {
                        Toast.makeText(this,
                                getResources().getString(R.string.user_userinfo_takephoneError_cut_failed),
                                0).show();
                    }
                    break;
                case TAKE_PICTURE://拍照
                    // The captured file at photoUri is sent on to cropping.
                    if (resultCode == RESULT_OK) {
                        // photoUri was set by choosePhoto before the camera started.
                        startPhotoZoom(photoUri);
                    }
                    break;
            }
        }
    }

    /**
     * Clear-icon visibility follows whether the field is empty, on both onTextChanged and
     * afterTextChanged.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                img_editorname_cancle.setVisibility(View.VISIBLE);
            } else {
                img_editorname_cancle.setVisibility(View.GONE);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (!s.toString().equals("")) {
                img_editorname_cancle.setVisibility(View.VISIBLE);
            } else {
                img_editorname_cancle.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Posts message 1 after every edit, so the button colour tracks the 19-character rule.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable edt) {
            handler.sendEmptyMessage(1);//刷新
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the button and reloads the stored record. This way, a record written by
        // onSuccess2 becomes taslyInfoModel when the user returns, and checkDataChange compares
        // against it. Unlike initData2, this reload does not check get_intent.
        handler.sendEmptyMessage(1);//刷新
        taslyInfoModels = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());//查询资料 获取个人
        if(taslyInfoModels!=null&&taslyInfoModels.size()>0){
            taslyInfoModel = taslyInfoModels.first();//获取当前数据
        }
    }
}
