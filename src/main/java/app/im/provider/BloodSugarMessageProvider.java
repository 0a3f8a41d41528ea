/*
 * Renders a blood sugar chat message as a colored card showing its reading, title and time, and
 * opens the blood sugar history screen when the card is tapped. The kit inflates the layout once
 * per holder in onCreateMessageContentViewHolder. It then calls bindMessageContentViewHolder for
 * each message shown; that method picks the bubble by direction and hands the views to
 * fillBloodSugarView. isMessageViewType routes only DynamicBloodSugarMessage content here, and
 * getSummarySpannable gives every such message the same one-line text.
 */
package app.im.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.measure.NewBgHistoryActivity;
import com.ellelor.chronos.patient.im.custommessage.DynamicBloodSugarMessage;

import app.follow.DisplayUtils;
import app.util.DateUtil;
import app.util.LogUtil2;
import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.DecimalFormat;
import java.util.List;

public class BloodSugarMessageProvider extends BaseMessageItemProvider<DynamicBloodSugarMessage> {

    private final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    public BloodSugarMessageProvider() {
        // The base class reads mConfig when it lays out each item; this provider hides the sending
        // progress indicator and shows the read state.
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showProgress = false;
        mConfig.showReadState = true;
    }

    private void fillBloodSugarView(LinearLayout layout, TextView value, TextView title, TextView bloodTime, DynamicBloodSugarMessage bgData) {
        // Serializes the whole message to JSON on every bind, only for the debug log.
        LogUtil2.d("hss", "data==" + new Gson().toJson(bgData));
        bloodTime.setText(DateUtil.toMonthDayTime(DateUtil.formatDateTime(bgData.getAt())));
        // The color comes from substrings in the title, checked in order. A title containing the
        // low blood sugar phrase gets red even if it also contains the high one. A title with only
        // the high phrase gets yellow, and any other title gets green.
        if (bgData.getTitle().contains("低血糖")) {
            layout.setBackgroundResource(R.drawable.round_red);
        } else if (bgData.getTitle().contains("高血糖")) {
            layout.setBackgroundResource(R.drawable.round_yellow);
        } else {
            layout.setBackgroundResource(R.drawable.round_green);
        }
        title.setText(bgData.getTitle());
        // Concatenating with an empty string turns the reading into text; passed alone as an int,
        // setText would take it as a string resource id.
        value.setText(bgData.getBg() + "");
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(final ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the view the parent's layout params without
        // adding it; the adapter attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_bloodsugar_msg_layout, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, final ViewHolder parentHolder, DynamicBloodSugarMessage data, final UiMessage message, final int position, final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        View bubble = holder.getView(R.id.rc_content);
        LinearLayout layout = holder.getView(R.id.bloodsugar_value);
        TextView bloodValue = holder.getView(R.id.bloodsugar_avg_value);
        TextView bloodUnit = holder.getView(R.id.bloodsugar_avg_unit);
        TextView bloodTime = holder.getView(R.id.time);
        TextView title = holder.getView(R.id.title);
        final Message msg = message.getMessage();
        if (msg != null) {
            // Sent messages use the bubble drawable and received ones rc_ic_bubble_no_left, so the
            // card sits on the right side.
            if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
                bubble.setBackgroundResource(R.drawable.bubble);
            } else {
                bubble.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            fillBloodSugarView(layout, bloodValue, title, bloodTime, data);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, DynamicBloodSugarMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // A tap opens the history screen at its first page through the pageNum extra. It returns
        // true when the launch succeeds; any exception while starting it is printed and leads to
        // false.
        try {
            Intent intent = new Intent(holder.getContext(), NewBgHistoryActivity.class);
            intent.putExtra("pageNum", 1);
            holder.getContext().startActivity(intent);
            // overridePendingTransition exists only on Activity, so with any other kind of context
            // the screen opens without the custom transition.
            if (holder.getContext() instanceof Activity) {
                ((Activity) holder.getContext()).overridePendingTransition(R.anim.anim_push_up_in, R.anim.anim_keep);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // The kit asks each provider this to decide which one draws a given message content.
        return content instanceof DynamicBloodSugarMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, DynamicBloodSugarMessage dynamicBloodSugarMessage) {
        return new SpannableString(DisplayUtils.getStringRes(R.string.bloodsugar_msg_summary));
    }
}
