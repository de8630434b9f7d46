/*
 * Request body that collects handling records in a list it creates itself; both add overloads
 * append to that list and return this instance, so calls can be chained, and toString outputs only
 * the list as a JSON array built by Gson.
 */
package com.dalsatec.android.swipe.nurseing.data.mivevio;

import com.lorlerex.network.RealBaseReq;
import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioHandle;

import java.util.ArrayList;
import java.util.List;

public class MiveVioHandleReq extends RealBaseReq {
    private List<MiveVioHandle> list = new ArrayList<>();

    public MiveVioHandleReq add(MiveVioHandle miveVioHandle) {
        list.add(miveVioHandle);
        return this;
    }
    public List<MiveVioHandle> getList() {
        return list;
    }

    @Override
    public String toString() {
        return new Gson().toJson(list).toString();
    }

    /**
     * Appends every element in the given order; a null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public MiveVioHandleReq add(List<MiveVioHandle> miveVioHandleList) {
        list.addAll(miveVioHandleList);
        return this;
    }
}
