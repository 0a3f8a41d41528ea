package com.ellelor.chronos.patient.im;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * Full-screen view of a chat picture. The tapped image message comes in the "message" extra; the
 * remote picture is shown, or the local one while it has not been uploaded. A tap closes the screen.
 */
public class YTPicturePagerActivity extends AppCompatActivity {
    private ImageView pictureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictureView = new ImageView(this);
        pictureView.setId(io.rong.imkit.R.id.rc_image);
        pictureView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        pictureView.setBackgroundColor(0xFF000000);
        setContentView(pictureView);
        pictureView.setOnClickListener(v -> finish());

        Message message = getIntent().getParcelableExtra("message");
        if (message == null || !(message.getContent() instanceof ImageMessage)) {
            finish();
            return;
        }
        ImageMessage image = (ImageMessage) message.getContent();
        Uri uri = image.getRemoteUri() != null ? image.getRemoteUri() : image.getLocalUri();
        pictureView.setContentDescription(uri == null ? null : uri.toString());
        if (uri != null) {
            Glide.with(this).load(uri).into(pictureView);
        }
    }
}
