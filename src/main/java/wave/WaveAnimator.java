package wave;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Makes the stress report's wave rise and fall while a report is shown: the wave view is
 * stretched up and down from its bottom edge in an endless loop. stop ends the loop and puts the
 * wave back at rest.
 */
public class WaveAnimator {

    private final View waveView;
    private ObjectAnimator animator;

    public WaveAnimator(View waveView) {
        this.waveView = waveView;
    }

    public void start() {
        if (waveView == null || (animator != null && animator.isRunning())) {
            return;
        }
        waveView.setPivotY(waveView.getHeight());
        animator = ObjectAnimator.ofFloat(waveView, View.SCALE_Y, 1f, 1.2f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (waveView != null) {
            waveView.setScaleY(1f);
        }
    }
}
