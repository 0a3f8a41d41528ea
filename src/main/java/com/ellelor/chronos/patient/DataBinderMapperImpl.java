/*
 * Data-binding mapper for the app module whose own tables are empty. layoutIds and nameToId are
 * created with no entries and only read here, so getDataBinder returns null and getLayoutId
 * returns 0. The actual bindings come from the module mappers returned by collectDependencies,
 * which the data-binding library consults in turn.
 */
package com.ellelor.chronos.patient;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with this empty table the tag check is
    // skipped and null is returned.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value used here for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = NameIdHolder.nameToId.get(tag);
    // A missing name also yields 0 instead of unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the 20 mappers added below: the base adapters, each feature
    // module and the preview library.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.chart.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.myself.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.account.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.activity.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.bloodglucose.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.diet.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.health.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.inviteprize.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.loseweight.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.measure.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.medication.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.module_cgm.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.pay.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.scale.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.shop.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.sport.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.shortvideo.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder idiom: the map is created when this nested class is first accessed, which happens on
   * the first non-null getLayoutId call.
   */
  private static class NameIdHolder {
    private static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
  }
}
