package com.dalsatec.android.swipe.nurseing.entity.workreport;

import java.io.Serializable;

/**
 * 工作汇报
 */
public class WorkReportInfo implements Serializable{
}
