/*
 * Single-method callback that receives an error message string and may throw.
 */
package app.callback3;

public interface ErrorListener
{
    void onError(String message) throws Exception;
}
