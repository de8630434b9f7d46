/*
 * Fills the content view of a two-button alert dialog and routes its button clicks to overridable
 * callbacks. onDialogReady looks up the left, right, title and content views by id, writes each
 * text only when both the view and the text are non-null, so the layout's own text stays
 * otherwise, and attaches click listeners. Subclasses must supply onLeftClick; onRightClick does
 * nothing unless overridden.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.belririo.developer.module_utils.R;

/**
 * 实现弹框，继承DialogButtonListener
 */
public abstract class DialogButtonListener implements BaseActivity.DialogViewListener {
    private String title;
    private String content;
    private String leftButtonText;
    private String rightButtonText;

    public DialogButtonListener() {
    }

    public DialogButtonListener(String content, String leftButtonText, String rightButtonText) {
        this.content = content;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
    }

    /**
     * Leaves both button texts null, so the layout's own button labels are kept.
     */
    public DialogButtonListener(String content) {
        this.content = content;
    }

    public abstract void onLeftClick();

    public void onRightClick() {
    }

    /**
     * Views missing from the layout are skipped; a found view must be a TextView whenever a text
     * is set on it, or the cast fails.
     */
    @Override
    public void onDialogReady(View contentView, Dialog dialog) {
        View left = contentView.findViewById(R.id.left);
        View right = contentView.findViewById(R.id.right);
        View baseAlertTitle = contentView.findViewById(R.id.base_alert_title);
        View baseAlertContent = contentView.findViewById(R.id.base_alert_content);

        final DialogButtonListener thisListener = this;

        if (left != null) {
            if (leftButtonText != null) {
                ((TextView) left).setText(leftButtonText);
            }
            // Click listeners are attached even when no button text was given.
            left.setOnClickListener(v -> thisListener.handleLeftClick(v));
        }

        if (right != null) {
            if (rightButtonText != null) {
                ((TextView) right).setText(rightButtonText);
            }
            right.setOnClickListener(v -> thisListener.handleRightClick(v));
        }

        if (baseAlertTitle != null && title != null) {
            ((TextView) baseAlertTitle).setText(title);
        }

        if (baseAlertContent != null && content != null) {
            ((TextView) baseAlertContent).setText(content);
        }
    }

    private void handleLeftClick(View v) {
        onLeftClick();
    }

    private void handleRightClick(View v) {
        onRightClick();
    }
}
