package com.ellelor.chronos.patient.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A user's head picture that carries a VIP mark when the user is a VIP: a gold dot drawn on one of
 * the picture's corners (position 0 top left, 1 top right, 2 bottom right, 3 bottom left).
 */
public class VipBigImage extends AppCompatImageView {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean vip;
    private int vipBitmapPosition = 2;

    public VipBigImage(Context context) {
        this(context, null);
    }

    public VipBigImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(0xFFE8B44A);
        ringPaint.setColor(0xFFFFFFFF);
    }

    public void setVipState(boolean vip) {
        this.vip = vip;
        invalidate();
    }

    public void setVipBitmapPosition(int position) {
        this.vipBitmapPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!vip) {
            return;
        }
        float r = Math.min(getWidth(), getHeight()) / 8f;
        float left = r * 1.2f, right = getWidth() - r * 1.2f, top = r * 1.2f, bottom = getHeight() - r * 1.2f;
        float cx = (vipBitmapPosition == 1 || vipBitmapPosition == 2) ? right : left;
        float cy = (vipBitmapPosition == 2 || vipBitmapPosition == 3) ? bottom : top;
        canvas.drawCircle(cx, cy, r * 1.2f, ringPaint);
        canvas.drawCircle(cx, cy, r, badgePaint);
    }
}
