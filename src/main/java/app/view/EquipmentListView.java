package app.view;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentListRsp;

/**
 * Adds list rendering and hideLoading2 to the BaseCallback methods.
 */
public interface EquipmentListView extends BaseCallback {

    void showEquipmentList(final EquipmentListRsp.EquipmentListData data) throws Exception;

    void hideLoading2() throws Exception;
}
