package androidx.databinding;

/**
 * The app's root data binding mapper (what the data binding compiler generates for the app module):
 * DataBindingUtil finds it by this name and asks it, through MergedDataBinderMapper, for the binding
 * of a layout. It merges the app module's mapper (which names the modules it depends on) and the
 * mapper of every library module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ellelor.chronos.patient.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.chart.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.myself.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.account.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.activity.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.bloodglucose.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.diet.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.health.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.inviteprize.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.loseweight.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.measure.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.medication.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.module_cgm.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.pay.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.scale.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.shop.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.patient.sport.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.photolibrary.DataBinderMapperImpl());
    addMapper(new com.ellelor.chronos.shortvideo.DataBinderMapperImpl());
    addMapper(new com.previewlibrary.DataBinderMapperImpl());
  }
}
