/*
 * Shows the customer phone service screen and places a call when the contact row is tapped.
 * Without the CALL_PHONE permission the call first goes through a confirmation dialog; with it the
 * call is placed at once. The tap arrives through the generated binding, which calls rl_contact.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;

import app.dialog.AnyWhereDialogProxy;
import app.dialog.DialogButtonListener;

import app.permission.PermissionHelper;

import app.util.CallUtils;

public class CustomerServiceActivity extends Base1Activity
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initViewStubs(1, getResources().getString(R.string.customer_phone_service), 0);
        baseStub.setVisibility(View.GONE);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @OnClick({R.id.rl_contact})
    public void rl_contact(View v)
    {

        // Without CALL_PHONE the number is still dialled, but only after the user confirms in a
        // dialog whose text joins the 联系客服 prompt with customer_number.
        if (!PermissionHelper.isPermissionGranted(Manifest.permission.CALL_PHONE, this))
        {
            AnyWhereDialogProxy.bind(this).showDialog(Gravity.CENTER, R.layout.dialog_change_image_show,
                    new DialogButtonListener("联系客服" + getString(R.string.customer_number))
                    {
                        @Override
                        public void onLeftClick()
                        {
                            AnyWhereDialogProxy.bind(CustomerServiceActivity.this).closeDialog();
                        }

                        @Override
                        public void onRightClick()
                        {
                            // The dialog is closed before calling, so it is gone even if the call
                            // fails; a failure on this path is shown as a toast.
                            super.onRightClick();
                            AnyWhereDialogProxy.bind(CustomerServiceActivity.this).closeDialog();
                            try
                            {
                                CallUtils.call(CustomerServiceActivity.this, getResources().getString(R.string.customer_phone_number));
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                                Toast.makeText(CustomerServiceActivity.this, R.string.gaps_call_failed, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            return;
        }

        try
        {
            // With the permission held the call is placed without asking; a failure here is only
            // logged, with no toast.
            CallUtils.call(CustomerServiceActivity.this, getResources().getString(R.string.customer_phone_number));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
