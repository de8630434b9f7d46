/*
 * Shows one user's evaluation result. The user id comes from the launching intent and is handed to
 * a presenter that is built with this activity as its view. When showEvalResult receives the data,
 * it turns each sheet into a card of question, answer and score rows. It then adds a closing
 * summary card with each sheet's level and the overall score and care level. renderBlocks inflates
 * and binds one card per block, each with its own RecyclerView, and swaps them into the content
 * area. The back action opens the report screen for the same user and closes this one.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.ui.question;

import app.question.view.EvalResultView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.question.presenter.EvalResultPresenter;
import app.util.DensityUtil;
import app.util.StringUtils;

import com.lorlerex.bindbase.BaseBindActivity;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityEvalResultLayoutBinding;
import com.dalsatec.android.swipe.nurseing.databinding.EvalResultBlockBinding;
import com.dalsatec.android.swipe.xiuzhounurseing.adpter.EvalResulterAdapter;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult.EvalResultData;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult.QuestionBlock;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult.QuetionAnswer;

import java.util.ArrayList;
import java.util.List;

import app.navigation.ReportNavigator;

public class EvalResultActivitiy extends BaseBindActivity<ActivityEvalResultLayoutBinding> implements EvalResultView{
    private String userId;
    private EvalResultPresenter presenter;
    private ActivityEvalResultLayoutBinding binding;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_eval_result_layout;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The field must be set before setListener and before renderBlocks, which both read it
        // rather than dataBinding.
        binding = dataBinding;
        binding.setListener(new BackClickListener());
        initTitleBar(1,getString(R.string.evla_result),0);
        titleBarDivider.setVisibility(View.GONE);
        presenter = new EvalResultPresenter(this,this);
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // presenter and later to the report navigator.
        userId = getIntent().getStringExtra("userId");
        presenter.submitEvalResult(userId);
    }

    @Override
    public void showEvalResult(EvalResultData evalResultData) {
        // On null data or no sheets, nothing is rendered and any cards already shown stay in
        // place.
        if(evalResultData == null) return;
        List<EvalResultData.SheetResultsBean> sheetResults = evalResultData.getSheetResults();
        if(sheetResults == null || sheetResults.isEmpty()) return ;
        List<QuestionBlock> list = new ArrayList<>();
        // Summary block that lists the assessment result of every sheet
        QuestionBlock block = new QuestionBlock();
        // Gets one row per sheet that has a level or a score; the row holds the sheet name and
        // level, with a null score.
        List<QuetionAnswer> sheetKvList = new ArrayList<>();
        for (EvalResultData.SheetResultsBean sheetResultsBean : sheetResults) {
            QuestionBlock sheetBlock = new QuestionBlock();
            sheetBlock.setSheetName(sheetResultsBean.getSheetName());
            List<EvalResultData.QuestionResultsBean> questionResults = sheetResultsBean.getQuestionResults();
            if(questionResults != null && !questionResults.isEmpty()) {
                List<QuetionAnswer> kvList = new ArrayList<>();
                for (EvalResultData.QuestionResultsBean questionResultsBean : questionResults) {
                    String question = StringUtils.emptyIfInvalid(questionResultsBean.getQuestion());
                    String answer = StringUtils.emptyIfInvalid(questionResultsBean.getAnswer());
                    String score = StringUtils.emptyIfInvalid(questionResultsBean.getScore());
                    kvList.add(new QuetionAnswer(question,answer,score));
                }
                sheetBlock.setKvList(kvList);
            }

            // Each sheet card shows level on the left and score on the right, taken from the
            // sheet's own values.
            String sheetAssessResult = StringUtils.emptyIfInvalid(sheetResultsBean.getSheetAssessResult());
            String sheetScore = StringUtils.emptyIfInvalid(sheetResultsBean.getSheetScore());
            sheetBlock.setLeftKey(getString(R.string.evla_result_level));
            sheetBlock.setLeftVal(sheetAssessResult);

            sheetBlock.setRighKey(getString(R.string.evla_result_score));
            sheetBlock.setRighVal(sheetScore);
            // For example, a sheet with an empty level and empty score hides its level row and is
            // left out of the summary. A sheet with score 12 but no level keeps its row and gets a
            // summary entry with an empty level.
            if(StringUtils.isEmpty(sheetAssessResult) && StringUtils.isEmpty(sheetScore)){
                sheetBlock.setShowLevel(false);
            }else{
                sheetKvList.add(new QuetionAnswer(StringUtils.emptyIfInvalid(sheetResultsBean.getSheetName()),sheetAssessResult,null));
            }
            list.add(sheetBlock);
        }
        block.setSheetName(getString(R.string.evla_report));
        block.setKvList(sheetKvList);
        block.setLeftKey(getString(R.string.evla_final_score));
        block.setLeftVal(evalResultData.getTotalScore());
        block.setRighKey(getString(R.string.evla_care_level));
        block.setRighVal(evalResultData.getCareAssessResult());
        // Added after the loop, so the summary card renders below every sheet card.
        list.add(block);
        renderBlocks(list);
    }

    private void renderBlocks(List<QuestionBlock> list) {
        if(list == null || list.isEmpty()) return;
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (QuestionBlock questionBlock : list) {
            // Inflated with no parent, so layout params are set by hand, with a 10dp bottom gap
            // between cards.
            View view = View.inflate(this, R.layout.eval_result_block, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0,0,0, DensityUtil.dp2px(getApplicationContext(),10.0F));
            view.setLayoutParams(layoutParams);
            linearLayout.addView(view);
            // The local binding here shadows the activity's field inside the loop only.
            EvalResultBlockBinding binding = (EvalResultBlockBinding) DataBindingUtil.bind(view);
            binding.setBlock(questionBlock);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(layoutManager);
            // Each card gets its own vertical list adapter over that block's rows.
            binding.recyclerView.setAdapter(new EvalResulterAdapter(R.layout.item_eval_result, questionBlock.getKvList()));
        }

        // This is the activity's binding again; clearing first means a second result replaces the
        // earlier cards instead of stacking them.
        binding.contentLayout.removeAllViews();
        binding.contentLayout.addView(linearLayout);
    }

    /**
     * Public so the layout's data binding can call onBackClick.
     */
    public class BackClickListener{
        public void onBackClick(){
            // Opens the report for the same userId, then finish removes this screen so back does
            // not return to it.
            ReportNavigator.navigate(EvalResultActivitiy.this,userId);
            finish();
        }
    }

}
