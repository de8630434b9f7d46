/*
 * Infers the soft keyboard's state and height from changes in the window's visible display frame.
 * The constructor records a starting visible height and adds a global-layout listener to the decor
 * view. On each layout pass the listener compares the current height with the stored one. A drop
 * of more than 200 pixels is reported as the keyboard shown, a rise of more than 200 as hidden,
 * and the new height then becomes the baseline.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {


    private View decorView;
    /**
     * Baseline height. It changes only after a reported show or hide, or when it was 0.
     */
    int visibleHeight;
    private KeyboardListener listener;  //软键盘高度变化监听

    public KeyboardHeightObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        visibleHeight = rect.height();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){


            @Override
            public void onGlobalLayout() {
                // 获取当前窗口可视区域
                Rect rect = new Rect();

                decorView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();

                System.out.println(currentHeight+"");
                // A zero height from the constructor, before the window has been laid out, makes
                // the first layout pass just record the baseline.
                if (visibleHeight ==0 ){
                    visibleHeight = currentHeight;
                    return ;
                }
                if (visibleHeight == currentHeight ){
                    return;
                }

                // 窗口可视区域变小了（可能被键盘挡住）
                if (visibleHeight - currentHeight > 200) {

                    //获取键盘高度
                    int keyboardHeight = visibleHeight - currentHeight;
                    // For example, baseline 1800 and current 1100 give a difference of 700, so
                    // onKeyboardShown(700) fires and the baseline becomes 1100. Smaller changes
                    // leave the baseline alone, so several small shrinks can add up to a report.
                    if(listener != null){
                        listener.onKeyboardShown(keyboardHeight);
                    }
                    //保存当前窗口可视区域
                    visibleHeight = currentHeight;
                    return ;
                }
                //窗口可视区域变大了（键盘隐藏）
                if (currentHeight - visibleHeight > 200) {
                    // This mirrors the shown case: going from 1100 back to 1800 reports
                    // onKeyboardHidden(700).
                    int keyboardHeight = currentHeight - visibleHeight;
                    if(listener != null){
                        listener.onKeyboardHidden(keyboardHeight);
                    }
                    visibleHeight = currentHeight;
                    return ;
                }

            }

        });
    }


    public static void  register(Activity activity, KeyboardListener listener){
        // The observer stays reachable through the listener it registered on the decor view, and
        // no code here removes that listener.
        new KeyboardHeightObserver(activity).setListener(listener);
    }



    //设置键盘高度监听
    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {

        void onKeyboardShown(int keyboardHeight); // 键盘显示时

        void onKeyboardHidden(int keyboardHeight); // 键盘隐藏时
    }

}
