package callback;

import com.dalsatec.android.swipe.nurseing.entity.InsUser;

import java.util.ArrayList;

/**
 * A resident search screen: it hears the residents found, or that the search failed (the message
 * and the error code).
 */
public interface SearchListener {

    void onSearchSuccess(ArrayList<InsUser> data);

    void onSearchFailed(String msg, int errorCode);
}
