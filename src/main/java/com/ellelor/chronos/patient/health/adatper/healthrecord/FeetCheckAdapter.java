/*
 * Binds each foot-examination record to one list row. It formats the exam date, joins the left and
 * right inspection and sensation findings into multi-line text, shows the result and note block or
 * a placeholder, and fills a photo grid. Tapping a grid cell opens PDF entries in PdfViewActivity
 * and other entries in a swipeable preview that is built from the non-PDF entries only. The row
 * count taken in the constructor decides which row shows the trailing blank view, and
 * getItemViewType gives every position its own view type.
 */
package com.ellelor.chronos.patient.health.adatper.healthrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.base.widget.TouchyGridView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.model.PreviewPhotoModel;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.HealthRecordPreviewActivity;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.PdfViewActivity;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.FeetCheckItemDataModel;
import com.previewlibrary.GPreviewBuilder;

import app.account2.UserSession;

import photo.PhotoAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;

/**
 * 足部检查
 */
public class FeetCheckAdapter extends BaseQuickAdapter<FeetCheckItemDataModel, BaseViewHolder> {
    /**
     * Size of the list passed to the constructor, compared with each row's layout position to find
     * the last row; it is assigned only there, so it reflects that initial list.
     */
    private int itemCount = 0;
    /**
     * Used to build the photo grid adapter and to start the PDF and preview screens; the preview
     * path casts it to Activity, so it must be an Activity context.
     */
    private Context context;

    /**
     * The list must not be null, because its size is read right away to seed itemCount.
     */
    public FeetCheckAdapter(@Nullable List<FeetCheckItemDataModel> data, Context context) {
        super(R.layout.module_health_item_feet_check, data);
        itemCount = data.size();
        this.context = context;
    }

