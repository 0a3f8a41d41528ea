/*
 * Binds rows of a sport-guide RecyclerView. It handles the holder type ViewHolderOne itself and
 * passes every other holder to SportGuideListBaseAdapter. Each ViewHolderOne row shows one
 * SportListModel: its classification as the title, a fixed subtitle for two named classifications,
 * and up to two of its entries as tappable cards. A card whose entry type is "article" opens
 * SportArticleH5Activity with the entry's url and name, and any other type opens
 * ShortVideoPlayerActivity with the entry's id. When a classification has three or more entries, a
 * "more" control opens SportItemListActivity with the whole entry list serialized to JSON, and
 * every tap first logs the same MobclickAgent event.
 */
package com.ellelor.chronos.patient.activity.sugercontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.sugercontrol.SportArticleH5Activity;
import com.ellelor.chronos.patient.activity.sugercontrol.SportItemListActivity;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportListModel;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;
import com.umeng.analytics.MobclickAgent;

import app.image.GlideImageLoader;

import java.util.ArrayList;

public class SportGuideListAdapter extends SportGuideListBaseAdapter {

    /**
     * Holds the Activity given to the constructor and serves as the launch context for every
     * intent and analytics event fired from row clicks.
     */
    private Context activity;

    /**
     * The list passed to the constructor, which is also handed to the base adapter;
     * onBindViewHolder reads each row's model from it by adapter position.
     */
    private ArrayList<SportListModel> sportList;

    /**
     * Taking an Activity lets activity.startActivity work without adding FLAG_ACTIVITY_NEW_TASK.
     */
    public SportGuideListAdapter(Activity context, ArrayList<SportListModel> sportList) {
        super(context, sportList);
        this.sportList = sportList;
        activity = context;
    }

