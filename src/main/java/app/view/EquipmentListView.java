package app.view;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentListRsp;

/**
 * Adds list rendering and stopListRefresh to the BaseCallback methods.
 */
public interface EquipmentListView extends BaseCallback {

    void showEquipmentList(final EquipmentListRsp.EquipmentListData data) throws Exception;

    void stopListRefresh() throws Exception;
}
