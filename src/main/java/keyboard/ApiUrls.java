/*
 * Builds a full request address by prefixing a relative path with the fixed server base.
 */
package keyboard;

public class ApiUrls {

    public static String buildUrl(String url) {
        return "http://server.example/INS-MOBILE"+url;
    }

}
