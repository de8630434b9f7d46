/*
 * Response holding an ArrayList of KinsfolkTypeData; it extends the data package's own BaseRsp,
 * and setData stores the given list as passed, without copying.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.oldMessage;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.oldMessageNew.KinsfolkTypeData;

import java.util.ArrayList;

public class AllKinsfolkTypeRsp extends BaseRsp {
  private ArrayList<KinsfolkTypeData> data;

  public ArrayList<KinsfolkTypeData> getData() {
    return data;
  }

  public void setData(ArrayList<KinsfolkTypeData> data) {
    this.data = data;
  }
}
