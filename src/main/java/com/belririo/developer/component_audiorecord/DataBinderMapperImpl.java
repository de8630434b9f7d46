/*
 * Answers data-binding lookups for a module that declares no binding layouts of its own. The tag,
 * id and layout tables are empty, and the binding-resource table holds only id 0. Binding requests
 * made here therefore return null, and real bindings come from the mappers listed as dependencies.
 */
package com.belririo.developer.component_audiorecord;

import android.util.SparseArray;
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
   * The table is empty, so get() returns its default of 0 for every layout id and the binder
   * methods below never reach their tag checks.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  private static final SparseArray<String> brNames = new SparseArray<String>(1);

  private static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

  static {
    // Id 0 is the shared entry that stands for every property, and convertBrIdToString returns
    // null for any other id.
    brNames.put(0, "_all");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and each one supplies bindings for its
    // own library's layouts.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.smartpension.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrName = brNames.get(localId);
    return tmpBrName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = layoutIds.get(tag);
    // An unknown tag maps to 0, the same value that is returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }
}
