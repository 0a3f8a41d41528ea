/*
 * Data-binding mapper that maps no layouts of its own. Its tag table and layout-id map are both
 * empty, so the layout lookups here return null or 0, and binding work falls to the three mappers
 * returned by collectDependencies.
 */
package com.ellelor.chronos.patient.health;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids whose root view must carry a tag; nothing is ever added, so get returns the default
   * 0 and no tag check fires.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if (tagRequiredIds.get(layoutId) > 0) {
          if(view.getTag() == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Returns null for a null or empty array before reading view[0]; an exception is thrown only
    // for a listed layout whose first root has no tag.
    if(view == null || view.length == 0 || tagRequiredIds.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one absent from sKeys, maps to layout id 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
