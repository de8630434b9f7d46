/*
 * Delivers three PermitMenuOfEmp lists at once and a single saved entry, without the BaseCallback
 * hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.util.List;

public interface PermitMenuCallback {
    void onPermitMenusLoaded(List<PermitMenuOfEmp> permitList1, List<PermitMenuOfEmp> permitList2, List<PermitMenuOfEmp> permitList3) throws Exception;

    void onPermitMenuSaved(PermitMenuOfEmp permitMenuOfEmp) throws Exception;
}
