/*
 * Builds a health-file page from one AllExamDataModel. lazyLoad subscribes to ExamRepository, and
 * on success showExamFragments adds one child fragment per section into eight fixed containers,
 * passing each the matching part of the model. Loading, error and completion states go through the
 * base class's page-state callbacks, with statusView as the page-state view.
 */
package app.health.ui2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.AllExamDataModel;

import io.reactivex.disposables.Disposable;
import app.health.info.BasicInfoFragment;
import health.checks.PhysicalExamCheckFragment;
import health.checks.BloodPressCheckFragment;
import health.checks.EyeCheckFragment;
import health.checks.FootCheckFragment;
import health.checks.HeartCheckFragment;
import health.checks.RenalCheckFragment;
import health.checks.PastHistoryFragment;

import repository.ExamRepository;

public class HealthFileFragment extends BaseMvcFragment {
    private MultipleStatusView statusView = null;

    private Disposable subscription;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_health_fragment_new_healthfile;
    }

    @Override
    public void initData() {
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        // Returns null until initView has looked up statusView, so initView must run before this
        // is asked.
        return statusView;
    }

    @Override
    protected void initView() {
        // super.initView runs before the lookup, keeping the base setup ahead of this fragment's
        // own.
        super.initView();
        statusView = findViewById(R.id.multipleStatusView);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The four handlers are onNext, onError, onComplete and onSubscribe; onPrePage receives
        // the disposable when the request starts. The subscription is added to the composite
        // disposable instead of being kept on its own.
        subscription = ExamRepository.INSTANCE
                .getAllExamData()
                .subscribe(this::showExamFragments, this::onErrorPage, this::onCompletePage, this::onPrePage);
        getCompositeDisposable().add(subscription);
    }

    private void showExamFragments(AllExamDataModel model) throws Exception {
        // Each delivery adds eight new child fragments, each in its own transaction; nothing here
        // replaces or removes earlier ones. BasicInfoFragment and PastHistoryFragment take no
        // model data.
        completePageLoading(PageState.SUCCESS);

        getChildFragmentManager().beginTransaction().add(R.id.container_1, BasicInfoFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_2, PhysicalExamCheckFragment.newInstance(model.getBody())).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_3, BloodPressCheckFragment.newInstance(model.getBp())).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_4, EyeCheckFragment.newInstance(model.getEye())).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_5, FootCheckFragment.newInstance(model.getFoot())).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_6, HeartCheckFragment.newInstance(model.getHeart())).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_7, RenalCheckFragment.newInstance(model.getKidney())).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_8, PastHistoryFragment.newInstance()).commit();
    }
}
