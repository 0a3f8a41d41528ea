/*
 * Renders a CGMErrorNoneMessage as a chat card with three reply choices about the device coming
 * loose or unglued, and posts the chosen answer to the server. The flow matches
 * CgmErrorMessageProvider: the kit routes the message in via isMessageViewType, inflates
 * item_im_cgm_error_none_message, and then binds. Binding picks the bubble side and attaches one
 * click listener per choice. A click fills a CgmAbnormalModel2 with a fixed label in button2 and
 * the message's UId and sends it as JSON through the same sendCgmAbnormalIm call. Success is
 * silent; any error shows one fixed toast.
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
import com.ellelor.chronos.patient.im.custommessage.CGMErrorNoneMessage;
import com.ellelor.chronos.patient.module_business.model.im.CgmAbnormalModel2;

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
 * Holds no fields of its own; each bind reads its views from the holder and replaces the listeners
 * on the three choices.
 */
public class CgmErrorNoneMessageProvider extends BaseMessageItemProvider<CGMErrorNoneMessage> {
    public CgmErrorNoneMessageProvider() {
        // Enables the read-state display for this message type via the inherited config.
        mConfig.showReadState = true;
    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {

        // Matches by instanceof only, so null content is rejected and subclasses are accepted.
        return messageContent instanceof CGMErrorNoneMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CGMErrorNoneMessage rainbowMessage) {
        // No conversation-list summary is produced for this type.
        return null;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so the kit, not the inflater, adds the view to the list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_cgm_error_none_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder1, CGMErrorNoneMessage rainbowMessage, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // ralative is the bubble; start1, start2 and start3 are the three answer views, in the
        // order their labels appear below.
        RelativeLayout ralative = (RelativeLayout) holder.getView(R.id.ralative);
        RelativeLayout start1 = (RelativeLayout) holder.getView(R.id.start1);
        RelativeLayout start2 = (RelativeLayout) holder.getView(R.id.start2);
        RelativeLayout start3 = (RelativeLayout) holder.getView(R.id.start3);
        Message message = uiMessage.getMessage();
        // With no underlying Message the holder is left untouched, including any listeners from an
        // earlier bind.
        if (message != null) {
            // Sent messages use the right-hand white bubble; any other direction uses the
            // left-hand one.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                ralative.setBackgroundResource(R.drawable.im_bubble_right_white);
            } else {
                ralative.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            // First choice: the device came loose or unglued because of the listed situations.
            start1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The local is named cgmAbnormalModel1 but holds a CgmAbnormalModel2; this
                    // type carries the answer in button2 rather than button1.
                    CgmAbnormalModel2 cgmAbnormalModel1 = new CgmAbnormalModel2();
                    cgmAbnormalModel1.setButton2("因以下情况造成设备松动或开胶");
                    // The UId identifies which chat message this answer belongs to.
                    cgmAbnormalModel1.setMsg_uid(uiMessage.getUId());
                    // Gson serializes the model; the JSON goes out as an application/json body
                    // through commonApiOperate3, and the returned subscription is not stored.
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
                                    // Any failure, network or server, shows this one toast, whose
                                    // text says a second choice is not allowed.
                                    ToastUtils2.showToast("无法二次选择");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
            // Second choice: the device came loose or unglued for no known reason.
            start2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CgmAbnormalModel2 cgmAbnormalModel1 = new CgmAbnormalModel2();
                    cgmAbnormalModel1.setButton2("不明原因出现设备松动或开胶");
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
                                    // Same single error toast as the other choices.
                                    ToastUtils2.showToast("无法二次选择");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
            // Third choice: none of the listed situations apply.
            start3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CgmAbnormalModel2 cgmAbnormalModel1 = new CgmAbnormalModel2();
                    cgmAbnormalModel1.setButton2("以上情况都没有");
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
                                    // Same single error toast as the other choices.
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
    protected boolean onItemClick(ViewHolder holder, CGMErrorNoneMessage rainbowMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false so a tap on the bubble itself is not treated as handled; answers come only
        // from the three choice views.
        return false;
    }
}
