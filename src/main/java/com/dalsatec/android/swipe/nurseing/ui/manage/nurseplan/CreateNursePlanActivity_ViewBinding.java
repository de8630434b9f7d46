/*
 * Binds the nurse-plan creation screen's views and clicks onto a CreateNursePlanActivity. The
 * constructor looks up six views under the given root and stores them in the activity's fields. It
 * then wires the submit and self-location views to the activity's submit() and selfLocation().
 * Those two views are kept in fields so unbind() can later detach their listeners. unbind() nulls
 * every bound field and works once; a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalsatec.android.swipe.nurseing.R;

public class CreateNursePlanActivity_ViewBinding implements Unbinder {
  private CreateNursePlanActivity target;

  private View viewSubmit;

  private View viewSelfLocation;

  @UiThread
  public CreateNursePlanActivity_ViewBinding(final CreateNursePlanActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, the lookup fails with an exception; the
    // quoted text names the field in that error.
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.namePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'namePhone'", TextView.class);
    target.cardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'cardId'", TextView.class);
    target.bxTtype = Utils.findRequiredViewAsType(source, R.id.bx_ttype, "field 'bxTtype'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_self_location, "method 'selfLocation'");
    viewSelfLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selfLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled before anything else, so a repeated unbind()
    // fails at the null check instead of clearing views twice.
    CreateNursePlanActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.sheet = null;
    target.addr = null;
    target.namePhone = null;
    target.cardId = null;
    target.bxTtype = null;
    target.mapView = null;

    // Removing the listeners drops the inner classes' reference to the activity held by these
    // views.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSelfLocation.setOnClickListener(null);
    viewSelfLocation = null;
  }
}
