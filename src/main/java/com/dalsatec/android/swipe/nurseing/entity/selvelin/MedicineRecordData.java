/*
 * Empty serializable type: it declares no fields and carries no data.
 */
package com.dalsatec.android.swipe.nurseing.entity.selvelin;

import java.io.Serializable;

public class MedicineRecordData implements Serializable {
}
