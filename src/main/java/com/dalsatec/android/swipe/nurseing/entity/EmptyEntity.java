/*
 * Class with no fields or methods beyond those inherited from Object.
 */
package com.dalsatec.android.swipe.nurseing.entity;

public class EmptyEntity {
}
