/*
 * Lets the patient choose one of the two options in datas and attach a photo, uploads both, then
 * saves them into the local Realm record before moving the host activity to the next page. logic()
 * and onResume() load the stored record for the current user. From it, logic() fills
 * select_position, the shown picture and a downloaded copy of that picture in file. A photo is
 * picked through activity results: camera or gallery, then a system crop, then a save under a
 * timestamp name that sets imageName. The next button passes the selection and photo names through
 * checkDataChange to decide whether to skip, upload a new photo or resend the downloaded one, and
 * networkResult then writes the merged record.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.util.Bimp;
import com.ellelor.chronos.patient.util.FileUtils;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.PhotoUtil;
import com.ellelor.chronos.patient.weiget.ChooseDialog;
import com.ellelor.chronos.patient.weiget.PhotoDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Fragment page of DrugDeliveryDetailsActivity; the casts in the click and result callbacks need
 * it to be hosted there.
 */
public class UrbanOptionsFragment extends BasicFragment {
    private TextView txt_include_title_title = null;
    private RelativeLayout rule_description = null;
    private ImageView img_include_title_back = null;
    private RelativeLayout rel_next_step = null;
    /**
     * Dialog reused for the option list; its adapter and item listener are replaced each time it
     * opens.
     */
    private ChooseDialog choose_frequency = null;
    private RelativeLayout rel_choose = null;
    /**
     * Option labels; the chosen index, not the label, is uploaded and stored as the special
     * outpatient type, so reordering this array changes the meaning of stored records.
     */
    private String[] datas = new String[]{"城乡职工养老保险", "城镇职工养老保险"};
    private TextView text_options = null;
    /**
     * Index into datas of the chosen option; -1 means nothing chosen yet, which keeps the next
     * button gray and blocked.
     */
    private int select_position = -1;

    //具体路径
    private Uri photoUri;

