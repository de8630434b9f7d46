/*
 * ViewModel that shares a list of permitted menu entries as LiveData; observers of
 * getPermitMenuOfEmp receive each list passed to setPermitMenuOfEmp.
 */
package com.dalsatec.android.swipe.nurseing.data.params;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.util.List;

public class PermitMenuOfEmpParamVm extends ViewModel {

    private MutableLiveData<List<PermitMenuOfEmp>> mPermitMenuOfEmp;

    public MutableLiveData<List<PermitMenuOfEmp>> getPermitMenuOfEmp() {
        // Created on first use, so callers never receive null and the setter always reaches the
        // same holder.
        if (mPermitMenuOfEmp == null) {
            mPermitMenuOfEmp = new MutableLiveData<>();
        }
        return mPermitMenuOfEmp;
    }

    public void setPermitMenuOfEmp(List<PermitMenuOfEmp> permitMenuOfEmpList) {
        // LiveData only accepts setValue on the main thread.
        getPermitMenuOfEmp().setValue(permitMenuOfEmpList);
    }

}
