/*
 * Shows a list of photo types, the same list object returned by getTypes on the given
 * PhotoBigType. Each entry appears as a label whose text colour and background depend on the
 * entry's select flag. The adapter only reads the flag, so changing the selection means updating
 * the items and refreshing the adapter.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoBigType;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoType;

public class StudyTypeAdapter extends BaseQuickAdapter<PhotoType, BaseViewHolder> {
    public StudyTypeAdapter(PhotoBigType photoBigType) {
        super(R.layout.item_study_type, photoBigType.getTypes());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhotoType item) {
        // The view id comes from the ucrop library's R class, not the app's own. Both colour and
        // background are set in each case, so recycled labels never keep the previous selection
        // style.
        helper.setText(com.yalantis.ucrop.R.id.content, item.getType())
                .setTextColorRes(com.yalantis.ucrop.R.id.content, item.isSelect() ? 2131099731 : 2131099749)
                .setBackgroundResource(com.yalantis.ucrop.R.id.content, item.isSelect() ? R.drawable.custom_shape_index_4b9 : R.drawable.custom_shape_index_eee);
    }
}
