package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity;
import com.ellelor.chronos.patient.base.widget.VipImage;
import com.ellelor.chronos.patient.model.myself.information.InteractionMessageModel;
import com.ellelor.chronos.patient.model.myself.information.MessageContentModel;

import io.rong.callkit.R;

import java.util.List;

import app.follow.FollowActions;
import app.image.GlideImageLoader;
import app.util.BadgeViews;
import app.util2.FormatUtils;
import app.util2.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for interaction messages. Sender details come from the JSON in params, which is parsed
 * twice: by Gson into MessageContentModel, and as a JSONObject for the preview image.
 */
public class InteractionAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<InteractionMessageModel> messages = null;
    private Context context;

    public InteractionAdapter(Context context, List<InteractionMessageModel> messages) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.messages = messages;
    }

    @Override
    public InteractionMessageModel getItem(int position) {
        return messages.get(position);
    }

    public boolean updateMessages(List<InteractionMessageModel> updatedMessages) {
        boolean scrollToTop = (messages != null) && (updatedMessages != null)
                && (messages.size() == updatedMessages.size());
        messages = updatedMessages;
        notifyDataSetChanged();
        return scrollToTop;
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InteractionViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_interaction_message_item, parent, false);
            viewHolder = new InteractionViewHolder();
            viewHolder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_item_interaction_message_avatar);
            viewHolder.unreadDot = (ImageView) convertView.findViewById(R.id.iv_item_interaction_message_new);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_item_interaction_message_username);
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_item_interaction_message_time);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.txt_item_teach_article_comment_content);
            viewHolder.remarkText = (TextView) convertView.findViewById(R.id.tv_item_interaction_message_remark);
            viewHolder.imageContainer = (RelativeLayout) convertView.findViewById(R.id.rl_item_interaction_message_image_container);
            viewHolder.previewImage = (ImageView) convertView.findViewById(R.id.iv_item_interaction_message_image_preview);
            viewHolder.vipImage = (VipImage) convertView.findViewById(R.id.iv_item_friend_vip);
            viewHolder.avatarContainer = (RelativeLayout) convertView.findViewById(R.id.rl_item_interaction_message_avatar_container);
            viewHolder.identityIcon = (ImageView) convertView.findViewById(R.id.iv_item_interaction_message_identity_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InteractionViewHolder) convertView.getTag();
        }
        final InteractionMessageModel info = getItem(position);
        JSONObject jsonObject = null;
        final MessageContentModel userInfo = new Gson().fromJson(info.getParams(),MessageContentModel.class);
        // Loads the sender logo into the VIP image with the PicStyle query appended, falling back
        // to the default head image.
        GlideImageLoader.getInstance().loadWithStyleFallback(viewHolder.vipImage, userInfo.getFrom_logo(),R.mipmap.img_default_head_paitent_boy,"?PicStyle=header140");

        BadgeViews.setLevelBigIcon(viewHolder.identityIcon, userInfo.getFrom_identity());
        viewHolder.nameText.setText(BadgeViews.firstNonEmpty(userInfo.getFrom_nick(), userInfo.getFrom_nickname()));
        // context must be an Activity, because the cast in this click handler throws otherwise.
        viewHolder.identityIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowActions.INSTANCE.showDiscountDialog(userInfo.getFrom_identity(), (Activity) context);
            }
        });
        BadgeViews.setOfficialTextColor(userInfo.getFrom_identity(), viewHolder.nameText);
        // A null is_vip counts as not VIP. Both branches set the name color after
        // setOfficialTextColor, so this color is the one shown.
        if (userInfo.getIs_vip() != null && userInfo.getIs_vip()) {
            viewHolder.nameText.setTextColor(Color.parseColor("#9d5225"));
            viewHolder.vipImage.setVipState(true);
        } else {
            viewHolder.nameText.setTextColor(Color.parseColor("#333333"));
            viewHolder.vipImage.setVipState(false);
        }
        // Message types 1 and 2 carry the sender id in from_user_id; every other type uses
        // from_uid. The name click below repeats the same rule.
        viewHolder.avatarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                if (info.getMtype() == 2 || info.getMtype() == 1) {
                    intent.putExtra("member_id", userInfo.getFrom_user_id());
                } else {
                    intent.putExtra("member_id", userInfo.getFrom_uid());
                }
                context.startActivity(intent);
            }
        });
        viewHolder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                if (info.getMtype() == 2 || info.getMtype() == 1) {
                    intent.putExtra("member_id", userInfo.getFrom_user_id());
                } else {
                    intent.putExtra("member_id", userInfo.getFrom_uid());
                }
                context.startActivity(intent);
            }
        });
        // Unread rows show the dot and blue content; read rows hide the dot and use the dark text
        // color. Both branches set every property because views are recycled.
        if (info.getIs_read()) {
            viewHolder.unreadDot.setVisibility(View.GONE);
            viewHolder.contentText.setTextColor(Color.parseColor("#333333"));
        } else {
            viewHolder.unreadDot.setVisibility(View.VISIBLE);
            viewHolder.contentText.setTextColor(Color.parseColor("#156EC9"));
        }

        // Outside type 4, the remark replaces the preview only when a remark exists and
        // lastest_image is empty. Otherwise the preview is shown and loaded, even with an empty
        // URL.
        if( info.getMtype() != 4 ) {
            try {
                jsonObject = new JSONObject(info.getParams());
                if( !StringUtils2.isEmpty(info.getRemark()) && StringUtils2.isEmpty(jsonObject.optString("lastest_image"))) {
                    viewHolder.previewImage.setVisibility(View.GONE);
                    viewHolder.remarkText.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.previewImage.setVisibility(View.VISIBLE);
                    viewHolder.remarkText.setVisibility(View.GONE);
                    String coverUrl = jsonObject.optString("lastest_image");
                    GlideImageLoader.getInstance().loadUrlCenterCrop(viewHolder.previewImage, coverUrl);
                }

            } catch (JSONException e) {
                // A JSON error is only printed; the texts below are still set, so the row shows
                // content even when params fails to parse.
                e.printStackTrace();
            }
        }else {
            try {
                jsonObject = new JSONObject(info.getParams());
                 // getString throws when comment_id is absent, so control jumps to the catch and
                 // both views keep their previous visibility.
                 String commentId = jsonObject.getString("comment_id");
                // Type 4 with a comment_id always shows the remark; without one it follows the
                // same rule as the other types.
                if(StringUtils2.isEmpty(commentId)) {
                    if( !StringUtils2.isEmpty(info.getRemark()) && StringUtils2.isEmpty(jsonObject.optString("lastest_image"))) {
                        viewHolder.previewImage.setVisibility(View.GONE);
                        viewHolder.remarkText.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.previewImage.setVisibility(View.VISIBLE);
                        viewHolder.remarkText.setVisibility(View.GONE);
                        String coverUrl = jsonObject.optString("lastest_image");
                        GlideImageLoader.getInstance().loadUrlCenterCrop(viewHolder.previewImage, coverUrl);
                    }
                } else {
                    viewHolder.previewImage.setVisibility(View.GONE);
                    viewHolder.remarkText.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        viewHolder.contentText.setText(info.getContent());
        viewHolder.remarkText.setText(info.getRemark());
        viewHolder.timeText.setText(FormatUtils.formatDateTime(info.getCreated_at()));
        return convertView;
    }

    private class InteractionViewHolder {
        private ImageView avatarImage = null;
        private ImageView unreadDot = null;
        private TextView nameText = null;
        private TextView timeText = null;
        private TextView contentText = null;
        private TextView remarkText = null;
        private RelativeLayout imageContainer;
        private ImageView previewImage = null;
        private VipImage vipImage;
        private RelativeLayout avatarContainer;
        private ImageView identityIcon;
    }

}
