/*
 * Response holding one ApartmentData payload, read with getData and replaced with setData; it
 * extends the data package's BaseRsp rather than the network one.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.oldMessage;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.oldMessageNew.ApartmentData;

public class ApartmentRsp extends BaseRsp {

  private ApartmentData data;

  public ApartmentData getData() {
    return data;
  }

  public void setData(ApartmentData data) {
    this.data = data;
  }

}
