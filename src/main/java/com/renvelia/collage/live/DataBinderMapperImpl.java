/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP, and the view's
 * tag must then equal the matching "layout/…_0" string before the binding is built; getLayoutId
 * runs the reverse lookup, from tag to resource id. collectDependencies returns the base-adapter
 * and base-module mappers so the binding runtime can also consult them.
 */
package com.renvelia.collage.live;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.live.databinding.LiveActivityDkLiveListBindingImpl;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveListV2BindingImpl;
import com.renvelia.collage.live.databinding.LiveActivityDkLivePublishV2BindingImpl;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveRoomV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LIVEACTIVITYDKLIVELIST = 1;

  private static final int LAYOUT_LIVEACTIVITYDKLIVELISTV2 = 2;

  private static final int LAYOUT_LIVEACTIVITYDKLIVEPUBLISHV2 = 3;

  private static final int LAYOUT_LIVEACTIVITYDKLIVEROOMV2 = 4;

  /**
   * SparseIntArray.get returns 0 for a key that was never put, which is why the internal constants
   * start at 1 and callers treat only values above 0 as known layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_dk_live_list, LAYOUT_LIVEACTIVITYDKLIVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_dk_live_list_v2, LAYOUT_LIVEACTIVITYDKLIVELISTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_dk_live_publish_v2, LAYOUT_LIVEACTIVITYDKLIVEPUBLISHV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_dk_live_room_v2, LAYOUT_LIVEACTIVITYDKLIVEROOMV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not one of the four registered here gives 0, skips the switch and makes
    // the method return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be checked against its expected tag,
      // so this fails with an exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIVEACTIVITYDKLIVELIST: {
          // The tag has to name the same layout as the id; a mismatch throws with the received tag
          // instead of building a binding for the wrong layout.
          if("layout/live_activity_dk_live_list_0".equals(tag)) {
            return new LiveActivityDkLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_dk_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYDKLIVELISTV2: {
          if("layout/live_activity_dk_live_list_v2_0".equals(tag)) {
            return new LiveActivityDkLiveListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_dk_live_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYDKLIVEPUBLISHV2: {
          if("layout/live_activity_dk_live_publish_v2_0".equals(tag)) {
            return new LiveActivityDkLivePublishV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_dk_live_publish_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYDKLIVEROOMV2: {
          if("layout/live_activity_dk_live_room_v2_0".equals(tag)) {
            return new LiveActivityDkLiveRoomV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_dk_live_room_v2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: a null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is registered for multi-root layouts, so for these layouts the method checks the
      // first view's tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for example
    // "layout/live_activity_dk_live_room_v2_0" gives the live room layout's resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table lives in its own nested class, so its static initializer fills it the first time
   * the owning method reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/live_activity_dk_live_list_0", com.renvelia.collage.live.R.layout.live_activity_dk_live_list);
      sKeys.put("layout/live_activity_dk_live_list_v2_0", com.renvelia.collage.live.R.layout.live_activity_dk_live_list_v2);
      sKeys.put("layout/live_activity_dk_live_publish_v2_0", com.renvelia.collage.live.R.layout.live_activity_dk_live_publish_v2);
      sKeys.put("layout/live_activity_dk_live_room_v2_0", com.renvelia.collage.live.R.layout.live_activity_dk_live_room_v2);
    }
  }
}
