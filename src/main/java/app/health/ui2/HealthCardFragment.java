/*
 * Shows a health summary card: initData fetches one HealthCardInfoModel from ExamRepository, and
 * its data fills an HbA1c trend chart and four indicator texts. initView must run first, because
 * the callbacks write straight into the views it looks up. The one subscription is kept in
 * healthCardDisposable. Both loadHealthCard and onDestroy dispose it, so a reload replaces the
 * earlier request instead of running beside it. Tapping the status view records an analytics event
 * and opens HealthActivity with a custom transition.
 */
package app.health.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.Hba1cTrendView;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.ui.activity.HealthActivity;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.HealthCardInfoModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import repository.ExamRepository;

public class HealthCardFragment extends BaseMvcFragment {
    private MultipleStatusView statusView = null;
    private RelativeLayout noHba1cLayout = null;

    private TextView bloodPressureText = null;
    private TextView ldlText = null;
    private TextView triglycerideText = null;
    private TextView creatinineText = null;

    private TextView hba1cTrendLabel = null;

    private TextView ldlStatusText = null;
    private TextView triglycerideStatusText = null;
    private TextView creatinineStatusText = null;

    Hba1cTrendView hba1cTrendView;
    private RelativeLayout moreButton = null;

    /**
     * Reused buffer handed to the trend view; showHba1cTrend clears it before each fill, so
     * repeated loads never append to old points.
     */
    List<Float> hba1cValues = new ArrayList<>();

    private Disposable healthCardDisposable = null;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_health_fragment_healthcard;
    }

    @Override
    public void initData() {
        loadHealthCard();
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    protected void initView() {
        statusView = findViewById(R.id.multipleStatusView);
        ldlStatusText = findViewById(R.id.status1);
        triglycerideStatusText = findViewById(R.id.status2);
        creatinineStatusText = findViewById(R.id.status3);

        hba1cTrendLabel = findViewById(R.id.hba1c_trend);
        hba1cTrendView = findViewById(R.id.trend);
        noHba1cLayout = findViewById(R.id.no_hba1c);
        bloodPressureText = findViewById(R.id.blood_pressure);
        ldlText = findViewById(R.id.low_density_lipoprotein);
        triglycerideText = findViewById(R.id.health_triglyceride);
        creatinineText = findViewById(R.id.serum_creatinine);
        moreButton = findViewById(R.id.more_btn);

        // The whole status view is the card's tap target: each tap records an analytics event,
        // then opens HealthActivity through startIntent so the custom transition applies.
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA");
                Intent intent = new Intent(getActivity(), HealthActivity.class);
                startIntent(intent);
            }
        });
    }

    private void loadHealthCard() {
        // Cancels any request still in flight so two responses cannot both write to the views.
        if (healthCardDisposable != null) {
            healthCardDisposable.dispose();
        }
        ExamRepository.INSTANCE.getHealthCard().subscribe(new Observer<HealthCardInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so a later loadHealthCard or onDestroy can cancel this subscription.
                healthCardDisposable = d;
            }

            @Override
            public void onNext(HealthCardInfoModel healthCardInfoModel) {
                // Marks the page as loaded before the views are filled from the model.
                completePageLoading(PageState.SUCCESS);
                showHba1cTrend(healthCardInfoModel.getHba1c());
                showIndicators(healthCardInfoModel);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    // shows at most the four latest values, oldest first, clamped to 4..16
    private void showHba1cTrend(ArrayList<Float> values) {
        // Worked example: values [7.2, 3.1, 18, 6, 5] has five entries, so the else branch reads
        // indices 3 down to 0 and the buffer becomes [6, 16, 4, 7.2]; index 4 is never read. With
        // three entries the first branch reads all of them, also from the last index down.
        hba1cValues.clear();

        if (values.size() > 0) {
            hba1cTrendView.setVisibility(View.VISIBLE);
            noHba1cLayout.setVisibility(View.GONE);
            hba1cTrendLabel.setVisibility(View.VISIBLE);
            if(values.size() < 5){
                for (int i = values.size() - 1; i >= 0; i--) {
                    float value = values.get(i);
                    if(value>16){
                        hba1cValues.add(16f);
                    }else if(value < 4){
                        hba1cValues.add(4f);
                    }else{
                        hba1cValues.add(values.get(i));
                    }

                }
            }else {
                for (int i = 3; i >= 0; i--) {
                    float value = values.get(i);
                    if(value>16){
                        hba1cValues.add(16f);
                    }else if(value < 4){
                        hba1cValues.add(4f);
                    }else{
                        hba1cValues.add(values.get(i));
                    }
                }
            }
        } else {
            // With no readings the chart and its label are hidden and the empty-state layout is
            // shown; the cleared buffer is still passed on below, so the view keeps no stale
            // points.
            hba1cTrendView.setVisibility(View.GONE);
            noHba1cLayout.setVisibility(View.VISIBLE);
            hba1cTrendLabel.setVisibility(View.GONE);
        }
        // Sets the new points and requests a redraw so the chart shows the updated list.
        hba1cTrendView.setYValues(hba1cValues);
        hba1cTrendView.invalidate();
    }

    private void showIndicators(HealthCardInfoModel model) {
        // The blood pressure text keeps its earlier text when the number is empty or exactly
        // "0/0".
        if (!TextUtils.isEmpty(model.getBp().getNumber()) && !model.getBp().getNumber().equals("0/0")) {
            bloodPressureText.setText(model.getBp().getNumber());
        }

        // For each lab indicator, the value and its status text are both set only when the value
        // is non-empty; otherwise both keep their earlier text.
        if (!TextUtils.isEmpty(model.getLdl().getNumber())) {
            ldlText.setText(model.getLdl().getNumber());
            ldlStatusText.setText(model.getLdl().getStatus());
        }

        if (!TextUtils.isEmpty(model.getTg().getNumber())) {
            triglycerideText.setText(model.getTg().getNumber());
            triglycerideStatusText.setText(model.getTg().getStatus());
        }

        if (!TextUtils.isEmpty(model.getScr().getNumber())) {
            creatinineText.setText(model.getScr().getNumber());
            creatinineStatusText.setText(model.getScr().getStatus());
        }
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
        // overridePendingTransition is called right after startActivity so the animation applies
        // to that launch.
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    /**
     * Public entry for the host to re-fetch. It can be called repeatedly because loadHealthCard
     * disposes the earlier subscription first.
     */
    public void reload() {
        loadHealthCard();
    }

    @Override
    public void onDestroy() {
        // Cancels a pending request so its callbacks are not delivered after the fragment is
        // destroyed.
        if (healthCardDisposable != null) {
            healthCardDisposable.dispose();
        }
        super.onDestroy();
    }
}
