package view;

import java.util.HashMap;
import java.util.List;

/**
 * A paged list screen (RecycleAutoEmptyViewFragment, RecycleViewFragment) that a list presenter
 * fills. A page of results goes to onDataLoaded, other events to onRequestData; the show... and
 * other names that the presenters call hand on to those two. onDataLoaded takes whether more
 * pages follow; the show... names take whether the page is the last one (the answer's
 * isLastPage, or true for a list that one request answers whole).
 */
public interface HistoryView {

    void showLoading();

    void hideLoading();

    void onDataLoaded(boolean isLoadmore, List<?> list);

    void onRequestData(String key, HashMap<String, Object> map);

    default void showList(boolean isLastPage, List<?> list) {
        onDataLoaded(!isLastPage, list);
    }

    default void showHistory(boolean isLastPage, List<?> list) {
        onDataLoaded(!isLastPage, list);
    }

    default void showPlayList(boolean isLastPage, List<?> list) {
        onDataLoaded(!isLastPage, list);
    }

    default void showPeople(boolean isLastPage, List<?> list) {
        onDataLoaded(!isLastPage, list);
    }

    default void showScales(boolean isLastPage, List<?> list) {
        onDataLoaded(!isLastPage, list);
    }

    default void showQuestionList(boolean isLastPage, List<?> list) {
        onDataLoaded(!isLastPage, list);
    }

    default void showWorkReportList(boolean isLastPage, List<?> list) {
        onDataLoaded(!isLastPage, list);
    }

    default void reportEvent(String key, HashMap<String, Object> map) {
        onRequestData(key, map);
    }

    default void setDateRange(String key, HashMap<String, Object> map) {
        onRequestData(key, map);
    }

    default void showCount(String key, HashMap<String, Object> map) {
        onRequestData(key, map);
    }
}
