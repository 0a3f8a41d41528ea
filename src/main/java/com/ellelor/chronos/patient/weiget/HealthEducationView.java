/*
 * Builds the row in code and keeps the activity and url the caller gives it; a tap anywhere on the
 * row starts HealthEducationActivity once both are set.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.miteren.HealthEducationActivity;

import app.image.GlideImageLoader;

/**
 * One health-education review row: cover image and title; a tap opens its page in
 * HealthEducationActivity (url under "url").
 */
public class HealthEducationView extends LinearLayout implements View.OnClickListener {

    private final ImageView imageView;
    private final TextView contentView;
    private Activity activity;
    private String url;

    public HealthEducationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are in dp scaled by the screen density: at density 2.0 the padding is 20 px and
        // the image is 160 by 120 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        setPadding(0, pad, 0, pad);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams((int) (80 * density), (int) (60 * density)));
        contentView = new TextView(context);
        contentView.setTextSize(16);
        contentView.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 lets the title take all the width left beside the image.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.leftMargin = pad;
        addView(contentView, params);
        // The row itself is the click listener, so the whole row is the tap target.
        setOnClickListener(this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Loading is left to GlideImageLoader's loadUrlDefault with the given image string.
     */
    public void setImage(String image) {
        GlideImageLoader.getInstance().loadUrlDefault(imageView, image);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // A row with no activity, or with a null or empty url, ignores the tap.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, HealthEducationActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
