package com.dalsatec.android.swipe.nurseing.entity.scanuser;

/**
 * The resident found by a scanned QR code: the same record as the app's InsUser.
 */
public class InsUser extends com.dalsatec.android.swipe.nurseing.entity.InsUser {
}
