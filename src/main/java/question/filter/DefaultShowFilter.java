/*
 * A question counts as shown by default only when its isDefaultShow value is exactly "YES"; the
 * details map is never read.
 */
package question.filter;

import com.belririo.developer.module_question.entity.question.DetailsBean;
import com.belririo.developer.module_question.entity.question.QuestionsBean;

import java.util.Map;

/**
 * 默认显示过滤器
 */
public class DefaultShowFilter {

    public Boolean isDefaultShown(QuestionsBean question, Map<String, DetailsBean> details) {
        return "YES".equals(question.getIsDefaultShow());
    }
}
