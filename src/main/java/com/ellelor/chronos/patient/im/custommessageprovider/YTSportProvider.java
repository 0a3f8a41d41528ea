package com.ellelor.chronos.patient.im.custommessageprovider;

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

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SportMessage;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel;
import com.ellelor.chronos.patient.sport.ui.MySportActivity;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import app.net.NetManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.ToastUtil;

public class YTSportProvider extends BaseMessageItemProvider<SportMessage> {
    public YTSportProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SportMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559591, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, SportMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView tv_left = viewHolder.getView(R.id.item_mine_sport_tv);
        RelativeLayout item_mine_sport_rl = viewHolder.getView(R.id.item_mine_sport_rl);
        ImageView item_mine_sport_img = viewHolder.getView(R.id.item_mine_sport_head_img);
        // The text and icon are constant, so only the background changes between messages.
        tv_left.setText("我添加了一次运动记录");
        item_mine_sport_img.setImageResource(2131624810);
        Message mMessage = uiMessage.getMessage();
        // Without a Message the background stays as the recycled holder left it.
        if (mMessage != null) {
            // Sent items use gray_circle, and received items use rc_ic_bubble_no_left.
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                item_mine_sport_rl.setBackgroundResource(R.drawable.gray_circle);
            } else {
                item_mine_sport_rl.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SportMessage message) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_sport));
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SportMessage sportMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The analytics event is logged on every tap, before any check on the ids.
        MobclickAgent.onEvent(MyApplication.getInstance(), "HEALTH_MY_SPORT");

        final String sportIdList = sportMessage.getSportIdList();
        // The regex also drops whitespace around commas. For example, "12, 34 ,56" becomes
        // ["12","34","56"]. An empty string gives one empty element, but that list is never sent
        // because the empty branch below skips the request.
        String[] sportIds = sportIdList.split("\\s*,\\s*");
        ArrayList<String> idList = new ArrayList<>();
        for (int index = 0; index < sportIds.length; ++index) {
            idList.add(sportIds[index]);
        }
        // With no ids the activity opens directly, with where_from set to "sport" and no server
        // check.
        if (TextUtils.isEmpty(sportIdList)) {
            Intent intent = new Intent(viewHolder.getContext(), MySportActivity.class);
            intent.putExtra("where_from", "sport");
            viewHolder.getContext().startActivity(intent);
        } else {
            // The batch request is enqueued from a new thread, and the callback runs
            // asynchronously after the tap has already returned.
            new Thread(() -> {
                NetManager.getInstance(viewHolder.getContext()).getTagService()
                        .getSportsBatch(idList)
                        .enqueue(new Callback<NewBasicModel<ArrayList<SportNewModel>>>() {
                            @Override
                            public void onResponse(Call<NewBasicModel<ArrayList<SportNewModel>>> call, Response<NewBasicModel<ArrayList<SportNewModel>>> response) {
                                // A null body, which Retrofit gives for non-successful responses,
                                // ends the callback with no navigation or message.
                                NewBasicModel<ArrayList<SportNewModel>> body = response.body();
                                if (body == null) {
                                    return;
                                }
                                // Only a non-null, empty data list counts as deleted. For example,
                                // ids "1,2" that both no longer exist give [] and show the toast.
                                // Null data or any non-empty list navigates.
                                if (body.getData() != null && body.getData().size() == 0) {
                                    ToastUtil.show("已删除无法查看");
                                } else {
                                    // This is the same intent as the empty-id branch. It uses the
                                    // context of the holder captured at click time.
                                    Intent intent = new Intent(viewHolder.getContext(), MySportActivity.class);
                                    intent.putExtra("where_from", "sport");
                                    viewHolder.getContext().startActivity(intent);
                                }
                            }

                            // Network failures are ignored: nothing opens and nothing is shown.
                            @Override
                            public void onFailure(Call<NewBasicModel<ArrayList<SportNewModel>>> call, Throwable t) {
                            }
                        });
            }).start();
        }
        // False is returned right away on every path, before the batch lookup completes.
        return false;
    }
}
