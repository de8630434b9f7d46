package com.dalsatec.android.swipe.nurseing.data;

/**
 * 获取人员信息请求数据
 */
public class GetPersonInfoReq extends BaseReq {

    public String app_code;
    public String id; // 用户Id

    /**
     * 构造函数
     *
     * @param token token信息
     * @param id 用户Id
     */
    public GetPersonInfoReq(String token, String id) {
        super(token);
        // Every request carries the same fixed app_code; only token and id vary.
        this.app_code = "YOUR_APP_CODE";
        this.id = id;
    }
}
