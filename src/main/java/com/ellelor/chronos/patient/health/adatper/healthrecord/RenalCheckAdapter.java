/*
 * Binds each renal-exam record to a list row: the formatted date, the result, note and position
 * text with "--" for empty values, a warning icon and result colour driven by need_exam, and a
 * photo grid. The grid shows every image entry. Tapping opens PDFs in PdfViewActivity and other
 * entries in a preview built from the non-PDF entries only. The last row, judged by the size of
 * the constructor's list, shows an extra blank view.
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
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.RenalCheckItemDataModel;
import com.previewlibrary.GPreviewBuilder;

import app.account2.UserSession;

import photo.PhotoAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;

/**
 * 肾
 */
public class RenalCheckAdapter extends BaseQuickAdapter<RenalCheckItemDataModel, BaseViewHolder> {
    /**
     * Set once at construction from the initial list; the row whose layout position equals
     * itemCount - 1 shows the blank view.
     */
    private int itemCount = 0;
    /**
     * Must be an Activity, because image taps cast it before starting the preview.
     */
    private Context context;

    /**
     * The list must not be null, since its size is read immediately.
     */
    public RenalCheckAdapter(@Nullable List<RenalCheckItemDataModel> data, Context context) {
        super(R.layout.module_health_item_renal_check, data);
        itemCount = data.size();
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is never reused for a different position.
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RenalCheckItemDataModel item) {
        TouchyGridView nineGridView = helper.getView(R.id.grid_view);

        final int pos = helper.getLayoutPosition();

        if (pos == itemCount - 1) {
            //item是数组中的最后一项，显示空白view
            helper.setVisible(R.id.blank, true);
        } else {
            //item不是数组最后一项，隐藏空白view
            helper.setGone(R.id.blank, false);
        }

        String date = "";
        try {
            if (!TextUtils.isEmpty(item.getDate())) {
                // On a ParseException the raw date string is shown; a null or empty date leaves
                // the field blank.
                date = DateUtil.CHINESE_FULL_DATE_FORMAT.format(DateUtil.DATE_FORMAT.parse(item.getDate()));
            }
        } catch (ParseException e) {
            date = item.getDate();
            e.printStackTrace();
        }
        helper.setText(R.id.test_date, date);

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

        if (!TextUtils.isEmpty(item.getPosition())) {
            helper.setText(R.id.position, item.getPosition());
        } else {
            helper.setText(R.id.position, "--");
        }


        // need_exam toggles the warning icon and picks one of two result text colours, and both
        // states are set explicitly on every bind.
        if (item.isNeed_exam()) {
            helper.setVisible(R.id.icon_warning, true);
            helper.setTextColor(R.id.result, Color.parseColor("#F66074"));
        } else {
            helper.setGone(R.id.icon_warning, false);
            helper.setTextColor(R.id.result, Color.parseColor("#333333"));
        }


        // Without image entries the grid is left as the layout set it.
        if (item.getImages() != null && item.getImages().size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);

            List<PreviewPhotoModel> urls = new ArrayList<>();

            // Only non-PDF entries go into urls, which is the list the preview screen pages
            // through.
            for (int i = 0; i < item.getImages().size(); i++) {
                if (!item.getImages().get(i).endsWith(".pdf")) {
                    PreviewPhotoModel previewPhotoModel = new PreviewPhotoModel(item.getImages().get(i));
                    urls.add(previewPhotoModel);
                }
            }

            // The grid gets every entry plus the server token, so click positions index
            // item.getImages() and not urls.
            nineGridView.setAdapter(new PhotoAdapter(context, item.getImages(), UserSession.INSTANCE.getServerToken()));

            nineGridView.setOnItemClickListener((parent, view, position, id) -> {
                if (!TextUtils.isEmpty(item.getImages().get(position))) {
                    if (item.getImages().get(position).endsWith(".pdf")) {
                        Intent intent = new Intent(context, PdfViewActivity.class);
                        intent.putExtra("url", item.getImages().get(position));
                        context.startActivity(intent);
                    } else {
                        // Finds the tapped URL in urls; for example, [x.pdf, y.jpg] tapped at
                        // position 1 gives index 0. The last equal URL wins, and 0 is the
                        // fallback.
                        int index = 0;
                        for (int i = 0; i < urls.size(); i++) {
                            if (urls.get(i).getUrl().equals(item.getImages().get(position))) {
                                index = i;
                            }
                        }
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
