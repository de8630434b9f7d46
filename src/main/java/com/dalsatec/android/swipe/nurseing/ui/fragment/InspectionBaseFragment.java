/*
 * Base for inspection fragments. It holds the owning activity, selected and parent ids that
 * default to "0", menu data and a submit presenter that the host injects through setPresenter. Its
 * BaseCallback methods take no action.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.entity.InspectionMenuData;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import java.util.ArrayList;

import app.presenter5.InspectionSubmitPresenter;

public class InspectionBaseFragment extends BaseFragment implements BaseCallback {
    protected BaseActivity activity;
    protected String selectedId = "0";
    protected String parentId = "0";
    public ArrayList<InspectionMenuData> menuData;

    protected InspectionSubmitPresenter presenter;

    /**
     * Subclasses use presenter, so this must be called before they submit; until then it is null.
     */
    public void setPresenter(InspectionSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the inherited context field, so the host must be a BaseActivity, or this throws
        // ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    public void onRequestDone() {

    }

    @Override
    public void onErrorCode(int errorCode) {

    }

}
