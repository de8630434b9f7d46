/*
 * Keeps a context and title from its constructor; no method here reads them.
 */
package app.presenter5;

import android.content.Context;

public class ConfigHolder {

    private String title;
    private Context context;

    public ConfigHolder(Context context, String title) {
        this.context = context;
        this.title = title;
    }
}
