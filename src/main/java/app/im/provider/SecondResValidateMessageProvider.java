/*
 * Renders an appointment-confirmation card with two buttons and posts the patient's answer to the
 * server. Binding sets the bubble by direction, shows the message content and wires the coming and
 * not-coming buttons. Each button logs an analytics event and checks connectivity, then either
 * shows a failure toast or opens a confirm dialog on the current activity. Confirming logs a
 * second event and calls submitValidation with the reservation id and status 1 or 2.
 * submitValidation subscribes to ConfirmRepository.requestConfirm and reports only failures, as
 * toasts.
 */
package app.im.provider;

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

import app.net.NetManager;
import app.network.rx.ConfirmRepository;
import app.util2.DialogHelper;
import app.util2.ToastUtil;
import api.ApiObserver;
import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SecondResValidateMessageProvider extends BaseMessageItemProvider<SecondResValidateMessage> {

    /**
     * Read state is shown and the progress indicator is turned off for this message type.
     */
    public SecondResValidateMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder viewHolder1, SecondResValidateMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        View layout = holder.getView(R.id.rc_resvalidate_tips);
        TextView content = (TextView) holder.getView(R.id.tv_im_resvalidate_content);
        // Both buttons are TextViews. The coming button's label is set in code; the not-coming
        // button keeps its text from view_resvalidation_type.
        TextView comingBtn = (TextView) holder.getView(R.id.btn_coming);
        TextView notComingBtn = (TextView) holder.getView(R.id.btn_not_coming);

        Message msg = uiMessage.getMessage();
        if (msg != null) {
            if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
                layout.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            } else {
                layout.setBackgroundResource(R.drawable.shape_res_validate_left);
            }
            // Text and listeners are set only when a Message exists and are overwritten on every
            // bind, so a recycled holder acts on the message last bound to it.
            content.setText(message.getContent());
            comingBtn.setText("可以就诊");
            // The lambdas capture this bind's message object, so res_id is read only when the user
            // confirms.
            comingBtn.setOnClickListener(view -> askDoctorComing(message, view));
            notComingBtn.setOnClickListener(view -> askDoctorNotComing(message, view));
        }

    }

    /**
     * The analytics event fires first, then connectivity is checked. Offline, a request_is_fail
     * toast appears and no dialog opens. Online, only the dialog's confirm submits status 2, and
     * cancel just dismisses.
     */
    private void askDoctorNotComing(SecondResValidateMessage message, View view) {
        MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_NOTCOMING");
        if (!NetManager.isNetworkAvailable(view.getContext())) {
            ToastUtil.showToastText(view.getContext().getResources().getString(R.string.request_is_fail));
        } else {
            // The dialog is shown on MyApplication's current activity rather than on the tapped
            // view's context.
            DialogHelper.showColorConfirmDialog(MyApplication.getInstance().getCurrentActivity(),
                    MyApplication.getInstance().getString(R.string.firm_appointment_of_no_visit),
                    MyApplication.getInstance().getString(R.string.cancle),
                    MyApplication.getInstance().getString(R.string.confirm),
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_NOTCOMING_CONFIRM");
                            submitValidation(message.getRes_id(), 2);
                            // The request is started before the dialog closes, and dismissal does
                            // not wait for its outcome.
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    },
                    0);
        }
    }

    /**
     * Mirrors askDoctorNotComing with its own analytics events, the firm_appointment_of_visit
     * prompt and the determine label on the confirm button, and it submits status 1.
     */
    private void askDoctorComing(SecondResValidateMessage message, View view) {
        MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_COMING");
        if (!NetManager.isNetworkAvailable(view.getContext())) {
            ToastUtil.showToastText(view.getContext().getResources().getString(R.string.request_is_fail));
        } else {
            DialogHelper.showColorConfirmDialog(MyApplication.getInstance().getCurrentActivity(),
                    MyApplication.getInstance().getString(R.string.firm_appointment_of_visit),
                    MyApplication.getInstance().getString(R.string.cancle),
                    MyApplication.getInstance().getString(R.string.determine),
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_COMING_CONFIRM");
                            submitValidation(message.getRes_id(), 1);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    },
                    0);
        }
    }

    // status: 1 = coming, 2 = not coming
    private void submitValidation(String res_id, int status) {
        // Success delivers nothing to act on in onNext or onComplete, and the Disposable passed to
        // onSubscribe is not stored.
        ConfirmRepository.INSTANCE
                .requestConfirm(res_id, status)
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is cast to ApiException and branched on its code. Code 400
                        // shows validate_error_text; any other code, such as 500, shows
                        // fail_to_submit.
                        ApiException apiException = (ApiException) e;
                        if (apiException.getCode() == 400) {
                            ToastUtil.showToastResId(R.string.validate_error_text);
                        } else {
                            ToastUtil.showToastResId(R.string.fail_to_submit);
                        }
                    }

                    @Override
                    public void onNext(Object object) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public Spannable getSummarySpannable(Context context, SecondResValidateMessage secondResValidateMessage) {
        // The conversation-list summary is the same im_summary_reservation string for every
        // message of this type, whatever its content.
        String other = MyApplication.getInstance().getString(R.string.im_summary_reservation);
        Spannable spannable = new SpannableString(other);
        return spannable;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SecondResValidateMessage secondResValidateMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SecondResValidateMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_resvalidation_type, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        return viewHolder;
    }
}
