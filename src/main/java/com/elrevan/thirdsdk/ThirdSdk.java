/*
 * Reports a channel login to the game by serializing the user info to JSON and delivering it with
 * ResultCode.SUCCESS. A null callback gets nothing.
 */
package com.elrevan.thirdsdk;

import android.app.Activity;

import com.elrevan.init.common.utils.WSJsonParser;
import com.elrevan.thirdsdk.utils.ThirdInfo;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSCallBack;
import com.elrevan.utils.WSCallBackUtil;

//渠道登录结果交给游戏
public class ThirdSdk {

    public static void thirdLoginRequest(Activity activity, ThirdInfo thirdInfo, WSCallBack callBack) {
        WSCallBackUtil.callBack(callBack, ResultCode.SUCCESS, WSJsonParser.bean2Json(thirdInfo));
    }
}
