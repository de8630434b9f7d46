/*
 * Delivers one UnHealthDetailsData object over the shared BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthDetailsData;

public interface UnHealthDetailsCallback extends BaseCallback {
    void onUnHealthDetailLoaded(UnHealthDetailsData unHealthDetailsData) throws Exception;
}
