package com.dalsatec.android.swipe.nurseing.data;

/**
 * 根据房间号或老人姓名获取老人基本信息请求的数据
 */
public class GetOldPeopleByRoomNoOrUserNameReq extends BaseReq {

    /**
     * Per the constructor doc, key matches either a room number or an old person's name. isSort
     * and inspectionFlag are stored unchanged as strings.
     */
    String key;
    String orgId;
    String isSort;
    String inspectionFlag;

    /**
     * 构造函数
     *
     * @param token token信息
     * @param key 房间号或老人姓名
     * @param orgId 机构Id
     * @param isSort 是否排序
     * @param inspectionFlag 巡查标记
     */
    public GetOldPeopleByRoomNoOrUserNameReq(String token, String key, String orgId,
            String isSort, String inspectionFlag) {
        super(token);
        this.key = key;
        this.orgId = orgId;
        this.isSort = isSort;
        this.inspectionFlag = inspectionFlag;
    }
}
