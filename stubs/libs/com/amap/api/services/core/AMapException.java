/*
 * Stand-in for the AMap search SDK's com.amap.api.services.core.AMapException, which is not served
 * here: the result codes the search callbacks pass.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** No answer was given to the search stand-in (as with no network). */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1802;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
