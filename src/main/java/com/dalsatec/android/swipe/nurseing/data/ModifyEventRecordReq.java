package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.UserIdInfo;

import java.util.ArrayList;

/**
 * 修改事件记录请求的数据
 */
public class ModifyEventRecordReq extends BaseReq {

    private String id;        //事件录入Id
    private String originator;    //上报人名称
    private String name;            //名称
    private String typeId;       //类型
    private String description;    //具体描述
    /**
     * Stored as passed, not copied, so later edits to the list show in the request. Each entry
     * identifies one old person.
     */
    private ArrayList<UserIdInfo> userActivities;        //老人ID
    private String holdTime; // 举办时间
    private String images; //活动多媒体图片地址

    /**
     * 构造函数
     *
     * @param id             事件录入Id
     * @param originator       上报人名称
     * @param name       名称
     * @param typeId           类型
     * @param description      具体描述
     * @param userActivities  老人ID
     * @param holdTime   举办时间
     * @param holdDate   未使用
     * @param images         活动多媒体图片地址
     */
    public ModifyEventRecordReq(
            String token,
            String id,
            String originator,
            String name,
            String typeId,
            String description,
            ArrayList<UserIdInfo> userActivities,
            String holdTime,
            String holdDate,
            String images) {
        // Each stored argument is assigned unchanged and none is checked for null. Several
        // adjacent arguments are Strings, so swapping two of them still compiles.
        super(token);
        this.id = id;
        this.originator = originator;
        this.name = name;
        this.typeId = typeId;
        this.description = description;
        this.userActivities = userActivities;
        this.holdTime = holdTime;
        this.images = images;
    }
}
