/*
 * Shows a diet record message as a card. On tap, it fetches the record and opens it in the diet
 * record screen. isMessageViewType routes DietInfoMessage content here and
 * onCreateMessageContentViewHolder inflates the card. bindMessageContentViewHolder only chooses
 * the bubble side, so the card's text comes from the layout. onItemClick fills in the IM-origin
 * extras first and completes the Intent inside the asynchronous callback from
 * DietDataRepository.getDietDetail, so the screen opens only after a response arrives. The summary
 * for conversation lists is a single app string.
 */
package app.im.provider;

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

import api.ApiObserver;
import repository.DietDataRepository;
import app.util2.ToastUtil;

public class DietInfoProvider extends BaseMessageItemProvider<DietInfoMessage> {
    public DietInfoProvider() {
        //会话界面每一项的显示配置
        //配置会话界面每一项消息是否显示已读状态
        mConfig.showReadState = true;
        //配置会话界面每一项消息是否显示发送状态
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parentHolder, DietInfoMessage content, UiMessage uiMessage, int messageViewPosition, List<UiMessage> messageList, IViewProviderListener<UiMessage> listener) {
        // Only the bubble background is bound per message; nothing else on the card depends on the
        // message content.
        RelativeLayout body = holder.getView(R.id.diet_card_body);
        Message message = uiMessage.getMessage();
        // Sent messages get the right-hand white bubble and received ones the left-hand bubble.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            body.setBackgroundResource(R.drawable.im_bubble_right_white);
        } else {
            body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, DietInfoMessage content) {
        // The string is resolved through the application instance rather than the passed context.
        return new SpannableString(MyApplication.getInstance().getString(R.string.app_diet));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, DietInfoMessage content, UiMessage uiMessage, int messageViewPosition, List<UiMessage> messageList, IViewProviderListener<UiMessage> listener) {
        // The try only guards building the Intent and subscribing. Failures of the request itself
        // arrive in onError, not the catch block, so the method returns true once subscribing
        // succeeds, even if the record later fails to load.
        try {

            // Declared final so the anonymous observer can finish filling it in when the response
            // comes back.
            final Intent intent = new Intent();
            //代表是从IM跳转
            intent.putExtra("is_im", true);
            //代表从im进入
            intent.putExtra("from_which", "im");
            // The record is looked up by the message's getCH_uuid() value.
            DietDataRepository.INSTANCE.getDietDetail(content.getCH_uuid())
                    .subscribe(new ApiObserver<DietModel>() {
                        @Override
                        public void onNext(DietModel response) {
                            // A response with an empty id is treated as a deleted record: a toast
                            // says so and no screen opens.
                            if (TextUtils.isEmpty(response.getId())) {
                                ToastUtil.showToastText("已删除，无法查看");
                                return;
                            }
                            // The screen receives type false together with the fetched model as
                            // data, whereas the upload card in DietUploadProvider sends type true
                            // and no data.
                            intent.putExtra("type", false);
                            intent.putExtra("data", response);
                            // The target class is set only on this path, so an Intent that never
                            // gets here is never started.
                            intent.setClass(holder.getContext(), DietAddAndEditRecordActivityRefactor.class);
                            holder.getContext().startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable t) {

                            // The error message is logged under the "hss" tag before a toast is
                            // chosen.
                            Log.e("hss", "t.toString()==" + t.getMessage());
                            // The "record not found" error message gets its own toast; every other
                            // error shows its message in a toast.
                            if ("记录未找到".equals(t.getMessage())) {
                                ToastUtil.showToastText("已删除无法查看");
                            } else {
                                // When the error has no message, its toString() is shown instead,
                                // so the toast always has text.
                                ToastUtil.showToastText(TextUtils.isEmpty(t.getMessage()) ? t.toString() : t.getMessage());
                            }

                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof DietInfoMessage) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with attachToRoot false; the ViewHolder wraps the detached view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_item_diet_card,viewGroup,false);
        return new ViewHolder(viewGroup.getContext(),view);
    }
}
