/*
 * Shows a four-column grid of beds, filtered by building, room and bed status, above five
 * status-count labels. The spinners, the status radio group, pull-to-refresh and onResume reset
 * pageNo and isInit and then ask RoomSelectPresenter for a page; load-more instead advances pageNo
 * and clears isInit. Each page arrives in onBedInfoLoaded, which replaces the list while isInit is
 * true and appends otherwise. onOldPeopleLoaded flattens the building/room tree into parallel
 * lists for RoomSelectPresenter and UserManager, onBedsLoaded fills the spinners, and
 * BedCountPresenter feeds showBedCount for the bed id the room presenter currently holds.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callback.BedCallback;
import app.callback.OldPeopleCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.BedAdapter;
import com.dalsatec.android.swipe.nurseing.data.fragement.BedRsp;
import com.dalsatec.android.swipe.nurseing.entity.bed.BedCountData;
import com.dalsatec.android.swipe.nurseing.entity.getBed.Bed_info;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.AllRoomNos;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.OldPeopleData;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;

import bedcountview.BedCountView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

import app.util.StringUtils;

import app.presenter5.OldPeoplePresenter;
import app.presenter5.RoomSelectPresenter;
import bedcount.BedCountPresenter;
import session.UserManager;

public class BedFragment extends BaseFragment implements BedCallback, OldPeopleCallback, SwipeRefreshLayout.OnRefreshListener, BedCountView {

    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;

    @BindView(R.id.nice_spinner2)
    NiceSpinner nice_spinner2;

    @BindView(R.id.recycle)
    RecyclerView recycle;

    @BindView(R.id.fragment_group)
    RadioGroup fragment_group;

    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.tv_search_empty)
    TextView tvSearchEmpty;

    private RoomSelectPresenter roomSelectPresenter;
    private BedCountPresenter bedCountPresenter;
    private OldPeoplePresenter oldPeoplePresenter;

    /**
     * Starts at 0, but every reset sets it to 1; onLoadMore increments it before requesting, so
     * the first load-more after a reset asks for page 2.
     */
    private int pageNo = 0;//页数记录
    /**
     * True means the next page replaces the adapter content. Only onLoadMore sets it false, which
     * makes later pages append.
     */
    private boolean isInit = true;    //是否是初始化
    /**
     * Sent as text with every page request.
     */
    public String pageSize = "40";

    @BindView(R.id.in_pb)
    TextView inText;

    @BindView(R.id.out_pb)
    TextView outText;

    @BindView(R.id.alarm_pb)
    TextView alarmText;

    @BindView(R.id.off_pb)
    TextView offText;

    @BindView(R.id.deviceoff_pb)
    TextView deviceoffText;

    private BedAdapter bedAdapter;

    @Override
    protected int getStubLayoutId() {
        return R.layout.layout_fragement_content_list;
    }

    /**
     * A count that StringUtils.isEmpty judges empty is shown as "0", so a label is never left with
     * a blank number.
     */
    private String formatCount(String val) {
        if (StringUtils.isEmpty(val)) {
            return "0";
        }
        return val;
    }

    /**
     * Called only while isInit is true, so this replaces the data. It also reinstalls the
     * load-more listener each time a first page arrives.
     */
    private void appendBedList(ArrayList<Bed_info> list) {
        if (isInit) {
            bedAdapter.setNewData(list);
        } else {
            bedAdapter.addData(list);
        }
        bedAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments before the request and clears isInit, so the result is appended
                // rather than replacing the list.
                pageNo++;
                isInit = false;
                // Reads the spinners' current selections, so later pages follow the filter shown
                // on screen.
                String buildingNo = (String) (nice_spinner1.getSelectedItem());
                String roomNo = (String) (nice_spinner2.getSelectedItem());
                roomSelectPresenter.onRoomChosen(pageNo, pageSize, buildingNo, roomNo);
            }
        });
    }

    /**
     * Parallel lists: roomNos.get(i) holds the rooms of buildingNos.get(i).
     */
    private List<String> buildingNos = new ArrayList<>();
    private ArrayList<ArrayList<String>> roomNos = new ArrayList<>();
    private ArrayList<OldPeopleData> oldPeopleDataList = new ArrayList<>();

    @Override
    public void onOldPeopleLoaded(ArrayList<OldPeopleData> oldPeopleData) {
        // A null or empty result keeps the previous building and room lists.
        if (oldPeopleData == null || oldPeopleData.size() <= 0) {
            return;
        }
        buildingNos.clear();
        roomNos.clear();
        oldPeopleDataList.clear();

        // The clear() above empties the previous list object; the field then refers to the
        // caller's list.
        oldPeopleDataList = oldPeopleData;
        for (int i = 0; i < oldPeopleData.size(); i++) {
            OldPeopleData oldPeopleDataPerData = oldPeopleData.get(i);
            // Null entries are skipped entirely, so indices shift. For example, [A, null, B] gives
            // buildingNos ["A","B"].
            if (oldPeopleDataPerData != null) {
                // String concatenation turns the building value into text whatever its type; a
                // null reference becomes "null".
                buildingNos.add("" + oldPeopleDataPerData.getBUILDING());
                ArrayList<String> roomList = new ArrayList<>();
                ArrayList<AllRoomNos> allRoomNos = oldPeopleDataPerData.getAllRooms();
                if (allRoomNos != null) {
                    for (int j = 0; j < allRoomNos.size(); j++) {
                        if (allRoomNos.get(j) != null) {
                            roomList.add("" + allRoomNos.get(j).getROOM());
                        }
                    }
                }
                // Every non-null building gets a room list, possibly empty, which keeps roomNos
                // aligned with buildingNos.
                roomNos.add(roomList);
            }
        }
        roomSelectPresenter.setSourceData(buildingNos, roomNos, oldPeopleDataList);

        UserManager.getInstance().setOldPeopleData(oldPeopleDataList);
        UserManager.getInstance().setBuildingNos(buildingNos);
        UserManager.getInstance().setRoomNos(roomNos);
    }

    /**
     * Used before real counts arrive. The device-offline label reuses the bed_lable_off template,
     * as showBedCount does.
     */
    public void showDefaultCounts() {
        inText.setText(String.format(getString(R.string.bed_lable_in), "0"));
        outText.setText(String.format(getString(R.string.bed_lable_out), "0"));
        alarmText.setText(String.format(getString(R.string.bed_lable_alarm), "0"));
        offText.setText(String.format(getString(R.string.bed_lable_off), "0"));
        deviceoffText.setText(String.format(getString(R.string.bed_lable_off), "0"));
    }

    /**
     * Any exception from rebuilding the building list is caught and ignored, so callers never see
     * a failure.
     */
    public void reloadBedData() {
        try {
            roomSelectPresenter.buildBuildingList();
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both presenters take this fragment as their callback. They must exist before the calls
        // and listeners below use them.
        roomSelectPresenter = new RoomSelectPresenter(context, this);
        oldPeoplePresenter = new OldPeoplePresenter(context, this);

        /** 床位列表的统计信息，总共多少床位，离床多少。。。*/
        bedCountPresenter = new BedCountPresenter(this, context);

        // Requests the first page directly with page 1, without touching pageNo or isInit.
        roomSelectPresenter.refresh(1, pageSize);

        showDefaultCounts();
        // Loads counts for whatever bed id the room presenter holds at this moment.
        bedCountPresenter.loadBedCount(roomSelectPresenter.getBedId());

        // Builds the building list one second later on the current thread's looper, rather than
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                roomSelectPresenter.buildBuildingList();
            }
        }, 1000);

        nice_spinner1.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Any building pick restarts at page 1 in replace mode; unlike a room pick, it
                // does not reload the counts.
                isInit = true;
                pageNo = 1;
                roomSelectPresenter.onBuildingPicked(pageNo, pageSize, position);
            }
        });
        nice_spinner2.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {

                isInit = true;
                pageNo = 1;
                roomSelectPresenter.onRoomPicked(pageNo, pageSize, position);

                // The counts follow the newly picked room through the presenter's updated bed id.
                bedCountPresenter.loadBedCount(roomSelectPresenter.getBedId());
            }
        });

        fragment_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                isInit = true;
                pageNo = 1;
                // Radio 1 sends an empty remark; the other five send a status string resource as
                // the filter.
                switch (checkedId) {
                    case R.id.fragment_group_radio1:
                        roomSelectPresenter.setRemark(pageNo, pageSize, "");
                        break;
                    case R.id.fragment_group_radio2:
                        roomSelectPresenter.setRemark(pageNo, pageSize, getString(R.string.bedAt));
                        break;
                    case R.id.fragment_group_radio3:
                        roomSelectPresenter.setRemark(pageNo, pageSize, getString(R.string.bedOut));
                        break;
                    case R.id.fragment_group_radio4:
                        roomSelectPresenter.setRemark(pageNo, pageSize, getString(R.string.bedAlarm));
                        break;
                    case R.id.fragment_group_radio5:
                        roomSelectPresenter.setRemark(pageNo, pageSize, getString(R.string.bedOff));
                        break;
                    case R.id.fragment_group_radio6:
                        roomSelectPresenter.setRemark(pageNo, pageSize, getString(R.string.deviceOff));
                        break;
                    default:
                        break;
                }
                // Clears the grid at once so old rows don't stay visible while the filtered page
                // loads. bedAdapter is assigned below, but this listener only runs after user
                // interaction.
                bedAdapter.setNewData(new ArrayList<>());
            }
        });
        //刷新控件
        bedAdapter = new BedAdapter(context, R.layout.fragement_content_list, new ArrayList<Bed_info>());
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setEnabled(true);
        // Pull-to-refresh calls this fragment's onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);

        // Keeps up to 500 offscreen item views cached instead of rebinding them.
        recycle.setItemViewCacheSize(500);
        GridLayoutManager manager = new FullyGridLayoutManager(context,4,GridLayoutManager.VERTICAL,false);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(bedAdapter);

        // Only the inner text is made visible here; onBedInfoLoaded toggles its container
        // rl_search_empty.
        tvSearchEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onRefresh() {

        // Posted with a 1 ms delay. The null check inside guards against the task running after
        // unbind has nulled the bound views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Resets to page 1 in replace mode, then re-requests using the spinners' current
                // building and room and reloads the counts.
                isInit = true;
                pageNo = 1;

                if (nice_spinner1 != null && nice_spinner2 != null) {
                    String buildingNo = (String) (nice_spinner1.getSelectedItem());
                    String roomNo = (String) (nice_spinner2.getSelectedItem());
                    roomSelectPresenter.onRoomChosen(pageNo, pageSize, buildingNo, roomNo);

                    bedCountPresenter.loadBedCount(roomSelectPresenter.getBedId());
                }
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume refreshes the grid and counts and reloads the building/room tree.
        onRefresh();
        //刷新老人信息
        oldPeoplePresenter.loadOldPeople();
    }

    /**
     * The refresh indicator is always stopped. An empty or null first page shows the empty layout and
     * hides the grid without clearing the adapter; an empty or null later page ends load-more.
     */
    @Override
    public void onBedInfoLoaded(BedRsp.BedRspData data) {

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (data != null && data.getList() != null && data.getList().size() != 0) {
            if (rl_search_empty != null) {
                rl_search_empty.setVisibility(View.GONE);
            }

            if (recycle != null) {
                recycle.setVisibility(View.VISIBLE);
            }

            //最后一页加载完 不能继续上拉加载
            boolean last = data.isLastPage();

            // The first page goes through appendBedList, which also installs the load-more
            // listener. If that page is already the last one, load-more is ended immediately.
            if (isInit) {
                appendBedList(data.getList());
                if (last) {
                    bedAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // loadMoreComplete lets the next scroll trigger onLoadMore again, while
                // loadMoreEnd stops it. With 90 beds and 40 per page, pages 1–3 hold 40, 40 and
                // 10; page 3 reports last and ends loading.
                if (last) {
                    bedAdapter.addData(data.getList());
                    bedAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    bedAdapter.addData(data.getList());
                    bedAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        } else {
            if (!isInit) {
                bedAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            if (rl_search_empty != null) {
                rl_search_empty.setVisibility(View.VISIBLE);
            }

            if (recycle != null) {
                recycle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBedsLoaded(int type, List<String> list) {

        // 1：楼号列表 2：房间列表 5：无房间
        switch (type) {
            case 1:
                // A new building list disables the room spinner until a type-2 room list arrives.
                nice_spinner2.setEnabled(false);
                nice_spinner1.attachDataSource(list);
                break;
            case 2:
                nice_spinner2.setEnabled(true);
                nice_spinner2.attachDataSource(list);
                break;
            case 5:
                nice_spinner2.setEnabled(false);
                break;
            default:
                break;
        }
        // If the building spinner has no text, it shows a placeholder: room_no when the org type
        // is "HOME", huz_no otherwise.
        if(StringUtils.isEmpty(nice_spinner1.getText().toString())) {
            String orgType = UserManager.getInstance().getOrgType();
            if (!StringUtils.isEmpty(orgType) && orgType.equals("HOME")) {
                nice_spinner1.setText(context.getResources().getString(R.string.room_no));
            } else {
                nice_spinner1.setText(context.getResources().getString(R.string.huz_no));
            }
        }
    }

    @Override
    public void onBedsEmpty() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * <p>
     *     床位列表的统计信息
     * </p>
     */
    @Override
    public void showBedCount(BedCountData bedCountData) {

        // bedCountData is dereferenced without a null check. Each count passes through
        // formatCount. The device-offline label uses the bed_lable_off template filled with the
        // secede count.
        inText.setText(String.format(getString(R.string.bed_lable_in), formatCount(bedCountData.getInBedCount())));
        outText.setText(String.format(getString(R.string.bed_lable_out), formatCount(bedCountData.getLeaveBedCount())));
        alarmText.setText(String.format(getString(R.string.bed_lable_alarm), formatCount(bedCountData.getWarnCount())));
        offText.setText(String.format(getString(R.string.bed_lable_off), formatCount(bedCountData.getOfflineCount())));
        deviceoffText.setText(String.format(getString(R.string.bed_lable_off), formatCount(bedCountData.getSecedeCount())));
    }
}
