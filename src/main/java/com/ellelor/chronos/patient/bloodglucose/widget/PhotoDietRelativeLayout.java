/*
 * Shows up to four diet photos as one row of square thumbnails inflated from a layout. The
 * two-argument constructor inflates the row, binds the four ImageViews and sizes them from the
 * screen width. showPhotos then hides every thumbnail and loads each given path into the next slot
 * in order. A click on a thumbnail is mapped to its index 0 to 3 and passed to onPhotoItemClick.
 */
package com.ellelor.chronos.patient.bloodglucose.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.bloodglucose.R;

import app.core.AppGlobals;
import app.image.GlideImageLoader;
import app.util.LogUtil2;

import java.util.ArrayList;

/**
 * Explain: 展示饮食照片的View
 */
public class PhotoDietRelativeLayout extends RelativeLayout implements View.OnClickListener {
    private final Context context;
    /**
     * Thumbnail slots in display order; bindViews sets them, and they stay null until it runs.
     */
    private ImageView imageFirst = null;
    private ImageView imageSecond = null;
    private ImageView imageThird = null;
    private ImageView imageFourth = null;

    public PhotoDietRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The inflated row is added as a child so that findViewById in bindViews can reach the
        // four images, and bindViews must run before adjustImageSizes, which reads their layout
        // params.
        addView(inflater.inflate(R.layout.blood_glucose_view_diet_pic, null));
        bindViews();
        adjustImageSizes();
    }

    public PhotoDietRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Fits four square thumbnails and three gaps into the screen width minus 24dp on each side.
     * For example, at density 3 and a width of 1080px, the padding is 72, the width is 936, the
     * gap is 27 and the image width is (936 - 81) / 4 = 213 after integer division.
     */
    private void adjustImageSizes() {
        // 计算间距
        int leftPadding = (int) (AppGlobals.INSTANCE.getScreen().getDensity() * 24f);
        int width = AppGlobals.INSTANCE.getScreen().getScreenWidth() - leftPadding * 2;
        int photoSpace = (int) (AppGlobals.INSTANCE.getScreen().getDensity() * 9f);

        int imageWidth = (width - photoSpace * 3) / 4;
        // The unqualified LayoutParams is RelativeLayout.LayoutParams, so this cast expects each
        // image's parent in the inflated layout to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        LayoutParams lp1 = (LayoutParams) imageFirst.getLayoutParams();
        lp1.width = imageWidth;
        lp1.height = imageWidth;
        lp1.rightMargin = photoSpace;

        LayoutParams lp2 = (LayoutParams) imageSecond.getLayoutParams();
        lp2.width = imageWidth;
        lp2.height = imageWidth;
        lp2.rightMargin = photoSpace;

        LayoutParams lp3 = (LayoutParams) imageThird.getLayoutParams();
        lp3.width = imageWidth;
        lp3.height = imageWidth;
        lp3.rightMargin = photoSpace;

        // The fourth image ends the row, so it gets no right margin.
        LayoutParams lp4 = (LayoutParams) imageFourth.getLayoutParams();
        lp4.width = imageWidth;
        lp4.height = imageWidth;
    }

    private void bindViews() {
        imageFirst = (ImageView) findViewById(R.id.blood_glucose_img_dietrecord_camerafast);
        imageSecond = (ImageView) findViewById(R.id.blood_glucose_img_dietrecord_camerasecond);
        imageThird = (ImageView) findViewById(R.id.blood_glucose_img_dietrecord_camerathird);
        imageFourth = (ImageView) findViewById(R.id.blood_glucose_img_dietrecord_camerafour);
        imageFirst.setOnClickListener(this);
        imageSecond.setOnClickListener(this);
        imageThird.setOnClickListener(this);
        imageFourth.setOnClickListener(this);
    }

    private void onPhotoItemClick(int index, View v) {
        // do nothing now
    }

    /**
     * Hides all four slots first so no photo from an earlier call stays visible, then fills the
     * slots in list order. Paths after the fourth are ignored, and an empty list leaves everything
     * hidden. INVISIBLE rather than GONE keeps each slot's space, so filled thumbnails keep their
     * positions.
     */
    public void showPhotos(ArrayList<String> paths) {
        LogUtil2.log("displayPhoto   ", paths);
        imageFirst.setVisibility(INVISIBLE);
        imageSecond.setVisibility(INVISIBLE);
        imageThird.setVisibility(INVISIBLE);
        imageFourth.setVisibility(INVISIBLE);
        if (paths.size() > 0) {
            // Each path is loaded center-cropped into its square slot, and the slot is made
            // visible right after the load starts.
            GlideImageLoader.getInstance().loadUrlCenterCrop(imageFirst, paths.get(0));
            imageFirst.setVisibility(VISIBLE);
        }
        if (paths.size() > 1) {
            GlideImageLoader.getInstance().loadUrlCenterCrop(imageSecond, paths.get(1));
            imageSecond.setVisibility(VISIBLE);
        }
        if (paths.size() > 2) {
            GlideImageLoader.getInstance().loadUrlCenterCrop(imageThird, paths.get(2));
            imageThird.setVisibility(VISIBLE);
        }
        if (paths.size() > 3) {
            GlideImageLoader.getInstance().loadUrlCenterCrop(imageFourth, paths.get(3));
            imageFourth.setVisibility(VISIBLE);
        }
    }

    /**
     * Maps the clicked view's id to its slot index, in the same order as bindViews; clicks from
     * views with other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.blood_glucose_img_dietrecord_camerafast) {
            onPhotoItemClick(0, v);
        } else if (i == R.id.blood_glucose_img_dietrecord_camerasecond) {
            onPhotoItemClick(1, v);
        } else if (i == R.id.blood_glucose_img_dietrecord_camerathird) {
            onPhotoItemClick(2, v);
        } else if (i == R.id.blood_glucose_img_dietrecord_camerafour) {
            onPhotoItemClick(3, v);
        }
    }
}
