/*
 * A deprecated BaseCallback view that also receives one EquipmentOperateData to display.
 */
package app.view;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipmentOperateData;

@Deprecated
public interface EquipmentOperateView extends BaseCallback {
    void showEquipmentOperate(final EquipmentOperateData data) throws Exception;
}
