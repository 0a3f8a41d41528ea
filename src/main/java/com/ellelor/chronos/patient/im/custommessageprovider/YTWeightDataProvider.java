/*
 * Renders WeightDataMessage as a bubble showing weight, BMI, body fat and a formatted measurement
 * time, with the background chosen by direction. Binding works only on the message's own fields. A
 * tap instead fetches the full record by weight id from ScaleRepository and reacts asynchronously
 * through an Observer. onNext opens WeightDetailActivity with the record and IS_IM set to true. A
 * 404 ApiException shows a toast saying the record was deleted.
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
import com.ellelor.chronos.patient.im.custommessage.WeightDataMessage;
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel;
import com.ellelor.chronos.patient.scale.ui.data.WeightDetailActivity;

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

import app.util.DateUtil;
import io.reactivex.disposables.Disposable;

public class YTWeightDataProvider extends BaseMessageItemProvider<WeightDataMessage> {
	/**
	 * Intent extra key set to true in onItemClick, so WeightDetailActivity can tell it was opened
	 * from a chat message.
	 */
	public static final String IS_IM = "is_im";
	public YTWeightDataProvider(){
		super();
		mConfig.showReadState = true;
		mConfig.showProgress = false;
	}

	/**
	 * 判断IMessageContent 是否可以由此MessageItemProvider 来显示。
	 *
	 * @param messageContent 要显示的消息类型。
	 * @return 是否可以显示 IMessageContent。
	 */
	@Override
	protected boolean isMessageViewType(MessageContent messageContent) {
		return messageContent instanceof WeightDataMessage;
	}

	/**
	 * 创建消息内容的ViewHolder实例。
	 *
	 * @return 创建的ViewHolder实例。
	 */
	@Override
	protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131559622, viewGroup, false);
		return new ViewHolder(viewGroup.getContext(), v);
	}

	/**
	 * 绑定消息列表数据到这个消息提供者的ViewHolder。
	 *
	 * @param parentViewHolder 父类ViewHolder。
	 */
	@Override
	protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder, WeightDataMessage weightDataMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
		// These numeric ids must exist in the layout inflated in onCreateMessageContentViewHolder.
		TextView wData = viewHolder.getView(2131367465);
		TextView bData = viewHolder.getView(2131367653);
		TextView dData = viewHolder.getView(2131367651);
		final RelativeLayout layout = viewHolder.getView(R.id.center_vertical);

		Message message = uiMessage.getMessage();
		// Returns before any text is set, so a recycled holder keeps the values it showed before.
		if (message == null)
			return;
		if (message.getMessageDirection() == Message.MessageDirection.SEND) {
			layout.setBackgroundResource(R.drawable.gray_circle);
		} else {
			layout.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
		}

		try
		{
			wData.setText(weightDataMessage.getWeight()+"");

			float fat = weightDataMessage.getBody_fat();
			// A body fat of zero or less counts as missing and is shown as "--".
			if (fat > 0)
			{
				bData.setText("BMI " + weightDataMessage.getBMI() + "  体脂 " + weightDataMessage.getBody_fat() + "%");
			}
			else
			{
				bData.setText("BMI " + weightDataMessage.getBMI() + "    " + "体脂 --");
			}

			// The date string must match this pattern exactly. A parse failure jumps to the catch,
			// which clears the date text but leaves the weight and BMI already set.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date rc_date = format.parse(weightDataMessage.getDate());
			if (rc_date != null) {
				// 比较年
				Calendar calendar = Calendar.getInstance();
				int year = calendar.get(Calendar.YEAR);
				// The message year is produced by formatting with DateUtil.yearFormat and parsing
				// back to an int. If it equals the current year, shortMonthDayTimeFormat is used;
				// otherwise shortDateTimeFormat.
				int msgYear = Integer.parseInt(DateUtil.yearFormat.format(rc_date));

				if (year == msgYear)
					dData.setText(DateUtil.shortMonthDayTimeFormat.format(rc_date));
				else
					dData.setText(DateUtil.shortDateTimeFormat.format(rc_date));
			}

		} catch (Exception e) {
			// The catch covers every step in the try, including the weight and BMI lines, but it
			// only clears the date.
			e.printStackTrace();
			dData.setText("");
		}

	}

	/**
	 * 获取消息缩略展示的Spannable。
	 *
	 * @param weightDataMessage 要显示的具体消息。
	 * @return Spannable。
	 */
	@Override
	public Spannable getSummarySpannable(Context context, WeightDataMessage weightDataMessage) {
		// Every weight message shows the same summary resource, whatever its values.
		return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_weight));
	}

	/**
	 * 处理单击消息事件。
	 *
	 * @param viewHolder        指定的ViewHolder。
	 * @param weightDataMessage 点击的消息元素。
	 * @param uiMessage         UI消息
	 * @return 是否已处理监听。
	 */
	@Override
	protected boolean onItemClick(ViewHolder viewHolder, WeightDataMessage weightDataMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
		// 按id查询体重数据
		app.healthdata.ScaleRepository.INSTANCE.fetchScaleData(weightDataMessage.getWeightId()).subscribe(new Observer<ScaleDataModel>() {

			// The Disposable is not kept, so the fetch runs until the stream completes or errors.
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(ScaleDataModel data) {

				// Each emitted record starts WeightDetailActivity and passes the model under the
				// "WeightDetial" key. Any exception while starting the activity is printed and
				// ignored.
				try {
					Intent intent = new Intent();
					intent.putExtra(IS_IM, true);
					intent.putExtra("WeightDetial", data);
					intent.setClass(viewHolder.getContext(), WeightDetailActivity.class);
					viewHolder.getContext().startActivity(intent);
					// The transition is applied only when the context is an Activity, because
					// overridePendingTransition exists only there.
					if (viewHolder.getContext() instanceof Activity) {
						((Activity) viewHolder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			@Override
			public void onError(Throwable e) {
				// Only an ApiException with code 404 gives the user feedback; all other errors
				// pass silently.
				if (e instanceof ApiException) {
					ApiException exception = (ApiException) e;
					if (exception.getCode() == 404)
						app.util.ToastUtils2.INSTANCE.showToast("该体重数据已被删除");

				}
			}

			@Override
			public void onComplete() {

			}
		});



		// Returns true at once, before the fetch finishes, so the tap counts as handled whatever
		// the outcome.
		return true;
	}
}
