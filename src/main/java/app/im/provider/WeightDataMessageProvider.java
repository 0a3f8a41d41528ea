/*
 * Renders a WeightDataMessage as a card showing weight, BMI with body fat, and a measurement time,
 * and opens the weight detail screen when the card is tapped. Binding formats the fields straight
 * from the message, with no network call. A tap calls onItemClick, which fetches the full record
 * through ScaleRepository by the message's weight id. On success it starts WeightDetailActivity
 * with that record; a failure with code 404 shows a toast instead. The constructor enables read
 * state and hides progress; the summary for lists is a fixed resource string.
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
import com.ellelor.chronos.patient.im.custommessage.WeightDataMessage;
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel;
import com.ellelor.chronos.patient.scale.ui.data.WeightDetailActivity;

import io.reactivex.disposables.Disposable;
import app.healthdata.ScaleRepository;
import api.ApiObserver;
import app.util.DateUtil;
import app.util.ToastUtils2;
import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeightDataMessageProvider extends BaseMessageItemProvider<WeightDataMessage> {
    public WeightDataMessageProvider() {
        // Alias of the inherited mConfig, so these flags change the provider's own settings.
        MessageItemProviderConfig messageItemProviderConfig = mConfig;
        messageItemProviderConfig.showReadState = true;
        messageItemProviderConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // instanceof routing; null is rejected and subclasses are accepted.
        return messageContent instanceof WeightDataMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, WeightDataMessage message) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_weight));
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_weight_data, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder2, WeightDataMessage message, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView weight = (TextView)holder.getView(R.id.weight);
        TextView bmi = (TextView)holder.getView(R.id.bmi);
        TextView time = (TextView)holder.getView(R.id.time);
        // bp_card_bg is the card background that is switched by message direction.
        RelativeLayout root  = (RelativeLayout) holder.getView(R.id.bp_card_bg);

        Message rcMessage = uiMessage.getMessage();
        // Nothing is bound when the underlying Message is missing, leaving a recycled holder's old
        // values in place.
        if(rcMessage != null) {

            // Sent cards use the right-hand white bubble; any other direction uses the left-hand
            // one.
            if (rcMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                root.setBackgroundResource(R.drawable.im_bubble_right_white);
            }else {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }

            // Any exception below is only printed; fields set before the throw keep their new
            // text, and later ones keep their old text.
            try {
                weight.setText(message.getWeight() + "");
                // Body fat is shown only when positive: BMI 21.3 with body_fat 22.5 gives "BMI
                // 21.3  体脂 22.5%", while body_fat 0 gives "BMI 21.3    体脂 --".
                if(message.getBody_fat() > 0){
                    bmi.setText("BMI " + message.getBMI()+"  体脂 "+message.getBody_fat()+"%");
                }else{
                    bmi.setText("BMI " + message.getBMI()+"    体脂 --");
                }

                // The message's date string must begin in this pattern; otherwise parse throws and
                // the time view is not updated.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date= null;
                date = simpleDateFormat.parse(message.getDate());
                if (date != null) {
                    // The current year from the device clock is compared with the parsed year,
                    // which is read back through DateUtil.yearFormat and parsed as an int.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int tyear = Integer.parseInt(DateUtil.yearFormat.format(date));
                    // Same year gets the shorter month-day-time form; any other year gets the form
                    // that includes the date in full.
                    if(year == tyear){
                        time.setText(DateUtil.shortMonthDayTimeFormat.format(date));
                    }else{
                        time.setText(DateUtil.shortDateTimeFormat.format(date));
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean onItemClick(final ViewHolder holder, final WeightDataMessage message, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // Each tap starts a fresh fetch keyed by the message's weight id; the subscription is not
        // stored.
        ScaleRepository.INSTANCE.fetchScaleData(message.getWeightId())
                .subscribe(new ApiObserver<ScaleDataModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScaleDataModel model) {
                        // Failures while building or starting the intent are printed rather than
                        // passed on to the observer.
                        try {
                            Intent intent = new Intent();
                            intent.putExtra("is_im", true);
                            // The fetched record travels under the key "WeightDetial" as spelled,
                            // so ScaleDataModel must stay Parcelable or Serializable for this
                            // putExtra to compile.
                            intent.putExtra("WeightDetial", model);
                            intent.setClass(holder.getContext(), WeightDetailActivity.class);
                            holder.getContext().startActivity(intent);
                            // The slide-in transition is applied only when the holder's context is
                            // an Activity.
                            if(holder.getContext() instanceof Activity) {
                                ((Activity)holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException with code 404 is surfaced, with a toast saying this
                        // weight record has been deleted; every other error is silent.
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            if (code == 404) {
                                ToastUtils2.INSTANCE.showToast("该体重数据已被删除");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Returns true at once, before the fetch completes, to mark the tap as handled.
        return true;
    }
}
