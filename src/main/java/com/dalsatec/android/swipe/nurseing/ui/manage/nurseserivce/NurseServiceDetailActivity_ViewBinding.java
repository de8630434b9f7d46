/*
 * Connects NurseServiceDetailActivity's annotated fields to the views in its layout. The
 * constructor finds each view by id, stores it in the activity's field, and puts debounced click
 * listeners on the sign, product and navigation views that call sign(), selectPro() and
 * navigate(); it also builds the hideView list. unbind() reverses this, clearing the fields and
 * removing those listeners, and can run once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class NurseServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() then throws.
   */
  private NurseServiceDetailActivity target;

  /**
   * The clickable views are kept so unbind() can remove their listeners after the target's fields
   * are cleared.
   */
  private View signView;

  private View productsView;

  private View navigateClickView;

  @UiThread
  public NurseServiceDetailActivity_ViewBinding(final NurseServiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids and types.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tvNurseServiceName, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tvNurseServiceType, "field 'typeTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.tvNurseServiceGender, "field 'genderTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tvServiceTime, "field 'dateTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tvNurseServicePhone, "field 'phoneTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.tvServiceAddr, "field 'addrTv'", TextView.class);
    target.locationAddrTv = Utils.findRequiredViewAsType(source, R.id.tvNurseLocationAddr, "field 'locationAddrTv'", TextView.class);
    target.locationStatus = Utils.findRequiredViewAsType(source, R.id.tvNurseLocationStatus, "field 'locationStatus'", TextView.class);
    // One view serves both a field and a click method, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvNurseSignLocation, "field 'signLocation' and method 'sign'");
    target.signLocation = Utils.castView(view, R.id.tvNurseSignLocation, "field 'signLocation'", TextView.class);
    signView = view;
    // The debouncing listener drops taps that come before the previous one has been handled, so a
    // double tap does not send two check-in or check-out requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sign();
      }
    });
    target.beforeStatus = Utils.findRequiredViewAsType(source, R.id.tvBeforeServiceStatus, "field 'beforeStatus'", TextView.class);
    target.afterStatus = Utils.findRequiredViewAsType(source, R.id.tvAfterServiceStatus, "field 'afterStatus'", TextView.class);
    // tvNurseServiceProduct is also in hideView, so hiding that list hides this clickable row as
    // well.
    view = Utils.findRequiredView(source, R.id.tvNurseServiceProduct, "field 'products' and method 'selectPro'");
    target.products = Utils.castView(view, R.id.tvNurseServiceProduct, "field 'products'", TextView.class);
    productsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectPro();
      }
    });
    target.miveVio = Utils.findRequiredViewAsType(source, R.id.llNurseServiceWarmHealth, "field 'miveVio'", LinearLayout.class);
    target.clMap = Utils.findRequiredViewAsType(source, R.id.clNurseLocationMap, "field 'clMap'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ibLocationMap, "field 'navigateView' and method 'navigate'");
    target.navigateView = Utils.castView(view, R.id.ibLocationMap, "field 'navigateView'", ImageView.class);
    navigateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigate();
      }
    });
    // The order sets the positions showUnlessDone uses: position 2, llNurseServiceWarmHealth, is
    // always hidden after check-out. findRequiredView throws rather than returning null, so the
    // list always holds three views.
    target.hideView = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.vNurseServiceProduct, "field 'hideView'"), 
        Utils.findRequiredView(source, R.id.tvNurseServiceProduct, "field 'hideView'"), 
        Utils.findRequiredView(source, R.id.llNurseServiceWarmHealth, "field 'hideView'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches a second call.
    this.target = null;

    target.nameTv = null;
    target.typeTv = null;
    target.genderTv = null;
    target.dateTv = null;
    target.phoneTv = null;
    target.addrTv = null;
    target.locationAddrTv = null;
    target.locationStatus = null;
    target.signLocation = null;
    target.beforeStatus = null;
    target.afterStatus = null;
    target.products = null;
    target.miveVio = null;
    target.clMap = null;
    target.navigateView = null;
    target.hideView = null;

    // Removing the listeners stops late clicks from reaching an activity whose fields are now
    // null.
    signView.setOnClickListener(null);
    signView = null;
    productsView.setOnClickListener(null);
    productsView = null;
    navigateClickView.setOnClickListener(null);
    navigateClickView = null;
  }
}
