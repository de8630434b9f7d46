/*
 * Starts a request builder for each URL and hands out one shared response converter.
 */
package app.http;

public class ApiFactory {

    private static ResponseConverter converter = new ResponseConverter();

    public static RequestBuilder newRequest(String url) {
        return new RequestBuilder(url);
    }

    public static ResponseConverter getConverter() {
        return converter;
    }

}
