// Stand-in for the RongCloud SDK's io.rong.sight.SightPlugin: the plugin board button that records a short video.
// With the camera permission (asked through the kit, which lets the app explain it first) it records with the
// phone's camera; the video is kept in the app's cache and sent as a sight message into the conversation.
package io.rong.sight;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

public class SightPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    private static final int REQUEST_RECORD = 1;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        return new ColorDrawable(0xFF9AA5B1);
    }

    @Override
    public String obtainTitle(Context context) {
        return "小视频";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        this.extension = extension;
        if (extension.requestPermissionForPluginResult(PERMISSIONS, REQUEST_RECORD, this)) {
            record();
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        record();
        return true;
    }

    private void record() {
        // Records with the phone's camera app through the system video-capture intent, while the
        // SDK's SightPlugin opens its own recording screen.
        extension.startActivityForPluginResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_RECORD, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_RECORD || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || extension == null) {
            return;
        }
        Context context = extension.getContext();
        File file = new File(context.getCacheDir(), "rong_sight_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            return;
        }
        SightMessage sight = new SightMessage();
        sight.setMediaUrl(Uri.fromFile(file));
        sight.setDuration(durationSeconds(file));
        sight.setName(file.getName());
        sight.setSize(file.length());
        // A plain sendMessage never uploads the file, so the local file Uri goes out as sightUrl,
        // while the SDK sends a sight message with sendMediaMessage, which uploads the video
        // first.
        IMCenter.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(), sight), null, null, null);
    }

    /** The video's length in whole seconds, as its container states it (0 when it can't be read). */
    private static int durationSeconds(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
