/*
 * Delivers the loaded SelectKinsfolkData list, together with the shared BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.SelectKinsfolkData;

import java.util.ArrayList;

public interface KinsfolkCallback extends BaseCallback {
    void onKinsfolkLoaded(ArrayList<SelectKinsfolkData> selectKinsfolks) throws Exception;
}
