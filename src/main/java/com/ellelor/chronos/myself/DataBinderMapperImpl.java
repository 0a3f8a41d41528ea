/*
 * Data binding mapper for this module that adds no bindings of its own and passes lookups on to
 * its dependencies. Its tag table and its layout-name map are both empty and never filled. So
 * getDataBinder always returns null and getLayoutId always returns 0. Real bindings come from the
 * four mappers that collectDependencies lists.
 */
package com.ellelor.chronos.myself;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray tagRequiredIds;

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The data binding framework asks each mapper in this list about layouts this one cannot
        // resolve: the base adapters mapper and three other modules' mappers.
        List<DataBinderMapper> result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellelor.chronos.patient.activity.DataBinderMapperImpl());
        result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
        result.add(new com.ellelor.chronos.shortvideo.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, so with the empty table this returns null
        // before the tag is ever checked.
        if (tagRequiredIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        if (view == null || view.length == 0 || tagRequiredIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String key) {
        int id = 0;
        if (key == null) {
            return 0;
        }
        // idsByName is empty, so any key, like a null one, ends at the default id 0.
        Integer tmpVal = LayoutIdMap.idsByName.get(key);
        if (tmpVal != null) {
            id = tmpVal.intValue();
        }
        return id;
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> idsByName = new HashMap(0);

        private LayoutIdMap() {
        }
    }
}
