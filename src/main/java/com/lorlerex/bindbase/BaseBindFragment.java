/*
 * Replaces BaseFragment's frame inflation with a data binding frame and puts the subclass layout
 * from getContentLayoutId into its content stub. The hooks then run in the same order as in
 * BaseFragment: restoreState, initContentView with the child view, then initAfterViews.
 * onDestroyView releases both bindings and clears contentView, so each new view creation inflates
 * afresh instead of reusing the old tree.
 */
package com.lorlerex.bindbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.activity.fragment.BaseFragment;
import com.smartpension.R;
import com.smartpension.databinding.ActivityMyBindLayoutBinding;

public abstract class BaseBindFragment<DB extends ViewDataBinding> extends BaseFragment {
    /**
     * 父布局的DataBinding
     */
    protected ActivityMyBindLayoutBinding binding;
    /**
     * 子布局的DataBinding
     */
    protected DB dataBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // No ButterKnife binding is made here, so unbinder stays null and
            // BaseFragment.onDestroy skips unbinding.
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_my_bind_layout, container, false);
            this.layoutInflater = inflater;
            //添加内容
            binding.layContent.getViewStub().setLayoutResource(getContentLayoutId());


            binding.layContent.getViewStub().setLayoutResource(getContentLayoutId());
            // contentView becomes the child layout's root, not the frame, and that is the view
            // initContentView receives; getBinding gives null if the child layout has no data
            // binding.
            dataBinding = DataBindingUtil.getBinding(contentView = binding.layContent.getViewStub().inflate());

            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }
            initContentView(contentView);
            initAfterViews();
        }
        // The frame root is returned, so the child is shown inside the shared frame.
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        arguments = null;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (binding != null) {
                binding.unbind();
                binding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (dataBinding != null) {
                dataBinding.unbind();
                dataBinding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 绑定已释放，下次创建视图时重新加载布局
        contentView = null;
    }
}
