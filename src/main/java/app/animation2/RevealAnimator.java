/*
 * Builds circular reveal animations for a CircularRevealWidget, plus a listener that manages the
 * widget's reveal cache. createRevealAnimator pairs a property animation of the widget's
 * RevealInfo with the platform clip reveal, and both end at the same circle. The widget must
 * already hold a RevealInfo before the animator is created.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * 用来创建圆形揭示动画的工具方法。
 */

public final class RevealAnimator {
    /**
     * 创建一个圆形揭示动画。
     *
     * @param revealable 执行动画的 Revealable
     * @param endRadius  动画目标半径
     */
    @NonNull
    public static Animator createRevealAnimator(@NonNull CircularRevealWidget revealable,
                                                float centerX, float centerY, float endRadius) {
        // Animates the widget's RevealInfo toward the target circle through CircularRevealProperty, with
        // CircularRevealEvaluator interpolating.
        ObjectAnimator revealAnimator = ObjectAnimator.ofObject(revealable,
                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius));
        // The RevealInfo is read after the ObjectAnimator is built. A null value throws, so
        // callers must set one before asking for an animator.
        CircularRevealWidget.RevealInfo initialInfo = revealable.getRevealInfo();
        if (initialInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        // Only the current radius is reused, as the platform reveal's start radius. Its centre
        // comes from the arguments.
        float startRadius = initialInfo.radius;
        // The cast requires the widget to be a View, otherwise ClassCastException is thrown. The
        // centre coordinates are truncated, so 10.7 becomes 10.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) revealable,
                (int) centerX,
                (int) centerY,
                startRadius,
                endRadius);
        AnimatorSet animatorSet = new AnimatorSet();
        // Playing both together keeps the RevealInfo property and the platform clip animating over
        // the same period.
        animatorSet.playTogether(revealAnimator, circularReveal);

        return animatorSet;
    }

    /**
     * 创建处理 Revealable 动画启停流程的动画监听者。
     *
     * @param revealable 执行动画的 Revealable
     */
    @NonNull
    public static Animator.AnimatorListener createRevealListener(@NonNull final CircularRevealWidget revealable) {
        // The reveal cache exists only between the start and the end of the animation this
        // listener is attached to.
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                revealable.buildCircularRevealCache();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                revealable.destroyCircularRevealCache();
            }
        };
    }
}
