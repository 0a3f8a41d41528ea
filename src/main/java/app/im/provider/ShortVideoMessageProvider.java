/*
 * Renders a short-video share card in the chat list and, on tap, asks the server for the video's
 * records before opening the player. Binding shows one of two layout variants, right-hand for sent
 * and left-hand for received, and loads the thumbnail. The kit's bubble is turned off through
 * showBubble. onItemClick starts an RxJava request through ArticleApi and keeps its subscription
 * in the disposable field. On success, playVideo either launches ShortVideoPlayerActivity or shows
 * a "video does not exist" toast.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import api2.ArticleApi;
import app.image.GlideImageLoader;
import app.rx.ToastUtils2;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ShortVideoMessage;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

/**
 * @Description: 会话列表item布局及item内的点击事件
 */
public class ShortVideoMessageProvider extends BaseMessageItemProvider<ShortVideoMessage> {

    /**
     * Every item drawn by this provider shows its read state and hides the progress indicator.
     */
    public ShortVideoMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder,
                                                io.rong.imkit.widget.adapter.ViewHolder parentHolder,
                                                ShortVideoMessage content,
                                                UiMessage uiMessage,
                                                int position,
                                                List<UiMessage> list,
                                                io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        TextView tvMsg = holder.getView(R.id.rc_msg);
        // LinkMovementMethod makes links in rc_msg respond to taps; this method never sets that
        // view's text.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        final ImageView imgUrl = holder.getView(R.id.cl_img_url);
        final LinearLayout llArticleLeft = holder.getView(R.id.ll_shortvideo_left);
        final RelativeLayout rlArticleRight = holder.getView(R.id.rl_shortvideo_right);
        final LinearLayout llFooterLeft = holder.getView(R.id.ll_shortvideo_left_footer);
        final RelativeLayout rlFooterRight = holder.getView(R.id.rl_shortvideo_right_footer);
        final TextView tvLeftTitle = holder.getView(R.id.tv_left_title);
        final TextView tvRightTitle = holder.getView(R.id.tv_right_title);

        CardView cardView = holder.getView(R.id.cd_cv_img);

        Message message = uiMessage.getMessage();
        // With a null Message nothing is bound, so a recycled holder keeps whichever side and
        // title it showed last.
        if (message != null) {
            // The layout holds both the left and right variants. Each bind sets all four
            // visibilities explicitly, so a recycled holder never shows both sides at once.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                rlArticleRight.setVisibility(View.VISIBLE);
                llArticleLeft.setVisibility(View.GONE);
                rlFooterRight.setVisibility(View.VISIBLE);
                llFooterLeft.setVisibility(View.GONE);
                // The title is prefixed with a fixed run of spaces, which indents its first line
                // inside the title view.
                tvRightTitle.setText("              " + content.getTitle());
            } else {
                rlArticleRight.setVisibility(View.GONE);
                llArticleLeft.setVisibility(View.VISIBLE);
                rlFooterRight.setVisibility(View.GONE);
                llFooterLeft.setVisibility(View.VISIBLE);
                tvLeftTitle.setText("              " + content.getTitle());
            }

            // The thumbnail loads with the "?PicStyle=header140" style argument and
            // article_picture as the default image resource.
            GlideImageLoader.getInstance().loadWithStyle(imgUrl, content.getImgUrl(), io.rong.callkit.R.mipmap.article_picture, "?PicStyle=header140");
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, ShortVideoMessage shortVideoMessage) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.rc_short_video_msg));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, ShortVideoMessage shortVideoMessage, UiMessage uiMessage, int i, List<UiMessage> list, io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        try {
            // A null video id shows the toast at once and sends no request. The click is still
            // reported as handled.
            if (shortVideoMessage.getVideoId() != null) {
                // The lookup is asynchronous: its result goes to playVideo and any failure goes to
                // onLoadError. Each tap replaces the Disposable stored in the field with the new
                // subscription.
                disposable = ArticleApi.INSTANCE.getShortVideoRecords(shortVideoMessage.getVideoId(), 1, 1, null).subscribe(
                        videoModel -> playVideo(viewHolder, shortVideoMessage, videoModel),
                        throwable -> onLoadError(throwable));
            } else {
                ToastUtils2.showToast("小视频不存在");
            }
            // True is returned as soon as the request is started, before it is known whether the
            // video exists. An exception while starting it is printed, and false is returned
            // instead.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 播放视频
     *
     * @param viewHolder        viewHolder
     * @param shortVideoMessage 消息
     * @param videoModel        视频数据
     * @throws Exception 异常
     */
    private static void playVideo(io.rong.imkit.widget.adapter.ViewHolder viewHolder,
                                  ShortVideoMessage shortVideoMessage,
                                  ShortVideoModel videoModel) throws Exception {
        // A zero record count shows the "video does not exist" toast instead of opening the
        // player. Any nonzero count launches the player with the message's video id and the flags
        // false and true.
        if (videoModel.getRecords_count() != 0) {
            ShortVideoPlayerActivity.startFromMessage(viewHolder.getContext(), shortVideoMessage.getVideoId(), false, true);
        } else {
            ToastUtils2.showToast("小视频不存在");
        }
    }

    /**
     * Receives lookup errors from onItemClick's subscription. Its body is empty, and because it is
     * protected, a subclass can override it.
     */
    protected void onLoadError(Throwable error) {

    }

    /**
     * Holds the subscription from the most recent tap only.
     */
    private io.reactivex.disposables.Disposable disposable;

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ShortVideoMessage;
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_short_video_message_item, parent, false);
        return new io.rong.imkit.widget.adapter.ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean showBubble() {
        // No kit bubble is drawn, so only the inflated card layout is shown.
        return false;
    }

}
