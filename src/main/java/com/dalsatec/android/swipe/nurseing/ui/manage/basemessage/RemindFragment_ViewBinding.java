/*
 * Connects a RemindFragment to the views of its layout. The constructor looks up each required
 * view in source and stores it in the matching fragment field. For four LinearLayouts it also
 * installs a click listener that forwards to the fragment method of the same name. Those four
 * views are kept in fields so that unbind() can detach their listeners later. The constructor runs
 * once on the UI thread after the layout is inflated, and unbind() may be called only once
 * afterwards, because a second call throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class RemindFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment that receives the views; unbind() sets it to null, and that is how a second
	 * unbind() is detected.
	 */
	private RemindFragment fragment;
	/**
	 * Kept only so unbind() can remove the click listener installed on person_message_l5; the l6,
	 * l8 and l3 fields below serve the same purpose for their views.
	 */
	private View personMessageL5View;
	private View personMessageL6View;
	private View personMessageL8View;
	private View personMessageL3View;

	@UiThread
	public RemindFragment_ViewBinding(final RemindFragment fragment, View source) {
		this.fragment = fragment;
		// findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
		// is missing from source or the view is not a LinearLayout. A layout lacking any of these
		// ids therefore fails here rather than later with a null field.
		fragment.mLlMedicine = Utils.findRequiredViewAsType(source, R.id.ll_medicine, "field " +
				"'mLlMedicine'", LinearLayout.class);
		View view;
		// Clickable views are fetched in two steps: findRequiredView gets the raw view, which
		// serves both the field and the listener, and castView then checks its type. The
		// description names both the field and the method because a missing view breaks both.
		view = Utils.findRequiredView(source, R.id.person_message_l5, "field " +
				"'person_message_l5' and method 'person_message_l5'");
		fragment.person_message_l5 = Utils.castView(view, R.id.person_message_l5, "field " +
				"'person_message_l5'", LinearLayout.class);
		personMessageL5View = view;
		// DebouncingOnClickListener drops a repeat click that arrives before the previous one has
		// been handled, then calls doClick, which passes the clicked view to the fragment's
		// handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.person_message_l5(p0);
			}
		});
		// Plain TextView fields get no listener, so they need no View field here and are only
		// nulled again in unbind().
		fragment.person_message_is3 = Utils.findRequiredViewAsType(source, R.id
				.person_message_is3, "field 'person_message_is3'", TextView.class);
		fragment.medicine_type = Utils.findRequiredViewAsType(source, R.id.medicine_type, "field "
				+ "'medicine_type'", TextView.class);
		fragment.mLlTurnoverReminder = Utils.findRequiredViewAsType(source, R.id
				.ll_turnover_reminder, "field 'mLlTurnoverReminder'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.person_message_l6, "field " +
				"'person_message_l6' and method 'person_message_l6'");
		fragment.person_message_l6 = Utils.castView(view, R.id.person_message_l6, "field " +
				"'person_message_l6'", LinearLayout.class);
		personMessageL6View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.person_message_l6(p0);
			}
		});
		fragment.person_message_is0 = Utils.findRequiredViewAsType(source, R.id
				.person_message_is0, "field 'person_message_is0'", TextView.class);
		fragment.person_message_time_start0 = Utils.findRequiredViewAsType(source, R.id
				.person_message_time_start0, "field 'person_message_time_start0'", TextView.class);
		fragment.person_message_time_end0 = Utils.findRequiredViewAsType(source, R.id
				.person_message_time_end0, "field 'person_message_time_end0'", TextView.class);
		fragment.person_message_time0 = Utils.findRequiredViewAsType(source, R.id
				.person_message_time0, "field 'person_message_time0'", TextView.class);
		fragment.mLlInspectionReminder = Utils.findRequiredViewAsType(source, R.id
				.ll_inspection_reminder, "field 'mLlInspectionReminder'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.person_message_l8, "field " +
				"'person_message_l8' and method 'person_message_l8'");
		fragment.person_message_l8 = Utils.castView(view, R.id.person_message_l8, "field " +
				"'person_message_l8'", LinearLayout.class);
		personMessageL8View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.person_message_l8(p0);
			}
		});
		fragment.person_message_is2 = Utils.findRequiredViewAsType(source, R.id
				.person_message_is2, "field 'person_message_is2'", TextView.class);
		fragment.person_message_time_start2 = Utils.findRequiredViewAsType(source, R.id
				.person_message_time_start2, "field 'person_message_time_start2'", TextView.class);
		fragment.person_message_time_end2 = Utils.findRequiredViewAsType(source, R.id
				.person_message_time_end2, "field 'person_message_time_end2'", TextView.class);
		fragment.person_message_time2 = Utils.findRequiredViewAsType(source, R.id
				.person_message_time2, "field 'person_message_time2'", TextView.class);
		view = Utils.findRequiredView(source, R.id.person_message_l3, "field " +
				"'person_message_l3' and method 'person_message_l3'");
		fragment.person_message_l3 = Utils.castView(view, R.id.person_message_l3, "field " +
				"'person_message_l3'", LinearLayout.class);
		personMessageL3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.person_message_l3(p0);
			}
		});
		fragment.person_message_is = Utils.findRequiredViewAsType(source, R.id.person_message_is,
				"field 'person_message_is'", TextView.class);
		fragment.person_message_time_start = Utils.findRequiredViewAsType(source, R.id
				.person_message_time_start, "field 'person_message_time_start'", TextView.class);
		fragment.person_message_time_end = Utils.findRequiredViewAsType(source, R.id
				.person_message_time_end, "field 'person_message_time_end'", TextView.class);
		fragment.person_message_time = Utils.findRequiredViewAsType(source, R.id
				.person_message_time, "field 'person_message_time'", TextView.class);
		// The SwipeRefreshLayout is looked up under the swipe_container id, so the field name and
		// the id differ and both must stay in step with the layout.
		fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id
				.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RemindFragment fragment = this.fragment;
		// A null fragment means unbind() already ran; throwing keeps a double release from passing
		// silently.
		if (fragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}else {
			// The reference is cleared first, which marks the binding as released before the
			// fragment's view fields are nulled, so the fragment keeps no views past this point.
			this.fragment = null;
			fragment.mLlMedicine = null;
			fragment.person_message_l5 = null;
			fragment.person_message_is3 = null;
			fragment.medicine_type = null;
			fragment.mLlTurnoverReminder = null;
			fragment.person_message_l6 = null;
			fragment.person_message_is0 = null;
			fragment.person_message_time_start0 = null;
			fragment.person_message_time_end0 = null;
			fragment.person_message_time0 = null;
			fragment.mLlInspectionReminder = null;
			fragment.person_message_l8 = null;
			fragment.person_message_is2 = null;
			fragment.person_message_time_start2 = null;
			fragment.person_message_time_end2 = null;
			fragment.person_message_time2 = null;
			fragment.person_message_l3 = null;
			fragment.person_message_is = null;
			fragment.person_message_time_start = null;
			fragment.person_message_time_end = null;
			fragment.person_message_time = null;
			fragment.mSwipeRefreshLayout = null;
			// Listeners are removed last because each anonymous listener captured the fragment;
			// detaching them keeps the views from holding the fragment after release.
			personMessageL5View.setOnClickListener(null);
			personMessageL5View = null;
			personMessageL6View.setOnClickListener(null);
			personMessageL6View = null;
			personMessageL8View.setOnClickListener(null);
			personMessageL8View = null;
			personMessageL3View.setOnClickListener(null);
			personMessageL3View = null;
		}
	}
}
