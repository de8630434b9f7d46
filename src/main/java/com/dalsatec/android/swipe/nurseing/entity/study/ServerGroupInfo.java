package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * A chat group of a research project.
 */
public class ServerGroupInfo implements Serializable {

}
