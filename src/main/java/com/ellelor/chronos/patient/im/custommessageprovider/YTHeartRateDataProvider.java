/*
 * Shows a resting heart-rate reading as a chat bubble with its value and measurement time, and on
 * tap checks that the reading still exists before opening the heart-rate list screen. Binding
 * parses the message's date string and uses a short month-day format when its year matches the
 * current year, and shortDateTimeFormat otherwise. onItemClick fetches the reading by its id. A
 * result opens HeartRateListActivity with the IS_IM flag; an ApiException with code 404 shows a
 * deleted toast, and other errors show nothing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.HeartRateDataMessage;
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateModel;
import com.ellelor.chronos.patient.scale.ui.data.HeartRateListActivity;

import app.healthdata.ScaleRepository;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.util.DateUtil;
import app.util.ToastUtils2;

public class YTHeartRateDataProvider extends BaseMessageItemProvider<HeartRateDataMessage> {

    /**
     * Intent extra key set to true when onItemClick opens the list screen.
     */
    public static final String IS_IM = "is_im";

    public YTHeartRateDataProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HeartRateDataMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yt_heart_rate_layout, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HeartRateDataMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView heartRateTv = holder.getView(R.id.heartRateTv);
        TextView measureUnitTv = holder.getView(R.id.measureUnitTv);
        TextView measureTime = holder.getView(R.id.measureTime);
        RelativeLayout rlContent = holder.getView(R.id.rl_item_channel_receiver);
        Message mMessage = message.getMessage();
        // Without an underlying Message nothing is bound, so the background, value and time all
        // keep their previous contents.
        if (mMessage != null) {
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                rlContent.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            } else {
                rlContent.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }

            try {
                // Concatenating with "" turns the heart rate into its string form, whatever type
                // the getter returns.
                heartRateTv.setText("" + content.getHeartRate());
                measureUnitTv.setText("静息心率 " + content.getHeartRate() + "/min");

                // A null date or one in any other pattern makes parse throw; the catch logs it and
                // leaves measureTime as it was.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = format.parse(content.getDate());
                if (date != null) {
                    int curYear = Calendar.getInstance().get(Calendar.YEAR);
                    // The year is taken by formatting with DateUtil.yearFormat and parsing the
                    // result as an int. That output must be digits only, or parseInt throws and
                    // the catch skips setting the time.
                    int targetYear = Integer.parseInt(DateUtil.yearFormat.format(date));
                    if (curYear == targetYear) {
                        measureTime.setText(DateUtil.shortMonthDayTimeFormat.format(date));
                    } else {
                        measureTime.setText(DateUtil.shortDateTimeFormat.format(date));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, HeartRateDataMessage message) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.rest_pulse));
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, HeartRateDataMessage content, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns true right after subscribing; the screen opens only if the fetch later emits a
        // model in onNext.
        ScaleRepository.INSTANCE.fetchHeartRate(content.getHeartRateId()).subscribe(new Observer<HeartRateModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HeartRateModel heartRateModel) {

                // Building and starting the Intent is guarded, so a failure to start the activity
                // is logged instead of escaping the Observer.
                try {
                    final Intent intent = new Intent();
                    // The fetched model is not put into the Intent; the fetch only decides whether
                    // the screen opens.
                    intent.putExtra(IS_IM, true);
                    intent.setClass(viewHolder.getContext(),
                            HeartRateListActivity.class);
                    viewHolder.getContext().startActivity(intent);

                    // The slide-in transition needs an Activity and is skipped for any other
                    // context type.
                    if (viewHolder.getContext() instanceof Activity) {
                        ((Activity) viewHolder.getContext()).overridePendingTransition(R.anim.activity_bottom_in, R.anim.no_anim);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a 404 ApiException produces a toast; any other error is dropped silently
                // and no screen opens.
                if (e instanceof ApiException && ((ApiException) e).getCode() == 404) {
                    ToastUtils2.INSTANCE.showToast("该静息心率数据已被删除");
                }
            }

            @Override
            public void onComplete() {

            }
        });

        return true;
    }
}
