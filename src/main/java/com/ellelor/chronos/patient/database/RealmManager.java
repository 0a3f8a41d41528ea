package com.ellelor.chronos.patient.database;

import android.content.Context;

import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeCurModel;
import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeModel;

import java.util.List;

import data.realm.RealmProvider;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Measurement schemes (plans) offered to the patient and the one currently in force, as stored
 * from the server.
 */
public class RealmManager {

    private static volatile RealmManager instance;

    private final Realm realm;

    private RealmManager(Context context) {
        realm = Realm.getInstance(RealmProvider.INSTANCE.getCurrentConfig());
    }

    public static RealmManager getInstance(Context context) {
        if (instance == null || instance.realm.isClosed()) {
            synchronized (RealmManager.class) {
                if (instance == null || instance.realm.isClosed()) {
                    instance = new RealmManager(context);
                }
            }
        }
        return instance;
    }

    public RealmResults<MeasurementSchemeModel> getMeasurementSchemes() {
        return realm.where(MeasurementSchemeModel.class).findAll();
    }

    /**
     * The scheme with this plan uuid, or null.
     */
    public MeasurementSchemeModel getMeasurementScheme(String planUuid) {
        if (planUuid == null) {
            return null;
        }
        return realm.where(MeasurementSchemeModel.class).equalTo("CH_measure_plan_uuid", planUuid).findFirst();
    }

    /**
     * The scheme in force, or null when none is stored.
     */
    public MeasurementSchemeCurModel getCurrentScheme() {
        return realm.where(MeasurementSchemeCurModel.class).findFirst();
    }

    /**
     * Stores the server's schemes: one with a known plan uuid replaces the stored one, new ones are
     * added.
     */
    public void saveMeasurementSchemes(final List<MeasurementSchemeModel> schemes) {
        if (schemes == null) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.copyToRealmOrUpdate(schemes);
            }
        });
    }
}