    /**
     * Fills a ViewHolderOne row from sportList.get(position). Each branch sets visibility and
     * click listeners explicitly because holders are recycled and would otherwise keep state from
     * an earlier row. Any exception during binding is caught and printed, and the row stays as far
     * as it was bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            // Only ViewHolderOne rows are bound here; the else at the end sends every other holder
            // type to the base adapter.
            if (holder instanceof ViewHolderOne) {
                final SportListModel model = sportList.get(position);
                ((ViewHolderOne) holder).titleText.setText(model.getClassification());
                // Two specific classifications get a fixed subtitle and all others hide it. equals
                // is called on the classification, so a null classification throws and ends the
                // bind through the catch below.
                if (model.getClassification().equals("热身运动")) {
                    ((ViewHolderOne) holder).subtitleText.setVisibility(View.VISIBLE);
                    ((ViewHolderOne) holder).subtitleText.setText("运动前必看");
                } else if (model.getClassification().equals("拉伸运动")) {
                    ((ViewHolderOne) holder).subtitleText.setVisibility(View.VISIBLE);
                    ((ViewHolderOne) holder).subtitleText.setText("运动后必看");
                } else {
                    ((ViewHolderOne) holder).subtitleText.setVisibility(View.GONE);
                }
                // A null or empty entry list hides the whole card area, and the block below then
                // changes nothing else on the row.
                if (model.getList() != null && model.getList().size() > 0) {
                    ((ViewHolderOne) holder).bottomContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderOne) holder).bottomContainer.setVisibility(View.GONE);
                }
                if (model.getList() != null && model.getList().size() > 0) {
                    // With exactly one entry only the left card is used: the divider, the right
                    // card and the more control are hidden, and entry 0 fills valueText.
                    if (model.getList().size() == 1) {
                        ((ViewHolderOne) holder).divider.setVisibility(View.GONE);
                        ((ViewHolderOne) holder).rightContainer.setVisibility(View.GONE);
                        ((ViewHolderOne) holder).moreText.setVisibility(View.GONE);
                        ((ViewHolderOne) holder).valueText.setText(model.getList().get(0).getName());
                        // The entry type chooses the target. "article" shows extraText, hides
                        // leftArrow and opens the H5 page, while any other type shows leftArrow
                        // and plays the entry as a short video. Only the article case loads
                        // rightImage in this branch.
                        if (model.getList().get(0).getType().equals("article")) {
                            ((ViewHolderOne) holder).extraText.setVisibility(View.VISIBLE);
                            ((ViewHolderOne) holder).leftArrow.setVisibility(View.GONE);
                            GlideImageLoader.getInstance().loadUrlCenterCrop(((ViewHolderOne) holder).rightImage, model.getList().get(0).getImg());
                            ((ViewHolderOne) holder).leftContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_SPORT_INSTRUCTION_DETAILS");
                                    // The listener calls model.getList() when tapped, not when
                                    // bound, so it uses the list's contents at click time.
                                    Intent intent = new Intent(activity, SportArticleH5Activity.class);
                                    intent.putExtra("url", model.getList().get(0).getUrl());
                                    intent.putExtra("title", model.getList().get(0).getName());
                                    activity.startActivity(intent);
                                }
                            });
                        } else {
                            ((ViewHolderOne) holder).extraText.setVisibility(View.GONE);
                            ((ViewHolderOne) holder).leftArrow.setVisibility(View.VISIBLE);
                            ((ViewHolderOne) holder).leftContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_SPORT_INSTRUCTION_DETAILS");
                                    // Starts the player with entry 0's id; the two boolean flags
                                    // pass through unchanged to
                                    // ShortVideoPlayerActivity.startFromMessage.
                                    ShortVideoPlayerActivity.startFromMessage(activity, model.getList().get(0).getId(), false, true);
                                }
                            });
                        }
                    } else {
                        ((ViewHolderOne) holder).divider.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).rightContainer.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).valueText.setText(model.getList().get(0).getName());
                        ((ViewHolderOne) holder).unitText.setText(model.getList().get(1).getName());
                        // With two or more entries, entry 0 (valueText, clicks on leftContainer)
                        // gets rightImage and entry 1 (unitText, rightContainer) gets leftImage.
                        // Both images load regardless of entry type.
                        GlideImageLoader.getInstance().loadUrlCenterCrop(((ViewHolderOne) holder).rightImage, model.getList().get(0).getImg());
                        GlideImageLoader.getInstance().loadUrlCenterCrop(((ViewHolderOne) holder).leftImage, model.getList().get(1).getImg());
                        if (model.getList().get(0).getType().equals("article")) {
                            ((ViewHolderOne) holder).extraText.setVisibility(View.VISIBLE);
                            ((ViewHolderOne) holder).leftArrow.setVisibility(View.GONE);
                            ((ViewHolderOne) holder).leftContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_SPORT_INSTRUCTION_DETAILS");
                                    Intent intent = new Intent(activity, SportArticleH5Activity.class);
                                    intent.putExtra("url", model.getList().get(0).getUrl());
                                    intent.putExtra("title", model.getList().get(0).getName());
                                    activity.startActivity(intent);
                                }
                            });
                        } else {
                            ((ViewHolderOne) holder).extraText.setVisibility(View.GONE);
                            ((ViewHolderOne) holder).leftArrow.setVisibility(View.VISIBLE);
                            ((ViewHolderOne) holder).leftContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_SPORT_INSTRUCTION_DETAILS");
                                    ShortVideoPlayerActivity.startFromMessage(activity, model.getList().get(0).getId(), false, true);
                                }
                            });
                        }

                        // Entry 1's card follows the same type rule as entry 0, with summaryText
                        // and rightArrow in place of extraText and leftArrow.
                        if (model.getList().get(1).getType().equals("article")) {
                            ((ViewHolderOne) holder).summaryText.setVisibility(View.VISIBLE);
                            ((ViewHolderOne) holder).rightArrow.setVisibility(View.GONE);
                            ((ViewHolderOne) holder).rightContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_SPORT_INSTRUCTION_DETAILS");
                                    Intent intent = new Intent(activity, SportArticleH5Activity.class);
                                    intent.putExtra("url", model.getList().get(1).getUrl());
                                    intent.putExtra("title", model.getList().get(1).getName());
                                    activity.startActivity(intent);
                                }
                            });
                        } else {
                            ((ViewHolderOne) holder).summaryText.setVisibility(View.GONE);
                            ((ViewHolderOne) holder).rightArrow.setVisibility(View.VISIBLE);
                            ((ViewHolderOne) holder).rightContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_SPORT_INSTRUCTION_DETAILS");
                                    ShortVideoPlayerActivity.startFromMessage(activity, model.getList().get(1).getId(), false, true);
                                }
                            });
                        }
                        // The more control appears only for three or more entries. For example, a
                        // list of 5 shows entries 0 and 1 here and leaves all 5 to
                        // SportItemListActivity.
                        if (model.getList().size() == 2) {
                            ((ViewHolderOne) holder).moreText.setVisibility(View.GONE);
                        } else {
                            ((ViewHolderOne) holder).moreText.setVisibility(View.VISIBLE);
                        }
                        ((ViewHolderOne) holder).moreText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_SPORT_INSTRUCTION_DETAILS");
                                Intent intent = new Intent(activity, SportItemListActivity.class);
                                intent.putExtra("classification", model.getClassification());
                                // The full entry list, including the two already shown, goes out
                                // as a JSON string under "list", with the classification under
                                // "classification".
                                intent.putExtra("list", new Gson().toJson(model.getList()));
                                activity.startActivity(intent);
                            }
                        });
                    }
                }

            } else {
                super.onBindViewHolder(holder, position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
