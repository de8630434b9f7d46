/*
 * Shows one study project's list in a RecycleAutoEmptyViewFragment driven by StudyDetailBiz, with
 * a search box that filters that list by name. The "data" intent extra holds the project id.
 * onCreate hands the id and the title to the biz. onTitleRightClicked passes the id to
 * OneStudyPresenter, which answers through the OneStudyView callback openAddStudyPro.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.project;

import android.content.Intent;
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
import com.dalsatec.android.swipe.nurseing.biz.study.StudyDetailBiz;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyProBean;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import app.study.OneStudyPresenter;

import studyview.OneStudyView;

import app.util.StringUtils;

public class StudyProDetailActivity extends NewBaseActivity implements OneStudyView {
    private OneStudyPresenter presenter;
    private StudyDetailBiz detailBiz;
    private String proData;

    @BindView(R.id.study_search_text)
    EditText searchText;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Sets the hint, attaches the IME search handler and shows the cancel text so an active filter
     * can be cleared.
     */
    private void initSearchView() {
        searchText.setHint("搜索受试者");
        searchText.setOnEditorActionListener(new SearchEditorActionListener());
        tvCancel.setVisibility(View.VISIBLE);
    }


    /**
     * Filters only when the keyboard's search action fires; other editor actions do nothing here.
     * Returning false leaves the event unconsumed, so the editor's default handling still runs.
     */
    class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchStr = searchText.getText().toString();
                detailBiz.filterByName(searchStr);
                hideKeyboard();
            }
            return false;
        }
    }

    /**
     * Empties the box and drops its focus, then filters with an empty name so the list filter
     * matches the now-empty search field.
     */
    @OnClick(R.id.tv_cancel)
    public void tv_cancal(View view) {
        searchText.setText("");
        searchText.clearFocus();
        detailBiz.filterByName("");
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Skips the request when the intent carried no project id (null or empty).
        if (!StringUtils.isEmpty(proData))
            presenter.loadOneStudy(proData);
    }


    /**
     * OneStudyView callback: opens AddStudyProActivity with the add-project title and the given
     * bean under the "data" extra.
     */
    @Override
    public void openAddStudyPro(StudyProBean bean) {
        startActivity(new Intent(getApplicationContext(), AddStudyProActivity.class)
                .putExtra("activity_title", getResources().getString(R.string.add_a_pro))
                .putExtra("data", bean));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("activity_title");
        proData = getIntent().getStringExtra("data");
        initTitleBar(1, title, R.layout.layout_title_right_02bf);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(R.drawable.study_pro_add, false, R.string.title_right_edit, 0, true);
        // detailBiz must be assigned before initSearchView runs at the end, because both the
        // search handler and the cancel handler call it. The fragment gets its presenter before
        // the transaction is committed.
        presenter = new OneStudyPresenter(this, this);
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        detailBiz = new StudyDetailBiz(fragment, this);
        detailBiz.setProjectId(proData);
        detailBiz.setProjectName(title);
        fragment.setPresenter(detailBiz);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.study_pro_fl, fragment);
        fragmentTransaction.commit();

        initSearchView();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_study_pro_detail;
    }
}
