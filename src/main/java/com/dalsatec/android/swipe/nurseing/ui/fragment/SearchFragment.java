/*
 * Search results list: a null or empty result clears the adapter by giving it a new empty list and
 * skips the parent's handling, while non-empty results go to RecycleAutoEmptyViewFragment; the
 * adapter must be a BaseQuickAdapter.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends RecycleAutoEmptyViewFragment {

    @Override
    public void onDataLoaded(boolean hasMore, List<?> dataList) {
        if(dataList ==null || dataList.isEmpty()){
            ((BaseQuickAdapter)getRecyclerView().getAdapter()).setNewData(new ArrayList<Object>());
            return;
        }
        super.onDataLoaded(hasMore, dataList);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
