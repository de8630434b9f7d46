/*
 * Binds views from the service-start layout into fields of SmartBeginServiceActivity and routes
 * taps from three of them to the activity: the image and the text both call startService, and the
 * location image calls startLocation. The constructor does all lookups and listener wiring at once
 * on the UI thread. unbind undoes both and may run only once. Between the two, the three clickable
 * views are kept in this object's fields so their listeners can be removed later.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartBeginServiceActivity_ViewBinding implements Unbinder {
  private SmartBeginServiceActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also stored in the
   * activity's imageViewBeginService field.
   */
  private View viewBeginServiceImage;

  private View viewLocation;

  private View viewBeginServiceText;

  @UiThread
  public SmartBeginServiceActivity_ViewBinding(final SmartBeginServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the inflated layout or the view has
    // the wrong type; the quoted text names the field in that error.
    target.peoName = Utils.findRequiredViewAsType(source, R.id.tv_peoName, "field 'peoName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.nowLocation = Utils.findRequiredViewAsType(source, R.id.tv_nowLocation, "field 'nowLocation'", TextView.class);
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'beginTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'endTime'", TextView.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.image_view_begin_service, "field 'imageViewBeginService' and method 'startService'");
    target.imageViewBeginService = Utils.castView(view, R.id.image_view_begin_service, "field 'imageViewBeginService'", ImageView.class);
    viewBeginServiceImage = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call startService
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startService();
      }
    });
    // The text and the image trigger the same startService, so a tap on either starts the service.
    view = Utils.findRequiredView(source, R.id.tv_begin_service, "field 'tvBeginService' and method 'startService'");
    target.tvBeginService = Utils.castView(view, R.id.tv_begin_service, "field 'tvBeginService'", TextView.class);
    viewBeginServiceText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startService();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_view, "field 'locationView' and method 'startLocation'");
    target.locationView = Utils.castView(view, R.id.location_view, "field 'locationView'", ImageView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartBeginServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, the binding already
    // counts as cleared.
    this.target = null;

    target.peoName = null;
    target.address = null;
    target.nowLocation = null;
    target.beginTime = null;
    target.endTime = null;
    target.imageViewBeginService = null;
    target.tvBeginService = null;
    target.locationView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which they
    // captured as the final constructor parameter.
    viewBeginServiceImage.setOnClickListener(null);
    viewBeginServiceImage = null;
    viewBeginServiceText.setOnClickListener(null);
    viewBeginServiceText = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
