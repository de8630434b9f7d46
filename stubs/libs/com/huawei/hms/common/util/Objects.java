/*
 * Stand-in for the HMS base library (com.huawei.hms:base, not served here): its null-safe equality
 * helper.
 */
package com.huawei.hms.common.util;

/** Null-safe equality. */
public final class Objects {

    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
