/*
 * Delivers a ResultCode to a game callback. The two-argument form sends the code's own message as
 * text.
 */
package com.elrevan.utils;

//回调工具，游戏未设置的回调跳过
public class WSCallBackUtil {

    public static void callBack(WSCallBack callBack, ResultCode resultCode) {
        callBack(callBack, resultCode, resultCode.getMsg());
    }

    public static void callBack(WSCallBack callBack, ResultCode resultCode, String msg) {
        if (callBack != null) {
            callBack.onCallBack(resultCode.getCode(), msg);
        }
    }
}
