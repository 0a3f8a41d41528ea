// Stand-in for the RongCloud SDK's io.rong.imkit.conversation.extension.component.plugin.ImagePlugin: the plugin
// board button that picks pictures to send. It lets the user choose pictures as the phone's gallery does; each
// chosen picture is kept in the app's cache (as the SDK keeps its compressed copy) and sent as an image message
// into the conversation.
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class ImagePlugin implements IPluginModule {
    private static final int REQUEST_PICTURES = 1;
    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        return new ColorDrawable(0xFF9AA5B1);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        this.extension = extension;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        extension.startActivityForPluginResult(pick, REQUEST_PICTURES, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICTURES || resultCode != Activity.RESULT_OK || data == null || extension == null) {
            return;
        }
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            picked.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            picked.add(data.getData());
        }
        Context context = extension.getContext();
        for (int i = 0; i < picked.size(); i++) {
            File file = new File(context.getCacheDir(), "rong_image_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(picked.get(i))) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                continue;
            }
            Uri local = Uri.fromFile(file);
            IMCenter.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                    ImageMessage.obtain(local, local)), null, null, null);
        }
    }
}
