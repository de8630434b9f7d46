/*
 * A request carrying a phone number; default Gson writes it under the key phone, even though the
 * accessors say mobile.
 */
package com.lorlerex.network;

public class BaseReq extends RealBaseReq {


    private String phone;

    public BaseReq(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return phone;
    }

    public void setMobile(String phone) {
        this.phone = phone;
    }

}
