/*
 * Maps layouts to data-binding classes for the pay module and lists the mappers it relies on. Its
 * own tables start empty, so getLayoutId returns 0 for every key and both getDataBinder methods
 * return null; bindings must come from the base adapters and the patient base module.
 */
package com.ellelor.chronos.patient.pay;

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
   * Layout ids whose views need a tag; a missing id reads as 0 from SparseIntArray.get, which
   * skips the tag check.
   */
  private static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of two matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    // Returning early on a null or empty array keeps views[0] from being read out of range.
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
    // A key not in the map yields null, which maps to 0 rather than being unboxed and throwing.
    Integer tmpVal = InnerLgAdapter.im_pay.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLgAdapter {
    static final HashMap<String, Integer> im_pay = new HashMap<String, Integer>(0);
  }
}
