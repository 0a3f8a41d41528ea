/*
 * Feeds a ListView of dated care-suggestion records and picks a layout by list position. The first
 * row is a detailed card, and the other rows are timeline entries that show a year label only when
 * their year differs from the previous record's. For the first row, a record not flagged old fills
 * a nested list through SuggestAdapter, while an old record gets numbered TextViews built by
 * addSuggestLine. Every row turns the record's time string into a month/day label, and every row's
 * tap logs an analytics event and opens the detail screen with that record.
 */
package app.miteren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.miteren.MiteRenDetailActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.model.miteren.MiteRenModel;
import com.ellelor.chronos.patient.model.miteren.SuggestModel;
import com.ellelor.chronos.patient.weiget.ListViewHelper;
import com.ellelor.chronos.patient.weiget.ListViewNesting;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.ArrayList;

import app.util2.LogUtils;

/**
 * @ClassName MiteRenAdapter
 * @Description 护理建议
 */
public class MiteRenAdapter extends BaseAdapter {
    /**
     * Used only to build the inflater and the nested SuggestAdapter; the TextViews made in
     * addSuggestLine and the detail intents use activity instead.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference from the caller. getCount reads its size on each call, and getView
     * compares position with size() - 1 to choose the last-row layout.
     */
    private ArrayList<MiteRenModel> models;
    /**
     * Replaced each time row 0 is drawn for a record not flagged old, so only the latest instance
     * is kept here.
     */
    private SuggestAdapter suggestAdapter;
    /**
     * Needed for startActivityWithAnim and overridePendingTransition, which a plain Context does
     * not provide.
     */
    private BasicActivity activity;

