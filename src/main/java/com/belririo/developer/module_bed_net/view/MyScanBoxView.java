/*
 * Scan box view from the QR library whose XML constructor builds through the plain constructor,
 * then applies the attributes through init.
 */
package com.belririo.developer.module_bed_net.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.ScanBoxView;

public class MyScanBoxView extends ScanBoxView {

    public MyScanBoxView(Context context) {
        super(context);
    }

    public MyScanBoxView(Context context, AttributeSet attrs) {
        this(context);
        init(context, attrs);
    }
}
