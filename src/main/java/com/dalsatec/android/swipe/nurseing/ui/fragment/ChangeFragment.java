/*
 * A deprecated fragment that inflates the recycler layout and gets its recycler, refresh layout,
 * search field and empty view bound by ChangeFragment_ViewBinding. Its lifecycle overrides only
 * call super, and both callback methods take no action.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callback.ChangeItemCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemData;

@Deprecated
public class ChangeFragment extends BaseFragment implements ChangeItemCallback {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout sw;
    @BindView(R.id.fragement_change_select)
    EditText fragement_change_select;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;

    /**
     * isFirstLoad and pageNo are not read by any code in this class.
     */
    private boolean isFirstLoad = true;//是否首次加载
    int pageNo = 1;

    @Override
    protected int getStubLayoutId() {
        // The layout must contain all four bound ids, or the binding constructor throws.
        return R.layout.layout_fragement_recycle;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onChangeItemLoaded(ChangeItemData changeItemData) {

    }

    @Override
    public void onChangeItemBeanLoaded(ChangeItemBean changeFrontBean) {

    }

}
