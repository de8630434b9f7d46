package listener;

/**
 * Hears the resident picked from the search results (SearchUserAdapter). The search screens take
 * the pick as the end of the search: onSearchFailed gets the picked name and its row, the results
 * are cleared, and a screen may load the picked resident's records by that name.
 */
public interface SearchResultListener {

    void onSearchFailed(String keyword, int errorCode);

    default void onUserSelected(String userName, int position) {
        onSearchFailed(userName, position);
    }
}
