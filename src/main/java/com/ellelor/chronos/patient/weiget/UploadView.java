/*
 * A TextView that, after its normal text, can paint a translucent fill over progressRect and a
 * status label chosen from uploadFailed and progress. Nothing beyond the normal text is drawn
 * while progressRect is null. The label is placed with its baseline computed from font metrics to
 * centre it vertically.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import io.rong.callkit.R;

public class UploadView extends AppCompatTextView {

    private Paint backgroundPaint = null;
    private Paint textPaint = null;
    boolean uploadFailed = false;
    private float progress = 0.0f;

    private int viewWidth = 0;
    private int viewHeight = 0;

    private RectF progressRect = null;
    Rect textBounds = new Rect();

    public UploadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.predefine_color_assist_yellow));
        backgroundPaint.setStyle(Paint.Style.FILL);
        // 77 out of 255 is about 30% opacity.
        backgroundPaint.setAlpha(77); // 约 30% 不透明度

        textPaint = new Paint();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (progressRect == null)
            return;
        try {
            // 绘制背景
            canvas.drawRect(progressRect, backgroundPaint);
            String text;
            // When uploadFailed is true the retry label shows. Otherwise progress 1.0 shows
            // nothing, and other values show a truncated percent, e.g. 0.456 gives " 上传 45%".
            if (uploadFailed) {
                text = "点击重传";
            } else if (1.0f == progress) {
                text = "";
            } else {
                text = " 上传 " + ((int) (100 * (progress))) + "%";
            }
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            viewWidth = getWidth();
            viewHeight = getHeight();
            // Centres the font's top-to-bottom band in the height: e.g. height 100, top -30 and
            // bottom 8 give (100 - 8 - 30) / 2 = 31, then baseline 61, leaving 31 px above and
            // below.
            int baseline = (viewHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top; // 计算基线以居中文本
            int xPos = viewWidth / 2;
            canvas.drawText(text, xPos, baseline, textPaint);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
