/*
 * Line chart renderer that paints a band between lowerBound and upperBound across the content area
 * once the data has been drawn, and strokes each cubic line with a vertical gradient whose colour
 * changes at those two bounds. A data set labelled previousDay skips the gradient and uses the
 * inherited cubic drawing. The bounds are in left-axis units and are mapped to pixels through the
 * left transformer.
 */
package dc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class GradientLineChartRenderer extends LineChartRenderer {

    private float upperBound;
    private float lowerBound;
    private Paint fillPaint;

    public GradientLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, float lowerBound, float upperBound) {
        super(chart, animator, viewPortHandler);
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;

        // 初始化目标范围矩形的画笔
        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#1fbfd7ed"));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        super.drawData(c);

        // 根据 上限值 到 下限值 绘制背景矩形
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);

        // Only the y values matter here; the x of 0 is unused because the rectangle spans
        // contentLeft to contentRight.
        float[] pts = new float[4];
        pts[0] = 0;
        pts[1] = lowerBound;
        pts[2] = 0;
        pts[3] = upperBound;
        trans.pointValuesToPixel(pts);

        // Pixel y grows downwards, so the upper bound maps to the smaller y and forms the top
        // edge.
        float top = pts[3] - 0.2f; // 将上端向上延伸 0.2 像素
        float bottom = pts[1] + 0.2f; // 将下端向下延伸 0.2 像素
        RectF rectF = new RectF(mViewPortHandler.contentLeft(), top, mViewPortHandler.contentRight(), bottom);
        c.drawRect(rectF, fillPaint);


    }


    @Override
    protected void drawCubicBezier(ILineDataSet dataSet) {

        if (dataSet.getLabel().equals("previousDay")) {
            // mRenderPaint is shared between data sets, so a gradient left by an earlier set must
            // be cleared before the plain drawing.
            mRenderPaint.setShader(null);
            super.drawCubicBezier(dataSet);
            return;
        }

        int dark = Color.parseColor("#F6A700");
        int light = Color.parseColor("#52CC9D");
        int low = Color.parseColor("#F66074");


        int[] colorsVarified = new int[]{
                dark,
                dark,
                light,
                light,
                low,
                low
        };


        // Stop positions are fractions of the left axis range counted down from its maximum, e.g.
        // axis 0 to 20 with bounds 3.9 and 10 give 0, 0.5, 0.5, 0.805, 0.805, 1.
        float range = ((LineChart) mChart).getAxisLeft().getAxisMaximum() -
                ((LineChart) mChart).getAxisLeft().getAxisMinimum();

        float p = (((LineChart) mChart).getAxisLeft().getAxisMaximum() - upperBound) / range;

        float p2 = (((LineChart) mChart).getAxisLeft().getAxisMaximum() - upperBound) / range;
        float p3 = (upperBound - lowerBound) / range;
        float p4 = (upperBound - lowerBound) / range;

        // Paired equal stops make hard colour changes instead of blends: dark above upperBound,
        // light between the bounds, low below lowerBound.
        float[] positions = new float[]{
                0,
                p,
                p2,
                p3 + p,
                p4 + p,
                1
        };

        float phaseX = Math.max(0.f, Math.min(1.f, mAnimator.getPhaseX()));
        // phaseY scales every y of the path, so the line grows from zero during a vertical
        // animation.
        float phaseY = mAnimator.getPhaseY();

        final Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

        mXBounds.set(this.mChart, dataSet);

        final float intensity = dataSet.getCubicIntensity();

        cubicPath.reset();

        final int size = mXBounds.range;

        if (size >= 1) {
            // Starting one past the visible minimum lets prev and cur be seeded from the two
            // entries before it, clamped at index 0 so the first entry is reused when nothing
            // precedes it.
            int startIndex = mXBounds.min + 1;
            Entry prevPrev;
            Entry prev = dataSet.getEntryForIndex(Math.max(startIndex - 2, 0));
            Entry cur = dataSet.getEntryForIndex(Math.max(startIndex - 1, 0));
            Entry next = cur;
            int nextIndex = -1;

            if (cur == null) return;

            cubicPath.moveTo(cur.getX(), cur.getY() * phaseY);

            for (int j = mXBounds.min + 1; j <= mXBounds.range + mXBounds.min; j++) {

                prevPrev = prev;
                prev = cur;
                // The entry fetched as next in the previous step is reused instead of being looked
                // up again.
                cur = nextIndex == j ? next : dataSet.getEntryForIndex(j);

                // At the last entry nextIndex stays at j, so next equals cur and the second
                // control point is shaped only by prev.
                nextIndex = j + 1 < dataSet.getEntryCount() ? j + 1 : j;
                next = dataSet.getEntryForIndex(nextIndex);

                // Control points follow the neighbours' slopes scaled by the cubic intensity, e.g.
                // intensity 0.2, prevPrev x 0 and cur x 10 put cpx at prev x plus 2.
                float cpx = prev.getX()
                        + (cur.getX() - prevPrev.getX()) * intensity;
                float cpy = prev.getY()
                        + (cur.getY() - prevPrev.getY()) * intensity;

                float cpx2 = cur.getX()
                        - (next.getX() - prev.getX()) * intensity;
                float cpy2 = cur.getY()
                        - (next.getY() - prev.getY()) * intensity;

                cubicPath.cubicTo(cpx, cpy * phaseY, cpx2, cpy2 * phaseY,
                        cur.getX(), cur.getY() * phaseY);
            }
        }

        if (dataSet.isDrawFilledEnabled()) {

            cubicFillPath.reset();
            // The fill path is copied while cubicPath is still in value units, before it is
            // converted to pixels below.
            cubicFillPath.addPath(cubicPath);
            drawCubicFill(
                    mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
        }

        final Paint paint = mRenderPaint;


        // The gradient runs in pixels from the content rectangle's top to its bottom, and the stop
        // fractions measured from the axis maximum are laid over that height.
        LinearGradient linearGradient =
                new LinearGradient(0, mViewPortHandler.getContentRect().top,
                        0,
                        mViewPortHandler.getContentRect().bottom,
                        colorsVarified,
                        positions,
                        Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);

        paint.setStyle(Paint.Style.STROKE);

        trans.pathValueToPixel(cubicPath);

        mBitmapCanvas.drawPath(cubicPath, paint);

        paint.setPathEffect(null);
    }
}
