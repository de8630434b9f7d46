/*
 * Builds scale animators for views entering or leaving a container. Both directions go through
 * createScaleAnimator, which scales X and Y as factors of the view's current scale and puts that
 * scale back when the animation ends. The reversed flag picks the factor pair: reversed, enter
 * grows from shrinkScale to restScale and exit grows from baseScale to peakScale; otherwise enter
 * shrinks from peakScale to baseScale and exit shrinks from restScale to shrinkScale. Exit yields
 * null while disabled.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 缩放过渡动画
 */
public final class ScaleTransition implements TransitionAnimator {

    // 基础缩放倍数
    private float baseScale = 1f;

    // 进入动画峰值
    private float peakScale = 1.1f;

    // 退出动画最小缩放
    private float shrinkScale = 0.8f;

    // 正常状态缩放
    private float restScale = 1f;

    // 是否启用退出动画
    private boolean enabled = true;

    // 反转动画方向
    private boolean reversed;

    /**
     * 构造器 - 默认反转动画方向
     */
    public ScaleTransition() {
        // The no-argument form starts in the reversed direction.
        this(true);
    }

    /**
     * 构造器
     *
     * @param reversed 是否反转动画方向
     */
    public ScaleTransition(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * 创建缩放动画，结束后恢复视图原始缩放
     */
    private static Animator createScaleAnimator(View view, float fromScale, float toScale) {
        // Factors are relative to the scale at creation time: a view at 0.5 with factors 0.8 to 1
        // animates from 0.4 to 0.5.
        float scaleX = view.getScaleX();
        float scaleY = view.getScaleY();

        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX * fromScale, scaleX * toScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY * fromScale, scaleY * toScale)
        );

        // The end value is dropped here, so an exit that shrinks to 0.8 snaps back to the captured
        // scale once it ends.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
            }

        });

        return animator;
    }

    @Nullable
    @Override
    public Animator createEnterAnimator(@NonNull ViewGroup container, @NonNull View view) {
        if (reversed) {
            return createScaleAnimator(view, shrinkScale, restScale);
        } else {
            return createScaleAnimator(view, peakScale, baseScale);
        }
    }

    @Nullable
    @Override
    public Animator createExitAnimator(@NonNull ViewGroup container, @NonNull View view) {
        if (!enabled) {
            return null;
        }

        if (reversed) {
            return createScaleAnimator(view, baseScale, peakScale);
        } else {
            return createScaleAnimator(view, restScale, shrinkScale);
        }
    }

    /**
     * Used by the reversed enter and the non-reversed exit.
     */
    public void setShrinkScale(float shrinkScale) {
        this.shrinkScale = shrinkScale;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
