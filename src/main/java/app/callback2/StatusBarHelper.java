package app.callback2;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The status bar of a screen, set through ImmersionBar. The builder calls collect the settings and
 * init (or apply) sets them. ImmersionBar 3 releases a screen's settings by itself when the screen
 * is destroyed, so destroy and release have nothing left to do.
 */
public class StatusBarHelper {

    private final ImmersionBar bar;
    private boolean modifiable = true;
    private boolean throwOnFailure;

    private StatusBarHelper(Activity activity) {
        bar = ImmersionBar.with(activity);
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public StatusBarHelper fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public StatusBarHelper statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public StatusBarHelper darkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper navigationBarDarkIcon(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    /**
     * false leaves the status bar transparent instead of coloured.
     */
    public StatusBarHelper tintStatusBar(boolean tint) {
        if (!tint) {
            bar.transparentStatusBar();
        }
        return this;
    }

    /**
     * colorRes is a color resource id.
     */
    public StatusBarHelper statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarHelper keyboardEnable(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    public void init() {
        bar.init();
    }

    public void destroy() {
    }

    public void release() {
    }

    /**
     * false leaves the status bar as it is when apply runs.
     */
    public StatusBarHelper setModifiable(boolean modifiable) {
        this.modifiable = modifiable;
        return this;
    }

    /**
     * true lets a failure of apply reach the caller; otherwise it is only printed.
     */
    public StatusBarHelper setThrowOnFailure(boolean throwOnFailure) {
        this.throwOnFailure = throwOnFailure;
        return this;
    }

    public StatusBarHelper setStatusBarColor(int colorRes) {
        return statusBarColor(colorRes);
    }

    /**
     * true keeps the content below the status bar instead of under it.
     */
    public StatusBarHelper setDrawBelowStatusBar(boolean below) {
        return fitsSystemWindows(below);
    }

    public void apply() {
        if (!modifiable) {
            return;
        }
        try {
            bar.init();
        } catch (RuntimeException e) {
            if (throwOnFailure) {
                throw e;
            }
            e.printStackTrace();
        }
    }
}
