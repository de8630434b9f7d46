package com.dalsatec.android.swipe.nurseing.data;

/**
 * 添加事故记录请求数据
 */
public class InsertIncidentRecordReq extends BaseReq {

    private String userId;        //用户Id
    private String typeId;      // 事故类型
    private String detail;        //事故描述
    private String resolveMethod;        //解决方法
    private String resolveResult;        //解决结果
    /**
     * images is one string, not a list; joining several URLs is up to the caller.
     */
    private String images;        //图片URL

    /**
     * 构造函数
     *
     * @param token        token信息
     * @param userId       用户Id
     * @param typeId       事故类型
     * @param detail       事故描述
     * @param resolveMethod  解决方法
     * @param resolveResult 解决结果
     * @param executionDate 未使用
     * @param images       图片URL
     */
    public InsertIncidentRecordReq(
            String token,
            String userId, String typeId,
            String detail,  String resolveMethod,
            String resolveResult,String executionDate,String images) {
        // Every stored value is assigned unchanged, and none is checked for null. resolveMethod
        // comes before resolveResult, both after detail.
        super(token);
        this.userId = userId;
        this.typeId = typeId;
        this.detail = detail;
        this.resolveMethod = resolveMethod;
        this.resolveResult = resolveResult;
        this.images = images;
    }
}
