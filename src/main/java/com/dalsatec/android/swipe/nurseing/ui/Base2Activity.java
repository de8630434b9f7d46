package com.dalsatec.android.swipe.nurseing.ui;

/**
 * The base of the screens that set up their own status bar (Base1Activity, Base4Activity). Their
 * screens check menu permissions with hasPermission, so it builds on Base3Activity.
 */
public class Base2Activity extends Base3Activity {
}
