/*
 * Maps layouts to data-binding classes for the CGM module and lists the mappers of the modules it
 * relies on. Its own tables start empty and nothing here adds to them, so getLayoutId returns 0
 * for every key and both getDataBinder methods return null; any binding must come from the mappers
 * returned by collectDependencies.
 */
package com.ellelor.chronos.patient.module_cgm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds layout ids whose root view must carry a tag; SparseIntArray.get returns 0 for an id that
   * is not present, so such layouts skip the tag check.
   */
  private static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below: base adapters, the chart module and the
    // patient base module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.chart.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(viewTagIds.get(layoutId) > 0) {
      if(view.getTag() == null) { 
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error is possible
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    if(viewTagIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) { 
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    if(key == null) {
      return 0;
    }
    // An unknown key gives null from the map, and that null becomes 0 instead of being unboxed,
    // which would throw.
    Integer tmpVal = InnerLgAdapter.im_cgm.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLgAdapter {
    static final HashMap<String, Integer> im_cgm = new HashMap<String, Integer>(0);
  }
}
