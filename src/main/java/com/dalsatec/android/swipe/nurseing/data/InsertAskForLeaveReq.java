package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.User2;

import java.util.ArrayList;

/**
 * 添加请假信息请求数据
 */
public class InsertAskForLeaveReq extends BaseReq {

    private String userId; //老人客户Id
    private String typeId; //请假类型
    private String reason; //请假原因
    private String startTime; //开始时间
    private String endTime; //结束时间
    /**
     * kinsfolks is stored as passed, not copied, so later changes to the list show in the request.
     */
    private ArrayList<User2> kinsfolks; //亲友信息
    private String accompany; // 陪同人信息
    private String remark; //备注

    /**
     * 构造函数
     *
     * @param token token信息
     * @param userId 老人客户Id
     * @param typeId 请假类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param reason 请假原因
     * @param kinsfolks 亲友信息
     * @param remark 备注
     * @param accompany 陪同人信息
     */
    public InsertAskForLeaveReq(String token, String userId, String typeId,
            String startTime, String endTime, String reason, ArrayList<User2> kinsfolks,
            String remark, String accompany) {
        // Parameter order differs from field order: startTime and endTime come before reason, and
        // remark comes before accompany. Positional callers must follow the parameter list.
        super(token);

        this.userId = userId;
        this.typeId = typeId;
        this.reason = reason;
        this.startTime = startTime;
        this.endTime = endTime;
        this.kinsfolks = kinsfolks;
        this.accompany = accompany;
        this.remark = remark;
    }

}
