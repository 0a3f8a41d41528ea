/*
 * Binds eye exam records into rows: the date, left and right vision, a result and note block with
 * a recheck warning, and a grid of attachments. Attachments ending in ".pdf" open in
 * PdfViewActivity. Other images open in a preview started through GPreviewBuilder over the non-PDF
 * images only. The context passed in starts both screens and is cast to Activity for the preview,
 * so it must be an Activity when an image is tapped.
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
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.EyeCheckItemDataModel;
import com.previewlibrary.GPreviewBuilder;

import app.account2.UserSession;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;
import photo.PhotoAdapter;

public class EyeCheckAdapter extends BaseQuickAdapter<EyeCheckItemDataModel, BaseViewHolder> {

    private int itemCount=0;

    private Context context;

    public EyeCheckAdapter(@Nullable List<EyeCheckItemDataModel> data, Context context) {
        super(R.layout.module_health_item_eye_check, data);
        itemCount = data.size();
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EyeCheckItemDataModel item) {

        TouchyGridView gridView = holder.getView(R.id.grid_view);

        // In this library's holder, setGone(id, false) sets the view to GONE. The spacer therefore
        // shows only on the last row of the construction-time list.
        if (holder.getLayoutPosition() == itemCount - 1) {
            holder.setVisible(R.id.blank, true);
        } else {
            holder.setGone(R.id.blank, false);
        }

        String chineseDate = "";
        try {
            if (!TextUtils.isEmpty(item.getDate())) {
                chineseDate = DateUtil.chineseFullDateFormat.format(DateUtil.dateFormat.parse(item.getDate()));
            }
        } catch (ParseException e) {
            chineseDate = item.getDate();
            e.printStackTrace();
        }

        // 日期
        holder.setText(R.id.test_date, chineseDate);

        // 左眼
        if (!TextUtils.isEmpty(item.getLeft_sight())) {
            holder.setText(R.id.left_vision, item.getLeft_sight());
        }
        // 右眼
        if (!TextUtils.isEmpty(item.getRight_sight())) {
            holder.setText(R.id.right_vision, item.getRight_sight());
        }

        // 备注和结果
        if (TextUtils.isEmpty(item.getNote()) && TextUtils.isEmpty(item.getResult())) {
            holder.setVisible(R.id.none_txt, true);
            holder.setGone(R.id.lin_under_eye, false);
        }else {
            holder.setVisible(R.id.lin_under_eye, true);
            holder.setGone(R.id.none_txt, false);

            // 结果
            if (!TextUtils.isEmpty(item.getResult())){
                holder.setText(R.id.result, item.getResult());
            }else {
                holder.setText(R.id.result, "--");
            }
            // 备注
            if (!TextUtils.isEmpty(item.getNote())){
                holder.setText(R.id.note, item.getNote());
            }else {
                holder.setText(R.id.note, "--");
            }

            // 是否需要复查
            if (item.isNeed_exam()){
                holder.setVisible(R.id.icon_warning, true);
                holder.setTextColor(R.id.result, Color.parseColor("#F66074"));
            }else {
                holder.setGone(R.id.icon_warning, false);
                holder.setTextColor(R.id.result, Color.parseColor("#333333"));
            }
        }


        // 图片
        if (item.getImages() != null && item.getImages().size()>0) {
            gridView.setVisibility(View.VISIBLE);
            // scalePicture keeps only the non-PDF URLs, in their original order, as the preview's
            // data set.
            List<PreviewPhotoModel> scalePicture= new ArrayList<>();
            for (int i=0; i < item.getImages().size(); i++) {
                if (!item.getImages().get(i).endsWith(".pdf")) {
                    scalePicture.add(new PreviewPhotoModel(item.getImages().get(i)));
                }
            }
            // The grid adapter gets the full list, PDFs included, so a grid position indexes
            // item.getImages() directly rather than scalePicture.
            PhotoAdapter photoAdapter = new PhotoAdapter(context, item.getImages(), UserSession.INSTANCE.getServerToken());

            gridView.setAdapter(photoAdapter);
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                // A tap on an empty URL does nothing.
                if (!TextUtils.isEmpty(item.getImages().get(position))){
                    if (item.getImages().get(position).endsWith(".pdf")){
                        Intent intent = new Intent(context, PdfViewActivity.class);
                        intent.putExtra("url", item.getImages().get(position));
                        context.startActivity(intent);
                    }else {
                        // The preview index comes from a URL match in scalePicture. For [a.jpg,
                        // b.pdf, c.jpg], tapping position 2 gives index 1. With duplicate URLs the
                        // last match wins, and with no match the index stays 0.
                        int default_select_position = 0;
                        for (int i=0; i < scalePicture.size(); i++) {
                            if (scalePicture.get(i).getUrl().equals(item.getImages().get(position))) {
                                default_select_position = i;
                            }
                        }
                        GPreviewBuilder.from((Activity) context)
                                .to(HealthRecordPreviewActivity.class)
                                .setData(scalePicture)
                                .setCurrentIndex(default_select_position)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setDuration(0)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                }

            });
        }


    }
}
