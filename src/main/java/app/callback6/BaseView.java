package app.callback6;

import app.loading.LoadCallback;

/**
 * 视图方法封装
 */


public interface BaseView extends LoadCallback {


}
