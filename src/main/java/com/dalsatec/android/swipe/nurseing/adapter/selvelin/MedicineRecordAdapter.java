/*
 * Declares a load-more adapter for AddMedicineData that passes layout id 0 and sets nothing on its
 * rows; only this package or a subclass can create it.
 */
package com.dalsatec.android.swipe.nurseing.adapter.selvelin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class MedicineRecordAdapter extends BaseQuickAdapter<AddMedicineData, BaseViewHolder>  implements LoadMoreModule {

    protected MedicineRecordAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMedicineData item) {

    }
}