    public MiteRenAdapter(Context context, ArrayList<MiteRenModel> models, BasicActivity activity) {
        this.models = models;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    /**
     * Appends one suggestion line as a new TextView to the given container. When one is true, no
     * layout params are set, so the line has no top margin. Any other line gets a 40-pixel top
     * margin, which spaces the numbered items apart.
     */
    public void addSuggestLine(String line, boolean one, LinearLayout linearLayout) {
        TextView tv = new TextView(activity);
        if (!one) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 40, 0, 0);
            tv.setLayoutParams(lp);
        }
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(line);
        // Adds 5 pixels of extra space between wrapped lines and keeps the spacing multiplier at
        // 1.
        tv.setLineSpacing(5, 1);
        linearLayout.addView(tv);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id, so ids shift whenever records are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Position 0 is tested first, so a list with one record shows only the first-row card. The
        // later branches read position - 1, which exists because position is at least 1 there.
        if (position == 0) {
            // Records not flagged old carry grouped suggestions for the nested list. Old records
            // carry a flat list of strings that is drawn as numbered lines.
            if (!models.get(position).isIs_old()) {
                convertView = inflater.inflate(R.layout.item_miteren_suggest_first, null);
                TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                TextView tv_month = (TextView) convertView.findViewById(R.id.tv_message);
                LinearLayout onItemClick = (LinearLayout) convertView.findViewById(R.id.onItemClick);
                ListViewNesting items_suggest = (ListViewNesting) convertView.findViewById(R.id.items_suggest);
                suggestAdapter = new SuggestAdapter(context, models.get(position).getSuggest());
                items_suggest.setAdapter(suggestAdapter);

                // Clearing the item listener, together with SuggestAdapter reporting every row as
                // disabled, leaves the outer onItemClick container as the only tap target in this
                // card.
                items_suggest.setOnItemClickListener(null);
                ListViewHelper.setListViewHeight(items_suggest);

                // Expects a time of the form "yyyy-MM-dd ...". The text before the first space is
                // split on dashes, taking index 1 as the month and index 2 as the day; a date part
                // with fewer than two dashes throws ArrayIndexOutOfBoundsException.
                String newTime = models.get(position).getTime();
                String[] yearTime = newTime.split(" ");
                String mouth = yearTime[0].split("-")[1];
                String day = yearTime[0].split("-")[2];

                // Only one leading zero is removed, so "09" becomes "9" and "10" stays as it is.
                // The label then joins month and day with the 月 and 日 characters.
                if (mouth.startsWith("0")) {
                    mouth = mouth.substring(1);
                }
                if (day.startsWith("0")) {
                    day = day.substring(1);
                }

                newTime = mouth + "月" + day + "日";
                tv_time.setText(newTime);
                // The listener captures the final position and looks up the record only when
                // tapped, so it sends whatever record is at that index at click time.
                onItemClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(activity, "EVENT_HEALTH_SUGGEST_DETAILS");
                        Intent intent = new Intent(activity, MiteRenDetailActivity.class);
                        // The record is cast to Parcelable and attached under the key "suggest".
                        intent.putExtra("suggest", (Parcelable) models.get(position));
                        // The two raw resource ids are passed as the enter and exit animations,
                        // set before startActivityWithAnim is called.
                        activity.overridePendingTransition(2130771991, 2130771982);
                        activity.startActivityWithAnim(intent);
                    }
                });
            } else {
                // Logs a marker whenever the first record shown is an old one.
                LogUtils.logSecondary("hss", "old");
                convertView = inflater.inflate(R.layout.item_miteren_suggest_single, null);
                TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                TextView tv_month = (TextView) convertView.findViewById(R.id.tv_message);
                LinearLayout onItemClick = (LinearLayout) convertView.findViewById(R.id.onItemClick);
                // The ll_contain container receives the numbered old-suggestion lines built below.
                LinearLayout onOneClick = (LinearLayout) convertView.findViewById(R.id.ll_contain);
                String newTime = models.get(position).getTime();
                String[] yearTime = newTime.split(" ");
                String mouth = yearTime[0].split("-")[1];
                String day = yearTime[0].split("-")[2];
                if (mouth.startsWith("0")) {
                    mouth = mouth.substring(1);
                }
                if (day.startsWith("0")) {
                    day = day.substring(1);
                }
                newTime = mouth + "月" + day + "日";
                tv_time.setText(newTime);

                // Each line gets a 1-based number prefix, so two entries a and b give "1.a" and
                // "2.b". Only index 0 is added with one set to true, which leaves it without a top
                // margin.
                for (int i = 0; i < models.get(position).getOld_suggest().size(); i++) {
                    String line = (i + 1) + "." + models.get(position).getOld_suggest().get(i);
                    if (i == 0) {
                        addSuggestLine(line, true, onOneClick);
                    } else {
                        addSuggestLine(line, false, onOneClick);
                    }
                }
                onItemClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(activity, "EVENT_HEALTH_SUGGEST_DETAILS");
                        Intent intent = new Intent(activity, MiteRenDetailActivity.class);
                        intent.putExtra("suggest", (Parcelable) models.get(position));
                        activity.overridePendingTransition(2130771991, 2130771982);
                        activity.startActivityWithAnim(intent);
                    }
                });
            }
        } else if (position == models.size() - 1) {
            convertView = inflater.inflate(R.layout.item_miteren_year_single, null);
            TextView tv_year = (TextView) convertView.findViewById(R.id.year);
            TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            TextView tv_message = (TextView) convertView.findViewById(R.id.tv_message);
            RelativeLayout onItemClick = (RelativeLayout) convertView.findViewById(R.id.onItemClick);

            String newTime = models.get(position).getTime();
            // Comparing the year string with the previous record's year shows the year header only
            // on the first record of a year that differs from the record before it.
            String oldTime = models.get(position - 1).getTime();
            String[] yearTime = newTime.split(" ");
            String[] lastyearTime = oldTime.split(" ");
            String year = yearTime[0].split("-")[0];
            String lastyear = lastyearTime[0].split("-")[0];
            String mouth = yearTime[0].split("-")[1];
            String day = yearTime[0].split("-")[2];
            if (!year.equals(lastyear)) {
                tv_year.setVisibility(View.VISIBLE);
                tv_year.setText(year);
            } else {
                tv_year.setVisibility(View.GONE);
            }
            if (mouth.startsWith("0")) {
                mouth = mouth.substring(1);
            }
            if (day.startsWith("0")) {
                day = day.substring(1);
            }
            newTime = mouth + "月" + day + "日";
            tv_time.setText(newTime);
            // The size check always passes here, since position indexes the list. An empty group
            // list or old list leaves the message blank; an empty first group shows the title only.
            if (models.size() > 0) {
                if (!models.get(position).isIs_old()) {
                    if (models.get(position).getSuggest().size() > 0) {
                        SuggestModel first = models.get(position).getSuggest().get(0);
                        // Unlike middle rows, only the first text of the first group is shown,
                        // without a number.
                        tv_message.setText(first.getTitle() + ":" + (first.getSuggests().size() > 0 ? first.getSuggests().get(0) : ""));
                    } else {
                        tv_message.setText("");
                    }
                } else {
                    // Old records show only their first string.
                    tv_message.setText(models.get(position).getOld_suggest().size() > 0 ? models.get(position).getOld_suggest().get(0) : "");
                }
            } else {
                tv_message.setText("");
            }
            onItemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(activity, "EVENT_HEALTH_SUGGEST_DETAILS");
                    Intent intent = new Intent(activity, MiteRenDetailActivity.class);
                    intent.putExtra("suggest", (Parcelable) models.get(position));
                    activity.overridePendingTransition(2130771991, 2130771982);
                    activity.startActivityWithAnim(intent);
                }
            });

        } else {
            // Middle rows follow the same date and year logic as the last row but use their own
            // layout.
            convertView = inflater.inflate(R.layout.item_miteren_year, null);
            TextView tv_year = (TextView) convertView.findViewById(R.id.year);
            TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            TextView tv_message = (TextView) convertView.findViewById(R.id.tv_message);
            RelativeLayout onItemClick = (RelativeLayout) convertView.findViewById(R.id.onItemClick);

            String newTime = models.get(position).getTime();
            String oldTime = models.get(position - 1).getTime();
            String[] yearTime = newTime.split(" ");
            String[] lastyearTime = oldTime.split(" ");

            String year = yearTime[0].split("-")[0];
            String lastyear = lastyearTime[0].split("-")[0];
            String mouth = yearTime[0].split("-")[1];
            String day = yearTime[0].split("-")[2];
            if (!year.equals(lastyear)) {
                tv_year.setVisibility(View.VISIBLE);
                tv_year.setText(year);
            } else {
                tv_year.setVisibility(View.GONE);
            }
            if (mouth.startsWith("0")) {
                mouth = mouth.substring(1);
            }
            if (day.startsWith("0")) {
                day = day.substring(1);
            }
            newTime = mouth + "月" + day + "日";
            tv_time.setText(newTime);
            if (models != null && models.size() > 0) {
                if (!models.get(position).isIs_old()) {
                    if (models.get(position).getSuggest().size() > 0) {
                        String text = models.get(position).getSuggest().get(0).getTitle() + ":";
                        // Every text of the first group is numbered and joined with no separator,
                        // so title T with texts a and b yields "T:1.a2.b".
                        for (int i = 0; i < models.get(position).getSuggest().get(0).getSuggests().size(); i++) {
                            text = text + (i + 1) + "." + models.get(position).getSuggest().get(0).getSuggests().get(i);
                        }
                        tv_message.setText(text);
                    } else {
                        tv_message.setText("");
                    }
                } else {
                    // Old records show only their first string, without a number.
                    if (models.get(position).getOld_suggest().size() > 0) {
                        tv_message.setText(models.get(position).getOld_suggest().get(0));
                    } else {
                        tv_message.setText("");
                    }
                }
            }
            onItemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(activity, "EVENT_HEALTH_SUGGEST_DETAILS");
                    Intent intent = new Intent(activity, MiteRenDetailActivity.class);
                    intent.putExtra("suggest", (Parcelable) models.get(position));
                    activity.overridePendingTransition(2130771991, 2130771982);
                    activity.startActivityWithAnim(intent);
                }
            });
        }

        // Each branch reassigns convertView to a freshly inflated layout, so a recycled view
        // passed in is never reused.
        return convertView;
    }

}
