/*
 * Lays out the lab-test page. lazyLoad fetches an ExamLabDataModel; an HbA1c trend fragment goes
 * into its own container, and eight exam fragments fill eight other containers. Exams that have
 * data are sorted by the date of their first item and take the first containers, and those without
 * data follow in a fixed order. Error code 5105 instead shows an empty HbA1c trend and the eight
 * exam fragments built without data. The exam names, the containers list and nextContainerIndex
 * are shared between the two passes of addExams.
 */
package app.health.ui2;

import android.widget.FrameLayout;

import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.Exam;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamLabDataModel;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

import repository.ExamRepository;
import app.health.BloodLipidsFragment;
import app.health.GlucoseFragment;
import app.health.Hba1cTrendFragment;
import app.health.HemorheologyFragment;
import app.health.BloodRoutineFragment;
import app.health.LiverFunctionFragment;
import app.health.RenalFunctionFragment;
import app.health.UrineBiochemistryFragment;
import app.health.UrineRoutineFragment;

public class LaboratoryTestFragment extends BaseMvcFragment {
    private MultipleStatusView statusView=null;

    /**
     * These names are compile-time constants, which lets addExams use them as switch case labels;
     * dropping final would stop it compiling. Each name must stay distinct so every exam maps to
     * exactly one case.
     */
    private final String glucoseName = "血糖";
    private final String bloodFatName = "血脂";
    private final String bloodRheologyName = "血流变";
    private final String bloodTestName = "血常规";
    private final String liverName = "肝功能";
    private final String renalName = "肾功能";
    private final String urineBiochemName = "尿生化";
    private final String urineTestName = "尿常规";

    private Disposable subscription;

    /**
     * addExams fills both lists and nextContainerIndex and never clears them, so it expects to run
     * once per fragment instance; a second run would index past the eight containers.
     */
    private ArrayList<Exam> examsWithData = new ArrayList<>();
    private ArrayList<Exam> examsWithoutData = new ArrayList<>();
    /**
     * The order of this list (container_1, container_2, then container_4 to container_9) is the
     * order in which exams take their slots; container_3 is not among them.
     */
    private ArrayList<FrameLayout> containers = new ArrayList<>();

    private FrameLayout container1 = null;
    private FrameLayout container2 = null;
    private FrameLayout container4 = null;
    private FrameLayout container5 = null;
    private FrameLayout container6 = null;
    private FrameLayout container7 = null;
    private FrameLayout container8 = null;
    private FrameLayout container9 = null;

