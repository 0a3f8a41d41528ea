/*
 * Collects a drug-delivery prescription in a fragment: hospital, doctor, date, description and a
 * photo. The form is prefilled from the last prescription stored locally in Realm, and the entry
 * is uploaded as a multipart request. logic loads the stored record and keeps its values as a
 * baseline. Text watchers, the date dialog and photo results post JUDGE_BUTTON_COLOR so
 * handleMessage recolours the next button, and onActivityResult passes camera or gallery images
 * through crop activities and saves them under a timestamp name in imageName. On next,
 * checkDataChange compares the inputs with the baseline to choose between skipping, uploading a
 * new photo and re-sending the stored file; networkResult then appends the prescription to the
 * Realm record and moves the host activity forward.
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
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.PrescriptionInfoModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.util.Bimp;
import com.ellelor.chronos.patient.util.FileUtils;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.PhotoUtil;
import com.ellelor.chronos.patient.weiget.ChooseTimeDialog;
import com.ellelor.chronos.patient.weiget.PhotoDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrescriptionFragment extends BasicFragment {

    /**
     * Message code posted after input changes; handleMessage uses it to work out the next button's
     * background again.
     */
    private final static int JUDGE_BUTTON_COLOR = 1;
    /**
     * Request id passed to requestNetwork; networkResult and networkError switch on it to handle
     * the prescription upload.
     */
    private static final int SET_PRESCRIPTION_INFO = 0x12f;
    private TextView txt_include_title_title = null;
    private RelativeLayout rule_description = null;
    private ImageView img_include_title_back = null;
    private RelativeLayout rel_next_step = null;
    private ChooseTimeDialog choose_time_dialog = null;
    private RelativeLayout rel_choose_time = null;
    private TextView text_choose_time = null;
    /**
     * Date text built by the date dialog's confirm listener in onClick, in year.month.day form.
     */
    private String prescription_time = null;

    private EditText   text_options = null;
    private EditText   text_options2 = null;
    private EditText   text_options4 = null;
    private Uri photoUri;
    private float dp;

    /**
     * Request codes for startActivityForResult that onActivityResult dispatches on. The camera
     * path runs TAKE_PICTURE and then CUT_PHOTO_REQUEST_CODE, the gallery path runs
     * RESULT_LOAD_IMAGE and then CUT_PHOTO_REQUEST_CODE, and photoCut returns under PHOTO_CUT.
     */
    private final int CUT_PHOTO_REQUEST_CODE = 9;
    private final int RESULT_LOAD_IMAGE = 8;
    private final int TAKE_PICTURE = 19;
    private final int PHOTO_CHOOSE_WITH_DATA = 0x0010;
    private final int PHOTO_MAKE_WITH_DATA = 0x0011;
    private final int PHOTO_CUT = 0x0012;

    /**
     * Timestamp name of the newest photo saved by onActivityResult, without the .jpg extension
     * that the upload and the stored picture path add. It stays empty until a photo is taken in
     * this fragment.
     */
    private String imageName = "";
    /**
     * Value of imageName at the last successful submit; checkDataChange compares the two to tell
     * whether a photo was taken since then.
     */
    private String imageName_old = "";
    boolean change_photo = false;
    /**
     * Crop output paths pushed by startPhotoZoom; the crop result reads only the last entry.
     */
    public List<String> drr = new ArrayList<String>();
    private Bitmap photo_value;

    private ImageView image_photo = null;
    private RelativeLayout rel_add_photo = null;
    private TaslyInfoModel taslyInfoModel = null;
    private RealmResults<TaslyInfoModel> taslyInfoResults =null;

    /**
     * Local file of the stored prescription picture, fetched in the background by logic. It counts
     * as a photo for the button check and is the photo uploaded when only the text changed.
     */
    private File file = null;
    /**
     * Field values at load or at the last submit; checkDataChange compares the current inputs
     * against these four strings.
     */
    private String hospital = "";
    private String doctor_name = "";
    private String description_time = "";
    private String description = "";
    private PhotoDialog photo_dialog = null;
    private RelativeLayout rel_add_button = null;

    /**
     * Runs on the fragment's handler. Only JUDGE_BUTTON_COLOR is handled, so every input path
     * recolours the button through this one check.
     */
    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        switch (what) {
            case JUDGE_BUTTON_COLOR:
                // Blue needs all four text inputs non-empty and a photo, which is either one taken
                // here (imageName set) or the stored picture file fetched by logic.
                if(!text_options.getText().toString().equals("")
                        &&!text_options2.getText().toString().equals("")
                        &&!text_choose_time.getText().toString().equals("")
                        &&!text_options4.getText().toString().equals("")
                     && (!imageName.equals("") || file != null))
                {
                    rel_next_step.setBackgroundResource(R.drawable.btn_arc_blue);
                }else{
                    rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);
                }
                break;
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_prescription);

        txt_include_title_title = (TextView)findViewById(R.id.txt_include_title_title);
        rule_description = (RelativeLayout) findViewById(R.id.rule_description);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        rel_next_step = (RelativeLayout) findViewById(R.id.rel_next_step);
        rel_choose_time = (RelativeLayout) findViewById(R.id.edit_number3);
        text_choose_time = (TextView) findViewById(R.id.text_options3);
        rel_add_photo = (RelativeLayout) findViewById(R.id.rel_add_photo);
        image_photo = (ImageView) findViewById(R.id.image_photo);
        text_options = (EditText) findViewById(R.id.text_options);
        text_options2 = (EditText) findViewById(R.id.text_options2);
        text_options4 = (EditText) findViewById(R.id.text_options4);
        rel_add_button = (RelativeLayout) findViewById(R.id.rel_add_button);
        // Starts gray; only handleMessage turns it blue once every input is filled.
        rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);

        // The watchers are attached before the default hospital text is set, so setting that text
        // already posts a button check.
        text_options.addTextChangedListener(mTextWatcher);
        text_options2.addTextChangedListener(mTextWatcher);
        text_options4.addTextChangedListener(mTextWatcher);

        // Default hospital text; logic overwrites it when a stored prescription exists.
        text_options.setText("示范诊疗中心");

        txt_include_title_title.setText(getString(R.string.drug_delivery));
        rule_description.setOnClickListener(this);
        img_include_title_back.setOnClickListener(this);
        rel_next_step.setOnClickListener(this);
        rel_choose_time.setOnClickListener(this);
        rel_add_photo.setOnClickListener(this);
        // Both dialogs are created once and reused; onClick attaches their button listeners each
        // time they are shown.
        choose_time_dialog = new ChooseTimeDialog(getActivity());
        photo_dialog = new PhotoDialog(getActivity());
    }

    @Override
    public void logic() {
        is_execute_logic = true;
        // Looks up the stored record for the current user; only the first result is used.
        taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
        if(taslyInfoResults != null && taslyInfoResults.size()>0) {
            taslyInfoModel = taslyInfoResults.first();
            // A null or empty prescription list leaves the form with its defaults. Otherwise the
            // last prescription, which is the one networkResult appended most recently, fills the
            // form.
            if (taslyInfoModel.getCH_prescription_info() == null || taslyInfoModel.getCH_prescription_info().size() == 0);
            else {
                text_options.setText(taslyInfoModel.getCH_prescription_info().last().getCH_hospital());
                text_options2.setText(taslyInfoModel.getCH_prescription_info().last().getCH_doctor_name());
                text_choose_time.setText(taslyInfoModel.getCH_prescription_info().last().getCH_prescription_time());
                text_options4.setText(taslyInfoModel.getCH_prescription_info().last().getCH_description());
                // The baseline is read back from the views after prefilling, so it matches exactly
                // the text the inputs will later be compared with.
                hospital = text_options.getText().toString();
                doctor_name = text_options2.getText().toString();
                description_time = text_choose_time.getText().toString();
                description = text_options4.getText().toString();

                final String prescription_picture = taslyInfoModel.getCH_prescription_info().last().getCH_picture();
                // Shows the stored picture from its saved path and hides the add-photo button, so
                // the form reads as already having a photo.
                ImageManager.getInstance().displayPicture(image_photo,prescription_picture,null,null);
                image_photo.setVisibility(View.VISIBLE);
                rel_add_button.setVisibility(View.GONE);
                // The picture file is fetched off the main thread. The result is reported only
                // through the handler, which recolours the button once the stored photo counts as
                // present.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        file = ImageManager.getInstance().getFile(prescription_picture);
                        LogUtil.e("hss","file =="+file);
                        if(file != null) {
                            handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                        }
                    }
                }).start();
            }
        }
    }

    @Override
    protected void networkDataBase(int what, int state_code) {

    }

    @Override
    protected void networkResult(int what, Object obj) {
        switch (what){
            case SET_PRESCRIPTION_INFO:
                // No record yet: build one holding a single prescription and insert it, then query
                // again so taslyInfoModel points at the stored instance for later edits.
                if(taslyInfoModel == null)
                {
                    taslyInfoModel = new TaslyInfoModel();
                    RealmList<PrescriptionInfoModel> prescriptions = taslyInfoModel.getCH_prescription_info();
                    PrescriptionInfoModel prescription = new PrescriptionInfoModel();
                    prescription.setCH_hospital(text_options.getText().toString());
                    prescription.setCH_doctor_name(text_options2.getText().toString());
                    prescription.setCH_prescription_time(text_choose_time.getText().toString());
                    prescription.setCH_description(text_options4.getText().toString());
                    prescription.setCH_picture("file://" + new File(PhotoUtil.currentImageFilePath,imageName+".jpg"));
                    prescriptions.add(prescription);
                    taslyInfoModel.setCH_patient_uuid(app.getUser_uuid());
                    taslyInfoModel.setCH_prescription_info(prescriptions);
                    DBDoctorsManager.getInstance(app).insertTaslyInfo(taslyInfoModel);
                    taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
                    if(taslyInfoResults != null && taslyInfoResults.size()>0){
                        taslyInfoModel = taslyInfoResults.first();
                    }
                    LogUtil.e("---- taslyInfoModel == null");
                }
                else{
                    // Existing record: the stored prescriptions are copied into a new list, so the
                    // stored list is not changed in place, and the new entry is appended to the
                    // copy.
                    RealmList<PrescriptionInfoModel> prescriptions = taslyInfoModel.getCH_prescription_info();
                    RealmList<PrescriptionInfoModel> prescriptionsTemp = new RealmList<PrescriptionInfoModel>();
                    if(prescriptions == null){
                        LogUtil.e("taslyInfoModel != null   prescriptions == null ");
                    }else {
                        for (PrescriptionInfoModel p:prescriptions){
                            prescriptionsTemp.add(p);
                        }
                    }

                    PrescriptionInfoModel prescription = new PrescriptionInfoModel();
                    prescription.setCH_hospital(text_options.getText().toString());
                    prescription.setCH_doctor_name(text_options2.getText().toString());
                    prescription.setCH_prescription_time(text_choose_time.getText().toString());
                    prescription.setCH_description(text_options4.getText().toString());
                    // Without a new photo, the new entry reuses the picture path of the last
                    // stored prescription.
                    prescription.setCH_picture(imageName.equals("") ? prescriptionsTemp.last().getCH_picture()
                            : "file://" + new File(PhotoUtil.currentImageFilePath,imageName+".jpg"));
                    prescriptionsTemp.add(prescription);
                    // copyFromRealm gives a detached copy of the record that can be edited without
                    // a transaction before it is inserted again. The Realm instance is closed in
                    // finally, even if copying throws.
                    Realm realm = Realm.getInstance(app.getRealm_config());
                    TaslyInfoModel tempTasly;
                    try {
                        tempTasly = realm.copyFromRealm(taslyInfoModel);
                    } finally {
                        realm.close();
                    }
                    tempTasly.setCH_prescription_info(prescriptionsTemp);
                    DBDoctorsManager.getInstance(app).insertTaslyInfo(tempTasly);
                }

                // The baselines move to the submitted values, and imageName_old to imageName, so
                // pressing next again without edits returns -1 and skips the upload.
                hospital = text_options.getText().toString();
                doctor_name = text_options2.getText().toString();
                description_time = text_choose_time.getText().toString();
                description = text_options4.getText().toString();
                imageName_old = imageName;
                ((DrugDeliveryDetailsActivity)getActivity()).switchPage(true);
                break;
        }

    }

    @Override
    protected void networkError(int what, int error_code) {
        switch (what) {
            // A failed upload changes no baseline, so pressing next again repeats the same kind of
            // upload.
            case SET_PRESCRIPTION_INFO:
                shortToast(R.string.update_data_faild);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back:
                ((DrugDeliveryDetailsActivity)getActivity()).switchPage(false);
                break;
            case R.id.rel_next_step:
                // Same completeness check as handleMessage. The button colour is only a hint, and
                // this check is what allows or blocks the submit.
                if(!text_options.getText().toString().equals("")
                        &&!text_options2.getText().toString().equals("")
                        &&!text_choose_time.getText().toString().equals("")
                        &&!text_options4.getText().toString().equals("")
                        && (!imageName.equals("")||file != null)
                        ){
                    int data_status =  checkDataChange();
                    LogUtil.e("data_status = "+data_status);
                    switch (data_status){
                        // nothing changed
                        case -1:
                            ((DrugDeliveryDetailsActivity)getActivity()).switchPage(true);
                            break;
                        // new record, changed data or only a new photo: upload the newly taken photo
                        case 1:
                        case 2:
                        case 4:
                        {
                            // The photo part is the file onActivityResult wrote, imageName plus
                            // .jpg in PhotoUtil.currentImageFilePath; the four text inputs go as
                            // plain-text parts.
                            final String photo_str = imageName+".jpg";
                            File photoFile = new File(PhotoUtil.currentImageFilePath,photo_str);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),photoFile);

                            // The result comes back through networkResult or networkError under
                            // SET_PRESCRIPTION_INFO.
                            requestNetwork(SET_PRESCRIPTION_INFO,request.setPrescriptionInfo(
                                    RequestBody.create(MediaType.parse("text/plain"),text_options.getText().toString()),
                                    RequestBody.create(MediaType.parse("text/plain"),text_options2.getText().toString()),
                                    RequestBody.create(MediaType.parse("text/plain"),text_choose_time.getText().toString()),
                                    RequestBody.create(MediaType.parse("text/plain"),text_options4.getText().toString()),
                                    requestBody),false);
                        }
                        break;
                        // only the text changed: upload the previously stored photo
                        case 3:
                        {
                            // Re-sends the stored picture file that logic fetched, since no photo
                            // was taken in this fragment.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);

                            requestNetwork(SET_PRESCRIPTION_INFO,request.setPrescriptionInfo(
                                    RequestBody.create(MediaType.parse("text/plain"),text_options.getText().toString()),
                                    RequestBody.create(MediaType.parse("text/plain"),text_options2.getText().toString()),
                                    RequestBody.create(MediaType.parse("text/plain"),text_choose_time.getText().toString()),
                                    RequestBody.create(MediaType.parse("text/plain"),text_options4.getText().toString()),
                                    requestBody),false);
                        }
                        break;
                    }
                }else{
                    // An empty input or a missing photo only shows a toast, and nothing is sent.
                    Toast.makeText(getActivity(),"请补全信息",Toast.LENGTH_SHORT).show();

                }

                break;
            case R.id.rule_description:
                Intent intent1 = new Intent(getActivity(),
                        RuleDescriptionActivity.class);
                animActivity(intent1);
                break;
            case R.id.rel_add_photo:
                // Listeners are attached again on each show. The ChoosePhoto row starts the camera
                // through choosePhoto, and the TakePhoto row opens the gallery picker under
                // RESULT_LOAD_IMAGE.
                photo_dialog.show();
                photo_dialog.getRel_ChoosePhoto().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choosePhoto();
                        photo_dialog.dismiss();
                    }
                });
                photo_dialog.getRel_TakePhoto().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_LOAD_IMAGE);
                        photo_dialog.dismiss();
                    }
                });
                break;

            case R.id.edit_number3:
                choose_time_dialog.show();
                choose_time_dialog.getSet_rel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // The date is written as year.month.day with no zero padding, and 1 is
                       // added to the month value, so a month value of 0 is written as 1.
                       prescription_time = choose_time_dialog.getmBirthDay().getYear()+"."+
                               (choose_time_dialog.getmBirthDay().getMonth()+1)+"."+
                               choose_time_dialog.getmBirthDay().getDayOfMonth();

                        choose_time_dialog.cancel();
                        text_choose_time.setTextColor(getResources().getColor(R.color.black));
                        text_choose_time.setText(prescription_time);
                        // Setting a TextView's text reaches none of the EditText watchers, so the
                        // button check is posted here explicitly.
                        handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                    }
                });
                break;
        }
    }

    /**
     * Returns 1 when no prescription is stored yet, -1 when nothing changed,
     * 4 when only the photo changed, 3 when only the text changed and no new
     * photo was taken, and 2 otherwise.
     */
    private int checkDataChange(){
        // Example: a user with no stored prescription always gets 1, so the first submit always
        // uploads.
        if(taslyInfoModel == null||taslyInfoModel.getCH_prescription_info() == null||taslyInfoModel.getCH_prescription_info().size() == 0){
            return 1;
        }else if(text_options.getText().toString().equals(hospital)&&
                text_options2.getText().toString().equals(doctor_name)&&
                text_choose_time.getText().toString().equals(description_time)&&
                text_options4.getText().toString().equals(description)){
            // Example: the text is untouched but a crop saved imageName "A" while imageName_old is
            // empty, giving 4 and an upload of the new photo. If imageName equals imageName_old,
            // the result is -1 and nothing is sent.
            if(!imageName_old.equals(imageName)) {
                return 4;
            }else {
                return -1;
            }
        } else if (imageName_old.equals(imageName)&&imageName_old.equals("")){
            return 3;
        }else {
            return 2;
        }
    }

    /**
     * Starts the camera, which writes a full-size capture to tempImage/<current millis>.JPEG on
     * external storage. The URI is kept in photoUri because the TAKE_PICTURE result reads it from
     * there. When storage is not mounted nothing is launched, and any exception ends in a failure
     * toast.
     */
    public void choosePhoto() {
        try {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String sdcardState = Environment.getExternalStorageState();
            String sdcardPathDir = Environment.getExternalStorageDirectory().getPath() + "/tempImage/";
            File file = null;
            if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {

                File fileDir = new File(sdcardPathDir);
                if (!fileDir.exists()){
                    fileDir.mkdirs();}

                long time = System.currentTimeMillis();
                file = new File(sdcardPathDir + String.valueOf(time) + ".JPEG");
            }

            if(file!=null){
                photoUri = Uri.fromFile(file);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(openCameraIntent, TAKE_PICTURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.user_userinfo_takephoneError_take_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Launches the system crop activity on the given image with a 4:3 frame scaled to 480x360. The
     * crop goes to a file named from a timestamp followed by the appid literal. The matching path
     * under FileUtils.SD_PATH is pushed onto drr before launch, and the CUT_PHOTO_REQUEST_CODE
     * result loads that path. An IOException while preparing the directory only prints a trace,
     * and no crop starts.
     */
    private void startPhotoZoom(Uri uri) {
        try {
            long ts = PhotoUtil.getTS();
            String appid = "100";
            String mImageFileId = ts + appid;
            boolean flag = FileUtils.isFileExist("");
            if (!flag) {
                FileUtils.createSDDir("");
            }
            drr.add(FileUtils.SD_PATH + mImageFileId + ".png");
            Uri imageUri = Uri
                    .parse("file:///sdcard/patient/" + mImageFileId + ".png");
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 4);
            intent.putExtra("aspectY", 3);
            intent.putExtra("outputX", 480);
            intent.putExtra("outputY", 360);
            intent.putExtra("output", imageUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", false);
            intent.putExtra("return-data", false);
            startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 4:3, 480x360 crop, but with return-data true. The cropped bitmap comes back in the
     * result extras under "data", and PHOTO_CUT reads it from there instead of from a file.
     */
    public void photoCut(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 360);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CUT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results of every request are ignored, so the form keeps its previous
        // photo.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case PHOTO_CHOOSE_WITH_DATA:
                    photoCut(data.getData());
                    break;
                case PHOTO_MAKE_WITH_DATA:

                    // A returned bitmap without a data URI is scaled to 480x360 and saved
                    // directly; one that comes with a URI is sent to photoCut instead.
                    final Bitmap photo = data.getParcelableExtra("data");
                    if (photo != null) {
                        if (null == data.getData()) {
                            try {
                                // Every saved photo gets a fresh timestamp name, so imageName
                                // moves away from imageName_old and checkDataChange sees a new
                                // photo.
                                imageName = PhotoUtil.getTS()+"";
                                if (PhotoUtil.isHaveSdcard()) {
                                    Bitmap b = Bitmap.createScaledBitmap(photo, 480, 360, true);
                                    PhotoUtil.saveMyBitmap_low(imageName, b);
                                    photo_value = b;
                                    image_photo.setImageBitmap(b);
                                    image_photo.setVisibility(View.VISIBLE);
                                    rel_add_button.setVisibility(View.GONE);
                                    change_photo = true;
                                    handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

                                } else {
                                    Toast.makeText(getActivity(),
                                            getResources().getString(R.string.user_userinfo_nosdcard),
                                            Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                Toast.makeText(
                                        getActivity(),
                                        getResources()
                                                .getString(
                                                        R.string.user_userinfo_takephoneError_take_failed),
                                        Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            photoCut(data.getData());
                        }
                        System.out.println("开始点我截图片啊2！！！！！！！！！！！！");
                    } else {
                        Toast.makeText(
                                getActivity(),
                                getResources().getString(
                                        R.string.user_userinfo_takephoneError_take_failed),
                                Toast.LENGTH_SHORT).show();
                    }
                    PhotoUtil.isFristIntoUserInfo = false;
                    break;
                case RESULT_LOAD_IMAGE:
                    if (resultCode == getActivity().RESULT_OK && data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            startPhotoZoom(uri);
                        }
                    }
                    break;
                case CUT_PHOTO_REQUEST_CODE:
                    if (resultCode == getActivity().RESULT_OK && data != null)
                        {
                        // Loads the file the crop activity wrote to the path startPhotoZoom pushed
                        // last, then frames it into a 1200x900 bitmap before saving.
                        Bitmap newPhoto = Bimp.getLoacalBitmap(drr.get(drr.size()-1));
                        newPhoto = Bimp.createFramedPhoto(1200,900, newPhoto,(int)(dp*1.6f));
                        if(newPhoto != null) {

                            try {
                                imageName = PhotoUtil.getTS()+"";
                                if (PhotoUtil.isHaveSdcard()) {
                                    PhotoUtil.saveMyBitmap_low(imageName, newPhoto);
                                    image_photo.setImageBitmap(newPhoto);
                                    image_photo.setVisibility(View.VISIBLE);
                                    rel_add_button.setVisibility(View.GONE);
                                    photo_value = newPhoto;
                                    change_photo = true;

                                    handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                                } else {
                                    Toast.makeText(getActivity(),getResources().getString(R.string.user_userinfo_nosdcard),Toast.LENGTH_LONG).show();
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), getResources().getString(
                                        R.string.user_userinfo_takephoneError_cut_failed),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getActivity(), getResources().getString(
                                    R.string.user_userinfo_takephoneError_cut_failed),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case PHOTO_CUT:

                    // The cropped bitmap travels in the extras; missing extras or a missing bitmap
                    // end in the cut-failed toast.
                    Bundle extras = data.getExtras();
                    Bitmap photo1 = null;
                    if (extras != null) {
                        photo1 = extras.getParcelable("data");
                    }
                    if (photo1 != null) {
                        try {
                            imageName = PhotoUtil.getTS()+"";
                            if (PhotoUtil.isHaveSdcard()) {
                                PhotoUtil.saveMyBitmap_low(imageName, photo1);
                                image_photo.setImageBitmap(photo1);
                                image_photo.setVisibility(View.VISIBLE);
                                rel_add_button.setVisibility(View.GONE);
                                photo_value = photo1;
                                change_photo = true;

                                handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                            } else {
                                Toast.makeText(getActivity(),getResources().getString(R.string.user_userinfo_nosdcard),Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), getResources().getString(
                                    R.string.user_userinfo_takephoneError_cut_failed),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(getActivity(), getResources().getString(
                                R.string.user_userinfo_takephoneError_cut_failed),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Second step of the camera path: crops the file whose URI choosePhoto stored in
                // photoUri.
                case TAKE_PICTURE:
                    if (resultCode == getActivity().RESULT_OK)
                    startPhotoZoom(photoUri);
                    break;


            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads taslyInfoModel on each resume, so checkDataChange and networkResult see a record
        // that was inserted since the fragment was last shown.
        taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
        if(taslyInfoResults != null && taslyInfoResults.size()>0){
            taslyInfoModel = taslyInfoResults.first();

        }
    }

    /**
     * Shared by the three EditTexts. Each finished edit posts a button check through the handler
     * instead of recolouring the button directly, so all input paths go through handleMessage.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable edt) {
            handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
            LogUtil.ee("hss","发送消息----");
        }
    };
}
