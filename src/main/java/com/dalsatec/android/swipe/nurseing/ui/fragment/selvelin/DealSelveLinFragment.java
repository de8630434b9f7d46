/*
 * A subclass that changes only how the list request is built, so paging, refresh and display all
 * come from SelveLinFragment.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.selvelin;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListReq;

/**
 * Same list as SelveLinFragment, but every request also carries dealId.
 */
public class DealSelveLinFragment extends SelveLinFragment {
    private String dealId;

    @Override
    public void loadSelveLinList(int pageIndex) {
        SelveLinListReq req =
                new SelveLinListReq("", pageIndex + "", "11", "", searchKeyword, dealId);
        presenter.loadSelveLinList(new Gson().toJson(req));
    }


    /**
     * Both values take effect on the next load, such as the refresh done in onResume.
     */
    public void setSearchParams(String keyword, String dealId) {
        super.setSearchKeyword(keyword);
        this.dealId = dealId;
    }
}
