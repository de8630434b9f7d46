package com.belririo.developer.module_question.data;

import com.lorlerex.network.BaseRsp;

/**
 * Upload result: the server path of the uploaded file. There is no setter, so data is null unless
 * the response body fills it.
 */
public class UploadFileRsp extends BaseRsp<BaseRsp> {
    private String data;

    public String getData() {
        return data;
    }
}
