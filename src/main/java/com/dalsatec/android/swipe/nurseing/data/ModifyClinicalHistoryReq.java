package com.dalsatec.android.swipe.nurseing.data;

/**
 * 修改老人既往病史请求的数据
 */
public class ModifyClinicalHistoryReq extends BaseReq {

    /**
     * Per its comment, id may be the clinical history Id or the old person Id; the constructor
     * stores it unchanged.
     */
    private String id;          //客户既往病史Id( 老人Id)
    private String detail;        //既往病史描述

    /**
     * 构造函数
     *
     * @param id    客户既往病史Id( 老人Id)
     * @param detail 既往病史描述
     */
    public ModifyClinicalHistoryReq(
        String token,
        String id, String detail) {
        super(token);
        this.id = id;
        this.detail = detail;
    }
}
