/*
 * Links NewBedActivity's rv_newbed_newbed field to the RecyclerView with that id in source;
 * findRequiredViewAsType fails if the view is missing or of another type. unbind nulls the field,
 * and because it clears target first, a second call throws IllegalStateException.
 */
package com.belririo.developer.module_bed_net.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belririo.developer.module_bed_net.R;

public class NewBedActivity_ViewBinding implements Unbinder {
  private NewBedActivity target;

  @UiThread
  public NewBedActivity_ViewBinding(NewBedActivity target, View source) {
    this.target = target;

    target.rv_newbed_newbed = Utils.findRequiredViewAsType(source, R.id.rv_newbed_newbed, "field 'rv_newbed_newbed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_newbed_newbed = null;
  }
}
