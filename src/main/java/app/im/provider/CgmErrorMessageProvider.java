/*
 * Renders a CGMErrorMessage as a chat card with three reply choices and posts the chosen answer to
 * the server. The chat kit calls isMessageViewType to route a message here and
 * onCreateMessageContentViewHolder to inflate the card. On each bind, bindMessageContentViewHolder
 * picks the bubble side and wires the three choice views. Each choice click builds a
 * CgmAbnormalModel1 with a fixed label in button1 and the message's UId, serializes it with Gson
 * into a JSON body, and sends it through sendCgmAbnormalIm. A success changes nothing on screen;
 * only an error produces a toast.
 */
package app.im.provider;

import android.content.Context;
import app.network.api.ApiClient;
import app.http.NewApiOperator;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.im.custommessage.CGMErrorMessage;
import com.ellelor.chronos.patient.module_business.model.im.CgmAbnormalModel1;

import app.account2.UserSession;
import io.reactivex.disposables.Disposable;
import api.ApiObserver;
import app.rx.ToastUtils2;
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

/**
 * Keeps no state of its own beyond the inherited mConfig; views are fetched from the holder on
 * every bind, so a recycled holder gets fresh listeners for its current message.
 */
public class CgmErrorMessageProvider extends BaseMessageItemProvider<CGMErrorMessage> {
    public CgmErrorMessageProvider() {
        // Turns on the read-state display for this message type in the inherited config.
        mConfig.showReadState = true;
    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {

        // A plain instanceof check, so subclasses of CGMErrorMessage are routed here too, and null
        // input yields false.
        return messageContent instanceof CGMErrorMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CGMErrorMessage rainbowMessage) {
        // No summary text is supplied for this message type.
        return null;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false applies the XML layout params while
        // leaving it to the kit to attach the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_cgm_error_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder holder1, final CGMErrorMessage rainbowMessage, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // ralative is the bubble whose background is switched below; start1 to start3 are the
        // three tappable choices.
        RelativeLayout ralative = (RelativeLayout) holder.getView(R.id.ralative);
        RelativeLayout start1 = (RelativeLayout) holder.getView(R.id.start1);
        RelativeLayout start2 = (RelativeLayout) holder.getView(R.id.start2);
        RelativeLayout start3 = (RelativeLayout) holder.getView(R.id.start3);
        Message message = uiMessage.getMessage();
        // Without an underlying Message nothing is bound, so a recycled holder keeps the
        // background and listeners from its previous bind.
        if (message != null) {
            // Sent messages get the right-hand white bubble; every other direction gets the
            // left-hand one.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                ralative.setBackgroundResource(R.drawable.im_bubble_right_white);
            } else {
                ralative.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            // First choice: answers that the problem is resolved (label 已解决).
            start1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CgmAbnormalModel1 cgmAbnormalModel1 = new CgmAbnormalModel1();
                    cgmAbnormalModel1.setButton1("已解决");
                    // The chat message's UId goes with the label so the request names which
                    // message is being answered.
                    cgmAbnormalModel1.setMsg_uid(uiMessage.getUId());
                    // The model is turned into JSON by Gson and wrapped as an OkHttp body with
                    // media type application/json; the call is passed through commonApiOperate3
                    // and then subscribed, and the Disposable is not kept.
                    NewApiOperator.commonApiOperate3(ApiClient.apiService().sendCgmAbnormalIm(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cgmAbnormalModel1))))

                            .subscribe(new ApiObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String s) {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Every error, whatever its cause, shows this same toast,
                                    // whose text says the choice cannot be made a second time.
                                    ToastUtils2.showToast("无法二次选择");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
            // Second choice: answers that none of the listed problems exist; the request matches
            // the first choice except for the label.
            start2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CgmAbnormalModel1 cgmAbnormalModel1 = new CgmAbnormalModel1();
                    cgmAbnormalModel1.setButton1("不存在以上问题");
                    cgmAbnormalModel1.setMsg_uid(uiMessage.getUId());
                    NewApiOperator.commonApiOperate3(ApiClient.apiService().sendCgmAbnormalIm(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cgmAbnormalModel1))))

                            .subscribe(new ApiObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String s) {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Same catch-all toast as the first choice.
                                    ToastUtils2.showToast("无法二次选择");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
            // Third choice: answers that the listed problems exist and are still unresolved.
            start3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CgmAbnormalModel1 cgmAbnormalModel1 = new CgmAbnormalModel1();
                    cgmAbnormalModel1.setButton1("存在以上问题，仍未解决");
                    cgmAbnormalModel1.setMsg_uid(uiMessage.getUId());
                    NewApiOperator.commonApiOperate3(ApiClient.apiService().sendCgmAbnormalIm(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cgmAbnormalModel1))))

                            .subscribe(new ApiObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String s) {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Same catch-all toast as the other two choices.
                                    ToastUtils2.showToast("无法二次选择");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CGMErrorMessage rainbowMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Reports a tap on the bubble as not handled here; only the three choice views react to
        // clicks.
        return false;
    }
}
