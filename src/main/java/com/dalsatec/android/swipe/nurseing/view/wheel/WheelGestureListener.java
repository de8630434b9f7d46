/*
 * Gesture listener that keeps every SimpleOnGestureListener default and overrides none of its
 * callbacks.
 */
package com.dalsatec.android.swipe.nurseing.view.wheel;

import android.view.GestureDetector;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener
{
}
