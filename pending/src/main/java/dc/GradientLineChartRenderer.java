package dc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.renderer.LineChartRenderer;

public class GradientLineChartRenderer extends LineChartRenderer {

    private float upperBound;
    private float lowerBound;
    private Paint fillPaint;

    public GradientLineChartRenderer(LineChart chart, o5.a_2 animator, a6.j_2 viewPortHandler, float lowerBound, float upperBound) {
        super(chart, animator, viewPortHandler);
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;

        // 初始化目标范围矩形的画笔
        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#1fbfd7ed"));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void c(Canvas c) {
        super.c(c);

        // 根据 上限值 到 下限值 绘制背景矩形
        a6.g_2 trans = i.c(q5.j_2.a_2.LEFT);

        float[] pts = new float[4];
        pts[0] = 0;
        pts[1] = lowerBound;
        pts[2] = 0;
        pts[3] = upperBound;
        trans.k(pts);

        float top = pts[3] - 0.2f; // 将上端向上延伸 0.2 像素
        float bottom = pts[1] + 0.2f; // 将下端向下延伸 0.2 像素
        RectF rectF = new RectF(a_5.h(), top, a_5.i(), bottom);
        c.drawRect(rectF, fillPaint);


    }


    @Override
    protected void p(v5.f_2 dataSet) {

        // Paint c keeps the gradient set by earlier calls, so it is cleared before this set is
        // drawn plainly.
        if (dataSet.getLabel().equals("previousDay")) {
            c.setShader(null);
            super.p(dataSet);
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


        float range = ((LineChart) i).getAxisLeft().q() -
                ((LineChart) i).getAxisLeft().r();

        float p = (((LineChart) i).getAxisLeft().q() - upperBound) / range;

        float p2 = (((LineChart) i).getAxisLeft().q() - upperBound) / range;
        float p3 = (upperBound - lowerBound) / range;
        float p4 = (upperBound - lowerBound) / range;

        // Repeated positions make hard stops: dark from 0 to p, light from p to p + p3, low from
        // there to 1. E.g. with q() 20, r() 0 and bounds 4 and 10, the stops are 0, 0.5, 0.5, 0.8,
        // 0.8, 1.
        float[] positions = new float[]{
                0,
                p,
                p2,
                p3 + p,
                p4 + p,
                1
        };

        float phaseX = Math.max(0.f, Math.min(1.f, b.c()));
        float phaseY = b.d();

        final a6.g_2 trans = this.i.c(dataSet.K());

        g.a(this.i, dataSet);

        final float intensity = dataSet.m();

        n.reset();

        final int size = g.c;

        if (size >= 1) {
            int startIndex = g.a + 1;
            Entry prevPrev;
            Entry prev = dataSet.q(Math.max(startIndex - 2, 0));
            Entry cur = dataSet.q(Math.max(startIndex - 1, 0));
            Entry next = cur;
            int nextIndex = -1;

            // Nothing is drawn if the first entry is missing.
            if (cur == null) return;

            n.moveTo(cur.getX(), cur.getY() * phaseY);

            for (int j = g.a + 1; j <= g.c + g.a; j++) {

                prevPrev = prev;
                prev = cur;
                // The entry fetched as next in the previous step is reused instead of being read
                // again.
                cur = nextIndex == j ? next : dataSet.q(j);

                // At the last entry, next is clamped to that entry itself.
                nextIndex = j + 1 < dataSet.H0() ? j + 1 : j;
                next = dataSet.q(nextIndex);

                // Control points follow the neighbours' slope scaled by intensity, and y is scaled
                // by phaseY.
                float cpx = prev.getX()
                        + (cur.getX() - prevPrev.getX()) * intensity;
                float cpy = prev.getY()
                        + (cur.getY() - prevPrev.getY()) * intensity;

                float cpx2 = cur.getX()
                        - (next.getX() - prev.getX()) * intensity;
                float cpy2 = cur.getY()
                        - (next.getY() - prev.getY()) * intensity;

                n.cubicTo(cpx, cpy * phaseY, cpx2, cpy2 * phaseY,
                        cur.getX(), cur.getY() * phaseY);
            }
        }

        if (dataSet.m0()) {

            o.reset();
            o.addPath(n);
            q(
                    l, dataSet, o, trans, g);
        }

        final Paint paint = c;


        // The vertical gradient runs from the top of a_5.o() to its bottom, and CLAMP repeats the
        // end colours outside it.
        LinearGradient linearGradient =
                new LinearGradient(0, a_5.o().top,
                        0,
                        a_5.o().bottom,
                        colorsVarified,
                        positions,
                        Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);

        paint.setStyle(Paint.Style.STROKE);

        // trans.i runs after the copy into o, so o holds the path as it was built.
        trans.i(n);

        l.drawPath(n, paint);

        paint.setPathEffect(null);
    }
}
