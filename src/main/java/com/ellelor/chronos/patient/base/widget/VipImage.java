/*
 * An ImageView that, in VIP state, paints a filled oval behind its image and a badge bitmap across
 * its bottom edge. Attributes are resolved once at construction, and the badge bitmap is decoded
 * there and reused on every draw. setVipState sets the flag that onDraw reads and changes the
 * padding, so the image shrinks inside the oval and leaves a visible ring.
 */
package com.ellelor.chronos.patient.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.core.AppGlobals;

import com.ellelor.chronos.patient.base.R;

@SuppressLint("AppCompatCustomView")
public class VipImage extends ImageView {
    private boolean vipState;

    /**
     * The oval is inset by half the edge width on each side, computed from the current view size;
     * e.g. a 100x100 view with an 8 px edge gives the oval (4, 4, 96, 96).
     */
    private RectF getEdgeOval(){
          int padding = vipEdgeWidth /2;
        RectF ovalRect =new RectF();
        int width = getWidth();
        int height = getHeight();
        ovalRect.left = padding;
        ovalRect.top = padding;
        ovalRect.right = width - padding;
        ovalRect.bottom = height - padding;
        return ovalRect;

    }

    /**
     * The badge is centred horizontally and anchored to the bottom edge, with both sizes truncated
     * to int; e.g. for 100x100, vipWidth = 58 and left = 21, top = 100 - 22 = 78, giving the rect
     * (21, 78, 79, 100).
     */
    private Rect getVipBitmapRect(){
        int width = getWidth();
        int height = getHeight();
        double ratio = 0.5806451612903226;
        int vipWidth = (int) (ratio * width);
        Rect rect = new Rect();
        rect.left = (width - vipWidth) /2;
        ratio  = 0.22580645161290322;
        int vipTopMargin = (int) (ratio * height);
        rect.top  = height - vipTopMargin;
        rect.right = rect.left + vipWidth;
        rect.bottom =  height ;
        return rect;


    }

    private Bitmap vipBitmap;

    private int vipDrawableResId;

    private int vipEdgeDrawableResId;

    private int vipEdgeWidth;

    private Paint edgePaint;

    private Paint bitmapPaint;

    private int vipBitmapPosition = 0;

    public VipImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public  VipImage(Context context, @Nullable AttributeSet attrs){
        super(context,attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * Styled attributes are only read when XML attributes or a default style exist; otherwise the
     * same fallbacks are assigned directly. The default edge width is 3.5 dp converted to px.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        int defaultEdgeWidth = AppGlobals.ScreenInfo.INSTANCE.dipToPx(3.5f);
        if (attrs != null || defStyleAttr != 0) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.VipImage,defStyleAttr,0);
            vipDrawableResId = typedArray.getResourceId(R.styleable.VipImage_vipDrawableRes, R.mipmap.icon_common_pay_service_vip);
            vipEdgeDrawableResId = typedArray.getResourceId(R.styleable.VipImage_vipEdgeDrawableRes, R.drawable.shape_circle_orange);
            vipEdgeWidth = typedArray.getDimensionPixelSize(R.styleable.VipImage_vipEdgeWidth, defaultEdgeWidth);
            typedArray.recycle();
        } else {
            vipDrawableResId = R.mipmap.icon_common_pay_service_vip;
            vipEdgeDrawableResId = R.drawable.shape_circle_orange;
            vipEdgeWidth = defaultEdgeWidth;
        }
        // Decoded once here; onDraw passes a null source rect, so the whole bitmap is scaled into
        // the badge rect.
        vipBitmap = BitmapFactory.decodeResource(getResources(),vipDrawableResId);
        BitmapFactory.decodeResource(getResources(),vipDrawableResId,new BitmapFactory.Options());
        edgePaint = new Paint();
        edgePaint.setAntiAlias(true);
        edgePaint.setColor(ContextCompat.getColor(context, R.color.shape_vip_edge_color));

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: the oval is drawn before super.onDraw so the image covers its middle,
        // and the badge is drawn after so it sits on top of the image.
        if (vipState){
            canvas.drawOval(getEdgeOval(),edgePaint);
        }
        super.onDraw(canvas);
        if (vipState){
            canvas.drawBitmap(vipBitmap, null, getVipBitmapRect(), bitmapPaint);
        }
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    /**
     * 设置vip小标的位置
     */
    public void setVipBitmapPosition(int position){
        vipBitmapPosition = position;
        invalidate();
    }

    /**
     * Enabling sets padding equal to the edge width on all sides, which is the band of the oval
     * left visible around the image. Disabling clears that padding and sets a transparent
     * background colour.
     */
    public void setVipState(boolean enable){
        vipState = enable;
        if (enable){
            setPadding(vipEdgeWidth,vipEdgeWidth  ,vipEdgeWidth,vipEdgeWidth);
        }else{
            setPadding(0, 0, 0, 0);
            setBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));
        }

    }
}
