package com.dalsatec.android.swipe.nurseing.view.wheel;

import java.io.Serializable;

/**
 * 滚轮可显示的元素
 *
 */
public interface WheelItem extends Serializable {
	/** 用来显示在列表中的文本显示 */
	String getName();
}
