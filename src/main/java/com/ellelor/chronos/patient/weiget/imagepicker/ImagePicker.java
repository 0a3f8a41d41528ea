package com.ellelor.chronos.patient.weiget.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ellelor.chronos.patient.weiget.imagepicker.view.CropImageView;

import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.PhotoFileUtils;
import image2.ImageGroup;

import loader.ImageLoader;

/**
 * The shared image-picker settings (one instance for the app, written from its callers): how many
 * pictures the next pick may add. Activities save it with their state and read it back when they
 * are recreated, so a pick that was under way keeps its limit.
 */
public class ImagePicker {

    private static final String KEY_SELECT_LIMIT = "ImagePicker.selectLimit";

    private static volatile ImagePicker instance;

    private int selectLimit = 9;

    /** The pictures picked or taken so far, in the order they were added. */
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    // How the next pick runs (set by the diet screens before they open the picker).
    // Glide unless a screen sets another: the diet photo strip opens the picker without setting one.
    private ImageLoader imageLoader = new imageloading.GlideImageLoader();
    private boolean showCamera = true;
    private boolean multiMode = true;
    private boolean crop = false;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 800;
    private int focusHeight = 800;
    private int outputWidth = 800;
    private int outputHeight = 800;

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /** Same frame shapes under the editor's name. */
    public void setCropStyle(CropImageView.CropStyle cropStyle) {
        this.style = cropStyle == CropImageView.CropStyle.CIRCLE ? CropImageView.Style.CIRCLE : CropImageView.Style.RECTANGLE;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    public void saveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putInt(KEY_SELECT_LIMIT, selectLimit);
        }
    }

    public void restoreInstanceState(Bundle savedState) {
        if (savedState != null && savedState.containsKey(KEY_SELECT_LIMIT)) {
            selectLimit = savedState.getInt(KEY_SELECT_LIMIT);
        }
    }

    /** Adds the item at position (the end when position is past it), or removes it when isAdd is false. */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            selectedImages.add(Math.min(Math.max(position, 0), selectedImages.size()), item);
        } else {
            selectedImages.remove(item);
        }
        for (ImageSelectListener listener : new ArrayList<>(selectListeners)) {
            listener.onImageSelectionChanged(position, item, isAdd);
        }
    }

    /** Told each time a picture is picked or unpicked. */
    public interface ImageSelectListener {
        void onImageSelectionChanged(int position, ImageItem item, boolean isAdd);
    }

    private final List<ImageSelectListener> selectListeners = new ArrayList<>();
    private List<ImageGroup> imageFolders = new ArrayList<>();
    private File takeImageFile;

    public void addOnImageSelectedListener(ImageSelectListener listener) {
        selectListeners.add(listener);
    }

    public void removeOnImageSelectedListener(ImageSelectListener listener) {
        selectListeners.remove(listener);
    }

    /** Replaces the picks (null leaves none) without telling the listeners. */
    public void setSelectedImages(ArrayList<ImageItem> images) {
        selectedImages.clear();
        if (images != null) {
            selectedImages.addAll(images);
        }
    }

    public int getSelectImageCount() {
        return selectedImages.size();
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /** Forgets what the last pick left behind: picks, folders, listeners and the photo file. */
    public void clear() {
        selectedImages.clear();
        selectListeners.clear();
        imageFolders = new ArrayList<>();
        takeImageFile = null;
    }

    public void setImageFolders(List<ImageGroup> imageFolders) {
        this.imageFolders = imageFolders;
    }

    /** Several pictures are added to a list that the screen confirms (multi mode), not returned one by one. */
    public boolean isAddImage() {
        return multiMode;
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }

    /** Opens the camera app to take a picture into a new file; the result comes to requestCode. */
    public void takePicture(Activity activity, int requestCode) {
        PhotoFileUtils.ensureStorageDir();
        takeImageFile = PhotoFileUtils.createImageFile();
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = PhotoFileUtils.getUriForFile(takeImageFile);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        PhotoFileUtils.grantUriToApps(takeIntent, uri);
        activity.startActivityForResult(takeIntent, requestCode);
    }

    /** Lets the gallery list the new photo. */
    public static void galleryAddPic(Context context, File file) {
        if (file != null) {
            PhotoFileUtils.scanMediaFile(Uri.fromFile(file));
        }
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }
}
