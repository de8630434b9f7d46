/*
 * Response whose data is a single AudioRecordData. With no setter here, getData stays null until
 * the field is assigned.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.AudioRecordData;

public class UnHealthAudioRecordRsp extends BaseRsp<BaseRsp> {
    private AudioRecordData data;

    public AudioRecordData getData() {
        return data;
    }
}
