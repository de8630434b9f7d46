/*
 * Load callback that receives the discharge, out and unreachable settings as strings.
 */
package app.callback3;

import app.loading.LoadCallback;

public interface SettingsListener extends LoadCallback {

    void onSettingsLoaded(String discharge, String out, String unreachable) throws Exception;

}
