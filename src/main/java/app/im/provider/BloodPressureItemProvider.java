/*
 * Draws a custom blood-pressure chat message as a card in the message list and opens a matching
 * screen when the card is tapped. The message's time interval drives both steps. Interval 1 is a
 * single reading showing systolic, diastolic and pulse values, a pill flag, a level-coloured dot
 * and a time label. Intervals 2 to 4 show a fixed range phrase, and any other interval shows a
 * start-to-end date range. bindMessageContentViewHolder does the drawing with setLevelBackground
 * and resetPlaceholders as helpers, and onItemClick maps the same interval to an activity and its
 * extras.
 */
package app.im.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.measure.bloodpressure.BloodPressureDataActivity;
import com.ellelor.chronos.patient.activity.measure.bloodpressure.BloodPressureMeasureResultActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.BloodPressureMessage;

import app.util.DateUtil;
import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BloodPressureItemProvider extends BaseMessageItemProvider<BloodPressureMessage> {

    /**
     * Turns on the read-state marker and turns off the progress indicator for these rows through
     * the inherited config object.
     */
    public BloodPressureItemProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showProgress = false;
    }

    /**
     * 设置内容显示布局
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the inflated card comes back unattached and parent only
        // supplies layout parameters and the context for the ViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_blood_pressure_card, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }


    /**
     * 绑定数据
     */
    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final BloodPressureMessage content, final UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        holder.getView(2131362381);
        holder.getView(2131362390);
        holder.getView(2131362383);
        holder.getView(2131362387);
        holder.getView(2131362389);
        holder.getView(2131362386);
        TextView tvTypeLevel = holder.getView(R.id.bp_card_type_level);
        TextView tvHighKey = holder.getView(R.id.bp_card_high_key);
        TextView tvBottom = holder.getView(R.id.bp_card_bottom);
        holder.getView(2131362388);
        final View vBg = holder.getView(R.id.bp_card_bg);
        holder.getView(2131362385);
        holder.getView(2131362335);
        holder.getView(2131363040);
        holder.getView(2131363041);
        // These names do not match what they show: tv_hight_value holds systolic, tv_low_key holds
        // diastolic and tv_hight_type holds the pulse value.
        TextView tv_hight_value = holder.getView(R.id.bp_card_sys_value);
        TextView tv_low_key = holder.getView(R.id.bp_card_dia_value);
        ImageView iv_pulse = holder.getView(R.id.bp_card_pulse_icon);
        TextView tv_hight_type = holder.getView(R.id.bp_card_pulse_value);
        final View view_statue = holder.getView(R.id.bp_card_status);
        final TextView tvSpecialSend = holder.getView(R.id.bp_card_special_send_text);
        TextView tv_time = holder.getView(R.id.bp_card_time);
        final TextView tvContent = holder.getView(R.id.bp_card_content);
        final View v = holder.getView(R.id.blank);
        final RelativeLayout rlSendSpecial = holder.getView(R.id.bp_card_send_special);


        // Binding happens only when the wrapped Message exists; when it is null the method returns
        // without touching any view.
        Message msg = message.getMessage();
        if (msg != null) {
            // Outgoing cards get the right white bubble. Interval 1 hides the text line and shows
            // the special-send row, and every other interval does the reverse. Incoming cards only
            // get the left bubble and keep whatever visibility the two rows already had.
            if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
                if (content.getTimeInterval() == 1) {
                    vBg.setBackgroundResource(R.drawable.im_bubble_right_white);
                    tvContent.setVisibility(View.GONE);
                    rlSendSpecial.setVisibility(View.VISIBLE);
                } else {
                    vBg.setBackgroundResource(R.drawable.im_bubble_right_white);
                    tvContent.setVisibility(View.VISIBLE);
                    rlSendSpecial.setVisibility(View.GONE);
                }
            } else {
                vBg.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }

            // start is declared outside the try because the time label further down formats it.
            // The catch below returns, so start is always assigned once control gets past this
            // block.
            Date start;
            try {
                start = new Date(content.getStart());
                Date end = new Date(content.getEnd());
                // Every interval except 1 is drawn as a range card and returns early. So the
                // reading values, pill text, level dot and time label below are only set for
                // single readings.
                if (content.getTimeInterval() != 1) {
                    // Interval 2 is labelled as seven days of data, 3 as the last month and 4 as
                    // the last three months, each with the range status background.
                    if (content.getTimeInterval() == 2) {
                        tvContent.setText("七天血压数据");

                        view_statue.setBackgroundResource(R.mipmap.im_bp_card_state_range);

                        // Empties the three value fields and hides the blank view and pulse icon,
                        // so a range card shows no numbers.
                        tv_hight_value.setText("");
                        tv_low_key.setText("");
                        tv_hight_type.setText("");
                        v.setVisibility(View.GONE);
                        iv_pulse.setVisibility(View.GONE);
                        return;
                    }
                    if (content.getTimeInterval() == 3) {
                        tvContent.setText("近一月血压数据");

                        view_statue.setBackgroundResource(R.mipmap.im_bp_card_state_range);

                        tv_hight_value.setText("");
                        tv_low_key.setText("");
                        tv_hight_type.setText("");
                        v.setVisibility(View.GONE);
                        iv_pulse.setVisibility(View.GONE);
                        return;
                    }
                    if (content.getTimeInterval() == 4) {
                        tvContent.setText("近三月血压数据");

                        view_statue.setBackgroundResource(R.mipmap.im_bp_card_state_range);

                        tv_hight_value.setText("");
                        tv_low_key.setText("");
                        tv_hight_type.setText("");
                        v.setVisibility(View.GONE);
                        iv_pulse.setVisibility(View.GONE);
                        return;
                    }
                    // 其他时间段：显示起止日期，今年的日期省略年份
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    DateFormat yearFormat = DateUtil.yearFormat;
                    tvContent.setText((year == Integer.parseInt(yearFormat.format(start)) ? DateUtil.shortMonthDayFormat.format(start) : DateUtil.shortDateFormat.format(start)) + "至" + (Calendar.getInstance().get(Calendar.YEAR) == Integer.parseInt(yearFormat.format(end)) ? DateUtil.shortMonthDayFormat.format(end) : DateUtil.shortDateFormat.format(end)));

                    view_statue.setBackgroundResource(R.mipmap.im_bp_card_state_range);
                    tv_hight_value.setText("");
                    tv_low_key.setText("");
                    tv_hight_type.setText("");
                    v.setVisibility(View.GONE);
                    iv_pulse.setVisibility(View.GONE);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // Single-reading path: each number is turned into text by concatenating it with an
            // empty string. A pill flag of 0 shows the not-taken string, and any other value shows
            // the taken string.
            try {
                tv_hight_value.setText(content.getData().getCH_sys() + "");
                tv_low_key.setText(content.getData().getCH_dia() + "");
                tv_hight_type.setText(content.getData().getCH_pulse() + "");
                iv_pulse.setVisibility(View.VISIBLE);
                v.setVisibility(View.VISIBLE);
                if (content.getData().getCH_take_pill() == 0) {
                    tvSpecialSend.setText(R.string.im_bp_not_take_pill);

                } else {
                    tvSpecialSend.setText(R.string.im_bp_take_pill);
                }

                setLevelBackground(view_statue, content.getData().getCH_bp_level());
            } catch (Exception e) {
                try {
                    // If getData() is null or a getter throws, the status dot, systolic, diastolic
                    // and pulse views are passed in that order to resetPlaceholders. They land in
                    // its holder, text_high_key, text_bottom and text_type_leve parameters.
                    resetPlaceholders(view_statue, tv_hight_value, tv_low_key, tv_hight_type);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }

            // The label drops the year when start falls in the current year, and drops the clock
            // time when timeFormat renders start as "00:00". Example: a reading at midnight this
            // year shows only the month and day, while a reading with a clock time in an earlier
            // year shows the full date and time.
            try {
                if (Calendar.getInstance().get(Calendar.YEAR) == Integer.parseInt(DateUtil.yearFormat.format(start))) {
                    if (DateUtil.timeFormat.format(start).equals("00:00")) {
                        tv_time.setText(DateUtil.shortMonthDayFormat.format(start));
                    } else {
                        tv_time.setText(DateUtil.shortMonthDayTimeFormat.format(start));
                    }
                } else {
                    if (DateUtil.timeFormat.format(start).equals("00:00")) {
                        tv_time.setText(DateUtil.shortDateFormat.format(start));
                    } else {
                        tv_time.setText(DateUtil.shortDateTimeFormat.format(start));
                    }

                }
            } catch (Exception e) {

                // A failure here only leaves tv_time unchanged; values already bound above stay on
                // the card.
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps level codes 0 to 4 to green, yellow, orange, red and purple, and -1 to blue. Any other
     * code falls back to green, the same as level 0, so level 7 also shows green.
     */
    private void setLevelBackground(View view, int level) {
        switch (level) {
            case 0:
                view.setBackgroundResource(R.drawable.round_value_green);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.round_value_yellow);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.round_value_orange);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.round_value_red);
                break;
            case 4:
                view.setBackgroundResource(R.drawable.round_value_purple);
                break;
            case -1:
                view.setBackgroundResource(R.drawable.round_value_blue);
                break;
            default:
                view.setBackgroundResource(R.drawable.round_value_green);
                break;
        }
    }

    /**
     * 会话列表显示
     */
    @Override
    public Spannable getSummarySpannable(Context context, BloodPressureMessage content) {
        // Every message gets the same summary string in the conversation list, read through the
        // application instance; the content and context arguments are not used.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_blood_pressure));
    }

    /**
     * 条目点击事件
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, BloodPressureMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // Interval 1 opens the measure-result screen with the reading as a Parcelable "model"
        // inside a nested bundle, its client uuid as the id and "3" as the history flag. Intervals
        // 2 to 5 open the data screen on page_table 2 with time_quantum one less than the
        // interval, so 5 gives 4. For any other interval the intent gets no target class.
        try {
            Intent intent = new Intent();
            intent.putExtra("is_im", true);
            if (content.getTimeInterval() == 1) {
                intent.setClass(holder.getContext(), BloodPressureMeasureResultActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("blood_pressure_is_his", "3");
                intent.putExtra("blood_pressure_id", content.getData().getCH_client_uuid());
                bundle.putParcelable("model", (content).getData());
                intent.putExtra("bundle", bundle);

            } else if (content.getTimeInterval() == 2) {
                intent.setClass(holder.getContext(), BloodPressureDataActivity.class);
                intent.putExtra("page_table", 2);
                intent.putExtra("time_quantum", 1);
            } else if (content.getTimeInterval() == 3) {
                intent.setClass(holder.getContext(), BloodPressureDataActivity.class);
                intent.putExtra("page_table", 2);
                intent.putExtra("time_quantum", 2);
            } else if (content.getTimeInterval() == 4) {
                intent.setClass(holder.getContext(), BloodPressureDataActivity.class);
                intent.putExtra("page_table", 2);
                intent.putExtra("time_quantum", 3);
            } else if (content.getTimeInterval() == 5) {
                intent.setClass(holder.getContext(), BloodPressureDataActivity.class);
                intent.putExtra("page_table", 2);
                intent.putExtra("time_quantum", 4);
            }

            holder.getContext().startActivity(intent);

            // The slide-in transition is applied only when the row's context is an Activity, since
            // overridePendingTransition exists only there.
            if (holder.getContext() instanceof Activity) {
                ((Activity) (holder.getContext())).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }

        } catch (Exception e) {
            // Any exception reports the click as not handled by returning false; reaching the end
            // returns true.
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns true only for BloodPressureMessage content, which ties these rows to this provider.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof BloodPressureMessage;
    }

    /**
     * Sets the status view to the round_df background and the three text views to "_". Any
     * exception is swallowed, so callers never see one.
     */
    private void resetPlaceholders(View holder, TextView text_high_key, TextView text_bottom, TextView text_type_leve) {
        try {
            holder.setBackgroundResource(R.drawable.round_df);
            text_high_key.setText("_");
            text_bottom.setText("_");
            text_type_leve.setText("_");
        } catch (Exception ignored) {
        }
    }
}
