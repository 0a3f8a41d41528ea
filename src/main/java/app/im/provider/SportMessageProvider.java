/*
 * Shows a fixed "added a sport record" card for sport messages and, on tap, routes the user to the
 * sport screen. Binding sets a hardcoded title and icon and chooses only the bubble background by
 * direction. onItemClick records an analytics event and splits the message's comma-separated id
 * string. With no ids it opens MySportActivity directly. With ids it calls checkSportRecords,
 * which asks the server for those records in one batch before navigating.
 */
package app.im.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.NetManager;
import app.util2.ToastUtil;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SportMessage;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel;
import com.ellelor.chronos.patient.sport.ui.MySportActivity;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SportMessageProvider extends BaseMessageItemProvider<SportMessage> {

    public SportMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder,
                                                io.rong.imkit.widget.adapter.ViewHolder parentHolder,
                                                SportMessage content, UiMessage item,
                                                int i,
                                                List<UiMessage> list,
                                                io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        TextView title = holder.getView(R.id.article_title);
        RelativeLayout root = holder.getView(R.id.bubble);
        ImageView imgUrl = holder.getView(R.id.img_url);

        // The title and icon are the same for every sport message; no field of the SportMessage is
        // read while binding.
        title.setText("我添加了一次运动记录");
        imgUrl.setImageResource((R.mipmap.sport_brod));
        Message message = item.getMessage();
        if (message != null) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                // Sent cards use the app's send bubble drawable, and received cards use a drawable
                // from the kit's resources.
                root.setBackgroundResource(R.drawable.ai_send_bg);
            } else {
                root.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SportMessage sportMessage) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.rc_add_sport));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, SportMessage sportMessage, UiMessage item, int i, List<UiMessage> list, io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {

        // The HEALTH_MY_SPORT event is recorded on every tap, before any routing decision.
        MobclickAgent.onEvent(MyApplication.getInstance(), "HEALTH_MY_SPORT");
        String idStr = sportMessage.getSportIdList();


        String[] ids = new String[0];
        if (!TextUtils.isEmpty(idStr)) {
            // The pattern splits on commas and absorbs the whitespace around them, so "12 , 34,56"
            // gives "12", "34", "56". String.split drops trailing empty strings, so "12,34,"
            // yields two ids. Leading whitespace before the first id is kept.
            ids = idStr.split("\\s*,\\s*");
        }
        // The fixed-size Arrays.asList view is copied into a raw, resizable ArrayList for the
        // batch request.
        ArrayList arrayList = new ArrayList(Arrays.asList(ids));

        // A null or empty id string skips the server check and opens the sport screen directly
        // with where_from set to "sport".
        if (TextUtils.isEmpty(idStr)) {
            Intent intent = new Intent(viewHolder.getContext(), MySportActivity.class);
            intent.putExtra("where_from", "sport");
            viewHolder.getContext().startActivity(intent);
        } else {
            // The batch lookup is started from a new thread, and its result arrives through the
            // Retrofit callback in checkSportRecords.
            new Thread(() -> checkSportRecords(viewHolder, arrayList)).start();
        }
        // Both paths return false, including the path that has just started MySportActivity.
        return false;
    }


    private void checkSportRecords(io.rong.imkit.widget.adapter.ViewHolder viewHolder, ArrayList arrayList) {
        // enqueue runs the call asynchronously. onFailure is empty, so a network failure neither
        // opens a screen nor shows a toast.
        NetManager.getInstance(viewHolder.getContext()).getTagService().getSportsBatch(arrayList).enqueue(new retrofit2.Callback<NewBasicModel<ArrayList<SportNewModel>>>() {
            @Override
            public void onFailure(retrofit2.Call<NewBasicModel<ArrayList<SportNewModel>>> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<NewBasicModel<ArrayList<SportNewModel>>> call, retrofit2.Response<NewBasicModel<ArrayList<SportNewModel>>> response) {
                NewBasicModel<ArrayList<SportNewModel>> model = response.body();
                // Retrofit's body() is null for unsuccessful HTTP responses, and in that case the
                // flow ends with no navigation and no toast.
                if (model == null) {
                    return;
                }
                // Only a non-null, empty data list shows the "deleted, cannot view" toast. A null
                // list or any nonempty one opens the sport screen, so two requested ids with one
                // returned still navigate.
                if (model.getData() != null && model.getData().size() == 0) {
                    ToastUtil.showToastText("已删除无法查看");
                } else {
                    Intent intent = new Intent(viewHolder.getContext(), MySportActivity.class);
                    intent.putExtra("where_from", "sport");
                    viewHolder.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SportMessage;
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false returns the card view unattached, leaving the kit to
        // add it to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_sport_message_item, parent, false);
        return new io.rong.imkit.widget.adapter.ViewHolder(parent.getContext(), view);
    }
}
