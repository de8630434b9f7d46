package app.view;

import app.callback.SelectionCallback;

/**
 * A list screen that shows the pages its presenter loads.
 */
public interface DataListView extends SelectionCallback {
}
