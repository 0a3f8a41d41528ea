/*
 * Shows up to four diet photos from uploadFiles in fixed square slots, each with a delete button,
 * plus an add button that takes up a fifth square. The constructor inflates the layout and then
 * binds and sizes the child views, in that order. Tapping a photo opens ImagePagerActivity on that
 * index with a shared-element transition. Tapping add starts CameraAndImageActivity once photo
 * permissions are held. Tapping a delete button removes that entry, redraws the slots through
 * updatePhotos and posts the remaining paths as a DietTempPicPathEvent on the event bus.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.camera.CameraAndImageActivity;
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.activity.diet.ImagePagerActivity;
import app.image.GlideImageLoader;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.helper.permission.PermissionUtil;
import com.ellelor.chronos.patient.module_business.model.diet.UploadFileInfo;
import com.ellelor.chronos.patient.module_business.model.event.DietTempPicPathEvent;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;
import app.util.EventBusUtils;
import app.util2.LogUtils;
import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

public class PhotoDietRelativeLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept for the permission check and the permission request in onClick; the request casts it to
     * Activity.
     */
    private final Context context;
    private ImageView firstPhoto = null;
    private ImageView secondPhoto = null;
    private ImageView thirdPhoto = null;
    private ImageView fourthPhoto = null;
    private TextView addPhotoView;

    private ImageView firstDelete = null;
    private ImageView secondDelete = null;
    private ImageView thirdDelete = null;
    private ImageView fourthDelete = null;
    private UploadView firstUpload = null;
    private UploadView thirdUpload = null;
    private UploadView fourthUpload = null;
    private UploadView secondUpload = null;

    /**
     * Index i of this list is shown in slot i, for i from 0 to 3; entries past index 3 are never
     * drawn, but they are still sent to the preview and the posted path string.
     */
    private ArrayList<UploadFileInfo> uploadFiles = new ArrayList<>();
    /**
     * Set by updatePhotos; openPreview passes its inverse as "only_show", so the preview is
     * read-only when the delete buttons are hidden.
     */
    private boolean editable;

    public PhotoDietRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.new_view_relativelayout_dietphoto, null);
        addView(v);
        // findViewById only finds the children after addView. bindViews must also run before
        // resizeViews, which reads the layout params of the bound views.
        bindViews();
        resizeViews();
    }

    public PhotoDietRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Fills the first four slots in order, preferring the local file when local_path is non-empty
     * and loading file_url otherwise. With three entries, only slots one to three receive images.
     */
    private void loadPhotos(final ArrayList<UploadFileInfo> uploadFiles) {

        if (uploadFiles.size() > 0) {
            String path = uploadFiles.get(0).getLocal_path();
            if (TextUtils.isEmpty(path)) {
                String url = uploadFiles.get(0).getFile_url();
                GlideImageLoader.getInstance().loadUrlDefault(firstPhoto, url);
            } else {
                GlideImageLoader.getInstance().loadFileWithPlaceholder(firstPhoto, new File(path), null);
            }
        }
        if (uploadFiles.size() > 1) {
            String path = uploadFiles.get(1).getLocal_path();
            if (TextUtils.isEmpty(path)) {
                String url = uploadFiles.get(1).getFile_url();
                GlideImageLoader.getInstance().loadUrlDefault(secondPhoto, url);
            } else {
                GlideImageLoader.getInstance().loadFileWithPlaceholder(secondPhoto, new File(path), null);
            }
        }
        if (uploadFiles.size() > 2) {
            String path = uploadFiles.get(2).getLocal_path();
            if (TextUtils.isEmpty(path)) {
                String url = uploadFiles.get(2).getFile_url();
                GlideImageLoader.getInstance().loadUrlDefault(thirdPhoto, url);
            } else {
                GlideImageLoader.getInstance().loadFileWithPlaceholder(thirdPhoto, new File(path), null);
            }
        }
        if (uploadFiles.size() > 3) {
            String path = uploadFiles.get(3).getLocal_path();
            if (TextUtils.isEmpty(path)) {
                String url = uploadFiles.get(3).getFile_url();
                GlideImageLoader.getInstance().loadUrlDefault(fourthPhoto, url);
            } else {
                GlideImageLoader.getInstance().loadFileWithPlaceholder(fourthPhoto, new File(path), null);
            }
        }
    }

    /**
     * Builds the preview list in uploadFiles order, preferring file_url and using local_path only
     * when the URL is empty; this is the reverse of the preference in loadPhotos. It needs the
     * host context to be an Activity, because it is cast directly.
     */
    private void openPreview(int position, View transitionView) {

        ArrayList<ImageItem> datas = new ArrayList<>();
        for (int i = 0; i < uploadFiles.size(); i++) {
            ImageItem imageItem = new ImageItem();
            UploadFileInfo uploadFileInfo = uploadFiles.get(i);
            String url = uploadFileInfo.getFile_url();
            if (!TextUtils.isEmpty(url)) {
                imageItem.setPath(url);
            } else {
                imageItem.setPath(uploadFileInfo.getLocal_path());
            }
            datas.add(i, imageItem);
        }
        Activity context = (Activity) getContext();
        Intent intent = new Intent(getContext(), ImagePagerActivity.class);
        intent.putExtra("attach", position);
        intent.putExtra("data", datas);
        intent.putExtra("only_show", !editable);
        // Starts the pager with request code 4, passing the tapped view as the shared element
        // named "transitionImage" so the image can animate into the pager.
        ActivityCompat.startActivityForResult(context, intent, 4,
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, new Pair<>(transitionView, "transitionImage")).toBundle());
        // Turns off the default window animation so only the shared-element transition is seen.
        context.overridePendingTransition(0, 0);
    }

    /**
     * Sizes the four photo slots and the add button so that four squares and three inner gaps fill
     * the screen width minus 28dp on each side. With width 1080 and density 3, the side padding is
     * 84, the content width is 912, the gap is 30 and photoWidth is (912 - 90) / 4 = 205 after
     * integer truncation.
     */
    private void resizeViews() {
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        int paddingCommon = (int) (28.0f * MyApplication.getInstance().getDensity());
        int contentWidth = screenWidth - paddingCommon * 2;
        int paddingInner = (int) (10.0f * MyApplication.getInstance().getDensity());
        int photoWidth = (contentWidth - paddingInner * 3) / 4;

        {
            RelativeLayout.LayoutParams p;
            p = (RelativeLayout.LayoutParams) firstPhoto.getLayoutParams();
            p.width = photoWidth;
            // Height follows width so every slot is square.
            p.height = p.width;
            p.rightMargin = paddingInner;
        }

        {
            RelativeLayout.LayoutParams p;
            p = (RelativeLayout.LayoutParams) secondPhoto.getLayoutParams();
            p.width = photoWidth;
            p.height = p.width;
            p.rightMargin = paddingInner;
        }

        {
            RelativeLayout.LayoutParams p;
            p = (RelativeLayout.LayoutParams) thirdPhoto.getLayoutParams();
            p.width = photoWidth;
            p.height = p.width;
            p.rightMargin = paddingInner;
        }

        {
            // The fourth slot gets no right margin because it closes the row.
            RelativeLayout.LayoutParams p;
            p = (RelativeLayout.LayoutParams) fourthPhoto.getLayoutParams();
            p.width = photoWidth;
            p.height = p.width;
        }

        {
            RelativeLayout.LayoutParams p;
            p = (RelativeLayout.LayoutParams) addPhotoView.getLayoutParams();
            p.width = photoWidth;
            p.height = p.width;
        }
        // The add button starts hidden until resetViews or updatePhotos is called with showAdd
        // true.
        addPhotoView.setVisibility(View.GONE);

    }

    /**
     * Routes clicks from every photo, delete, upload and add view to onClick, which tells them
     * apart by view id.
     */
    private void bindViews() {

        firstPhoto = (ImageView) findViewById(R.id.new_imageview_diet_picone);
        secondPhoto = (ImageView) findViewById(R.id.new_imageview_diet_pictwo);
        thirdPhoto = (ImageView) findViewById(R.id.new_imageview_diet_picthree);
        fourthPhoto = (ImageView) findViewById(R.id.new_imageview_diet_picfour);

        addPhotoView = (TextView) findViewById(R.id.new_diet_add_photo);

        firstDelete = (ImageView) findViewById(R.id.new_imageview_delete_1);
        secondDelete = (ImageView) findViewById(R.id.new_imageview_delete_2);
        thirdDelete = (ImageView) findViewById(R.id.new_imageview_delete_3);
        fourthDelete = (ImageView) findViewById(R.id.new_imageview_delete_4);
        firstUpload = (UploadView) findViewById(R.id.upload_view_first);
        thirdUpload = (UploadView) findViewById(R.id.upload_view_second);
        fourthUpload = (UploadView) findViewById(R.id.upload_view_third);
        secondUpload = (UploadView) findViewById(R.id.upload_view_fourth);

        firstPhoto.setOnClickListener(this);
        secondPhoto.setOnClickListener(this);
        thirdPhoto.setOnClickListener(this);
        fourthPhoto.setOnClickListener(this);

        firstDelete.setOnClickListener(this);
        secondDelete.setOnClickListener(this);
        thirdDelete.setOnClickListener(this);
        fourthDelete.setOnClickListener(this);

        firstUpload.setOnClickListener(this);
        thirdUpload.setOnClickListener(this);
        fourthUpload.setOnClickListener(this);
        secondUpload.setOnClickListener(this);

        addPhotoView.setOnClickListener(this);
    }

    /**
     * Joins one path per entry, using file_url when it is non-empty and otherwise local_path, and
     * skips entries where both are empty. For example, an entry with URL "a" and an entry with
     * only local path "b" give "a,b".
     */
    private void postPicPaths() {
        StringBuilder stringBuilder = new StringBuilder();
        for (UploadFileInfo fileInfo : uploadFiles) {
            String file_url = fileInfo.getFile_url();
            String local_path = fileInfo.getLocal_path();
            if (!TextUtils.isEmpty(file_url)) {
                stringBuilder.append(file_url).append(",");
            } else if (!TextUtils.isEmpty(local_path)) {
                stringBuilder.append(local_path).append(",");
            }
        }
        if (stringBuilder.length() > 0) {
            // Drops the comma left after the last appended path; the length check keeps an empty
            // builder from throwing.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        String pitPaths = stringBuilder.toString();
        EventBusUtils.post(new DietTempPicPathEvent(pitPaths));
    }

    /**
     * showAdd also sets editable, so the same flag shows the add button, shows the delete buttons
     * and unlocks the preview. resetViews hides everything first, then the first min(size, 4)
     * slots are shown again and filled by loadPhotos.
     */
    private void updatePhotos(boolean showAdd) {
        this.editable = showAdd;
        resetViews(showAdd);
        // An empty list leaves only the add button, shown or hidden by resetViews according to
        // showAdd.
        if (uploadFiles.isEmpty()) {
            return;
        }

        // Four or more photos fill every slot, so the add button is hidden even in edit mode. For
        // example, two photos with showAdd true leave it visible.
        if (!showAdd || uploadFiles.size() > 3) {
            addPhotoView.setVisibility(View.GONE);
        }
        if (uploadFiles.isEmpty()) {
            return;
        }

        // Each branch shows one more slot, and the delete buttons appear only in edit mode; the
        // final else branch covers four or more entries.
        if (uploadFiles.size() == 1) {

            firstPhoto.setVisibility(View.VISIBLE);

            if (!showAdd) {
                firstDelete.setVisibility(View.GONE);
            } else {
                firstDelete.setVisibility(View.VISIBLE);
            }

        } else if (uploadFiles.size() == 2) {

            firstPhoto.setVisibility(View.VISIBLE);
            secondPhoto.setVisibility(View.VISIBLE);
            if (!showAdd) {
                firstDelete.setVisibility(View.GONE);
                secondDelete.setVisibility(View.GONE);
            } else {
                firstDelete.setVisibility(View.VISIBLE);
                secondDelete.setVisibility(View.VISIBLE);
            }

        } else if (uploadFiles.size() == 3) {

            firstPhoto.setVisibility(View.VISIBLE);
            secondPhoto.setVisibility(View.VISIBLE);
            thirdPhoto.setVisibility(View.VISIBLE);
            if (!showAdd) {
                firstDelete.setVisibility(View.GONE);
                secondDelete.setVisibility(View.GONE);
                thirdDelete.setVisibility(View.GONE);
            } else {
                firstDelete.setVisibility(View.VISIBLE);
                secondDelete.setVisibility(View.VISIBLE);
                thirdDelete.setVisibility(View.VISIBLE);
            }
        } else {
            //超过4张，取前四张
            firstPhoto.setVisibility(View.VISIBLE);
            secondPhoto.setVisibility(View.VISIBLE);
            thirdPhoto.setVisibility(View.VISIBLE);
            fourthPhoto.setVisibility(View.VISIBLE);
            if (!showAdd) {
                firstDelete.setVisibility(View.GONE);
                secondDelete.setVisibility(View.GONE);
                thirdDelete.setVisibility(View.GONE);
                fourthDelete.setVisibility(View.GONE);
            } else {
                firstDelete.setVisibility(View.VISIBLE);
                secondDelete.setVisibility(View.VISIBLE);
                thirdDelete.setVisibility(View.VISIBLE);
                fourthDelete.setVisibility(View.VISIBLE);
            }
        }

        loadPhotos(uploadFiles);
    }

    /**
     * Hides all photo, delete and upload views, so callers can return to a blank state before
     * redrawing; only the add button's visibility depends on showAdd.
     */
    public void resetViews(boolean showAdd) {

        firstPhoto.setVisibility(View.GONE);
        secondPhoto.setVisibility(View.GONE);
        thirdPhoto.setVisibility(View.GONE);
        fourthPhoto.setVisibility(View.GONE);

        firstDelete.setVisibility(View.GONE);
        secondDelete.setVisibility(View.GONE);
        thirdDelete.setVisibility(View.GONE);
        fourthDelete.setVisibility(View.GONE);

        firstUpload.setVisibility(View.GONE);
        thirdUpload.setVisibility(View.GONE);
        fourthUpload.setVisibility(View.GONE);
        secondUpload.setVisibility(View.GONE);

        if (showAdd) {
            addPhotoView.setVisibility(View.VISIBLE);
        } else {
            addPhotoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // The four photo ids open the preview at slot index 0 to 3, passing the tapped view for
        // the transition.
        switch (v.getId()) {
            case R.id.new_imageview_diet_picone:
                openPreview(0, v);
                break;
            case R.id.new_imageview_diet_pictwo:
                openPreview(1, v);
                break;
            case R.id.new_imageview_diet_picthree:
                openPreview(2, v);
                break;
            case R.id.new_imageview_diet_picfour:
                openPreview(3, v);
                break;
            case R.id.new_diet_add_photo:
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MEASUREMENT_RESULT_MYFOOD_TAG_ADD_PHOTO");
                ImagePicker imagePicker = ImagePicker.getInstance();
                // Limits the picker to the free slots, so with one photo already present up to 3
                // more can be picked.
                imagePicker.setSelectLimit(4 - uploadFiles.size());
                // With permissions held, the picker screen opens with a bottom slide-in animation,
                // but only when the host is a BasicActivity; otherwise nothing is started. Without
                // permissions, it requests them with request code 1 instead.
                if (EasyPermissions.hasPermissions(context, PermissionUtil.PHOTO_PERMISSIONS)) {
                    Intent intent = new Intent(getContext(), CameraAndImageActivity.class);
                    intent.putExtra(DietAddAndEditRecordActivityRefactor.EXTRA_START_ON_PHOTOGRAPH, false);
                    Context context = getContext();
                    if (context instanceof BasicActivity) {
                        BasicActivity activity = (BasicActivity) context;
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.uploadlibrary_getat_bottom_in, R.anim.uploadlibrary_getat_bottom_out);
                    }
                } else {
                    EasyPermissions.requestPermissions((Activity) context, "需要获取您的相册、照相使用权限", 1, PermissionUtil.PHOTO_PERMISSIONS);
                }
                break;
            case R.id.new_imageview_delete_1:
                // Removing an index that has no entry throws; the exception is logged, and the
                // redraw and post still run. A successful removal shifts later entries down by
                // one, so the remaining photos move one slot left on redraw.
                try {
                    uploadFiles.remove(0);
                } catch (Exception e) {
                    LogUtils.log(e.getMessage());
                }

                // Delete buttons are only visible in edit mode, so the redraw keeps edit mode on.
                updatePhotos(true);
                postPicPaths();

                break;
            case R.id.new_imageview_delete_2:
                try {
                    uploadFiles.remove(1);
                } catch (Exception e) {
                    LogUtils.log(e.getMessage());
                }

                updatePhotos(true);
                postPicPaths();

                break;
            case R.id.new_imageview_delete_3:
                try {
                    uploadFiles.remove(2);
                } catch (Exception e) {
                    LogUtils.log(e.getMessage());
                }

                updatePhotos(true);
                postPicPaths();

                break;
            case R.id.new_imageview_delete_4:
                try {
                    uploadFiles.remove(3);
                } catch (Exception e) {
                    LogUtils.log(e.getMessage());
                }

                updatePhotos(true);
                postPicPaths();
                break;
        }
    }
}
