/*
 * Maps the shop module's three address layouts to their generated binding classes for the data
 * binding framework. A layout resource id is first translated into a small local code, the view's
 * tag then confirms which layout was inflated, and the matching binding is built. Tag strings can
 * also be resolved back to layout ids. Mappers for the modules this one depends on are listed so
 * the framework can consult them for other layouts.
 */
package com.ellelor.chronos.patient.shop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shop.address.AddressFormBinding;
import app.shop.address.AddressListBinding;
import app.shop.address.AddressItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final android.util.SparseIntArray LAYOUT_IDS = new android.util.SparseIntArray(3);

  static {
    LAYOUT_IDS.put(com.ellelor.chronos.patient.shop.R.layout.module_shop_activity_add_address, 1);
    LAYOUT_IDS.put(com.ellelor.chronos.patient.shop.R.layout.module_shop_address_list, 2);
    LAYOUT_IDS.put(com.ellelor.chronos.patient.shop.R.layout.module_shop_item_address, 3);
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.pay.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: the item address layout id maps to 3, and the view's tag must then equal
    // layout/module_shop_item_address_0 or an IllegalArgumentException is thrown; an unknown
    // layout id yields 0 and the method returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/module_shop_activity_add_address_0".equals(tag)) {
            return new AddressFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_shop_activity_add_address is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/module_shop_address_list_0".equals(tag)) {
            return new AddressListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_shop_address_list is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/module_shop_item_address_0".equals(tag)) {
            return new AddressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_shop_item_address is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since the tag is read from the first
    // root view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts has a multi-root case, so after the tag check this method
      // returns null for them as well as for unknown ids.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0, the same not-found value used by the layout-id lookups.
    Integer tmpVal = LayoutTagMap.TAG_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutTagMap {

    static final java.util.HashMap<String, Integer> TAG_TO_ID = new java.util.HashMap<String, Integer>(3);

    static {
      TAG_TO_ID.put("layout/module_shop_activity_add_address_0", com.ellelor.chronos.patient.shop.R.layout.module_shop_activity_add_address);
      TAG_TO_ID.put("layout/module_shop_address_list_0", com.ellelor.chronos.patient.shop.R.layout.module_shop_address_list);
      TAG_TO_ID.put("layout/module_shop_item_address_0", com.ellelor.chronos.patient.shop.R.layout.module_shop_item_address);
    }
  }
}
