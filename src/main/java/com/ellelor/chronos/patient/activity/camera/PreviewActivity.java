/*
 * Shows a captured photo from the "filePath" extra and lets the user discard or accept it. Cancel
 * just closes the screen. Confirm asks the media scanner to index the file, appends it as an
 * ImageItem to the shared ImagePicker selection, and posts a PhotoEventModel built from 1 and the
 * whole selection on the event bus. It then records an analytics event and closes.
 */
package com.ellelor.chronos.patient.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.util2.EventBusHelper;
import app.util2.ThrottledClickListener;

import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;

public class PreviewActivity extends Activity {
    private String filePath;
    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ImageView preview_image = findViewById(R.id.havePhoto);
        ImageView backView = findViewById(R.id.iv_cancel);
        ImageView confirmView = findViewById(R.id.iv_confirm);
        LinearLayout bottomLayout = findViewById(R.id.ll_bottom);
        imagePicker = ImagePicker.getInstance();
        Intent intent = getIntent();
        if (null != intent) {
            // loadBitmap returns null when the file is missing or cannot be decoded, which leaves
            // the image view empty.
            Bitmap bitmap = loadBitmap(intent.getStringExtra("filePath"));
            filePath = intent.getStringExtra("filePath");
            preview_image.setImageBitmap(bitmap);
        } else {
            Toast.makeText(this, "图片加载错误", Toast.LENGTH_SHORT).show();
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                try {
                    // The media scanner broadcast makes the saved JPEG visible to apps that read
                    // the device's media store.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(filePath));
                    intent.setData(uri);
                    sendBroadcast(intent);

                    ImageItem item = new ImageItem();
                    item.setPath(filePath);

                    // Passing the current selection size as the index appends the new photo after
                    // any images already selected.
                    imagePicker.addSelectedImageItem(imagePicker.getSelectedImages().size(), item, true);

                    // Posts imagePicker.getSelectedImages() on the event bus after the insert above.
                    PhotoEventModel eventModel = new PhotoEventModel(1, imagePicker.getSelectedImages());
                    EventBusHelper.post(eventModel);
                    MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MEASUREMENT_RESULT_MYFOOD_TAG_ADD_PHOTO_OK");
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Decodes the whole file at full size. A missing file is printed and yields null, and the
     * stream is closed in finally whether or not decoding succeeded.
     */
    public Bitmap loadBitmap(String fileName) {

        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            fis = new FileInputStream(fileName);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;

    }
}
