/*
 * A callback that receives a JalneVoUser, with loading show and hide hooks and a finish
 * notification; every method may throw Exception.
 */
package app.scanuser;

import com.dalsatec.android.swipe.nurseing.entity.scanuser.JalneVoUser;

public interface JalneVoUserCallback {

    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void onJalneVoUser(JalneVoUser jalneVoUser) throws Exception;

    void finish() throws Exception;
}
