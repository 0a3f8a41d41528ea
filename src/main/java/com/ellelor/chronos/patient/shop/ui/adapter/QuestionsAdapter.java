/*
 * Lists consultation questions by their sub-category title and opens a detail screen on tap. When
 * the adapter has a non-empty goodsId, each tap first posts a consult_question click record for
 * that title and goods id through ShopRepository. Titles containing the pickup-time phrase open
 * QuestionDetailWithPickupTimeActivity; all others open QuestionDetailActivity.
 */
package com.ellelor.chronos.patient.shop.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.shop.ClickCount;
import com.ellelor.chronos.patient.module_business.model.shop.QuestionModel;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.QuestionDetailActivity;
import com.ellelor.chronos.patient.shop.ui.activity.QuestionDetailWithPickupTimeActivity;

import java.util.ArrayList;

import ui.ShopRepository;

public class QuestionsAdapter extends BaseQuickAdapter<QuestionModel, BaseViewHolder> {

    private Context context;
    /**
     * One ClickCount instance is reused and overwritten on each tap before being serialized.
     */
    private ClickCount clickCount;
    private String goodsId;

    public QuestionsAdapter(int layoutResId, @Nullable ArrayList<QuestionModel> data, Context context, String goodsId) {
        super(layoutResId, data);

        this.context = context;

        clickCount = new ClickCount();
        this.goodsId = goodsId;
    }

    private void openQuestionDetail(QuestionModel item, View view) {

        // A null or empty goodsId skips the click record entirely; navigation still happens.
        if (!TextUtils.isEmpty(goodsId)) {
            clickCount.setType("consult_question");
            ClickCount.DetailModel detailModel = new ClickCount.DetailModel();
            detailModel.setQuestion_title(item.getSub_category());
            detailModel.setGoods_id(goodsId);
            clickCount.setParameter(detailModel);

            // subscribe() is called without callbacks, so the post result is ignored and
            // navigation does not wait for it.
            ShopRepository.INSTANCE
                    .postJson(
                            new Gson().toJson(clickCount)
                    )
                    .subscribe();
        }

        // Matching is a substring test on the title, so any title containing the phrase takes the
        // pickup-time screen; a null title throws.
        if (item.getSub_category().contains("什么时间可以取货")) {
            Intent intent = new Intent(context, QuestionDetailWithPickupTimeActivity.class);
            intent.putExtra("question", item);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, QuestionDetailActivity.class);
            intent.putExtra("question", item);
            context.startActivity(intent);
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuestionModel item) {
        holder.setText(R.id.question_title, item.getSub_category());
        holder.itemView.setOnClickListener(v -> openQuestionDetail(item, v));
    }
}
