/*
 * Offers a single button that opens PhotoDialog with a take-photo choice and a choose-photo
 * choice. Each choice runs only when PermissionUtil.checkPermissions passes for the Activity
 * context, and then closes the dialog. Taking a photo sends a capture intent (request 19) that
 * writes to a timestamped JPEG under the app's external files tempImage folder. Choosing a photo
 * sends a GET_CONTENT image intent (request 8). Both results come back through hostActivity's
 * onActivityResult.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.R;
import app.core.AppGlobals;
import com.ellelor.chronos.patient.helper.permission.PermissionUtil;

import java.io.File;

public class PhotoRelativeLayout extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private View pickButton = null;
    private PhotoDialog pickDialog = null;
    /**
     * Static, so every instance shares the output Uri of the most recent camera request.
     */
    private static Uri cameraImageUri;
    /**
     * Set only when the context is an Activity; openGallery and openCamera start their intents
     * from it.
     */
    private Activity hostActivity;

    public PhotoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (context instanceof Activity) hostActivity = (Activity) context;
        View v = LayoutInflater.from(context).inflate(R.layout.new_view_relativelayout_photo, null);
        // The dialog is built once per view; its two click listeners are assigned again each time
        // the add button is tapped.
        pickDialog = new PhotoDialog(this.context);
        addView(v);
        initViews(v);
    }

    public PhotoRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        if (context instanceof Activity) hostActivity = (Activity) context;
    }

    private void initViews(View v) {
        float imageHeight = getResources().getDimension(R.dimen.card_photo_height);
        GridView gridView = (GridView) v.findViewById(R.id.new_view_relativelayout_perinfo_gridview);
        pickButton = v.findViewById(R.id.button_diet_add_pic);
        RelativeLayout camerapanel = (RelativeLayout) v.findViewById(R.id.camera_panel);
        pickButton.setOnClickListener(this);

    }


    /**
     * Stays null until openCamera runs while storage is mounted. If storage is not mounted on a
     * later call, the file from the earlier call is reused.
     */
    File cameraFile = null;

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
        intent.setType("image/*");
        hostActivity.startActivityForResult(intent, 8);
    }

    public void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String storageState = Environment.getExternalStorageState();        //获取状态
            String imagePath = AppGlobals.INSTANCE.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/tempImage/";
            if (Environment.MEDIA_MOUNTED.equals(storageState)) { //判断是否有SD卡
                File file = new File(imagePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Naming by System.currentTimeMillis() gives successive captures distinct file
                // names.
                cameraFile = new File(imagePath + System.currentTimeMillis() + ".JPEG");
            }

            // If no file could be prepared, no camera intent is sent and nothing is reported to
            // the caller.
            if (cameraFile != null) {
                cameraImageUri = Uri.fromFile(cameraFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                hostActivity.startActivityForResult(intent, 19);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_diet_add_pic:

                pickDialog.show();
                // Each choice dismisses the dialog whether or not the permission check passes.
                pickDialog.getRel_TakePhoto().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getContext() instanceof Activity) {
                            if (PermissionUtil.checkPermissions((Activity) getContext())) {
                                openCamera();
                            }
                        }
                        pickDialog.dismiss();
                    }
                });
                pickDialog.getRel_ChoosePhoto().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getContext() instanceof Activity) {
                            if (PermissionUtil.checkPermissions((Activity) getContext())) {
                                openGallery();
                            }
                        }
                        pickDialog.dismiss();
                    }
                });
                break;
        }
    }

}
