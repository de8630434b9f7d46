/*
 * Serializable building record holding a building id, a building number and its rooms as AllRoomNo
 * entries, which forms a building, room and bed tree.
 */
package com.dalsatec.android.swipe.nurseing.data.commot;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 楼栋数据
 */

public class ApartMentData implements Serializable {
  String id;//楼栋号id
  String buildingNo;//楼栋号
  /**
   * Each entry here must also be Serializable for the whole building to serialize, and AllRoomNo
   * is.
   */
  ArrayList<AllRoomNo> allRoomNos;//所有房间信息

  public ArrayList<AllRoomNo> getAllRoomNos() {
    return allRoomNos;
  }

  public String getBuildingNo() {
    return buildingNo;
  }

  public String getId() {
    return id;
  }

  public void setAllRoomNos(ArrayList<AllRoomNo> allRoomNos) {
    this.allRoomNos = allRoomNos;
  }

  public void setBuildingNo(String buildingNo) {
    this.buildingNo = buildingNo;
  }

  public void setId(String id) {
    this.id = id;
  }
}
