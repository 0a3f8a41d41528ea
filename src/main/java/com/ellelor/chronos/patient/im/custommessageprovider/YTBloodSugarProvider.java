/*
 * Shows blood-sugar chat messages in a conversation list and sends taps to the matching screen.
 * The message's text picks one of three kinds: "MESSAGE_TYPE_GLUCOSE" for a date range,
 * "MESSAGE_TYPE_GLUCOSE_ONCE" for a single reading, and any other value for a month of data.
 * bindMessageContentViewHolder sets the bubble by direction, puts a "20" in front of the start and
 * end strings where needed, and fills the layout for the chosen kind. changeView and errorView
 * color the reading's circle. onItemClick reads the same text to open either the history list or
 * the single-result screen.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.bloodglucose.history.BGHistoryActivity;
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.BloodSugarMessage;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.account2.UserSession;

import util.TimeUtil;

/**
 * The kit uses this provider for BloodSugarMessage rows. Because showBubble returns false, the
 * layout's own bubble view is the only background, and bind sets it for each message.
 */
public class YTBloodSugarProvider extends BaseMessageItemProvider<BloodSugarMessage> {
    /**
     * Shared by every bind. It prints a reading with one decimal, so 5.67 shows as "5.7" and 7
     * shows as "7.0".
     */
    private final DecimalFormat df = new DecimalFormat("0.0");

