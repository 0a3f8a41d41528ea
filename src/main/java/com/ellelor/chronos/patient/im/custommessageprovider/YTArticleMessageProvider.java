/*
 * Rong IM item provider for ArticleMessage that inflates yt_item_article_share. It fills the title
 * and description and loads the cover image with the "?PicStyle=header140" style. The bubble
 * background is set on article_content according to the send direction. Tapping the item opens
 * ArticleDetailFindActivity with the article's uuid and a flag that is true when the message
 * carries a video url. Every message shows the same summary, the yt_text_article_share string.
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
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ArticleMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.sight.R;

import java.util.List;

import app.util2.StringUtils2;

import app.image.GlideImageLoader;

public class YTArticleMessageProvider extends BaseMessageItemProvider<ArticleMessage> {

    public YTArticleMessageProvider() {
        // Shows the read state and hides the send-progress indicator.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(io.rong.imlib.model.MessageContent messageContent) {
        return messageContent instanceof ArticleMessage;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final ArticleMessage message, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView tv = (TextView) holder.getView(R.id.rc_msg);
        TextView aTitle = (TextView) holder.getView(R.id.aTitle);
        TextView aDescribe = (TextView) holder.getView(R.id.aDescribe);
        ImageView aImg = (ImageView) holder.getView(R.id.aImg);
        // The bubble background is set on the article's content view in yt_item_article_share.
        View view = holder.getView(R.id.article_content);
        // Lets links in rc_msg respond to taps; this is set before the null check, so it applies
        // even when binding stops early.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        Message msg = uiMessage.getMessage();
        if (msg == null) {
            // Binding stops when there is no Message, leaving the title, description and image
            // unset.
            return;
        }
        // 对消息进行判断是发送还是接收 设置气泡颜色
        if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
            // Sent messages use the rc_ic_bubble_right_file background; received messages use the
            // left bubble without a tail.
            view.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_right_file);
        } else {
            view.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
        }
        {
            aTitle.setText(message.getCH_title());
            aDescribe.setText(message.getCH_description());
            // The image uses article_picture as its placeholder, and the style string is handed to
            // loadWithStyle along with the image url.
            GlideImageLoader.getInstance().loadWithStyle(aImg, message.getCH_img(), io.rong.callkit.R.mipmap.article_picture, "?PicStyle=header140");
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, ArticleMessage data) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.yt_text_article_share));
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.yt_item_article_share, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ArticleMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            // The last argument is true only when CH_video_url is non-empty, so an empty url opens
            // the article in its non-video form.
            ArticleDetailFindActivity.start(holder.getContext(), data.getCH_uuid(), StringUtils2.isNotEmpty(data.getCH_video_url()));
            // Returns true after launching; an exception during launch is printed and returns
            // false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
