/*
 * Extends LoadCallback, not BaseCallback, with a selection flag and a list of any type.
 */
package app.callback;

import app.loading.LoadCallback;

import java.util.List;

public interface SelectionCallback extends LoadCallback{
    void onSelectionChanged(boolean select,List<?> list) throws Exception;
}
