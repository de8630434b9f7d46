package com.dalsatec.android.swipe.nurseing.data;

/**
 * 获取就诊记录信息请求数据
 */
public class GetTreatmentRecordInfoReq extends BaseReq {

    /**
     * page and num are sent as given. Nothing here checks their range, so zero or negative values
     * reach the server.
     */
    private String oldPeopleId;
    private int page;
    private int num;

    /**
     * 构造函数
     *
     * @param token    token信息
     * @param oldPeopleId 老人客户Id
     * @param page     页数
     * @param num      每页显示数量
     */
    public GetTreatmentRecordInfoReq(
        String token,
        String oldPeopleId,
        int page,
        int num) {
        super(token);
        this.oldPeopleId = oldPeopleId;
        this.page = page;
        this.num = num;
    }
}
