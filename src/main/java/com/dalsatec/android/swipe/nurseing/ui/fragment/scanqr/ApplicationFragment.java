/*
 * Shows the scanned user's applications in a three-column grid and opens the matching page when an
 * item is tapped. The list is built from the ScanUserBean in the activity-scoped
 * ScanInfoViewModel, with each entry mapped to a UserApplicationBean that carries the scanned
 * user. On resume and on pull to refresh, QrDataPresenter queries again with the stored message,
 * and a result arriving through onScanUser replaces the grid's data. initView uses the adapter
 * made in onViewCreated, so it relies on that running first. Tapping the care item goes through
 * showSelveLinConfig, which opens the care page.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.scanuser.UserApplicationAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ApplicationBean;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.InsUser;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanInfoViewModel;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanUserBean;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.UserApplicationBean;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.RemindActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam.PhysicalExaminationInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealth1Activity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.dalsatec.android.swipe.nurseing.view.recycleview.SpaceItemDecoration;

import app.nurse.scan.QrDataPresenter;

import app.scanuser.ScanUserCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import selvelin.view.SelveLinListView;

import session.UserManager;

import app.util.DensityUtil;

import selvelin.SelveLinPresenter;

/**
 * 应用表格
 */
public class ApplicationFragment extends BaseFragment implements SelveLinListView, ScanUserCallback {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;

    private UserApplicationAdapter adapter;
    /**
     * Created in initView, after viewModel is set.
     */
    private QrDataPresenter presenter;
    private FullyGridLayoutManager layoutManager;
    private ScanInfoViewModel viewModel;

