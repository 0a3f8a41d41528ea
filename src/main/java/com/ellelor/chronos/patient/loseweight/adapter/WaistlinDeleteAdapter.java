/*
 * Binds waistline rows in a list that lets the user delete an entry by long-pressing it. Each row
 * shows its value and a date label. When a row's year differs from the previous row's year, the
 * label uses DateUtil.toChineseYearDate instead of the month-day format. The row's background
 * corners depend on where it sits in the list. Confirming the delete dialog calls the repository,
 * then either posts an EventWaistlineModel carrying the id and false, or shows a failure toast.
 * Holders other than ViewHolderOne are bound by the base adapter.
 */
package com.ellelor.chronos.patient.loseweight.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.loseweight.R;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.EventWaistlineModel;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;

import app.util.DateUtil;
import app.util.EventBusUtils;
import app.rx.ToastUtils2;

import app.dialog3.CommonHintDialog;

import app.healthdata.WaistlinRepository;

public class WaistlinDeleteAdapter extends WaistlinListBaseAdapter {
    private Activity activity;
    private ArrayList<WaistlinModel> waistlines;
    private CommonHintDialog confirmDialog;

    public WaistlinDeleteAdapter(Activity activity, ArrayList<WaistlinModel> waistlines) {
        super(activity, waistlines);
        // ARouter injection runs here, before the fields below are set.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // This is the same list object the base adapter keeps as data, so both index the same
        // rows.
        this.waistlines = waistlines;
        this.activity = activity;
        // One dialog instance is built per adapter and reused for every long press; the setter
        // chain in the listener reconfigures it each time.
        confirmDialog = new CommonHintDialog(activity, 0, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof ViewHolderOne) {
                // Adapter positions include the header, so subtracting its count gives the list
                // index; with a header, position 1 maps to index 0.
                final WaistlinModel model = waistlines.get(position - getHeaderViewsCount());
                ((ViewHolderOne) holder).textWeightValue.setText(model.getValue() + "");
                // Position 1 is treated as the first data row, which has no previous row to
                // compare years with.
                if (position == 1) {
                    ((ViewHolderOne) holder).textTime.setText(DateUtil.formatToChineseMonthDay(model.getDate()));
                } else {
                    // This is the previous row; for example, position 3 with a header compares
                    // index 2 against index 1.
                    WaistlinModel model2 = waistlines.get(position - getHeaderViewsCount() - 1);
                    String year1 = DateUtil.extractYear(model.getDate());
                    String year2 = DateUtil.extractYear(model2.getDate());
                    // Years are compared as the strings DateUtil.extractYear returns.
                    if (year1.equals(year2)) {
                        ((ViewHolderOne) holder).textTime.setText(DateUtil.formatToChineseMonthDay(model.getDate()));
                    } else {
                        ((ViewHolderOne) holder).textTime.setText(DateUtil.toChineseYearDate(model.getDate()));
                    }
                }

                if (waistlines != null && waistlines.size() >= 1) {
                    // A single row gets all four corners rounded and shows both the bottom view
                    // and the date header.
                    if (waistlines.size() == 1) {//一个item时显示全圆角边框
                        ((ViewHolderOne) holder).bottomView.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).textDate.setVisibility(View.VISIBLE);
                        ((ViewHolderOne) holder).itemLayout.setBackgroundResource(R.drawable.a_shape_8dp);
                    } else {
                        // The first of several rows gets top corners and the date header; later
                        // rows hide the date header.
                        if (position == 1) {//第一个时显示上部圆角
                            ((ViewHolderOne) holder).bottomView.setVisibility(View.GONE);
                            ((ViewHolderOne) holder).textDate.setVisibility(View.VISIBLE);
                            ((ViewHolderOne) holder).itemLayout.setBackgroundResource(R.drawable.a_shape_top_8dp);
                        } else {
                            // Last-row test: list size minus one plus the header count.
                            if (position == waistlines.size() - 1 + getHeaderViewsCount()) {//最后一个时显示底部圆角
                                ((ViewHolderOne) holder).bottomView.setVisibility(View.VISIBLE);
                                ((ViewHolderOne) holder).itemLayout.setBackgroundResource(R.drawable.a_shape_bottom_8dp);
                            } else {
                                ((ViewHolderOne) holder).bottomView.setVisibility(View.GONE);
                                ((ViewHolderOne) holder).itemLayout.setBackgroundColor(Color.WHITE);
                            }
                            ((ViewHolderOne) holder).textDate.setVisibility(View.GONE);
                        }
                    }
                }
                ((ViewHolderOne) holder).itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The builder calls return the dialog, so title, button texts, colours and
                        // listener are set in one chain before show().
                        confirmDialog.setTitle(activity.getString(R.string.module_lose_weight_delete_waistline)).boldTitle()
                                .setLineSpacing(1, 1.1f).setRightText(activity.getString(R.string.common_delete)).hideContent()
                                .setRightTextColor(activity.getResources().getColor(R.color.predefine_color_main))
                                .setLeftText(activity.getString(R.string.module_lose_weight_cacel))
                                .setLeftTextColor(activity.getResources().getColor(R.color.predefine_font_common)).withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                            @Override
                            public void onLeftClick() {
                                super.onLeftClick();
                            }

                            @Override
                            public void onRightClick() {
                                // Only onNext and onError react; onComplete and onSubscribe do
                                // nothing, and the subscription is not kept.
                                WaistlinRepository.INSTANCE.deleteWaistline(model.getId()).subscribe(new Observer<String>() {
                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        ToastUtils2.INSTANCE.showToast("操作失败，请重试");
                                    }

                                    @Override
                                    public void onNext(String jsonElements) {
                                        // The row is not removed here; the list only changes if an
                                        // event-bus subscriber acts on this id with the false
                                        // flag.
                                        EventBusUtils.post(new EventWaistlineModel(model.getId(), false));
                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                    }
                                });

                                // The base click handling runs right after the request is started,
                                // without waiting for its result.
                                super.onRightClick();
                            }
                        }).show();
                        // Returning true consumes the long press so no other click handling
                        // follows.
                        return true;
                    }
                });
            } else {
                // Header and footer holders are bound by the base class.
                super.onBindViewHolder(holder, position);
            }
        } catch (Exception e) {
            // Any exception during binding is printed, and the row keeps whatever was set before
            // it was thrown.
            e.printStackTrace();
        }

    }
}
