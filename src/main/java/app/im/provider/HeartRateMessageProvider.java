/*
 * Shows a resting heart rate message with its value, a description line and the record time. On
 * tap it checks that the record still exists before opening the heart rate list. Binding parses
 * the message's date string and uses a shorter format when the record is from the current year.
 * Tapping starts a fetch by the message's record id: only a successful result opens the list, and
 * a 404 from the server shows a toast saying the data was deleted.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.HeartRateDataMessage;
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateModel;
import com.ellelor.chronos.patient.scale.ui.data.HeartRateListActivity;

import app.healthdata.ScaleRepository;
import app.util.DateUtil;
import app.util.ToastUtils2;
import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import api.ApiObserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HeartRateMessageProvider extends BaseMessageItemProvider<HeartRateDataMessage> {

    public HeartRateMessageProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        // Read state shown and sending progress hidden for every heart rate item.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.heartrate_msg_content, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, final ViewHolder parentHolder, HeartRateDataMessage data, final UiMessage message, final int position, final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        TextView value = holder.getView(R.id.heartrate_avg_value);
        TextView desc = holder.getView(R.id.heartrate_avg_desc);
        TextView date = holder.getView(R.id.heartrate_avg_date);
        RelativeLayout bubble = holder.getView(R.id.rc_content);
        final Message msg = message.getMessage();
        if (msg != null) {
            if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
                bubble.setBackgroundResource(R.drawable.bubble);
            } else {
                bubble.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            // Any failure in this block, such as an unparsable date, is caught and printed; text
            // already set before the failure stays.
            try {
                value.setText("" + data.getHeartRate());
                // For a rate of 62 this reads "静息心率 62/min", resting heart rate per minute.
                desc.setText("静息心率 " + data.getHeartRate() + "/min");

                // The date string must match this exact pattern. Anything else, such as a value
                // without seconds, throws ParseException and leaves the date text unchanged.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = format.parse(data.getDate());
                if (date1 != null) {
                    Calendar calendar = Calendar.getInstance();
                    // Compares the current year from Calendar.getInstance with the record's year,
                    // read through DateUtil.yearFormat and parsed to an int. A record from this
                    // year gets the month-day-time format; an older one gets the other format.
                    if (calendar.get(Calendar.YEAR) == Integer.parseInt(DateUtil.yearFormat.format(date1))) {
                        date.setText(DateUtil.shortMonthDayTimeFormat.format(date1));
                    } else {
                        date.setText(DateUtil.shortDateTimeFormat.format(date1));
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, HeartRateDataMessage dynamicBloodSugarMessage) {
        return new SpannableString(MyApplication.getAppContext().getString(R.string.heart_rate_msg));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HeartRateDataMessage heartRateDataMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The fetched model is not read; the request serves as a check that the record still
        // exists before navigating.
        ScaleRepository.INSTANCE.fetchHeartRate(heartRateDataMessage.getHeartRateId()).subscribe(new ApiObserver<HeartRateModel>() {

            @Override
            public void onNext(HeartRateModel heartRateModel) {
                try {
                    Intent intent = new Intent();
                    // is_im marks the list screen as opened from a chat message.
                    intent.putExtra("is_im", true);
                    intent.setClass(holder.getContext(), HeartRateListActivity.class);
                    holder.getContext().startActivity(intent);
                    if (holder.getContext() instanceof Activity) {
                        ((Activity) holder.getContext()).overridePendingTransition(R.anim.anim_push_up_in, R.anim.anim_keep);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable e) {
                // Only a 404 ApiException produces feedback; other errors end without a message.
                if (e instanceof ApiException && ((ApiException) e).getCode() == 404) {
                    ToastUtils2.INSTANCE.showToast("该静息心率数据已被删除");
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {}

        });
        // Returns true at once, marking the tap handled before the request finishes.
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof HeartRateDataMessage;
    }

}
