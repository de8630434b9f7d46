/*
 * Response type that adds a BedDetails payload, which is null until set, to the network base
 * response.
 */
package com.belririo.developer.module_bed_net.data;

import com.lorlerex.network.BaseRsp;

public class BedDetailsRsp extends BaseRsp<BaseRsp> {


    private BedDetails data;

    public BedDetails getData() {
        return data;
    }

    public void setData(BedDetails data) {
        this.data = data;
    }
}
