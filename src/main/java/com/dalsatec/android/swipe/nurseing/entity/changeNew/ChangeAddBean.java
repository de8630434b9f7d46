/*
 * Turns a ChangeItemBean into an editable, data-binding-observable form of one shift handover
 * record. The record covers the building, date, handover person, occupancy counts, handed-over
 * items and handover text. The constructor copies each value once, so later edits change only this
 * object and never the source bean. Bindable fields tell bound views about changes through their
 * setters. getDate reformats the stored timestamp on every read instead of storing a formatted
 * copy.
 */
package com.dalsatec.android.swipe.nurseing.entity.changeNew;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;

import java.io.Serializable;
import java.util.Objects;

import app.common.date.DateUtils;

public class ChangeAddBean extends BaseObservable implements Serializable {

    /**
     * id and userId are copied from the source bean only and have no setters, so they keep their
     * construction-time values for the life of the object.
     */
    private String id;

    private String userId;
    /**
     * userName and handOverUserName are marked bindable, but their setters send no change
     * notification, unlike the other bindable setters here.
     */
    @Bindable
    private String userName;//姓名

    @Bindable
    private String date;//日期

    @Bindable
    private String handOverUserName;//交班人

    @Bindable
    private String addr;//楼栋

    @Bindable
    private String ruZhuHuShu;//入住户数

    @Bindable
    private String duJuZheZongShu;//独居人总数

    @Bindable
    private String zhangZheZongShu;//长者总数

    @Bindable
    private String shiZhuHushu;//试住户数

    @Bindable
    private String shiZhuDujuZhangzheShu;//试住独居长者数

    @Bindable
    private String shiZhuZhangzheZongshu;//试住长者总数

    @Bindable
    private String linZhufangYuliu;//临住房预留

    @Bindable
    private String duiJiangJi;//对讲机

    @Bindable
    private String yaoShi;//钥匙

    @Bindable
    private String yiKaTong;//一卡通

    @Bindable
    private String xueYaJi;//血压计

    @Bindable
    private String jinJiBeiYongJin;//零用金（备用金）

    @Bindable
    private String other;//其他物品

    @Bindable
    private String content;//交班内容

    /**
     * The source bean must not be null, since its getters are called directly. The date source
     * depends on state: for state "TEMPORARY" the creation time is used, and for any other state,
     * including null, the handover datetime is used.
     */
    public ChangeAddBean(ChangeItemBean bean){
        // Objects.equals is null-safe, so a null state gives false instead of throwing.
        boolean isTemporary = Objects.equals( bean.getState() , "TEMPORARY") ? true:false;

        addr	=	bean.getRegion();//楼栋
        userName  = bean.getUserName();
        handOverUserName = bean.getHandoverUserName();
        // Example: an item whose state is "TEMPORARY" gets createTime here, while an item with any
        // other state gets datetime, even if datetime is empty.
        date	=	isTemporary ? bean.getCreateTime() : bean.getDatetime();//日期

        ruZhuHuShu	= 	bean.getHouseholdsNum();//入住户数
        duJuZheZongShu	=	 bean.getLiveAloneNum();//独居人总数
        zhangZheZongShu	=	 bean.getLiveNum();//长者总数
        shiZhuHushu	=	 bean.getTryHouseholdsNum();//试住户数
        shiZhuDujuZhangzheShu=	 bean.getTryLiveAloneNum();//试住独居长者数
        shiZhuZhangzheZongshu	=	 bean.getTryLiveNum();//试住长者总数
        linZhufangYuliu	=	  bean.getTempHouse();//临住房预留
        duiJiangJi=	 bean.getIntercomNum();//对讲机
        yaoShi	=	 bean.getKeyNum();//钥匙
        yiKaTong	=	 bean.getMetroCardNum();//一卡通
        xueYaJi=	 bean.getSphygmomanometerNum();//血压计
        jinJiBeiYongJin	=	 bean.getPettyMoney();//零用金（备用金）
        other	=	 bean.getOtherGoods();//其他物品
        content	=	 bean.getContent();//交班内容
        id =bean.getId();
        userId =bean.getUserId();
    }

    public String getUserId() {
        return userId;
    }

