package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

/**
 * The resident of an abnormal-health record.
 */
public class AbnormalUser implements Serializable {

}
