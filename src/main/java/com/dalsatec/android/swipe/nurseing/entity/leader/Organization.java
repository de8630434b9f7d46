package com.dalsatec.android.swipe.nurseing.entity.leader;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.io.Serializable;
import java.util.List;

/**
 * An organisation a leader can look at, with the menus granted there. The name is bound to the
 * working-conditions screen.
 */
public class Organization extends BaseObservable implements Serializable {

    private String id;
    private String name;
    private String createTime;
    private List<PermitMenuOfEmp> menuList;

    public Organization() {
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<PermitMenuOfEmp> getMenuList() {
        return menuList;
    }

    /**
     * 41 is the binding id of organization.name.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(41);
    }
}
