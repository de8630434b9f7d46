/*
 * Callbacks the assessment result screen receives while one result loads.
 */
package app.question.view;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult.EvalResultData;

/**
 * The assessment result screen.
 */
public interface EvalResultView {
    void showLoading();

    void hideLoading();

    void showEvalResult(EvalResultData evalResultData);
}
