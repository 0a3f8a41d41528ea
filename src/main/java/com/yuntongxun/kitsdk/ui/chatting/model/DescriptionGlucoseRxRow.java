/*
 * Renders a received blood glucose message as a chat row with a time range and three reading
 * slots. buildChatView creates the incoming glucose layout and its DescriptionGlucoseViewHolder
 * once. buildChattingData parses the JSON user data into BloodSugarRxModel, writes the start and
 * end into the time label, and passes the level and value pairs at indices 0, 1 and 2 to
 * changeView, which picks each slot's text and background. The row body then gets the adapter's
 * click listener and a tag with the message and index.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.text.method.LinkMovementMethod;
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
 * 血糖消息接收行定义。
 */
public class DescriptionGlucoseRxRow extends BaseChattingRow {

    public DescriptionGlucoseRxRow(int type) {
        super(type);
    }

    @Override
    public View buildChatView(LayoutInflater inflater, View convertView) {
        if(convertView == null) {
            convertView = new ChattingItemContainer(inflater
                    , R.layout.ytx_chatting_item_glucose_from);

            BaseHolder baseHolder = new DescriptionGlucoseViewHolder(mRowType) ;

           baseHolder = baseHolder.initBaseHolder(convertView, true) ;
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
                // Start and end are joined inside parentheses with a hyphen, so start A and end B
                // show "(A-B)".
                holder.getChatting_user_glucose_time().setText("(" + temp.getStart() + "-" + temp.getEnd() + ")");
                // The level and data arrays must each hold at least three entries. With only two,
                // the third call throws, and the catch blanks all four texts, including the two
                // slots already filled, while their backgrounds stay set.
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
            }catch (Exception e) {
                // Also reached when the user data is null, since Gson then returns null and temp
                // fails on first use.
                holder.getChatting_user_glucose_time().setText("");
                holder.getChatting_user_glucose_num_first().setText("");
                holder.getChatting_user_glucose_num_second().setText("");
                holder.getChatting_user_glucose_num_third().setText("");
                e.printStackTrace();
            }

            // Builds the tag from the message, the code 7 and the list position; the sending
            // glucose row uses the same code.
            ViewHolderTag holderTag = ViewHolderTag.createTag(detail, 7, index);
            ChattingListClickListener clickListener = ((ECChattingActivity) context).getChattingAdapter().getOnClickListener();
            holder.getChatting_user_glucose_body().setTag(R.id.image_tag, holderTag);
            holder.getChatting_user_glucose_body().setOnClickListener(clickListener);
            holder.getChatting_user_glucose_body().setOnLongClickListener(clickListener);

            getMsgStateResId(index, holder, detail, clickListener);

            // Lets links in the description text view respond to taps.
            holder.getDescTextView().setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public int getChatViewType() {
        // Ordinal 10, that of DESCRIPTION_ROW_RECEIVE_GLUCOSE.
        return ChattingRowType.DESCRIPTION_ROW_RECEIVE_GLUCOSE.ordinal();
    }

    @Override
    public boolean onCreateRowContextMenu(ContextMenu menu, View v, ECMessage msg) {
        
        return false;
    }


    /**
     * A value of exactly 0 turns the slot gray and shows "_ _", whatever the level. Any other
     * value is formatted to one decimal place, so 5.63 becomes "5.6" and 6 becomes "6.0". Level 2
     * then gives a green background, level 3 yellow, and any other level the default rounded
     * shape.
     */
    private void changeView(View layout, TextView content, int level, float data) {
        if(data == 0) {
            layout.setBackgroundResource(R.drawable.round_gray);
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
     * One formatter per row instance; the pattern "0.0" always prints at least one integer digit
     * and exactly one decimal.
     */
    private final DecimalFormat df = new DecimalFormat("0.0");
}