    /**
     * Next free slot in containers. It ends the data pass equal to the number of exams with data
     * and reaches 8 after both passes.
     */
    private int nextContainerIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.module_health_fragment_laboratorytest;
    }

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public MultipleStatusView initPageStateView() {
        return statusView;
    }

    @Override
    protected void initView() {
        statusView = findViewById(R.id.multipleStatusView);
        container1 = findViewById(R.id.container_1);
        container2 = findViewById(R.id.container_2);
        container4 = findViewById(R.id.container_4);
        container5 = findViewById(R.id.container_5);
        container6 = findViewById(R.id.container_6);
        container7 = findViewById(R.id.container_7);
        container8 = findViewById(R.id.container_8);
        container9 = findViewById(R.id.container_9);

        // Eight containers for eight exams: each exam lands in exactly one, so this count must
        // match the number of exam kinds addExams adds.
        containers.add(container1);
        containers.add(container2);
        containers.add(container4);
        containers.add(container5);
        containers.add(container6);
        containers.add(container7);
        containers.add(container8);
        containers.add(container9);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // onPrePage receives the disposable at subscribe time; lab data goes to onLabDataLoaded
        // and errors go to the override below.
        subscription = ExamRepository.INSTANCE
                .getLabExamData()
                .subscribe(this::onLabDataLoaded, this::onErrorPage, this::onCompletePage, this::onPrePage);
        getCompositeDisposable().add(subscription);
    }

    @Override
    protected void onErrorPage(Throwable throwable) {
        // Expects every error to be an ApiException, since it is cast without a check; its page
        // state is applied first.
        ApiException exception = (ApiException) throwable;
        completePageLoading(exception.getPageState());

        // Code 5105 overrides that state with success and shows the page as if no lab data
        // existed: an empty HbA1c trend plus the default fragments in their fixed containers.
        if (exception.getCode() == 5105) {
            completePageLoading(PageState.SUCCESS);
            loadHba1cFragment(new ArrayList<ExamItemModel>());
            loadDefaultFragments();
        }
    }

    private void onLabDataLoaded(ExamLabDataModel model) throws Exception {
        // The HbA1c fragment goes into its own container before addExams fills the eight shared
        // ones.
        completePageLoading(PageState.SUCCESS);

        loadHba1cFragment(model.getHba1c());
        addExams(model);
    }

    /**
     * Uses the argument-free factories, so every fragment is built without exam data, in the fixed
     * order container_1, container_2, then container_4 to container_9.
     */
    private void loadDefaultFragments() {
        getChildFragmentManager().beginTransaction().add(R.id.container_1, GlucoseFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_2, BloodLipidsFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_4, UrineBiochemistryFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_5, RenalFunctionFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_6, LiverFunctionFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_7, BloodRoutineFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_8, UrineRoutineFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.container_9, HemorheologyFragment.newInstance()).commit();
    }
    private void addExams(ExamLabDataModel model) {
        // Each exam with at least one item is dated by its first item's getCH_jyrq and joins
        // examsWithData; an empty one joins examsWithoutData with a fixed number instead. The
        // eight blocks run in one fixed order, which is also the order in which the no-data pass
        // places them.
        if (model.getGlucose().size() > 0) {
            Exam exam = new Exam(glucoseName, model.getGlucose().get(0).getCH_jyrq());
            examsWithData.add(exam);
        } else {
            Exam exam = new Exam(glucoseName, 1);
            examsWithoutData.add(exam);
        }

        if (model.getBlood_fat().size() > 0) {
            Exam exam = new Exam(bloodFatName, model.getBlood_fat().get(0).getCH_jyrq());
            examsWithData.add(exam);
        } else {
            Exam exam = new Exam(bloodFatName, 3);
            examsWithoutData.add(exam);
        }

        if (model.getUrine_biochemistry().size() > 0) {
            Exam exam = new Exam(urineBiochemName, model.getUrine_biochemistry().get(0).getCH_jyrq());
            examsWithData.add(exam);
        } else {
            Exam exam = new Exam(urineBiochemName, 4);
            examsWithoutData.add(exam);
        }

        if (model.getRenal().size() > 0) {
            Exam exam = new Exam(renalName, model.getRenal().get(0).getCH_jyrq());
            examsWithData.add(exam);
        } else {
            Exam exam = new Exam(renalName, 5);
            examsWithoutData.add(exam);
        }
        
        if (model.getLiver().size() > 0) {
            Exam exam = new Exam(liverName, model.getLiver().get(0).getCH_jyrq());
            examsWithData.add(exam);
        } else {
            Exam exam = new Exam(liverName, 6);
            examsWithoutData.add(exam);
        }

        if (model.getBlood_test().size() > 0) {
            Exam exam = new Exam(bloodTestName, model.getBlood_test().get(0).getCH_jyrq());
            examsWithData.add(exam);
        } else {
            Exam exam = new Exam(bloodTestName, 7);
            examsWithoutData.add(exam);
        }

        if (model.getUrine_test().size() > 0) {
            Exam exam = new Exam(urineTestName, model.getUrine_test().get(0).getCH_jyrq());
            examsWithData.add(exam);
        } else {
            Exam exam = new Exam(urineTestName, 8);
            examsWithoutData.add(exam);
        }

        if (model.getBlood_rheology().size() > 0) {
            Exam exam = new Exam(bloodRheologyName, model.getBlood_rheology().get(0).getCH_jyrq());
            examsWithData.add(exam);
        } else {
            Exam exam = new Exam(bloodRheologyName, 9);
            examsWithoutData.add(exam);
        }

        // newest exam first
        Collections.sort(examsWithData, new Comparator<Exam>() {
            @Override
            public int compare(Exam o1, Exam o2) {
                return o2.getDate().compareTo(o1.getDate());
            }
        });

        // exams with data fill the first containers, the others follow in fixed order
        for (int i = 0;i < examsWithData.size();i ++) {
            // i doubles as the container index because this pass starts at slot 0;
            // nextContainerIndex is counted alongside so the second pass knows where to continue.
            switch (examsWithData.get(i).getName()) {
                case glucoseName:
                    getChildFragmentManager().beginTransaction().add(containers.get(i).getId(), GlucoseFragment.newInstanceWithExams(model.getGlucose())).commit();
                    break;
                case bloodFatName:
                    getChildFragmentManager().beginTransaction().add(containers.get(i).getId(), BloodLipidsFragment.newInstanceWithItems(model.getBlood_fat())).commit();
                    break;
                case urineBiochemName:
                    getChildFragmentManager().beginTransaction().add(containers.get(i).getId(), UrineBiochemistryFragment.newInstanceWithItems(model.getUrine_biochemistry())).commit();
                    break;
                case renalName:
                    getChildFragmentManager().beginTransaction().add(containers.get(i).getId(), RenalFunctionFragment.newInstanceWithItems(model.getRenal())).commit();
                    break;
                case liverName:
                    getChildFragmentManager().beginTransaction().add(containers.get(i).getId(), LiverFunctionFragment.newInstanceWithItems(model.getLiver())).commit();
                    break;
                case bloodTestName:
                    getChildFragmentManager().beginTransaction().add(containers.get(i).getId(), BloodRoutineFragment.newInstanceWithExams(model.getBlood_test())).commit();
                    break;
                case urineTestName:
                    getChildFragmentManager().beginTransaction().add(containers.get(i).getId(), UrineRoutineFragment.newInstanceWithExamItems(model.getUrine_test())).commit();
                    break;
                case bloodRheologyName:
                    getChildFragmentManager().beginTransaction().add(containers.get(i).getId(), HemorheologyFragment.newInstanceWithExams(model.getBlood_rheology())).commit();
                    break;
            }

            nextContainerIndex ++;
        }

        // Continuing the example, the six exams without data keep insertion order (bloodFat,
        // urineBiochem, liver, bloodTest, urineTest, bloodRheology) and fill container_4 to
        // container_9. Their factories still receive the model's empty lists.
        for (int i = 0;i < examsWithoutData.size();i ++) {
            switch (examsWithoutData.get(i).getName()) {
                case glucoseName:
                    getChildFragmentManager().beginTransaction().add(containers.get(nextContainerIndex).getId(), GlucoseFragment.newInstanceWithExams(model.getGlucose())).commit();
                    break;
                case bloodFatName:
                    getChildFragmentManager().beginTransaction().add(containers.get(nextContainerIndex).getId(), BloodLipidsFragment.newInstanceWithItems(model.getBlood_fat())).commit();
                    break;
                case urineBiochemName:
                    getChildFragmentManager().beginTransaction().add(containers.get(nextContainerIndex).getId(), UrineBiochemistryFragment.newInstanceWithItems(model.getUrine_biochemistry())).commit();
                    break;
                case renalName:
                    getChildFragmentManager().beginTransaction().add(containers.get(nextContainerIndex).getId(), RenalFunctionFragment.newInstanceWithItems(model.getRenal())).commit();
                    break;
                case liverName:
                    getChildFragmentManager().beginTransaction().add(containers.get(nextContainerIndex).getId(), LiverFunctionFragment.newInstanceWithItems(model.getLiver())).commit();
                    break;
                case bloodTestName:
                    getChildFragmentManager().beginTransaction().add(containers.get(nextContainerIndex).getId(), BloodRoutineFragment.newInstanceWithExams(model.getBlood_test())).commit();
                    break;
                case urineTestName:
                    getChildFragmentManager().beginTransaction().add(containers.get(nextContainerIndex).getId(), UrineRoutineFragment.newInstanceWithExamItems(model.getUrine_test())).commit();
                    break;
                case bloodRheologyName:
                    getChildFragmentManager().beginTransaction().add(containers.get(nextContainerIndex).getId(), HemorheologyFragment.newInstanceWithExams(model.getBlood_rheology())).commit();
                    break;
            }

            // Incremented for every exam, even when no case matched, so slots stay aligned with
            // list positions.
            nextContainerIndex ++;
        }
    }

    private void loadHba1cFragment(ArrayList<ExamItemModel> items) {
        // The empty list here comes from the 5105 error path; otherwise the model's HbA1c items
        // are passed.
        getChildFragmentManager().beginTransaction().add(R.id.container_hba1c, Hba1cTrendFragment.newInstanceWithExams(items)).commit();
    }
}
