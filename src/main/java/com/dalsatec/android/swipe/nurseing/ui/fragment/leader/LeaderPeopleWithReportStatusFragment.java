/*
 * Shows one organization's residents in a paged, pull-to-refresh list and opens a follow-up screen
 * for a chosen resident. bindOrganization must run before the views are created, because
 * onViewCreated builds the adapter with the bound mode and every request uses the bound
 * organization id. Requests go through the presenter, which answers in showReport: the first page
 * replaces the list, and later pages fetched by load more are appended. A resident picked from the
 * list goes to the bound callback. One picked with the building, room and user picker reaches
 * onPairLoaded, which puts the id and name into the intent the host activity returns for
 * selectCode and starts it.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.callback.StringPairCallback;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import report.PeopleWithReportView;
import app.qualetro.SleepReportPeoplePresenter;
import submit.SubmitCaseDialog;
import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.QualeTroAdapter;
import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import java.util.ArrayList;
import java.util.List;

import session.OldPeopleDataManager;
import session.UserManager;

public class LeaderPeopleWithReportStatusFragment extends BaseFragment implements PeopleWithReportView,
    SwipeRefreshLayout.OnRefreshListener, StringPairCallback {
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_select_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.rl_swiperefresh)
    RelativeLayout rl_swiperefresh;
    @BindView(R.id.tv_oldpeople_select)
    TextView tv_oldpeople_select;

    @BindString(R.string.horizon_submitsucc)
    String submintSucc;
    @BindString(R.string.ladar_submitfailed)
    String submitFail;
    @BindString(R.string.horizon_submiterror)
    String submitError;

    @BindView(R.id.tv_select_tip)
    TextView tv_select_tip;

    private OptionsPickerView pickerView;
    private SleepReportPeoplePresenter reportService;
    private ArrayList<PeopleWithReportItem> items = new ArrayList<>();
    private QualeTroAdapter adapter;
    private StringPairCallback callback;
    /**
     * Next page to request, counted from 1. Load more raises it, and refresh or resume puts it
     * back to 1.
     */
    private int pageNum = 1;
    /**
     * True while the next response is a first page; showReport uses it to choose between replacing
     * and appending data.
     */
    private boolean firstPage = true;
    /**
     * Passed unchanged as the type argument of every list request.
     */
    public String typeCode = "11";
    private int position = 0;
    private int selectCode = 0;
    /**
     * 0 lists residents with reports and 1 lists residents; any other value makes loadPage send
     * nothing.
     */
    private int mode;
    private String oldPeopleId = "0";
    private String oldPeopleName = "";
    private boolean picker_flag = true;//初始化为可使用状态
    /**
     * Empty until bindOrganization runs; every list request and the building lookup use it.
     */
    private String orgId = "";
    private Organization organization;

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_leader_people_report_status;
    }

    /**
     * Page 0 and page 1 both mean the first page: the request carries "1" and firstPage becomes
     * true, though the pageNum field keeps its value. The page goes out as a decimal string, so
     * page 3 is sent as "3".
     */
    private void loadPage(int pag, String typeCode) {
        if (pag == 0 || pag == 1) {
            firstPage = true;
            pag = 1;
        }

        if (mode == 0) {
            reportService.fetchPeopleWithReport(orgId,true,typeCode, pag + "");
        } else if (mode == 1) {
            reportService.fetchPeople(orgId,true,typeCode, pag + "");
        }
    }

    /**
     * showReport calls this only for a first page. Each call sets the load-more listener again,
     * replacing the earlier one. Each trigger asks for pageNum + 1, so after page 1 the next
     * request carries "2" with firstPage false, which makes showReport append.
     */
    private void setListData(List<PeopleWithReportItem> data) {
        if (firstPage) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                firstPage = false;
                loadPage(pageNum, typeCode);
            }
        });
    }

    /**
     * Sends the item's case id and the chosen code to the device query, then shows the loading
     * indicator while it runs.
     */
    private void submitCase(PeopleWithReportItem item, String subLabelResId, String subCodeResId) {
        reportService.queryDevice(item.getCaseId(), subCodeResId);
        showLoading(true);
    }

    @Override
    public void onSubmitSuccess(String caseId) {
        showLoading();
    }

    @Override
    public void onSubmitError(String errorMessage) {
        ToastUtils.showToast(submitError);
    }

    // Callback for list requests
    @Override
    public void showReport(GetPeopleWithReportRsp.PeopleWithReport status) {
        // The null check drops responses that arrive after the views are unbound. A null or empty
        // first page shows the empty placeholder and leaves the adapter as it was; a null or empty
        // later page ends load more. Any isLastPage value
        // other than "true" in any case, null included, keeps load more open.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            if (status == null || status.getList() == null || status.getList().size() == 0) {
                if (!firstPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                rl_search_empty.setVisibility(View.VISIBLE);
                rv_list.setVisibility(View.GONE);
            } else {
                rl_search_empty.setVisibility(View.GONE);
                rv_list.setVisibility(View.VISIBLE);
                boolean isLastPage = "true".equalsIgnoreCase(status.getIsLastPage());
                if (firstPage) {
                    setListData(status.getList());

                    if (isLastPage) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {

                    if (isLastPage) {
                        adapter.addData(status.getList());
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.addData(status.getList());
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        }
    }

    @Override
    public void onPairLoaded(String id, String name) {
        // The host activity maps selectCode to the screen to open; if it returns no intent,
        // nothing happens. The cast fails if the context is not a BaseActivity.
        Intent intent = ((BaseActivity) context).getIntentForPage(selectCode);
        if (intent != null) {
            // Runs before the extras are set and the screen is started.
            if (Contants.isBackSkipSelectPeople) {
                onRequestDone();
            }
            intent.putExtra("oldpeopleid", id);
            intent.putExtra("oldpeoplename", name);
            // The recording user is the logged-in user from UserManager, not the selected
            // resident.
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_oldpeople_select)
    public void cl_oldpeople_select(View view) {
        // A tap asks the data manager for this organization's buildings and rooms only when
        // Contants.getAllInfo is set, with this fragment as the listener.
        if (Contants.getAllInfo) {
            OldPeopleDataManager.getInstance().fetchBuildingRooms(orgId, this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Loads the first page for the bound mode; onResume also reloads from page 1.
        reloadPage(mode);
    }


    @Override
    public void showSubmitDialog(final PeopleWithReportItem item, int layoutPosition) {
        SubmitCaseDialog submitCaseDialog = new SubmitCaseDialog((BaseActivity) getActivity(),
            (subLabelResId, subCodeResId) -> {
                submitCase(item, subLabelResId, subCodeResId);
            }, item);
        submitCaseDialog.show();
    }

    @Override
    public void onItemSelected(PeopleWithReportItem item, int position) {
        // pageNum is replaced from the item's position, so a later load more continues from that
        // value plus one.
        pageNum = getPageCount(position);

        this.position = position;

        // callback is set only by bindOrganization. Any exception from the call, including one
        // caused by a missing callback, is printed and the selection is otherwise dropped.
        try{
            callback.onPairLoaded(item.getUserId(), item.getUserName());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onDialogConfirm(String subLabelResId, String subCodeResId) {
        onRefresh();
    }


    @Override
    public void onRefresh() {
        // The reset and reload run on a later turn of the current thread's looper, after 1 ms, not
        // inside the refresh callback itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                firstPage = true;
                pageNum = 1;
                loadPage(pageNum, typeCode);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back to the fragment always restarts at page 1, so the list shows first-page data
        // again.
        firstPage = true;
        pageNum = 1;
        reloadPage(mode);
    }

    @Override
    public void onSubmitFail(String code, String message) {
        // The server message is appended directly to the failure string, with no separator.
        ToastUtils.showToast(submitFail + message);
    }

    /**
     * Requests the current pageNum with typeCode; loadPage uses the mode field to choose which
     * request is sent.
     */
    public void reloadPage(int mode) {
        loadPage(pageNum, typeCode);
    }

    /**
     * Builds a three-level picker of building, room and user from the given lists; the index
     * chosen on each level selects the resident in OldPeopleDataManager.
     */
    public void initPicker(List<String> buildingNos, final ArrayList<ArrayList<String>> userNames1, final ArrayList<ArrayList<ArrayList<String>>> userNames2) {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (userNames2 != null) {
                    // Skipped when userNames2 is null, which leaves the id and name from an
                    // earlier pick in place.
                    oldPeopleId = OldPeopleDataManager.getInstance().getUserIdAt(options1, option2, options3);
                    oldPeopleName = OldPeopleDataManager.getInstance().getUserName(options1, option2, options3);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView ivCancel = v.findViewById(R.id.tv_finish);
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current wheel positions to the selection listener
                        // above, so oldPeopleId and oldPeopleName are updated before they are read
                        // below.
                        pickerView.returnData();
                        pickerView.dismiss();
                        Logger.logInfo("mOldPeopleId = " + oldPeopleId);
                        // An empty name means no user at the chosen position: a toast says the
                        // room has no users and no screen opens.
                        if (null == oldPeopleName || oldPeopleName.equals("")) {
                            ToastUtils.showToast("该房间暂无用户");
                        } else {
                            onPairLoaded(oldPeopleId, oldPeopleName);
                        }
                    }
                });
            }
        }).isDialog(false).setOutSideCancelable(true).build();

        // All three lists must be non-null and non-empty; otherwise pickerView ends as null and
        // callers skip show.
        if (null != buildingNos && buildingNos.size() > 0 && null != userNames1 && userNames1.size() > 0 && null != userNames2 && userNames2.size() > 0) {
            pickerView.setPicker(buildingNos, userNames1, userNames2);
        } else {
            pickerView = null;
        }
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // The presenter reports back to this fragment through the PeopleWithReportView methods.
        reportService = new SleepReportPeoplePresenter(context, this);

        // The adapter gets the mode bound earlier; a later bindOrganization doesn't change it.
        adapter = new QualeTroAdapter(context, this, R.layout.item_people_report, items, mode);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue_theme_color));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        rl_swiperefresh.setBackgroundResource(R.color.white_bg_color);

        String organizationCode = UserManager.getInstance().getOrgType();
        // Only the org type "HOME" changes the tip text; an empty or different type keeps the
        // layout's text.
        if(!StringUtils.isEmpty(organizationCode)){
            if(organizationCode.equals("HOME")) {
                tv_select_tip.setText(getResources().getString(R.string.station_name));
            }
        }
    }

    /**
     * organization must not be null, since its id is read at once.
     */
    public void bindOrganization(StringPairCallback callback, int mode, Organization organization, int selectCode) {
        this.callback = callback;
        this.mode = mode;
        this.organization = organization;
        orgId = organization.getId();
        this.selectCode = selectCode;
    }

    @Override
    public void stopRefresh(){
        // May run after the views are unbound, when swipeRefreshLayout is null.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPairEmpty() {
        // picker_flag blocks a second picker while one is being prepared, including during the
        // 1000 ms delay. It turns true again once the picker has been prepared, shown or not.
        if(picker_flag) {
            picker_flag = false;//在使用的时候设置为不可用
            // If the data is already loaded, the picker is built and shown at once. Otherwise it
            // waits 1000 ms and builds from whatever the data manager holds then.
            if (Contants.getAllInfo) {
                initPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos(), OldPeopleDataManager.getInstance().getUserNames());
                if (pickerView != null) {
                    pickerView.show();
                }
                picker_flag = true;//使用完后设置为可用状态
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos(), OldPeopleDataManager.getInstance().getUserNames());
                        if (pickerView != null) {
                            pickerView.show();
                        }
                        picker_flag = true;//使用完后设置为可用状态
                    }
                }, 1000);
            }
        }
    }
}