    public String getAddr() {
        return addr;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads the stored value with the pattern yyyy-MM-dd HH:mm:ss and returns it as yyyy-MM-dd
     * HH:mm, so the seconds are dropped; a time part of 08:30:15 comes back as 08:30. The field
     * itself keeps its seconds, and the conversion runs again on each call.
     */
    public String getDate() {
        return DateUtils.convertFormat( date, "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm");
    }

    public String getDuJuZheZongShu() {
        return duJuZheZongShu;
    }

    public String getDuiJiangJi() {
        return duiJiangJi;
    }

    public String getHandOverUserName() {
        return handOverUserName;
    }

    public String getId() {
        return id;
    }

    public String getJinJiBeiYongJin() {
        return jinJiBeiYongJin;
    }

    public String getLinZhufangYuliu() {
        return linZhufangYuliu;
    }

    public String getOther() {
        return other;
    }

    public String getRuZhuHuShu() {
        return ruZhuHuShu;
    }

    public String getShiZhuDujuZhangzheShu() {
        return shiZhuDujuZhangzheShu;
    }

    public String getShiZhuHushu() {
        return shiZhuHushu;
    }

    public String getShiZhuZhangzheZongshu() {
        return shiZhuZhangzheZongshu;
    }

    public String getUserName() {
        return userName;
    }

    public String getXueYaJi() {
        return xueYaJi;
    }

    public String getYaoShi() {
        return yaoShi;
    }

    public String getYiKaTong() {
        return yiKaTong;
    }

    public String getZhangZheZongShu() {
        return zhangZheZongShu;
    }

    public void setAddr(String addr) {
        this.addr = addr;
        // Each notifying setter stores the value first and then passes a fixed property id to
        // notifyPropertyChanged, so views bound to that property refresh and read the new value.
        notifyPropertyChanged(2);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(13);
    }

    public void setDate(String date) {
        this.date = date;
        // getDate later parses this value with the seconds pattern, so it should be given in that
        // form.
        notifyPropertyChanged(16);
    }

    public void setDuJuZheZongShu(String duJuZheZongShu) {
        this.duJuZheZongShu = duJuZheZongShu;
        notifyPropertyChanged(21);
    }

    public void setDuiJiangJi(String duiJiangJi) {
        this.duiJiangJi = duiJiangJi;
        notifyPropertyChanged(22);
    }

    public void setHandOverUserName(String handOverUserName) {
        // No change notification is sent here, so bound views keep showing the old name until
        // something else rebinds them.
        this.handOverUserName = handOverUserName;
    }

    public void setJinJiBeiYongJin(String jinJiBeiYongJin) {
        this.jinJiBeiYongJin = jinJiBeiYongJin;
        notifyPropertyChanged(35);
    }

    public void setLinZhufangYuliu(String linZhufangYuliu) {
        this.linZhufangYuliu = linZhufangYuliu;
        notifyPropertyChanged(36);
    }

    public void setOther(String other) {
        this.other = other;
        notifyPropertyChanged(47);
    }

    public void setRuZhuHuShu(String ruZhuHuShu) {
        this.ruZhuHuShu = ruZhuHuShu;
        notifyPropertyChanged(53);
    }

    public void setShiZhuDujuZhangzheShu(String shiZhuDujuZhangzheShu) {
        this.shiZhuDujuZhangzheShu = shiZhuDujuZhangzheShu;
        notifyPropertyChanged(57);
    }

    public void setShiZhuHushu(String shiZhuHushu) {
        this.shiZhuHushu = shiZhuHushu;
        notifyPropertyChanged(56);
    }

    public void setShiZhuZhangzheZongshu(String shiZhuZhangzheZongshu) {
        this.shiZhuZhangzheZongshu = shiZhuZhangzheZongshu;
        notifyPropertyChanged(57);
    }

    public void setUserName(String userName) {
        // Same as setHandOverUserName: the field changes without notifying observers.
        this.userName = userName;
    }

    public void setXueYaJi(String xueYaJi) {
        this.xueYaJi = xueYaJi;
        notifyPropertyChanged(68);
    }

    public void setYaoShi(String yaoShi) {
        this.yaoShi = yaoShi;
        notifyPropertyChanged(69);
    }

    public void setYiKaTong(String yiKaTong) {
        this.yiKaTong = yiKaTong;
        notifyPropertyChanged(70);
    }

    public void setZhangZheZongShu(String zhangZheZongShu) {
        this.zhangZheZongShu = zhangZheZongShu;
        notifyPropertyChanged(73);
    }
}
