package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * The staff member who made a record.
 */
public class InsEmp implements Serializable {

}
