package app.dialog2;

import android.content.Context;

import com.lorlerex.activity.BaseActivity;

/**
 * <b>功能描述</b>：任意 activity 弹框的显示与关闭<br>
 */
public interface AnyWhereDialogController {
    /**
     * 显示任意 activity Dialog
     */
    void showAnyWhereDialog(Context context, int layoutId, int gravity, BaseActivity.DialogViewListener anywhereViewListener);
    /**
     * 删除任意 activity Dialog
     */
    void closeAnyWhereDialag();
}
