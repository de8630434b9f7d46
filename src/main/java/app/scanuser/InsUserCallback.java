/*
 * A callback that receives an InsUser result, with start, error and finish notifications that may
 * each throw Exception.
 */
package app.scanuser;

import com.dalsatec.android.swipe.nurseing.entity.scanuser.InsUser;

public interface InsUserCallback {
    void finish() throws Exception;

    void onInsUser(InsUser insUser) throws Exception;

    void onError() throws Exception;

    void onStart() throws Exception;
}
