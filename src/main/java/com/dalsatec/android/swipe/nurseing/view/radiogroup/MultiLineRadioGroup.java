/*
 * Keeps a single selection among radio buttons that sit one level down inside LinearLayout rows,
 * where RadioGroup's own exclusivity reaches only direct children. When a row is added, addView
 * gives each of its radio buttons a touch listener. A touch checks that button, unchecks every
 * other button directly in the group or inside a row, and reports the button's id to the listener
 * kept by setOnCheckedChangeListener.
 */
package com.dalsatec.android.swipe.nurseing.view.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 支持多行排列的单选按钮组
 */
public class MultiLineRadioGroup extends RadioGroup
{

	private OnCheckedChangeListener checkedListener;

	public MultiLineRadioGroup(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	private void uncheckOthers(RadioButton rb)
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child instanceof RadioButton && child != rb)
			{
				((RadioButton) child).setChecked(false);
			}
			else if (child instanceof LinearLayout)
			{
				LinearLayout row = (LinearLayout)child;
				for (int j = 0; j < row.getChildCount(); j++)
				{
					View rowChild = row.getChildAt(j);
					if (rowChild instanceof RadioButton)
					{
						RadioButton other = (RadioButton) rowChild;
						if (other != rb)
						{
							other.setChecked(false);
						}
					}
				}
			}
		}
	}

	/**
	 * Runs on every touch event of the button, including down, move and up, so the listener can be
	 * called several times for one tap. Returning true consumes the events, so the button's own
	 * touch handling does not run.
	 */
	private boolean onRadioButtonTouch(RadioButton rb, View v, MotionEvent event)
	{
		rb.setChecked(true);
		uncheckOthers(rb);
		if (checkedListener != null)
		{
			checkedListener.onCheckedChanged(this, rb.getId());
		}
		return true;
	}
	
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Only buttons already inside the row when it is added get the listener; buttons added to
		// a row later are not covered.
		if (child instanceof LinearLayout)
		{
			LinearLayout rb_layout = (LinearLayout)child;
			int count = rb_layout.getChildCount();
			for (int i = 0; i < count; i++) {
				View rowChild = rb_layout.getChildAt(i);
				if (rowChild instanceof RadioButton) {
					RadioButton rb = (RadioButton) rowChild;
					rb.setOnTouchListener((v, event) -> onRadioButtonTouch(rb, v, event));
				}
			}
		}
		super.addView(child, index, params);
	}
	
	/**
	 * The listener is only stored here and is not handed to RadioGroup, so it hears only the
	 * touches handled above.
	 */
	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
	{
		this.checkedListener = listener;
	}
}
