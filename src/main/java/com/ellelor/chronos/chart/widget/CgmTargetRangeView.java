/*
 * Renders a vertical stacked bar of five glucose ranges, from very high at the top to very low at
 * the bottom, with percentage labels and, in a scale column, value labels. setPercentages weights
 * each bar segment by its share, decides which value labels to show, and places each shown label
 * on a boundary between segments. It then keeps those labels from overlapping or running past the
 * scale area. setValueLabels only sets label texts. Labels are positioned through RelativeLayout
 * top margins, using the scale area's laid-out height when available and a fixed dimension
 * otherwise.
 */
package com.ellelor.chronos.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.chart.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CgmTargetRangeView extends LinearLayout {

    private View barVeryHigh, barHigh, barTarget, barLow, barVeryLow;
    private TextView labelVeryHigh, labelHigh, labelTarget, labelLow, labelVeryLow;
    private TextView labelTargetTip;
    private TextView veryHighValue, highValue, unitValue, lowValue, veryLowValue;
    private RelativeLayout scaleLabelsLayout;
    private final String unitText = "mmol/L";
    /**
     * Counts the 2dp gaps between visible segments. setPercentages resets it, setBarWeight
     * rebuilds it and computeLabelTop reads it, so segment weights must be set before label tops
     * are computed.
     */
    private int visibleBarGaps = 0;
    /**
     * As a field initializer this runs after the LinearLayout super constructor and before
     * initViews; it serves as the fallback label height.
     */
    float minTextHeightPx = getResources().getDimension(R.dimen.rc_margin_size_14);

    public CgmTargetRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CgmTargetRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void alignVeryLowValue() {
        if (veryLowValue.getVisibility() != VISIBLE || scaleLabelsLayout == null) {
            return;
        }
        int scaleAreaHeightPx = getScaleAreaHeightPx();
        int scaleLabelBottomInsetPx = getScaleLabelBottomInsetPx();
        // Pins the very-low value to the bottom of the scale area: top = area height − label
        // height − 8dp, never less than 0.
        int top = Math.max(0, scaleAreaHeightPx - measureLabelHeight(veryLowValue) - scaleLabelBottomInsetPx);
        setTopMargin(veryLowValue, top);
    }

    private int dpToPx(int dp) {
        // The result is truncated rather than rounded: at density 2.75, 2dp gives 5px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Before the first layout pass getMeasuredHeight is 0, so a TextView is measured
     * unconstrained. If that still gives 0, the larger of the rounded-up text size and
     * minTextHeightPx is used.
     */
    private int measureLabelHeight(View view) {
        if (view.getMeasuredHeight() > 0) {
            return view.getMeasuredHeight();
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (textView.getMeasuredHeight() > 0) {
                return textView.getMeasuredHeight();
            }
            return Math.max((int) Math.ceil(textView.getTextSize()), (int) minTextHeightPx);
        }
        return (int) minTextHeightPx;
    }

    private int computeLabelTop(View labelView, float ratio, int barSegmentIndex) {
        int topMargin = measureLabelHeight(labelView);

        // A ratio of 0 means no weight lies above this boundary, so the label goes to the top.
        if (ratio <= 0.0f) {
            return 0;
        }

        int scaleAreaHeightPx = getScaleAreaHeightPx();
        int scaleLabelBottomInsetPx = getScaleLabelBottomInsetPx();
        // The ratio is the share of weight above the boundary. It is scaled over the area minus
        // all 2dp gaps, centred on the boundary by subtracting half the label height, then moved
        // down 2dp for each visible segment above. Example: area 360px at density 2 (gap 4px), 2
        // gaps, ratio 15/130 ≈ 0.115, label 28px, no segment above: 0.115 × 352 − 14 ≈ 26.6, so
        // 26.
        float top = ratio * (scaleAreaHeightPx - dpToPx(2) * visibleBarGaps) - topMargin / 2.0f + dpToPx(2) * barSegmentIndex;
        if (top < 0) {
            top = 0;
        }

        // This keeps the whole label plus the 8dp bottom inset inside the area.
        int maxTop = scaleAreaHeightPx - topMargin - scaleLabelBottomInsetPx;
        if (top > maxTop) {
            top = maxTop;
        }
        return (int) top;
    }

    private void initViews(Context context) {
        View.inflate(context, R.layout.module_chart_view_target_range, this);
        setOrientation(LinearLayout.VERTICAL);

        setClipChildren(false);
        barVeryHigh = findViewById(R.id.barVeryHigh);
        barHigh = findViewById(R.id.barHigh);
        barTarget = findViewById(R.id.barTarget);
        barLow = findViewById(R.id.barLow);
        barVeryLow = findViewById(R.id.barVeryLow);

        labelVeryHigh = findViewById(R.id.labelVeryHigh);
        labelHigh = findViewById(R.id.labelHigh);
        labelTarget = findViewById(R.id.labelTarget);
        labelLow = findViewById(R.id.labelLow);
        labelVeryLow = findViewById(R.id.labelVeryLow);

        labelTargetTip = findViewById(R.id.labelTargetTip);

        veryHighValue = findViewById(R.id.veryHighValue);
        highValue = findViewById(R.id.highValue);
        unitValue = findViewById(R.id.unitValue);
        lowValue = findViewById(R.id.lowValue);
        veryLowValue = findViewById(R.id.veryLowValue);

        scaleLabelsLayout = findViewById(R.id.layout_scale_labels);
    }

    private void alignVeryLowValueDeferred() {
        alignVeryLowValue();
    }

    private int getScaleAreaHeightPx() {
        // Before layout the height is 0, so the fixed dp_180 dimension is used; after layout the
        // height minus padding is used, with a minimum of 1.
        if (scaleLabelsLayout != null && scaleLabelsLayout.getHeight() > 0) {
            return Math.max(1, scaleLabelsLayout.getHeight()
                    - scaleLabelsLayout.getPaddingTop()
                    - scaleLabelsLayout.getPaddingBottom());
        }

        return Math.round(getResources().getDimension(R.dimen.dp_180));
    }

    private int getScaleLabelBottomInsetPx() {
        return dpToPx(8);
    }

    /**
     * Labels must come ordered top to bottom, with matching desired tops. Each label is pushed
     * below the previous label's bottom plus 4dp. If the last one then ends past the area minus
     * the bottom inset, all labels shift up by that overflow, the first is clamped to 0, and the
     * push-down pass runs again. Example: tops [0, 10] with 28px labels and 8px spacing become [0,
     * 36].
     */
    private void stackLabels(List<TextView> labels, List<Integer> desiredTops) {
        if (labels.isEmpty()) {
            return;
        }

        int spacing = dpToPx(4);
        int[] adjustedTops = new int[labels.size()];
        adjustedTops[0] = Math.max(0, desiredTops.get(0));

        for (int i = 1; i < labels.size(); i++) {
            int previousBottom = adjustedTops[i - 1] + measureLabelHeight(labels.get(i - 1));
            adjustedTops[i] = Math.max(desiredTops.get(i), previousBottom + spacing);
        }

        int maxTop = getScaleAreaHeightPx() - getScaleLabelBottomInsetPx();
        int lastIndex = labels.size() - 1;
        int lastBottom = adjustedTops[lastIndex] + measureLabelHeight(labels.get(lastIndex));
        int overflow = lastBottom - maxTop;
        if (overflow > 0) {
            for (int i = 0; i < adjustedTops.length; i++) {
                adjustedTops[i] -= overflow;
            }
            if (adjustedTops[0] < 0) {
                adjustedTops[0] = 0;
            }
            for (int i = 1; i < labels.size(); i++) {
                int previousBottom = adjustedTops[i - 1] + measureLabelHeight(labels.get(i - 1));
                adjustedTops[i] = Math.max(adjustedTops[i], previousBottom + spacing);
            }
        }

        for (int i = 0; i < labels.size(); i++) {
            setTopMargin(labels.get(i), adjustedTops[i]);
        }
    }

    private void setTopMargin(View view, int topMargin) {
        // The cast requires each label to be a child of a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = topMargin;
        view.setLayoutParams(params);
    }

    private void setBarWeight(View bar, float weight, boolean isLast) {
        // Height 0 with a weight makes the segment take its share of the bar's height. A visible
        // segment gets a 2dp gap below it unless no visible segment follows it, and each such gap
        // is counted.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, weight);
        if (weight > 0 && !isLast) {
            params.bottomMargin = dpToPx(2);
            visibleBarGaps++;
        }
        bar.setLayoutParams(params);
    }



    public void setPercentages(float veryHigh, float high, float target, float low, float veryLow) {
        labelVeryHigh.setText(String.format(Locale.US, "很高：%.1f%%", veryHigh));
        labelHigh.setText(String.format(Locale.US, "高    ：%.1f%%", high));
        labelTarget.setText(String.format(Locale.US, "目标：%.1f%%", target));
        labelLow.setText(String.format(Locale.US, "低    ：%.1f%%", low));
        labelVeryLow.setText(String.format(Locale.US, "很低：%.1f%%", veryLow));

        // Adding 10 to every nonzero share keeps small segments visibly tall, while zero shares
        // get weight 0 and vanish. Example: shares 0, 5, 80, 15, 0 give weights 0, 15, 90, 25, 0
        // and a total of 130.
        float veryHighWeight = veryHigh > 0 ? veryHigh + 10 : 0;
        float highWeight = high > 0 ? high + 10 : 0;
        float targetWeight = target > 0 ? target + 10 : 0;
        float lowWeight = low > 0 ? low + 10 : 0;
        float veryLowWeight = veryLow > 0 ? veryLow + 10 : 0;
        float totalWeight = veryHighWeight + highWeight + targetWeight + lowWeight + veryLowWeight;

        // When all five shares are zero, the texts above are already updated, but the bars, gap
        // count and value labels keep their previous state.
        if (totalWeight <= 0) return; // 避免除以零

        // 重置计数器
        visibleBarGaps = 0;

        // 设置 weight 值
        setBarWeight(barVeryHigh, veryHighWeight, highWeight == 0 && targetWeight == 0 && lowWeight == 0 && veryLowWeight == 0);
        // A segment is last when every segment below it has weight 0. With the example weights,
        // the low bar is the last visible one, so gaps are counted under high and target only: two
        // in all.
        setBarWeight(barHigh, highWeight, targetWeight == 0 && lowWeight == 0 && veryLowWeight == 0);
        setBarWeight(barTarget, targetWeight, lowWeight == 0 && veryLowWeight == 0);
        setBarWeight(barLow, lowWeight, veryLowWeight == 0);
        setBarWeight(barVeryLow, veryLowWeight, true);

        // All four value labels are made visible on each call and then hidden by the rules below
        // according to which shares are zero; unitValue is never changed here.
        veryLowValue.setVisibility(VISIBLE);
        lowValue.setVisibility(VISIBLE);
        veryHighValue.setVisibility(VISIBLE);
        highValue.setVisibility(VISIBLE);

        if (veryLow == 0f && low == 0f) {
            veryLowValue.setVisibility(GONE);
        }

        if (high == 0f && veryHigh == 0f) {
            veryHighValue.setVisibility(GONE);
        }

        if (veryLow == 0f && low == 0f && target == 0f) {
            veryLowValue.setVisibility(GONE);
            lowValue.setVisibility(GONE);
        }

        if (high == 0f && veryHigh == 0f && target == 0f) {
            veryHighValue.setVisibility(GONE);
            highValue.setVisibility(GONE);
        }

        // When only the very-high share is nonzero, veryHighValue is the only one of the four
        // value labels left showing.
        if(veryLow == 0f && low == 0f && target == 0f && high == 0f){
            veryLowValue.setVisibility(GONE);
            lowValue.setVisibility(GONE);
            highValue.setVisibility(GONE);
        }

        // 根据可见部分的比例计算 ValueLabel 位置，避免右侧数值与 segment 边界不对齐。
        int marginVeryHigh = computeLabelTop(veryHighValue, veryHighWeight / totalWeight, 0);
        int marginHigh = computeLabelTop(highValue, (veryHighWeight + highWeight) / totalWeight, veryHighWeight > 0 ? 1 : 0);
        // segmentIndex counts the visible segments above each boundary, matching the 2dp-per-gap
        // offset in computeLabelTop.
        int segmentIndex = (veryHighWeight > 0 ? 1 : 0) + (highWeight > 0 ? 1 : 0);
        int marginLow = computeLabelTop(lowValue, (veryHighWeight + highWeight + targetWeight) / totalWeight, segmentIndex);
        segmentIndex += (targetWeight > 0 ? 1 : 0);
        int marginVeryLow = computeLabelTop(veryLowValue, (veryHighWeight + highWeight + targetWeight + lowWeight) / totalWeight, segmentIndex);

        List<TextView> visibleValueLabels = new ArrayList<>();
        List<Integer> desiredTops = new ArrayList<>();
        if (veryHighValue.getVisibility() == VISIBLE) {
            visibleValueLabels.add(veryHighValue);
            desiredTops.add(marginVeryHigh);
        }
        if (highValue.getVisibility() == VISIBLE) {
            visibleValueLabels.add(highValue);
            desiredTops.add(marginHigh);
        }
        if (lowValue.getVisibility() == VISIBLE) {
            visibleValueLabels.add(lowValue);
            desiredTops.add(marginLow);
        }
        if (veryLowValue.getVisibility() == VISIBLE) {
            visibleValueLabels.add(veryLowValue);
            desiredTops.add(marginVeryLow);
        }

        // When exactly the high and low value labels show, high keeps its desired top and only low
        // moves: down below high plus 4dp, then up to the bottom limit, without the shift-up pass
        // of stackLabels.
        if (visibleValueLabels.size() == 2
                && visibleValueLabels.get(0) == highValue
                && visibleValueLabels.get(1) == lowValue) {
            int minTop = 0;
            int scaleAreaHeightPx = getScaleAreaHeightPx();
            int scaleLabelBottomInsetPx = getScaleLabelBottomInsetPx();
            int adjustedHighTop = Math.max(minTop, marginHigh);
            int adjustedLowTop = Math.max(minTop, marginLow);
            int spacing = dpToPx(4);
            int highHeight = measureLabelHeight(highValue);
            int lowHeight = measureLabelHeight(lowValue);
            int minLowTop = adjustedHighTop + highHeight + spacing;
            if (adjustedLowTop < minLowTop) {
                adjustedLowTop = minLowTop;
            }
            int maxLowTop = scaleAreaHeightPx - lowHeight - scaleLabelBottomInsetPx;
            if (adjustedLowTop > maxLowTop) {
                adjustedLowTop = maxLowTop;
            }

            setTopMargin(highValue, adjustedHighTop);
            setTopMargin(lowValue, adjustedLowTop);
            return;
        }

        stackLabels(visibleValueLabels, desiredTops);

        // After stacking, the very-low value is pinned to the bottom now and again from a posted
        // runnable, so that it uses the scale layout's real height instead of the dp_180 fallback.
        if (veryLowValue.getVisibility() == VISIBLE && scaleLabelsLayout != null) {
            alignVeryLowValue();
            scaleLabelsLayout.post(this::alignVeryLowValueDeferred);
        }
    }

    public void setValueLabels(float veryHigh, float high, float low, float veryLow) {
        // Values are formatted with one decimal in Locale.US, so 3 shows as "3.0"; unitValue
        // always gets "mmol/L". These calls set text only and move no label.
        veryHighValue.setText(String.format(Locale.US, "%.1f", veryHigh));
        highValue.setText(String.format(Locale.US, "%.1f", high));
        unitValue.setText(unitText);
        lowValue.setText(String.format(Locale.US, "%.1f", low));
        veryLowValue.setText(String.format(Locale.US, "%.1f", veryLow));
    }
}
