/*
 * Loads one image from a file path given in the intent and downsamples it. It rotates the image
 * upright by its stored orientation, saves it as a JPEG to a new file under the diet image
 * directory and shows it zoomable. Confirming returns the saved file's path to the caller.
 */
package com.ellelor.chronos.patient.activity.diet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.weiget.ZoomImageView;

import io.rong.callkit.R;

import java.io.File;
import java.io.FileOutputStream;

import app.util.DateUtils;
import app.util.ImageFileUtils;

import app.util2.ImageCompressUtil;

public class ImageShowActivity extends BasicActivity {
    private ZoomImageView zoomImageView = null;// 图片显示
    private String imagePath = null;// 路径
    /**
     * The output name is fixed when the activity is created, from the diet directory and a
     * timestamp.
     */
    private File outputFile = new File(ImageFileUtils.dietDir + DateUtils.getTimestamp() + ".jpg");

    @Override
    protected void onHandleMessage(int msgId, int bindId, int argCode, Object byData, Message data) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_images_show);
        zoomImageView = (ZoomImageView) findViewById(R.id.ImageView_img_big_original);
        TextView title = (TextView) findViewById(R.id.txt_include_title_title);
        title.setText("图片查看");
        ((TextView) findViewById(R.id.TextView_save_weight_book)).setText("确定");
        findViewById(R.id.TextView_save_weight_book).setOnClickListener(this);
        findViewById(R.id.ImageButton_back).setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        imagePath = getIntent().getStringExtra("data");
        if (imagePath == null) {
            finish();
            return;
        }
        try {
            int degree = ImageCompressUtil.readPictureDegree(imagePath);
            BitmapFactory.Options factory = new BitmapFactory.Options();
            // The first pass reads only the dimensions, and the larger side decides the sample
            // size. For example, 4000 px gives 4000/1280 + 1 = 4, about 1000 px; sides up to 1280
            // stay at full size.
            factory.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, factory);
            int w = factory.outWidth;
            int h = factory.outHeight;
            if (w > h) {
                h = w;
            }
            if (h > 1280) {
                factory.inSampleSize = h / 1280 + 1;
            }
            // RGB_565 uses two bytes per pixel with no alpha, half of the default ARGB_8888.
            factory.inPreferredConfig = Bitmap.Config.RGB_565;
            factory.inJustDecodeBounds = false;
            Bitmap bitmap = ImageCompressUtil.rotateBitmap(degree, BitmapFactory.decodeFile(imagePath, factory));
            // Writes the rotated bitmap at JPEG quality 80; the stream is closed even if
            // compression throws. Any failure in reading, rotating or writing ends the activity
            // without a result.
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            zoomImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onOfflineResult(int bindId, int argCode) {

    }

    @Override
    protected void onFailure(int bindId, int argCode) {

    }

    @Override
    protected void onSuccess2(int bindId, Object byData) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TextView_save_weight_book:
                Intent intent = new Intent();
                // Returns the compressed copy's absolute path, not the original path; back
                // finishes with no result set.
                intent.putExtra("data", outputFile.getAbsolutePath());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.ImageButton_back:
                finish();
                break;
            default:
                break;
        }
    }
}
