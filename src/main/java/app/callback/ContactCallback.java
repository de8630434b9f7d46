/*
 * Delivers contact results: the loaded list, a selection carrying an Integer, a search text, and a
 * finish signal.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.ContactItem;

import java.util.List;

public interface ContactCallback extends BaseCallback {
    void onFinish() throws Exception;
    void onContactsLoaded(List<ContactItem> items) throws Exception;
    void onContactSelected(Integer deleteItems) throws Exception;
    void onContactSearched(String searchText) throws Exception;
}
