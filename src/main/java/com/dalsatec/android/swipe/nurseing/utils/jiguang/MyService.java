/*
 * Empty JCommonService subclass, giving the JPush SDK a service class declared by the app.
 */
package com.dalsatec.android.swipe.nurseing.utils.jiguang;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
