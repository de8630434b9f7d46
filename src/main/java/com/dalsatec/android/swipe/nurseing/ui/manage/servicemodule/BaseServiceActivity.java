/*
 * Base for service-record list screens built on the paged list base: it sets a title with a
 * history icon and an add button on the right, and routes clicks on the header layout to
 * onRightButtonClick for subclasses to override. binding is cast from dataBinding after
 * super.onCreate, so showEmptyView works only once onCreate has run.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityBaseserviceBinding;

public class BaseServiceActivity extends BaseRecordActivity<ActivityBaseserviceBinding> {
    private ActivityBaseserviceBinding binding;

    /**
     * Subclasses may override this for another title; setupTitleBar reads it during onCreate.
     */
    protected String getTitleText() {
        return getResources().getString(R.string.text_service_record);
    }

    protected void setupTitleBar() {
        initTitle(1, getTitleText(), R.mipmap.history);
        setTitleRightButton(R.mipmap.add, true, 0, 0, false);
        headerExtraView.setVisibility(View.GONE);
    }

    /**
     * Makes the list visible and hides the content layout.
     */
    protected void showEmptyView() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar();

        binding = (ActivityBaseserviceBinding)dataBinding;
        binding.headerLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRightButtonClick();
                    }
                });
    }

    protected void onRightButtonClick() {

    }

    protected void onInstructionClick() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_baseservice;
    }
}
