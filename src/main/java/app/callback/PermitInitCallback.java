/*
 * Callback for PermitMenuOfEmp setup: a completion signal, one PermitMenuOfEmp1 bean delivered
 * with four separate PermitMenuOfEmp lists, the GetOrginfoRsp payload, and a single flat
 * PermitMenuOfEmp list, all on top of BaseCallback.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetOrginfoRsp;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;

import java.util.List;

public interface PermitInitCallback extends BaseCallback {
    void onInitComplete() throws Exception;

    void onPermitMenuInit(PermitMenuOfEmp1 permitBean, List<PermitMenuOfEmp> permitList1, List<PermitMenuOfEmp> permitList2, List<PermitMenuOfEmp> permitList3, List<PermitMenuOfEmp> permitList4) throws Exception;

    void onOrgInfoLoaded(GetOrginfoRsp.OrginfoData orginfoData) throws Exception;

    void onPermitListLoaded(List<PermitMenuOfEmp> permitMenuOfEmps) throws Exception;
}
