/*
 * View contract that receives one label data bean, plus LoadCallback's loading hooks.
 */
package app.label;

import com.dalsatec.android.swipe.nurseing.entity.label.LabelDataBean;

import app.loading.LoadCallback;

public interface LabelDataView extends LoadCallback {
    void showLabelData(LabelDataBean data) throws Exception;
}
