/*
 * Binds two custom chat rows directly through their providers, without any conversation screen.
 * Each test builds a bare FragmentActivity, asks a provider for a content view holder inside a
 * FrameLayout and binds a message wrapped by received. It then reads a single TextView from the
 * holder. The article test expects the card's title view to show the sixth argument given to
 * ArticleMessage.obtain. The notice test expects the content view to show the fifth argument given
 * to SubsequentWebModifyMessage.obtain.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.im.custommessage.ArticleMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentWebModifyMessage;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The article card and the changed-visit notice show their message's text in the chat. */
@RunWith(RobolectricTestRunner.class)
public class YTMessageRowsTest {

    /**
     * Wraps any content as an incoming GROUP message from "d1", so providers take their receive
     * branch where they have one.
     */
    private static UiMessage received(io.rong.imlib.model.MessageContent content) {
        Message message = Message.obtain("d1", Conversation.ConversationType.GROUP, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        return new UiMessage(message);
    }

    @Test
    public void articleCardShowsItsTitle() {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YTArticleMessageProvider provider = new YTArticleMessageProvider();
        // The view type passed is 0, and the holder is passed both as the holder and as the parent
        // holder when binding.
        ViewHolder holder = provider.onCreateMessageContentViewHolder(new FrameLayout(chat), 0);
        ArticleMessage article = ArticleMessage.obtain("a-1", "", "", "1", "饭后散步半小时", "控糖小知识", "1", "");
        // Binding at position 0 with an empty message list and no listener.
        provider.bindMessageContentViewHolder(holder, holder, article, received(article), 0, new ArrayList<>(), null);
        assertEquals("控糖小知识", ((TextView) holder.getView(R.id.aTitle)).getText().toString());
    }

    @Test
    public void changedVisitNoticeShowsItsContent() {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YTSubsequentWebModifyProvider provider = new YTSubsequentWebModifyProvider();
        ViewHolder holder = provider.onCreateMessageContentViewHolder(new FrameLayout(chat), 0);
        // The test expects the fifth argument, the notice text, on the content view.
        SubsequentWebModifyMessage notice = SubsequentWebModifyMessage.obtain("9", "2026-12-20 09:00", "2026-12-22 09:00", "王医生", "复诊时间已改为12月22日");
        provider.bindMessageContentViewHolder(holder, holder, notice, received(notice), 0, new ArrayList<>(), null);
        assertEquals("复诊时间已改为12月22日", ((TextView) holder.getView(R.id.chatting_user_subsequent_content)).getText().toString());
    }
}
