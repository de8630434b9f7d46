package com.dalsatec.android.swipe.nurseing.data;

/**
 * 巡查信息录入请求数据
 */
public class ModifyInspectionInfoReq extends BaseReq {

    private String id; //巡查记录Id
    private String datetime; // 巡查日期
    private String datetimeType; // 上午/下午
    private String remark; // 巡查描述
    private String images; // 图片

    /**
     * 构造函数
     *
     * @param id 巡查记录Id
     * @param datetime 巡查日期
     * @param datetimeType "0"为上午，其他为下午
     * @param remark 巡查描述
     * @param images 图片
     */
    public ModifyInspectionInfoReq(String token, String id, String datetime,
            String datetimeType, String remark, String images) {
        super(token);
        this.id = id;
        this.datetime = datetime;
        // Only exactly "0" gives MORNING; any other value, such as "1", gives AFTERNOON.
        // datetimeType must not be null, because equals is called on it.
        if (datetimeType.equals("0")) {
            this.datetimeType = "MORNING";
        } else {
            this.datetimeType = "AFTERNOON";
        }
        this.remark = remark;
        this.images = images;
    }
}
