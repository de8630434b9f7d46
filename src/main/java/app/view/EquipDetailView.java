package app.view;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.entity.InsUser;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipAdviceResultItem;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipDetailData;

import java.util.List;

/**
 * One call carries everything the equipment detail screen shows.
 */
public interface EquipDetailView extends BaseCallback {

    /*
     * @param title : 优化建议标题
     * @param equipId : 设备ID
     * @param equipName : 设备名称
     * @param iUser : 床下垫，贴床检测对象
     * @param equipType : 设备类型
     * @param hasState : 设备状态可否点击
     * @param detailData : 设备详细数据
     */
    void showEquipDetail(List<EquipAdviceResultItem> title, String equipId, String equipName, InsUser
            iUser, String equipType, boolean hasState, EquipDetailData detailData) throws Exception;
}
