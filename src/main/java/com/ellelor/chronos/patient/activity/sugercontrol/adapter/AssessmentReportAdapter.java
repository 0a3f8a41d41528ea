/*
 * Binds assessment-report rows below the base adapter's headers, mapping each position to a list
 * index by subtracting getHeaderViewsCount(). Each row gets background tints from isInUse and the
 * control stage, a date range, an unread icon and a title from getReportTitle. A tap opens
 * ReportH5Activity first, then posts a read mark to SugarPlanApi; on success the same
 * PutSetReadMode object is broadcast through EventBusHelper. Data should be replaced through
 * setReports so that this field and the base adapter's data stay in step.
 */
package com.ellelor.chronos.patient.activity.sugercontrol.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.sugercontrol.ReportH5Activity;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.AssessmentReportListModel;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.PutSetReadMode;

import app.diet.repository.SugarPlanApi;
import app.util2.EventBusHelper;
import api.ApiObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class AssessmentReportAdapter extends AssementReportListBaseAdapter {

    /**
     * This is the same list handed to the base adapter at construction; setReports reassigns it
     * and forwards the new list with setNewData.
     */
    private ArrayList<AssessmentReportListModel.RecordsBean.RecordsBeanModel> reports;
    private Activity activity;

    public AssessmentReportAdapter(Activity activity, ArrayList<AssessmentReportListModel.RecordsBean.RecordsBeanModel> reports) {
        super(activity, reports);
        this.reports = reports;
        this.activity = activity;
    }

    public ArrayList<AssessmentReportListModel.RecordsBean.RecordsBeanModel> getReports() {
        return reports;
    }

    /**
     * Only the upper bound is checked, so a position at or past the end, or a list set to null,
     * gives null. A negative position still throws from ArrayList.get.
     */
    public AssessmentReportListModel.RecordsBean.RecordsBeanModel getReport(int position) {
        if (reports != null && position < reports.size()) {
            return reports.get(position);
        }
        return null;

    }

    /**
     * The two standalone categories each get a fixed title, "assess" picks one of three titles by
     * stage, and any other category gets the overall title. Under "assess", an unlisted stage
     * returns the empty string, and a null stage throws NullPointerException, as does a null
     * category.
     */
    public String getReportTitle(String category, String stage) {
        String title = "";
        switch (category) {
            case "diet_assess":
                title = "饮食评估报告";
                break;
            case "sport_assess":
                title = "运动评估报告";
                break;
            case "assess":
                if (stage.equals("first"))
                    title = "首次评估报告";
                else if (stage.equals("week"))
                    title = "周期评估报告";
                else if (stage.equals("stage"))
                    title = "阶段评估报告";
                break;
            default:
                title = "总评估报告";
                break;

        }
        return title;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            if (holder instanceof ViewHolderOne) {
                // With one header, position 1 binds reports.get(0).
                AssessmentReportListModel.RecordsBean.RecordsBeanModel model = reports.get(position - getHeaderViewsCount());

                if (isInUse(model)) {
                    ((ViewHolderOne) holder).contentView.setBackgroundColor(Color.parseColor("#2089EB"));
                } else {
                    ((ViewHolderOne) holder).contentView.setBackgroundColor(Color.parseColor("#EAEAEA"));
                }
                // Only stages 1 and 2 set rootLayout; any other stage keeps the color left from
                // the holder's previous bind.
                if (model.getSugar_control_stage() == 2) {
                    if (model.getIs_use() == 1) {
                        ((ViewHolderOne) holder).rootLayout.setBackgroundColor(Color.parseColor("#1452cc9d"));
                    } else {
                        ((ViewHolderOne) holder).rootLayout.setBackgroundColor(Color.parseColor("#FFF2F3F4"));
                    }
                } else if (model.getSugar_control_stage() == 1) {
                    if (model.getIs_use() == 1) {
                        ((ViewHolderOne) holder).rootLayout.setBackgroundColor(Color.parseColor("#0F2089EB"));
                    } else {
                        ((ViewHolderOne) holder).rootLayout.setBackgroundColor(Color.parseColor("#FFF2F3F4"));
                    }
                }


                // Dashes become dots, so "yyyy-MM-dd" values show as "yyyy.MM.dd", or as
                // "yyyy.MM.dd-yyyy.MM.dd" when an end time exists.
                if (TextUtils.isEmpty(model.getAssess_end_time())) {
                    ((ViewHolderOne) holder).valueText.setText(model.getAssess_start_time().replace("-", "."));
                } else {
                    ((ViewHolderOne) holder).valueText.setText(model.getAssess_start_time().replace("-", ".") + "-" + model.getAssess_end_time().replace("-", "."));
                }


                if (model.getIs_read() == 0) {
                    ((ViewHolderOne) holder).iconImage.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderOne) holder).iconImage.setVisibility(View.GONE);
                }
                String category = model.getAssess_category();
                String stage = model.getAssess_stage();
                String title = getReportTitle(category, stage);
                ((ViewHolderOne) holder).titleText.setText(title);
                ((ViewHolderOne) holder).extraLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ReportH5Activity.class);
                        // The record id is sent as category_id; only the diet and sport categories
                        // add independency_cat.
                        intent.putExtra("category_id", model.getId());
                        if (model.getAssess_category().equals("diet_assess")) {
                            intent.putExtra("independency_cat", "diet");
                        } else if (model.getAssess_category().equals("sport_assess")) {
                            intent.putExtra("independency_cat", "sport");
                        }
                        activity.startActivity(intent);
                        // Source is fixed at 2 for reads marked from this list. The request is not
                        // awaited, and its errors are ignored.
                        PutSetReadMode putSetReadMode = new PutSetReadMode();
                        putSetReadMode.setId(model.getId());
                        putSetReadMode.setSource(2);
                        SugarPlanApi.INSTANCE.postPlanType(new Gson().toJson(putSetReadMode)).subscribe(new ApiObserver<Object>() {
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Object o) {
                                // Other subscribers learn of the read through this event; this
                                // adapter itself never changes is_read, so the icon stays until
                                // the data is replaced.
                                EventBusHelper.post(putSetReadMode);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                });


            } else {
                super.onBindViewHolder(holder, position);
            }

        } catch (Exception e) {
            // Any exception while binding, such as a null date or category, is printed, and the
            // row is left partly bound.
            e.printStackTrace();
        }
    }

    /**
     * True only when is_use is 1 and the stage is 1 or 2; for example, stage 3 with is_use 1 gives
     * false.
     */
    public boolean isInUse(AssessmentReportListModel.RecordsBean.RecordsBeanModel model) {
        if (model.getSugar_control_stage() == 2 && model.getIs_use() == 1) {
            return true;
        } else if (model.getSugar_control_stage() == 1 && model.getIs_use() == 1) {
            return true;
        }
        return false;
    }

    /**
     * A null list is stored but not forwarded, so the base adapter keeps its old data while
     * getReports and getReport see null.
     */
    public void setReports(ArrayList<AssessmentReportListModel.RecordsBean.RecordsBeanModel> reports1) {
        this.reports = reports1;
        if (reports != null) {
            try {
                setNewData(reports1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
