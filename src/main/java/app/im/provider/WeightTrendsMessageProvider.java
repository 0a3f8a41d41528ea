/*
 * Renders a weight-trend card whose label depends on the message's trend type and, on tap, opens a
 * trends screen for the same range. Binding sets the bubble by direction and maps trend types 0 to
 * 3 to fixed labels, falling back to the 7-day label for any other value. onItemClick passes the
 * type and the start and end dates in an Intent to H5TrendsActivity. When the context is an
 * Activity, it also applies a vertical slide animation. The summary is a fixed string resource.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.WeightTrendsDataMessage;
import com.ellelor.chronos.patient.scale.ui.data.H5TrendsActivity;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class WeightTrendsMessageProvider extends BaseMessageItemProvider<WeightTrendsDataMessage> {

    public WeightTrendsMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, WeightTrendsDataMessage weightTrendsDataMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView content = (TextView) viewHolder.getView(R.id.tv_content);
        // rc_wr_tips is cast to RelativeLayout and is the view whose background shows the message
        // direction.
        RelativeLayout layout = (RelativeLayout)viewHolder.getView(R.id.rc_wr_tips);
        Message message = uiMessage.getMessage();
        if (message != null) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                layout.setBackgroundResource(R.drawable.shape_im_right);
            } else {
                layout.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            try {
                // 0: 7 days, 1: 1 month, 2: 3 months, 3: 1 year
                switch (weightTrendsDataMessage.getTrendType()) {
                    case 0:
                        content.setText("近7天体重数据");
                        break;
                    case 1:
                        content.setText("近1个月体重数据");
                        break;
                    case 2:
                        content.setText("近3个月体重数据");
                        break;
                    case 3:
                        content.setText("近1年体重数据");
                        break;
                    default:
                        content.setText("近7天体重数据");
                        break;
                }
            } catch (Exception e) {
                // An exception from getTrendType or setText is printed, and the label keeps
                // whatever text it had before.
                e.printStackTrace();
            }
        }

    }

    @Override
    public Spannable getSummarySpannable(Context context, WeightTrendsDataMessage weightTrendsDataMessage) {
        // The summary text is im_summary_weight for every trend type.
        String other = MyApplication.getInstance().getString(R.string.im_summary_weight);
        Spannable spannable = new SpannableString(other);
        return spannable;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, WeightTrendsDataMessage weightTrendsDataMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            Intent intent = new Intent();
            // The extra keys is_im, type, start_date and end_date carry the message's trend range;
            // they must match the keys H5TrendsActivity reads.
            intent.putExtra("is_im", true);
            intent.putExtra("type", weightTrendsDataMessage.getTrendType());
            intent.putExtra("start_date", weightTrendsDataMessage.getStartDate());
            intent.putExtra("end_date", weightTrendsDataMessage.getEndDate());
            intent.setClass(viewHolder.getContext(), H5TrendsActivity.class);
            viewHolder.getContext().startActivity(intent);
            // overridePendingTransition exists only on Activity, so the animation is skipped when
            // the holder's context is not one.
            if (viewHolder.getContext() instanceof Activity) {
                ((Activity) viewHolder.getContext()).overridePendingTransition(R.anim.pull_vertical_enter,R.anim.pull_vertical_exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or launching the Intent is printed and reported as
            // false; true is returned only after startActivity completes.
            return false;
        }
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof WeightTrendsDataMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_weight_review_tips, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        return viewHolder;
    }
}
