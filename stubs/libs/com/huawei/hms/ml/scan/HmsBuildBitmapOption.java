/*
 * Stand-in for HMS ScanKit (com.huawei.hms:scan, not served here).
 */
package com.huawei.hms.ml.scan;

import android.graphics.Color;

/** How ScanUtil.buildBitmap draws a code: margin (in modules) and colours. */
public class HmsBuildBitmapOption {

    final int margin;
    final int bitmapColor;
    final int backgroundColor;

    private HmsBuildBitmapOption(Creator creator) {
        margin = creator.margin;
        bitmapColor = creator.bitmapColor;
        backgroundColor = creator.backgroundColor;
    }

    public int getMargin() {
        return margin;
    }

    public int getBitmapColor() {
        return bitmapColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** Builds an option. */
    public static class Creator {
        private int margin = 1;
        private int bitmapColor = Color.BLACK;
        private int backgroundColor = Color.WHITE;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
