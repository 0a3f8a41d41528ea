/*
 * Data binding mapper for the short video module that turns layout resource ids into binding
 * classes and back. layoutIds maps each of five layout resources to a local constant.
 * getDataBinder switches on that constant and builds the matching binding only when the root
 * view's tag names the same layout. getLayoutId runs the reverse lookup from tag string to
 * resource id. collectDependencies names the base adapter, patient base and pay mappers.
 */
package com.ellelor.chronos.shortvideo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import videobinding.ActivityPlayerBinding;
import videobinding.FragmentPlayerBinding;
import videobinding.ItemVideoBinding;
import videobinding.ShortVideoMountBinding;
import videobinding.VideoPlayerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYPLAYER = 1;

  private static final int LAYOUT_FRAGMENTPLAYER = 2;

  private static final int LAYOUT_ITEMVIDEO = 3;

  private static final int LAYOUT_SHORTVIDEOMOUNT = 4;

  private static final int LAYOUT_VIDEOPLAYER = 5;

  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(5);
    layoutIds.put(R.layout.module_shortvideo_activity_player, LAYOUT_ACTIVITYPLAYER);
    layoutIds.put(R.layout.module_shortvideo_fragment_player, LAYOUT_FRAGMENTPLAYER);
    layoutIds.put(R.layout.module_shortvideo_item_video, LAYOUT_ITEMVIDEO);
    layoutIds.put(R.layout.module_shortvideo_view_mount, LAYOUT_SHORTVIDEOMOUNT);
    layoutIds.put(R.layout.module_shortvideo_view_state, LAYOUT_VIDEOPLAYER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.base.DataBinderMapperImpl());
    result.add(new com.ellelor.chronos.patient.pay.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts from this module reach the tag checks; any other id falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case needs the exact root tag written for its layout, such as
      // layout/module_shortvideo_item_video_0 for ItemVideoBinding. A null tag throws
      // RuntimeException, and any other mismatch throws IllegalArgumentException naming the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/module_shortvideo_activity_player_0".equals(tag)) {
            return new ActivityPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_shortvideo_activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/module_shortvideo_fragment_player_0".equals(tag)) {
            return new FragmentPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_shortvideo_fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/module_shortvideo_item_video_0".equals(tag)) {
            return new ItemVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_shortvideo_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTVIDEOMOUNT: {
          if ("layout/module_shortvideo_view_mount_0".equals(tag)) {
            return new ShortVideoMountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_shortvideo_view_mount is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYER: {
          if ("layout/module_shortvideo_view_state_0".equals(tag)) {
            return new VideoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_shortvideo_view_state is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For multi-root bindings the array must be non-empty. The first view's tag is checked but no
    // binding is built, so this returns null for every layout.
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
    // A null tag or one missing from sKeys gives 0. For example "layout/unknown_0" returns 0,
    // while "layout/module_shortvideo_view_state_0" returns R.layout.module_shortvideo_view_state.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static block fills sKeys on the first getLayoutId call. Its five keys are
   * the same tags checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/module_shortvideo_activity_player_0", R.layout.module_shortvideo_activity_player);
      sKeys.put("layout/module_shortvideo_fragment_player_0", R.layout.module_shortvideo_fragment_player);
      sKeys.put("layout/module_shortvideo_item_video_0", R.layout.module_shortvideo_item_video);
      sKeys.put("layout/module_shortvideo_view_mount_0", R.layout.module_shortvideo_view_mount);
      sKeys.put("layout/module_shortvideo_view_state_0", R.layout.module_shortvideo_view_state);
    }
  }
}
