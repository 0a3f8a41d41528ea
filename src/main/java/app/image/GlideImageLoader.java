/*
 * Wraps one shared Glide RequestManager behind a lazily created singleton and offers load helpers
 * that differ only in the request options they chain: disk-cache strategy, placeholder and error
 * drawables, animation, circle crop or a clear-first reload. Several helpers funnel into
 * loadWithSize or loadFull, which first pass the URL through buildUrl so that a style suffix is
 * added only for URLs on one fixed host. getInstance must be used to obtain the loader, since the
 * constructor is private and is fed the application context from AppGlobals.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppGlobals;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;


import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class GlideImageLoader {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built loader.
     */
    private static volatile GlideImageLoader instance = null;
    private RequestManager requestManager;


    private int screenWidth = 0;
    private int screenHeight = 0;
    private float screenDensity = 1f;

    private GlideImageLoader(Context mContext) {
        // The manager is created from the context passed in, which getInstance always supplies as
        // the application context, so its requests are not tied to any single screen.
        requestManager = Glide.with(mContext);

        // Display metrics are read once, so these fields reflect the configuration at the first
        // getInstance call; scaledDensity also includes the user's font scale.
        DisplayMetrics dm = AppGlobals.INSTANCE.getAppContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.scaledDensity;
    }

    public void loadResource(final ImageView view, final int resource) {
        // DiskCacheStrategy.ALL keeps both the original data and the decoded result on disk.
        requestManager.load(resource).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public void loadFileWithPlaceholder(final ImageView view, final File file, final BitmapDrawable plcDrawable) {
        requestManager
                .load(file)
                .placeholder(plcDrawable)
                .into(view);

    }

    /**
     * 加载网络图片 ,没有占位图
     */
    public void loadUrlCenterCrop(final ImageView view, final String url) {

        requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /**
     * 显示头像
     */
    public void loadHeader(final ImageView imageView, final String url, final int resource) {
        loadWithSize(imageView, url, resource, resource, "?PicStyle=header140");
    }

    public void loadWithSize(final ImageView view, String url, int resource, int resource1, String picStyle) {
        // With an empty style, or a URL off the styled host, newUrl is the same string as url.
        String newUrl = buildUrl(url, picStyle);
        requestManager
                .load(newUrl)
                .placeholder(resource)
                .error(resource1)
                .into(view);
    }

    public void loadWithStyle(final ImageView view, String url, int resource, String picStyle) {
        loadWithSize(view, url, resource, resource, picStyle);
    }

    public void loadUrlDefault(final ImageView view, final String url) {

        requestManager
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);

    }

    public void loadFileAsBitmap(final ImageView imageView, final File file) {

        requestManager
                .load(file)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    public void loadUrlAsBitmap(final ImageView imageView, final String url) {
        requestManager
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    public void loadUrlPlaceholder(final ImageView imageView, final String url, final int resource) {
        // A null style makes buildUrl return the URL unchanged, so this is a plain load with one
        // drawable used as both placeholder and error image.
        loadWithSize(imageView, url, resource, resource, null);
    }

    public void loadModel(final ImageView imageView, final GlideUrl request) {
        requestManager
                .load(request)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public void loadUrlAlt(final ImageView imageView, final String url) {
        requestManager
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * @param view : 需要显示图片的ImageView
     */
    public void loadUrlPlain(final ImageView view, final String url) {
        loadFull(view, url, 0, 0, null);
    }

    /**
     * @param view     : 需要显示图片的ImageView
     * @param resource 占位图
     */
    public void loadPlaceholder(final ImageView view, final String url, final int resource) {

        loadFull(view, url, resource, resource, null);
    }

    /**
     * @param view      : 需要显示图片的ImageView
     * @param resource  占位图，为 0 时不设置
     */
    public void loadFull(final ImageView view, String url, int resource, int resource2, String picStyle) {
        String newUrl = buildUrl(url, picStyle);

        // Clearing first cancels any pending request on this view and drops its current image, so
        // a recycled view does not briefly show a previous item's picture.
        requestManager.clear(view);//清理view图片

        // A resource of 0 means no placeholder and no error drawable is set, and resource2 is
        // ignored in that case.
        if (resource != 0) {
            requestManager
                    .load(newUrl)
                    .placeholder(resource)
                    .error(resource2)
                    .dontAnimate()
                    .into(view);
        } else {
            requestManager
                    .load(newUrl)
                    .dontAnimate()
                    .into(view);
        }
    }

    public void loadWithStyleFallback(final ImageView view, String url, int resource, String picStyle) {
        loadFull(view, url, resource, resource, picStyle);
    }

    public void loadBitmap(final String urlStr, final OnBitmapLoadedListener listener) {
        requestManager.asBitmap()
                .load(urlStr)
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null)
                            listener.onBitmapLoaded(resource);
                    }
                });
    }

    public void loadCircleHeader(final ImageView imageView, final String url, final int resource) {
        requestManager
                .load(url == null ? null : url.concat("?PicStyle=header140"))
                .placeholder(resource)
                .circleCrop()
                .dontAnimate()
                .error(resource)
                .into(imageView);
    }

    /**
     * Appends picStyle only when both strings are non-empty and the URL contains the fixed host
     * name. For example, a URL on that host with style "?PicStyle=header140" comes back with that
     * suffix; a URL on any other host, or a null URL, is returned as given.
     */
    private String buildUrl(String url, String picStyle) {
        if (!TextUtils.isEmpty(picStyle) && !TextUtils.isEmpty(url)) {
            if (url.contains("ks3-cn-beijing.ksyun.com")) {
                return url + picStyle;
            }
        }
        return url;
    }

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader(AppGlobals.INSTANCE.getAppContext());
                }
            }
        }
        return instance;
    }

    public void loadDirect(ImageView imageView, String url) {
        requestManager
                .load(url)
                .into(imageView);
    }

    public interface OnBitmapLoadedListener {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
