/*
 * Forwards results to a ResultListener and does nothing when the listener is null; it also offers
 * a check that string arguments are non-empty.
 */
package app.mdns;

import org.json.JSONArray;

public class ResultNotifier {

    /**
     * 所有参数均不为空时返回 true
     */
    public boolean allNonEmpty(String... values) {
        // A null or zero-length argument list gives false, and so does any element that is null or
        // empty; for example allNonEmpty("a", "") is false.
        if (values == null || values.equals("") || values.length <= 0) {
            return false;
        } else {
            String[] array = values;
            int length = values.length;

            for (int i = 0; i < length; ++i) {
                String value = array[i];
                if (value == null || value.equals("")) {
                    return false;
                }
            }

            return true;
        }
    }

    public void notifyError(int code, String message, ResultListener listener) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Success always reports codeSuccess, 4100, together with the array.
     */
    public void notifySuccess(JSONArray array, ResultListener listener) {
        if (listener != null) {
            listener.onArray(MdnsCodes.codeSuccess, array);
        }
    }

    public void notifyFailure(int code, String message, ResultListener listener) {
        if (listener != null) {
            listener.onFailure(code, message);
        }
    }

}
