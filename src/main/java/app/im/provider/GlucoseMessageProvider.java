/*
 * Renders blood glucose chat messages as cards and sends taps to glucose screens. The message text
 * selects one of three layouts: a date-range card for "MESSAGE_TYPE_GLUCOSE", a single-reading
 * card for "MESSAGE_TYPE_GLUCOSE_ONCE", and a fixed-label card for any other text. The
 * single-reading path fills a coloured value bubble through setGlucoseBubble and falls back to
 * resetGlucoseBubble when the level or value cannot be parsed. Both bind and click prepend "20" to
 * start strings that lack it before parsing them with the Date(String) constructor, so the two
 * paths must keep that rule in step.
 */
package app.im.provider;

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

import com.ellelor.chronos.patient.activity.measure.NewBgHistoryActivity;
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.BloodSugarMessage;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;

import app.account2.UserSession;
import app.util.DateUtil;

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

public class GlucoseMessageProvider extends BaseMessageItemProvider<BloodSugarMessage> {
    /**
     * Formats a reading with exactly one decimal place, e.g. 6.48 becomes "6.5" and 7 becomes
     * "7.0"; one instance is reused for every bind.
     */
    private final DecimalFormat glucoseFormat = new DecimalFormat("0.0");

    /**
     * Turns on the read-state flag and turns off the progress flag in the inherited item config.
     */
    public GlucoseMessageProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showProgress = false;
    }

    /**
     * A value of exactly 0 counts as no reading and shows the "_ _" placeholder on the neutral
     * background, whatever the level. Otherwise the text is the one-decimal value, and level 2
     * picks the green drawable, level 3 the yellow one, and any other level, including negatives,
     * the default numeric drawable. Example: level 3 with 6.48 shows "6.5" on yellow.
     */
    private void setGlucoseBubble(View bubble,TextView glucoseText, int level, double value) {
        if(value == 0){
            bubble.setBackgroundResource(R.drawable.round_df);
            glucoseText.setText("_ _");
        }else{
            glucoseText.setText(glucoseFormat.format(value));
            switch (level) {
                case 2:
                    bubble.setBackgroundResource(R.drawable.round_green);
                    break;
                case 3:
                    bubble.setBackgroundResource(R.drawable.round_yellow);
                    break;
                default:
                    bubble.setBackgroundResource(R.drawable.rc_shape_rounded_gloucose_num);
                    break;
            }
        }
        return;
    }

    /**
     * Puts the bubble in the same placeholder state as a zero reading; any exception from the
     * views is swallowed, so the caller's error path cannot throw again.
     */
    private void resetGlucoseBubble(View bubble,TextView glucoseText){
        try {
            bubble.setBackgroundResource(R.drawable.round_df);
            glucoseText.setText("_ _");
        }catch (Exception e){

        }

        return;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder1, BloodSugarMessage bloodSugrMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Every view is looked up on each bind because the holder may be recycled from a card of
        // another glucose type, and each branch below rewrites only the views it uses. periodLabel
        // and categoryText resolve the same glucose_card_category view.
        TextView chatting_user_glucos_title = (TextView) holder.getView(R.id.chatting_user_glucos_title);
        holder.getView(R.id.chatting_user_glucos_icon);
        holder.getView(R.id.chatting_user_glucos_status);
        TextView chatting_user_glucos_receipt = (TextView)holder.getView(R.id.chatting_user_glucos_receipt);
        TextView chatting_user_glucos_daterange = (TextView)holder.getView(R.id.chatting_user_glucos_daterange);
        TextView chatting_user_glucos_duration = (TextView)holder.getView(R.id.chatting_user_glucos_duration);
        View chatting_user_glucos_body = holder.getView(R.id.chatting_user_glucos_body);
        View chatting_user_glucos_ico = holder.getView(R.id._chatting_user_glucos_ico);
        TextView chatting_user_glucos_receipt_single = holder.getView(R.id.chatting_user_glucos_receipt_single);
        TextView glucoseInfoText = (TextView) holder.getView(R.id.glucose_card_info);
        RelativeLayout chatting_user_glucos_body_one = (RelativeLayout) holder.getView(R.id.chatting_user_glucos_body_one);
        RelativeLayout chatting_user_glucos_body_two = (RelativeLayout) holder.getView(R.id.chatting_user_glucos_body_two);
        View chatting_user_glucose_bubble_sub = holder.getView(R.id._chatting_user_glucose_bubble_sub);
        TextView chatting_user_glucose_btg = (TextView) holder.getView(R.id.chatting_user_glucose_btg);
        TextView chatting_user_glucose_bubble_receipt_times = (TextView) holder.getView(R.id.chatting_user_glucose_bubble_receipt_times);
        TextView periodLabel = (TextView) holder.getView(R.id.glucose_card_category);
        TextView measureTimeText = (TextView) holder.getView(R.id.glucose_card_measure_time);
        RelativeLayout chatting_user_glucose_bubble_diets = (RelativeLayout) holder.getView(R.id.chatting_user_glucose_bubble_diets);
        RelativeLayout chatting_user_glucose_bubble_medication = (RelativeLayout) holder.getView(R.id.chatting_user_glucose_bubble_medication);
        RelativeLayout chatting_user_glucose_bubble_exercise = (RelativeLayout) holder.getView(R.id.chatting_user_glucose_bubble_exercise);
        RelativeLayout chatting_user_glucose_bubble_poor_health = (RelativeLayout) holder.getView(R.id.chatting_user_glucose_bubble_poor_health);
        RelativeLayout chatting_user_glucose_bubble_no_additional = (RelativeLayout) holder.getView(R.id.chatting_user_glucose_bubble_no_additional);
        LinearLayout chatting_user_glucose_bubble_additional = (LinearLayout) holder.getView(R.id.chatting_user_glucose_bubble_additional);
        TextView chatting_user_glucos_daterange_end = (TextView)holder.getView(R.id.chatting_user_glucos_daterange_end);
        TextView chatting_user_glucose_bubble_reception_interval_spotcheck = (TextView)holder.getView(R.id.chatting_user_glucose_bubble_reception_interval_spotcheck);
        TextView categoryText = (TextView) holder.getView(R.id.glucose_card_category);
        TextView chatting_user_glucose_bubble_reception_interval_spotcheck_status = (TextView)holder.getView(R.id.chatting_user_glucose_bubble_reception_interval_spotcheck_status);

        Message message = uiMessage.getMessage();
        // Nothing is bound when the message is null, leaving whatever a recycled holder showed
        // before.
        if (null != message) {
            //判断消息发送方向，同时做气泡背景
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                // getText() must not be null here because this check sits outside the try below.
                // Sent "once" messages show the no-additional panel; other sent types show the
                // additional panel instead. Received messages choose the panels the same way.
                if(bloodSugrMessage.getText().equals("MESSAGE_TYPE_GLUCOSE_ONCE")){
                    chatting_user_glucos_body.setBackgroundResource(R.drawable.im_bubble_right_white);
                    chatting_user_glucose_bubble_no_additional.setVisibility(View.VISIBLE);
                    chatting_user_glucose_bubble_additional.setVisibility(View.GONE);
                }else{
                    chatting_user_glucos_body.setBackgroundResource(R.drawable.im_bubble_right_white);
                    chatting_user_glucose_bubble_no_additional.setVisibility(View.GONE);
                    chatting_user_glucose_bubble_additional.setVisibility(View.VISIBLE);
                }
            } else {
                chatting_user_glucos_body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
                // The constant-first equals makes a null text count as not-once here, so it shows
                // the additional panel instead of throwing.
                boolean isOnce = "MESSAGE_TYPE_GLUCOSE_ONCE".equals(bloodSugrMessage.getText());
                chatting_user_glucose_bubble_no_additional.setVisibility(isOnce ? View.VISIBLE : View.GONE);
                chatting_user_glucose_bubble_additional.setVisibility(isOnce ? View.GONE : View.VISIBLE);
            }
            // One try covers all remaining binding: a parse failure or null field stops binding at
            // that point and prints the stack trace, and views not yet reached keep their previous
            // state.
            try {
                // Dates may arrive without the century prefix
                String bgDateStartStr = bloodSugrMessage.getStart();
                // Only strings whose first two characters are not "20" are changed, so a value
                // that already starts with "20" passes through untouched; a null start or end
                // throws here and ends binding.
                if(!bgDateStartStr.startsWith("20")){
                    bgDateStartStr = "20" + bgDateStartStr;
                }
                String bgDateEndStr = bloodSugrMessage.getEnd();
                if(!bgDateEndStr.startsWith("20")){
                    bgDateEndStr = "20" + bgDateEndStr;
                }

                // Date-range card: clears the value bubble texts, shows both interval views and
                // fills them with the start and end dates.
                if(bloodSugrMessage.getText().equals("MESSAGE_TYPE_GLUCOSE")){
                    chatting_user_glucose_btg.setText("");
                    chatting_user_glucose_bubble_receipt_times.setText("");
                    chatting_user_glucose_bubble_reception_interval_spotcheck.setVisibility(View.VISIBLE);
                    chatting_user_glucose_bubble_reception_interval_spotcheck_status.setVisibility(View.VISIBLE);
                    // Date(String) throws IllegalArgumentException on text it cannot parse, and
                    // the outer catch absorbs it.
                    Date bgDateStart = new Date(bgDateStartStr);
                    Date bgDateEnd = new Date(bgDateEndStr);
                    Calendar cal = Calendar.getInstance();
                    int yearThis = cal.get(Calendar.YEAR);
                    int yearDate = Integer.parseInt(DateUtil.yearFormat.format(bgDateStart));
                    // Only the start date's year is compared with the current calendar year, and
                    // the chosen format applies to both dates. If the start is in the current
                    // year, both show month and day only, even when the end falls in a later year;
                    // otherwise both use the short full date. The start goes into the
                    // daterange_end view and the end into the spotcheck view.
                    if(yearThis == yearDate){
                        chatting_user_glucos_daterange_end.setText(DateUtil.shortMonthDayFormat.format(bgDateStart));
                        chatting_user_glucose_bubble_reception_interval_spotcheck.setText(DateUtil.shortMonthDayFormat.format(bgDateEnd));
                    }else{
                        chatting_user_glucos_daterange_end.setText(DateUtil.shortDateFormat.format(bgDateStart));
                        chatting_user_glucose_bubble_reception_interval_spotcheck.setText(DateUtil.shortDateFormat.format(bgDateEnd));
                    }
                    chatting_user_glucose_bubble_sub.setBackgroundResource(R.mipmap.icon_glouse_common_pic2);

                }else if(bloodSugrMessage.getText().equals("MESSAGE_TYPE_GLUCOSE_ONCE")){
                    // Single-reading card: the unit label is fixed to mmol/L, and the level and
                    // value strings are parsed as int and double. Any failure there, such as a
                    // null or non-numeric string, resets the bubble to the placeholder but lets
                    // the rest of this card bind.
                    try{
                        chatting_user_glucose_bubble_receipt_times.setText("mmol/L");
                        int level = Integer.parseInt(bloodSugrMessage.getLevel());
                        double glucos_user_glucos_receipt = Double.parseDouble(bloodSugrMessage.getData());
                        setGlucoseBubble(chatting_user_glucose_bubble_sub, chatting_user_glucose_btg, level,glucos_user_glucos_receipt);
                    }catch(Exception e){
                        e.printStackTrace();
                        resetGlucoseBubble(chatting_user_glucose_bubble_sub, chatting_user_glucose_btg);
                    }
                    // Only the start string serves as the measurement time; the end string
                    // normalised above is not read in this branch.
                    Date cgmDateStart = new Date(bgDateStartStr);
                    Calendar cal = Calendar.getInstance();
                    int yearThis = cal.get(Calendar.YEAR);
                    int yearDate = Integer.parseInt(DateUtil.yearFormat.format(cgmDateStart));
                    // A time part of exactly "00:00" is taken as a date-only reading and shown
                    // without the time. Combined with the year check this gives four formats: a
                    // current-year reading at 08:30 uses the short month-day-time format, while a
                    // midnight reading from an earlier year uses the short date alone.
                    if(yearThis == yearDate){
                        if(DateUtil.timeFormat.format(cgmDateStart).equals("00:00")){
                            measureTimeText.setText(DateUtil.shortMonthDayFormat.format(cgmDateStart));
                        }else{
                            measureTimeText.setText(DateUtil.shortMonthDayTimeFormat.format(cgmDateStart));
                        }
                    }else{
                        if(DateUtil.timeFormat.format(cgmDateStart).equals("00:00")){
                            measureTimeText.setText(DateUtil.shortDateFormat.format(cgmDateStart));
                        }else{
                            measureTimeText.setText(DateUtil.shortDateTimeFormat.format(cgmDateStart));
                        }
                    }
                    // Each of the four flags shows or hides its own indicator row, so any
                    // combination, including none, can appear.
                    if(bloodSugrMessage.isHas_diets()){
                        chatting_user_glucose_bubble_diets.setVisibility(View.VISIBLE);
                    }else{
                        chatting_user_glucose_bubble_diets.setVisibility(View.GONE);
                    }
                    if(bloodSugrMessage.isHas_drugs()){
                        chatting_user_glucose_bubble_medication.setVisibility(View.VISIBLE);
                    }else{
                        chatting_user_glucose_bubble_medication.setVisibility(View.GONE);
                    }
                    if(bloodSugrMessage.isHas_exercises()){
                        chatting_user_glucose_bubble_exercise.setVisibility(View.VISIBLE);
                    }else{
                        chatting_user_glucose_bubble_exercise.setVisibility(View.GONE);
                    }
                    if(bloodSugrMessage.isIs_poor_health()){
                        chatting_user_glucose_bubble_poor_health.setVisibility(View.VISIBLE);
                    }else{
                        chatting_user_glucose_bubble_poor_health.setVisibility(View.GONE);
                    }
                    // A null category throws here and is caught by the outer catch, leaving the
                    // label as it was; an empty string hides the label.
                    if(bloodSugrMessage.getCategory().equals("")){
                        categoryText.setVisibility(View.GONE);
                    }else{
                        categoryText.setVisibility(View.VISIBLE);
                        // Known category keys map to their label strings; an unrecognised key
                        // falls to the default case, which leaves the label visible with whatever
                        // text it already held.
                        switch (bloodSugrMessage.getCategory()){
                            case "before_breakfast":
                                categoryText.setText(R.string.im_glucose_before_breakfast);
                                break;
                            case "after_breakfast":
                                categoryText.setText(R.string.im_glucose_after_breakfast);
                                break;
                            case "before_lunch":
                                categoryText.setText(R.string.ante_prandium);
                                break;
                            case "after_lunch":
                                categoryText.setText(R.string.im_glucose_after_lunch);
                                break;
                            case "before_dinner":
                                categoryText.setText(R.string.before_dinner);
                                break;
                            case "after_dinner":
                                categoryText.setText(R.string.im_glucose_after_dinner);
                                break;
                            case "at_midnight":
                                categoryText.setText(R.string.at_bedtime);
                                break;
                            case "at_dawn":
                                categoryText.setText(R.string.im_glucose_at_dawn);
                                break;
                            default:
                                break;
                        }
                    }
                }
                else{
                    // Any other non-null text: blanks the bubble texts, uses the common icon
                    // background, shows a fixed text label in the start-date view and hides both
                    // interval views.
                    chatting_user_glucose_btg.setText("");
                    chatting_user_glucose_bubble_receipt_times.setText("");
                    chatting_user_glucose_bubble_sub.setBackgroundResource(R.mipmap.icon_glouse_common_pic2);
                    chatting_user_glucos_daterange_end.setText("一个月血糖数据");
                    chatting_user_glucose_bubble_reception_interval_spotcheck.setVisibility(View.GONE);
                    chatting_user_glucose_bubble_reception_interval_spotcheck_status.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, BloodSugarMessage bloodSugrMessage) {
        // The same resource string serves every glucose message, read through the application
        // instance rather than the passed context.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_glucose));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, BloodSugarMessage bloodSugrMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            // The range type and any other text, including null, open the history screen at page
            // 0; only the single-reading type opens the result screen.
            if("MESSAGE_TYPE_GLUCOSE".equals(bloodSugrMessage.getText())){
                Intent toBGCgmHistory = new Intent(holder.getContext(), NewBgHistoryActivity.class);
                toBGCgmHistory.putExtra("pageNum", 0);
                holder.getContext().startActivity(toBGCgmHistory);
            }else if("MESSAGE_TYPE_GLUCOSE_ONCE".equals(bloodSugrMessage.getText())){
                // Builds a minimal measurement from the message: the measure uuid as id, the
                // normalised start as measurement time, and the current user's target range from
                // the session.
                MeasureGlucoseModel MeasureObject = new MeasureGlucoseModel();
                MeasureObject.setId(bloodSugrMessage.getMeasure_uuid());
                // As in the bind path, the start string gets the "20" prefix when it lacks it.
                String startStr = bloodSugrMessage.getStart();
                if(!startStr.startsWith("20")){
                    startStr = "20" + startStr;
                }
                MeasureObject.setMeasured_at(new Date(startStr));
                MeasureObject.setTarget(UserSession.INSTANCE.getTargetGlucoseRange());
                // The context is cast to Activity without a check; a non-Activity context throws
                // ClassCastException, which the catch turns into a false return.
                BGResultActivity.Companion.start((Activity) holder.getContext(), MeasureObject, false);
            }else{
                Intent toBGCgmHistory = new Intent(holder.getContext(), NewBgHistoryActivity.class);
                toBGCgmHistory.putExtra("pageNum", 0);
                holder.getContext().startActivity(toBGCgmHistory);
            }

            // The slide-in transition is applied only when the context is an Activity.
            if (holder.getContext() instanceof Activity) {

                ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
            // True marks the tap as handled; any exception while building or starting a screen is
            // printed and reported as unhandled with false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof BloodSugarMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the glucose card layout with attachToRoot false, so the adapter attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_item_glucose_card, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    /**
     * Returning false opts this item out of the base provider's bubble; the card's background
     * comes from the drawables chosen by direction in bind instead.
     */
    @Override
    public boolean showBubble() {
        return false;
    }
}
