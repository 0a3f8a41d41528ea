/*
 * Binds the user's own activities into list rows, for holders of type ViewHolderOne. Each row
 * shows the date range, title, invite count and points, city, state and banner, opens the detail
 * screen on tap, and has a per-activity message switch. A switch tap posts a JSON
 * PutSwitchSetModel through ActivityRepository.updateUserInfo. On success the item's
 * message_switch is updated, but the image changes only if isBoundTo finds the holder still
 * showing that item. Turning the switch on first requires system notifications to be enabled;
 * otherwise the app's settings page opens and no request is sent.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppGlobals;
import app.image.GlideImageLoader;
import app.util.ToastUtils2;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.module_business.model.account.PutSwitchSetModel;
import com.ellelor.chronos.patient.module_business.model.activities.MyActivitiesModel;
import com.umeng.analytics.MobclickAgent;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import repository.ActivityRepository;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyActivitiesAdapter extends MyActivitiesListBaseAdapter {

    /**
     * The same list reference given to the base class. isBoundTo compares entries by identity, so
     * replacing an item with an equal copy counts as unbound.
     */
    private ArrayList<MyActivitiesModel> items3;
    private MyActivitiesModel currentItem;
    private Context activity;

    public MyActivitiesAdapter(Activity context,ArrayList<MyActivitiesModel> items) {
        super(context,items);
        this.items3 = items;
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Exceptions during binding are printed and leave the row partly bound. Listener code runs
        // later, outside this try.
        try {

            if (holder instanceof ViewHolderOne) {

                // The item is final so the click listeners and the request callbacks keep this
                // exact object, even after the holder is recycled for another row.
                final MyActivitiesModel item = items3.get(position);
                currentItem = item;

                ((ViewHolderOne) holder).timeText.setText(datePart(item.getStart_time())+" 至 "+datePart(item.getEnd_time()));
                ((ViewHolderOne) holder).titleText.setText(item.getTitle());
                ((ViewHolderOne) holder).numText.setText("成功邀请 "+item.getInvite_count()+" 人");
                ((ViewHolderOne) holder).pointText.setText("累计获得 "+item.getInvite_point()+" 积分");

                // "all" hides the location icon and text. A null city type does not throw here and
                // goes on to the list check.
                if ("all".equals(item.getCity_type())) {
                    ((ViewHolderOne) holder).locationIconImage.setVisibility(View.GONE);
                    ((ViewHolderOne) holder).locationText.setVisibility(View.GONE);
                } else {

                    // A null city list hides the location. A non-null list shows both views, and
                    // its size picks the text.
                    if (item.getAllow_city() == null || !(item.getAllow_city().size() >= 0)) {
                        ((ViewHolderOne) holder).locationIconImage.setVisibility(View.GONE);
                        ((ViewHolderOne) holder).locationText.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderOne) holder).locationIconImage.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).locationText.setVisibility(View.VISIBLE);

                        // One city shows its name, two or more show the multi-city label, and an
                        // empty list hides both views in the last branch.
                        if (item.getAllow_city().size() == 1) {
                            ((ViewHolderOne) holder).locationText.setText(item.getAllow_city().get(0));
                        } else if (item.getAllow_city().size() > 1) {
                            ((ViewHolderOne) holder).locationText.setText("多城市");
                        } else {
                            ((ViewHolderOne) holder).locationIconImage.setVisibility(View.GONE);
                            ((ViewHolderOne) holder).locationText.setVisibility(View.GONE);
                        }
                    }
                }

                // States "1" and "0" are ongoing, and any other value, including null, is shown as
                // ended.
                if ("1".equals(item.getActivity_state()) || "0".equals(item.getActivity_state())) {
                    ((ViewHolderOne) holder).stateText.setText("进行中");
                } else {
                    ((ViewHolderOne) holder).stateText.setText("已结束");
                }

                if (item.isShowState()) {
                    ((ViewHolderOne) holder).stateText.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderOne) holder).stateText.setVisibility(View.GONE);
                }

                ((ViewHolderOne) holder).imageHasSignup.setVisibility(View.GONE);

                // banner spans the screen minus 48dp, height is 0.48 of its width
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((ViewHolderOne) holder).photoImage.getLayoutParams();
                // The cast above needs photoImage's parent to be a RelativeLayout. Example: on a
                // 1080px screen where dipToPx(48) returns 144, the banner is 936 wide and
                // (int)(936 * 0.48) = 449 tall.
                params.width = AppGlobals.ScreenInfo.INSTANCE.getScreenWidth()-AppGlobals.ScreenInfo.INSTANCE.dipToPx(48);
                params.height = (int) (params.width * 0.48);
                ((ViewHolderOne) holder).photoImage.setLayoutParams(params);

                GlideImageLoader.getInstance().loadUrlCenterCrop(((ViewHolderOne) holder).photoImage,item.getBanner());

                ((ViewHolderOne) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ActivitiesDetailActivity.class);
                        intent.putExtra("ActivityId",item.getActivity_id());
                        activity.startActivity(intent);
                    }
                });

                // Uses the same ongoing test as the state label, so ended activities hide the
                // switch row.
                if ("1".equals(item.getActivity_state()) || "0".equals(item.getActivity_state())) {
                    ((ViewHolderOne) holder).switchLayout.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderOne) holder).switchLayout.setVisibility(View.GONE);
                }

                // equals is called on the field, so a null message_switch throws and leaves the
                // switch image and its listener unbound for this row. "on" shows the on image, and
                // anything else shows off.
                if (item.getMessage_switch().equals("on")) {
                    ((ViewHolderOne) holder).switchImage.setImageResource(R.mipmap.switch_on);
                } else {
                    ((ViewHolderOne) holder).switchImage.setImageResource(R.mipmap.switch_off);
                }

                ((ViewHolderOne) holder).switchImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path is chosen from the item's stored value, not from the image.
                        // Only an exact "off" runs the turn-on path, and any other value runs the
                        // turn-off request.
                        if (item.getMessage_switch().equals("off")) {

                            // The event is logged before the notification check, so it is counted
                            // even when the user is sent to settings.
                            MobclickAgent.onEvent(activity,"EVENT_MY_ACTIVITY_SWITCH","ON");
                            // notifications disabled: send the user to the app's system settings first
                            if (!(NotificationManagerCompat.from(activity).areNotificationsEnabled())) {
                                // No request is sent here, and the item stays "off", so the user
                                // has to tap again after enabling notifications.
                                Uri fileUri = Uri.parse("package:" + activity.getPackageName());
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, fileUri);
                                activity.startActivity(intent);
                            } else {
                                // The body carries the status, type "activity" and the activity id
                                // as tid. Gson serializes it and it is posted as application/json.
                                PutSwitchSetModel model = new PutSwitchSetModel();
                                model.setStatus("on");
                                model.setType("activity");
                                model.setTid(item.getActivity_id());
                                String postStr = new Gson().toJson(model);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postStr);

                                // onSubscribe ignores the Disposable, so nothing in this adapter
                                // cancels the request once it starts.
                                ActivityRepository.INSTANCE.updateUserInfo(requestBody).subscribe(new ApiObserver<String>() {
                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onNext(String o) {
                                        // By the time the response arrives the holder may show
                                        // another row. The image is changed only if it still shows
                                        // this item, while the model is always updated so the next
                                        // bind draws the new state.
                                        if (isBoundTo(holder, item)) {
                                            ((ViewHolderOne) holder).switchImage.setImageResource(R.mipmap.switch_on);
                                        }
                                        item.setMessage_switch("on");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure only a toast is shown, and both the item and
                                        // the image keep their old state.
                                        ToastUtils2.INSTANCE.showToast("网络错误，请检查您的网络");
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }
                                });
                            }
                        } else {

                            // The turn-off path does no notification check and always sends the
                            // request.
                            MobclickAgent.onEvent(activity,"EVENT_MY_ACTIVITY_SWITCH","OFF");
                            PutSwitchSetModel model = new PutSwitchSetModel();
                            model.setStatus("off");
                            model.setType("activity");
                            model.setTid(item.getActivity_id());
                            String postStr = new Gson().toJson(model);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postStr);

                            ActivityRepository.INSTANCE.updateUserInfo(requestBody).subscribe(new ApiObserver<String>() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onNext(String o) {
                                    // Same bound check as the turn-on path: the image changes only
                                    // for a holder still showing this item.
                                    if (isBoundTo(holder, item)) {
                                        ((ViewHolderOne) holder).switchImage.setImageResource(R.mipmap.switch_off);
                                    }
                                    item.setMessage_switch("off");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils2.INSTANCE.showToast("网络错误，请检查您的网络");
                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                            });
                        }
                    }
                });

            } else {
                super.onBindViewHolder(holder, position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the first 10 characters of a longer string and returns strings of 10 or fewer
     * unchanged. For example, 19 characters become 10 and 8 stay 8. A null time throws
     * NullPointerException, which bind catches.
     */
    private static String datePart(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /**
     * True only when the holder has a position, that position is inside items3, and the entry
     * there is the same object. For example, if a removal shifts rows and position 3 now holds a
     * different object, it returns false.
     */
    private boolean isBoundTo(RecyclerView.ViewHolder holder, MyActivitiesModel item) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < items3.size() && items3.get(pos) == item;
    }
}
