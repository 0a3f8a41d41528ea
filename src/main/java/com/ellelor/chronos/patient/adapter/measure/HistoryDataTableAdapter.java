/*
 * Shows blood glucose history as a table with one row per day, counting back one day per row from
 * the newest measurement date. setDatas stores the list of per-day maps, takes the top date from
 * the first map and invalidates the list. getView then derives each row's date and weekday from
 * that top date and passes the row's map to fillSingleData, which fills eight time-of-day cells.
 * bepaintBackground colours a cell by its level and marks cells that belong to the measure plan.
 * Until a top date is found, getCount reports zero rows and the table stays empty.
 */
package com.ellelor.chronos.patient.adapter.measure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.util.FormatUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 历史记录表格的适配器类
 */

public class HistoryDataTableAdapter extends BaseAdapter {

    /** decimal format */
    private final DecimalFormat df = new DecimalFormat("0.0");

    private LayoutInflater inflater = null;
    /**
     * Shared by all rows; getView resets it from top_date before every use, so no date carries
     * over from the row drawn before.
     */
    private Calendar calendar = null;

    /**
     * One map per day, with index 0 the newest; each map is keyed by time-of-day slot names such
     * as "Before_breakfast", and a null element is drawn as a blank row.
     */
    private List<HashMap<String, MeasureInfoModle>> datas = null;
    private Date end_date = null;
    /**
     * Date of the row at position 0; it is null until setDatas finds a dated entry, and while null
     * it keeps getCount at zero.
     */
    private Date top_date = null;

    /**
     * These hold colour resource ids, not resolved colours, so they go straight to
     * setBackgroundResource: high uses the yellow resource, normal green and low red.
     */
    private int color_heig = 0;
    private int color_normal = 0;
    private int color_low = 0;

    /**
     * Prints row dates as a two-digit month and a two-digit day joined by a hyphen.
     */
    private SimpleDateFormat TIME_MONTH_DAY = new SimpleDateFormat("MM-dd", Locale.getDefault());

