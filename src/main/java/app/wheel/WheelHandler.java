/*
 * Maps message codes to WheelView actions on this handler's thread: 1000 redraws, 2000 starts the
 * fling settle scroll, and 3000 reports the selected item. Any other code is ignored.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    private final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                this.wheelView.invalidate();
                break;
            case 2000:
                this.wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                this.wheelView.onItemSelected();
        }

    }
}
