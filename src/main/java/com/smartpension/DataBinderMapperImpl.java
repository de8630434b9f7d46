/*
 * Maps this module's data-binding layout to its binding class. getDataBinder first checks the
 * layout id, then the root view's tag, and builds ActivityMyBindLayoutBindingImpl only when the
 * tag matches. getLayoutId goes the other way, from a tag to a layout id. collectDependencies adds
 * the library's base-adapters mapper, so that mapper's bindings are known as well.
 */
package com.smartpension;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smartpension.databinding.ActivityMyBindLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The smart-pension module's data-binding mapper. Its one data-binding layout is
 * activity_my_bind_layout, the frame that BaseBindActivity and BaseBindFragment put their child
 * layouts in; its root carries the tag "layout/activity_my_bind_layout_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_ACTIVITY_MY_BIND_LAYOUT = "layout/activity_my_bind_layout_0";

  private static final SparseArray<String> brNames = new SparseArray<String>(1);

  static {
    // Id 0 is data binding's name for all variables; convertBrIdToString returns null for any
    // other id.
    brNames.put(0, "_all");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Returning null means this mapper does not know the layout.
    if (layoutId != R.layout.activity_my_bind_layout) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      // A root without a tag cannot be matched to a layout variant, so this throws rather than
      // returning null.
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_ACTIVITY_MY_BIND_LAYOUT.equals(tag)) {
      return new ActivityMyBindLayoutBindingImpl(bindingComponent, view);
    }
    throw new IllegalArgumentException("The tag for activity_my_bind_layout is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Always returns null, so this mapper makes no binding for a set of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for any tag that is not this layout's tag.
    return TAG_ACTIVITY_MY_BIND_LAYOUT.equals(tag) ? R.layout.activity_my_bind_layout : 0;
  }
}
