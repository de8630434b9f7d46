/*
 * Base class for search-screen strategies. attach keeps the activity weakly and then calls init,
 * so subclasses create their activity-dependent helpers there and must be attached before
 * searching; each subclass supplies the remaining behaviour.
 */
package search;

import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SearchHandler {

    /**
     * A weak reference so the handler does not keep a closed activity alive; get() can return
     * null, and subclasses check for that.
     */
    protected WeakReference<SearchOldPeopleActivity> activityRef;

    public void attach(SearchOldPeopleActivity oldPeopleActivity) {
        activityRef = new WeakReference<>(oldPeopleActivity);
        init();
    }

    public abstract void search(String s);

    public abstract String getTitle();

    public abstract ArrayList<User> getUsers();

    abstract void init();

    public abstract void openRecord(String oldpeopleid, String oldpeoplename);

    public abstract void clear();

    public abstract void setType(int t);
}
