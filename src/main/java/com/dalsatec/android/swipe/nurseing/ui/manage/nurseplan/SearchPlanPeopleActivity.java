/*
 * Searches the same nurse-plan list. onCreate builds a list fragment whose NursePlanBiz presenter
 * has loading switched off. The search button and the keyboard's search action both read keyEt,
 * hide the keyboard and pass the text to the presenter's setKeyword. The clear button only empties
 * the field and leaves the list as it is.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.nurseplan.NursePlanBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

public class SearchPlanPeopleActivity extends NewBaseActivity {
    @BindView(R.id.key_et)
    EditText keyEt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nurse_search;
    }

    @OnClick(R.id.back)
    public void back(View view) {
        finish();
    }

    /**
     * Created in onCreate; search() and the editor listener dereference it, so they rely on
     * onCreate having run first.
     */
    private NursePlanBiz planBiz;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        planBiz = new NursePlanBiz(fragment, this);
        // Loading is switched off here, whereas NursePlanActivity leaves its presenter at the
        // default.
        planBiz.setLoadEnabled(false);
        fragment.setPresenter(planBiz);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();

        keyEt.setOnEditorActionListener(new SearchEditorActionListener());
    }

    @OnClick(R.id.change_old_d)
    public void change_old_d(View view) {
        // Only the text is cleared; the presenter keeps its last keyword, so the shown results
        // stay until the next search.
        keyEt.setText("");
    }

    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME search action triggers a search; other editor actions fall through
            // untouched.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = keyEt.getText().toString();
                hideKeyboard();
                planBiz.setKeyword(key);
            }
            // Returning false even after a search leaves the editor to apply its own default
            // handling of the action.
            return false;
        }
    }

    @OnClick(R.id.search)
    public void search(View view) {
        // The text is passed as typed, untrimmed, so an empty field sends an empty keyword to the
        // presenter.
        String key = keyEt.getText().toString();
        hideKeyboard();

        planBiz.setKeyword(key);
    }
}
