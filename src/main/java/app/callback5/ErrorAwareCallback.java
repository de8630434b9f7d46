/*
 * Extends BaseCallback with an error hook that may throw checked exceptions.
 */
package app.callback5;

import app.callback.BaseCallback;

public interface ErrorAwareCallback extends BaseCallback
{
    void onError() throws Exception;
}
