/*
 * Reports a changed pair of int selections or a single index.
 */
package app.callback;

public interface IntCallback extends BaseCallback{
    void onPairChanged(int selLabel1, int selLabel2) throws Exception;

    void onIndexChanged(int position) throws Exception;
}
