/*
 * Binds the four collection row types made by the base adapter (article, article with video, micro
 * video and video) and handles taps on them. Each bind reads its item from getData() at the bound
 * position, fills text and images through the BaseViewHolder helpers, and sets a click listener.
 * That listener first checks getExists(). If the item still exists, it updates the shown counts,
 * calls the ItemClickListener or opens a player screen, depending on the row type. Play and like
 * counts above 9999 are shortened to tens of thousands with a "w" suffix. Holders of any other
 * type go to the base class, which handles load-more and footer rows.
 */
package com.ellelor.chronos.myself.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.myself.R;
import com.ellelor.chronos.patient.activity.ui.activities.videoflow.VideoFlowActivity;
import com.ellelor.chronos.patient.module_business.model.activities.MyCollectionsList;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;

import app.image.GlideImageLoader;
import app.util.PrefsStore;
import app.rx.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CollectionsListAdapter extends CollectionsBaseAdapter {
    private Activity activity;
    /**
     * Keeps the list given to the constructor; binding reads getData() instead, which updateData
     * replaces, so the two can differ after an update.
     */
    private List<MyCollectionsList.RecordsBean.MyCollection> dataList;
    private List<MyCollectionsList.RecordsBean.MyCollection> newData;

    /**
     * Receives article and micro-video taps; the video row type never calls it.
     */
    private ItemClickListener itemClickListener;

    public CollectionsListAdapter(Activity activity, ArrayList<MyCollectionsList.RecordsBean.MyCollection> dataList, ItemClickListener itemClickListener) {
        super(activity, dataList);
        this.activity = activity;
        this.dataList = dataList;
        this.itemClickListener = itemClickListener;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);


    }


    /**
     * A null list is ignored and the current data stays; setData also refreshes the whole list,
     * and any exception from it is printed, not rethrown.
     */
    public void updateData(List<MyCollectionsList.RecordsBean.MyCollection> newData) {
        this.newData = newData;
        if (this.newData != null) {
            try {
                this.setData(this.newData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v_holder, int index) {
        // Any exception during binding is printed and swallowed, so a bad item leaves that row
        // partly bound instead of crashing the list.
        try {
            final MyCollectionsList.RecordsBean.MyCollection item;
            List<MyCollectionsList.RecordsBean.MyCollection> itemList = this.getData();
            if (v_holder instanceof ViewHolderOne) {
                // The row's root view must be a RelativeLayout; the click listener is set on it.
                RelativeLayout layout = (RelativeLayout) v_holder.itemView;
                item = itemList.get(index);
                if (item != null) {


                    ((ViewHolderOne) v_holder).setText(R.id.tv_title, item.getArticle_title());
                    // The first bind stores the title's original ColorStateList as a tag keyed by
                    // the view id. Later binds restore it, so a recycled row whose title was
                    // greyed by an earlier tap shows its normal color again.
                    TextView titleView = (TextView) v_holder.itemView.findViewById(R.id.tv_title);
                    if (titleView.getTag(R.id.tv_title) == null) {
                        titleView.setTag(R.id.tv_title, titleView.getTextColors());
                    }
                    titleView.setTextColor((ColorStateList) titleView.getTag(R.id.tv_title));

                    // Only 0 passes false to setGone; any other value passes true.
                    if (item.getIs_recommend() == 0) {
                        ((ViewHolderOne) v_holder).setGone(R.id.tv_article_state, false);
                    } else {
                        ((ViewHolderOne) v_holder).setGone(R.id.tv_article_state, true);
                    }
                    // Only the value 1 sets the recommend text; other non-zero values keep
                    // whatever text the view already has.
                    if (item.getIs_recommend() == 1) {
                        ((ViewHolderOne) v_holder).setText(R.id.tv_article_state, R.string.module_myself_txt_find_recommend);

                    }

                    ((ViewHolderOne) v_holder).setText(R.id.tv_click_count, item.getClick_count() + "");

                    // The hot threshold comes from stored preferences, defaulting to 1500; a count
                    // of 1500 or more passes true to setGone for the hot icon, 1499 passes false.
                    int click_count = PrefsStore.Accessor.getInt2("hot_article_num", 1500);

                    if (item.getClick_count() >= click_count) {
                        ((ViewHolderOne) v_holder).setGone(R.id.iv_article_hot, true);
                    } else {
                        ((ViewHolderOne) v_holder).setGone(R.id.iv_article_hot, false);
                    }

                    GlideImageLoader.getInstance().loadHeader(((ViewHolderOne) v_holder).articleImage, item.getArticle_img(), R.mipmap.article_picture);

                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A deleted article only shows a toast saying it was deleted and
                            // cannot be viewed; nothing else changes.
                            if (!item.getExists()) {
                                ToastUtils2.showToast("文章已被删除，无法查看");
                            } else {


                                // The new count is taken from the label, not the item, so repeated
                                // taps keep adding: a label of 41 becomes 42, then 43; an empty
                                // label becomes 1.
                                String readCount = ((ViewHolderOne) v_holder).clickCountText.getText().toString();

                                int count = 0;

                                if (readCount != null && !readCount.equals("")) {
                                    count = Integer.parseInt(readCount) + 1;

                                } else {
                                    count += 1;
                                }


                                //设置阅读量
                                ((ViewHolderOne) v_holder).setText(R.id.tv_click_count, String.valueOf(count));
                                ((ViewHolderOne) v_holder).setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.predefine_font_assistant));

                                //进入文章页  还是视频页
                                if (itemClickListener != null) {
                                    // isArticle is true when the item has no article video URL;
                                    // index is the position captured at bind time.
                                    itemClickListener.onItemClick(item.getTopic_id(), TextUtils.isEmpty(item.getArticle_video_url()), index,false);
                                }

                            }

                        }
                    });
                }

            } else if (v_holder instanceof ViewHolderTwo) {

                item = itemList.get(index);
                if (item != null) {
                    RelativeLayout layout = (RelativeLayout) v_holder.itemView;
                    ((ViewHolderTwo) v_holder).setText(R.id.tv_title, item.getArticle_title());
                    ((ViewHolderTwo) v_holder).setText(R.id.text_num_play, item.getClick_count() + "");
                    ((ViewHolderTwo) v_holder).setText(R.id.text_num_good, item.getClick_like() + "");

                    // Shows the article image, or the placeholder until it loads.
                    GlideImageLoader.getInstance().loadUrlPlaceholder(((ViewHolderTwo) v_holder).specialImage, item.getArticle_img(), R.mipmap.article_picture);


                    // The video marker appears only when an article video URL is present.
                    if (TextUtils.isEmpty(item.getArticle_video_url())) {

                        ((ViewHolderTwo) v_holder).setVisible(R.id.image_article_video, false);

                    } else {

                        ((ViewHolderTwo) v_holder).setVisible(R.id.image_article_video, true);
                    }

                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!item.getExists()) {

                                ToastUtils2.showToast("文章已被删除，无法查看");

                            } else {

                                if (itemClickListener != null) {
                                    // Unlike the first row type, this tap changes no counts or
                                    // colors before notifying the listener.
                                    itemClickListener.onItemClick(item.getTopic_id(), TextUtils.isEmpty(item.getArticle_video_url()), index,false);

                                }
                            }
                        }
                    });

                }
            } else if (v_holder instanceof ViewHolderThree) {

                item = itemList.get(index);
                if (item != null) {
                    RelativeLayout layout = (RelativeLayout) v_holder.itemView;
                    ((ViewHolderThree) v_holder).setText(R.id.txt_title, item.getArticle_description());

                    // Example: 12345 gives 1.2345, formatted as "1.2", shown "1.2w"; 20000 gives
                    // "2.0", trimmed to "2", shown "2w"; 99999 rounds to "10.0" and shows "10w".
                    // Locale.US keeps the decimal point a dot, which the ".0" check relies on.
                    if ((item.getClick_count()) > 9999) {
                        float numCount = item.getClick_count() / 10000.0F;
                        String countNum = String.format(Locale.US, "%.1f", numCount);
                        if (countNum.endsWith(".0")) {
                            countNum = countNum.substring(0, countNum.length() - 2);
                        }
                        ((ViewHolderThree) v_holder).setText(R.id.text_num_play,
                                countNum + "w");
                    } else {
                        ((ViewHolderThree) v_holder).setText(R.id.text_num_play, item.getClick_count() + "");
                    }

                    // Like count uses the same shortening as the play count above.
                    if ((item.getClick_like()) > 9999) {
                        float numCount = item.getClick_like() / 10000.0F;
                        String countNum = String.format(Locale.US, "%.1f", numCount);
                        if (countNum.endsWith(".0")) {
                            countNum = countNum.substring(0, countNum.length() - 2);
                        }
                        ((ViewHolderThree) v_holder).setText(R.id.text_num_good,
                                countNum + "w");
                    } else {
                        ((ViewHolderThree) v_holder).setText(R.id.text_num_good, item.getClick_like() + "");
                    }


                    // Kept so the click handler can update the play-count label later.
                    TextView click_count_num = (TextView) ((ViewHolderThree) v_holder).getView(R.id.text_num_play);

                    GlideImageLoader.getInstance().loadUrlPlaceholder(((ViewHolderThree) v_holder).bgImage, item.getArticle_img(), R.mipmap.article_picture);

                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!item.getExists()) {

                                ToastUtils2.showToast("视频已被删除，无法查看");

                            } else {


                                // The label is parsed only below 9999, where it always holds a
                                // plain integer rather than the shortened "w" form; at 9999 or
                                // more the shown count is left unchanged.
                                if (item.getClick_count() < 9999) {
                                    int count_num = 0;
                                    String text_count = click_count_num.getText().toString();

                                    count_num = Integer.parseInt(text_count) + 1;


                                    click_count_num.setText(
                                            String.valueOf(count_num));
                                }


                                // This row type opens the short video player itself and then also
                                // notifies the listener.
                                ShortVideoPlayerActivity.startFromMessage(
                                        activity, item.getTopic_id(), false, true);

                                // isMicroVideo is true here, and isArticle is true when the micro
                                // video URL is empty.
                                itemClickListener.onItemClick(item.getTopic_id(), TextUtils.isEmpty(item.getArticle_micro_video_url()), index,true);


                            }

                        }
                    });

                }
            } else if (v_holder instanceof ViewHolderFour) {
                item = itemList.get(index);
                if (item != null) {
                    RelativeLayout layout = (RelativeLayout) v_holder.itemView;
                    ((ViewHolderFour) v_holder).setText(R.id.txt_title, item.getMessage());

                    // Same count shortening as the micro-video row: 15000 shows "1.5w".
                    if ((item.getClick_count()) > 9999) {
                        float numCount = item.getClick_count() / 10000.0F;
                        String countNum = String.format(Locale.US, "%.1f", numCount);
                        if (countNum.endsWith(".0")) {
                            countNum = countNum.substring(0, countNum.length() - 2);
                        }
                        ((ViewHolderFour) v_holder).setText(R.id.text_num_play,
                                countNum + "w");
                    } else {
                        ((ViewHolderFour) v_holder).setText(R.id.text_num_play, item.getClick_count() + "");
                    }

                    if ((item.getClick_like()) > 9999) {
                        float numCount = item.getClick_like() / 10000.0F;
                        String countNum = String.format(Locale.US, "%.1f", numCount);
                        if (countNum.endsWith(".0")) {
                            countNum = countNum.substring(0, countNum.length() - 2);
                        }
                        ((ViewHolderFour) v_holder).setText(R.id.text_num_good,
                                countNum + "w");
                    } else {
                        ((ViewHolderFour) v_holder).setText(R.id.text_num_good, item.getClick_like() + "");
                    }

                    // The first three characters of the duration are dropped, for example
                    // "00:01:30" becomes "01:30"; a duration of three characters or fewer leaves
                    // the time label unchanged.
                    if (item.getVideo_duration().length() > 3) {

                        ((ViewHolderFour) v_holder).setText(R.id.text_time, item.getVideo_duration().substring(3, item.getVideo_duration().length()));

                    }

                    // Portrait video (height greater than width) uses the vertical image; equal or
                    // wider uses the horizontal one. Exactly one of the two is visible, so a
                    // recycled row never shows both.
                    if (item.getVideo_height() > item.getVideo_width()) {
                        ((ViewHolderFour) v_holder).horizontalBgImage.setVisibility(View.GONE);
                        ((ViewHolderFour) v_holder).verticalBgImage.setVisibility(View.VISIBLE);

                        GlideImageLoader.getInstance().loadUrlPlaceholder(((ViewHolderFour) v_holder).verticalBgImage, item.getVideo_image(), R.mipmap.article_picture);
                    } else {

                        GlideImageLoader.getInstance().loadUrlPlaceholder(((ViewHolderFour) v_holder).horizontalBgImage, item.getVideo_image(), R.mipmap.article_picture);
                        ((ViewHolderFour) v_holder).horizontalBgImage.setVisibility(View.VISIBLE);
                        ((ViewHolderFour) v_holder).verticalBgImage.setVisibility(View.GONE);
                    }


                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!item.getExists()) {

                                ToastUtils2.showToast("视频已被删除，无法查看");

                            } else {

                                // Opens the video flow screen with the cover image and its size,
                                // without notifying the ItemClickListener.
                                VideoFlowActivity.VideoFlowLauncher.start3(activity, item.getTopic_id(), true, item.getVideo_image(), item.getVideo_width(), item.getVideo_height());

                            }
                        }
                    });
                }

            } else {
                // Load-more and footer holders reach the base bind, which may trigger the
                // load-more request.
                super.onBindViewHolder(v_holder, index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Called after a tap on an existing article or micro-video row, with the topic id and the
     * position the row was bound at.
     */
    public interface ItemClickListener {
        /**
         * 点击不同类型的文章或者微视频
         *
         * @param topic_id    文章的标识
         * @param isArticle   当前是文章还是微视频
         *
         */
        void onItemClick(String topic_id, boolean isArticle, int position,boolean isMicroVideo);
    }
}
