/*
 * Binds follow and fan entries into list rows, for holders of type ViewHolderOne. The CH_is_vip
 * value chooses between a plain avatar and a VIP avatar. The name, level icon and a subtitle are
 * filled in, and taps go to the profile page, the identity dialog and the follow button. listType
 * decides what the subtitle shows, and sourceTag only chooses which analytics event the follow
 * button logs. One CircleBorderTransform built in the constructor is reused by every plain-avatar
 * load.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.follow.FollowActions;
import app.image.GlideImageLoader;
import app.util.BadgeViews;
import app.util.NetworkUtils;
import app.util.ToastUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity;
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import transform.CircleBorderTransform;

public class FollowsAndFansAdapter extends FollowsAndFansListBaseAdapter {

    /**
     * The same list reference given to the base class, read by position in bind.
     */
    private ArrayList<FollowsAndFansModel> items2;
    private Context activity;
    private FollowsAndFansModel currentItem;
    private String listType;
    /**
     * Created once in the constructor and shared by every plain-avatar Glide request, so it is not
     * rebuilt on each bind.
     */
    private CircleBorderTransform dividerStyle;
    private String sourceTag;

    public FollowsAndFansAdapter(Activity context,ArrayList<FollowsAndFansModel> items, String listType, String sourceTag) {
        super(context,items);
        this.items2 = items;
        this.activity = context;
        this.listType = listType;
        this.sourceTag = sourceTag;

        dividerStyle = new CircleBorderTransform(1, 1.0F, Color.parseColor("#e6e6e6"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            if (holder instanceof ViewHolderOne) {

                // The item is final so every listener set below acts on the member this row showed
                // when it was bound, even after the holder is recycled.
                final FollowsAndFansModel item = items2.get(position);
                currentItem = item;

                // "0" takes the plain avatar path, and any other value takes the VIP one. equals
                // is called on the field, so a null value throws and the catch leaves the row
                // partly bound. Each branch sets the visibility of both avatar views because
                // holders are recycled.
                if (item.getCH_is_vip().equals("0")) {
                    ((ViewHolderOne) holder).freeHeadPhotoEdge.setVisibility(View.VISIBLE);
                    ((ViewHolderOne) holder).nameText.setTextColor(Color.parseColor("#FF333333"));
                    ((ViewHolderOne) holder).headImage.setVipState(false);
                    ((ViewHolderOne) holder).vipHeadImage.setVisibility(View.GONE);
                    ((ViewHolderOne) holder).headImage.setVisibility(View.VISIBLE);

                    ((RequestBuilder) Glide.with(activity).load(item.getCH_photo())
                            .apply(RequestOptions.bitmapTransform(dividerStyle))
                            .placeholder(R.mipmap.user_default_man)).into(((ViewHolderOne) holder).headImage);

                } else {
                    ((ViewHolderOne) holder).freeHeadPhotoEdge.setVisibility(View.GONE);
                    ((ViewHolderOne) holder).nameText.setTextColor(Color.parseColor("#FF9D5225"));
                    ((ViewHolderOne) holder).vipHeadImage.setVipState(true);
                    ((ViewHolderOne) holder).vipHeadImage.setVisibility(View.VISIBLE);
                    ((ViewHolderOne) holder).headImage.setVisibility(View.GONE);

                    ((ViewHolderOne) holder).vipHeadImage.setVipBitmapPosition(2);
                    // The VIP placeholder depends on sex: 1 gives the man image and any other
                    // value the woman image. The plain path above always uses the man placeholder.
                    GlideImageLoader.getInstance().loadPlaceholder(((ViewHolderOne) holder).vipHeadImage,item.getCH_photo(),item.getSex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);
                }

                ((ViewHolderOne) holder).headLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The avatar area and the name both open PersonalHomePageActivity with the
                        // same member_id extra.
                        Intent intent = new Intent(activity,PersonalHomePageActivity.class);
                        intent.putExtra("member_id",item.getMember_id());
                        activity.startActivity(intent);
                    }
                });

                ((ViewHolderOne) holder).nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity,PersonalHomePageActivity.class);
                        intent.putExtra("member_id",item.getMember_id());
                        activity.startActivity(intent);
                    }
                });

                ((ViewHolderOne) holder).nameText.setText(BadgeViews.firstNonEmpty(item.getCH_name(), item.getNickname()));
                // These run after the VIP or plain text color was set above, so any color this
                // helper applies for the identity overrides it.
                BadgeViews.setOfficialTextColor(item.getIdentity(), ((ViewHolderOne) holder).nameText);
                BadgeViews.setLevelBigIcon(((ViewHolderOne) holder).levelImage, item.getIdentity());

                ((ViewHolderOne) holder).levelImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast back to Activity holds because the constructor only accepts an
                        // Activity.
                        FollowActions.INSTANCE.showDiscountDialog(item.getIdentity(), (Activity) activity);
                    }
                });

                // listType is compared by calling equals on it, so it must be non-null. "follow"
                // shows the profile text, and every other value shows formatted post and fan
                // counts.
                if (listType.equals("follow")) {
                    // A null or empty profile hides the line. Otherwise the profile is shown and
                    // capped at 12 ems.
                    if (TextUtils.isEmpty(item.getProfile())) {
                        ((ViewHolderOne) holder).profileNumText.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderOne) holder).profileNumText.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).profileNumText.setText(item.getProfile());
                        ((ViewHolderOne) holder).profileNumText.setMaxEms(12);
                    }
                } else {
                    ((ViewHolderOne) holder).profileNumText.setText(
                            "动态 " + BadgeViews.formatCount(item.getActions())
                                    + "   粉丝 " + BadgeViews.formatCount(item.getFans())
                    );
                }

                // The icon reflects the relationship the item holds at bind time. The same 0
                // argument is passed to handleFansFollowClick below.
                BadgeViews.setFollowStatusIcon(((ViewHolderOne) holder).followStatusImage, item.getRelationship(),0);
                ((ViewHolderOne) holder).followStatusImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When offline only the notice is shown, but the analytics event and the
                        // refresh below still run.
                        if (!(NetworkUtils.isNetworkAvailable(activity))) {
                            ToastUtils2.INSTANCE.showToast(activity.getString(R.string.rc_notice_network_unavailable));
                        } else {
                            FollowActions.INSTANCE.handleFansFollowClick(activity, item.getMember_id(), item.getRelationship(), ((ViewHolderOne) holder).followStatusImage, 0, item);
                        }

                        // "MyselfFragment" logs the follow-back event, and every other tag logs
                        // the homepage follow event. This runs inside the click, outside bind's
                        // try, so a null sourceTag is not caught there.
                        if (sourceTag.equals("MyselfFragment")) {
                            MobclickAgent.onEvent(activity, "EVENT_MY_FANS_BTN_FOLLOW_BACK");
                        } else {
                            MobclickAgent.onEvent(activity, "MY_HOMEPAGE_FANS_BTN_FOLLOW");
                        }

                        // Rebinds every row right after handleFansFollowClick is called, so each
                        // icon shows the relationship its item holds at that moment.
                        notifyDataSetChanged();
                    }
                });

            } else {
                // Holders of any other type are bound by the base adapter.
                super.onBindViewHolder(holder, position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
