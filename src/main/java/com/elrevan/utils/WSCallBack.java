/*
 * Game-side listener that receives a numeric result code and message text.
 */
package com.elrevan.utils;

//游戏实现的回调
public interface WSCallBack {
    void onCallBack(int code, String msg);
}
