/*
 * Builds its layout in code: a full-screen crop view with a 完成 label pinned to the bottom right.
 * The first pick from the shared ImagePicker is decoded into source. On a tap, crop() cuts, scales
 * and saves it, returning null when nothing was decoded or the save failed. The click handler then
 * cancels, or replaces the picks with the new picture, or returns the picks unchanged.
 */
package com.ellelor.chronos.patient.weiget.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.image.ImageItem;
import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;
import com.ellelor.chronos.patient.weiget.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.PhotoFileUtils;

/**
 * Crops the picture just picked: shows it, and on 完成 cuts the centred part with the picker's
 * output proportions, scales it to the output size, saves it as a new picture that replaces the
 * pick, and returns the picks under "extra_result_items" with result code 1004.
 */
public class ImageCropActivity extends Activity {

    /**
     * The decoded first pick. It is null when BitmapFactory could not decode the path, and crop()
     * then has nothing to cut.
     */
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        FrameLayout root = new FrameLayout(this);
        CropImageView cropView = new CropImageView(this);
        root.addView(cropView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView done = new TextView(this);
        done.setText("完成");
        done.setPadding(40, 30, 40, 30);
        root.addView(done, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        setContentView(root);
        // With no picks the screen closes without setting a result, and the return keeps the
        // decode below from indexing an empty list.
        if (picker.getSelectImageCount() == 0) {
            finish();
            return;
        }
        source = BitmapFactory.decodeFile(picker.getSelectedImages().get(0).path);
        cropView.setImageBitmap(source);
        done.setOnClickListener(v -> {
            ImageItem cropped = crop(picker);
            // There are three outcomes. A decoded picture whose save failed cancels. A successful
            // crop replaces every pick with the one new picture. An undecodable picture (source
            // null) leaves the picks as they were and still returns them with 1004.
            if (cropped == null && source != null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            if (cropped != null) {
                picker.clearSelectedImages();
                // Unlike setSelectedImages, addSelectedImageItem also tells the picker's select
                // listeners about the new item.
                picker.addSelectedImageItem(0, cropped, true);
            }
            setResult(1004, new Intent().putExtra("extra_result_items", picker.getSelectedImages()));
            finish();
        });
    }

    private ImageItem crop(ImagePicker picker) {
        if (source == null) {
            return null;
        }
        int outW = picker.getOutputWidth();
        int outH = picker.getOutputHeight();
        // The largest centred rectangle with the output's proportions.
        int w = source.getWidth();
        // Example: a 1200x900 source with 800x800 output gives h = min(900, 1200*800/800) = 900,
        // then w = min(1200, 900*800/800) = 900. The crop is a 900x900 square starting at x 150, y
        // 0. Integer division rounds the size down.
        int h = Math.min(source.getHeight(), w * outH / outW);
        w = Math.min(w, h * outW / outH);
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        // The part already has the output's proportions, so scaling to the exact output size
        // stretches it only by the rounding above.
        Bitmap out = Bitmap.createScaledBitmap(part, outW, outH, true);
        PhotoFileUtils.ensureStorageDir();
        File file = PhotoFileUtils.createImageFile();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // JPEG at quality 90. An IOException makes crop() return null, which the click handler
            // treats as a cancel.
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return null;
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }
}
