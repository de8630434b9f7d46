/*
 * Shows a draggable view in its own window through WindowManager and reports short taps to the
 * caller. show must run first, because it adds the view and creates the layout params that
 * setVisible, centerView, removeView and the touch listener all use. Each drag step writes the
 * shared layoutParams and pushes them back to the window.
 */
package app.floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class FloatingWindowHelper {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;
    private Context context;

    /**
     * The caller supplies the view to float and receives onClick when a touch is released within
     * 500 ms of pressing down.
     */
    public interface FloatingViewCallback {
        View getView();

        void onClick();
    }

    public FloatingWindowHelper show(Context context, final FloatingViewCallback floatViewCallback) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatView = floatViewCallback.getView();
        floatView.setOnTouchListener(new View.OnTouchListener() {
            int paramX, paramY;
            int x;
            int y;
            long downclick = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Recording the press time, the finger's position and the window's
                        // position lets each move be applied as an offset from the start instead
                        // of piling up.
                        downclick = System.currentTimeMillis();
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        paramX = layoutParams.x;
                        paramY = layoutParams.y;
                        Log.i("MotionEvent", "ACTION_DOWN:paramX,paramY" + paramX + "," + paramY);
                        Log.i("MotionEvent", "ACTION_DOWN:getRawX,getRawY" + event.getRawX() + "," + event.getRawY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Window position equals start position plus finger delta: a window at
                        // (0,0) pressed at raw (100,300) and moved to (140,350) gets x=40, y=50.
                        int nowX = (int) event.getRawX() - x;
                        int nowY = (int) event.getRawY() - y;
                        layoutParams.x = paramX + nowX;
                        layoutParams.y = paramY + nowY;
                        Log.i("MotionEvent", "ACTION_MOVE:param.X,param.Y" + layoutParams.x + "," + layoutParams.y);
                        Log.i("MotionEvent", "ACTION_MOVE:getRawX,getRawY" + event.getRawX() + "," + event.getRawY());
                        windowManager.updateViewLayout(floatView, layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only elapsed time is checked, so a release under 500 ms counts as a
                        // click no matter how far the view was dragged.
                        if (System.currentTimeMillis() - downclick < 500) {
                            floatViewCallback.onClick();
                        }
                        downclick = 0;
                        break;
                }
                // Returning true consumes every event, so the view's own click listeners never
                // fire and clicks arrive only through the callback.
                return true;
            }
        });
        // The listener reads layoutParams only when touches arrive, which cannot happen before
        // addView, so building them after attaching it works.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSPARENT;
        windowManager.addView(floatView, layoutParams);
        return this;
    }

    public void setVisible(boolean flag) {
        floatView.setVisibility(flag ? View.VISIBLE : View.GONE);

    }

    public void centerView() {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // On a 1080x1920 screen this sets x=540 and y=760, half the height minus 200.
        layoutParams.x = screenWidth / 2;
        layoutParams.y = screenHeight / 2 - 200;
        windowManager.updateViewLayout(floatView, layoutParams);
    }

    public void removeView() {
        try {
            windowManager.removeViewImmediate(floatView);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
