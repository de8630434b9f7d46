/*
 * Holds one signup record of building, id, person and room values as plain strings, each stored
 * and returned unchanged through a getter and setter pair.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;

public class OldPeopleSignup implements Serializable{

 private String buildingNo ;
 public String getBuildingNo(){
  return buildingNo;
 }
 public void setBuildingNo(String buildingNo){
  this.buildingNo = buildingNo;
 }

 private String id ;
 public String getId(){
  return id;
 }
 public void setId(String id){
  this.id = id;
 }
 private String userId ;   //老人id
 /**
  * The accessors are named OldPeople but read and write the userId field, so code that reads
  * fields directly sees userId rather than oldPeopleId.
  */
 public String getOldPeopleId(){
  return userId;
 }
 public void setOldPeopleId(String userId){
  this.userId = userId;
 }
 private String userName ;    //老人名字
 public String getOldPeopleName(){
  return userName;
 }
 public void setOldPeopleName(String userName){
  this.userName = userName;
 }

 private String roomNo ;  //房间号
 public String getRoomNo(){
  return roomNo;
 }
 public void setRoomNo(String roomNo){
  this.roomNo = roomNo;
 }
}
