/*
 * Response wrapper on the app's own BaseRsp whose payload is the list of buildings, each nesting
 * its rooms and their bed statuses.
 */
package com.dalsatec.android.swipe.nurseing.data.commot;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import java.util.ArrayList;

public class GetAllApartmentDataRsp extends BaseRsp {
  private ArrayList<ApartMentData> data;

  public ArrayList<ApartMentData> getData() {
    return data;
  }

  public void setData(ArrayList<ApartMentData> data) {
    this.data = data;
  }
}
