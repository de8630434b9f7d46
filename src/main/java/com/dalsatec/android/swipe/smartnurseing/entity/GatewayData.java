package com.dalsatec.android.swipe.smartnurseing.entity;

import java.io.Serializable;

/**
 * The gateway bound to a user, as listed by findUserDevices. Nothing reads its fields.
 */
public class GatewayData implements Serializable {
}
