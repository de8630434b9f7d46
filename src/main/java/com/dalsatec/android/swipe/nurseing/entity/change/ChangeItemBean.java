/*
 * Models one handover record as a flat set of String fields. These cover the people involved (user
 * and handover user, each with id and name), where it applies (org, region), counts of goods and
 * residents, a state, a date with its date type, and audit fields for creation, update and
 * deletion. It extends RealBaseReq, so whatever that base class carries comes along with every
 * instance. Values are stored exactly as set, with no parsing, defaults or cross-field checks.
 */
package com.dalsatec.android.swipe.nurseing.entity.change;

import com.lorlerex.network.RealBaseReq;

public class ChangeItemBean extends RealBaseReq {

	/**
	 * Nothing here assigns id, so it stays null until setId runs.
	 */
	private String id;

	private String content;
	private String orgId;
	private String regionId;
	private String region;
	private String userId;
	private String userName;
	/**
	 * The handover user pair is separate from userId/userName; setting one pair never updates the
	 * other, so a caller changing a person must set both its id and its name.
	 */
	private String handoverUserId;
	private String handoverUserName;
	private String tempHouse;
	/**
	 * Item counts such as metro cards, intercoms, keys and sphygmomanometers are Strings, so "",
	 * "0" and null are all different values here and any sum must parse first.
	 */
	private String metroCardNum;
	private String intercomNum;
	private String keyNum;
	private String sphygmomanometerNum;
	private String pettyMoney;
	private String otherGoods;
	/**
	 * Each resident count comes in a try-prefixed and a plain form kept as independent fields. For
	 * example, tryLiveNum "2" and liveNum "10" are stored exactly as given, and nothing checks how
	 * one relates to the other.
	 */
	private String tryLiveNum;
	private String liveNum;
	private String tryLiveAloneNum;
	private String liveAloneNum;
	private String tryHouseholdsNum;
	private String householdsNum;
	private String state;
	/**
	 * datetime and datetimeType travel as two separate Strings, so code reading the date must also
	 * read its type; neither is parsed or validated.
	 */
	private String datetime;
	private String datetimeType;
	/**
	 * isDelete is a String flag, not a boolean, so its meaning depends on the text value that the
	 * caller or server puts in it.
	 */
	private String isDelete;
	/**
	 * creater/createTime and updator/updateTime are audit fields; no setter here fills them
	 * automatically, so they change only when set explicitly.
	 */
	private String creater;
	private String createTime;
	private String updator;
	private String updateTime;
	private String isQrCode;
	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreater() {
		return creater;
	}

	public String getDatetime() {
		return datetime;
	}

	public String getDatetimeType() {
		return datetimeType;
	}

	public String getHandoverUserId() {
		return handoverUserId;
	}

	public String getHandoverUserName() {
		return handoverUserName;
	}

	public String getHouseholdsNum() {
		return householdsNum;
	}

	public String getId() {
		return id;
	}

	public String getIntercomNum() {
		return intercomNum;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public String getKeyNum() {
		return keyNum;
	}

	public String getLiveAloneNum() {
		return liveAloneNum;
	}

	public String getLiveNum() {
		return liveNum;
	}

	public String getMetroCardNum() {
		return metroCardNum;
	}

	public String getOrgId() {
		return orgId;
	}

	public String getOtherGoods() {
		return otherGoods;
	}

	public String getPettyMoney() {
		return pettyMoney;
	}

	public String getRegion() {
		return region;
	}

	public String getRegionId() {
		return regionId;
	}

	public String getSphygmomanometerNum() {
		return sphygmomanometerNum;
	}

	public String getState() {
		return state;
	}

	public String getTempHouse() {
		return tempHouse;
	}

	public String getTryHouseholdsNum() {
		return tryHouseholdsNum;
	}

	public String getTryLiveAloneNum() {
		return tryLiveAloneNum;
	}

	public String getTryLiveNum() {
		return tryLiveNum;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUpdator() {
		return updator;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public void setDatetimeType(String datetimeType) {
		this.datetimeType = datetimeType;
	}

	public void setHandoverUserId(String handoverUserId) {
		this.handoverUserId = handoverUserId;
	}

	public void setHandoverUserName(String handoverUserName) {
		this.handoverUserName = handoverUserName;
	}

	public void setHouseholdsNum(String householdsNum) {
		this.householdsNum = householdsNum;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIntercomNum(String intercomNum) {
		this.intercomNum = intercomNum;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsQrCode(String isQrCode) {
		this.isQrCode = isQrCode;
	}

	public void setKeyNum(String keyNum) {
		this.keyNum = keyNum;
	}

	public void setLiveAloneNum(String liveAloneNum) {
		this.liveAloneNum = liveAloneNum;
	}

	public void setLiveNum(String liveNum) {
		this.liveNum = liveNum;
	}

	public void setMetroCardNum(String metroCardNum) {
		this.metroCardNum = metroCardNum;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setOtherGoods(String otherGoods) {
		this.otherGoods = otherGoods;
	}

	public void setPettyMoney(String pettyMoney) {
		this.pettyMoney = pettyMoney;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public void setSphygmomanometerNum(String sphygmomanometerNum) {
		this.sphygmomanometerNum = sphygmomanometerNum;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setTempHouse(String tempHouse) {
		this.tempHouse = tempHouse;
	}

	public void setTryHouseholdsNum(String tryHouseholdsNum) {
		this.tryHouseholdsNum = tryHouseholdsNum;
	}

	public void setTryLiveAloneNum(String tryLiveAloneNum) {
		this.tryLiveAloneNum = tryLiveAloneNum;
	}

	public void setTryLiveNum(String tryLiveNum) {
		this.tryLiveNum = tryLiveNum;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	
}
