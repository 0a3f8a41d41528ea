/*
 * Binds topic cards for the base list adapter. bindItem is the per-row entry point; it fills
 * author, text, tag, counts, video, photos and up to three comments, then sets the tap handlers.
 * Each view is null-checked, so layouts that leave some views out still bind. Holders of any other
 * type are left untouched. A like or unlike request goes through ActivitiesProvider. Its answer
 * updates the shared TopicListModel and redraws the whole list.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel;
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel;
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentLikeModel;
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.image.GlideImageLoader;
import app.provider.ActivitiesProvider;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import ui.adapter.PhotoAdapter;

/**
 * The topic cards of the social feeds (recommended, followed, an activity's "大家说", a member's
 * home page): author, text, activity tag, like and comment counts and the first comments. Tapping
 * a card opens the topic, tapping the author opens their home page, tapping the like button likes
 * or unlikes the topic on the server and shows the server's count.
 */
public class TopicFeedAdapter extends TopicListBaseAdapter {

    /**
     * This activity is the context for every screen the cards open and for the photo grid's
     * adapter.
     */
    private final Activity activity;
    /** Cards inside an activity's page: the activity tag is not repeated on them. */
    private final boolean inActivityDetail;
    /** The author row is tappable (off on a member's own home page). */
    private final boolean authorClickable;
    /** The screen the feed is on, passed to the topic page. */
    private final String sourcePage;

    public TopicFeedAdapter(Activity activity, ArrayList<TopicListModel> items, boolean inActivityDetail,
                            boolean authorClickable, String sourcePage) {
        // The items are handed to the base adapter; getItems returns the base class's items field.
        super(activity, items);
        this.activity = activity;
        this.inActivityDetail = inActivityDetail;
        this.authorClickable = authorClickable;
        this.sourcePage = sourcePage;
    }

    public List<TopicListModel> getItems() {
        return items;
    }

    public void setData(List<TopicListModel> items) {
        setItems(items);
    }

    public void setLoadMoreState(boolean loadMoreEnabled, boolean notify) {
        // notify decides whether the base adapter refreshes at once.
        setLoadMoreStatus(loadMoreEnabled, notify);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, TopicListModel item) {
        // Only ViewHolderOne carries the card views; rows built with any other holder get no
        // binding here.
        if (!(helper instanceof ViewHolderOne)) {
            return;
        }
        ViewHolderOne h = (ViewHolderOne) helper;
        // The nickname is used first, and the real name CH_name only when the nickname is empty.
        String name = !TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : item.getCH_name();
        if (h.nameText != null) {
            h.nameText.setText(name);
        }
        if (h.addressText != null) {
            h.addressText.setText(item.getCity());
        }
        if (h.contentText != null) {
            h.contentText.setText(item.getMessage());
        }
        if (h.tagText != null) {
            boolean showTag = !inActivityDetail && !TextUtils.isEmpty(item.getObj_title());
            h.tagText.setVisibility(showTag ? View.VISIBLE : View.GONE);
            // The text is set even when the tag is hidden; visibility alone decides whether it
            // shows.
            h.tagText.setText("#" + item.getObj_title());
        }
        if (h.goodText != null) {
            h.goodText.setText(String.valueOf(item.getClick_like()));
            // Boolean.TRUE.equals treats a null is_like as not liked.
            h.goodText.setSelected(Boolean.TRUE.equals(item.getIs_like()));
        }
        if (h.commentNumText != null) {
            h.commentNumText.setText(String.valueOf(item.getComment_count()));
        }
        if (h.headImage != null && !TextUtils.isEmpty(item.getCH_photo())) {
            GlideImageLoader.getInstance().loadUrlCenterCrop(h.headImage, item.getCH_photo());
        }
        boolean video = !TextUtils.isEmpty(item.getVideo_url());
        if (h.videoLayout != null) {
            h.videoLayout.setVisibility(video ? View.VISIBLE : View.GONE);
        }
        if (h.verticalPlayer != null) {
            // A card without a video gets an empty URL, so the player holds nothing from a
            // recycled row.
            h.verticalPlayer.setUrl(video ? item.getVideo_url() : "");
        }
        if (h.videoTimeText != null) {
            h.videoTimeText.setText(item.getVideo_duration());
        }
        bindImages(h, item);
        bindComments(h, item.getCommentData());
        if (h.itemLayout != null) {
            h.itemLayout.setOnClickListener(v -> openTopic(item));
        }
        if (h.headLayout != null) {
            h.headLayout.setOnClickListener(authorClickable ? v -> openAuthor(item) : null);
        }
        if (h.clickGoodLayout != null) {
            h.clickGoodLayout.setOnClickListener(v -> toggleLike(item));
        }
    }

