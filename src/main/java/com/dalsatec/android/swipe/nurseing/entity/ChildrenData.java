package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * A sub-unit of an apartment.
 */
public class ChildrenData implements Serializable {

}
