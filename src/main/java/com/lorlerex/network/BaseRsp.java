/*
 * Serializable response base holding a message and an integer code that stays null until set. The
 * code is read and written through getResult and setResult, and toString prints both as [code=...,
 * err_msg=...].
 */
package com.lorlerex.network;

import java.io.Serializable;

public class BaseRsp<S extends BaseRsp> implements Serializable {
    private static final long serialVersionUID = 1L;

    private String message;
    private Integer code;

    public String getMessage() {
        return message;
    }

    public Integer getResult() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Integer code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "[code=" + code + ", err_msg=" + message + "]";
    }

}
