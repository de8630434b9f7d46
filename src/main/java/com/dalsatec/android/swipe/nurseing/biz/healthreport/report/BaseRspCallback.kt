/*
 * Wraps ResponseCallback for responses typed as a generic BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.report

import callback.ResponseCallback
import com.lorlerex.network.BaseRsp

class BaseRspCallback(c: Class<BaseRsp<*>>) : ResponseCallback<BaseRsp<*>>(c) {
}
