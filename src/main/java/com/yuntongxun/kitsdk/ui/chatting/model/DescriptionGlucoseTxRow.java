/*
 * Renders a blood glucose message the user sent as a chat row. Like the received glucose row, it
 * parses the JSON user data into BloodSugarRxModel, fills the time range and three reading slots
 * through changeView, and attaches the adapter's click listener. It differs in using the outgoing
 * layout and its own empty-slot background. It also shows a "more" layout in place of the third
 * slot when the third reading is positive.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.chatting.holder.BaseHolder;
import com.yuntongxun.kitsdk.ui.chatting.holder.DescriptionGlucoseViewHolder;
import com.yuntongxun.kitsdk.ui.chatting.view.ChattingItemContainer;

import java.text.DecimalFormat;

/**
 * 血糖消息发送行定义。
 */
public class DescriptionGlucoseTxRow extends BaseChattingRow {

    public DescriptionGlucoseTxRow(int type) {
        super(type);
    }

    /**
     * The outgoing layout and holder are created only for a new view; recycled views keep theirs.
     */
    @Override
    public View buildChatView(LayoutInflater inflater, View convertView) {
        if(convertView == null) {
            convertView = new ChattingItemContainer(inflater, R.layout.ytx_chatting_item_glucos_to);

            BaseHolder baseHolder = new DescriptionGlucoseViewHolder(mRowType);
            baseHolder = baseHolder.initBaseHolder(convertView, true);
            convertView.setTag(baseHolder);
        }
        return convertView;
    }

    @Override
    public void buildChattingData(Context context, BaseHolder baseHolder,
                                  ECMessage detail, int index) {
        DescriptionGlucoseViewHolder holder = (DescriptionGlucoseViewHolder) baseHolder;
        ECMessage msg = detail;
        String userData = msg.getUserData();
        if(msg != null) {
            try {
                Gson gson = new Gson();
                BloodSugarRxModel temp = gson.fromJson(userData, BloodSugarRxModel.class);
                holder.getChatting_user_glucose_time().setText("(" + temp.getStart() + "-" + temp.getEnd() + ")");
                // Each call needs indices 0 to 2 in both the level and data arrays; a shorter
                // array throws and sends control to the catch, which skips the visibility step
                // below.
                changeView(holder.getChatting_user_glucose_num_first_layout(),
                        holder.getChatting_user_glucose_num_first(),
                        temp.getLevel()[0],
                        temp.getData()[0]
                        );
                changeView(holder.getChatting_user_glucose_num_second_layout(),
                        holder.getChatting_user_glucose_num_second(),
                        temp.getLevel()[1],
                        temp.getData()[1]
                );
                changeView(holder.getChatting_user_glucose_num_third_layout(),
                        holder.getChatting_user_glucose_num_third(),
                        temp.getLevel()[2],
                        temp.getData()[2]
                );
                // A positive third reading, e.g. data 5.1, 6.0, 7.2, hides the third slot and
                // shows the more layout instead. A third value of 0 or less keeps the third slot
                // visible, showing "_ _" when it is 0, and hides the more layout. INVISIBLE rather
                // than GONE keeps the hidden view's space, so the row width does not change.
                if(temp.getData().length >= 3 && temp.getData()[2] > 0.0) {
                    holder.getChatting_user_glucose_num_third_layout().setVisibility(View.INVISIBLE);
                    holder.getMore_layout().setVisibility(View.VISIBLE);
                }else {
                    holder.getChatting_user_glucose_num_third_layout().setVisibility(View.VISIBLE);
                    holder.getMore_layout().setVisibility(View.INVISIBLE);
                }
            }catch (Exception e) {
                // Parse failures and null user data end here, and only the four texts are cleared.
                holder.getChatting_user_glucose_time().setText("");
                holder.getChatting_user_glucose_num_first().setText("");
                holder.getChatting_user_glucose_num_second().setText("");
                holder.getChatting_user_glucose_num_third().setText("");
                e.printStackTrace();
            }

            // Same tag code, 7, as the received glucose row.
            ViewHolderTag holderTag = ViewHolderTag.createTag(detail, 7, index);
            ChattingListClickListener clickListener = ((ECChattingActivity) context).getChattingAdapter().getOnClickListener();
            holder.getChatting_user_glucose_body().setTag(R.id.image_tag, holderTag);
            holder.getChatting_user_glucose_body().setOnClickListener(clickListener);
            holder.getChatting_user_glucose_body().setOnLongClickListener(clickListener);

            getMsgStateResId(index, holder, detail, clickListener);
        }
    }

    /**
     * Ordinal 9, while the constant's id is 13, because view types use the ordinal.
     */
    @Override
    public int getChatViewType() {
        // The sending glucose row has its own layout, so it has its own view type.
        return ChattingRowType.DESCRIPTION_ROW_TRANSMIT_GLUCOSE.ordinal();
    }

    @Override
    public boolean onCreateRowContextMenu(ContextMenu menu, View v, ECMessage msg) {

        return false;
    }


    /**
     * Follows the same rules as the received row's changeView, except that a zero value uses the
     * round_df background instead of round_gray; for example, 7.04 at level 3 shows "7.0" on
     * yellow.
     */
    private void changeView(View layout, TextView content, int level, float data) {
        if(data == 0) {
            layout.setBackgroundResource(R.drawable.round_df);
            content.setText("_ _");
        }else {
            content.setText(df.format(data));
            switch (level) {
                case 2:
                    layout.setBackgroundResource(R.drawable.round_green);
                    break;
                case 3:
                    layout.setBackgroundResource(R.drawable.round_yellow);
                    break;
                default:
                    layout.setBackgroundResource(R.drawable.ytx_shape_rounded_gloucose_num);
                    break;
            }
        }

    }
    /**
     * Formats every nonzero reading with one decimal place.
     */
    private final DecimalFormat df = new DecimalFormat("0.0");
}