    private SelveLinConfigRsp.SelveLinConfigData selveLinConfig;


    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_application;
    }

    /**
     * Pull-to-refresh path: queries again with the message stored in the view model, and
     * hideLoading later stops the swipe spinner.
     */
    private void refreshData() {
        showLoading();
        presenter.queryQrData(viewModel.getMessageLiveData().getValue());
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        super.initView();
        viewModel = new ViewModelProvider(getActivity()).get(ScanInfoViewModel.class);


        // Fills the grid from the current scan user before any query returns.
        List<UserApplicationBean> userApplicationList = buildApplicationList(viewModel.getScanUserLiveData().getValue());
        adapter.setNewData(userApplicationList);
        bindItemClick();

        presenter = new QrDataPresenter(this, getContext());
        sw.setOnRefreshListener(() -> refreshData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is null until initView has run, so a resume before that skips the query. Each
        // later resume, such as returning from an opened page, queries again.
        if (viewModel != null) {
            showLoading();
            presenter.queryQrData(viewModel.getMessageLiveData().getValue());
        }

    }

    @SuppressLint("NewApi")
    private List<UserApplicationBean> buildApplicationList(ScanUserBean userBean) {
        List<UserApplicationBean> rs = new ArrayList<>();
        try {
            List<ApplicationBean> applications = new ArrayList<>();
            InsUser insUser = null;
            try {
                applications = userBean.getApplication();
                insUser = userBean.getInsUser();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Effectively final copy so that the lambda can capture it.
            InsUser finalInsUser = insUser;
            if (applications != null) {
                rs = applications.stream().map(it -> toUserApplication(finalInsUser, it)).collect(Collectors.toList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rs;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Three columns, laid out vertically.
        layoutManager = new FullyGridLayoutManager(context, 3, FullyGridLayoutManager.VERTICAL, false);
        adapter = new UserApplicationAdapter();

        recycler.setLayoutManager(layoutManager);
        // Item spacing of 100 dp, converted to pixels for this screen.
        recycler.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(getContext(), 100.0F)));
        recycler.setAdapter(adapter);
    }

    private void bindItemClick() {
        // The lambda's adapter parameter is the clicked adapter, shadowing the field.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }


    /**
     * The presenters, shared with activities, call these in the activities' sense: showLoading
     * when a request starts, hideLoading when it ends.
     */
    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void hideLoading() {
        super.showLoading();
        // Keeps the swipe spinner off once the loading indicator is closed.
        sw.setRefreshing(false);
    }

    /**
     * Boolean.parseBoolean makes the flag true only for "true" in any letter case; null or any
     * other text gives false.
     */
    private static UserApplicationBean toUserApplication(InsUser insUser, ApplicationBean mApplicationBean) {
        return new UserApplicationBean(mApplicationBean.getPermission(), mApplicationBean.getName(), mApplicationBean.getBgColor(), mApplicationBean.getIcon(), mApplicationBean.getColor(), mApplicationBean.getTag(), Boolean.parseBoolean(mApplicationBean.getFlag()), mApplicationBean.getData(), insUser);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which is replaced whenever setNewData runs.
        UserApplicationBean userApplicationBean = (UserApplicationBean) adapter.getData().get(position);
        String permission = userApplicationBean.getPermission();
        // Items without a user give empty strings for the id and the name.
        String userId = userApplicationBean.getUser() != null ? userApplicationBean.getUser().getUserId() : "";
        String userName = userApplicationBean.getUser() != null ? userApplicationBean.getUser().getUserName() : "";
        String data = userApplicationBean.getData();
        // Each known permission opens its own page; any other value falls through and nothing
        // happens.
        if (permission.equals("basicInformation")) {//信息
            // Opens RemindActivity with the item's name as the title and the scanned user's id.
            Intent intent = new Intent(new Intent(context, RemindActivity.class));
            intent.putExtra("activity_title", userApplicationBean.getName());
            intent.putExtra("oldpeopleid", userId);
            startActivity(intent);
        } else if (permission.equals("sleepData")) {//睡眠
            // The cast requires a BaseActivity host, and when it returns no intent for the page,
            // nothing opens. The sleep page also receives the item's data string.
            Intent intent = ((BaseActivity) getActivity()).getIntentForPage(7);
            if (intent != null) {
                intent.putExtra("oldpeopleid", userId);
                intent.putExtra("data", data);
                // recorduserid is the logged-in user's id from UserManager, while oldpeopleid is
                // the scanned user's id.
                intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                startActivity(intent);
            }
        } else if (permission.equals("inspection")) {//监测
            Intent intent = ((BaseActivity) getActivity()).getIntentForPage(1);
            if (intent != null) {
                intent.putExtra("oldpeopleid", userId);
                intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                startActivity(intent);
            }
        } else if (permission.equals("healthInspection")) {//护理
            // Uses the stored config when there is one. Otherwise the request's answer comes back
            // through showSelveLinConfig, which opens the page.
            if (selveLinConfig == null) {
                new SelveLinPresenter(getContext(), this).saveSelveLinConfig(userName, userId);
            } else {
                showSelveLinConfig(selveLinConfig, userName, userId);
            }
        } else if (permission.equals("clinicalHistory")) {//病例
            Intent intent = ((BaseActivity) getActivity()).getIntentForPage(5);
            if (intent != null) {
                intent.putExtra("oldpeopleid", userId);
                intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                startActivity(intent);
            }
        } else if (permission.equals("abnormalRecord")) {//异常
            // Only the scanned user's name is passed, not the id.
            Intent intent = new Intent(new Intent(context, UnHealth1Activity.class));
            intent.putExtra("oldpeoplename", userName);
            startActivity(intent);
        } else if (permission.equals("treatmentRecord")) {//治疗
            Intent intent = ((BaseActivity) getActivity()).getIntentForPage(3);
            if (intent != null) {
                intent.putExtra("oldpeopleid", userId);
                intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                startActivity(intent);
            }
        } else if (permission.equals("leave")) {//外出
            Intent intent = ((BaseActivity) getActivity()).getIntentForPage(4);
            if (intent != null) {
                intent.putExtra("oldpeopleid", userId);
                intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                startActivity(intent);
            }
        } else if (permission.equals("userActivity")) {//活动
            Intent intent = ((BaseActivity) getActivity()).getIntentForPage(8);
            if (intent != null) {
                intent.putExtra("oldpeopleid", userId);
                intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                startActivity(intent);
            }
        }
    }

    /**
     * Opens PhysicalExaminationInfoActivity with the daily config, the scanned user's id and name,
     * and the logged-in user's id. It is reached either from the presenter's answer or directly
     * from onItemClick.
     */
    @Override
    public void showSelveLinConfig(SelveLinConfigRsp.SelveLinConfigData data, String username, String userId) {
        Intent intent = new Intent();
        intent.setClass(context, PhysicalExaminationInfoActivity.class);
        intent.putExtra("oldpeopleid", userId);
        intent.putExtra("daily_config", data);
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        intent.putExtra("name", username);
        startActivity(intent);
    }

    /**
     * Left empty; this fragment uses only the config callback.
     */
    @Deprecated
    @Override
    public void showSelveLinList(SelveLinListRsp.SelveLinListData selveLinList) {

    }

    @Deprecated
    @Override
    public void showEmpty() {

    }

    /**
     * Replaces the grid with the applications from the new scan result, built the same way as in
     * initView.
     */
    @Override
    public void onScanUser(ScanUserBean scan) {
        adapter.setNewData(buildApplicationList(scan));
    }

    /**
     * Left empty.
     */
    @Override
    public void finish() {

    }
}
