/*
 * Implements ViewBinding for a RelativeLayout-rooted layout; getRoot returns the one stored
 * rootView field, typed RelativeLayout.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LeaderItemAbnormalFeedbackBinding implements ViewBinding {
	@NonNull
	private RelativeLayout rootView;

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}
}
