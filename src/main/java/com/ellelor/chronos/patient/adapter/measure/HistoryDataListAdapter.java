/*
 * Shows stored measurement records from a Realm ordered collection as list rows. RealmBaseAdapter
 * supplies the item count and items. getView binds each record's value to one decimal, its
 * meal-time label, level badge and colour, measure time, and a tag line built from medication,
 * insulin and exercise flags. Colours and tag labels are resolved from resources once, in the
 * constructor. Only the last row shows the trailing view.
 */
package com.ellelor.chronos.patient.adapter.measure;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.util.FormatUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

import java.text.DecimalFormat;

public class HistoryDataListAdapter extends RealmBaseAdapter<MeasureInfoModle> {
    
    /**
     * Always shows exactly one decimal: 7 becomes "7.0" and 5.66 becomes "5.7".
     */
    private final DecimalFormat df = new DecimalFormat("0.0");
    
    private LayoutInflater inflater = null;
    
    /**
     * High readings use yellow, normal green and low red; the ints stay 0 until the constructor
     * resolves them.
     */
    private int color_high = 0;
    private int color_normal = 0;
    private int color_low = 0;
    
    /**
     * Localised labels that are joined into each row's tag line.
     */
    private String MEDICINE = null;
    private String INSULIN = null;
    private String POSTEXERCISE = null;
    
    public HistoryDataListAdapter(Context context, OrderedRealmCollection<MeasureInfoModle> data, boolean automaticUpdate) {
        super(context, data, automaticUpdate);
        inflater = LayoutInflater.from(context);
        
        color_high = ContextCompat.getColor(context, R.color.predefine_color_assist_yellow);
        color_normal = ContextCompat.getColor(context, R.color.predefine_color_assist_green);
        color_low = ContextCompat.getColor(context, R.color.predefine_color_assist_red);
        
        MEDICINE = context.getString(R.string.medicine);
        INSULIN = context.getString(R.string.insulin);
        POSTEXERCISE = context.getString(R.string.postexercise);
    }
    
    @Override
    public void updateData(OrderedRealmCollection<MeasureInfoModle> data) {
        // Only delegates to RealmBaseAdapter.
        super.updateData(data);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ViewHolder is built only when a row is freshly inflated; recycled rows reuse the one
        // stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_historydata, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.data = (TextView) convertView.findViewById(R.id.txt_listitem_historydata_data);
            viewHolder.unit = (TextView) convertView.findViewById(R.id.txt_listitem_historydata_unit);
            viewHolder.status = (TextView) convertView.findViewById(R.id.txt_listitem_historydata_status);
            viewHolder.time = (TextView) convertView.findViewById(R.id.txt_listitem_historydata_time);
            viewHolder.time_quantum = (TextView) convertView.findViewById(R.id.txt_listitem_historydata_timequantum);
            viewHolder.tag = (TextView) convertView.findViewById(R.id.txt_listitem_historydata_tag);
            viewHolder.measure_point = convertView.findViewById(R.id.img_listitem_historydata_measurepoint);
            viewHolder.last_view = convertView.findViewById(R.id.lv_listitem_historydata_lastview);
            convertView.setTag(viewHolder);
        }
        
        ViewHolder holder = (ViewHolder) convertView.getTag();
        MeasureInfoModle info = getItem(position);
        // The plan marker is shown only for records in the measure plan; GONE frees its space
        // otherwise.
        if (info.isCH_in_measure_plan()) {
            holder.measure_point.setVisibility(View.VISIBLE);
        } else {
            holder.measure_point.setVisibility(View.GONE);
        }
        holder.data.setText(df.format(info.getCH_bg()));
        String time_quantum = info.getCH_dinner_situation();
        holder.time_quantum.setText(FormatUtil.getMeasureTimePoint(context, time_quantum));
        setColor(holder, info.getCH_level());
        holder.time.setText(FormatUtil.getMeasureTime(info.getCH_m_date()));
        
        int insulin_situation = info.getCH_insulin_situation();
        int sports_situation = info.getCH_sports_situation();
        String drug_situation = info.getCH_drug_situation();
        // Labels join with "/" in the order medicine, insulin, exercise. A record with pills and
        // exercise but no insulin gives "MEDICINE/POSTEXERCISE", and one with no flags gives "".
        String tags = "";
        // Only the exact value "After_taking_pills" counts, and calling equals on the constant
        // also handles a null situation.
        if ("After_taking_pills".equals(drug_situation))
            tags = MEDICINE;
        // Insulin and exercise count only when their flag equals 1.
        if (insulin_situation == 1) {
            if (tags.length() > 0)
                tags += "/" + INSULIN;
            else
                tags = INSULIN;
        }
        if (sports_situation == 1) {
            if (tags.length() > 0)
                tags += "/" + POSTEXERCISE;
            else
                tags = POSTEXERCISE;
        }
        holder.tag.setText(tags);
        
        // Compares against the current count, so the trailing view follows whichever row is last
        // after the data changes.
        if (position == getCount() - 1) {
            holder.last_view.setVisibility(View.VISIBLE);
        } else {
            holder.last_view.setVisibility(View.GONE);
        }
        
        return convertView;
    }
    
    private void setColor(ViewHolder holder, int level) {
        // Levels other than 1, 2 or 3 leave the colour at 0, which makes the value and unit
        // transparent. The status badge then keeps whatever a recycled row last showed.
        int display_color = 0;
        switch (level) {
            case 1:
                display_color = color_low;
                holder.status.setBackgroundResource(R.drawable.data_plate_red);
                holder.status.setText(R.string.low);
                break;
            case 2:
                display_color = color_normal;
                holder.status.setBackgroundResource(R.drawable.data_plate_green);
                holder.status.setText(R.string.normal);
                break;
            case 3:
                display_color = color_high;
                holder.status.setBackgroundResource(R.drawable.data_plate_yellow);
                holder.status.setText(R.string.high);
                break;
        }
        // The unit takes the same colour as the value.
        holder.data.setTextColor(display_color);
        holder.unit.setTextColor(display_color);
    }
    
    private class ViewHolder {
        private TextView data = null;
        private TextView unit = null;
        private TextView status = null;
        private TextView time = null;
        private TextView time_quantum = null;
        private TextView tag = null;
        private View measure_point = null;
        private View last_view = null;
    }
}
