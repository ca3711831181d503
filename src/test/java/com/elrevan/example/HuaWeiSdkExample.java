/*
 * Runnable walkthrough, under Robolectric, of the order in which a game drives a HuaWeiSdk:
 * register the four callbacks, initialize the application, create and resume the activity, log in,
 * submit role data and pay. It then pauses, logs out, exits and terminates. It asserts nothing:
 * each callback just prints its name, code and message, and ShadowLog copies Android log output to
 * stdout so the agent's trace appears alongside.
 */
package com.elrevan.example;

import android.app.Activity;

import com.elrevan.init.common.bean.*;
import com.elrevan.thirdsdk.huawei.HuaWeiSdk;
import com.elrevan.utils.WSCallBack;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.security.*;
import java.util.Base64;

//示例：游戏依次调用各接口
@RunWith(RobolectricTestRunner.class)
public class HuaWeiSdkExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HuaWeiSdk sdk = new HuaWeiSdk();
        sdk.setLoginCallBack(print("login"));
        sdk.setLogoutCallBack(print("logout"));
        sdk.setPayCallBack(print("pay"));
        sdk.setExitCallBack(print("exit"));
        // HMSAgent.Game.login answers its handler with code 0 and this player, so login succeeds.
        HMSAgent.Game.player = new GameUserData(0, "player-1");

        sdk.initApplication(RuntimeEnvironment.getApplication());
        sdk.onCreate(activity);
        sdk.onResume(activity);
        sdk.login(activity);
        ThirdInitBean role = new ThirdInitBean();
        role.setAreaName("s1");
        role.setGameLevel(12);
        role.setGameName("hero");
        role.setRoleUserparty("guild");
        sdk.submitRoleData(activity, role);

        // A fresh RSA pair is made per run. The private half fills publicKey and the public half
        // fills thirdSign, the same pairing the tests use for a payment that should verify.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        WSThirdPayRequset order = new WSThirdPayRequset();
        order.setOrderId("order-1");
        order.setPayPrice(600);
        order.setProductName("gems");
        order.setGameName("demo");
        order.setPublicKey(Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
        order.setThirdSign(Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        sdk.pay(activity, order);

        sdk.onPause(activity);
        sdk.logout(activity);
        sdk.exit(activity);
        sdk.onAppTerminate(RuntimeEnvironment.getApplication());
    }

    private static WSCallBack print(String name) {
        return (code, msg) -> System.out.println(name + ": " + code + " " + msg);
    }
}
