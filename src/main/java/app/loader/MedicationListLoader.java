/*
 * Downloads the prescription list and flattens every tag of every prescription into one medication
 * page of drug schemes. It then deletes the stored alert schemes and saves that page. Nothing is
 * sent to the handler, so the result reaches the rest of the app only through the local store.
 * Errors are ignored, so on failure nothing stored is touched.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;

import api.ApiObserver;
import app.base.RequestTask;
import app.medication.MedicationRepository;
import dao.PatientRealmDao;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel;
import com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel;

import java.util.List;

public class MedicationListLoader extends RequestTask {

    /**
     * Holds the most recent list received and is overwritten on each onNext.
     */
    private List<PrescriptionListModel> prescriptions;

    public MedicationListLoader(boolean enable, int priority) {
        super(enable, priority);
    }

    @Override
    public void load(Context context, Handler handler) {
        MedicationRepository.INSTANCE.getPrescriptionList().subscribe(new ApiObserver<List<PrescriptionListModel>>() {
            @Override
            public void onNext(@NonNull List<PrescriptionListModel> prescriptionListModels) {
                prescriptions = prescriptionListModels;
                MedicationPageModel pageModel = new MedicationPageModel();
                if(prescriptions.size()>0) {
                    for (int i = 0; i < prescriptions.size(); i++) {
                        // Prescriptions with null or empty tags add nothing. Two prescriptions
                        // with 2 and 3 tags give a page of 5 schemes, in prescription order and
                        // then tag order.
                        if (prescriptions.get(i).getTags() != null && prescriptions.get(i).getTags().size()>0) {
                            for (int j = 0; j < prescriptions.get(i).getTags().size(); j++) {
                                DrugSchemeModel schemeModel = PatientRealmDao.getInstance().convertToDrugScheme(prescriptions.get(i).getTags().get(j));
                                pageModel.getData().add(schemeModel);
                            }
                        }
                    }
                }
                // The delete runs before the save and also runs for an empty list, so an empty
                // reply still clears the alert schemes and stores an empty page.
                PatientRealmDao.init(MyApplication.getInstance()).deleteAlertSchemes();
                PatientRealmDao.init(MyApplication.getInstance()).saveMedicationPage(pageModel);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }
}
