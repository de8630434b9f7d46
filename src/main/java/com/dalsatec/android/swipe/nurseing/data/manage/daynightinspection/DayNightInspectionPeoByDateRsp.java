/*
 * Holds the payload of the day/night inspection people-by-date response; the shared BaseRsp fields
 * cover the rest, and getData returns the parsed bean unchanged.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.PeoByDateDataBean;

public class DayNightInspectionPeoByDateRsp extends BaseRsp<BaseRsp> {

    private PeoByDateDataBean data;

    public PeoByDateDataBean getData() {
        return data;
    }
}
