/*
 * Connects an UpdateRemindInspectionActivity to its layout. The constructor stores the radio
 * group, the two radio buttons and the three time fields in the activity, and wires the two time
 * rows and the submit button to the activity's click methods. The three clickable views are held
 * here only so that unbind() can detach their listeners. unbind() throws if it is called a second
 * time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class UpdateRemindInspectionActivity_ViewBinding implements Unbinder {
	private UpdateRemindInspectionActivity target;
	private View personMessageC1View;
	private View personMessageC2View;
	private View submitView;

	@UiThread
	public UpdateRemindInspectionActivity_ViewBinding(final UpdateRemindInspectionActivity
			                                                  target, View source) {
		this.target = target;
		// findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
		// is missing or the view has the wrong type.
		target.person_message_alarm = Utils.findRequiredViewAsType(source, R.id
				.person_message_alarm, "field 'person_message_alarm'", RadioGroup.class);
		target.person_message_time_start = Utils.findRequiredViewAsType(source, R.id
				.person_message_time_start, "field 'person_message_time_start'", TextView.class);
		target.person_message_time_end = Utils.findRequiredViewAsType(source, R.id
				.person_message_time_end, "field 'person_message_time_end'", TextView.class);
		target.person_message_time = Utils.findRequiredViewAsType(source, R.id
				.person_message_time, "field 'person_message_time'", TextView.class);
		target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton
				.class);
		target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
		View view;
		// These rows are looked up only for their click handlers and are not stored in the
		// activity, so the description mentions just the method.
		view = Utils.findRequiredView(source, R.id.person_message_c1, "method " +
				"'person_message_c1'");
		personMessageC1View = view;
		// The debouncing listener drops a repeat click that arrives before the previous one has
		// been handled, so a fast double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.person_message_c1(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.person_message_c2, "method " +
				"'person_message_c2'");
		personMessageC2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.person_message_c2(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.submit(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		UpdateRemindInspectionActivity target = this.target;
		// A null target means the bindings were already cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}else {
			// The target is cleared before its fields so the binding counts as released even while
			// the remaining cleanup runs.
			this.target = null;
			target.person_message_alarm = null;
			target.person_message_time_start = null;
			target.person_message_time_end = null;
			target.person_message_time = null;
			target.yes = null;
			target.no = null;
			personMessageC1View.setOnClickListener(null);
			personMessageC1View = null;
			personMessageC2View.setOnClickListener(null);
			personMessageC2View = null;
			submitView.setOnClickListener(null);
			submitView = null;
		}
	}
}
