/*
 * Stand-in for the AMap search SDK's com.amap.api.services.poisearch.PoiSearch, which is not served
 * here. There is no search service: a run or a test gives the places with the static
 * setPoiAnswers, and searchPOIAsyn hands the listener, on the main looper, a result holding the
 * same query and the places that answer gives for the query and bound, one page of at most the
 * page size. With no answer given the listener gets CODE_AMAP_CLIENT_NETWORK_EXCEPTION and no
 * result.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            this.pageSize = size;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }

        public boolean isDistanceSort() {
            return isDistanceSort;
        }
    }

    private static BiFunction<Query, SearchBound, List<PoiItem>> poiAnswers;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** The places this stand-in answers with; null removes them. */
    public static synchronized void setPoiAnswers(BiFunction<Query, SearchBound, List<PoiItem>> answers) {
        poiAnswers = answers;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        BiFunction<Query, SearchBound, List<PoiItem>> answers;
        synchronized (PoiSearch.class) {
            answers = poiAnswers;
        }
        final PoiResult result;
        final int code;
        if (answers == null) {
            result = null;
            code = AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
        } else {
            List<PoiItem> found = answers.apply(query, bound);
            List<PoiItem> all = found == null ? new ArrayList<>() : found;
            int from = Math.min(all.size(), query.getPageNum() * query.getPageSize());
            int to = Math.min(all.size(), from + query.getPageSize());
            result = new PoiResult(query, all.subList(from, to));
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }
}
