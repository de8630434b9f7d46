/*
 * Shows one resident's medication plan list and lets staff turn that resident's medicine reminder
 * on or off. The resident id and org id come from the intent, and they drive every call to
 * RehabMedicineHelper. A load starts on pull-to-refresh and again on every resume, and the helper
 * answers through showMedicineList. The adapter calls back into editMedicine, deleteMedicine and
 * reloadData. Edit and add permissions decide whether the reminder switch can be used and whether
 * the add row is shown.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.MedicationPlanAdapter;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;
import com.dalsatec.android.swipe.nurseing.entity.hospital.WarningSwitch;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import app.nursing.request.RehabMedicineHelper;

import app.util.StringUtils;

import java.util.ArrayList;

import session.UserManager;

import app.listener.MedicationPlanListener;

/**
 * 用药记录界面
 */
public class MedicationPlanActivity extends Base1Activity implements MedicationPlanListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swiperefresh_sliding_menu)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.notice_rcview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.toggle_medicineplan_remind)
    ToggleButton mSwitchRemind;
    @BindView(R.id.rl_medicineplan_addbottom)
    RelativeLayout mMedicineplanAddBottom;
    @BindView(R.id.rl_medicineplan)
    RelativeLayout mRlMedicineplan;

    /**
     * Created in onCreate with a null initial list, so it holds no rows until the first
     * showMedicineList call with a non-empty list.
     */
    private MedicationPlanAdapter medicationPlanAdapter;

    private int pageNo = 0;

    private boolean needReload = true;

    private RehabMedicineHelper presenter;

    private WarningSwitch warningSwitch;

    /**
     * Read from the "oldpeopleid" extra in onCreate, then used for every fetch, reminder save and
     * add request.
     */
    private String oldPeopleId = "";
    private String orgId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicationplan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewStubs(1, getResources().getString(R.string.medincationplan), 0);
        baseStub.setVisibility(View.GONE);

        presenter = new RehabMedicineHelper(this, this);
        medicationPlanAdapter = new MedicationPlanAdapter(this, this, R.layout.item_medication_plan, null);

        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        pageName = oldPeopleId;
        orgId = getIntent().getStringExtra("orgid");
        // The switch is preset only when the passed object has a non-empty medicine switch value,
        // so "ON" checks it and any other text unchecks it. With no object or an empty value, the
        // switch keeps its layout default.
        warningSwitch = (WarningSwitch) getIntent().getSerializableExtra("warningswitch_data");
        if (warningSwitch != null && !StringUtils.isEmpty(warningSwitch.getMedicineSwitch())) {
            if (warningSwitch.getMedicineSwitch().equals("ON")) {
                mSwitchRemind.setChecked(true);
            } else {
                mSwitchRemind.setChecked(false);
            }
        }

        //布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(medicationPlanAdapter);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The listener is attached after the initial setChecked above, so presetting the switch
        // does not send a save. From here on, every change, including one made in code, saves "ON"
        // or "OFF" for this resident and org.
        mSwitchRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String isOn = isChecked ? "ON" : "OFF";
                presenter.saveMedicine(orgId, oldPeopleId, isOn);
            }
        });
        // Without edit permission the switch is disabled, so its listener never fires from a tap.
        if (hasPermission(Base3Activity.MEDICINE_RECORD, Base3Activity.ACTION_EDIT)) {
            mSwitchRemind.setEnabled(true);
        } else {
            mSwitchRemind.setEnabled(false);
        }
        // The add row is shown only with add permission, and that row holds the clickable area
        // bound to rl_medicineplan_add.
        if (hasPermission(Base3Activity.MEDICINE_RECORD, Base3Activity.ACTION_ADD)) {
            mMedicineplanAddBottom.setVisibility(View.VISIBLE);
        } else {
            mMedicineplanAddBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onRefresh() {
        // The load is posted to the current thread's looper with a 1 ms delay, so it runs after
        // the current callback returns, not inside onResume or the refresh gesture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                needReload = true;
                pageNo = 1;
                loadMedicineList();
            }
        }, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen comes back to the front it refreshes, so a plan added or edited in
        // AddMedicationPlanActivity shows up on return.
        onRefresh();
    }

    @OnClick(R.id.rl_medicineplan_add)
    public void rl_medicineplan_add(View v) {
        Intent intent = new Intent(MedicationPlanActivity.this, AddMedicationPlanActivity.class);
        intent.putExtra("medicine_type", "ADD_MEDICINE");
        intent.putExtra("oldpeopleid", oldPeopleId);
        // The org id for a new plan is taken from UserManager's session, not from the "orgid"
        // extra this screen was opened with.
        intent.putExtra("orgid", UserManager.getInstance().getOrgId());
        startActivity(intent);
    }

    public void loadMedicineList() {
        presenter.fetchMedicineList(oldPeopleId, orgId);
    }

    @Override
    public void showMedicineList(ArrayList<RehabMedicine> list) {
        hideRefreshing();
        // The refresh spinner is stopped before this guard, so it stops even when the view fields
        // were already cleared by unbind before a late result arrived.
        if (mSearchEmpty == null || mRecyclerView == null || medicationPlanAdapter == null) {
            return;
        }
        // A null or empty list shows the empty view and hides the list. The adapter keeps its old
        // rows, so they reappear only after a later non-empty result replaces them.
        if (list != null && list.size() != 0) {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            medicationPlanAdapter.setNewData(list);
        } else {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    public void hideRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void reloadData() {
        // Callback from the listener interface: it fetches the list again without touching the
        // refresh spinner.
        loadMedicineList();
    }

    @Override
    public void editMedicine(RehabMedicine rehabMedicine) {
        // Editing opens AddMedicationPlanActivity in modify mode carrying the whole entry, but
        // only when the entry has a non-empty id.
        if (rehabMedicine != null && !StringUtils.isEmpty(rehabMedicine.getId())) {
            Intent intent = new Intent(MedicationPlanActivity.this, AddMedicationPlanActivity.class);
            intent.putExtra("medicine_type", "MODIFY_MEDICINE");
            intent.putExtra("rehabmedicine_data", rehabMedicine);
            startActivity(intent);
        }
    }

    @Override
    public void deleteMedicine(RehabMedicine rehabMedicine) {
        // Entries without an id are ignored. Otherwise only the id is handed to the helper's
        // loadMedicines.
        if (rehabMedicine != null && !StringUtils.isEmpty(rehabMedicine.getId())) {
            presenter.loadMedicines(rehabMedicine.getId());
        }
    }

    @Override
    public String getPageName() {
        return "showMedinePlan";
    }
}
