/*
 * Fetches the employee's permitted menus and passes them to the view and to the PermitMenuHolder
 * singleton. The response check comes from ResponseHelper through isSuccess. Only the first entry
 * whose permission is "SERVICE" is used. Its ePsy and hScan lists are sent to the view and
 * combined into one list for the holder.
 */
package app.presenter5;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetPermitMenuOfEmp2Rsp;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp3;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.api.NurseApi2;
import app.util.PermitMenuHolder;

public class PermitMenuPresenter extends ResponseHelper {
    private app.callback.PermitMenuCallback view;

    public PermitMenuPresenter(Context context, app.callback.PermitMenuCallback view) {
        super(context);
        this.view = view;
    }

    public void loadPermitMenu() {
        try {
            NurseApi2.getPermitMenu(new BaseCallBack<GetPermitMenuOfEmp2Rsp>(GetPermitMenuOfEmp2Rsp.class) {
                @Override
                public void onSuccess(Response<GetPermitMenuOfEmp2Rsp> response) {
                    // The holder is updated only when the check passes and the data list has at
                    // least one entry; otherwise its menus stay unchanged.
                    if (isSuccess(response) && response.body().getData() != null && response.body().getData().size() > 0) {

                        List <PermitMenuOfEmp> allMenus = new ArrayList <> ();
                        for (int i = 0; i < response.body().getData().size(); i ++) {
                            PermitMenuOfEmp3 data = response.body().getData().get(i);
                            if (data != null) {
                                // The permission match ignores case, so "service" also matches.
                                if ("SERVICE".equalsIgnoreCase(data.getPermission())) {

                                    List<PermitMenuOfEmp> ePsy = null;
                                    List<PermitMenuOfEmp> hScan = null;
                                    if (data.getGroupMenus() != null) {
                                        ePsy = data.getGroupMenus().getePsy();
                                        hScan = data.getGroupMenus().gethScan();

                                        if (ePsy != null && ePsy.size() > 0)
                                            allMenus.addAll(ePsy);
                                        if (hScan != null && hScan.size() > 0)
                                            allMenus.addAll(hScan);

                                    }

                                    try {
                                        // The first argument is always null here; ePsy and hScan
                                        // may be null when the entry has no group menus.
                                        view.onPermitMenusLoaded(null, ePsy, hScan);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The loop stops after the first SERVICE entry, so later ones
                                    // are skipped.
                                    break;
                                }
                            }
                        }
                        // When no entry is SERVICE, allMenus stays empty and the holder is still
                        // given an empty list. The order is ePsy menus first, then hScan menus.
                        PermitMenuHolder.getInstance().setPermitMenus(allMenus);
                    }
                }
            });

        } catch (Exception e) {

        }

    }
}