    /**
     * Returning the position makes every row a distinct view type, so RecyclerView never reuses a
     * holder bound at one position for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeetCheckItemDataModel item) {
        TouchyGridView nineGridView = helper.getView(R.id.grid_view);

        // Together with itemCount this picks the row that shows the blank view; for example, with
        // 3 records only position 2 shows it.
        final int pos = helper.getLayoutPosition();

        if (pos == itemCount - 1) {
            //item是数组中的最后一项，显示空白view
            helper.setVisible(R.id.blank, true);
        } else {
            //item不是数组最后一项，隐藏空白view
            helper.setGone(R.id.blank, false);
        }

        // Stays empty when the record has no date, so the date view then shows nothing.
        String date = "";

        try {
            if (!TextUtils.isEmpty(item.getDate())) {
                // Parses the stored date with DateUtil.DATE_FORMAT and renders it again with
                // CHINESE_FULL_DATE_FORMAT; if parsing fails, the catch shows the raw string
                // instead.
                date = DateUtil.CHINESE_FULL_DATE_FORMAT.format(DateUtil.DATE_FORMAT.parse(item.getDate()));
            }
        } catch (ParseException e) {
            date = item.getDate();
            e.printStackTrace();
        }

        helper.setText(R.id.test_date, date);

        // Null and empty lists both fall back to "--"; otherwise the entries are joined with line
        // breaks and none after the last, so ["a", "b"] becomes "a\nb".
        if (item.getLeft_inspection() != null) {
            if (item.getLeft_inspection().size() > 0) {
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < item.getLeft_inspection().size(); i++) {
                    if (i == item.getLeft_inspection().size() - 1) {
                        stringBuffer.append(item.getLeft_inspection().get(i));
                    } else {
                        stringBuffer.append(item.getLeft_inspection().get(i) + "\n");
                    }
                }
                helper.setText(R.id.txt_see_touch_left_foot, stringBuffer.toString());
            } else {
                helper.setText(R.id.txt_see_touch_left_foot, "--");
            }
        } else {
            helper.setText(R.id.txt_see_touch_left_foot, "--");
        }

        // Right-foot inspection findings, joined by the same rule as the left side.
        if (item.getRight_inspection() != null) {
            if (item.getRight_inspection().size() > 0) {
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < item.getRight_inspection().size(); i++) {
                    if (i == item.getRight_inspection().size() - 1) {
                        stringBuffer.append(item.getRight_inspection().get(i));
                    } else {
                        stringBuffer.append(item.getRight_inspection().get(i) + "\n");
                    }
                }
                helper.setText(R.id.txt_see_touch_right_foot, stringBuffer.toString());
            } else {
                helper.setText(R.id.txt_see_touch_right_foot, "--");
            }
        } else {
            helper.setText(R.id.txt_see_touch_right_foot, "--");
        }

        // Sensation findings for each foot use the same join-or-"--" rule as the inspection lists.
        if (item.getLeft_feel() != null) {
            if (item.getLeft_feel().size() > 0) {
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < item.getLeft_feel().size(); i++) {
                    if (i == item.getLeft_feel().size() - 1) {
                        stringBuffer.append(item.getLeft_feel().get(i));
                    } else {
                        stringBuffer.append(item.getLeft_feel().get(i) + "\n");
                    }
                }
                helper.setText(R.id.txt_feel_touch_left_foot, stringBuffer.toString());
            } else {
                helper.setText(R.id.txt_feel_touch_left_foot, "--");
            }
        } else {
            helper.setText(R.id.txt_feel_touch_left_foot, "--");
        }

        if (item.getRight_feel() != null) {
            if (item.getRight_feel().size() > 0) {
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < item.getRight_feel().size(); i++) {
                    if (i == item.getRight_feel().size() - 1) {
                        stringBuffer.append(item.getRight_feel().get(i));
                    } else {
                        stringBuffer.append(item.getRight_feel().get(i) + "\n");
                    }
                }
                helper.setText(R.id.txt_feel_touch_right_foot, stringBuffer.toString());
            } else {
                helper.setText(R.id.txt_feel_touch_right_foot, "--");
            }
        } else {
            helper.setText(R.id.txt_feel_touch_right_foot, "--");
        }

        // When both note and result are empty, the whole result block is hidden and the
        // placeholder text is shown; if only one of them is empty, the block shows "--" for that
        // one.
        if (TextUtils.isEmpty(item.getNote()) && TextUtils.isEmpty(item.getResult())) {
            helper.setVisible(R.id.none_txt, true);
            helper.setGone(R.id.lin_abi, false);
        } else {
            helper.setVisible(R.id.lin_abi, true);
            helper.setGone(R.id.none_txt, false);
            if (!TextUtils.isEmpty(item.getResult())) {
                helper.setText(R.id.result, item.getResult());
            } else {
                helper.setText(R.id.result, "--");
            }
            if (!TextUtils.isEmpty(item.getNote())) {
                helper.setText(R.id.note, item.getNote());
            } else {
                helper.setText(R.id.note, "--");
            }
            // need_exam shows the warning icon and switches the result text to the first colour;
            // the else branch hides the icon and sets the other colour, so both states are written
            // on every bind.
            if (item.isNeed_exam()) {
                helper.setVisible(R.id.icon_warning, true);
                helper.setTextColor(R.id.result, Color.parseColor("#F66074"));
            } else {
                helper.setGone(R.id.icon_warning, false);
                helper.setTextColor(R.id.result, Color.parseColor("#333333"));
            }
        }

        // The grid is made visible and filled only when there is at least one image entry; nothing
        // here hides it for records without images.
        if (item.getImages() != null && item.getImages().size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);

            List<PreviewPhotoModel> urls = new ArrayList<>();

            // urls keeps only the non-PDF entries, in their original order, because the preview
            // screen pages through this list and PDFs open a separate screen.
            for (int i = 0; i < item.getImages().size(); i++) {
                if (!item.getImages().get(i).endsWith(".pdf")) {
                    PreviewPhotoModel previewPhotoModel = new PreviewPhotoModel(item.getImages().get(i));
                    urls.add(previewPhotoModel);
                }
            }

            // The grid adapter gets the full list, PDFs included, together with the session's
            // server token, so grid positions match item.getImages() indices and not urls indices.
            nineGridView.setAdapter(new PhotoAdapter(context, item.getImages(), UserSession.INSTANCE.getServerToken()));

            // Tapping an empty entry does nothing.
            nineGridView.setOnItemClickListener((parent, view, position, id) -> {
                if (!TextUtils.isEmpty(item.getImages().get(position))) {
                    if (item.getImages().get(position).endsWith(".pdf")) {
                        Intent intent = new Intent(context, PdfViewActivity.class);
                        intent.putExtra("url", item.getImages().get(position));
                        context.startActivity(intent);
                    } else {
                        // Maps the grid position to its index in urls by matching the URL text.
                        // For [a.jpg, b.pdf, c.jpg], tapping position 2 gives index 1. If the same
                        // URL appears twice, the later match wins, and index stays 0 when nothing
                        // matches.
                        int index = 0;
                        for (int i = 0; i < urls.size(); i++) {
                            if (urls.get(i).getUrl().equals(item.getImages().get(position))) {
                                index = i;
                            }
                        }
                        // Starts the preview at that index with a numeric indicator, zero
                        // transition duration and drag enabled.
                        GPreviewBuilder.from((Activity) context)
                                .to(HealthRecordPreviewActivity.class)
                                .setData(urls)
                                .setCurrentIndex(index)
                                .setSingleFling(true)
                                .setDuration(0)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                }
            });
        }
    }
}
