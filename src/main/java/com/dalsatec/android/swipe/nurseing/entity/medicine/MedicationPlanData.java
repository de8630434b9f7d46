/*
 * A serializable data class that declares no fields or methods.
 */
package com.dalsatec.android.swipe.nurseing.entity.medicine;

import java.io.Serializable;

public class MedicationPlanData implements Serializable {
}
