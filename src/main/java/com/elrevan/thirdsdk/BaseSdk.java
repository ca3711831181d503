/*
 * Abstract channel adapter: a subclass implements login, logout, exit and the application and
 * activity lifecycle hooks, while the game registers its four result callbacks through the
 * setters. The callbacks sit in protected fields for subclasses to report through. Any callback
 * never set stays null, and WSCallBackUtil.callBack skips a null callback. Overriding pay and
 * submitRoleData is optional, and their defaults only log the order id or getGameName().
 */
package com.elrevan.thirdsdk;

import android.app.Activity;
import android.app.Application;

import com.elrevan.init.common.bean.ThirdInitBean;
import com.elrevan.init.common.bean.WSThirdPayRequset;
import com.elrevan.utils.WSCallBack;
import com.elrevan.utils.WSLog;

//渠道基类，回调由游戏设置
public abstract class BaseSdk {
    protected WSCallBack elreVanLoginCallBack, elreVanLogoutCallBack, elreVanPayCallBack, elreVanExitCallBack;

    public void setLoginCallBack(WSCallBack callBack) { elreVanLoginCallBack = callBack; }
    public void setLogoutCallBack(WSCallBack callBack) { elreVanLogoutCallBack = callBack; }
    public void setPayCallBack(WSCallBack callBack) { elreVanPayCallBack = callBack; }
    public void setExitCallBack(WSCallBack callBack) { elreVanExitCallBack = callBack; }

    public abstract void initApplication(Application application);
    public abstract void login(Activity activity);
    public abstract void logout(Activity activity);
    public abstract void exit(Activity activity);
    public abstract void onCreate(Activity activity);
    public abstract void onResume(Activity activity);
    public abstract void onPause(Activity activity);
    public abstract void onAppTerminate(Application application);

    public void pay(Activity activity, WSThirdPayRequset wsThirdPayRequset) {
        WSLog.i("elreVanSdk", "pay:" + wsThirdPayRequset.getOrderId());
    }

    public void submitRoleData(Activity activity, ThirdInitBean thirdInitBean) {
        WSLog.i("elreVanSdk", "submitRoleData:" + thirdInitBean.getGameName());
    }
}
