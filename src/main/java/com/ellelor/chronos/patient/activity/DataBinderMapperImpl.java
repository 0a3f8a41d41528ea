/*
 * Supplies the data-binding mapper for this activity module, which binds no layouts of its own.
 * The getDataBinder overloads return null once the tag check passes, and getLayoutId maps every
 * tag to 0. Bindings have to come from the six mappers that collectDependencies lists: base
 * adapters, base, pay, shop, the photo library and the preview library.
 */
package com.ellelor.chronos.patient.activity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layouts whose root view must carry a tag; this module registers none.
  private static final SparseIntArray tagLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for the six dependency mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.pay.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.shop.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.photolibrary.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing layoutId reads as 0 from the sparse array, so with the array empty no tag is
    // demanded and null is returned.
    if(DataBinderMapperImpl.tagLayouts.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null views array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(DataBinderMapperImpl.tagLayouts.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value used for a tag that is not in the cache.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdCache.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map inside is built lazily on its first read and holds no entries.
   */
  private static class LayoutIdCache {
    static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
