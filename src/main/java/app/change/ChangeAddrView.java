/*
 * Contract for a view that receives a list of address-change beans, plus the loading hooks of
 * LoadCallback.
 */
package app.change;

import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddrBean;

import java.util.List;

import app.loading.LoadCallback;

public interface ChangeAddrView extends LoadCallback {
    void showChangeAddrs(List<ChangeAddrBean> list) throws Exception;
}
