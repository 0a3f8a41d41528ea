/*
 * Shows a three-column grid of device images once storage permission is granted, or opens the
 * camera first when the starting intent sets "TAKE", and keeps a horizontal strip of up to nine
 * thumbnails for the current selection. The selection itself lives in the shared ImagePicker. The
 * activity registers as its selection listener in onCreate and unregisters in onDestroy, and
 * redraws the strip, the counter and the affected grid cell in onImageSelectionChanged. Confirming
 * posts the selection on the event bus and closes. A captured photo is instead sent to the crop
 * screen or returned as the activity result.
 */
package com.ellelor.chronos.patient.weiget.imagepicker.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;
import com.umeng.analytics.MobclickAgent;

import adapter.FolderAdapter;
import adapter.ImageGridAdapter;
import decoration.GridSpacingItemDecoration;
import app.util2.EventBusHelper;
import image2.ImageGroup;
import picker.ImageDataLoader;
import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;
import app.follow.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the image loader's callback, the grid adapter's item listener and the picker's selection
 * listener at once, so loading results and selection changes all land in this one object and its
 * fields.
 */
public class ImageGridActivity extends BasicActivity implements ImageDataLoader.ImageLoadListener, ImageGridAdapter.ImageItemListener, ImagePicker.ImageSelectListener {

    /**
     * Shared picker that holds the selected list, the select limit, the image loader and the
     * camera output file; fetched once in onCreate and used by every handler below.
     */
    private ImagePicker imagePicker;

    private RecyclerView recyclerView;
    /**
     * Wraps the thumbnail strip; scrollToEnd scrolls it fully right so the newest thumbnail is
     * visible.
     */
    private HorizontalScrollView thumbScrollView;
    private ImageView closeButton;
    /**
     * Only visible when the picker is in add-image mode (see onCreate); its click handler is
     * guarded by confirmStep.
     */
    private RelativeLayout confirmButton;
    private TextView countText;

    /**
     * Receives the full group list in onImagesLoaded; created with no data in onCreate.
     */
    private FolderAdapter folderAdapter;
    private ImageGridAdapter imageAdapter;

    /**
     * Shown after a 100 ms delay when at least one image is selected, and hidden at once when none
     * is.
     */
    private View selectionBar;

    /**
     * Thumbnail n shows the selected image at index n-1, loaded at 64x64 in
     * onImageSelectionChanged.
     */
    private ImageView thumbnail1;      //存储照片的截图1
    private ImageView thumbnail2;      //存储照片的截图2
    private ImageView thumbnail3;      //存储照片的截图3
    private ImageView thumbnail4;      //存储照片的截图4
    private ImageView thumbnail5;      //存储照片的截图5
    private ImageView thumbnail6;      //存储照片的截图6
    private ImageView thumbnail7;      //存储照片的截图7
    private ImageView thumbnail8;      //存储照片的截图8
    private ImageView thumbnail9;      //存储照片的截图9

    /**
     * Slot containers are toggled so that, for a selection count of n from 1 to 9, exactly the
     * first n are visible and the rest are GONE.
     */
    private RelativeLayout slotContainer1;
    private RelativeLayout slotContainer2;
    private RelativeLayout slotContainer3;
    private RelativeLayout slotContainer4;
    private RelativeLayout slotContainer5;
    private RelativeLayout slotContainer6;
    private RelativeLayout slotContainer7;
    private RelativeLayout slotContainer8;
    private RelativeLayout slotContainer9;

    /**
     * Remove button n removes the selected image at index n-1 through onClick.
     */
    private ImageView removeButton1;
    private ImageView removeButton2;
    private ImageView removeButton3;
    private ImageView removeButton4;
    private ImageView removeButton5;
    private ImageView removeButton6;
    private ImageView removeButton7;
    private ImageView removeButton8;
    private ImageView removeButton9;

    private List<ImageGroup> folders;
    /**
     * Starts at 1 and is incremented on the first confirm tap, so the post-and-finish body runs at
     * most once even if the button is tapped again before the activity closes.
     */
    private int confirmStep =1;
    /**
     * Set only when a returning result carries extras and resultCode 1005.
     */
    private boolean isOriginal = false;
    /**
     * Read from the "TAKE" extra and kept across recreation through
     * onSaveInstanceState/onRestoreInstanceState; when the camera returns without success in this
     * mode, the activity finishes instead of staying on the grid.
     */
    private boolean takePhoto = false;