    /** As on the topic page: one photo shows large, two or more in the grid; a tap opens the topic. */
    private void bindImages(ViewHolderOne h, TopicListModel item) {
        // A null image list counts as empty, which hides both the large photo and the grid.
        List<String> images = item.getImage() == null ? new ArrayList<>() : item.getImage();
        if (h.shareOneImage != null) {
            h.shareOneImage.setVisibility(images.size() == 1 ? View.VISIBLE : View.GONE);
            // For example, 1 URL shows only the large photo; 3 URLs hide it and show a 3-cell
            // grid.
            if (images.size() == 1) {
                GlideImageLoader.getInstance().loadUrlCenterCrop(h.shareOneImage, images.get(0));
                h.shareOneImage.setOnClickListener(v -> openTopic(item));
            }
        }
        if (h.gridView != null) {
            h.gridView.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
            List<PhotoModel> photos = new ArrayList<>();
            for (String url : images) {
                photos.add(new PhotoModel(url));
            }
            // A new PhotoAdapter is built on each bind, even while the grid is hidden for 0 or 1
            // photo.
            h.gridView.setAdapter(new PhotoAdapter(activity, photos, true));
            h.gridView.setOnItemClickListener((parent, view, position, id) -> openTopic(item));
        }
    }

    private void bindComments(ViewHolderOne h, List<AllCommentModel.RecordsBean.CommentModel> comments) {
        // A null comment list counts as zero, which hides the whole comment block.
        int n = comments == null ? 0 : comments.size();
        if (h.commentLayout != null) {
            h.commentLayout.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        }
        TextView[] texts = {h.content1Text, h.content2Text, h.content3Text};
        View[] rows = {h.comment1Layout, h.comment2Layout, h.comment3Layout};
        // At most three comments show; with n = 2, rows 0 and 1 show and row 2 is hidden.
        for (int i = 0; i < 3; i++) {
            if (rows[i] != null) {
                rows[i].setVisibility(i < n ? View.VISIBLE : View.GONE);
            }
            if (texts[i] != null && i < n) {
                AllCommentModel.RecordsBean.CommentModel c = comments.get(i);
                String who = !TextUtils.isEmpty(c.getNickname()) ? c.getNickname() : c.getCH_name();
                // The name and message are joined by a full-width colon, and the name falls back
                // like the author's.
                texts[i].setText(who + "：" + c.getMessage());
            }
        }
    }

    private void openTopic(TopicListModel item) {
        Intent intent = new Intent(activity, com.ellelor.chronos.patient.activity.ui.activities.HappyGatheringDetailActivity.class);
        intent.putExtra("topicId", item.getTopic_id());
        // This tells the topic page whether the feed is inside an activity's page.
        intent.putExtra("isfromActivityDetail", inActivityDetail);
        intent.putExtra("isfromWhichActivity", sourcePage);
        // The detail screen reads this extra unguarded; "0" opens it at the top.
        intent.putExtra("searchAllComment", "0");
        activity.startActivity(intent);
    }

    private void openAuthor(TopicListModel item) {
        Intent intent = new Intent(activity, com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity.class);
        intent.putExtra("member_id", item.getMember_id());
        activity.startActivity(intent);
    }

    /** Likes or unlikes by the card's own like flag; the flag and count change when the server answers. */
    private void toggleLike(TopicListModel item) {
        if (Boolean.TRUE.equals(item.getIs_like())) {
            // The flag changes only when the server answers, so a second tap before then sends the
            // same request again. Errors are ignored and leave the card as it was.
            ActivitiesProvider.INSTANCE.deleteCommentLike(item.getTopic_id()).subscribe(result -> {
                item.setIs_like(false);
                item.setClick_like(result.getClick_like());
                // notifyDataSetChanged redraws every row, not just this card.
                notifyDataSetChanged();
            }, error -> { });
        } else {
            String json = new Gson().toJson(new PostCommentLikeModel(item.getTopic_id()));
            // The body is the JSON of PostCommentLikeModel for this topic, sent with the
            // application/json media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            ActivitiesProvider.INSTANCE.postCommentLike(body).subscribe(result -> {
                item.setIs_like(true);
                item.setClick_like(result.getClick_like());
                notifyDataSetChanged();
            }, error -> { });
        }
    }
}
