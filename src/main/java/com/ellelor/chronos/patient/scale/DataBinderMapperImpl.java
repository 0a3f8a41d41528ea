/*
 * Maps layouts to data-binding classes for the scale module and lists the mappers it depends on,
 * including the pay module's mapper. Its own tables start empty, so getLayoutId returns 0 for any
 * key and both getDataBinder methods return null; bindings must come from the dependency mappers.
 */
package com.ellelor.chronos.patient.scale;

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
   * Layout ids whose views must carry a tag; SparseIntArray.get gives 0 for an absent id, so such
   * layouts pass without the tag check.
   */
  private static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of three matches the mappers added below: base adapters, the patient base
    // module and the pay module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.pay.DataBinderMapperImpl());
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
    // An early null return for a null or empty array stops views[0] from being read when no view
    // exists.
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
    // A key not in the map gives null, which is returned as 0 instead of being unboxed into a
    // NullPointerException.
    Integer tmpVal = InnerLgAdapter.im_scale.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLgAdapter {
    static final HashMap<String, Integer> im_scale = new HashMap<String, Integer>(0);
  }
}
