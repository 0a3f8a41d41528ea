/*
 * Renders an article share as a card with title, description and thumbnail, and opens the article
 * detail screen when it is tapped. The kit picks this provider through isMessageViewType and
 * inflates ai_article_message_item in onCreateMessageContentViewHolder.
 * bindMessageContentViewHolder then fills the card per message and chooses its background by
 * direction. getSummarySpannable returns a fixed preview, and the constructor's mConfig settings
 * are the only state.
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
import android.widget.TextView;

import app.image.GlideImageLoader;
import app.util2.StringUtils2;
import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ArticleMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

public class ArticleMessageProvider extends BaseMessageItemProvider<ArticleMessage> {

    /**
     * Every item drawn by this provider shows its read state and hides the progress indicator.
     */
    public ArticleMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder,
                                                io.rong.imkit.widget.adapter.ViewHolder parentHolder,
                                                ArticleMessage articleMessage,
                                                UiMessage uiMessage,
                                                int i,
                                                List<UiMessage> list,
                                                io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        TextView tvMsg = holder.getView(R.id.rc_msg);
        TextView title = holder.getView(R.id.article_title);
        TextView detail = holder.getView(R.id.article_detail);
        ImageView imgUrl = holder.getView(R.id.img_url);
        View root = holder.getView(R.id.article_content);
        // LinkMovementMethod makes links in rc_msg respond to taps. This method never sets that
        // view's text.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        Message message = uiMessage.getMessage();
        // With a null Message nothing is bound, so a recycled holder keeps the previous card's
        // text, image and background.
        if (message != null) {
            // Both directions use drawables from the kit's resources, one for sent cards and one
            // for received cards.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                root.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_right_file);
            } else {
                root.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
            }
            title.setText(articleMessage.getCH_title());
            detail.setText(articleMessage.getCH_description());
            // The thumbnail URL is loaded with the "?PicStyle=header140" style argument and
            // article_picture as the default image resource.
            GlideImageLoader.getInstance().loadWithStyle(imgUrl, articleMessage.getCH_img(), io.rong.callkit.R.mipmap.article_picture, "?PicStyle=header140");
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, ArticleMessage articleMessage) {
        // Every article message gets the same localized preview string; no article field is read.
        return new SpannableString(MyApplication.getInstance().getString(R.string.rc_article_msg));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, ArticleMessage articleMessage, UiMessage uiMessage, int i, List<UiMessage> list, io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        try {
            // startFromIm receives the article uuid, the video URL after StringUtils2.normalize,
            // and true. If the launch throws, the exception is printed and false is returned
            // instead of true.
            ArticleDetailFindActivity.startFromIm(viewHolder.getContext(), articleMessage.getCH_uuid(), StringUtils2.normalize(articleMessage.getCH_video_url()), true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ArticleMessage;
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_article_message_item, parent, false);
        return new io.rong.imkit.widget.adapter.ViewHolder(parent.getContext(), view);
    }
}
