/*
 * Resolves layout ids and layout tags to data-binding objects for the medication module, and
 * returns the adapters-library and base-module mappers for the caller to search. The id and tag
 * tables are empty and never filled here, so both getDataBinder overloads end in null and
 * getLayoutId gives 0.
 */
package com.ellelor.chronos.patient.medication;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(0);
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key reads as 0 from SparseIntArray, and the table has no keys, so the tag check
    // never runs.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or zero-length input returns before the first view is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A tag with no entry gives 0, matching the null-tag result.
    Integer tmpVal = IdLookupHolder.idLookup.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call allocates a fresh list with fresh mapper objects.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    return result;
  }


  /**
   * The holder defers creating the tag map until getLayoutId first reads it.
   */
  private static class IdLookupHolder {
    static final HashMap<String, Integer> idLookup = new HashMap<String, Integer>(0);
  }
}
