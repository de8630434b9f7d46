/*
 * Builds the frame binding from the inflated view tree: mapBindings collects the root and the
 * content stub into an array, the private constructor wraps the stub in a ViewStubProxy and tags
 * the root, and the overrides report that there are no variables, observed fields or pending work.
 */
package com.smartpension.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.smartpension.R;

/**
 * Finds the content stub of activity_my_bind_layout by its id; the root carries the layout tag.
 * There is nothing to bind, so executeBindings has no work.
 */
public class ActivityMyBindLayoutBindingImpl extends ActivityMyBindLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts to map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The stub's id maps to slot 1 of the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.lay_content, 1);
  }

  public ActivityMyBindLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the array size: one slot for the root and one for the stub.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityMyBindLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing in the layout is observed.
    super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[1]));
    // Lets the stub's own binding, once inflated, use this binding's component.
    this.layContent.setContainingBinding(this);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag is cleared and replaced by this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The rebind it schedules finds nothing to do.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so every call reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
