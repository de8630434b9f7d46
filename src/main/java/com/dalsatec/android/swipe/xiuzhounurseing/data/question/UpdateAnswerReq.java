/*
 * Request body that carries a user id, an AskResult holding the grouped answer details, and an
 * isEnd string. Its fields are set only by the constructor.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.data.question;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.AskResult;

public class UpdateAnswerReq extends RealBaseReq {
    public UpdateAnswerReq(String userId, AskResult result, String isEnd) {
        this.userId = userId;
        this.askResult = result;
        this.isEnd = isEnd;
    }

    private String userId;
    private AskResult askResult;
    private String isEnd;

}
