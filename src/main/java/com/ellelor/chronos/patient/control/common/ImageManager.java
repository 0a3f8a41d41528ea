package com.ellelor.chronos.patient.control.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ellelor.chronos.patient.common.MyApplication;

import java.io.File;

/**
 * 图片显示：网络图、圆形头像、圆角图、聊天图片，以及把网络图取成本地文件。
 * A style ("@style@header140") is the image server's resize rule and is appended to the url.
 * An empty url shows the placeholder.
 */
public class ImageManager {

    private static volatile ImageManager instance;

    private ImageManager() {
    }

    public static ImageManager getInstance() {
        if (instance == null) {
            synchronized (ImageManager.class) {
                if (instance == null) {
                    instance = new ImageManager();
                }
            }
        }
        return instance;
    }

    private static Context context() {
        return MyApplication.getAppContext();
    }

    /** The url with the image server's style appended; "" for no url. */
    static String styledUrl(String url, String style) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return TextUtils.isEmpty(style) ? url : url + style;
    }

    private static RequestBuilder<Drawable> request(ImageView view, String url, Integer placeholder) {
        RequestBuilder<Drawable> builder = Glide.with(view).load(TextUtils.isEmpty(url) ? null : url);
        if (placeholder != null) {
            builder = builder.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        return builder;
    }

    public void displayPicture(ImageView view, String url, int placeholder) {
        displayPicture(view, url, Integer.valueOf(placeholder), null);
    }

    public void displayPicture(ImageView view, String url, Integer placeholder, String style) {
        if (view == null) {
            return;
        }
        request(view, styledUrl(url, style), placeholder).into(view);
    }

    /** A round (circle-cropped) picture, as for avatars. */
    public void displayRoundPicture(ImageView view, String url, int placeholder, String style) {
        if (view == null) {
            return;
        }
        request(view, styledUrl(url, style), placeholder).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public void loadCirclePicture(ImageView view, String url, int placeholder) {
        displayRoundPicture(view, url, placeholder, null);
    }

    /** A chat picture from a local file, with rounded corners. */
    public void displayRoundAnglePicture(ImageView view, File file, Drawable placeholder) {
        if (view == null) {
            return;
        }
        Glide.with(view).load(file).placeholder(placeholder).error(placeholder)
                .transform(new RoundedCorners(12)).into(view);
    }

    public void loadImPicture(ImageView view, String url) {
        if (view == null) {
            return;
        }
        Glide.with(view).load(TextUtils.isEmpty(url) ? null : url).transform(new RoundedCorners(12)).into(view);
    }

    /** A sent chat picture, at most maxWidth wide, corners rounded by angle px. */
    public void setImImageView(ImageView view, String localUrl, int maxWidth, int angle) {
        if (view == null) {
            return;
        }
        if (maxWidth > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && (params.width <= 0 || params.width > maxWidth)) {
                params.width = maxWidth;
                view.setLayoutParams(params);
            }
            view.setMaxWidth(maxWidth);
            view.setAdjustViewBounds(true);
        }
        Glide.with(view).load(TextUtils.isEmpty(localUrl) ? null : new File(localUrl))
                .transform(new RoundedCorners(Math.max(1, angle))).into(view);
    }

    /**
     * The picture as a local file: the file itself for a local path, else Glide's downloaded
     * copy. Blocks while downloading (call it off the main thread); null when it can't be had.
     */
    public File getFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File local = new File(url);
        if (local.isFile()) {
            return local;
        }
        try {
            return Glide.with(context()).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /** A copy of the bitmap with rounded corners (radius 12 px); null for null. */
    public Bitmap GetRoundedCornerBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(new RectF(rect), 12f, 12f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
