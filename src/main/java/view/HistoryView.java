package view;

import java.util.HashMap;
import java.util.List;

/**
 * A paged list screen (RecycleAutoEmptyViewFragment, RecycleViewFragment) that a list presenter
 * fills. A page of results goes to onDataLoaded, other events to onRequestData; the show... and
 * other names that the presenters call hand on to those two.
 */
public interface HistoryView {

    void showLoading();

    void hideLoading();

    void onDataLoaded(boolean isLoadmore, List<?> list);

    void onRequestData(String key, HashMap<String, Object> map);

    default void showList(boolean isLoadmore, List<?> list) {
        onDataLoaded(isLoadmore, list);
    }

    default void showHistory(boolean isLoadmore, List<?> list) {
        onDataLoaded(isLoadmore, list);
    }

    default void showPlayList(boolean isLoadmore, List<?> list) {
        onDataLoaded(isLoadmore, list);
    }

    default void showPeople(boolean isLoadmore, List<?> list) {
        onDataLoaded(isLoadmore, list);
    }

    default void showScales(boolean isLoadmore, List<?> list) {
        onDataLoaded(isLoadmore, list);
    }

    default void showQuestionList(boolean isLoadmore, List<?> list) {
        onDataLoaded(isLoadmore, list);
    }

    default void showWorkReportList(boolean isLoadmore, List<?> list) {
        onDataLoaded(isLoadmore, list);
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
