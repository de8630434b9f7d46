package com.dalsatec.android.swipe.nurseing.entity.test;

import java.io.Serializable;

/**
 * A pet of a test person.
 */
public class Dog implements Serializable {

}
