/*
 * Shows labelled statistic tiles inside a vertical layout of two horizontal rows. setStats stores
 * the given map and rebuilds the content: each entry's key becomes the tile label and its StatItem
 * supplies the value and unit text. The first two entries go in the top row and every later entry
 * goes in the second row.
 */
package com.ellelor.chronos.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.chart.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class CgmStatsView extends LinearLayout {
    /**
     * Iteration order decides tile order. The default LinkedHashMap keeps insertion order, but
     * setStats replaces it with whatever map is passed in.
     */
    private Map<String, StatItem> stats = new LinkedHashMap<>();

    public CgmStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CgmStatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // This inflated layout shows only until the first setStats call, because populateStats
        // begins with removeAllViews.
        LayoutInflater.from(context).inflate(R.layout.module_chart_view_stats, this, true);
    }

    private void populateStats() {
        removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // 创建第一行
        LinearLayout row1 = new LinearLayout(getContext());
        row1.setOrientation(HORIZONTAL);
        row1.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1.0f
        ));

        // 创建第二行  
        LinearLayout row2 = new LinearLayout(getContext());
        row2.setOrientation(HORIZONTAL);
        row2.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1.0f
        ));

        int count = 0;
        for (Map.Entry<String, StatItem> entry : stats.entrySet()) {
            // Inflated with this view as parent only so the layout attributes resolve;
            // attachToRoot false leaves adding the tile to the row code below.
            View itemView = inflater.inflate(R.layout.module_chart_item_stat, this, false);

            TextView tvLabel = itemView.findViewById(R.id.tv_label);
            TextView tvValue = itemView.findViewById(R.id.tv_value);
            TextView tvUnit = itemView.findViewById(R.id.tv_unit);

            tvLabel.setText(entry.getKey());
            tvValue.setText(entry.getValue().value);
            tvUnit.setText(entry.getValue().unit);

            // Zero width with weight 1 splits each row's width equally among its tiles; the
            // margins are raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT,
                    1.0f
            );
            params.setMargins(8, 8, 8, 8);
            itemView.setLayoutParams(params);

            // With five entries the top row holds two tiles and the second row three; an empty map
            // still adds two empty rows.
            if (count < 2) {
                row1.addView(itemView);
            } else {
                row2.addView(itemView);
            }
            count++;
        }

        addView(row1);
        addView(row2);
    }

    public void setStats(Map<String, StatItem> stats) {
        // The map is stored as given and the rows are rebuilt only here; a null map throws in
        // populateStats when entrySet is called.
        this.stats = stats;
        populateStats();
    }

    public static class StatItem {
        public String value;
        public String unit;

        public StatItem(String value, String unit) {
            this.value = value;
            this.unit = unit;
        }
    }
}
