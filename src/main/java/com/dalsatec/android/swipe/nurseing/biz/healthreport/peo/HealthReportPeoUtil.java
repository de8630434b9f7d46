/*
 * Declares an empty final class with no members.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo;

public final class HealthReportPeoUtil {
}