    /**
     * 构造函数，为适配器进行必要的初始化
     * @param context 上下文
     */
    public HistoryDataTableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        calendar = Calendar.getInstance();
        // The three ids are applied by bepaintBackground to a cell's outer container, not to its
        // text.
        color_heig = R.color.predefine_color_assist_yellow;
        color_normal = R.color.predefine_color_assist_green;
        color_low = R.color.predefine_color_assist_red;
    }

    @Override
    public int getCount() {
        // Rows exist only when both the list and a top date are set, so a list with no dated entry
        // on its first day shows nothing.
        if (top_date != null && datas != null) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public HashMap<String, MeasureInfoModle> getItem(int position) {
        // The element may be null, which fillSingleData renders as an empty row.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HashMap<String, MeasureInfoModle> data = getItem(position);
        ViewHolder holder = null;
        // Views are looked up once per inflated row; a reused row gets its holder back from the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_historydatatable, parent, false);

            holder = new ViewHolder();
            holder.date = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_date);
            holder.week = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_week);
            holder.beforebreakfast = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_beforebreakfast);
            holder.afterbreakfast = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_afterbreakfast);
            holder.beforelunch = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_beforelunch);
            holder.afterlunch = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_afterlunch);
            holder.beforesupper = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_beforesupper);
            holder.aftersupper = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_aftersupper);
            holder.atbedtime = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_atbedtime);
            holder.weehours = (TextView) convertView.findViewById(R.id.txt_listitem_historydatatable_weehours);
            // The bg_ views are the cell containers that carry the level colour, while the
            // TextViews carry only the plan marker.
            holder.bg_beforebreakfast = convertView.findViewById(R.id.rl_listitem_historydatatable_beforebreakfast);
            holder.bg_afterbreakfast = convertView.findViewById(R.id.rl_listitem_historydatatable_afterbreakfast);
            holder.bg_beforelunch = convertView.findViewById(R.id.rl_listitem_historydatatable_beforelunch);
            holder.bg_afterlunch = convertView.findViewById(R.id.rl_listitem_historydatatable_afterlunch);
            holder.bg_beforesupper = convertView.findViewById(R.id.rl_listitem_historydatatable_beforesupper);
            holder.bg_aftersupper = convertView.findViewById(R.id.rl_listitem_historydatatable_aftersupper);
            holder.bg_atbedtime = convertView.findViewById(R.id.rl_listitem_historydatatable_atbedtime);
            holder.bg_weehours = convertView.findViewById(R.id.rl_listitem_historydatatable_weehours);

            holder.last_view = convertView.findViewById(R.id.view_listitem_historydata_lastview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 填充时间
        calendar.setTime(top_date);
        // Row date is top_date minus position days. For example, position 2 under a top date on
        // the 10th shows the 8th; Calendar.add rolls across month and year boundaries.
        calendar.add(Calendar.DATE, -position);
        holder.date.setText(TIME_MONTH_DAY.format(calendar.getTime()));

        // 填充星期
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; FormatUtil.getWeek turns that
        // number into the weekday label.
        String week_string = FormatUtil.getWeek(week);
        holder.week.setText(week_string);

        // 填充血糖值
        fillSingleData(data, holder);

        // Only the final row shows the footer view; every other row hides it, because a reused row
        // may have been the last one before.
        if (position == getCount() - 1) {
            holder.last_view.setVisibility(View.VISIBLE);
        } else {
            holder.last_view.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 设置数据源和起始日期，并刷新界面显示
     * @param datas 填充的data
     * @param end_date 截止日期
     */
    public void setDatas(List<HashMap<String, MeasureInfoModle>> datas, Date end_date) {
        // A null list or a null end date is ignored entirely, which keeps the previous data and
        // leaves the view untouched.
        if (datas != null && end_date != null) {
            this.datas = datas;
            // Cleared before the scan, so a new list without a dated entry cannot keep the old top
            // date.
            top_date = null;

            if (datas.size() > 0) {
                // The top date comes from the first dated entry of the first day's map. HashMap
                // order is unspecified, so which entry wins is not fixed when several carry a
                // date. If none has a date, top_date stays null and no rows show.
                for (Map.Entry<String, MeasureInfoModle> item : datas.get(0).entrySet()) {
                    if (item != null) {
                        MeasureInfoModle time = item.getValue();
                        if (time.getCH_m_date() != null) {
                            top_date = time.getCH_m_date();
                            break;
                        }
                    }
                }
            }
            // Makes the attached list redraw from the new data and the new top date.
            notifyDataSetInvalidated();
        }
    }

    /**
     * 填充单个数据
     * @param data 带填充的数据
     * @param holder 视图的容器
     */
    public void fillSingleData(HashMap<String, MeasureInfoModle> data, ViewHolder holder) {
        // Every cell is reset in both branches, because a reused row still carries the previous
        // day's text, colours and markers.
        if (data == null) {
            // 数据不存在的情况下，设置所有的数值为""，且背景色为白色
            holder.beforebreakfast.setText("");
            holder.afterbreakfast.setText("");
            holder.beforelunch.setText("");
            holder.afterlunch.setText("");
            holder.beforesupper.setText("");
            holder.aftersupper.setText("");
            holder.atbedtime.setText("");
            holder.weehours.setText("");

            // Containers go back to white, and the TextView background 0 below removes any plan
            // marker.
            holder.bg_beforebreakfast.setBackgroundResource(android.R.color.white);
            holder.bg_afterbreakfast.setBackgroundResource(android.R.color.white);
            holder.bg_beforelunch.setBackgroundResource(android.R.color.white);
            holder.bg_afterlunch.setBackgroundResource(android.R.color.white);
            holder.bg_beforesupper.setBackgroundResource(android.R.color.white);
            holder.bg_aftersupper.setBackgroundResource(android.R.color.white);
            holder.bg_atbedtime.setBackgroundResource(android.R.color.white);
            holder.bg_weehours.setBackgroundResource(android.R.color.white);

            holder.beforebreakfast.setBackgroundResource(0);
            holder.afterbreakfast.setBackgroundResource(0);
            holder.beforelunch.setBackgroundResource(0);
            holder.afterlunch.setBackgroundResource(0);
            holder.beforesupper.setBackgroundResource(0);
            holder.aftersupper.setBackgroundResource(0);
            holder.atbedtime.setBackgroundResource(0);
            holder.weehours.setBackgroundResource(0);
        } else {
            MeasureInfoModle data_temp = null;

            // Each slot key fills one column; a missing key blanks that cell the same way a null
            // day does.
            data_temp = data.get("Before_breakfast");
            if (data_temp == null) {
                holder.beforebreakfast.setText("");
                holder.bg_beforebreakfast.setBackgroundResource(android.R.color.white);
                holder.beforebreakfast.setBackgroundResource(0);
            } else {
                // df prints one decimal place, so 5.63 shows as 5.6.
                holder.beforebreakfast.setText(df.format(data_temp.getCH_bg()));
                bepaintBackground(holder.bg_beforebreakfast, data_temp.getCH_level(), holder.beforebreakfast, data_temp.isCH_in_measure_plan());
            }


            data_temp = data.get("After_breakfast");
            if (data_temp == null) {
                holder.afterbreakfast.setText("");
                holder.bg_afterbreakfast.setBackgroundResource(android.R.color.white);
                holder.afterbreakfast.setBackgroundResource(0);
            } else {
                holder.afterbreakfast.setText(df.format(data_temp.getCH_bg()));
                bepaintBackground(holder.bg_afterbreakfast, data_temp.getCH_level(), holder.afterbreakfast, data_temp.isCH_in_measure_plan());
            }

            data_temp = data.get("Before_lunch");
            if (data_temp == null) {
                holder.beforelunch.setText("");
                holder.bg_beforelunch.setBackgroundResource(android.R.color.white);
                holder.beforelunch.setBackgroundResource(0);
            } else {
                holder.beforelunch.setText(df.format(data_temp.getCH_bg()));
                bepaintBackground(holder.bg_beforelunch, data_temp.getCH_level(), holder.beforelunch, data_temp.isCH_in_measure_plan());
            }

            data_temp = data.get("After_lunch");
            if (data_temp == null) {
                holder.afterlunch.setText("");
                holder.bg_afterlunch.setBackgroundResource(android.R.color.white);
                holder.afterlunch.setBackgroundResource(0);
            } else {
                holder.afterlunch.setText(df.format(data_temp.getCH_bg()));
                bepaintBackground(holder.bg_afterlunch, data_temp.getCH_level(), holder.afterlunch, data_temp.isCH_in_measure_plan());
            }

            // The dinner keys fill the two supper columns.
            data_temp = data.get("Before_dinner");
            if (data_temp == null) {
                holder.beforesupper.setText("");
                holder.bg_beforesupper.setBackgroundResource(android.R.color.white);
                holder.beforesupper.setBackgroundResource(0);
            } else {
                holder.beforesupper.setText(df.format(data_temp.getCH_bg()));
                bepaintBackground(holder.bg_beforesupper, data_temp.getCH_level(), holder.beforesupper, data_temp.isCH_in_measure_plan());
            }

            data_temp = data.get("After_dinner");
            if (data_temp == null) {
                holder.aftersupper.setText("");
                holder.bg_aftersupper.setBackgroundResource(android.R.color.white);
                holder.aftersupper.setBackgroundResource(0);
            } else {
                holder.aftersupper.setText(df.format(data_temp.getCH_bg()));
                bepaintBackground(holder.bg_aftersupper, data_temp.getCH_level(), holder.aftersupper, data_temp.isCH_in_measure_plan());
            }

            // At_midnight fills the bedtime column, and At_dawn below fills the wee-hours column.
            data_temp = data.get("At_midnight");
            if (data_temp == null) {
                holder.atbedtime.setText("");
                holder.bg_atbedtime.setBackgroundResource(android.R.color.white);
                holder.atbedtime.setBackgroundResource(0);
            } else {
                holder.atbedtime.setText(df.format(data_temp.getCH_bg()));
                bepaintBackground(holder.bg_atbedtime, data_temp.getCH_level(), holder.atbedtime, data_temp.isCH_in_measure_plan());
            }

            data_temp = data.get("At_dawn");
            if (data_temp == null) {
                holder.weehours.setText("");
                holder.bg_weehours.setBackgroundResource(android.R.color.white);
                holder.weehours.setBackgroundResource(0);
            } else {
                holder.weehours.setText(df.format(data_temp.getCH_bg()));
                bepaintBackground(holder.bg_weehours, data_temp.getCH_level(), holder.weehours, data_temp.isCH_in_measure_plan());
            }
        }
    }

    /**
     * 根据血糖等级，设定背景色的实用函数
     * @param view 要设定的View控件
     * @param level 要设定的血糖等级
     */
    private void bepaintBackground(View view, int level, TextView tv, boolean is_measure_point) {
        // Level 2 counts as normal and 3 as high; any other value, including 0 or an unknown
        // level, falls through to the low colour.
        switch (level) {
            case 2:
                view.setBackgroundResource(color_normal);
                break;

            case 3:
                view.setBackgroundResource(color_heig);
                break;

            default:
                view.setBackgroundResource(color_low);
                break;
        }

        // Cells in the measure plan get the blue marker image behind the value; other cells have
        // it cleared, so a reused cell loses an old marker.
        if (is_measure_point) {
            tv.setBackgroundResource(R.mipmap.table_measure_blue);
        } else {
            tv.setBackgroundResource(0);
        }
    }

    /**
     * 列表项的视图容器类
     */
    private class ViewHolder {
        TextView date = null;
        TextView week = null;
        TextView beforebreakfast = null;
        TextView afterbreakfast = null;
        TextView beforelunch = null;
        TextView afterlunch = null;
        TextView beforesupper = null;
        TextView aftersupper = null;
        TextView atbedtime = null;
        TextView weehours = null;

        /**
         * Containers behind each value cell, coloured by level, paired one to one with the
         * TextViews above.
         */
        View bg_beforebreakfast = null;
        View bg_afterbreakfast = null;
        View bg_beforelunch = null;
        View bg_afterlunch = null;
        View bg_beforesupper = null;
        View bg_aftersupper = null;
        View bg_atbedtime = null;
        View bg_weehours = null;

        /**
         * Footer that shows only under the last row.
         */
        View last_view = null;
    }
}
