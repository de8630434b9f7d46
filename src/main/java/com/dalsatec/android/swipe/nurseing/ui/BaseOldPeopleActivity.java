/*
 * Keeps recent searches as a name in searchHistory paired with an id at the same index in
 * searchIds, and saves both lists to preferences after every addition.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceHelper;

public class BaseOldPeopleActivity extends Base1Activity {
    public List<String> searchIds = new ArrayList<>();
    public List<String> searchHistory = new ArrayList<>();

    /**
     * Each list is joined with a trailing comma, so ["a","b"] is stored as "a,b," and an empty
     * list as an empty string.
     */
    public void saveSearchHistory() {
        String joinedHistory = "";
        for (int i = 0; i < searchHistory.size(); i++) {
            joinedHistory = joinedHistory + searchHistory.get(i) + ",";
        }
        PreferenceHelper.getInstance(BaseOldPeopleActivity.this, "searchHistory").putString("searchHistory", joinedHistory);

        String joinedIds = "";
        for (int i = 0; i < searchIds.size(); i++) {
            joinedIds = joinedIds + searchIds.get(i) + ",";
        }
        PreferenceHelper.getInstance(BaseOldPeopleActivity.this, "searchHistoryid").putString("searchHistoryid", joinedIds);

    }

    /**
     * Removes a matching earlier name together with its id, then puts the new pair at the front.
     * Once the list passes ten entries, the last pair is dropped from both lists so they stay
     * index-aligned.
     */
    public void addSearchHistory(String user, String userid) {
        for (int i = 0; i < searchHistory.size(); i++) {
            if (user.equals(searchHistory.get(i))) {
                searchHistory.remove(i);
                searchIds.remove(i);
            }
        }
        searchHistory.add(0, user);
        searchIds.add(0, userid);

        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
            searchIds.remove(searchIds.size() - 1);
        }

        saveSearchHistory();

    }
}
