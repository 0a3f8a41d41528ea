/*
 * Shows the user's target glucose ranges before and after meals, plus an optional CGM target row.
 * initData renders the ranges cached in UserSession and starts a measure-plan request tagged 225,
 * whose result reaches onSuccess6. It also subscribes to a refresh of the user's info and teams,
 * which redraws the ranges when it arrives. The subscription is kept so onDestroy can dispose it.
 * Umeng page timing starts in onResume and ends in onPause under the same page name.
 */
package measure;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account2.CgmTargetUtil;
import app.account2.UserSession;
import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.NewMeasurePlanModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import io.rong.callkit.R;

public class GlucoseTargetPage extends BaseLazyFragment {
    private TextView beforeMealsText;
    private TextView afterMealsText;
    private TextView cgmText;
    private LinearLayout cgmLayout;
    /**
     * Handle to the info refresh; it is disposed in onDestroy if still active, so its callback no
     * longer runs for a destroyed page.
     */
    Disposable requestDisposable;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.patient_usercard_glucose_target_layout);
        beforeMealsText = (TextView) findViewById(R.id.user_glucose_target_text_before_meals);
        afterMealsText = (TextView) findViewById(R.id.user_glucose_target_text_after_meals);
        cgmText = (TextView) findViewById(R.id.patient_usercard_hemoglob_text);
        cgmLayout = (LinearLayout) findViewById(R.id.patient_usercard_hemoglob_layout);
    }

    private void refreshGlucoseRange() {
        TargetGlucoseModel target = UserSession.INSTANCE.getTargetGlucose();
        // Each line is min, a spaced dash, max and the unit, so 4.4 and 7.0 give 4.4 - 7.0 mmol/L.
        beforeMealsText.setText(new StringBuilder(String.valueOf(target.getCH_before_meals_min())).append(" - ").append(target.getCH_before_meals_max()).append(" mmol/L"));
        afterMealsText.setText(new StringBuilder(String.valueOf(target.getCH_after_meals_min())).append(" - ").append(target.getCH_after_meals_max()).append(" mmol/L"));
    }

    @Override
    public void initData() {
        refreshGlucoseRange();
        getNew(225, userManager.getTagService().getMeasurePlan(), false);
        GlucoseTargetPage page = this;
        // Errors from the refresh are swallowed by ignoreError, so the page keeps the ranges it
        // already drew.
        requestDisposable = UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(model -> page.onMyInfoLoaded(model), e -> ignoreError(e));
    }

    private void onMyInfoLoaded(NewMyInfoModel model) throws Exception {
        refreshGlucoseRange();
    }

    private static void ignoreError(Throwable e) throws Exception {
    }

    @Override
    protected void onRequestFailed(int what, int code) {

    }

    @Override
    protected void onStatusError(int what, int code) {

    }

    @Override
    protected void onSuccess6(int what, Object obj) {
        if (what == 225) {
            NewMeasurePlanModel list = (NewMeasurePlanModel) obj;
            // The CGM row shows the first two entries as a min-max range. It is hidden when the
            // list is null or holds fewer than two.
            if (list.getCgm() != null && list.getCgm().size() > 1) {
                cgmLayout.setVisibility(View.VISIBLE);
                // Unlike the meal ranges, this row has no spaces around the dash: 3.9 and 10.0
                // give 3.9-10.0 mmol/L.
                cgmText.setText(String.valueOf(list.getCgm().get(0)) + "-" + String.valueOf(list.getCgm().get(1)) + " mmol/L");
            } else {
                cgmLayout.setVisibility(View.GONE);
            }
            // The CGM list is handed to CgmTargetUtil whether or not the row was shown, including
            // when it is null or short.
            CgmTargetUtil.applyTargetList(list.getCgm());
        }
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("控糖目标");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("控糖目标");
    }
}
