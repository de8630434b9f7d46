/*
 * A FragmentActivity whose onCreate only calls the superclass, adding no behaviour of its own.
 */
package com.lorlerex.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class CheckPermissionsActivity extends FragmentActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
