/*
 * Lets data binding assign a boolean wherever a view visibility int is expected.
 */
package app.binding;

import android.view.View;

import androidx.databinding.BindingConversion;

/**
 * <b>功能描述</b>：boolean 类型 转换 int 类型
 */
public class VisibilityConverter {

    @BindingConversion
    public static int toVisibility(boolean visible) {
        // false yields GONE, so the view also frees its layout space.
        return visible ? View.VISIBLE : View.GONE;
    }
}
