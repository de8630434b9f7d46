package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.UserIdInfo;

import java.util.ArrayList;

/**
 * 添加事件记录请求的数据
 */
public class NewEventReq extends BaseReq {

    private String originator;            //上报人名称
    private String name;            //名称
    private String typeId;            //类型
    private String description;            //具体描述
    /**
     * Stored as passed, not copied, so later edits to the list show in this request.
     */
    private ArrayList<UserIdInfo> userActivities;        //老人ID
    private String holdTime;        //  举办时间
    private String images;        //活动多媒体图片地址

    /**
     * 构造函数
     *
     * @param originator       上报人名称
     * @param name       名称
     * @param typeId           类型
     * @param description      具体描述
     * @param userActivities  老人ID
     * @param holdTime   举办时间
     * @param images         活动多媒体图片地址
     * @param executionDate  未使用
     */
    public NewEventReq(
            String token,
            String originator,
            String name,
            String typeId,
            String description,
            ArrayList<UserIdInfo> userActivities,
            String holdTime,
            String images,String executionDate) {
        // Same fields as ModifyEventRecordReq except id. images is the second-to-last argument
        // here but the last one there. Both are Strings, so a mix-up still compiles.
        super(token);
        this.originator = originator;
        this.name = name;
        this.typeId = typeId;
        this.description = description;
        this.userActivities = userActivities;
        this.holdTime = holdTime;
        this.images = images;
    }

}
