/*
 * Holds a component's horizontal and vertical scale at one point in an animation. Both scales
 * start at 1.0, which means unscaled. Subclasses in the package can change them through the
 * protected fields, and the constructor stores the given update listener.
 */
package animation;

import android.animation.ValueAnimator;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * <p>Description: 在动画执行到任意一点，组件的状态</p>
 */
public class AnimationState {

    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;

    private ValueAnimator.AnimatorUpdateListener updateListener;

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public AnimationState(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }
}
