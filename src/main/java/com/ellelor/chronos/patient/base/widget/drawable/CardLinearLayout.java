/*
 * A LinearLayout styled as a card. Its background comes from a drawable resource or a colour, and
 * when the shadow is enabled it gets elevation, optional shadow colours, and a rounded outline
 * that sets shadow alpha and clips children. initAttributes resolves all fields and then calls
 * applyBackground. Every setter except setBgRes updates one field and re-runs applyBackground in
 * full.
 */
package com.ellelor.chronos.patient.base.widget.drawable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.core.AppGlobals;

import com.ellelor.chronos.patient.base.R;

public class CardLinearLayout extends LinearLayout {
    /**
     * Radius and elevation are in px once initAttributes has run; the literal values here are
     * replaced there in both branches.
     */
    int radius=8;
    int shadowElevation=15;
    /**
     * A value of -1 in shadowColor and backgroundDrawableRes means not set.
     */
    int shadowColor = -1;
    float shadowAlpha=0.25f;
    int backgroundColor = -1;
    int backgroundDrawableRes = -1;
    boolean shadowEnabled=true;

    public CardLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs, defStyleAttr);
    }

    public CardLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * A drawable resource takes precedence over the colour, so backgroundColor is ignored while
     * backgroundDrawableRes is set.
     */
    private void applyBackground(){
        if(backgroundDrawableRes != -1){
            setBackgroundResource(backgroundDrawableRes);
        } else {
            setBackgroundColor(backgroundColor);
        }
        // 以下代码实现了CardView的阴影效果
        if(shadowEnabled){
            setElevation(shadowElevation);
            applyShadowColor();
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(21)
                @Override
                public void getOutline(View view, Outline outline) {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // Before layout the size is zero, and the outline is left unset instead of
                    // having a zero-sized rounded rect built for it.
                    if(width == 0 || height == 0)
                        return;
                    outline.setAlpha(shadowAlpha);
                    outline.setRoundRect(0,0, width, height, radius);

                }
            });
            // Clipping to the outline rounds the corners of both the background and the children
            // to the same radius.
            setClipToOutline(true);
            invalidate();
        }

    }

    private void applyShadowColor(){
        // Shadow colour setters exist only from API 28, and the -1 check keeps the default shadow
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (shadowColor != -1) {
                setOutlineAmbientShadowColor(shadowColor);
                setOutlineSpotShadowColor(shadowColor);
            }
        }
    }

    public void initAttributes(Context context, @Nullable  AttributeSet attrs, int defStyleAttr){
        // Defaults are 15 dp and 8 dp, truncated to px; e.g. density 2.75 gives 41 px elevation
        // and a 22 px radius.
        int defaultElevation = (int) (AppGlobals.INSTANCE.getScreen().getDensity() * 15f);
        int defaultRadius = (int) (AppGlobals.INSTANCE.getScreen().getDensity() * 8f);
        // Without XML attributes or a style, shadowColor and backgroundDrawableRes stay -1 and
        // shadowEnabled stays true.
        if(attrs == null && defStyleAttr == 0){
            radius = defaultRadius;
            shadowElevation = defaultElevation;
            shadowAlpha =0.25f;
            backgroundColor =  ContextCompat.getColor(context, R.color.white);
        } else {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardLinearLayout, defStyleAttr, 0);
            radius = a.getDimensionPixelSize(R.styleable.CardLinearLayout_radius, defaultRadius);
            shadowElevation = a.getDimensionPixelSize(R.styleable.CardLinearLayout_shadowElevation, defaultElevation);
            shadowAlpha = a.getFloat(R.styleable.CardLinearLayout_shadowAlpha, 0.25f);
            shadowColor = a.getColor(R.styleable.CardLinearLayout_shadowColor, -1);
            backgroundColor =  a.getColor(R.styleable.CardLinearLayout_backgroundColor, ContextCompat.getColor(context,R.color.white));
            backgroundDrawableRes = a.getResourceId(R.styleable.CardLinearLayout_backgroundDrawableRes, -1);
            shadowEnabled = a.getBoolean(R.styleable.CardLinearLayout_shadowEnable, true);
            a.recycle();
        }
        applyBackground();
    }

    /**
     * While a drawable resource is stored, the new colour has no visible effect, because
     * applyBackground prefers the drawable.
     */
    public void setBgColorRes(int bgColorRes){
        backgroundColor =  ContextCompat.getColor(getContext(),bgColorRes);
        applyBackground();
    }
    /**
     * This bypasses the stored fields, so any later setter call runs applyBackground and replaces
     * this background with the stored drawable or colour.
     */
    public void setBgRes(int bgRes){
        setBackgroundResource(bgRes);
    }

    /**
     * While shadowEnabled is false, applyBackground skips the outline, so radius, alpha, elevation
     * and shadow colour changes only store the value.
     */
    public void setRadius(int val){
        radius = val;
        applyBackground();
    }


    public void setShadowAlpha(float val){
        shadowAlpha = val;
        applyBackground();
    }
    public void setShadowColor(int val){
        shadowColor = val;
        applyBackground();
    }
    public void setShadowElevation(int val){
        shadowElevation = val;
        applyBackground();
    }
}
