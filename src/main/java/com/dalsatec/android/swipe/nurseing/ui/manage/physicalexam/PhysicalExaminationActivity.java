/*
 * Hosts a pager of exam list pages that cannot be swiped, and lets the user choose an elderly
 * resident to open the screen selected by mActivityId. onCreate reads activity_id, fills the pager
 * with the unexamined-list fragment and wires the header clicks. Tapping the select area asks
 * OldPeopleDataManager for records, with this activity as the StringPairCallback. onPairLoaded
 * opens the target screen directly. onPairEmpty instead builds a three-level building, room and
 * name picker, whose finish button feeds the chosen id and name back into onPairLoaded. The search
 * icon opens SearchOldPeopleActivity with the same activity_id.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.callback.StringPairCallback;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import session.OldPeopleDataManager;
import session.UserManager;

import app.util.Logger;

@Deprecated
public class PhysicalExaminationActivity extends Base1Activity implements View.OnClickListener, StringPairCallback {

    /**
     * Holds 0 for the unexamined tab and 1 for the examined tab, and is updated only in onClick.
     */
    public int mCurrentTab = 0;
    @BindView(R.id.viewpager)
    FixedViewPager mViewPager;
    @BindView(R.id.radiogroup)
    RadioGroup mRadioGroup;

    private PhysicalExamUnInspectionFragment mUnInspectionFragment;
    private List<BaseFragment> mFragments;

    /**
     * Stays 0 when the launching intent has no activity_id. It is passed to getTargetIntent and
     * forwarded to the search screen.
     */
    private int mActivityId = 0;
    /**
     * Overwritten by each picker selection, and read when the finish button is tapped.
     */
    private String mOldPeopleId = "0";
    private String mOldPeopleName = "";

    private OptionsPickerView mPickerView;
    /**
     * Blocks a second onPairEmpty from building another picker while one is pending. It is reset
     * to true once a picker has been shown.
     */
    private boolean mCanShowPicker = true;

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mActivityId = bundle.getInt("activity_id");
            }
        }
    }

    private void bindClickListeners() {
        findViewById(R.id.tv_examined).setOnClickListener(this);
        findViewById(R.id.tv_unexamined).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);
    }

    private void initView() {
        mFragments = new ArrayList<BaseFragment>();

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());

        mUnInspectionFragment = new PhysicalExamUnInspectionFragment();
        // Type 1 is set before the fragment's view exists, so the fragment's adapter is built with
        // it.
        mUnInspectionFragment.setType(1);
        mFragments.add(mUnInspectionFragment);

        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Swiping between pages is disabled
        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });
    }

    @Override
    public void onPairLoaded(String oldPeopleId, String oldPeopleName) {
        Intent intent = getTargetIntent(mActivityId);
        // When getTargetIntent yields null for mActivityId, the selection is ignored.
        if (intent != null) {
            // With this flag set, the activity finishes before the target starts, so pressing back
            // from the target does not return here. startActivity still runs after finish.
            if (Contants.isBackSkipSelectPeople) {
                finish();
            }
            intent.putExtra("oldpeopleid", oldPeopleId);
            intent.putExtra("oldpeoplename", oldPeopleName);
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            startActivity(intent);
        }
    }

    @Override
    public void onPairEmpty() {
        if (!mCanShowPicker) {
            return;
        }
        mCanShowPicker = false;
        // Without the full data loaded, the picker is built and shown after a 1000 ms delay, using
        // whatever lists OldPeopleDataManager holds at that moment.
        if (!Contants.getAllInfo) {
            // Show the picker after a delay when not all info is loaded yet
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    showPicker(OldPeopleDataManager.getInstance().getBuildingNos(),
                            OldPeopleDataManager.getInstance().getRoomNos(),
                            OldPeopleDataManager.getInstance().getUserNames());

                    if (mPickerView != null) {
                        mPickerView.show();

                        mCanShowPicker = true;
                    }
                }
            }, 1000);
            return;
        }
        showPicker(OldPeopleDataManager.getInstance().getBuildingNos(),
                OldPeopleDataManager.getInstance().getRoomNos(),
                OldPeopleDataManager.getInstance().getUserNames());
        if (mPickerView != null) {
            mPickerView.show();

            mCanShowPicker = true;
        }
    }

    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * mPickerView is replaced on every call. If any of the three levels is null or empty,
     * setPicker is skipped and the new picker has no options.
     */
    public void showPicker(final List<String> oneData, final ArrayList<ArrayList<String>> twoData,
                            final ArrayList<ArrayList<ArrayList<String>>> threeData) {

        mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three wheel indexes select building, room and name in turn, and
                // OldPeopleDataManager maps them to the resident's id and name.
                if (threeData != null) {
                    mOldPeopleId = OldPeopleDataManager.getInstance().getUserIdAt(options1, option2, options3);
                    mOldPeopleName = OldPeopleDataManager.getInstance().getUserName(options1, option2, options3);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the current wheel positions through onOptionsSelect,
                        // so mOldPeopleId and mOldPeopleName are up to date before the check
                        // below.
                        mPickerView.returnData();
                        mPickerView.dismiss();
                        Logger.logInfo("mOldPeopleId = " + mOldPeopleId);
                        // With no name selected, the picker closes without navigating anywhere.
                        if (mOldPeopleName == null || mOldPeopleName.equals("")) {
                            return;
                        }
                        onPairLoaded(mOldPeopleId, mOldPeopleName);
                    }
                });
            }
        }).isDialog(false).setOutSideCancelable(true).build();
        if (oneData == null || oneData.size() <= 0) {
            return;
        }
        if (twoData == null || twoData.size() <= 0) {
            return;
        }
        if (threeData == null || threeData.size() <= 0) {
            return;
        }
        mPickerView.setPicker(oneData, twoData, threeData);
    }

    @OnClick(R.id.cl_oldpeople_select)
    public void cl_oldpeople_select(View view) {
        // Ignores taps until Contants.getAllInfo is true.
        if (!Contants.getAllInfo) {
            return;
        }
        OldPeopleDataManager.getInstance().fetchInspectionRecords(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_examined) {
            // Pages switch without animation, and the radio group is kept in step with the page.
            mViewPager.setCurrentItem(1, false);
            mRadioGroup.check(R.id.tv_examined);
            mCurrentTab = 1;

        } else if (v.getId() == R.id.tv_unexamined) {
            mViewPager.setCurrentItem(0, false);
            mRadioGroup.check(R.id.tv_unexamined);
            mCurrentTab = 0;

        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_search) {
            Intent intent = new Intent(this, com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity.class);
            intent.putExtra("activity_id", mActivityId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        initView();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_physical_examination_layout;
    }

}
