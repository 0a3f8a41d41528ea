/*
 * Screen for creating or updating a medical record made of up to four photos and a description.
 * Photos picked through the base photo activity arrive in onSuccess, which posts the whole grid as
 * a type 1 PhotoEventModel on the event bus. onMessageEvent then starts a PhotoUploadTask that
 * rebuilds uploadedFiles from every grid photo: it uploads local files and passes http URLs
 * through as already uploaded. submitMedical sends the collected URLs only when no task is running
 * and uploadedFiles matches the grid one to one. The result callbacks then route to
 * MedicalHistoryActivity and may post an IM message. The grid list imageItems, the synchronized
 * uploadedFiles list and the canSubmit flag are shared between the UI thread, the task and the
 * upload callbacks.
 */
package com.ellelor.chronos.patient.activity.medical;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.diet.ImagePagerActivity;
import com.ellelor.chronos.patient.common.BasicPhotoActivity;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.chat.SendIMMessage;
import com.ellelor.chronos.patient.module_business.model.diet.NewMedicalModel;
import com.ellelor.chronos.patient.module_business.model.diet.PostMedicalPhotoModel;
import com.ellelor.chronos.patient.module_business.model.diet.UploadFileInfo;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import app.account.AccountManager;
import app.account2.UserSession;
import app.dialog3.CommonBottomDialog;
import app.imagepicker.ImageGridAdapter;
import app.net.NetManager;
import app.net.ProgressListener;
import app.net.ProgressRequestBody2;
import app.util2.EventBusHelper;
import app.util2.ImageFileUtils;
import app.util2.LogUtils;
import app.util2.ThrottledClickListener;
import app.util2.ToastUtil;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Medical add and edit page
 */

public class MedicalAddAndEditActivity extends BasicPhotoActivity implements ImageGridAdapter.ItemClickListener {
    /**
     * Read from the boolean "type" extra. When true the page starts empty, back leaves without a
     * prompt, and saving goes through addEmrPicture with CODE_SAVE. When false the record from the
     * "data" extra is loaded and saved through updateEmrPicture with CODE_HISTORY.
     */
    private boolean isEditMode = false;
    private TextView saveButton;
    /**
     * Set only when isEditMode is false, and read only on those paths (back press and the update
     * request id).
     */
    private NewMedicalModel medicalModel = null;
    /**
     * Action codes passed to requestNewCached and echoed back to onSuccess2, onFailure and
     * onServerError to tell the two save requests apart; CODE_ERROR closes the page in
     * onHandleMessage.
     */
    private final int CODE_SAVE = 0;
    private final int CODE_HISTORY = 1;
    private final int CODE_ERROR = 2;
    /**
     * Set by a removal, by a photo replacement event and by every upload run; handleBackPress uses
     * it with the description comparison to decide whether to warn before leaving.
     */
    private boolean photosChanged = false;
    private TextView titleTextView;
    private RecyclerView photoRecyclerView;
    private ArrayList<ImageItem> imageItems;
    private ImageGridAdapter imageAdapter;
    private EditText descEditText;
    private PhotoEventModel photoEvent;
    /**
     * 后台上传照片的线程
     */
    private MedicalAddAndEditActivity.PhotoUploadTask uploadTask;
    /**
     * 是否可以提交
     */
    private Boolean canSubmit = true;
    /**
     * 待上传的图片的信息
     */
    private ArrayList<UploadFileInfo> uploadFileInfos;
    /**
     * 已上传的图片(包含本地图片和网络图片)
     */
    private List<UploadFileInfo> uploadedFiles = Collections.synchronizedList(new ArrayList<>());
    /**
     * URLs of the loaded record's photos, each seeded into both the grid and uploadedFiles.
     */
    private ArrayList<String> photoUrls;
    /**
     * Only the value "im" changes behaviour: the IM message goes to "team" and no history page is
     * opened after saving.
     */
    private String fromWhich = "";

    @Override
    protected void onOfflineResult(int responseCode, int actionCode) {

    }

