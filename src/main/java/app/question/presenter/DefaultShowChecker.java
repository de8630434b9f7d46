/*
 * Decides default visibility of a question: true only when its flag equals "YES" exactly,
 * case-sensitive; null or any other value gives false.
 */
package app.question.presenter;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;

import java.util.Map;

public class DefaultShowChecker {

    public Boolean isDefaultShown(QuestionsBean question, Map<String, DetailsBean> details) {
        return "YES".equals(question.getIsDefaultShow());
    }
}
