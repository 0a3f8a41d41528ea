/*
 * Shows a second appointment check in the chat, with two buttons that let the patient confirm or
 * decline attending, and sends the choice to the server. Binding fills in the message text and
 * attaches both listeners. Each listener checks connectivity, then asks for confirmation in a
 * dialog on the current activity. Only the dialog's confirm action calls resultReturn, which sends
 * the appointment id and a status through ConfirmRepository and reports failures with a toast;
 * success gives no visible feedback here.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SecondResValidateMessage;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.net.NetManager;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import ui.DialogUtil;
import ui.ToastUtil;

import app.network.rx.ConfirmRepository;

public class YTSecondResValidateProvider extends BaseMessageItemProvider<SecondResValidateMessage> {
    /**
     * Read state is shown and send progress is hidden for these bubbles.
     */
    public YTSecondResValidateProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof SecondResValidateMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_res_validate, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * Returns false, because the two buttons handle all interaction.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, SecondResValidateMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * Everything set here depends on the message being present. With a null message, the
     * background, text and both buttons are left untouched.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SecondResValidateMessage secondResValidateMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        View root = holder.getView(R.id.item_res_validate_r);
        TextView content = holder.getView(2131362326);
        TextView button1 = holder.getView(R.id.item_second_res_validate_button_confirm);
        TextView button2 = holder.getView(R.id.item_second_res_validate_button_cancel);
        Message message = uiMessage.getMessage();
        if (null != message) {
            // Uses the same background pair as the appointment-change bubble:
            // rc_ic_bubble_no_right for outgoing and rc_ic_bubble_right for incoming.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            } else {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            }
            content.setText(secondResValidateMessage.getContent());
            button1.setText("可以就诊");

            // The confirm path logs the coming event, stops with a toast when there is no network,
            // and otherwise shows a dialog built from revist_invalid_content with cancel and
            // confirm labels.
            button1.setOnClickListener(v -> {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_COMING");
                if(!NetManager.isNetworkAvailable(v.getContext())){
                    ToastUtil.show(v.getContext().getResources().getString(R.string.error_network_error));
                }else {
                    // The dialog is attached to MyApplication.getCurrentActivity() rather than to
                    // the view's context.
                    DialogUtil.showDialog(MyApplication.getCurrentActivity(), MyApplication.getInstance().getString(R.string.revist_invalid_content), MyApplication.getInstance().getString(R.string.cancle), MyApplication.getInstance().getString(R.string.confirm), new DialogUtil.OnClickListener() {
                        @Override
                        public void cancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm(Dialog dialog) {
                            // Only this confirm action sends status 1 for the bubble's res id,
                            // after logging a second analytics event; cancel just closes the
                            // dialog.
                            MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_COMING_CONFIRM");
                            resultReturn(secondResValidateMessage.getRes_id(), 1);
                            dialog.dismiss();
                        }
                    }, 0);
                }
            });
            // The decline path mirrors the confirm button, but its dialog uses
            // revist_cancle_content and confirm_cancel_order, and it sends status 2.
            button2.setOnClickListener(v -> {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_NOTCOMING");
                if(!NetManager.isNetworkAvailable(v.getContext())){
                    ToastUtil.show(v.getContext().getResources().getString(R.string.error_network_error));
                }else {
                    DialogUtil.showDialog(MyApplication.getCurrentActivity(), MyApplication.getInstance().getString(R.string.revist_cancle_content), MyApplication.getInstance().getString(R.string.cancle), MyApplication.getInstance().getString(R.string.confirm_cancel_order), new DialogUtil.OnClickListener() {
                        @Override
                        public void cancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm(Dialog dialog) {
                            MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_NOTCOMING_CONFIRM");
                            resultReturn(secondResValidateMessage.getRes_id(), 2);
                            dialog.dismiss();
                        }
                    }, 0);
                }
            });
        }

    }

    @Override
    public Spannable getSummarySpannable(Context context, SecondResValidateMessage secondResValidateMessage) {
        Context con = MyApplication.getInstance();
        String resChange = con.getString(R.string.service_message_res_change);
        SpannableString spanText = new SpannableString(resChange);
        return spanText;
    }

    // Status 1 confirms the visit, 2 declines it
    private void resultReturn(String id, int status) {
        // No scheduler is set here, so threading follows whatever ConfirmRepository sets up.
        // onNext and onComplete ignore the result.
        ConfirmRepository.INSTANCE.requestConfirm(id, status).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object model) {
            }

            @Override
            public void onError(Throwable e) {

                // The error is cast to ApiException to read its code: 400 shows the try-again
                // toast, and any other code shows the generic failure toast.
                ApiException exception = (ApiException) e;
                if (exception.getCode() == 400) {
                    ToastUtil.show(R.string.service_res_ret_try_agin);
                } else {
                    ToastUtil.show(R.string.service_res_ret_failed);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
