/*
 * Renders ShortVideoMessage items in the chat list as a card with a title and cover image, and
 * opens the short video player on tap once the server confirms the video still has records. The
 * chat framework routes content here through isMessageViewType, creates holders with
 * onCreateMessageContentViewHolder, fills them for each visible message in
 * bindMessageContentViewHolder, and calls onItemClick on taps. One Disposable field is shared by
 * every click handled by this provider instance, so only the most recent existence lookup stays
 * subscribed.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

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

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ShortVideoMessage;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;

import api2.ArticleApi;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

import io.reactivex.disposables.Disposable;

import app.image.GlideImageLoader;

import app.rx.ToastUtils2;

public class YTShortVideoMessageProvider extends BaseMessageItemProvider<ShortVideoMessage> {

    /**
     * Subscription of the latest click's lookup. A new click disposes it first, so a slow response
     * to an earlier tap is no longer delivered and cannot open the player after a later tap.
     */
    private Disposable subscribe;

    public YTShortVideoMessageProvider() {
        // Read state is shown under items and the send-progress indicator is hidden. These flags
        // sit in the base class config.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ShortVideoMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559610, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * False means the inflated layout is shown without the framework's default bubble around it.
     */
    @Override
    public boolean showBubble() {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ShortVideoMessage content, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView rc_msg = holder.getView(R.id.rc_msg);
        // LinkMovementMethod lets link spans inside rc_msg react to taps.
        rc_msg.setMovementMethod(LinkMovementMethod.getInstance());
        ImageView headImg = holder.getView(R.id.im_article_request_img);
        LinearLayout item_mine = holder.getView(R.id.item_mine_article);
        RelativeLayout item_mine_rl = holder.getView(R.id.item_mine_article_rl);
        LinearLayout item_other = holder.getView(R.id.item_other_article);
        RelativeLayout item_other_rl = holder.getView(R.id.item_other_article_rl);
        TextView im_answer_title_mine = holder.getView(R.id.im_article_title_mine);
        TextView im_answer_title_other = holder.getView(R.id.im_article_title_other);
        CardView rc_location = holder.getView(R.id.rc_location);
        Message mMessage = message.getMessage();
        // Without an underlying Message nothing is bound, and a recycled holder keeps whatever the
        // previous bind set.
        if (mMessage != null) {
            // Both branches set all four visibilities, so a recycled holder never keeps the other
            // direction's layout. Sent messages show the two _rl containers and write the title
            // into the "other" view. Received messages show the plain layouts and use the "mine"
            // view.
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                item_mine_rl.setVisibility(View.VISIBLE);
                item_mine.setVisibility(View.GONE);
                item_other_rl.setVisibility(View.VISIBLE);
                item_other.setVisibility(View.GONE);
                // The leading spaces pad the title inside the card. A null title is turned into
                // the text "null" by string concatenation.
                im_answer_title_other.setText("              " + content.getTitle());
            } else {
                item_mine_rl.setVisibility(View.GONE);
                item_mine.setVisibility(View.VISIBLE);
                item_other_rl.setVisibility(View.GONE);
                item_other.setVisibility(View.VISIBLE);
                im_answer_title_mine.setText("              " + content.getTitle());
            }
            // Loads the cover URL into headImg with article_picture as the fallback image. The
            // style suffix string is passed through to the loader unchanged.
            GlideImageLoader.getInstance()
                    .loadWithStyle(headImg, content.getImgUrl(), io.rong.callkit.R.mipmap.article_picture, "?PicStyle=header140");
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, ShortVideoMessage article) {
        // The same string resource is returned for every short video, and the message argument is
        // ignored.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_short_video));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ShortVideoMessage shortVideoMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            // A null video id skips the network call and shows the not-found toast at once.
            if (shortVideoMessage.getVideoId() != null) {
                if (subscribe != null && !subscribe.isDisposed()) {
                    subscribe.dispose();
                }
                // Asks for the records of this video id. The lambda captures holder, so the
                // context comes from that holder when the response arrives. Errors are passed to
                // onErrorPage.
                subscribe = ArticleApi.INSTANCE.getShortVideoRecords(shortVideoMessage.getVideoId(), 1, 1, null).subscribe(shortVideoModelBaseModel -> {
                    // A non-zero records_count opens the player for this id. A count of zero shows
                    // the same toast as a missing id. For example, a count of 1 launches and a
                    // count of 0 shows the toast.
                    if (shortVideoModelBaseModel.getRecords_count() != 0) {
                        ShortVideoPlayerActivity.startFromMessage(holder.getContext(), shortVideoMessage.getVideoId(), false, true);
                    } else {
                        ToastUtils2.showToast("小视频不存在");
                    }
                }, this::onErrorPage);
            } else {
                ToastUtils2.showToast("小视频不存在");
            }
        } catch (Exception e) {
            // Only exceptions thrown while the request is being set up land here. The click is
            // then reported as not handled.
            e.printStackTrace();
            return false;
        }
        // True is returned as soon as the request is started, before the lookup finishes, and also
        // after a toast.
        return true;
    }

    /**
     * Receives failures of the records request. The body is empty, so a failed lookup gives no
     * feedback unless this is overridden.
     */
    protected void onErrorPage(Throwable throwable) {

    }
}
