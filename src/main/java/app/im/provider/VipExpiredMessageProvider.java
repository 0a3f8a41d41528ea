/*
 * Renders a membership-expiry card with title, body and button text taken from the message. When
 * the card's rl_1 area is tapped, it posts the package id to the server before opening the service
 * review web page. The click builds a CheckReviewStatusModel, serializes it with Gson into a JSON
 * RequestBody and passes it to UserSession.fetchExamineSubmitUpdate. onNext starts
 * H5ServiceReviewsActivity, and onError shows a toast only for code 17000. The row tap itself does
 * nothing, so the interaction depends on rl_1.
 */
package app.im.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.H5ServiceReviewsActivity;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.im.custommessage.VipExpiredMessage;
import com.ellelor.chronos.patient.model.CheckReviewStatusModel;

import app.account2.UserSession;
import app.rx.ToastUtils2;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipExpiredMessageProvider extends BaseMessageItemProvider<VipExpiredMessage> {

    public VipExpiredMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }
    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, VipExpiredMessage vipExpiredMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // txt1, txt2 and txt3 receive the title, content and button text; rl_1 is the tappable
        // area.
        TextView title = (TextView) viewHolder.getView(R.id.txt1);
        TextView content = (TextView)viewHolder.getView(R.id.txt2);
        TextView btnContent = (TextView)viewHolder.getView(R.id.txt3);
        RelativeLayout rl = (RelativeLayout)viewHolder.getView(R.id.rl_1);
        RelativeLayout layout = (RelativeLayout)viewHolder.getView(R.id.layout_im);
        Message message = uiMessage.getMessage();
        if (message != null) {
            //收件箱/发件箱
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                layout.setBackgroundResource(R.drawable.shape_im_right);
            } else {
                layout.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            title.setText(vipExpiredMessage.getTitle());
            content.setText(vipExpiredMessage.getContent());
            btnContent.setText(vipExpiredMessage.getButton_content());
            // The listener captures this bind's vipExpiredMessage, and rebinding a recycled holder
            // replaces it, so taps use the pkg_id of the message shown.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only pkg_id is set on the model before Gson turns it into the JSON body.
                    CheckReviewStatusModel model = new CheckReviewStatusModel();
                    model.setPkg_id(vipExpiredMessage.getPkg_id());
                    // Every tap sends a request with an application/json body, and navigation
                    // waits for the server's answer.
                    UserSession.INSTANCE.fetchExamineSubmitUpdate(
                            RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(model)))
                            .subscribe(new ApiObserver<Object>() {


                                @Override
                                public void onNext(Object objects) {
                                    // The review page opens only from onNext, so a failed request
                                    // never opens it.
                                    Intent intent = new Intent(viewHolder.getContext(), H5ServiceReviewsActivity.class);
                                    viewHolder.getContext().startActivity(intent);
                                }

                                @Override
                                public void onComplete() {
                                }
                                @Override
                                public void onError(Throwable e) {
                                    // The error is cast to ApiException to read its code. Code
                                    // 17000 shows a toast saying the review is already done; any
                                    // other code shows nothing.
                                    ApiException exception = (ApiException) e;
                                    new StringBuilder().append("apiException = ").append(exception.getCode());
                                    if (exception.getCode() == 17000) {
                                        ToastUtils2.showToast("您已完成评价");
                                    }
                                }
                                @Override
                                public void onSubscribe(Disposable d) {
                                }
                            });
                }
            });
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, VipExpiredMessage vipExpiredMessage) {
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, VipExpiredMessage vipExpiredMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof VipExpiredMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_vip_order_cancel, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        return viewHolder;
    }
}
