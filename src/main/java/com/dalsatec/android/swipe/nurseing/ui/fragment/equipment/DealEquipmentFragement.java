/*
 * Loads the same equipment list as EquipmentFragment, but adds a filter string as an extra request
 * argument set through setArgs.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.equipment;

import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipListReq;

public class DealEquipmentFragement extends EquipmentFragment {
    private String equipFilter;

    @Override
    public void loadPage(int pageNum) {
        // Keeps the parent's fixed arguments and adds equipFilter as a seventh constructor
        // argument.
        presenter.fetchList(new EquipListReq("" + pageNum, "11", deptId, null, null, null, equipFilter).toString());
    }

    /**
     * Must be called before the fragment resumes, because onResume starts the first load with
     * these values.
     */
    public void setArgs(String deptId, String equipFilter) {
        super.setDeptId(deptId);
        this.equipFilter = equipFilter;
    }
}
