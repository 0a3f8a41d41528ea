/*
 * Binds a list of order models to list rows through BaseAdapter. Each row shows either a pending
 * layout (status 0) with a date range, team name, HIS-status label and booking node, or a finished
 * layout with month, day and a status label, plus an optional year heading. Dash-separated section
 * days are split by splitSectionDay. Tapping a row opens OrderDetailActivity with that order's id
 * and logs an analytics event.
 */
package medication;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.treatment.OrderDetailActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.treatment.OrderListModel;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.List;

import app.util.DateUtil;

public class OrderListAdapter extends BaseAdapter {

    /**
     * Held by reference, so getCount and getItem read the caller's list directly and its changes
     * show after notifyDataSetChanged.
     */
    private List<OrderListModel> orders;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Overwritten on every getView call, so it only describes the row being bound at that moment;
     * the click listener reads orders.get(position) instead.
     */
    private OrderListModel currentItem;

    public OrderListAdapter(Context context, List<OrderListModel> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        orders = list;
    }

    /**
     * Splits a dash-separated day value into its parts, e.g. "A-B-C" gives {"A","B","C"}. For null
     * or empty input it returns three nulls, which concatenate as "null"; a value with fewer than
     * three parts makes callers that read index 1 or 2 throw ArrayIndexOutOfBoundsException.
     */
    private String[] splitSectionDay(String sectionDay) {
        String[] title = new String[3];
        if (sectionDay != null && !sectionDay.equals("")) {
            title = sectionDay.split("-");
        }
        return title;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed view is not reused; the holder only
        // groups this call's view lookups.
        final View itemView = inflater.inflate(R.layout.order_list_item, viewGroup, false);
        currentItem = orders.get(position);
        ViewHolder2 viewHolder = new ViewHolder2();
        viewHolder.yearText = itemView.findViewById(R.id.txt_year);
        viewHolder.pendingLayout = itemView.findViewById(R.id.layout_pending);
        viewHolder.bookNodeText = itemView.findViewById(R.id.txt_checkup_node);
        viewHolder.teamNameText = itemView.findViewById(R.id.txt_team_name);
        viewHolder.statusIcon = itemView.findViewById(R.id.img_status);
        viewHolder.hisStatusText = itemView.findViewById(R.id.txt_his_status);
        viewHolder.finishedLayout = itemView.findViewById(R.id.layout_finished);
        viewHolder.finishedBookNodeText = itemView.findViewById(R.id.txt_checkup_node_finished);
        viewHolder.timeText = itemView.findViewById(R.id.txt_time);
        viewHolder.sectionDayText = itemView.findViewById(R.id.txt_book_day);
        viewHolder.finishedStatusText = itemView.findViewById(R.id.txt_status_finished);
        // 赋值
        if (currentItem.getFlag_isShowYear() == 1) {
            viewHolder.yearText.setVisibility(View.VISIBLE);
            viewHolder.yearText.setText(splitSectionDay(currentItem.getSection_day())[0] + "年");
        } else {
            viewHolder.yearText.setVisibility(View.GONE);
        }

        // Status 0 selects the pending layout and every other status selects the finished layout,
        // so exactly one of the two is visible.
        if (currentItem.getStatus() == 0) {
            viewHolder.pendingLayout.setVisibility(View.VISIBLE);
            viewHolder.finishedLayout.setVisibility(View.GONE);
            // Takes the text after 年 from the formatted date, then appends start~end times;
            // formatDate output must contain 年 or index 1 throws.
            viewHolder.sectionDayText.setText(
                    DateUtil.formatDate(currentItem.getSection_day()).split("年")[1]
                            + "  " + DateUtil.formatTime(currentItem.getStart_time())
                            + "~" + DateUtil.formatTime(currentItem.getEnd_time()));
            viewHolder.teamNameText.setText(
                    currentItem.getTeam_name() + context.getString(R.string.text_health_order_checkup_node));
            // Any nonzero HIS status shows the label; 0 hides it.
            if (currentItem.getHis_status() != 0) {
                viewHolder.hisStatusText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.hisStatusText.setVisibility(View.GONE);
            }

            switch (currentItem.getStatus()) {
                case 0:
                    viewHolder.statusIcon.setImageResource(R.mipmap.ic_close);
                    break;
                case 1:
                    viewHolder.statusIcon.setImageResource(R.mipmap.ic_checked);
                    break;
                case 2:
                    viewHolder.statusIcon.setImageResource(R.mipmap.ic_time);
                    break;
                case 3:
                case 4:
                    viewHolder.statusIcon.setImageResource(R.mipmap.ic_close);
                    break;
            }
            viewHolder.bookNodeText.setText(currentItem.getBook_node_name());

        } else {
            viewHolder.pendingLayout.setVisibility(View.GONE);
            viewHolder.finishedLayout.setVisibility(View.VISIBLE);

            // Builds month, month unit, day and day unit from parts 1 and 2 of the section day.
            viewHolder.timeText.setText(splitSectionDay(currentItem.getSection_day())[1]
                    + context.getString(R.string.pickerview_month)
                    + splitSectionDay(currentItem.getSection_day())[2]
                    + context.getString(R.string.pickerview_day));
            viewHolder.finishedBookNodeText.setText(currentItem.getBook_node_name());

            // Statuses 3 and 4 share the finished label; a status outside 0 to 4 sets no text and
            // leaves the layout's default.
            switch (currentItem.getStatus()) {
                case 0:
                    viewHolder.finishedStatusText.setText(context.getString(R.string.consultation_health_order_apply_center_status_changed));
                    break;
                case 1:
                    viewHolder.finishedStatusText.setText(context.getString(R.string.consultation_health_order_apply_center_status_refused));
                    break;
                case 2:
                    viewHolder.finishedStatusText.setText(context.getString(R.string.consultation_health_order_apply_center_status_overtime));
                    break;
                case 3:
                case 4:
                    viewHolder.finishedStatusText.setText(context.getString(R.string.consultation_health_order_apply_center_status_finished));
                    break;
            }
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // Reads the order by the captured position at click time rather than currentItem,
                // which by then holds whichever row was bound last.
                intent.putExtra("id", orders.get(position).getId());
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_HEALTH_FURTHER_CONSULTATION_LIST");
                context.startActivity(intent);
            }
        });
        return itemView;
    }

    /**
     * All fields are looked up in getView; sectionDayText, teamNameText, statusIcon, hisStatusText
     * and bookNodeText are set only for status 0, while timeText and the finished fields are set
     * only for other statuses.
     */
    class ViewHolder2 {
        TextView yearText = null;
        LinearLayout pendingLayout = null;
        TextView bookNodeText = null;
        TextView teamNameText = null;
        ImageView statusIcon = null;
        TextView hisStatusText = null;
        TextView sectionDayText = null;

        TextView timeText = null;
        LinearLayout finishedLayout = null;
        TextView finishedBookNodeText = null;
        TextView finishedStatusText = null;
    }
}
