/*
 * Connects LocationUIActivity's map view, search field, address list, clear icon and cancel text
 * to views found under the given source view. It also sends debounced clicks on the clear and
 * cancel views to the activity's handlers. The constructor fills the activity fields, and unbind
 * undoes this exactly once by nulling those fields and detaching both listeners.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalsatec.android.swipe.nurseing.R;

public class LocationUIActivity_ViewBinding implements Unbinder {
  private LocationUIActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View clearView;

  private View cancelView;

  @UiThread
  public LocationUIActivity_ViewBinding(final LocationUIActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.et_localtion, "field 'searchText'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'listView'", RecyclerView.class);
    // The iv_search view is both the clear field and the clear click target, and findRequiredView
    // throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'clear' and method 'clearOnClick'");
    target.clear = Utils.castView(view, R.id.iv_search, "field 'clear'", ImageView.class);
    clearView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so clearOnClick does not run twice
    // for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancelOnClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationUIActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.searchText = null;
    target.listView = null;
    target.clear = null;
    target.cancel = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // callbacks into the activity.
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
