package com.dalsatec.android.swipe.smartnurseing.entity;

import java.io.Serializable;

/**
 * One staff member from the employee paging list. Nothing reads its fields.
 */
public class EmpPagingData implements Serializable {
}
