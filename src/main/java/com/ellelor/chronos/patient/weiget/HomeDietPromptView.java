/*
 * Paints one rounded rectangle filled with a two-color diagonal gradient and ringed by a soft
 * shadow. All geometry is fixed once in init from screen density: a 260 x 90 dp area inset 20 dp
 * on every side. The drawing therefore does not follow the view's measured size. onDraw puts the
 * shadow and gradient on one paint and draws the rectangle.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ellelor.chronos.patient.common.MyApplication;

public class HomeDietPromptView extends View {
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 画布尺寸
    private int width;
    private int height;
    // 颜色设置
    private int shadowColor;
    private RectF bounds;
    private Shader gradient;
    private int cornerRadius;
    private int shadowOffset;
    private int shadowRadius;
    private int padding;
    public HomeDietPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        width = (int) (260 * MyApplication.getInstance().getDensity());
        height = (int) (90 * MyApplication.getInstance().getDensity());
        shadowRadius = (int) (15 * MyApplication.getInstance().getDensity());
        // The 20 dp inset is larger than the 15 dp shadow blur, so the blur fits between the
        // rectangle and the drawing edges. At density 3 the rectangle spans 60,60 to 720,210.
        int inset = (int) (20 * MyApplication.getInstance().getDensity());
        shadowColor = Color.parseColor("#4d001f37");
        shadowOffset = (int) (6 * MyApplication.getInstance().getDensity());
        padding = (int) (21 * MyApplication.getInstance().getDensity());
        cornerRadius = (int) (60 * MyApplication.getInstance().getDensity());
        // 计算绘制区域
        this.bounds = new RectF(
                inset,
                inset,
                width - inset,
                height - inset
        );
        // 定义渐变（左上角到右下角）
        this.gradient = new LinearGradient(
                inset, inset,
                width - inset, height - inset,
                Color.parseColor("#319af3"),
                Color.parseColor("#0770db"),
                Shader.TileMode.CLAMP
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 设置阴影參數
        fillPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        fillPaint.setShader(gradient);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        // Shadow layers on shapes need software rendering on hardware-accelerated canvases in
        // older Android releases. Changing the layer type invalidates the view, so the software
        // layer applies from the next draw.
        setLayerType(LAYER_TYPE_SOFTWARE, null); // 关闭硬件加速
    }
}