    @Override
    protected boolean needsStatusBar() {
        return false;
    }


    /**
     * The base class's request callbacks and init hooks are left empty; all setup happens in
     * onCreate.
     */
    @Override
    protected void onHandleMessage(int whichRequest, int retCode, int errorType, Object reflectObject, Message whichFragmentMessage) {

    }

    @Override
    protected void onSuccess2(int whichRequest, Object resultObject) {

    }

    @Override
    protected void onFailure(int whichRequest, int errorType) {

    }

    @Override
    protected void onOfflineResult(int whichRequest, int errorType) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData2() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_image_grid);

        imagePicker = ImagePicker.getInstance();
        // The picker is a shared instance, so state left over from an earlier screen is cleared
        // first on a fresh start.
        if (savedInstanceState == null) {
            imagePicker.clear();
        }
        // Paired with the removal in onDestroy so the shared picker does not keep calling into
        // this activity after it is gone.
        imagePicker.addOnImageSelectedListener(this);

        Intent intent = getIntent();
        // Extras are read only when present; otherwise takePhoto stays false and the selection is
        // not replaced.
        if (intent != null && intent.getExtras() != null) {
            takePhoto = intent.getBooleanExtra("TAKE", false);
            // The savedInstanceState check keeps the camera from being launched a second time when
            // the activity is recreated while the camera screen is in front.
            if (takePhoto && savedInstanceState == null) {
                if (!hasPermission(Manifest.permission.CAMERA)) {
                    // Request code 2 is handled in onRequestPermissionsResult, which launches the
                    // camera once permission is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    // Request code 1001 is what onActivityResult checks to recognise the camera's
                    // return.
                    imagePicker.takePicture(this, 1001);
                }
            }

            // Passes whatever the "IMAGES" extra holds, possibly null, as the starting selection.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra("IMAGES");
            imagePicker.setSelectedImages(images);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        thumbScrollView = (HorizontalScrollView) findViewById(R.id.scrollview);

        closeButton = (ImageView) findViewById(io.rong.callkit.R.id.iv_close);
        // Close clicks go to onClick, which finishes the activity.
        closeButton.setOnClickListener(this);

        confirmButton = (RelativeLayout)findViewById(io.rong.callkit.R.id.rl_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmStep ==1){
                    // Records an analytics event through the Umeng agent before the selection is
                    // handed off.
                    MobclickAgent.onEvent(MyApplication.getAppContext(),"EVENT_MEASUREMENT_RESULT_MYFOOD_TAG_ADD_PHOTO_OK");

                    //选择照片
                    EventBusHelper.post(new PhotoEventModel(1, imagePicker.getSelectedImages()));
                    // Incremented before finish so a repeated tap fails the confirmStep == 1
                    // check.
                    confirmStep++;
                    ImageGridActivity.this.finish();

                }
            }
        });

        countText = (TextView) findViewById(R.id.tv_indicator);
        selectionBar = findViewById(R.id.bottom_bar);

        thumbnail1 = (ImageView)findViewById(R.id.thumbnail1);
        thumbnail1.setOnClickListener(this);
        thumbnail2 = (ImageView)findViewById(R.id.thumbnail2);
        thumbnail2.setOnClickListener(this);
        thumbnail3 = (ImageView)findViewById(R.id.thumbnail3);
        thumbnail3.setOnClickListener(this);
        thumbnail4 = (ImageView)findViewById(R.id.thumbnail4);
        thumbnail4.setOnClickListener(this);
        thumbnail5 = (ImageView)findViewById(R.id.thumbnail5);
        thumbnail5.setOnClickListener(this);
        thumbnail6 = (ImageView)findViewById(R.id.thumbnail6);
        thumbnail6.setOnClickListener(this);
        thumbnail7 = (ImageView)findViewById(R.id.thumbnail7);
        thumbnail7.setOnClickListener(this);
        thumbnail8 = (ImageView)findViewById(R.id.thumbnail8);
        thumbnail8.setOnClickListener(this);
        thumbnail9 = (ImageView)findViewById(R.id.thumbnail9);
        thumbnail9.setOnClickListener(this);

        slotContainer1 = (RelativeLayout)findViewById(R.id.slot_container1);
        slotContainer2 = (RelativeLayout)findViewById(R.id.slot_container2);
        slotContainer3 = (RelativeLayout)findViewById(R.id.slot_container3);
        slotContainer4 = (RelativeLayout)findViewById(R.id.slot_container4);
        slotContainer5 = (RelativeLayout)findViewById(R.id.slot_container5);
        slotContainer6 = (RelativeLayout)findViewById(R.id.slot_container6);
        slotContainer7 = (RelativeLayout)findViewById(R.id.slot_container7);
        slotContainer8 = (RelativeLayout)findViewById(R.id.slot_container8);
        slotContainer9 = (RelativeLayout)findViewById(R.id.slot_container9);

        removeButton1 = (ImageView) findViewById(R.id.remove_button1);
        removeButton1.setOnClickListener(this);
        removeButton2 = (ImageView)findViewById(R.id.remove_button2);
        removeButton2.setOnClickListener(this);
        removeButton3 = (ImageView)findViewById(R.id.remove_button3);
        removeButton3.setOnClickListener(this);
        removeButton4 = (ImageView)findViewById(R.id.remove_button4);
        removeButton4.setOnClickListener(this);
        removeButton5 = (ImageView)findViewById(R.id.remove_button5);
        removeButton5.setOnClickListener(this);
        removeButton6 = (ImageView)findViewById(R.id.remove_button6);
        removeButton6.setOnClickListener(this);
        removeButton7 = (ImageView)findViewById(R.id.remove_button7);
        removeButton7.setOnClickListener(this);
        removeButton8 = (ImageView)findViewById(R.id.remove_button8);
        removeButton8.setOnClickListener(this);
        removeButton9 = (ImageView)findViewById(R.id.remove_button9);
        removeButton9.setOnClickListener(this);


        boolean isAddImage = imagePicker.isAddImage();

        // In add-image mode the confirm button is shown; otherwise the screen offers no confirm
        // action.
        if(isAddImage)
        {
            confirmButton.setVisibility(View.VISIBLE);
        }
        else
        {
            confirmButton.setVisibility(View.GONE);
        }

        // Both adapters start with null data; the grid adapter is filled and attached to the
        // RecyclerView only in onImagesLoaded.
        folderAdapter = new FolderAdapter(this, null);
        imageAdapter = new ImageGridAdapter(this, null);

        // Brings the strip, counter and confirm state in line with any preselected images from the
        // "IMAGES" extra. The null item is read only by the final loop of onImageSelectionChanged,
        // so this call depends on the grid adapter still reporting no items at this point.
        onImageSelectionChanged(0, null, false);

        // Request code 1 is handled in onRequestPermissionsResult, which creates the loader once
        // storage access is granted.
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // The loader instance is not kept; its results are expected through onImagesLoaded via
            // the listener passed as the third argument.
            new ImageDataLoader(this, null, this);
        }
    }


    @Override
    protected void onDestroy() {
        imagePicker.removeOnImageSelectedListener(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the storage request and code 2 is the camera request. An empty grantResults
        // array, as on a cancelled dialog, is treated as a denial and only shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ImageDataLoader(this, null, this);
            } else {
                showToast("权限被禁止，无法选择本地图片");
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imagePicker.takePicture(this, 1001);
            } else {
                showToast("权限被禁止，无法打开相机");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with extras takes one of two paths. With resultCode 1005, only the
        // original-image flag is recorded and the grid stays open. Any other code forwards the
        // data as result 1004 if it holds "extra_result_items", and finishes either way. A result
        // without extras falls to the camera path below.
        if (data != null && data.getExtras() != null) {
            if (resultCode == 1005) {
                isOriginal = data.getBooleanExtra("isOrigin", false);
            } else {
                if (data.getSerializableExtra("extra_result_items") != null) {
                    setResult(1004, data);
                }
                finish();
            }
        } else {
            // Only a successful return for request 1001 is treated as a new photo.
            if (resultCode == RESULT_OK && requestCode == 1001) {
                ImagePicker.galleryAddPic(this, imagePicker.getTakeImageFile());
                // The path of the picker's camera output file becomes the new item's path.
                String imgPath = imagePicker.getTakeImageFile().getAbsolutePath();
                ImageItem item = new ImageItem();
                item.path = imgPath;
                // The selection is cleared first so the captured photo becomes the only selected
                // item, at index 0.
                imagePicker.clearSelectedImages();
                imagePicker.addSelectedImageItem(0, item, true);
                if (imagePicker.isCrop()) {
                    Intent intent = new Intent(ImageGridActivity.this, ImageCropActivity.class);
                    // The crop screen's own result re-enters this method; if it carries
                    // "extra_result_items", the first branch above forwards it as result 1004 and
                    // finishes.
                    startActivityForResult(intent, 1002);  //需要裁剪，进入裁剪界面
                } else {
                    Intent intent = new Intent();
                    // Returns the one-item selection directly under the same extra key and result
                    // code that the crop path uses.
                    intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                    setResult(1004, intent);  //不需要裁剪，返回数据
                    finish();
                }
            } else {
                // A cancelled or failed camera return closes the screen only when it was opened
                // for taking a photo; otherwise the grid stays.
                if (takePhoto) finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so a caller started for a result receives
        // RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves takePhoto so a recreated instance still knows it was opened for the camera, which
        // matters when the camera result arrives after recreation.
        outState.putBoolean("TAKE", takePhoto);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        takePhoto = savedInstanceState.getBoolean("TAKE", false);
    }

    @Override
    public void onImagesLoaded(List<ImageGroup> imageGroups) {
        // Every loaded group is handed to the picker, but only the first group's images fill the
        // grid. An empty list sets the grid adapter to null data.
        this.folders = imageGroups;
        imagePicker.setImageFolders(imageGroups);

        if (imageGroups.size() == 0) {
            imageAdapter.refreshData(null);
        } else {
            imageAdapter.refreshData(imageGroups.get(0).images);
        }
        // The layout manager, the spacing and the adapter are set here rather than in onCreate, so
        // the RecyclerView has no adapter until loading completes.
        imageAdapter.setOnImageItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 2 dp spacing, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtils.dp2px(this, 2), false));
        recyclerView.setAdapter(imageAdapter);
        folderAdapter.refreshData(imageGroups);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onImageSelectionChanged(int currentSelectImageCount, ImageItem item, boolean isAdd) {
        // Branches on the picker's live count rather than the currentSelectImageCount parameter,
        // so the call from onCreate with 0 still reflects a preselected list.
        if (imagePicker.getSelectImageCount() > 0){
            // Broadcasts "refesh.botton.view" with data true here and false in the empty branch,
            // so other components can follow whether anything is selected.
            Intent intent = new Intent("refesh.botton.view");
            intent.putExtra("data", true);
            sendBroadcast(intent);
            // Posted on the handler inherited from the base class. The count is checked again
            // after 100 ms because the selection may have dropped to zero in the meantime, and the
            // bar must then stay hidden.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (imagePicker.getSelectImageCount() > 0) {
                        selectionBar.setVisibility(View.VISIBLE);
                    }
                }
            },100);
            // Fills the counter text with the current count and the picker's limit, for example 3
            // and 9.
            countText.setText(getString(R.string.chat_Ensure_certain_percentage, imagePicker.getSelectImageCount(), imagePicker.getSelectLimit()));
            confirmButton.setEnabled(true);

            // For a count n, slots 1 to n become visible and thumbnails 1 to n load images 0 to
            // n-1. For a count of 4, slots 1 to 4 show images 0 to 3 and slots 5 to 9 are hidden.
            // A count above 9 matches no case and leaves the strip as it was. The strip scrolls to
            // the end only on an addition with 3 or more images.
            switch(imagePicker.getSelectImageCount()){
                case 1:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.GONE);
                    slotContainer3.setVisibility(View.GONE);
                    slotContainer4.setVisibility(View.GONE);
                    slotContainer5.setVisibility(View.GONE);
                    slotContainer6.setVisibility(View.GONE);
                    slotContainer7.setVisibility(View.GONE);
                    slotContainer8.setVisibility(View.GONE);
                    slotContainer9.setVisibility(View.GONE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    break;
                case 2:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.VISIBLE);
                    slotContainer3.setVisibility(View.GONE);
                    slotContainer4.setVisibility(View.GONE);
                    slotContainer5.setVisibility(View.GONE);
                    slotContainer6.setVisibility(View.GONE);
                    slotContainer7.setVisibility(View.GONE);
                    slotContainer8.setVisibility(View.GONE);
                    slotContainer9.setVisibility(View.GONE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(1).path,thumbnail2,64,64);
                    break;
                case 3:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.VISIBLE);
                    slotContainer3.setVisibility(View.VISIBLE);
                    slotContainer4.setVisibility(View.GONE);
                    slotContainer5.setVisibility(View.GONE);
                    slotContainer6.setVisibility(View.GONE);
                    slotContainer7.setVisibility(View.GONE);
                    slotContainer8.setVisibility(View.GONE);
                    slotContainer9.setVisibility(View.GONE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(1).path,thumbnail2,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(2).path,thumbnail3,64,64);
                    if (isAdd){
                        scrollToEnd();
                    }
                    break;
                case 4:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.VISIBLE);
                    slotContainer3.setVisibility(View.VISIBLE);
                    slotContainer4.setVisibility(View.VISIBLE);
                    slotContainer5.setVisibility(View.GONE);
                    slotContainer6.setVisibility(View.GONE);
                    slotContainer7.setVisibility(View.GONE);
                    slotContainer8.setVisibility(View.GONE);
                    slotContainer9.setVisibility(View.GONE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(1).path,thumbnail2,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(2).path,thumbnail3,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(3).path,thumbnail4,64,64);
                    if (isAdd){
                        scrollToEnd();
                    }
                    break;
                case 5:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.VISIBLE);
                    slotContainer3.setVisibility(View.VISIBLE);
                    slotContainer4.setVisibility(View.VISIBLE);
                    slotContainer5.setVisibility(View.VISIBLE);
                    slotContainer6.setVisibility(View.GONE);
                    slotContainer7.setVisibility(View.GONE);
                    slotContainer8.setVisibility(View.GONE);
                    slotContainer9.setVisibility(View.GONE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(1).path,thumbnail2,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(2).path,thumbnail3,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(3).path,thumbnail4,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(4).path,thumbnail5,64,64);
                    if (isAdd){
                        scrollToEnd();
                    }
                    break;
                case 6:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.VISIBLE);
                    slotContainer3.setVisibility(View.VISIBLE);
                    slotContainer4.setVisibility(View.VISIBLE);
                    slotContainer5.setVisibility(View.VISIBLE);
                    slotContainer6.setVisibility(View.VISIBLE);
                    slotContainer7.setVisibility(View.GONE);
                    slotContainer8.setVisibility(View.GONE);
                    slotContainer9.setVisibility(View.GONE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(1).path,thumbnail2,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(2).path,thumbnail3,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(3).path,thumbnail4,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(4).path,thumbnail5,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(5).path,thumbnail6,64,64);
                    if (isAdd){
                        scrollToEnd();
                    }
                    break;
                case 7:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.VISIBLE);
                    slotContainer3.setVisibility(View.VISIBLE);
                    slotContainer4.setVisibility(View.VISIBLE);
                    slotContainer5.setVisibility(View.VISIBLE);
                    slotContainer6.setVisibility(View.VISIBLE);
                    slotContainer7.setVisibility(View.VISIBLE);
                    slotContainer8.setVisibility(View.GONE);
                    slotContainer9.setVisibility(View.GONE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(1).path,thumbnail2,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(2).path,thumbnail3,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(3).path,thumbnail4,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(4).path,thumbnail5,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(5).path,thumbnail6,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(6).path,thumbnail7,64,64);
                    if (isAdd){
                        scrollToEnd();
                    }
                    break;
                case 8:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.VISIBLE);
                    slotContainer3.setVisibility(View.VISIBLE);
                    slotContainer4.setVisibility(View.VISIBLE);
                    slotContainer5.setVisibility(View.VISIBLE);
                    slotContainer6.setVisibility(View.VISIBLE);
                    slotContainer7.setVisibility(View.VISIBLE);
                    slotContainer8.setVisibility(View.VISIBLE);
                    slotContainer9.setVisibility(View.GONE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(1).path,thumbnail2,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(2).path,thumbnail3,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(3).path,thumbnail4,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(4).path,thumbnail5,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(5).path,thumbnail6,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(6).path,thumbnail7,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(7).path,thumbnail8,64,64);
                    if (isAdd){
                        scrollToEnd();
                    }
                    break;
                case 9:
                    slotContainer1.setVisibility(View.VISIBLE);
                    slotContainer2.setVisibility(View.VISIBLE);
                    slotContainer3.setVisibility(View.VISIBLE);
                    slotContainer4.setVisibility(View.VISIBLE);
                    slotContainer5.setVisibility(View.VISIBLE);
                    slotContainer6.setVisibility(View.VISIBLE);
                    slotContainer7.setVisibility(View.VISIBLE);
                    slotContainer8.setVisibility(View.VISIBLE);
                    slotContainer9.setVisibility(View.VISIBLE);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(0).path,thumbnail1,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(1).path,thumbnail2,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(2).path,thumbnail3,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(3).path,thumbnail4,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(4).path,thumbnail5,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(5).path,thumbnail6,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(6).path,thumbnail7,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(7).path,thumbnail8,64,64);
                    imagePicker.getImageLoader().displayImage(this,imagePicker.getSelectedImages().get(8).path,thumbnail9,64,64);
                    if (isAdd){
                        scrollToEnd();
                    }
                    break;
            }


        }
        else{
            Intent intent = new Intent("refesh.botton.view");
            intent.putExtra("data", false);
            sendBroadcast(intent);
            selectionBar.setVisibility(View.GONE);
            slotContainer1.setVisibility(View.GONE);
            slotContainer2.setVisibility(View.GONE);
            slotContainer3.setVisibility(View.GONE);
            slotContainer4.setVisibility(View.GONE);
            slotContainer5.setVisibility(View.GONE);
            slotContainer6.setVisibility(View.GONE);
            slotContainer7.setVisibility(View.GONE);
            slotContainer8.setVisibility(View.GONE);
            slotContainer9.setVisibility(View.GONE);
            countText.setText(getString(R.string.chat_Ensure));
            confirmButton.setEnabled(false);
        }
        // Finds the first grid cell whose path equals the changed item's path and redraws only
        // that cell; cells with a null path are skipped.
        for (int i = 0; i < imageAdapter.getItemCount(); i++) {
            if (imageAdapter.getItem(i).path != null && imageAdapter.getItem(i).path.equals(item.path)) {
                imageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * 滚动到末尾
     */
    private void scrollToEnd() {
        // Delayed 100 ms so a slot that was just made visible is laid out before the scroll,
        // letting fullScroll reach the new right edge.
        thumbScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                thumbScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The close button finishes the activity. Remove button n passes index n-1 with false to
        // addSelectedImageItem, and the picker treats that as removing the item. The listener
        // callback then redraws the strip with one fewer slot.
        if (viewId == io.rong.callkit.R.id.iv_close) {
            finish();
        }else if(viewId == R.id.remove_button1){
            // Reads the item at this index from the picker's list, so the index must exist; remove
            // button n sits in slot n, which is shown only while at least n images are selected.
            imagePicker.addSelectedImageItem(0, imagePicker.getSelectedImages().get(0), false);
        }else if(viewId == R.id.remove_button2){
            imagePicker.addSelectedImageItem(1, imagePicker.getSelectedImages().get(1), false);
        }else if(viewId == R.id.remove_button3){
            imagePicker.addSelectedImageItem(2, imagePicker.getSelectedImages().get(2), false);
        }else if(viewId == R.id.remove_button4){
            imagePicker.addSelectedImageItem(3, imagePicker.getSelectedImages().get(3), false);
        }else if(viewId == R.id.remove_button5){
            imagePicker.addSelectedImageItem(4, imagePicker.getSelectedImages().get(4), false);
        }else if(viewId == R.id.remove_button6){
            imagePicker.addSelectedImageItem(5, imagePicker.getSelectedImages().get(5), false);
        }else if(viewId == R.id.remove_button7){
            imagePicker.addSelectedImageItem(6, imagePicker.getSelectedImages().get(6), false);
        }else if(viewId == R.id.remove_button8){
            imagePicker.addSelectedImageItem(7, imagePicker.getSelectedImages().get(7), false);
        }else if(viewId == R.id.remove_button9){
            imagePicker.addSelectedImageItem(8, imagePicker.getSelectedImages().get(8), false);
        }
    }
}
