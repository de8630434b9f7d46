/*
 * Keeps the Context and InspectionView handed to its constructor in two private fields.
 */
package app.nursing.request;

import android.content.Context;

import view.InspectionView;

public class CallbackHolder {
    private InspectionView callback;
    private Context context;
    public CallbackHolder(Context context, InspectionView cb) {
        this.context = context;
        this.callback = cb;
    }
}
