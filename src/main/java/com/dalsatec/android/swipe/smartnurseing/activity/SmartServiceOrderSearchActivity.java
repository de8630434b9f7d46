/*
 * Lets the user filter service orders by name. The activity hosts a SearchFragment and gives it a
 * ServiceOrderDealBiz built with the optional status extra. The search button and the keyboard
 * search action both read the name, hide the keyboard and pass the text to applyUserFilter, and
 * that text may be empty. Tapping the search area focuses the box and opens the soft keyboard, and
 * back finishes the activity.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.mywork.ServiceOrderDealBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.SearchFragment;

import app.util.StringUtils;

/**
 * 服务订单搜索
 */
public class SmartServiceOrderSearchActivity extends NewBaseActivity {

    @BindView(R.id.search_name)
    EditText mSearchName;

    /**
     * Stays null when the intent has no status extra, and is passed to ServiceOrderDealBiz
     * unchanged.
     */
    private String status;
    private SearchFragment searchFragment;
    private ServiceOrderDealBiz dealBiz;


    @OnClick({R.id.back, R.id.search, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                String name = mSearchName.getText().toString();
                hideKeyboard();
                dealBiz.applyUserFilter(name);
                break;

            // Only focuses the box and opens the keyboard. No search runs from this tap.
            case R.id.rl_search:
                focusAndShowSoftInput(mSearchName);
                String strSearch = mSearchName.getText().toString();
                if (!StringUtils.isEmpty(strSearch)) {// 光标移到文本末尾
                    mSearchName.setSelection(strSearch.length());
                }
                break;

            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("status")) {
            status = getIntent().getStringExtra("status");
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        searchFragment = new SearchFragment();

        // The biz object and the fragment are linked both ways before the transaction commits. The
        // fragment is handed to the biz here, and the biz is set as the fragment's presenter
        // below.
        dealBiz = new ServiceOrderDealBiz(searchFragment, this, status);
        dealBiz.setLocked(true);

        searchFragment.setPresenter(dealBiz);
        // replace removes any fragment already in fragment_container before adding the new one.
        transaction.replace(R.id.fragment_container, searchFragment);
        transaction.commit();

        mSearchName.setOnEditorActionListener(new SearchEditorListener());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.smart_act_search;
    }

    @Override
    public String getPageName() {
        return "searchPeo";
    }

    class SearchEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //从EditText中获取string
                String name = mSearchName.getText().toString();
                hideKeyboard();
                dealBiz.applyUserFilter(name);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the filter is applied.
            return false;
        }

    }
}
