/*
 * Delivers two string lists together, or an empty-result signal instead.
 */
package app.callback;

import java.util.ArrayList;

public interface TwoListCallback extends BaseCallback {
    void onEmptyResult() throws Exception;

    void onTwoListsLoaded(ArrayList<String> list1, ArrayList<String> list2) throws Exception;
}
