/*
 * Declares the binding base for a row with a circular avatar and a status label, plus one bindable
 * ListDetailInfo variable. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores both views. A subclass must implement setListDetailInfo to
 * store the object and refresh the views.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.leader.ListDetailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LeaderListInfoBinding extends ViewDataBinding {
	@NonNull
	public final CircleImageView avatarView;
	@NonNull
	public final TextView statusText;
	@Bindable
	protected ListDetailInfo listDetailInfo;

	protected LeaderListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
									CircleImageView avatarView, TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
		this.statusText = statusText;
	}

	public abstract void setListDetailInfo(@Nullable ListDetailInfo listDetailInfo);
}
