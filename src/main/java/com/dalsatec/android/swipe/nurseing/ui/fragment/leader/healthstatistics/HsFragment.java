/*
 * Fills a health statistics screen from one HealthStatisticsForUser report, which is split into
 * five ChartInfo sections: a gender split, an age column chart, a triangle chart, a list of common
 * diseases with proportional bars, and an abnormal-feedback pie chart with a two-column legend.
 * Setup creates the presenter and the chart builder, then runs every update method once with null
 * to set the starting visibility. It then observes a string in an activity-scoped HsViewModel, and
 * each posted string goes to the presenter, which holds this fragment as its
 * UserStatisticsListener. onUserStatistics passes a report through the five update methods in a
 * fixed order, and several of them switch between a content view and an empty-state view.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthStatisticsForUser;
import com.dalsatec.android.swipe.nurseing.entity.leader.HsViewModel;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.TriangleChartView;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import app.util.ChartDataBuilder;
import app.util.DensityUtil;
import app.util.DecimalUtils;
import app.util.ImageUtils;
import app.util.StringUtils;

import app.callback3.UserStatisticsListener;

import app.leader.report.HealthStatsPresenter;

public class HsFragment extends BaseFragment implements UserStatisticsListener {
    @BindView(R.id.rl_man)
    RelativeLayout mRlMan;
    @BindView(R.id.tv_num_man)
    TextView mTvNumMan;
    @BindView(R.id.tv_proportion_man)
    TextView mTvProportionMan;
    @BindView(R.id.rl_woman)
    RelativeLayout mRlWoman;
    @BindView(R.id.tv_num_woman)
    TextView mTvNumWoman;
    @BindView(R.id.tv_proportion_woman)
    TextView mTvProportionWoman;
    @BindView(R.id.rl_middle)
    RelativeLayout mRlMiddle;
    /**
     * Whole gender section; updateGenderBlock hides it when the report or its first ChartInfo
     * lacks values or rates.
     */
    @BindView(R.id.genderBlock)
    View genderBlock;
    /**
     * Created in initAfterViews with this fragment as its listener; loadHealthStats is the only
     * call made on it here.
     */
    private HealthStatsPresenter presenter;

    @BindView(R.id.ccv_user_age)
    MyColumnChartView mCcvUserAge;
    @BindView(R.id.tcv_user_class)
    TriangleChartView mTcvUserClass;
    @BindView(R.id.ll_common_diseases)
    LinearLayout mLlCommonDiseases;
    @BindView(R.id.pcv_abnormal_feedback)
    MyPieChartView mPcvAbnormalFeedback;
    @BindView(R.id.ll_proportion_abnormal_feedback)
    LinearLayout mLlProportionAbnormalFeedback;

    /**
     * Empty-state view for abnormal feedback, shown whenever the pie chart is hidden.
     */
    @BindView(R.id.normalNone)
    View normalNone;
    // age
    @BindView(R.id.llAgeShow)
    LinearLayout llAgeShow;
    @BindView(R.id.ageNone)
    View ageNone;
    // 人员排行
    @BindView(R.id.llPeoSort)
    LinearLayout llPeoSort;
    @BindView(R.id.peoSortNone)
    View peoSortNone;
    /**
     * Turns ChartInfo sections into chart data and supplies legend colours; it exists only after
     * initAfterViews.
     */
    private ChartDataBuilder chartHelper;
    /**
     * Taken from the activity's ViewModelProvider, so fragments of the same activity share this
     * instance and its detailData.
     */
    private HsViewModel viewModel;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_hs;
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();

        // The presenter must exist before the observer is registered, because LiveData delivers an
        // already-set value as soon as the fragment becomes active.
        presenter = new HealthStatsPresenter(getContext(), this);
        chartHelper = new ChartDataBuilder(getActivity());

        //初始化组件的数据信息
        updateGenderBlock(null);
        updateUserAge(null);
        updateClassChart(null);
        updateCommonDiseases(null);
        updateAbnormalFeedback(null);

        // The model comes from the activity's store and the observer uses the fragment as its
        // owner. So it follows the fragment's lifecycle, and every string posted to detailData
        // starts a new load.
        viewModel = new ViewModelProvider(getActivity()).get(HsViewModel.class);
        viewModel.detailData().observe(this, this::onDetailDataChanged);
    }

    /**
     * Passes the posted string to the presenter unchanged; a null string is not filtered here.
     */
    private void onDetailDataChanged(String data) {
        presenter.loadHealthStats(data);
    }

    /**
     * A null report is ignored, so the views keep what the previous report showed. All five
     * updates share one try, so an exception in one is swallowed and the sections after it are not
     * refreshed.
     */
    @Override
    public void onUserStatistics(HealthStatisticsForUser data) {
        if (data == null) {
            return;
        }

        try {
            updateGenderBlock(data);
            updateUserAge(data);
            updateClassChart(data);
            updateCommonDiseases(data);
            updateAbnormalFeedback(data);

        } catch (Exception e) {

        }
    }

    /**
     * 更新年龄柱状图信息
     */
    public void updateUserAge(HealthStatisticsForUser report) {
        if (report == null) {
            return;
        }

        // The chart is rendered before the data check, so it is filled even when it ends up
        // hidden.
        ChartInfo info = report.getTwo();
        chartHelper.renderColumnChart(this.mCcvUserAge, info);
        // A value counts only when it is non-empty and not exactly the string "0"; the test
        // compares text, so "0.0" counts as data. Example: ["", "0", "4"] sets hasData at "4",
        // while ["0", ""] leaves it false and shows ageNone.
        boolean hasData = false;
        if (info != null && info.getValue() != null && !info.getValue().isEmpty()) {
            // looks for the first non-empty, non-zero value
            for (String value : info.getValue()) {
                if (!StringUtils.isEmpty(value)) {
                    if (!"0".equals(value)) {
                        hasData = true;
                        break;
                    }
                }
            }
        }
        llAgeShow.setVisibility(hasData ? View.VISIBLE : View.GONE);
        ageNone.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    /**
     * Follows the same steps as updateUserAge for the third ChartInfo: it renders the triangle
     * chart, then shows llPeoSort or peoSortNone depending on whether any value is non-empty and
     * not "0".
     */
    public void updateClassChart(HealthStatisticsForUser report) {
        if (report == null) {
            return;
        }

        ChartInfo info = report.getThree();
        chartHelper.renderTriangleChart(this.mTcvUserClass, info);
        boolean hasData = false;
        if (info != null && info.getValue() != null && !info.getValue().isEmpty()) {
            // looks for the first non-empty, non-zero value
            for (String value : info.getValue()) {
                if (!StringUtils.isEmpty(value)) {
                    if (!"0".equals(value)) {
                        hasData = true;
                        break;
                    }
                }
            }
        }
        llPeoSort.setVisibility(hasData ? View.VISIBLE : View.GONE);
        peoSortNone.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    /**
     * The block starts visible. The outer catch hides it when the report, the first ChartInfo or
     * its value or rate list is missing. The inner catch keeps it visible when parsing or indexing
     * fails part way, and views already set stay as they are.
     */
    public void updateGenderBlock(HealthStatisticsForUser report) {
        boolean visible = true;
        try {
            if (report == null) {
                throw new RuntimeException("report is empty");
            }
            ChartInfo info = report.getOne();
            if (info == null || info.getValue()
                    == null || info.getRate() == null) {
                throw new RuntimeException("info is empty");
            }
            try {
                // Share as a whole percentage: the rate times 100 through multiplyToOneDecimal,
                // truncated by the int cast. Index 0 of rate and value is for men and index 1 for
                // women, so both lists need two entries. Example: rate "0.35" gives 35, which
                // hides the percentage text, because only a side at 50 or more shows it; at 50 and
                // 50 both show.
                int personMan = (int) DecimalUtils.multiplyToOneDecimal(
                        Float.valueOf(info.getRate().get(0)), 100);
                mTvNumMan.setText(info.getValue().get(0));
                if (personMan >= 50) {
                    mTvProportionMan.setText(personMan + getResources().getString(R.string.percent));
                    mTvProportionMan.setVisibility(View.VISIBLE);
                } else {
                    mTvProportionMan.setVisibility(View.GONE);
                }
                // A side at 0 or 100 gets the alternative background and hides the middle view;
                // the woman's check runs later, so its result decides mRlMiddle when the two
                // disagree.
                if (personMan == 100 || personMan == 0) {
                    mRlMan.setBackgroundResource(R.drawable.man0);
                    mRlMiddle.setVisibility(View.GONE);
                } else {
                    mRlMan.setBackgroundResource(R.drawable.man);
                    mRlMiddle.setVisibility(View.VISIBLE);
                }
                // Shares from 1 to 9 become 10 and shares from 91 to 99 become 90, while exactly 0
                // and 100 pass through. Example: 95 becomes 90 and gives weight 10; 3 becomes 10
                // and gives weight 90.
                if (personMan > 90 && personMan < 100) {
                    personMan = 90;
                } else if (personMan < 10 && personMan > 0) {
                    personMan = 10;
                }
                // The weight is 100 minus this side's clamped share, with MATCH_PARENT in both
                // dimensions.
                mRlMan.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 100 - personMan));

                int personWoMan = (int) DecimalUtils.multiplyToOneDecimal(
                        Float.valueOf(info.getRate().get(1)), 100);

                mTvNumWoman.setText(info.getValue().get(1));
                if (personWoMan >= 50) {
                    mTvProportionWoman
                            .setText(personWoMan + getResources().getString(R.string.percent));
                    mTvProportionWoman.setVisibility(View.VISIBLE);
                } else {
                    mTvProportionWoman.setVisibility(View.GONE);
                }
                if (personWoMan == 100 || personWoMan == 0) {
                    mRlWoman.setBackgroundResource(R.drawable.women0);
                    mRlMiddle.setVisibility(View.GONE);
                } else {
                    mRlWoman.setBackgroundResource(R.drawable.women);
                    mRlMiddle.setVisibility(View.VISIBLE);
                }
                if (personWoMan > 90 && personWoMan < 100) {
                    personWoMan = 90;
                } else if (personWoMan < 10 && personWoMan > 0) {
                    personWoMan = 10;
                }
                mRlWoman.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 100 - personWoMan));
            } catch (Exception e) {
                // the block stays visible even if the data could not be shown completely
            }
        } catch (Exception e) {
            visible = false;
        }
        genderBlock.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the disease list from the fourth ChartInfo. The rate, value and, when present, icon
     * lists are read at the same index as attribution, so they need at least as many entries. A
     * shorter list throws, the outer catch swallows the exception, and the rows added before it
     * stay.
     */
    public void updateCommonDiseases(HealthStatisticsForUser report) {
        if (report == null) {
            return;
        }

        try {
            final ChartInfo info = report.getFour();
            if (info == null) {
                return;
            }
            // The list is cleared only after a non-null ChartInfo is found, so a report without
            // one leaves the previous list in place.
            mLlCommonDiseases.removeAllViews();
            if (info.getAttribution() != null && info.getAttribution().size() > 0) {
                for (int i = 0; i < info.getAttribution().size(); i++) {
                    LinearLayout linearLayout = new LinearLayout(getActivity());
                    linearLayout.setOrientation(LinearLayout.VERTICAL);

                    View diseases_list_item = View.inflate(getActivity(), R.layout.diseases_list_item, null);
                    if (diseases_list_item != null) {
                        //病种名字
                        TextView name = diseases_list_item.findViewById(R.id.itemTitle);
                        name.setText(info.getAttribution().get(i));
                        TextView itemDouble = diseases_list_item.findViewById(R.id.item_double);
                        // The rate is a fraction: "0.125" is shown as multiplyToOneDecimal(0.125,
                        // 100) followed by the percent string.
                        itemDouble.setText(DecimalUtils.multiplyToOneDecimal(Float.valueOf(info.getRate().get(i)), 100) + getResources().getString(R.string.percent));
                        TextView itemInt = diseases_list_item.findViewById(R.id.item_int);
                        itemInt.setText(info.getValue().get(i) + getResources().getString(R.string.person));

                        // The bar width is the display width minus 230 dp, scaled by the raw rate.
                        // Example: a 1080 px display where 230 dp is 690 px leaves 390 px, and
                        // rate 0.5 gives a 195 px bar that is 6 dp high.
                        Display dis = getActivity().getWindowManager().getDefaultDisplay();
                        float mall_rate = Float.valueOf(info.getRate().get(i));
                        float deiseasRate = (dis.getWidth() - DensityUtil.dpToPx(getActivity(), 230))
                                * mall_rate;
                        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams((int) deiseasRate, DensityUtil.dpToPx(getActivity(), 6));
                        RelativeLayout deisease_ll = diseases_list_item.findViewById(R.id.deisease_ll);
                        deisease_ll.setLayoutParams(params);
                        try {
                            // Recolours the bar's shape background; if the background is not a
                            // GradientDrawable, the cast fails, the stack trace is printed and the
                            // row is still added.
                            GradientDrawable myGrad = (GradientDrawable) deisease_ll.getBackground();
                            myGrad.setColor(ContextCompat.getColor(getActivity(), R.color.color_ee64af));
                            deisease_ll.setBackground(myGrad);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ImageView iconView = diseases_list_item.findViewById(R.id.icon);
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.mipmap.deiseases_icon_default);
                        // A missing icon list leaves an empty string for ImageUtils.toFullUrl; the
                        // placeholder shows while Glide loads.
                        String iconUrl = "";
                        if (info.getIcon() != null) {
                            iconUrl = info.getIcon().get(i);
                        }
                        Glide.with(getActivity()).asDrawable().load(ImageUtils.toFullUrl(iconUrl)).apply(options).into(iconView);
                        linearLayout.addView(diseases_list_item);
                    }
                    mLlCommonDiseases.addView(linearLayout);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hidden by default: the pie shows only when the fifth ChartInfo has at least one attribution,
     * and otherwise normalNone shows. A null report or ChartInfo leaves the previous legend in
     * mLlProportionAbnormalFeedback untouched.
     */
    public void updateAbnormalFeedback(HealthStatisticsForUser report) {
        boolean visible = false;
        if (report != null) {
            final ChartInfo info = report.getFive();
            if (info != null) {
                visible = info.getAttribution() != null && info.getAttribution().size() > 0;
                final PieChartData pieData = chartHelper.buildPieChart(info);
                if (pieData != null) {
                    // hellocharts has no suffix: it is appended to the center text below.
                    mPcvAbnormalFeedback.setPieChartData(pieData);
                    // On touch, the centre text shows the selected slice's rate as a percentage
                    // and its attribution, both looked up by arcIndex, so the slice order must
                    // match the attribution and rate lists.
                    mPcvAbnormalFeedback.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                        @Override
                        public void onValueSelected(int arcIndex, SliceValue value) {
                            pieData.setCenterText1("" + DecimalUtils.multiplyToOneDecimal(Float.valueOf(info.getRate().get(arcIndex)), 100) + getResources().getString(R.string.percent));
                            pieData.setCenterText2(info.getAttribution().get(arcIndex));
                        }

                        @Override
                        public void onValueDeselected() {

                        }
                    });
                }
                LinearLayout linearLayoutTop = new LinearLayout(getActivity());
                linearLayoutTop.setOrientation(LinearLayout.VERTICAL);
                linearLayoutTop.removeAllViews();
                if (info.getAttribution() != null && info.getAttribution().size() > 0) {
                    // Builds rows of two legend items. Example with three attributions: the first
                    // row uses i = 0 and 1, and the loop's i++ makes 2. The next row uses 2 and
                    // then 3, which is past the end, so that item is inflated blank but still
                    // takes half the row. The next i++ gives 4 and ends the loop.
                    for (int i = 0; i < info.getAttribution().size(); i++) {
                        LinearLayout linearLayout = new LinearLayout(getActivity());
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        for (int j = 0; j < 2; j++) {
                            // two items per row; the second one moves i forward
                            i += j;
                            View diseases_list_item = View.inflate(getActivity(), R.layout.abnormal_feedback_list_item, null);
                            if (diseases_list_item != null) {
                                // An item is filled only when the index exists and its name is
                                // non-null; a blank item still keeps the column width.
                                if (i < info.getAttribution().size() && info.getAttribution().get(i) != null) {
                                    String colorStr = chartHelper.getColorAt(info, i);
                                    View color_view = diseases_list_item.findViewById(R.id.color_view);
                                    // Color.parseColor throws on a colour string it does not
                                    // accept, and nothing in this method catches it, so the
                                    // exception reaches the catch in onUserStatistics.
                                    color_view.setBackgroundColor(Color.parseColor(colorStr));
                                    TextView name = diseases_list_item.findViewById(R.id.name);
                                    name.setText(info.getAttribution().get(i));
                                    TextView number = diseases_list_item.findViewById(R.id.number);
                                    number.setText(DecimalUtils.multiplyToOneDecimal(Float.valueOf(info.getRate().get(i)), 100) + getResources().getString(R.string.percent));
                                }
                                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
                                diseases_list_item.setLayoutParams(params);
                                linearLayout.addView(diseases_list_item);
                            }
                        }
                        linearLayoutTop.addView(linearLayout);
                    }
                }
                mLlProportionAbnormalFeedback.removeAllViews();
                mLlProportionAbnormalFeedback.addView(linearLayoutTop);
            }
        }
        mPcvAbnormalFeedback.setVisibility(visible ? View.VISIBLE : View.GONE);
        normalNone.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
