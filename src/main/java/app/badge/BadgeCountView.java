package app.badge;

import android.content.Context;

import badge.BadgeView;

/**
 * The study screens' name for the count bubble badge.BadgeView.
 */
public class BadgeCountView extends BadgeView {

    public BadgeCountView(Context context) {
        super(context);
    }
}
