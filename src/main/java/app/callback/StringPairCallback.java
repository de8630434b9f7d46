/*
 * Delivers two loaded strings, or signals an empty result instead.
 */
package app.callback;

public interface StringPairCallback extends BaseCallback{
    void onPairLoaded(String identify, String findPassword) throws Exception;
    void onPairEmpty() throws Exception;
}
