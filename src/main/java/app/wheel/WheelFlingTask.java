/*
 * Runs repeatedly on a timer to animate a fling on a WheelView. Each tick moves the scroll offset
 * by velocity/100 pixels, cuts the speed by 20, and posts message 1000 so the wheel redraws. When
 * the speed falls to 20 or less, it cancels the scheduled task and posts 2000 to start the
 * settling scroll. On a non-looping wheel, reaching either end clamps the offset there and sets a
 * speed of ±40, which ends the fling on the next tick.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    private final WheelView wheelView;
    private final float initialVelocity;
    private float velocity;

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks the velocity as not yet set, so the first run takes it from the
        // initial value.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.velocity == Integer.MAX_VALUE) {
            // The speed is capped at ±2000. For example, an initial -3500 starts at -2000, while
            // 1500 is used as is.
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                this.velocity = this.initialVelocity > (float) 0 ? 2000.0F : -2000.0F;
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        // abs() >= 0 always holds, so this tests only whether the speed is at most 20.
        if (Math.abs(this.velocity) >= (float) 0 && Math.abs(this.velocity) <= (float) 20) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            // The cast truncates toward zero, so velocity 2000 lowers totalScrollY by 20 and
            // velocity 50 does not move it.
            int offset = (int) (this.velocity / 100.0F);
            WheelView view = this.wheelView;
            view.setTotalScrollY(view.getTotalScrollY() - (float) offset);
            if (!this.wheelView.isLoop()) {
                float itemHeight = this.wheelView.getItemHeight();
                // The bounds are scroll pixels measured from the initial item. For example,
                // initPosition 2 with 5 items of height 50 gives top -100 and bottom 100.
                float top = (float) (-this.wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                // Within a quarter item of an end, that bound becomes the offset before this
                // tick's move, so a step further toward that end is undone by the clamp below.
                if ((double) this.wheelView.getTotalScrollY() - (double) itemHeight * 0.25D < (double) top) {
                    top = this.wheelView.getTotalScrollY() + (float) offset;
                } else if ((double) this.wheelView.getTotalScrollY() + (double) itemHeight * 0.25D > (double) bottom) {
                    bottom = this.wheelView.getTotalScrollY() + (float) offset;
                }

                if (this.wheelView.getTotalScrollY() <= top) {
                    // With 40, the decay below leaves 20, so the next tick stops the fling and
                    // posts 2000.
                    this.velocity = 40.0F;
                    this.wheelView.setTotalScrollY((int) top);
                } else if (this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY((int) bottom);
                    this.velocity = -40.0F;
                }
            }

            // The speed decays by 20 per tick toward zero; for example, 2000 needs 99 ticks to
            // reach 20.
            if (this.velocity < (float) 0) {
                this.velocity += (float) 20;
            } else {
                this.velocity -= (float) 20;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        }
    }
}
