/*
 * Base listener whose callbacks do nothing, so subclasses override only the ones they need.
 */
package app.mdns;

import org.json.JSONArray;

public abstract class ResultListener {

    public void onError(int code, String message) {
    }

    public void onArray(int code, JSONArray array) {
    }

    public void onFailure(int code, String message) {
    }

}