    @Override
    protected void onHandleMessage(int type, int requestCode, int responseCode, Object o, Message msg) {
        // Only CODE_ERROR is acted on; other message types are ignored here.
        if (type == CODE_ERROR) {
            finish();
        }

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_add_edit_medical);
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        titleTextView = (TextView) findViewById(R.id.txt_include_title_title);
        saveButton = (TextView) findViewById(R.id.btn_include_title_right);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(getString(R.string.save));
        saveButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                submitMedical();
            }
        });
        photoRecyclerView = (RecyclerView) findViewById(R.id.view_activity_add_edit_medical_recycle_view);
        descEditText = (EditText) findViewById(R.id.edit_activity_add_edit_medical_medical_description);
    }

    @Override
    protected void initData2() {
        // Registers for PhotoEventModel posts, including the one onSuccess itself sends; the
        // matching unregister is in onDestroy.
        EventBusHelper.registerIfNeeded(this);
        imageItems = new ArrayList<>();
        isEditMode = getIntent().getBooleanExtra("type", false);
        fromWhich = getIntent().getStringExtra("from_which");
        if (isEditMode) {
            titleTextView.setText(R.string.modify_recode);
        } else {
            // Each existing URL is seeded as an uploaded entry whose path equals its file_url, so
            // an untouched record passes the submit checks. For example, three URLs give three
            // grid items and three uploaded entries, so the sizes match and no upload is needed.
            uploadedFiles.clear();
            titleTextView.setText(R.string.add_new_recode);
            medicalModel = (NewMedicalModel) getIntent().getSerializableExtra("data");
            if (medicalModel.getPhoto() != null && medicalModel.getPhoto().size() > 0) {
                photoUrls = medicalModel.getPhoto();
                for (int i = 0; i < photoUrls.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.setPath(photoUrls.get(i));
                    imageItems.add(item);

                    UploadFileInfo info = new UploadFileInfo();
                    info.setIs_upload(true);
                    info.setFile_url(photoUrls.get(i));
                    info.setPath(photoUrls.get(i));
                    uploadedFiles.add(info);
                }
            }
            // Filling the field from the model makes the back-press comparison start out equal, so
            // leaving without edits shows no prompt.
            descEditText.setText(medicalModel.getDesc());
        }
        imageAdapter = new ImageGridAdapter(this, imageItems, 4, 2);
        imageAdapter.setListener(this);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected void onFailure(int actionCode, int responseCode) {
        // For the update request, response code 9006 opens the history list with type 1 instead of
        // showing the save error; onServerError below applies the same routing after the base
        // handling.
        switch (actionCode) {
            case CODE_SAVE:
                showToastRes(R.string.save_medical_error);
                break;
            case CODE_HISTORY:
                if (responseCode == 9006) {
                    Intent intent = new Intent(this, MedicalHistoryActivity.class);
                    intent.putExtra("type", 1);
                    startActivityWithAnim(intent);
                } else
                    showToastRes(R.string.save_medical_error);
                break;
        }
    }

    @Override
    public void onServerError(int actionCode, int responseCode, String msg) {
        super.onServerError(actionCode, responseCode, msg);
        switch (actionCode) {
            case CODE_SAVE:
                showToastRes(R.string.save_medical_error);
                break;
            case CODE_HISTORY:
                if (responseCode == 9006) {
                    Intent intent = new Intent(this, MedicalHistoryActivity.class);
                    intent.putExtra("type", 1);
                    startActivityWithAnim(intent);
                } else
                    showToastRes(R.string.save_medical_error);
                break;
        }
    }

    @Override
    protected void onSuccess2(int actionCode, Object responseCode) {
        switch (actionCode) {
            case CODE_SAVE:
                // The response is cast to the saved record; its id is what the IM message refers
                // to.
                NewMedicalModel medicalModel = (NewMedicalModel) responseCode;

                SendIMMessage imMessage = new SendIMMessage();
                imMessage.setType("medical_record");

                SendIMMessage.IMMedicalMessage imMedicalMessage = new SendIMMessage.IMMedicalMessage();
                // The payload holds the IM target id and the record id, serialized to a JSON
                // string that is nested as the message text inside the outer JSON body.
                imMedicalMessage.setCH_patient_uuid(AccountManager.getInstance().getImTargetId());
                imMedicalMessage.setMedical_id(medicalModel.getId());
                imMessage.setMessage(new Gson().toJson(imMedicalMessage));

                // fromWhich may be null, hence the null check; any value other than "im" shows a
                // toast, targets "doctors" and opens the history page with the response's toString
                // as "data".
                if (fromWhich != null && fromWhich.equals("im")) {
                    imMessage.setTarget("team");
                } else {
                    showToastRes(R.string.send_message_success);
                    imMessage.setTarget("doctors");

                    Intent intent = new Intent(this, MedicalHistoryActivity.class);
                    intent.putExtra("data", responseCode.toString());
                    startActivity(intent);
                }

                String jsonPersonalPublishMessages = new Gson().toJson(imMessage);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonPersonalPublishMessages);
                // The IM post is fire-and-forget: errors are swallowed and only a successful
                // emission shows a toast.
                UserSession.INSTANCE.postRecord(body).subscribe(new ApiObserver<String>() {
                    @Override
                    public void onNext(String response) {
                        showToastRes(R.string.post_message_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

                // The page closes right after subscribing, without waiting for the IM post to
                // finish.
                finish();
                break;
            case CODE_HISTORY:
                Intent intent = new Intent(this, MedicalHistoryActivity.class);
                intent.putExtra("type", 1);
                // Back to the list under the old detail (or a new one), and the editor closes.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                finish();
                break;
        }
    }

    @Override
    public void onImageClick(View v, int position) {
        // Captured before the dialog opens so the gallery limit reflects the current grid; with
        // one photo already shown, 4 - 1 lets the user pick up to three more.
        int count = imageItems.size();
        // Position -1 is treated as the request to add photos; any other value is an index into
        // the grid.
        if (position == -1) {
            // Adding is blocked while an upload task runs, because a new pick would start another
            // run over the same list.
            if (!canSubmit) return;

            CommonBottomDialog dialog = new CommonBottomDialog(this);
            dialog.show();
            dialog.getFirstLineView().setText(getString(R.string.takeing_photo));
            dialog.getSecondLineView().setText(getString(R.string.take_from_album));

            dialog.getFirstLineView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPermissionAndOpen(getCameraPermissionCode());
                    dialog.dismiss();
                }
            });
            dialog.getSecondLineView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setMaxSelectCount(4 - count);
                    checkPermissionAndOpen(getGalleryPermissionCode());
                    dialog.dismiss();
                }
            });

        } else {
            // Opens the pager at the tapped index over the adapter's current image list, with
            // viewing-only turned off.
            Intent intent = new Intent(this, ImagePagerActivity.class);
            intent.putExtra("attach", position);
            intent.putExtra("data", (ArrayList) imageAdapter.getImages());
            intent.putExtra("only_show", false);
            startActivityWithAnim(intent);
        }
    }

    @Override
    public void onRemoveClick(View v, int position) {
        // The removed item's path is used to drop the matching uploadedFiles entry as well, so the
        // two lists keep the equal sizes that submitMedical requires.
        photosChanged = true;
        String path = imageItems.get(position).getPath();
        imageItems.remove(position);
        imageAdapter.setImages(imageItems);
        for (int j = 0; j < uploadedFiles.size(); j++) {
            if (path.equals(uploadedFiles.get(j).getPath())) {
                uploadedFiles.remove(j);
            }
        }
    }

    /**
     * Page exit prompt dialog
     */
    private void showExitDialog() {

        // autoDismiss is off, so each button dismisses the dialog itself. The negative button only
        // closes the dialog and keeps the editor open; the positive one also finishes the page,
        // discarding the edits.
        new MaterialDialog.Builder(this)
                .content(R.string.medical_record_exit_unsaved)
                .contentGravity(GravityEnum.CENTER)
                .autoDismiss(false)
                .title(R.string.remind)
                .titleColorRes(R.color.black)
                .titleGravity(GravityEnum.CENTER)
                .negativeColorRes(R.color.predefine_color_assist_red)
                .negativeText(R.string.confirm_close)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(R.string.pickerview_submit)
                .positiveColorRes(R.color.black_50)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Back from an empty new page always leaves directly; a loaded record prompts only when the
     * description differs from the loaded one or the photos changed.
     */
    private void handleBackPress() {
        if (isEditMode) {
            finish();
        } else {
            if (!medicalModel.getDesc().equals(descEditText.getText().toString()) || photosChanged) {
                showExitDialog();
            } else {
                finish();
            }
        }
    }

    /**
     * The checks run in order (upload still running, no photos, no network, count mismatch, any
     * entry not yet uploaded), and the first one that fails stops the save with its own message.
     */
    private void submitMedical() {
        if (!canSubmit) {
            ToastUtil.showToastText(getString(R.string.picture_uploading));
            return;
        }
        hideSoftKeyboard();
        // At least one photo is required; the description alone is not enough to save.
        if (imageItems.isEmpty()) {
            showNoPhotoDialog();
            return;
        }
        Log.e("hss", "save_imgs1==" + uploadedFiles);
        if (!NetManager.isNetworkAvailable(context)) {
            showToastRes(R.string.network_fail);
            return;
        }
        // The sizes differ while upload responses are still pending or after a failed upload. For
        // example, three grid photos with two uploaded entries give the uploading toast instead of
        // a request.
        if (uploadedFiles.size() != imageItems.size()) {
            ToastUtil.showToastText(getString(R.string.picture_uploading));
            return;
        }
        for (UploadFileInfo fileInfo : uploadedFiles) {
            if (!fileInfo.is_upload()) {
                showToastRes(R.string.please_wait_upload_complete);
                return;
            }
        }

        // The URLs are sent in uploadedFiles order, which is the order in which uploads completed,
        // not necessarily the grid order.
        ArrayList<String> save_imgs = new ArrayList<>();
        save_imgs.clear();
        for (int i = 0; i < uploadedFiles.size(); i++) {
            save_imgs.add(uploadedFiles.get(i).getFile_url());
        }
        String desc = descEditText.getText().toString();
        PostMedicalPhotoModel postMedicalPhotoModel = new PostMedicalPhotoModel();
        postMedicalPhotoModel.setPatient_uuid(UserSession.INSTANCE.getUserUuid());
        postMedicalPhotoModel.setDesc(desc);
        postMedicalPhotoModel.setPhoto(save_imgs);
        // The record id is sent only for the update request, so the server can tell which record
        // to change.
        if (!isEditMode) postMedicalPhotoModel.setId(medicalModel.getId());
        String createGroupParams = new Gson().toJson(postMedicalPhotoModel);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), createGroupParams);
        if (!NetManager.isNetworkAvailable(context)) {
            showToastRes(R.string.network_fail);
        }

        // The two branches also differ in action code, so the success handling for each one is
        // separate in onSuccess2.
        if (isEditMode)
            requestNewCached(CODE_SAVE, databaseHelper.addEmrPicture(body));
        else
            requestNewCached(CODE_HISTORY, databaseHelper.updateEmrPicture(body));
    }

    /**
     * Warning dialog
     */
    private void showNoPhotoDialog() {
        // autoDismiss is off, so the only way to close this warning is the confirm button.
        new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title(R.string.no_photo_title)
                .titleColorRes(R.color.black)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.no_photo_info)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.confirm)
                .positiveColorRes(R.color.predefine_font_blue)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * cancel(true) only stops a task that is still running; doInBackground checks isCancelled only
     * on entry, so uploads it has already enqueued still deliver their callbacks.
     */
    @Override
    public void finish() {
        super.finish();
        //Check whether the asynchronous task is still executing when you exit
        if (uploadTask != null && uploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            uploadTask.cancel(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The title-bar back icon and the hardware back key both go through handleBackPress, so
        // the unsaved-changes prompt applies to both.
        if (v.getId() == R.id.img_include_title_back) {
            hideSoftKeyboard();
            handleBackPress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back behaviour never finishes the page
        // past the prompt.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread. Type 1 starts a fresh upload run over every photo in the
     * event; any other type replaces the grid with the event's photos without uploading anything.
     * Each type 1 event replaces uploadTask, so only the latest task is cancelled on finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoEventModel event) {
        photoEvent = event;
        if (event != null) {
            if (event.getPhotoType() == 1) {//new photos, start upload
                uploadTask = new MedicalAddAndEditActivity.PhotoUploadTask();
                uploadTask.execute(event);
            } else {//replace images then refresh page
                photosChanged = true;
                imageItems.clear();
                imageItems.addAll(event.getPhotos());
                imageAdapter.setImages(imageItems);
            }
        }
    }

    @Override
    public void onFail(@NonNull String fileName) {
        
    }

    @Override
    public void onSuccess(@NonNull ArrayList<String> successUrls) {
        for (int i = 0; i < successUrls.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.setPath(successUrls.get(i));
            imageItems.add(imageItem);
        }
        EventBusHelper.post(new PhotoEventModel(1, imageItems));
        imageAdapter.setImages(imageItems);
    }

    /*
     * used to upload the photos in background
     * */
    class PhotoUploadTask extends AsyncTask<PhotoEventModel, Void, PhotoEventModel> {
        @Override
        protected PhotoEventModel doInBackground(PhotoEventModel... params) {
            // A task cancelled before it starts does nothing and leaves uploadedFiles untouched.
            if (isCancelled()) return null;

            PhotoEventModel item = params[0];
            /*
             * Generate files for upload
             * */
            uploadFileInfos = ImageFileUtils.buildUploadFilesWithName(item.getPhotos(), "medicine", UploadFileInfo.UPLOAD_TYPE_MEDICAL);
            // uploadedFiles is rebuilt from scratch on every run, so entries from earlier runs do
            // not remain alongside the new ones.
            uploadedFiles.clear();
            for (int j = 0; j < uploadFileInfos.size(); j++) {
                photosChanged = true;
                // The http prefix separates remote photos, which need no upload, from local files.
                if (!uploadFileInfos.get(j).getLocal_path().startsWith("http")) {
                    /*
                    * 上传图片
                    * */
                    UploadFileInfo currentFile = uploadFileInfos.get(j);
                    try {
                        // The progress listener is empty, so no progress is shown; only the
                        // loading dialog indicates the upload.
                        ProgressRequestBody2 afile = new ProgressRequestBody2(new File(currentFile.getLocal_path()),
                                new ProgressListener() {
                                    @Override
                                    public void onProgress(long bytesWritten, long contentLength, boolean done) {
                                    }
                                }
                        );
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("is_secret", true);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                        RequestBody body = afile;
                        RequestBody isSecretBody = RequestBody.create(MediaType.parse("application/json"), "true");
                        RequestBody uploadType = RequestBody.create(MediaType.parse("application/json"), UploadFileInfo.UPLOAD_TYPE_MEDICAL);
                        // enqueue returns at once and the response arrives later, so
                        // doInBackground and onPostExecute can finish, and canSubmit can become
                        // true, before any upload completes. That is why submitMedical also checks
                        // the counts and is_upload.
                        databaseHelper.uploadFile(isSecretBody, uploadType, body).enqueue(
                                new Callback<NewBasicModel<ArrayList<String>>>() {
                                    @Override
                                    public void onResponse(Call<NewBasicModel<ArrayList<String>>> call, Response<NewBasicModel<ArrayList<String>>> response) {
                                        final NewBasicModel<ArrayList<String>> result = response.body();
                                        // Only an HTTP 200 with a non-empty data list counts; its
                                        // first element is taken as the stored file URL.
                                        if (response.code() == 200 && result != null && response.body().getData() != null && response.body().getData().size() > 0) {
                                            boolean isResultImg = false;
                                            for (ImageItem imageItem : imageItems) {
                                                if (imageItem.getPath().equals(currentFile.getPath())) {
                                                    isResultImg = true;
                                                    break;
                                                }
                                            }
                                            // A result is recorded only if its photo is still in
                                            // the grid and it belongs to the latest upload run. A
                                            // photo removed while its upload was running, or one an
                                            // earlier run was still uploading, is dropped, so
                                            // uploadedFiles cannot outgrow imageItems.
                                            if (isResultImg && uploadFileInfos.contains(currentFile)) {
                                                currentFile.setIs_upload(true);
                                                currentFile.setFile_url(response.body().getData().get(0));
                                                uploadedFiles.add(currentFile);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<NewBasicModel<ArrayList<String>>> call, Throwable throwable) {
                                        // A failed upload never adds its entry, so the size check
                                        // keeps blocking submission until another run uploads that
                                        // photo.
                                        ToastUtil.showToastText(getString(R.string.upload_file_err));
                                    }
                                });
                    } catch (Exception e) {
                        // If building the request throws, the photo is skipped and left out of
                        // uploadedFiles, which again blocks submission through the size check.
                        LogUtils.logQuaternary(getString(R.string.upload_file_err));
                        continue;
                    }
                } else {
                    /*
                    * 如果是网络图片
                    * */
                    UploadFileInfo info = uploadFileInfos.get(j);
                    // A remote photo's own URL is reused as its file URL, so it is submitted
                    // unchanged.
                    info.setIs_upload(true);
                    info.setFile_url(info.getLocal_path());
                    uploadedFiles.add(info);
                }
            }

            // The result is unused; onPostExecute only resets the UI state.
            return null;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work starts, so add and submit are
            // both blocked from the very start of the run.
            canSubmit = false;
            /*
             * Show a loading dialog while the photos are uploading
             * */
            showLoadingDialogWithMessage(R.string.picture_uploading);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(PhotoEventModel result) {
            // This re-enables adding and submitting once the requests have been enqueued, which is
            // not the same as their completing.
            canSubmit = true;
            dismissLoadingDialog();
            super.onPostExecute(result);
        }
    }
}
