/*
 * Ranking list screen driven by an organisation id. The id arrives as the subtitle in the
 * activity-scoped WsViewModel. A new id resets the view and asks ListNamesPresenter for chart
 * names. Results reach onListChoosers, which fills the option picker and spinner and writes the
 * chosen chart id into the activity-scoped WsListModel. Two ListFragment pages sit in a ViewPager,
 * with period types 0 and 1, and radio tabs switch between them. The WsViewModel flag, mirrored in
 * isLoading, suppresses resets and reloads while it is true.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultListBinding;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListChooser;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListShowData;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsListModel;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.ListDetailActivity;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.callback3.ListChooserListener;

import app.leader.report.ListNamesPresenter;

/**
 * 工作成果-排序
 * @ClassName WorkResultListFragment
 */
public class WorkResultListFragment extends BaseBindFragment<FragementWorkresultListBinding>
        implements ListChooserListener {
    protected List<ListFragment> fragments = new ArrayList<>();
    /**
     * Mirrors the WsViewModel flag. While true, a new orgId is stored but the view is neither
     * reset nor reloaded.
     */
    private boolean isLoading = false;
    /**
     * When false, an orgId change still resets the view but requests no chart names.
     */
    private boolean autoLoad = true;
    private String orgId;
    private String id;
    protected ListShowData showData;
    protected FragementWorkresultListBinding contentBinding;
    private OptionsPickerView picker;
    private WsListModel listModel;
    private List<ListChooser> choosers;
    private ListNamesPresenter presenter;
    private List<String> chartNames;

    private void showPicker(View view) {
        picker.show();
    }

    /**
     * Shows the placeholder and tvLeaveRate, and hides the title, chooser spinner, tabs and pager.
     */
    private void showEmptyState() {
        contentBinding.layoutNone.setVisibility(View.VISIBLE);
        contentBinding.tvLeaveRate.setVisibility(View.VISIBLE);
        contentBinding.separatorView.setVisibility(View.GONE);
        contentBinding.spinner.setVisibility(View.GONE);
        contentBinding.tvTitle.setVisibility(View.GONE);
        contentBinding.viewPager.setVisibility(View.GONE);
        contentBinding.radioGroup.setVisibility(View.GONE);
    }

    private void setupPicker() {
        // options1 is an index into chartNames, which runs parallel to choosers. A pick made while
        // choosers is null, as it is after an org change until the new list arrives, is ignored.
        picker = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            if (choosers == null) {
                return;
            }
            contentBinding.spinner.setText(chartNames.get(options1));
            id = choosers.get(options1).getId();
            listModel.setMessage(id);
        }).setTitleText(getActivity().getResources().getString(R.string.leader_task_hint)).setSubmitText(
                getActivity().getResources().getString(R.string.confirm)).build();
        // Closing the picker also closes the spinner's dropdown, so the two stay in step.
        picker.setOnDismissListener(o -> contentBinding.spinner.dismissDropDown());
    }

    private void setLoading(Boolean flag) {
        isLoading = flag;
    }

    private void onOrgIdChanged(String orgId) {
        this.orgId = orgId;
        // Clearing choosers makes picker selections inert until names for the new org arrive.
        choosers = null;
        if(!isLoading) {
            resetView();
            if (autoLoad) {
                presenter.loadListNames(this.orgId);
            }
        }
    }

    /**
     * NewApi is suppressed for the stream call used below.
     */
    @SuppressLint("NewApi")
    @Override
    public void onListChoosers(List<ListChooser> datas) {
        choosers = datas;
        chartNames = new ArrayList<>();
        // For null or empty results, chartNames stays an empty list, so the picker is emptied too.
        if (datas == null || datas.isEmpty()) {
            showEmptyState();
        } else {
            contentBinding.layoutNone.setVisibility(View.GONE);
            contentBinding.radioGroup.setVisibility(View.VISIBLE);
            contentBinding.viewPager.setVisibility(View.VISIBLE);
            chartNames = datas.stream().map(ListChooser::getChartsName).collect(Collectors.toList());
            // The first chooser becomes the default selection. Its id is published to WsListModel
            // and then read back from the model's LiveData into id.
            listModel.setMessage(datas.get(0).getId());
            id = listModel.getMessage().getValue();

            contentBinding.tvLeaveRate.setVisibility(View.GONE);
            contentBinding.spinner.setVisibility(View.VISIBLE);
            contentBinding.tvTitle.setVisibility(View.VISIBLE);
            contentBinding.spinner.setText(datas.get(0).getChartsName());
        }
        // Runs for both branches, so the picker always reflects the latest list.
        picker.setPicker(chartNames);
    }

    public void setAutoLoad(boolean autoLoad){
        this.autoLoad = autoLoad;
    }

    /**
     * Overridable hook, run once at creation and again on every accepted orgId change. It writes
     * into showData and contentBinding, so both must exist before it runs.
     */
    protected void resetView(){
        showData.setShowDetail(false);
        // Looks up the image and text views inside the included placeholder layout by id.
        ImageView imageView = contentBinding.layoutNone.findViewById(R.id.image);
        TextView textView = contentBinding.layoutNone.findViewById(R.id.text);

        imageView.setImageResource(R.mipmap.bg_nodata);
        textView.setText(R.string.leader_list_none);
        showEmptyState();
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        contentBinding = dataBinding;
        showData = new ListShowData();
        presenter = new ListNamesPresenter(this, getContext());

        // The picker must exist before any onListChoosers call, because that method always feeds
        // it.
        setupPicker();
        resetView();
        contentBinding.setData(showData);
        contentBinding.setHandler(new ListEventHandler());
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        // Two pages. The loop below gives them period types 0 and 1 in list order, matching the
        // tab indices in onTabSelected.
        fragments.add(new ListFragment());
        fragments.add(new ListFragment());
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.viewPager.setCurrentItem(0);
        WsViewModel model = ViewModelProviders.of(getActivity()).get(WsViewModel.class);
        listModel = ViewModelProviders.of(getActivity()).get(WsListModel.class);

        // 获取机构ID
        WsViewModel viewModel = ViewModelProviders.of(getActivity()).get(WsViewModel.class);
        viewModel.getFlag().observe(this, flag -> setLoading(flag));
        viewModel.getSubtitle().observe(this, orgId -> onOrgIdChanged(orgId));

        int type = 0;
        for(ListFragment fragment: fragments){
            fragment.setPeriodType(type++);
        }

        contentBinding.spinner.setOnClickListener(v -> showPicker(v));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_workresult_list;
    }

    public class ListEventHandler {
        /**
         * Maps the checked radio id to a page index: dayRadio to 0 and monthRadio to 1.
         */
        public void onTabSelected(int id){
            int index = -1;
            switch(id){
                case R.id.dayRadio:
                    index = 0;
                    break;
                case R.id.monthRadio:
                    index = 1;
                    break;
            }
            contentBinding.viewPager.setCurrentItem(index);
        }

        /**
         * Passes the current orgId and chart id, either of which is null before its first value
         * arrives.
         */
        public void openDetail(){
            startActivity(
                    new Intent(getActivity(), ListDetailActivity.class)
                            .putExtra("orgId", orgId)
                            .putExtra("id", id)
            );
        }
    }

    /**
     * Reads the fragments list directly, so the page count is the two pages added in
     * initContentView.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
