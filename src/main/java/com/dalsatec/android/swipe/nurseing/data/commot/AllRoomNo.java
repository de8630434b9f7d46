/*
 * Serializable room record holding a room id, a room number and a list of bed status strings;
 * ApartMentData keeps these in its allRoomNos list.
 */
package com.dalsatec.android.swipe.nurseing.data.commot;

import java.io.Serializable;
import java.util.ArrayList;

public class AllRoomNo implements Serializable {
  String id;//房间号id
  String roomNo;//房间号
  /**
   * These fields are package-private, so classes in this package can read them directly as well as
   * through the accessors.
   */
  ArrayList<String> bedStatusInfos;//床位信息

  public ArrayList<String> getBedStatusInfos() {
    return bedStatusInfos;
  }

  public String getId() {
    return id;
  }

  public String getRoomNo() {
    return roomNo;
  }

  public void setBedStatusInfos(ArrayList<String> bedStatusInfos) {
    this.bedStatusInfos = bedStatusInfos;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setRoomNo(String roomNo) {
    this.roomNo = roomNo;
  }
}
