package ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Puts an icon beside a TextView's text.
 */
public class TextViewDrawables {

    private TextViewDrawables() {
    }

    /**
     * Sets the drawable on one side of the text: 0 left, 1 top, 2 right, 3 bottom. The other sides
     * are cleared.
     */
    public static void setDrawable(TextView view, Drawable drawable, int side) {
        if (view == null) {
            return;
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(side == 0 ? drawable : null, side == 1 ? drawable : null,
                side == 2 ? drawable : null, side == 3 ? drawable : null);
    }
}
