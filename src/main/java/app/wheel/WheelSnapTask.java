/*
 * Timer task that moves a WheelView's scroll offset through a given remaining distance. Each tick
 * it moves a tenth of what remains, at least one pixel, and posts 1000 to redraw. When one pixel
 * or less remains, or a non-looping wheel reaches an end, it cancels the scheduled task and posts
 * 3000 to report the selected item.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelSnapTask extends TimerTask {
    private final WheelView wheelView;
    private int initialVelocity;
    private int velocity;
    private int step;

    public WheelSnapTask(WheelView wheelView, int velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // Integer.MAX_VALUE marks the task as not started, so the first run copies the initial
        // distance.
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {

        if (this.velocity == Integer.MAX_VALUE) {
            this.velocity = this.initialVelocity;
        }

        // For example, 50 remaining moves 5, then 45 moves 4. Once a tenth truncates to 0, the
        // step becomes ±1, so the last 9 pixels move one at a time.
        this.step = (int) ((float) this.velocity * 0.1F);
        if (this.step == 0) {
            if (this.velocity < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        // This check comes after the step is computed but before it is applied, so a remaining
        // distance of 1 or -1 is never moved.
        if (Math.abs(this.velocity) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            WheelView view = this.wheelView;
            view.setTotalScrollY(view.getTotalScrollY() + this.step);
            if (!this.wheelView.isLoop()) {
                float itemHeight = this.wheelView.getItemHeight();
                float top = (float) (-this.wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                // Reaching or passing either bound undoes this tick's step, so the snap ends at
                // the last in-range offset.
                if (this.wheelView.getTotalScrollY() <= top || this.wheelView.getTotalScrollY() >= bottom) {
                    view = this.wheelView;
                    view.setTotalScrollY(view.getTotalScrollY() - this.step);
                    this.wheelView.cancelFuture();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
            // The remaining distance shrinks by the step just applied, e.g. 50 becomes 45.
            this.velocity -= this.step;
        }
    }
}
