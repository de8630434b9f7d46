/*
 * Extends User with per-row list state: phone, status texts, a tip, a choose flag and a position.
 * Every setter stores its value without checks.
 */
package com.dalsatec.android.swipe.nurseing.entity;

public class User1 extends User {

    private String phone;  //手机号
    private String state;    //血压状态

    private String medicineState;       //服药状态
    private String treamentState;       //清洁处理
    private String tip;

    /**
     * A new object starts at 0; setChoose accepts any int, not only 0 and 1.
     */
    private int choose=0;//0表示可选  1表示选中
    /**
     * Also 0 until set; nothing here ties it to an actual index.
     */
    private int position;   //位置

    public int getChoose() {
        return choose;
    }

    public String getMedicineState() {
        return medicineState;
    }

    public String getPhone() {
        return phone;
    }

    public int getPosition() {
        return position;
    }

    public String getState() {
        return state;
    }

    public String getTip() {
        return tip;
    }

    public String getTreamentState() {
        return treamentState;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public void setMedicineState(String medicineState) {
        this.medicineState = medicineState;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTreamentState(String treamentState) {
        this.treamentState = treamentState;
    }
}
