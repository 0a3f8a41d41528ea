/*
 * Displays blood-pressure share messages in the chat list and opens the matching measurement
 * screen when one is tapped. The message's time interval drives every path. Interval 1 is a single
 * reading with systolic, diastolic and pulse values, a level-coloured marker, a medication note
 * and a timestamp. Intervals 2, 3 and 4 show fixed captions for preset periods, and any other
 * value shows a start-to-end date caption. bindMessageContentViewHolder fills the layout inflated
 * by onCreateMessageContentViewHolder, using changeView and errorView for the marker, and
 * onItemClick maps the same interval to an activity and the extras below.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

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

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.DateUtil;

/**
 * 血压消息
 *
 */
public class YTBloodPressureProvider extends BaseMessageItemProvider<BloodPressureMessage> {
    /**
     * These are intent extra keys set in onItemClick. PAGE_TABLE is always 2, TIME_QUANTUM runs 1
     * to 4 for intervals 2 to 5, and IS_IM is always true.
     */
    public static final String PAGE_TABLE = "page_table";
    public static final String TIME_QUANTUM = "time_quantum";
    public static final String IS_IM = "is_im";

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof BloodPressureMessage;
    }

    /**
     * 构造函数
     */
    public YTBloodPressureProvider() {
        // Only read state and progress are configured here; the other row options are left as the
        // base class sets them.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    /**
     * Maps the reading's level to a marker background: -1 blue, 0 green, 1 yellow, 2 orange, 3
     * red, 4 purple. Any other value falls back to green, the same as 0.
     */
    private void changeView(View view, int level) {
        switch (level) {
            case -1:
                view.setBackgroundResource(R.drawable.round_value_blue);
                break;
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
            default:
                view.setBackgroundResource(R.drawable.round_value_green);
                break;
        }
    }


    /**
     * Used when the single-reading values can't be read: it shows a neutral marker and an
     * underscore in each of the three value fields. Any exception raised while doing so is
     * swallowed.
     */
    private void errorView(View view, TextView tureview1, TextView tureview2, TextView tureview3) {
        try {
            view.setBackgroundResource(R.drawable.round_df);
            tureview1.setText("_");
            tureview2.setText("_");
            tureview3.setText("_");
        } catch (Exception e) {
        }
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom_bp, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    /**
     * Binding runs in this order: pick the background and visible block from direction and
     * interval, parse the start and end dates, then either set a caption and return or, for
     * interval 1, fill the reading and its timestamp. A date that can't be parsed throws into the
     * outer catch, which only logs, so the row keeps whatever the earlier steps set.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder contentViewHolder, ViewHolder parentViewHolder, BloodPressureMessage data, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView pillView = contentViewHolder.getView(R.id.tv_pill);
        TextView timeView = contentViewHolder.getView(R.id.tv_time);


        TextView tvDate = contentViewHolder.getView(R.id.tv_date);
        TextView mUnit = contentViewHolder.getView(R.id.tv_unit);
        TextView mXYType = contentViewHolder.getView(R.id.tv_xy_type);
        ImageView mIcon = contentViewHolder.getView(R.id.iv_icon);
        TextView mlevel = contentViewHolder.getView(R.id.tv_level);
        TextView mViewContent = contentViewHolder.getView(R.id.tv_xysz);
        TextView mhb = contentViewHolder.getView(R.id.hb_f);
        TextView mdbzf = contentViewHolder.getView(R.id.dbzf);
        TextView mfbyph = contentViewHolder.getView(R.id.fbyph);

        View mView_value = contentViewHolder.getView(R.id.view_value);
        View mView_mb = contentViewHolder.getView(R.id.mb_0);

        RelativeLayout mRelativeLayout = contentViewHolder.getView(R.id.rl_2);
        RelativeLayout textRelativeLayout = contentViewHolder.getView(R.id.rl_1);

        TextView tvgsrs= contentViewHolder.getView(R.id.tv_gsrs);
        TextView tvgyds= contentViewHolder.getView(R.id.tv_gydz);
        ImageView iv_wz=  contentViewHolder.getView(R.id.iv_wz);

        TextView tv_y = contentViewHolder.getView(R.id.tv_y);

        TextView tv_ts = contentViewHolder.getView(R.id.tv_ts);
        TextView tvdatetitle = contentViewHolder.getView(R.id.tv_datetitle);
        View tv_bg = contentViewHolder.getView(R.id.tv_bg);
        View tv_timetasl = contentViewHolder.getView(R.id.timetasl);
        TextView blankView = contentViewHolder.getView(R.id.blank);

        RelativeLayout relativeLayout = contentViewHolder.getView(R.id.rl_4);

        Message realMsg = message.getMessage();
        // With no underlying message nothing is bound, not even the visibility switch below.
        if (realMsg == null) {
            return;
        }
        // Both directions switch between the single-reading block (rl_4) and the caption
        // (tv_xysz). Received messages also get another background.
        if (realMsg.getMessageDirection() == Message.MessageDirection.SEND) {
            if(data.getTimeInterval()==1){//单次数据
                tv_bg.setBackgroundResource(R.drawable.xy_bg);
                mViewContent.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
            }else {//曲线数据
                tv_bg.setBackgroundResource(R.drawable.xy_bg);
                mViewContent.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            }
        } else {
            tv_bg.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            mViewContent.setVisibility(data.getTimeInterval() == 1 ? View.GONE : View.VISIBLE);
            relativeLayout.setVisibility(data.getTimeInterval() == 1 ? View.VISIBLE : View.GONE);
        }

        Date dat1;
        try {
                String start = data.getStart();
                String end = data.getEnd();
                String dataTime = start;
               // Date(String) parses the legacy date syntax and throws IllegalArgumentException
               // for text it can't read. Both start and end must therefore parse even for a single
               // reading, where only start is shown.
               dat1 = new Date(dataTime);

                Date dat2 = new Date(end);

            // Interval 1 falls through to the reading and timestamp code below; every other branch
            // returns after setting its caption.
            if(data.getTimeInterval()==1){//单次数据

            }else if (data.getTimeInterval()==2){

                mViewContent.setText("七天血压数据");
                mView_value.setBackgroundResource(R.drawable.xy_zuixin);
                // The value and pulse fields are cleared, and iv_wz and the blank spacer hidden,
                // so a reused row that last showed a single reading doesn't keep its numbers. The
                // same reset repeats in each caption branch.
                tvgsrs.setText("");
                tvgyds.setText("");
                tv_ts.setText("");
                blankView.setVisibility(View.GONE);
                iv_wz.setVisibility(View.GONE);
                return;
            }else if (data.getTimeInterval()==3){

                mViewContent.setText("近一月血压数据");
                mView_value.setBackgroundResource(R.drawable.xy_zuixin);
                tvgsrs.setText("");
                tvgyds.setText("");
                tv_ts.setText("");
                blankView.setVisibility(View.GONE);
                iv_wz.setVisibility(View.GONE);
                return;
            }else if (data.getTimeInterval()==4){

                mViewContent.setText("近三月血压数据");
                mView_value.setBackgroundResource(R.drawable.xy_zuixin);
                tvgsrs.setText("");
                tvgyds.setText("");
                tv_ts.setText("");
                blankView.setVisibility(View.GONE);
                iv_wz.setVisibility(View.GONE);
                return;
            }else {
                //跨年月的情况
                int calendarNum = Calendar.getInstance().get(Calendar.YEAR);
                int dat1Num = Integer.parseInt(DateUtil.yearFormat.format(dat1));
                String startstime="";
                String endstime="";
                if(calendarNum==dat1Num){
                    startstime=DateUtil.shortMonthDayFormat.format(dat1);
                }else {
                    startstime=DateUtil.shortDateFormat.format(dat1);
                }
                int calendarNum1 = Calendar.getInstance().get(Calendar.YEAR);
                int dat2Num = Integer.parseInt(DateUtil.yearFormat.format(dat2));
                if(calendarNum1==dat2Num){
                    endstime=DateUtil.shortMonthDayFormat.format(dat2);
                }else {
                    endstime=DateUtil.shortDateFormat.format(dat2);
                }
                mViewContent.setText(""+startstime+"至"+endstime);
                mView_value.setBackgroundResource(R.drawable.xy_zuixin);
                tvgsrs.setText("");
                tvgyds.setText("");
                tv_ts.setText("");
                blankView.setVisibility(View.GONE);
                iv_wz.setVisibility(View.GONE);
                return;
            }
            try {
                // A null reading or any other failure in this block drops to errorView's
                // placeholders instead of the values.
                tvgsrs.setText(data.getData().getCH_sys() + "");
                tvgyds.setText(data.getData().getCH_dia() + "");
                tv_ts.setText(data.getData().getCH_pulse() + "");
                iv_wz.setVisibility(View.VISIBLE);
                blankView.setVisibility(View.VISIBLE);

                // A flag of 0 shows the not-taking-drugs text; any other value shows the
                // taking-drugs text.
                if(data.getData().getCH_take_pill()==0){
                   pillView.setText(R.string.uncheck_taking_drugs);
                }else  pillView.setText(R.string.checked_taking_drugs);

                changeView(mView_value, data.getData().getCH_bp_level());

            } catch (Exception e) {
                try {
                    errorView(mView_value, tvgsrs, tvgyds, tv_ts);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }

            try {

                int calendarNum = Calendar.getInstance().get(Calendar.YEAR);
                int dat1Num = Integer.parseInt(DateUtil.yearFormat.format(dat1));

                // The timestamp omits the year when it is the current year and omits the time when
                // that is exactly 00:00, giving four formats. For example, a midnight reading from
                // a past year uses shortDateFormat.
                if(calendarNum==dat1Num){

                    if(DateUtil.timeFormat.format(dat1).equals("00:00")){
                        timeView.setText(DateUtil.shortMonthDayFormat.format(dat1));
                    }else {
                        timeView.setText(DateUtil.shortMonthDayTimeFormat.format(dat1));

                    }
                }else {
                    if(DateUtil.timeFormat.format(dat1).equals("00:00")){
                        timeView.setText(DateUtil.shortDateFormat.format(dat1));
                    }else {
                        timeView.setText(DateUtil.shortDateTimeFormat.format(dat1));

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * 获取会话列表摘要信息
     *
     * @param bloodPressureMessage 消息实体
     * @return 摘要信息
     */
    @Override
    public Spannable getSummarySpannable(Context context, BloodPressureMessage bloodPressureMessage) {
        // The passed context is not used; the text comes from the application instance's
        // resources, so it is the same for every blood-pressure message.
        return new SpannableString(MyApplication.getInstance().getString(R.string.blood_pressure));
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, BloodPressureMessage eurekaMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns true once the activity has been started, telling the list the tap was handled.
        // Any exception while building the intent or starting the activity is logged and reported
        // as false.
        try {
            Intent intent = new Intent();
            intent.putExtra(IS_IM, true);
            // A single reading opens the result screen with the reading itself as a parcelable in
            // a nested bundle, plus its client UUID. Intervals 2 to 5 open the data screen with
            // the period shifted down by one, so interval 3 becomes TIME_QUANTUM 2.
            if (eurekaMessage.getTimeInterval() == 1) {
                intent.setClass(viewHolder.getContext(), BloodPressureMeasureResultActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("blood_pressure_is_his", "3");
                intent.putExtra("blood_pressure_id", eurekaMessage.getData().getCH_client_uuid());
                bundle.putParcelable("model", eurekaMessage.getData());
                intent.putExtra("bundle", bundle);
            } else if (eurekaMessage.getTimeInterval() == 2) {
                intent.setClass(viewHolder.getContext(), BloodPressureDataActivity.class);
                intent.putExtra(PAGE_TABLE, 2);
                intent.putExtra(TIME_QUANTUM, 1);
            } else if (eurekaMessage.getTimeInterval() == 3) {
                intent.setClass(viewHolder.getContext(), BloodPressureDataActivity.class);
                intent.putExtra(PAGE_TABLE, 2);
                intent.putExtra(TIME_QUANTUM, 2);
            } else if (eurekaMessage.getTimeInterval() == 4) {
                intent.setClass(viewHolder.getContext(), BloodPressureDataActivity.class);
                intent.putExtra(PAGE_TABLE, 2);
                intent.putExtra(TIME_QUANTUM, 3);
            } else if (eurekaMessage.getTimeInterval() == 5) {
                intent.setClass(viewHolder.getContext(), BloodPressureDataActivity.class);
                intent.putExtra(PAGE_TABLE, 2);
                intent.putExtra(TIME_QUANTUM, 4);
            }
            viewHolder.getContext().startActivity(intent);
            // The transition override applies only when the holder's context is an Activity;
            // otherwise the screen starts without it.
            if (viewHolder.getContext() instanceof Activity) {
                ((Activity) viewHolder.getContext()).overridePendingTransition(R.anim.scale_in, R.anim.slide_out_bottom);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
