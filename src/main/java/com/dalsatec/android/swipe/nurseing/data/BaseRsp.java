/*
 * Common envelope for parsed responses: an integer result code and a message. BaseCallBack reads
 * them to decide whether to throw.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;

public class BaseRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 结果
     */
    private Integer code;

    /**
     * 显示信息内容
     */
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * The accessors are named result but read and write the field code, so the JSON key is code
     * while callers use getResult and setResult.
     */
    public Integer getResult() {
        return code;
    }

    public void setMessage(String err_msg) {
        this.message = err_msg;
    }

    public void setResult(Integer code) {
        this.code = code;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[code=");
        buf.append(code);
        buf.append(", err_msg=");
        buf.append(message);
        buf.append("]");
        return buf.toString();
    }
}
