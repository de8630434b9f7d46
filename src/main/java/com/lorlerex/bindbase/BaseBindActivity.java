/*
 * Sets a shared data binding frame as the activity's content, locked to portrait, and inflates the
 * subclass layout from getLayoutResId into the frame's content stub. It keeps the frame binding
 * and the child binding, and onDestroy releases both.
 */
package com.lorlerex.bindbase;

import android.content.pm.ActivityInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.activity.BaseActivity;
import com.smartpension.R;
import com.smartpension.databinding.ActivityMyBindLayoutBinding;

public class BaseBindActivity<DB extends ViewDataBinding> extends BaseActivity {
    /**
     * 父布局的DataBinding
     */
    ActivityMyBindLayoutBinding binding;
    /**
     * 子布局的DataBinding
     */
    protected DB dataBinding;

    /**
     * 添加内容View布局
     */
    @Override
    protected void initContentView() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A zero or negative id sets no content at all, leaving binding and dataBinding null.
        if (getLayoutResId() > 0) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bind_layout);
            binding.layContent.getViewStub().setLayoutResource(getLayoutResId());
            // Taken from the inflated child view; it is null if the child layout is not a data
            // binding layout.
            dataBinding = DataBindingUtil.getBinding(binding.layContent.getViewStub().inflate());

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each binding is released in its own try, so a failure on the first still lets the second
        // be unbound; the fields are then nulled.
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

    }
}