    /**
     * Message that re-checks the next button color; sent after any change to select_position,
     * imageName or file.
     */
    private static final int JUDGE_BUTTON_COLOR = 1;

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        switch (what) {
            case JUDGE_BUTTON_COLOR:
                // Blue needs a chosen option and a photo, either one picked this session
                // (imageName set) or the stored one downloaded in logic(). Example:
                // select_position 0, imageName "" and file null stays gray.
                if (select_position >= 0 && (!(imageName.equals("")) || file != null)) {
                    rel_next_step.setBackgroundResource(R.drawable.btn_arc_blue);
                } else {
                    rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);
                }
                break;
        }
    }

    @Override
    protected void initLayout() {

        setContentView(R.layout.fragment_urban_options);
        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        rule_description = (RelativeLayout) findViewById(R.id.rule_description);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        rel_next_step = (RelativeLayout) findViewById(R.id.rel_next_step);
        // The option row is the view with id edit_number, so onClick matches it under that id.
        rel_choose = (RelativeLayout) findViewById(R.id.edit_number);
        text_options = (TextView) findViewById(R.id.text_options);
        image_photo = (ImageView) findViewById(R.id.image_photo);
        rel_add_photo = (RelativeLayout) findViewById(R.id.rel_add_photo);
        rel_add_button = (RelativeLayout) findViewById(R.id.rel_add_button);
        // Starts gray; logic() or a later message turns it blue once the form is complete.
        rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);

        txt_include_title_title.setText(getString(R.string.drug_delivery));
        rule_description.setOnClickListener(this);
        img_include_title_back.setOnClickListener(this);
        rel_next_step.setOnClickListener(this);
        choose_frequency = new ChooseDialog(getActivity());
        rel_choose.setOnClickListener(this);
        rel_add_photo.setOnClickListener(this);
        photo_dialog = new PhotoDialog(getActivity());
    }

    //数据库链接
    private TaslyInfoModel taslyInfoModel = null;
    /**
     * Stored records for the current user; logic() and onResume() take the first as
     * taslyInfoModel, which checkDataChange and networkResult treat as the saved state.
     */
    private RealmResults<TaslyInfoModel> taslyInfoResults = null;

    @Override
    public void logic() {
        is_execute_logic = true;
        // Reads the record saved for this user so a returning patient sees their earlier choice
        // and photo.
        taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
        if (taslyInfoResults != null && taslyInfoResults.size() > 0) {
            taslyInfoModel = taslyInfoResults.first();
            // Only a record with a non-empty type and outpatient info counts as complete;
            // otherwise the form stays empty, matching the status-1 test in checkDataChange.
            if (taslyInfoModel.getCH_social_security_info() != null
                    && taslyInfoModel.getCH_social_security_info().getCH_special_outpatient_type() != null
                    && !(taslyInfoModel.getCH_social_security_info().getCH_special_outpatient_type().equals(""))
                    && taslyInfoModel.getCH_special_outpatient_info() != null) {

                // The stored type is the option index written as text by networkResult, parsed
                // back and used directly as an index into datas.
                select_position = Integer.valueOf(taslyInfoModel.getCH_social_security_info().getCH_special_outpatient_type());
                text_options.setText(datas[select_position]);

                final String so_picture = taslyInfoModel.getCH_special_outpatient_info().getCH_picture();// 疾病信息照片获取

                //给Image view显示
                ImageManager.getInstance().displayPicture(image_photo, so_picture, null, null);
                // Showing the stored image hides the add button, the same state a freshly picked
                // photo produces.
                image_photo.setVisibility(View.VISIBLE);
                rel_add_button.setVisibility(View.GONE);

                //后台拉去file文件
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Downloads the stored picture off the UI thread; this file is what status
                        // 3 of the next button re-uploads when only the option changed. The button
                        // check is posted through the handler instead of touching views from this
                        // thread.
                        file = ImageManager.getInstance().getFile(so_picture);
                        if (file != null) {
                            handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                        }
                    }
                }).start();
            }

        }
    }

    /**
     * Empty; this fragment reacts only through networkResult and networkError.
     */
    @Override
    protected void networkDataBase(int what, int state_code) {

    }

    /**
     * 上传疾病信息照片
     */
    private static final int SAVE_SO_PICTURE = 302;

    @Override
    protected void networkResult(int what, Object obj) {
        switch (what) {
            case SAVE_SO_PICTURE:
                // With no stored record, a new one is built holding only the user id, the type and
                // the path of the newly saved local photo.
                if (taslyInfoModel == null) {
                    taslyInfoModel = new TaslyInfoModel();
                    SocialSecurityModel socialSecurity = new SocialSecurityModel();
                    socialSecurity.setCH_special_outpatient_type("" + select_position);
                    taslyInfoModel.setCH_patient_uuid(app.getUser_uuid());
                    taslyInfoModel.setCH_social_security_info(socialSecurity);
                    SpecialOutpatientInfoModel soim = new SpecialOutpatientInfoModel();
                    // The picture is stored as a file URI to the local copy under
                    // PhotoUtil.currentImageFilePath, the same file the next button uploaded.
                    soim.setCH_picture("file://" + new File(PhotoUtil.currentImageFilePath, imageName + ".jpg"));
                    taslyInfoModel.setCH_special_outpatient_info(soim);
                    DBDoctorsManager.getInstance(app).insertTaslyInfo(taslyInfoModel);
                } else {
                    // Existing record: its fields are copied into new child objects so the number
                    // and card picture are kept while the type is replaced.
                    SocialSecurityModel socialSecurity = taslyInfoModel.getCH_social_security_info();
                    SocialSecurityModel socialSecurityTemp = new SocialSecurityModel();
                    if (socialSecurity == null) {
                        socialSecurityTemp.setCH_social_security_number("");
                        socialSecurityTemp.setCH_special_outpatient_type("" + select_position);
                        socialSecurityTemp.setCH_card_picture("");
                    } else {
                        socialSecurityTemp.setCH_social_security_number(socialSecurity.getCH_social_security_number());
                        socialSecurityTemp.setCH_special_outpatient_type("" + select_position);
                        socialSecurityTemp.setCH_card_picture(socialSecurity.getCH_card_picture());
                    }

                    // Outpatient details other than the picture are carried over; the picture
                    // keeps its old address when imageName is empty, the status-3 case where no
                    // new photo was taken.
                    SpecialOutpatientInfoModel soim;
                    if (taslyInfoModel.getCH_special_outpatient_info() == null) {
                        soim = new SpecialOutpatientInfoModel();
                        soim.setCH_picture("file://" + new File(PhotoUtil.currentImageFilePath, imageName + ".jpg"));
                    } else {
                        soim = new SpecialOutpatientInfoModel();
                        soim.setCH_allergy_history(taslyInfoModel.getCH_special_outpatient_info().getCH_allergy_history());
                        soim.setCH_diagnose_time(taslyInfoModel.getCH_special_outpatient_info().getCH_diagnose_time());
                        soim.setCH_disease_entity(taslyInfoModel.getCH_special_outpatient_info().getCH_disease_entity());
                        soim.setCH_medicine_history(taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history());
                        if (imageName.equals("")) {
                            soim.setCH_picture(taslyInfoModel.getCH_special_outpatient_info().getCH_picture());
                        } else {
                            soim.setCH_picture("file://" + new File(PhotoUtil.currentImageFilePath, imageName + ".jpg"));
                        }
                    }

                    // copyFromRealm yields a detached copy of the stored object, so its setters
                    // can be called outside a Realm write transaction; the realm opened for this
                    // is closed before the copy is changed and saved.
                    Realm realm = Realm.getInstance(app.getRealm_config());
                    TaslyInfoModel tempTasly = realm.copyFromRealm(taslyInfoModel);
                    realm.close();
                    tempTasly.setCH_social_security_info(socialSecurityTemp);
                    tempTasly.setCH_special_outpatient_info(soim);
                    DBDoctorsManager.getInstance(app).insertTaslyInfo(tempTasly);
                }
                // Recording the uploaded name makes the next checkDataChange see no photo change,
                // so pressing next again with the same data gives -1 and skips the upload.
                imageName_old = imageName;
                ((DrugDeliveryDetailsActivity) getActivity()).switchPage(true);
        }
    }

    @Override
    protected void networkError(int what, int error_code) {
        switch (what) {
            // On failure imageName_old is not updated, so a retry still detects the new photo.
            case SAVE_SO_PICTURE:
                shortToast(R.string.update_data_faild);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back asks the host activity to move to the previous page.
            case R.id.img_include_title_back:
                ((DrugDeliveryDetailsActivity) getActivity()).switchPage(false);
                break;
            case R.id.rel_next_step:

                // && binds tighter than ||, so this blocks when no option is chosen, or when there
                // is neither a new photo name nor a downloaded stored file.
                if (select_position < 0 || imageName.equals("") && file == null) {
                    Toast.makeText(getActivity(), "请补全信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                int data_status;
                //数据变化状态
                //-1表示没有变化  1表示完全新建  2表示覆盖保存  3表示免图片数据覆盖保存 4表示减免数据覆盖保存
                data_status = checkDataChange();
                LogUtil.e("data_status = " + data_status);
                RequestBody photoBody;
                // Example: stored type "1", user picks option 0 and takes no new photo gives 3, so
                // the downloaded file is sent again with the new type; same option and same photo
                // gives -1 and only the page changes.
                switch (data_status) {
                    case -1:
                        ((DrugDeliveryDetailsActivity) getActivity()).switchPage(true);
                        break;
                    case 1:
                    case 2:
                    case 4:
                        //上传图片
                        String photo_str = imageName + ".jpg";
                        // The new photo is read from the file saved under imageName in the
                        // onActivityResult branches and sent as the multipart image, with the
                        // option index as plain text.
                        File photoFile = new File(PhotoUtil.currentImageFilePath, photo_str);
                        photoBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
                        requestNetwork(SAVE_SO_PICTURE,
                                request.setSoPicture(photoBody,
                                        RequestBody.create(MediaType.parse("text/plain"), "" + select_position)), false);
                        break;

                    case 3:

                        // Status 3 has no new local photo, so the file downloaded in logic() is
                        // uploaded instead.
                        photoBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        requestNetwork(SAVE_SO_PICTURE,
                                request.setSoPicture(photoBody,
                                        RequestBody.create(MediaType.parse("text/plain"), "" + select_position)), false);
                        break;
                }

                break;
            case R.id.rule_description:
                // Opens the rule description screen through the base fragment's animated start.
                Intent intent = new Intent(getActivity(), RuleDescriptionActivity.class);
                animActivity(intent);
                break;

            case R.id.edit_number:
                //生成dialog 选择选项
                choose_frequency.show();
                // The title is set after show(), and the list is rebuilt from datas on every open;
                // each row maps the key value to the text view with id text.
                choose_frequency.getTxt_title().setText(getString(R.string.upload_urban_options));
                ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
                for (int i = 0; i < datas.length; i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("value", datas[i]);
                    mylist.add(map);
                }
                SimpleAdapter listAdapter = new SimpleAdapter(getActivity(), mylist,
                        R.layout.simple_list_item, new String[]{"value"}, new int[]{R.id.text});
                choose_frequency.getChoose_list().setAdapter(listAdapter);
                // Choosing a row shows its label, stores its index and re-checks the next button.
                choose_frequency.getChoose_list().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        text_options.setText(datas[position]);
                        choose_frequency.dismiss();
                        select_position = position;

                        handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

                    }
                });
                break;
            case R.id.rel_add_photo:
                //添加图片按钮点击

                photo_dialog.show();
                // The ChoosePhoto row launches the camera through choosePhoto(); its result comes
                // back as TAKE_PICTURE.
                photo_dialog.getRel_ChoosePhoto().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choosePhoto();
                        photo_dialog.dismiss();
                    }
                });

                // The TakePhoto row opens the gallery picker; its result comes back as
                // RESULT_LOAD_IMAGE. Both listeners are attached again on every dialog open.
                photo_dialog.getRel_TakePhoto().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, RESULT_LOAD_IMAGE);
                        photo_dialog.dismiss();
                    }
                });
                break;
        }

    }

    //检测但先数据的变化
    private int checkDataChange() {
        // The default is overwritten on every path below.
        int status = 2;
        // Status 1 when there is no stored record or it lacks the type or outpatient info, the
        // same completeness test logic() uses; the checks short-circuit left to right, so each
        // getter runs only once its parent is known to be non-null.
        if (taslyInfoModel == null || taslyInfoModel != null && taslyInfoModel.getCH_social_security_info() == null
                || taslyInfoModel != null && taslyInfoModel.getCH_social_security_info().getCH_special_outpatient_type() == null ||
                taslyInfoModel != null && taslyInfoModel.getCH_social_security_info().getCH_special_outpatient_type().equals("") ||
                taslyInfoModel != null && taslyInfoModel.getCH_special_outpatient_info() == null) {
            status = 1;
            return status;
        }


        LogUtil.e("hss", "select_position2 ==" + select_position);
        // The option index is compared as text with the stored type, e.g. select_position 1
        // becomes "1".
        if (!(select_position + "").equals(taslyInfoModel.getCH_social_security_info().getCH_special_outpatient_type())) {
            // A changed option with no photo picked since loading (both names empty) gives 3,
            // resend the downloaded file; a changed option with any photo name gives 2.
            if (imageName_old.equals(imageName) && imageName_old.equals("")) {
                status = 3;
            } else {
                status = 2;
            }
        } else {
            // Same option: -1 when the photo name matches the last uploaded one, else 4 for a new
            // photo.
            if (imageName_old.equals(imageName)) {
                status = -1;
            } else {
                status = 4;
            }
        }
        return status;
    }

    /**
     * Request codes matched in onActivityResult to route each returned result.
     */
    private final int CUT_PHOTO_REQUEST_CODE = 9;
    private final int RESULT_LOAD_IMAGE = 8;
    private final int TAKE_PICTURE = 19;
    private final int PHOTO_CHOOSE_WITH_DATA = 16;
    private final int PHOTO_MAKE_WITH_DATA = 17;
    private final int PHOTO_CUT = 18;
    /**
     * Timestamp name, without extension, of the last photo saved in this session; empty until a
     * photo is cropped or saved.
     */
    private String imageName = "";
    /**
     * Name of the photo last uploaded successfully; compared with imageName to tell whether the
     * photo changed.
     */
    private String imageName_old = "";

    public void choosePhoto() {
        // 打开相机前检测SD卡是否存在并且可写
        try {
            // Builds a camera intent that writes full-size output to a file in a tempImage folder
            // on external storage; when storage is not mounted no file is made and the camera is
            // not started.
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String sdcardState = Environment.getExternalStorageState();
            String sdcardPathDir = Environment.getExternalStorageDirectory().getPath() + "/tempImage/";
            File file = null;
            if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
                // 有sd卡，是否有tempImage文件夹
                File fileDir = new File(sdcardPathDir);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                // 拍照结果存放的文件
                file = new File(sdcardPathDir + System.currentTimeMillis() + ".JPEG");
            }
            if (file != null) {
                // photoUri is kept in a field because the camera result does not return it; the
                // TAKE_PICTURE branch crops from it.
                photoUri = Uri.fromFile(file);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(openCameraIntent, TAKE_PICTURE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while preparing the file or starting the camera shows the take-failed
            // message.
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.user_userinfo_takephoneError_take_failed),
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 调用系统裁剪，裁剪结果保存到文件
     */
    private void startPhotoZoom(Uri uri) {
        try {
            // The output name is the timestamp followed by "100", e.g. ts 1700 gives 1700100.jpg.
            long ts = PhotoUtil.getTS();
            String appid = "100";
            String mImageFileId = ts + appid;

            if (!FileUtils.isFileExist("")) {
                FileUtils.createSDDir("");
            }
            // The path is added before the crop starts because the CUT_PHOTO_REQUEST_CODE branch
            // loads the cropped image from the last entry of drr.
            drr.add(FileUtils.SD_PATH + mImageFileId + ".jpg");
            Uri imageUri = Uri.parse("file:///sdcard/patient/" + mImageFileId + ".jpg");
            // Asks the system crop activity to write a 4:3, 480x360 JPEG to the given URI instead
            // of returning the bitmap in the result.
            Intent intent = new Intent("com.android.camera.action.CROP"); // 调用系统裁剪资源
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true"); // crop表示该资源可裁剪
            intent.putExtra("aspectX", 4); // aspectX,
            // aspectY是宽高的比例，这里的设置是4:3
            intent.putExtra("aspectY", 3);
            intent.putExtra("outputX", 480); // outputY
            // 是裁剪图片宽高，这里的设置是480*360
            intent.putExtra("outputY", 360);
            //启动前生成uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // 裁剪照片的存放路径
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", false);
            intent.putExtra("return-data", false);
            startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
        } catch (IOException e) {
            // An IOException from the FileUtils directory helpers stops the crop without any
            // message to the user.
            e.printStackTrace();
        }
    }

    /**
     * Same 4:3 crop, but the 480x360 result comes back as a bitmap in the intent extras and is
     * handled under PHOTO_CUT.
     */
    public void photoCut(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP"); // 调用系统裁剪资源
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true"); // crop表示该资源可裁剪
        intent.putExtra("aspectX", 4); // aspectX,
        // aspectY是宽高的比例，这里的设置是4:3
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 480); // outputY
        // 是裁剪图片宽高，这里的设置是480*360
        intent.putExtra("outputY", 360);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CUT);
    }

    /**
     * Last bitmap shown; set together with change_photo whenever a new photo is saved.
     */
    private Bitmap photo_value;
    /**
     * Never assigned here, so the border passed to createFramedPhoto is (int)(0 * 1.6f) = 0.
     */
    private float dp = 0;
    private ImageView image_photo = null;
    private RelativeLayout rel_add_photo = null;
    /**
     * Stored picture downloaded in logic(); it lets the form count as complete and is re-uploaded
     * for status 3.
     */
    private File file = null;
    private PhotoDialog photo_dialog = null;
    private RelativeLayout rel_add_button = null;

    //图片选择代码

    public boolean change_photo = false;// 判断是否更换图片 的变量

    /**
     * Only the last entry is read, by the CUT_PHOTO_REQUEST_CODE branch.
     */
    public List<String> drr = new ArrayList<String>();// 裁剪图片路径的集合


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored in every branch, so the form keeps its previous
        // photo.
        if (resultCode == this.getActivity().RESULT_OK) {
            switch (requestCode) {
                // Gallery pick: a non-null chosen image is sent to the crop that writes to a file.
                case RESULT_LOAD_IMAGE:
                    if (resultCode == getActivity().RESULT_OK && null != data) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            startPhotoZoom(selectedImage);
                        }
                    }
                    break;
                case CUT_PHOTO_REQUEST_CODE:
                    if (resultCode == getActivity().RESULT_OK && null != data) {
                        // Loads the crop output from the path recorded in startPhotoZoom and
                        // frames it into a 1200x900 bitmap.
                        Bitmap framedPhoto = Bimp.getLoacalBitmap(drr.get(drr.size() - 1));// 裁剪后的图片路径
                        framedPhoto = Bimp.createFramedPhoto(1200, 900, framedPhoto, (int) (dp * 1.6f));
                        if (framedPhoto != null) {
                            try {
                                // A new timestamp name marks the photo as changed for
                                // checkDataChange; the next button later uploads the file saved
                                // under this name.
                                imageName = "" + PhotoUtil.getTS();
                                if (PhotoUtil.isHaveSdcard()) {
                                    PhotoUtil.saveMyBitmap_low(imageName, framedPhoto);
                                    image_photo.setImageBitmap(framedPhoto);
                                    image_photo.setVisibility(View.VISIBLE);
                                    rel_add_button.setVisibility(View.GONE);
                                    photo_value = framedPhoto;
                                    change_photo = true;
                                    handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                                } else {
                                    // 没有sdcard
                                    Toast.makeText(getActivity(),
                                            getResources().getString(R.string.user_userinfo_nosdcard),
                                            Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(),
                                        getResources().getString(R.string.user_userinfo_takephoneError_cut_failed),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // 获取图片失败
                            Toast.makeText(getActivity(),
                                    getResources().getString(R.string.user_userinfo_takephoneError_cut_failed),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Passes the returned URI to the crop that returns a bitmap.
                case PHOTO_CHOOSE_WITH_DATA:
                    // 返回的是数据
                    photoCut(data.getData());

                    break;
                // Uses the bitmap in the data extra: if a URI also came back it is cropped via
                // photoCut, otherwise the bitmap is scaled and saved under a new timestamp name.
                case PHOTO_MAKE_WITH_DATA:

                    // 返回的是uri
                    // 返回图片Position的Bitmap类型数据
                    Bitmap photo = (Bitmap) data
                            .getParcelableExtra("data");
                    if (photo != null) {

                        if (data.getData() != null) {
                            photoCut(data.getData());
                        } else {

                            try {

                                imageName = "" + PhotoUtil.getTS();

                                if (PhotoUtil.isHaveSdcard()) {

                                    // Scaled to 480x360, the same size the crop intents request.
                                    Bitmap b = Bitmap.createScaledBitmap(photo, 480, 360,
                                            true);
                                    PhotoUtil.saveMyBitmap_low(imageName, b);// 根据路径读取当前的图片位置

                                    photo_value = b;
                                    image_photo.setImageBitmap(b);

                                    image_photo.setVisibility(View.VISIBLE);
                                    rel_add_button.setVisibility(View.GONE);
                                    change_photo = true;
                                    handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                                } else {
                                    // 没有sdcard
                                    Toast.makeText(
                                            getActivity(),
                                            getResources().getString(
                                                    R.string.user_userinfo_nosdcard),
                                            Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                Toast.makeText(
                                        getActivity(),
                                        getResources().getString(
                                                R.string.user_userinfo_takephoneError_take_failed),
                                        Toast.LENGTH_SHORT).show();
                                // Leaves the switch early on failure, skipping the
                                // isFristIntoUserInfo reset below.
                                break;
                            }
                        }

                        System.out.println("开始点我截图片啦2！！！！！！！！！！！！");
                    } else {
                        // 获取图片失败
                        Toast.makeText(
                                getActivity(),
                                getResources().getString(
                                        R.string.user_userinfo_takephoneError_take_failed),
                                Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path of this branch except the exception path above.
                    PhotoUtil.isFristIntoUserInfo = false;
                    break;
                // Result of photoCut: the cropped bitmap comes in the extras under data; a missing
                // bundle or bitmap shows the cut-failed message.
                case PHOTO_CUT:
                    // 获取裁剪后的图片
                    Bitmap bitmap = null;
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        bitmap = bundle.getParcelable("data");
                    }
                    photo = bitmap;
                    if (photo != null) {
                        try {

                            imageName = "" + PhotoUtil.getTS();

                            if (PhotoUtil.isHaveSdcard()) {

                                // Saved under the new timestamp name, which the next button later
                                // uses to locate the upload file.
                                PhotoUtil.saveMyBitmap_low(imageName, photo);// 根据路径读取当前的图片位置

                                image_photo.setImageBitmap(photo);
                                image_photo.setVisibility(View.VISIBLE);
                                rel_add_button.setVisibility(View.GONE);
                                photo_value = photo;
                                change_photo = true;
                                //判断CONFIRM的颜色
                                handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

                            } else {
                                // 没有sdcard
                                Toast.makeText(getActivity(),
                                        getResources().getString(R.string.user_userinfo_nosdcard),
                                        Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(
                                    getActivity(),
                                    getResources().getString(
                                            R.string.user_userinfo_takephoneError_cut_failed),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // 获取图片失败
                        Toast.makeText(
                                getActivity(),
                                getResources().getString(
                                        R.string.user_userinfo_takephoneError_cut_failed),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Camera result: crops the file written to photoUri by choosePhoto.
                case TAKE_PICTURE:
                    //从相机取得图片
                    if (resultCode == getActivity().RESULT_OK) {
                        startPhotoZoom(photoUri);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored record on every resume so taslyInfoModel reflects the latest save,
        // such as the record inserted by networkResult, before checkDataChange compares against
        // it; unlike logic() it does not update the form.
        taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
        if (taslyInfoResults != null && taslyInfoResults.size() > 0) {
            taslyInfoModel = taslyInfoResults.first();
        }

    }
}
