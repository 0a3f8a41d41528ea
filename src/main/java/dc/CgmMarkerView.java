/*
 * Marker for a CGM glucose line chart. refreshContent or setContent stores the selected value in
 * currentValue, which draw uses to colour a ring around the touched point before the bubble itself
 * is drawn. setContent also fills the time, value and status texts, and setTags fills a tag flow
 * layout from event records. Placement starts from getOffset and flips the bubble to whichever
 * side of the point faces the chart's centre.
 */
package dc;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.chart.EventTagAdapter;

import com.base.module_resouse.widget.tag.FlowTagLayout;
import com.github.mikephil.charting.data.Entry;
import com.ellelor.chronos.chart.R;
import com.ellelor.chronos.patient.module_business.model.cgm.EventRecord;
import com.ellelor.chronos.patient.module_business.model.cgm.EventTagModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * CGM Marker View
 */
public class CgmMarkerView extends MarkerView {
    private TextView timeView;
    private TextView valueView;
    private TextView unitView;
    private TextView statusView;
    private Context context;
    private Paint fillPaint;
    private Paint strokePaint;
    /**
     * Last value set by refreshContent or setContent; draw reads it to pick the ring colour.
     */
    private float currentValue;
    private MPPointF offset;
    /**
     * Converted from 0 dp, so it is 0 pixels on every display, yet it is still subtracted in both
     * offset calculations.
     */
    private final int offsetPx;
    private FlowTagLayout flowTagLayout;
    /**
     * The low and high bounds drive both the ring colour and the middle status bands;
     * setThresholds can replace them, while the very-low and very-high cutoffs keep their values.
     */
    private float lowThreshold = 3.9f;
    private float highThreshold = 7.8f;
    private float veryLowThreshold = 3.0f;
    private float veryHighThreshold = 13.9f;
    private float strokeWidth = 5.0f;
    private ArrayList<EventTagModel> tags = new ArrayList<>();

    public CgmMarkerView(Context context) {
        super(context, R.layout.module_chart_view_marker);
        this.context = context;
        timeView = (TextView) findViewById(R.id.tv_time);
        valueView = (TextView) findViewById(R.id.tv_value);
        unitView = (TextView) findViewById(R.id.tv_unit);
        statusView = (TextView) findViewById(R.id.tv_status);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        offset = new MPPointF();
        offsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics());
        flowTagLayout = (FlowTagLayout) findViewById(R.id.FlowTagLayout_tag);
        flowTagLayout.setTagCheckedMode(0);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // A value equal to either threshold falls to the green branch, e.g. exactly 7.8 with the
        // defaults.
        if (currentValue > highThreshold) {
            strokePaint.setColor(getResources().getColor(R.color.module_chart_line_yellow));
        }else if(currentValue < lowThreshold){
            strokePaint.setColor(getResources().getColor(R.color.module_chart_line_red));
        }else {
            strokePaint.setColor(getResources().getColor(R.color.module_chart_line_green));
        }
        float radius = Math.min(getWidth() / 2f, getHeight() / 2f) - strokePaint.getStrokeWidth();
        // Both circles use a fixed radius of 10 pixels, with the white fill drawn first so the
        // coloured stroke sits on top of it.
        canvas.drawCircle(posX, posY, 10, fillPaint);
        canvas.drawCircle(posX, posY, 10, strokePaint);
        super.draw(canvas, posX, posY);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        currentValue = e.getY();
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        View v = getChartView();
        // Negating posY lifts the bubble so its top meets the chart's top edge.
        float height = -posY - offsetPx;
        MPPointF offset = getOffset();
        // 点在图表左半边时标记显示在右侧，否则显示在左侧
        if (posX < v.getWidth() / 2.0f) {
            // Left of centre the bubble's left edge starts at the point; otherwise its right edge
            // ends there.
            offset.x = 0;
        } else {
            offset.x = -(getWidth());
        }
        return new MPPointF(offset.x, height);
    }

    public void setContent(String timeStr, float value) {
        currentValue = value;
        timeView.setText(timeStr);
        // Readings above 25 or below 2 show HI or LO; the unit is made INVISIBLE rather than GONE,
        // so the layout keeps its space.
        if (value > 25) {
            valueView.setText("HI");
            unitView.setVisibility(View.INVISIBLE);
        }else if (value < 2) {
            valueView.setText("LO");
            unitView.setVisibility(View.INVISIBLE);
        }else {
            valueView.setText(String.format(Locale.getDefault(),"%.1f",value));
            unitView.setVisibility(View.VISIBLE);
        }
        // Status bands with the defaults: above 13.9 very high, above 7.8 high, 3.9 to 7.8 normal,
        // 3.0 up to 3.9 low, below 3.0 very low; e.g. 8.5 shows the high label in yellow.
        if (value > veryHighThreshold) {
            statusView.setText("很高");
            statusView.setTextColor(getResources().getColor(R.color.module_chart_line_yellow));
        }else if (value <= veryHighThreshold && value > highThreshold) {
            statusView.setText("高");
            statusView.setTextColor(getResources().getColor(R.color.module_chart_line_yellow));
        } else if (value <= highThreshold && value >= lowThreshold) {
            statusView.setText("正常");
            statusView.setTextColor(getResources().getColor(R.color.module_chart_line_green));
        } else if (value < lowThreshold && value >= veryLowThreshold) {
            statusView.setText("低");
            statusView.setTextColor(getResources().getColor(R.color.module_chart_line_red));
        }else if (value < veryLowThreshold) {
            statusView.setText("很低");
            statusView.setTextColor(getResources().getColor(R.color.module_chart_line_red));
        }
    }

    public void setThresholds(float low, float high) {
        this.lowThreshold = low;
        this.highThreshold = high;
    }

    @Override
    public MPPointF getOffset() {
        offset.x = -(getWidth() / 2.0f);
        offset.y = -getHeight() - offsetPx;
        return offset;
    }

    public void setTags(List<EventRecord> records){
        // Clearing first means each call replaces the tags rather than appending; an empty list
        // leaves the layout with no tags.
        tags.clear();
        for (EventRecord record : records){
            EventTagModel eventTagModel = new EventTagModel();
            eventTagModel.setEvent_time(record.getTime());
            eventTagModel.setEvent_name(record.getEventType());
            tags.add(eventTagModel);
        }
        // A fresh adapter is attached on each call and shares the tags list with this view.
        EventTagAdapter eventTagAdapter = new EventTagAdapter(context, tags);
        flowTagLayout.setAdapter(eventTagAdapter);
        eventTagAdapter.replaceTags(tags);
    }
}
