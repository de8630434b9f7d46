/*
 * View contract that receives a list of label beans, plus LoadCallback's loading hooks.
 */
package app.label;

import com.dalsatec.android.swipe.nurseing.entity.label.LabelBean;

import java.util.List;

import app.loading.LoadCallback;

public interface LabelListView extends LoadCallback {
    void showLabelList(List<LabelBean> list) throws Exception;
}
