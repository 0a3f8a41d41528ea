// Stand-in for MPAndroidChart (not served): draws the legend: a colour key and label per data set.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * One row at the bottom left: a square in each data set's colour followed by its label (for a
 * pie, one per slice). Sets without a label are left out, so a legend of unlabelled sets is empty.
 */
public class LegendRenderer extends Renderer {

    protected Legend mLegend;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    private static final class Item {
        final String label;
        final int color;

        Item(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    private List<Item> items(ChartData<?> data) {
        List<Item> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        if (data instanceof PieData) {
            IPieDataSet set = ((PieData) data).getDataSet();
            List<String> xVals = data.getXVals();
            if (set != null) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    String label = e instanceof PieEntry ? ((PieEntry) e).getLabel()
                            : (xVals != null && i < xVals.size() ? xVals.get(i) : null);
                    if (!TextUtils.isEmpty(label)) {
                        out.add(new Item(label, set.getColor(i)));
                    }
                }
            }
            return out;
        }
        for (Object o : data.getDataSets()) {
            IDataSet<?> set = (IDataSet<?>) o;
            if (!TextUtils.isEmpty(set.getLabel())) {
                out.add(new Item(set.getLabel(), set.getColor()));
            }
        }
        return out;
    }

    /** Height the legend takes at the bottom; 0 when it is off or has nothing to show. */
    public float getRequiredHeight(ChartData<?> data) {
        if (!mLegend.isEnabled() || items(data).isEmpty()) {
            return 0f;
        }
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        return Math.max(mLegend.getFormSize(), Utils.getLineHeight(mLegendLabelPaint)) + mLegend.getYOffset() * 2f;
    }

    public void renderLegend(Canvas c, ChartData<?> data) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<Item> items = items(data);
        if (items.isEmpty()) {
            return;
        }
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float lineHeight = Math.max(mLegend.getFormSize(), Utils.getLineHeight(mLegendLabelPaint));
        float top = mViewPortHandler.getChartHeight() - mLegend.getYOffset() - lineHeight;
        float x = mViewPortHandler.offsetLeft() + mLegend.getXOffset();
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        float baseline = top + (lineHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        float formTop = top + (lineHeight - mLegend.getFormSize()) / 2f;
        // Every entry is a filled square followed by its label on one row at the bottom left,
        // whatever form, alignment, orientation or wrapping the Legend sets; the library draws the
        // configured form shape and places the entries by those settings.
        for (Item item : items) {
            mLegendFormPaint.setColor(item.color);
            c.drawRect(x, formTop, x + mLegend.getFormSize(), formTop + mLegend.getFormSize(), mLegendFormPaint);
            x += mLegend.getFormSize() + mLegend.getFormToTextSpace();
            c.drawText(item.label, x, baseline, mLegendLabelPaint);
            x += mLegendLabelPaint.measureText(item.label) + mLegend.getXEntrySpace();
        }
    }
}
