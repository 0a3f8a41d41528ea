/*
 * Renders appointment orders from a Realm collection as a sectioned list, with a header above the
 * first row and above the first older order. The constructor counts new_order, the number of
 * leading entries whose status is 1, and every notifyDataSetChanged counts it again before the
 * list redraws. getView uses that count with the row position to pick a header. It also maps each
 * status to a label and a badge background, shows the dot views for new orders and marks the last
 * row. The sections split correctly only when the status-1 orders come first in the collection.
 */
package com.ellelor.chronos.patient.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.util.TimeUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

/**
 * 订单列表 适配器
 */
public class OrderLsitAdapter extends RealmBaseAdapter<ScheduleOrderTeLModel> {
    private Context context = null;

    /**
     * Count of consecutive status-1 orders at the start of the data, which is also the position of
     * the first older order.
     */
    private int new_order = 0;

    public OrderLsitAdapter(Context context, OrderedRealmCollection<ScheduleOrderTeLModel> data, boolean autoUpdate, boolean drawOrderInformation) {
        super(context, data, autoUpdate);
        this.context = context;
        int size = data.size();
        // Stops at the first entry whose status is not 1, e.g. statuses 1, 1, 4, 1 give new_order
        // 2, not 3.
        for (int i = 0; i < size; i++) {
            if (data.get(i).getCH_status() != 1) {
                break;
            }
            new_order++;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Reset before recounting so that repeated notifications do not add to the old count.
        new_order = 0;
        // adapterData is the collection held by RealmBaseAdapter; when it is null the count stays
        // 0.
        if (adapterData != null) {
            int size = adapterData.size();
            for (int i = 0; i < size; i++) {
                if (adapterData.get(i).getCH_status() != 1) {
                    break;
                }
                new_order++;
            }
        }
        // The count is refreshed before super.notifyDataSetChanged, so getView sees the new value
        // when the rows redraw.
        super.notifyDataSetChanged();
    }

    private static class ViewHolder {
        ImageView item_schedule_prompt_img;

        TextView item_schedule_name_text;
        TextView item_schedule_content_text;
        TextView item_schedule_mode_txt;
        public View item_schedule_more_img;
        public View item_schedule_manager_more_img;
        public View bottom;//底部
        public View header_layout;
        public TextView txt_order_price_docter_header;//订单状态分类
        public View item_schedule_prompt_img2;//左上角小红点，新订单显示
        public View last_bg;//列表最后一项特殊处理
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_schedule_order_list, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.item_schedule_prompt_img = (ImageView) convertView.findViewById(R.id.item_schedule_prompt_img);
            viewHolder.item_schedule_name_text = (TextView) convertView.findViewById(R.id.item_schedule_name_text);
            viewHolder.item_schedule_content_text = (TextView) convertView.findViewById(R.id.item_schedule_content_text);
            viewHolder.item_schedule_mode_txt = (TextView) convertView.findViewById(R.id.item_schedule_mode_txt);
            viewHolder.item_schedule_more_img = convertView.findViewById(R.id.item_schedule_more_img);
            viewHolder.item_schedule_manager_more_img = convertView.findViewById(R.id.item_schedule_manager_more_img);
            viewHolder.bottom = convertView.findViewById(R.id.ll_order_price_bottom);//底部
            viewHolder.header_layout = convertView.findViewById(R.id.Rl_order_price_header);//分类标题
            viewHolder.txt_order_price_docter_header = (TextView) convertView.findViewById(R.id.txt_order_price_docter_header);
            viewHolder.item_schedule_prompt_img2 = convertView.findViewById(R.id.item_schedule_prompt_img2);
            viewHolder.last_bg = convertView.findViewById(R.id.last_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //处理列表最后一项
        if (position == adapterData.size() - 1) {
            // Only the final position shows last_bg; every other row hides it explicitly because
            // rows are recycled.
            viewHolder.last_bg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.last_bg.setVisibility(View.GONE);
        }

        ScheduleOrderTeLModel bean = adapterData.get(position);
        if (bean != null) {

            String doctor_name = bean.getCH_doctor_name();
            if (!TextUtils.isEmpty(doctor_name)) {
                viewHolder.item_schedule_name_text.setText(doctor_name);
            } else {
                viewHolder.item_schedule_name_text.setText("");
            }

            // Holds only the formatted order time; when CH_time is null the content text ends up
            // empty.
            StringBuilder builder = new StringBuilder();
            if (bean.getCH_time() != null) {
                builder.append(TimeUtil.getDateByLong(bean.getCH_time().getTime()));
            }

            int state = bean.getCH_status();
            // Status 1 is the same value new_order counts. Each branch sets the text, the
            // background and the visibility, so a recycled row never keeps the previous badge. Any
            // status other than 1, 4 or 5 shows "已取消".
            if (state == 1) {
                viewHolder.item_schedule_mode_txt.setText("待接听");
                viewHolder.item_schedule_mode_txt.setBackgroundResource(R.drawable.shape_round_scheduler_phone_daub_wait);
                viewHolder.item_schedule_mode_txt.setVisibility(View.VISIBLE);
            } else if (state == 4) {
                viewHolder.item_schedule_mode_txt.setText("接通失败");
                viewHolder.item_schedule_mode_txt.setBackgroundResource(R.drawable.shape_round_scheduler_phone_daub_cancel);
                viewHolder.item_schedule_mode_txt.setVisibility(View.VISIBLE);
            } else if (state == 5) {
                viewHolder.item_schedule_mode_txt.setText("已完成");
                viewHolder.item_schedule_mode_txt.setBackgroundResource(R.drawable.shape_round_scheduler_phone_daub);
                viewHolder.item_schedule_mode_txt.setVisibility(View.VISIBLE);
            } else {
                viewHolder.item_schedule_mode_txt.setText("已取消");
                viewHolder.item_schedule_mode_txt.setBackgroundResource(R.drawable.shape_round_scheduler_phone_daub_cancel);
                viewHolder.item_schedule_mode_txt.setVisibility(View.VISIBLE);
            }

            viewHolder.item_schedule_content_text.setText(builder.toString());

            // A CH_new_state of 0 shows both dot views; any other value hides both.
            if (bean.getCH_new_state() == 0) {//新订单
                viewHolder.item_schedule_prompt_img2.setVisibility(View.VISIBLE);
                viewHolder.item_schedule_prompt_img.setVisibility(View.VISIBLE);

            } else {
                viewHolder.item_schedule_prompt_img.setVisibility(View.GONE);
                viewHolder.item_schedule_prompt_img2.setVisibility(View.GONE);
                // Hidden here, but the header decision below sets header_layout's visibility again
                // in every branch.
                viewHolder.header_layout.setVisibility(View.GONE);

            }

            //订单分类
            if (new_order == 0 && position == 0) {//没有新订单时
                // With no leading status-1 orders every order is an older one, so the first row
                // gets the "以往预约" header.
                viewHolder.txt_order_price_docter_header.setText("以往预约");
                viewHolder.header_layout.setVisibility(View.VISIBLE);

            } else if (position == 0) {//新订单
                viewHolder.txt_order_price_docter_header.setText("已预约");
                viewHolder.header_layout.setVisibility(View.VISIBLE);

            } else {
                // With new_order 2, position 0 reads "已预约", position 2 reads "以往预约", and positions
                // 1 and 3 hide the header.
                if (new_order == position) {//老订单从此算起
                    viewHolder.txt_order_price_docter_header.setText("以往预约");
                    viewHolder.header_layout.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.header_layout.setVisibility(View.GONE);

                }
            }

        }

        return convertView;
    }

}
