/*
 * Shows past history, drug allergy and complication texts fetched from ExamRepository when
 * initData runs. Results arrive through bindPastInfo, which fills the three text views found in
 * initView. The subscription's Disposable is kept so onDestroyView can end a pending request
 * before the views go away. Errors and completion are ignored, leaving the layout's default text
 * in place.
 */
package health.checks;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.PastInfoModel;

import repository.ExamRepository;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

public class PastHistoryFragment extends BaseMvcFragment {
    private TextView pastText = null;//既往史
    private TextView allergyText = null;//药物过敏
    private TextView complicationText = null;//并发症
    /**
     * Set in onSubscribe and cleared in onDestroyView, so that a late reply is not delivered after
     * the views are destroyed.
     */
    private Disposable pastInfoDisposable = null;
    /**初始化实例*/
    public static PastHistoryFragment newInstance() {
        Bundle args = new Bundle();

        PastHistoryFragment fragment = new PastHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**绑定页面*/
    private void bindPastInfo(PastInfoModel pastInfo){
        // Each field is written only when it is non-empty and not 无; in every other case the
        // layout's own default text stays.
        if(!TextUtils.isEmpty(pastInfo.getPast()) && !pastInfo.getPast().equals("无")){
            pastText.setText(pastInfo.getPast());
        }

        if(!TextUtils.isEmpty(pastInfo.getAllergy()) && !pastInfo.getAllergy().equals("无")){
            allergyText.setText(pastInfo.getAllergy());
        }

        if(!TextUtils.isEmpty(pastInfo.getComplication()) && !pastInfo.getComplication().equals("无")){
            complicationText.setText(pastInfo.getComplication());
        }

    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.module_health_fragment_past_history;
    }

    @Override
    public void initData() {
        // Only onNext updates the screen; onError and onComplete do nothing, so a failed request
        // leaves every field unchanged.
        ExamRepository.INSTANCE.getPastInfo().subscribe(new ApiObserver<PastInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                pastInfoDisposable = d;
            }

            @Override
            public void onNext(PastInfoModel pastInfoModel) {
                bindPastInfo(pastInfoModel);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        pastText = findViewById(R.id.past_history_value);
        allergyText = findViewById(R.id.drug_allergy_value);
        complicationText = findViewById(R.id.previous_complications_value);
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView ends the request while the views still exist, and
        // nulling the field records that nothing is pending.
        if (pastInfoDisposable != null) {
            pastInfoDisposable.dispose();
            pastInfoDisposable = null;
        }
        super.onDestroyView();
    }
}
