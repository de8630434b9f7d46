/*
 * Declares the binding base for a layout with one CheckBox and three bindable variables: a label
 * string, a hint string and a MapObservable. The constructor only forwards the binding component,
 * root and local field count to ViewDataBinding and keeps the checkbox. All three setters are
 * abstract, so storing the values and refreshing the views happens in a subclass.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;

public abstract class MyCheckboxBinding extends ViewDataBinding {
	@NonNull
	public final CheckBox checkBox;
	@Bindable
	protected String mLabel;
	@Bindable
	protected String mHint;
	@Bindable
	protected MapObservable mMapObservable;

	/**
	 * The checkbox arrives already resolved from the subclass's mapped views; this constructor
	 * neither inflates nor looks anything up.
	 */
	protected MyCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
								CheckBox checkBox) {
		super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
	}

	public abstract void setLabel(@Nullable String label);

	public abstract void setHint(@Nullable String hint);

	public abstract void setMapObservable(@Nullable MapObservable mapObservable);
}
