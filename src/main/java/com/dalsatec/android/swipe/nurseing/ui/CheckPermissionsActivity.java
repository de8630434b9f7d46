/*
 * A FragmentActivity whose onCreate adds nothing beyond the superclass; it carries no permission
 * logic of its own.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class CheckPermissionsActivity extends FragmentActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