    /**
     * Rows show the read state and no sending-progress indicator.
     */
    public YTBloodSugarProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof BloodSugarMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with attachToRoot false, because the list adapter adds it to the
        // parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_blood_sugar_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public boolean showBubble() {
        return false;
    }

    /**
     * Views are looked up by ID and then filled by direction and by kind. The time and tag views
     * are set only for the kind that uses them, so each kind resets the shared number, unit and
     * time views that another kind may have changed on a reused holder.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, BloodSugarMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView top_title_text = (TextView) holder.getView(R.id.chain);
        holder.getView(R.id.cgmYesterdayChartView);
        holder.getView(R.id.cgm_unbind_cancel);
        TextView expertise_title_tv = (TextView) holder.getView(R.id.cgmStatsView);
        TextView glucose_condition_tv = (TextView) holder.getView(R.id.tv_im_glucose_condition);
        TextView danger_condition_tv = (TextView) holder.getView(R.id.cgm_unbind_delete);
        View bubble =  holder.getView(R.id.center_vertical);
        holder.getView(R.id.im_glucose_divider);
        TextView sub_title_tv = (TextView)holder.getView(R.id.cgmChartView);

        TextView sub_desc_tv = (TextView)holder.getView(R.id.cgmYesterdayChartView1);
        RelativeLayout rl_once = (RelativeLayout) holder.getView(R.id.hint_extra_action);
        RelativeLayout rl_once_glucose = (RelativeLayout) holder.getView(R.id.hint_extra_action_container);

        View once_glucose_num = holder.getView(R.id.fl_im_once_glucose_num);
        TextView tv_once_glucose_num = (TextView) holder.getView(R.id.tv_im_once_glucose_num);
        TextView tv_once_glucose_unit = (TextView) holder.getView(R.id.tv_im_once_glucose_unit);

        TextView day_or_time = (TextView) holder.getView(R.id.bgListHistory);
        TextView day_or_time2 = (TextView) holder.getView(R.id.tv_im_glucose_time);
        RelativeLayout rl_diets = (RelativeLayout) holder.getView(R.id.rl_im_glucose_diets);
        RelativeLayout rl_drugs = (RelativeLayout) holder.getView(R.id.rl_im_glucose_drugs);
        RelativeLayout rl_exercises = (RelativeLayout) holder.getView(R.id.img_team_head_portrait_master);
        RelativeLayout rl_poor_health = (RelativeLayout) holder.getView(R.id.rl_im_glucose_poor_health);
        RelativeLayout rlOnceView = (RelativeLayout)holder.getView(R.id.bgToSport);
        LinearLayout llOnceNone = (LinearLayout) holder.getView(R.id.bgListHistoryRv);
        TextView time_start = (TextView) holder.getView(R.id.tv_im_glucose_time_start);
        TextView time_end = (TextView) holder.getView(R.id.tv_im_glucose_time_end);
        TextView tv_checkTime = (TextView) holder.getView(R.id.bgListHistory);
        TextView time_separator = (TextView) holder.getView(R.id.tv_im_glucose_time_separator);
        Message message1 = message.getMessage();
        // If the UiMessage carries no Message, nothing in the row is bound.
        if(message1!=null){
            // Sent messages get the gray background. The single-reading kind shows its panel and
            // hides the other one, and every other kind does the reverse. Received messages only
            // get the left-bubble background.
            if(message1.getMessageDirection() == Message.MessageDirection.SEND){
                if(content.getText().equals("MESSAGE_TYPE_GLUCOSE_ONCE")){
                    bubble.setBackgroundResource(R.drawable.gray_circle);
                    rlOnceView.setVisibility(View.VISIBLE);
                    llOnceNone.setVisibility(View.GONE);
                }else{
                    bubble.setBackgroundResource(R.drawable.gray_circle);
                    rlOnceView.setVisibility(View.GONE);
                    llOnceNone.setVisibility(View.VISIBLE);

                }
            }else{
                bubble.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);

            }
            // Any failure below is printed and ends the binding at that point: a null start, end
            // or text, a date string that Date.parse rejects, or a null category. The views that
            // were not reached keep their earlier state.
            try {
                String beginTime = content.getStart();
                // Only the first two characters are checked, so a start of "24/3/5" becomes
                // "2024/3/5". A start that already begins with "20" is left as it is.
                if (!beginTime.startsWith("20")) {
                    //年份只有两位时补全为四位
                    beginTime = "20"+beginTime;
                }
                String endTime = content.getEnd();
                if (!endTime.startsWith("20")) {
                    endTime = "20"+endTime;
                }
                // The end time and the separator are shown again here because the month kind hides
                // them on a holder that may be reused.
                if(content.getText().equals("MESSAGE_TYPE_GLUCOSE")){//范围
                    tv_once_glucose_num.setText("");
                    tv_once_glucose_unit.setText("");
                    time_end.setVisibility(View.VISIBLE);
                    time_separator.setVisibility(View.VISIBLE);
                    // The deprecated Date(String) constructor parses through Date.parse and throws
                    // IllegalArgumentException on text it cannot read. The outer catch handles
                    // that.
                    Date start = new Date(beginTime);
                    Date end = new Date(endTime);
                    Calendar calendar = Calendar.getInstance();
                    // Only the start's year is compared with the current year, and the result
                    // picks one format for both ends. For example, a range from late 2023 to early
                    // 2024, viewed in 2024, uses the other-year format for both dates.
                    int beginYear = Integer.parseInt(TimeUtil.yearFormat.format(start));
                    int nowYear = calendar.get(Calendar.YEAR);
                    if(nowYear == beginYear){//同一年 不显示年份
                        time_start.setText(TimeUtil.sameYearDateFormat.format(start));
                        time_end.setText(TimeUtil.sameYearDateFormat.format(end));
                    }else{
                        time_start.setText(TimeUtil.otherYearDateFormat.format(start));
                        time_end.setText(TimeUtil.otherYearDateFormat.format(end));
                    }
                    once_glucose_num.setBackgroundResource(R.drawable.bg_im_once_glucose_num);
                }else if(content.getText().equals("MESSAGE_TYPE_GLUCOSE_ONCE")){//单次
                    // This inner try keeps a bad level or bad data from stopping the rest of the
                    // row. If either fails to parse, errorView shows the "_ _" placeholder, and
                    // the time and tags below are still bound.
                    try{
                        tv_once_glucose_unit.setText("mmol/L");
                        changeView(once_glucose_num, tv_once_glucose_num, Integer.parseInt(content.getLevel()),Double.parseDouble(content.getData()));

                    }catch (Exception e){
                        e.printStackTrace();
                        errorView(once_glucose_num, tv_once_glucose_num);
                    }
                    Date start = new Date(beginTime);
                    Calendar calendar = Calendar.getInstance();
                    int beginYear = Integer.parseInt(TimeUtil.yearFormat.format(start));
                    int nowYear = calendar.get(Calendar.YEAR);

                    if(nowYear == beginYear){//同一年 不显示年份
                        // When timeFormat renders the start as "00:00", only the date is shown.
                        // This means a reading taken at exact midnight also loses its time.
                        if(TimeUtil.timeFormat.format(start).equals("00:00")){
                            day_or_time2.setText(TimeUtil.sameYearDateFormat.format(start));
                        }else{
                            day_or_time2.setText(TimeUtil.sameYearTimeFormat.format(start));
                        }
                    }else{
                        if(TimeUtil.timeFormat.format(start).equals("00:00")){
                            day_or_time2.setText(TimeUtil.otherYearDateFormat.format(start));
                        }else {
                            day_or_time2.setText(TimeUtil.otherYearTimeFormat.format(start));
                        }
                    }
                    // Each of the four flags sets its tag row to shown or hidden on every bind, so
                    // a reused holder never keeps another message's tags.
                    if(content.isHas_diets()){
                        rl_diets.setVisibility(View.VISIBLE);
                    }else {
                        rl_diets.setVisibility(View.GONE);
                    }
                    if(content.isHas_drugs()){
                        rl_drugs.setVisibility(View.VISIBLE);
                    }else {
                        rl_drugs.setVisibility(View.GONE);
                    }
                    if(content.isHas_exercises()){
                        rl_exercises.setVisibility(View.VISIBLE);
                    }else {
                        rl_exercises.setVisibility(View.GONE);
                    }
                    if(content.isIs_poor_health()){
                        rl_poor_health.setVisibility(View.VISIBLE);
                    }else {
                        rl_poor_health.setVisibility(View.GONE);
                    }
                    // An empty category hides the label. A known key sets one of eight strings,
                    // and an unknown key leaves the label visible with whatever text it already
                    // had.
                    if(content.getCategory().equals("")){
                        tv_checkTime.setVisibility(View.GONE);
                    }else{
                        tv_checkTime.setVisibility(View.VISIBLE);
                        switch (content.getCategory()){
                            case "before_breakfast":
                                tv_checkTime.setText(R.string.before_breakfast);
                                break;
                            case "after_breakfast":
                                tv_checkTime.setText(R.string.after_breakfast);
                                break;
                            case "before_lunch":
                                tv_checkTime.setText(R.string.before_lunch);
                                break;
                            case "after_lunch":
                                tv_checkTime.setText(R.string.after_lunch);
                                break;
                            case "before_dinner":
                                tv_checkTime.setText(R.string.before_dinner);
                                break;
                            case "after_dinner":
                                tv_checkTime.setText(R.string.after_dinner);
                                break;
                            case "at_midnight":
                                tv_checkTime.setText(R.string.at_midnight);
                                break;
                            case "at_dawn":
                                tv_checkTime.setText(R.string.at_dawn);
                                break;
                            default:
                                break;
                        }
                    }
                }else {//一个月
                    // This covers any text that is neither of the two kinds above. The end time
                    // and separator are hidden and a fixed label replaces the start.
                    tv_once_glucose_num.setText("");
                    tv_once_glucose_unit.setText("");
                    once_glucose_num.setBackgroundResource(R.drawable.bg_im_once_glucose_num);
                    time_start.setText("一个月血糖数据");
                    time_end.setVisibility(View.GONE);
                    time_separator.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * This shows the same placeholder and default circle as a zero reading. Any exception while
     * setting them is ignored.
     */
    private void errorView(View circle, TextView txt) {
        try {
            circle.setBackgroundResource(R.drawable.round_df);
            txt.setText("_ _");
        } catch (Exception e) {
        }
    }


    /**
     * 按血糖等级设置数值文字和圆形背景
     */
    private void changeView(View circle, TextView txt, int level, double value) {
        // A zero value shows the placeholder whatever the level is. Otherwise, level 2 is green,
        // level 3 is yellow, and level 1 or any other value uses the default shape. For example,
        // level 3 with 8.26 shows "8.3" on yellow.
        if (value == 0) {
            circle.setBackgroundResource(R.drawable.round_df);
            txt.setText("_ _");
        } else {
            txt.setText(df.format(value));
            switch (level) {
                case 1:
                    circle.setBackgroundResource(R.drawable.rc_shape_rounded_gloucose_num);
                    break;
                case 2:
                    circle.setBackgroundResource(R.drawable.round_green);
                    break;
                case 3:
                    circle.setBackgroundResource(R.drawable.round_yellow);
                    break;
                default:
                    circle.setBackgroundResource(R.drawable.rc_shape_rounded_gloucose_num);
                    break;
            }
        }
    }

    /**
     * 会话界面与通知栏显示
     */
    @Override
    public Spannable getSummarySpannable(Context context, BloodSugarMessage messageContent) {
        // Every blood-sugar message gets the same fixed summary, whatever its content.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_blood_sugar));
    }


    /**
     * 点击事件
     */
    @Override
    protected boolean onItemClick(ViewHolder view, BloodSugarMessage bloodSugarMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The message text picks the target screen. Any exception, such as a failed cast or a date
        // that cannot be parsed, is printed and returns false.
        try {
            if("MESSAGE_TYPE_GLUCOSE".equals(bloodSugarMessage.getText())){//跳转血糖数据详情
                Intent intent = new Intent(view.getContext(), BGHistoryActivity.class);
                intent.putExtra("data",bloodSugarMessage);
                view.getContext().startActivity(intent);
            }else if("MESSAGE_TYPE_GLUCOSE_ONCE".equals(bloodSugarMessage.getText())){//单次血糖结果页面
                // The result screen gets a model built from the message's measure UUID, its start
                // time and the session's target range. getStart() is parsed as given, without the
                // "20" prefix that binding adds.
                MeasureGlucoseModel mMeasureGlucoseModel = new MeasureGlucoseModel();
                mMeasureGlucoseModel.setId(bloodSugarMessage.getMeasure_uuid());
                mMeasureGlucoseModel.setMeasured_at(new Date(bloodSugarMessage.getStart()));
                mMeasureGlucoseModel.setTarget(UserSession.INSTANCE.getTargetGlucoseRange());
                // The cast requires an Activity context. Any other context throws
                // ClassCastException, and the catch below handles it.
                BGResultActivity.Companion.start((Activity) view.getContext(),mMeasureGlucoseModel,false);
            }else{//血糖一个月数据
                Intent intent = new Intent(view.getContext(), BGHistoryActivity.class);
                intent.putExtra("data",bloodSugarMessage);
                view.getContext().startActivity(intent);
            }
            // The slide transition is applied only when the context is an Activity, because
            // overridePendingTransition exists only on Activity.
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
            // Returning true tells the kit the tap was handled.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
