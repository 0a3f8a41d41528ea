/*
 * Renders a diet-record chat message as a bubble and, on tap, loads the record behind it and opens
 * it in the diet record editor. The chat kit calls isMessageViewType to claim DietInfoMessage
 * content, then onCreateMessageContentViewHolder to inflate the item layout, then
 * bindMessageContentViewHolder, which picks the bubble side by message direction. onItemClick
 * builds an Intent first and then fetches the record by the message's CH_uuid. The Intent gets the
 * record and is launched only when the fetched record has a non-empty id; an empty id or a failed
 * fetch shows a toast instead.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.DietInfoMessage;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import repository.DietDataRepository;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import ui.ToastUtil;

public class YTDietInfoProvider extends BaseMessageItemProvider<DietInfoMessage> {
    /**
     * Intent extra key that onItemClick sets to true on the launch Intent.
     */
    public static final String IS_IM = "is_im";

    /**
     * Sets the base class config so these items show the read-state indicator and no send-progress
     * display.
     */
    public YTDietInfoProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof DietInfoMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yt_info_layout, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, DietInfoMessage dietInfoMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        RelativeLayout rlReceiver = viewHolder.getView(R.id.rl_item_info_receiver);
        // Outgoing messages get the right-hand bubble; every other direction, received included,
        // gets the left bubble.
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            rlReceiver.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            rlReceiver.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
        }
    }

    //会话和最新消息中 显示的文本
    @Override
    public Spannable getSummarySpannable(Context context, DietInfoMessage message) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.Diet_diet_record));
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, DietInfoMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            // Declared final before the fetch so the anonymous Observer can add the record and the
            // target class to it once the result arrives.
            final Intent intent = new Intent();

            intent.putExtra(IS_IM, true);
            intent.putExtra("from_which", "im");

            // The record arrives through the Observer, so this method returns true once subscribe
            // returns; opening the screen happens later, in onNext.
            DietDataRepository.INSTANCE.getDietDetail(message.getCH_uuid()).subscribe(new Observer<DietModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(DietModel dietModel) {
                    // TextUtils.isEmpty is true for both null and an empty id, and either case is
                    // handled as a deleted record: a toast is shown and no screen is opened.
                    if (TextUtils.isEmpty(dietModel.getId())) {
                        ToastUtil.show("已删除，无法查看");
                        return;
                    }
                    // The diet upload provider sends "type" true with no record, while this launch
                    // sends false together with the fetched DietModel under "data".
                    intent.putExtra("type", false);
                    intent.putExtra("data", dietModel);

                    intent.setClass(viewHolder.getContext(),
                            DietAddAndEditRecordActivityRefactor.class);

                    viewHolder.getContext().startActivity(intent);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hss", "t.toString()==" + e.getMessage());
                    // This exact error text shows the deleted toast. Any other error shows a load
                    // failure toast.
                    if ("记录未找到".equals(e.getMessage())) {
                        ToastUtil.show("已删除无法查看");
                    } else {
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onComplete() {

                }
            });


            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
