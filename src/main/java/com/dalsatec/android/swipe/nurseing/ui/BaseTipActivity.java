/*
 * Shows a full-screen, dimmed confirmation popup over the activity and logs the user out when it
 * closes. showPopup builds the popup from popup_window_logout_time, wires its buttons and back
 * key, and dims the window, but does not display it; showPopupSafely calls it and then displays it
 * centred on the decor view. Any dismissal of the popup goes through the dismiss listener, which
 * restores full brightness and calls logout. The popupWindow field is shared by showPopup,
 * showPopupSafely and dismissPopup.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;
import com.lzy.okgo.OkGo;

import session.UserManager;

import app.util.PrefsUtils;

public class BaseTipActivity extends Base1Activity
{
    /**
     * The one popup this activity holds; replaced on each showPopup call and set back to null by
     * dismissPopup or by a failed show.
     */
    private PopupWindow popupWindow;

    //退出登录
    public void logout()
    {
        // Pending OkGo requests are cancelled before the session is cleared and saved; the
        // login_success flag is then reset to 0 and the login screen is started.
        OkGo.getInstance().cancelAll();
        UserManager.getInstance().clearSession(false);
        UserManager.getInstance().saveToPrefs();
        PrefsUtils.put(this, "login_success", 0);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, this one
        // included, so back from the login screen cannot return here.
        Intent intent = new Intent(BaseTipActivity.this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Does nothing unless a popup is actually showing, so a popup that was built but never
     * displayed stays in the field. Dismissing also fires the listener set in showPopup, so this
     * path ends in logout too; the field is nulled so the next showPopup builds a fresh window.
     */
    public void dismissPopup()
    {
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            popupWindow = null;
            //恢复屏幕亮度
            resetWindowAlpha();
        }
    }

    /**
     * Builds and configures the popup but leaves showing it to the caller, as showPopupSafely
     * does. The window is already dimmed on return and stays dimmed until resetWindowAlpha runs.
     * An existing popup is dismissed first, which runs its dismiss listener.
     */
    public void showPopup(View.OnClickListener onClickListener, String content, String title, boolean cancel_other)
    {
        if (popupWindow != null)
        {
            dismissPopup();
        }

        View popUpView = getLayoutInflater().inflate(R.layout.popup_window_logout_time, null);

        // Full-screen in both directions and focusable, so the popup takes input from the activity
        // while it is up.
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        // The content view must be focusable in touch mode to receive the back key in the listener
        // set below.
        popUpView.setFocusableInTouchMode(true);
        popUpView.setFocusable(true);

        TextView content1_view = popUpView.findViewById(R.id.content1);
        content1_view.setText(content);
        TextView title_view = popUpView.findViewById(R.id.title);
        // A null or empty title hides the title view; showTip passes an empty title to get this.
        if (title != null && !title.equals(""))
        {
            title_view.setText(title);
        } else
        {
            title_view.setVisibility(View.GONE);
        }
        Button cancel_button = popUpView.findViewById(R.id.cancel);
        // With cancel_other set, only the OK button remains: the cancel button and the tel view
        // are both hidden.
        if (cancel_other)
        {
            cancel_button.setVisibility(View.GONE);
            popUpView.findViewById(R.id.tel).setVisibility(View.GONE);
        }

        cancel_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismissPopup();
            }
        });

        // The caller's listener handles OK unwrapped, so it must dismiss the popup itself if OK
        // should close it, as showTip's listener does.
        popUpView.findViewById(R.id.ok).setOnClickListener(onClickListener);

        popUpView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Back is consumed and closes the popup like cancel; any other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    dismissPopup();
                    return true;
                }
                return false;
            }
        });
        // Dimming happens before the popup is shown; resetWindowAlpha in dismissPopup, in the
        // dismiss listener and in the failure branch of showPopupSafely undoes it.
        dimWindow();
        // Whatever closes the popup, this listener restores brightness and then logs the user out.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                //恢复屏幕亮度
                resetWindowAlpha();
                logout();
            }
        });
    }

    /**
     * Sets the activity window's alpha back to fully opaque, 1.
     */
    public void resetWindowAlpha()
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Sets the activity window's alpha to 0.4, the dimmed level that resetWindowAlpha undoes.
     */
    public void dimWindow()
    {
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.alpha = 0.4f;
        getWindow().setAttributes(wlp);
    }

    /**
     * Builds and displays a popup in one call; it is skipped on a finishing activity, and any
     * exception while building or showing is absorbed.
     */
    public void showPopupSafely(View.OnClickListener onClickListener, String content, String title, boolean cancel_other)
    {
        if (isFinishing()) { return; }
        try
        {
            showPopup(onClickListener, content, title, cancel_other);
            // Only a freshly built popup that is not yet on screen is shown, centred over the
            // whole decor view with the popup animation.
            if (null != popupWindow && !popupWindow.isShowing())
            {
                popupWindow.setAnimationStyle(R.style.popup_window_animation);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
            }
        } catch (Exception e)
        {
            // The popup could not be shown, so the dimming is undone and the popup dropped.
            if (popupWindow == null || !popupWindow.isShowing())
            {
                popupWindow = null;
                resetWindowAlpha();
            }
        }
    }

    /**
     * Shows a message with only an OK button and no title; OK dismisses the popup, which through
     * the dismiss listener also logs out.
     */
    public void showTip(String tip)
    {
        showPopupSafely(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismissPopup();
            }
        }, tip, "", true);
    }
}
