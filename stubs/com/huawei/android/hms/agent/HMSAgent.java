// 华为 HMS Agent 的替身（登录、支付服务，此处无法获得）
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.*;
import com.huawei.android.hms.agent.game.handler.*;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.*;
import com.huawei.hms.support.api.entity.game.*;
import com.huawei.hms.support.api.entity.pay.*;
import com.huawei.hms.support.api.pay.*;

public final class HMSAgent {
    private static final String TAG = "HMSAgent";

    public static void init(Context context) {
        Log.i(TAG, "init:" + context);
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        Log.i(TAG, "connect:" + activity);
        handler.onConnect(0);
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        Log.i(TAG, "checkUpdate:" + activity);
        handler.onResult(0);
    }

    public static void destroy() {
        Log.i(TAG, "destroy");
    }

    public static final class Game {
        //handler 可给出其他应答；player 为本机帐号
        public static LoginHandler handler;
        public static GameUserData player;

        public static void login(LoginHandler loginHandler, int forceLogin) {
            Log.i(TAG, "login:" + forceLogin);
            handler = loginHandler;
            // Answers at once with code 0 and the preset player. The real HMS Agent shows account
            // sign-in and answers later.
            handler.onResult(0, player);
        }

        public static void showFloatWindow(Activity activity) {
            Log.i(TAG, "showFloatWindow:" + activity);
        }

        public static void hideFloatWindow(Activity activity) {
            Log.i(TAG, "hideFloatWindow:" + activity);
        }

        public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
            Log.i(TAG, "savePlayerInfo:" + PaySignUtil.getStringForSign(info));
            handler.onResult(0);
        }
    }

    public static final class Pay {
        //默认未支付
        public static int retCode = 30099;
        public static PayResultInfo result;
        public static OrderResult order;

        public static void pay(PayReq req, PayHandler handler) {
            Log.i(TAG, "pay:" + PaySignUtil.getStringForSign(req));
            // Ignores the request and answers at once with the preset code and result. The real
            // agent opens a payment screen first.
            handler.onResult(retCode, result);
        }

        public static void getOrderDetail(OrderRequest req, GetOrderHandler handler) {
            Log.i(TAG, "getOrderDetail:" + PaySignUtil.getStringForSign(req));
            handler.onResult(order == null ? -1 : order.getReturnCode(), order);
        }
    }
}
