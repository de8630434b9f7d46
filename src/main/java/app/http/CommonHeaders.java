/*
 * Keeps one process-wide header map that all four send methods of RequestBuilder attach to their
 * requests. Each setter stores its value both in a public field and under a fixed key in the map.
 */
package app.http;

import java.util.LinkedHashMap;

public class CommonHeaders {

    public static String authorization;
    public static String appVersion;
    public static String phoneVersion;

    /**
     * Insertion order is kept, so headers keep the order in which their keys were first put.
     * Putting an existing key replaces its value in place.
     */
    private static LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public static LinkedHashMap<String, String> getHeaders() throws Exception {
        return headers;
    }

    public static void putHeader(String key, String value) {
        headers.put(key, value);
    }

    public static void setAppVersion(String value) {
        appVersion = value;
        headers.put("appVersion", value);
    }

    public static void setPhoneVersion(String value) {
        phoneVersion = value;
        headers.put("phoneVersion", value);
    }

    public static void setAuthorization(String value) {
        authorization = value;
        headers.put("Authorization", value);
    }
}
