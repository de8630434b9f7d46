/*
 * Shows the study project list with a name search, a floating add button and a message badge.
 * onCreate places a list fragment driven by StudyBiz into fl_fragments, and both the search action
 * and the cancel text filter through that StudyBiz. Each resume asks DataStringPresenter for the
 * message count, which returns through onBadgeCountReceived and shows on a badge attached to the
 * title bar's right image. The title's right button opens the conversation list, and the floating
 * button opens AddStudyProActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.study.StudyBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation.StudyConversationListActivity;

import app.badge.BadgeCountView;
import app.floating.FloatingWindowHelper;
import app.study.DataStringPresenter;
import app.util.StringUtils;
import studyview.DataStringView;

public class StudyProActivity extends NewBaseActivity implements DataStringView {
    @BindView(R.id.searchText)
    EditText searchText;
    @BindView(R.id.tv_cancal)
    TextView tvCancel;

    /**
     * Floating button shown over this screen; tapping it opens AddStudyProActivity with a title
     * extra.
     */
    private FloatingWindowHelper addButton;
    private StudyBiz studyBiz;
    private DataStringPresenter refreshHelper;
    private BadgeCountView badgeView;
    private ImageView badgeAnchor;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_pro;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置标题
        initTitleBar(1, getResources().getString(R.string.ND633), R.layout.title_add_pro_bar);
        titleBarDivider.setVisibility(View.GONE);
        //消息按钮
        setTitleRightView(R.drawable.msg, true, 0, 0, false);
        // The badge anchor is looked up after the right view is set, and must exist before
        // setupBadge runs at the end of onCreate.
        badgeAnchor = (ImageView) findViewById(R.id.img);
        refreshHelper = new DataStringPresenter(this, this);

        //添加StudyProFRAGMENT
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        // StudyBiz receives the fragment and is also set as its presenter; this activity keeps it
        // to apply search filters.
        studyBiz = new StudyBiz(fragment, this);
        fragment.setPresenter(studyBiz);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragments, fragment);
        transaction.commit();

        bindSearchEvents();
        addButton = new FloatingWindowHelper();
        addButton.show(this, new FloatingWindowHelper.FloatingViewCallback() {
            @Override
            public void onClick() {
                startActivity(new Intent(getApplicationContext(), AddStudyProActivity.class).putExtra("activity_title",
                        getResources().getString(R.string.ND628)));
            }

            @Override
            public View getView() {
                // Inflated without a parent, so the view's size and position are left to the
                // floating helper.
                ImageView imageView = (ImageView) LayoutInflater.from(StudyProActivity.this).inflate(R.layout.float_window_main_layout, null);
                imageView.setImageResource(R.drawable.add_com);
                return imageView;
            }
        });
        addButton.centerView();
        setupBadge();
    }

    /**
     * badgeView
     */
    private void setupBadge(){
        badgeView = new BadgeCountView(this);
        badgeView.setTextSize(8f);
        badgeView.setTargetView(badgeAnchor);
        badgeView.setBadgeMargin(5,0,0,0);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setBadgeCount(0);
    }

    /**
     * 绑定搜索事件
     */
    private void bindSearchEvents(){
        searchText.setOnEditorActionListener(new StudyProSearchEditorListener());
        tvCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the query and the field's focus, then filters by an empty name.
     */
    @OnClick(R.id.tv_cancal)
    public void tv_cancal(View view){
        searchText.setText("");
        searchText.clearFocus();
        studyBiz.filterByName("");
    }

    /**
     * The count is reloaded on every resume, so it updates after returning from the conversation
     * list or the add screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //更新消息条数
        refreshHelper.loadDataString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onTitleRightClicked(){
        super.onTitleRightClicked();
        //跳转聊天列表
        startActivity(new Intent(this, StudyConversationListActivity.class));
    }

    /**
     * An empty response or one that does not parse as an integer becomes 0, which hides the badge.
     */
    @Override
    public void onBadgeCountReceived(String response) {
        //更新消息条数
        int number = 0;
        if (!StringUtils.isEmpty(response)) {
            try {
                number = Integer.parseInt(response);
            } catch (Exception exception) {
                number = 0;
            }
        }
        setBadgeCount(number);
    }

    /**
     * 设置badge
     */
    public void setBadgeCount(int number){
        // Calls made before setupBadge are ignored. A count above zero is shown; zero or less
        // hides the badge.
        if (badgeView != null) {
            if(number > 0){
                badgeView.setBadgeCount(number);
            }else{
                badgeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When the keyboard's search action fires, filters the list by the typed name and hides the
     * keyboard. Exceptions are only printed, and returning false lets the default handling run
     * too.
     */
    class StudyProSearchEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = searchText.getText().toString();
                try {
                    studyBiz.filterByName(content);
                    hideKeyboard();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }
}
