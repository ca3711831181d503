/*
 * Robolectric tests that drive HuaWeiSdk against HMSAgent and check two things: the agent calls
 * logged under the HMSAgent tag, and the ordered results the four game callbacks receive.
 * HMSAgent's static fields (login player, pay return code, result and order) decide which answer
 * the SDK sees.
 */
package com.elrevan.thirdsdk.huawei;

import static org.junit.Assert.*;

import android.app.Activity;

import com.elrevan.init.common.bean.*;
import com.elrevan.utils.WSCallBack;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.pay.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.security.*;
import java.util.*;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HuaWeiSdkTest {
    /**
     * Entries read "name code message" in arrival order. JUnit creates a new instance for each
     * test, so the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();
    private final HuaWeiSdk sdk = new HuaWeiSdk();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    {
        // Runs after the field initializers above, so every test's sdk already reports into calls.
        sdk.setLoginCallBack(record("login"));
        sdk.setLogoutCallBack(record("logout"));
        sdk.setPayCallBack(record("pay"));
        sdk.setExitCallBack(record("exit"));
    }

    private WSCallBack record(String name) {
        return (code, msg) -> calls.add(name + " " + code + " " + msg);
    }

    private String agentLog() {
        // Each message ends with a newline, so one regex or equals checks the whole ordered trace.
        return ShadowLog.getLogsForTag("HMSAgent").stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    private static String base64(Key key) {
        return Base64.getEncoder().encodeToString(key.getEncoded());
    }

    private static <T> T signed(T obj, KeyPair keys) throws Exception {
        // Stores in the public sign field an RSA signature of the object's sign string, made with
        // the pair's private key. A pair unrelated to the request's thirdSign gives a sign that
        // cannot verify.
        obj.getClass().getField("sign").set(obj, PaySignUtil.rsaSign(PaySignUtil.getStringForSign(obj), base64(keys.getPrivate())));
        return obj;
    }

    @Test
    public void lifecycleReachesAgent() {
        sdk.initApplication(RuntimeEnvironment.getApplication());
        sdk.onCreate(activity);
        sdk.onResume(activity);
        sdk.onPause(activity);
        sdk.onAppTerminate(RuntimeEnvironment.getApplication());
        // Expected order: init with the Application, a second init, connect, checkUpdate,
        // showFloatWindow, hideFloatWindow and destroy.
        assertTrue(agentLog().matches("init:android.app.Application.*\ninit:.*\nconnect:.*\ncheckUpdate:.*\n"
                + "showFloatWindow:.*\nhideFloatWindow:.*\ndestroy\n"));
    }

    @Test
    public void submitRoleDataSavesMappedInfo() {
        ThirdInitBean role = new ThirdInitBean();
        role.setAreaName("a1");
        role.setGameLevel(12);
        role.setGameName("r1");
        role.setRoleUserparty("s1");
        sdk.submitRoleData(activity, role);
        // Level 12 becomes rank=12, and fields print sorted by name.
        assertEquals("savePlayerInfo:area=a1&rank=12&role=r1&sociaty=s1\n", agentLog());
    }

    @Test
    public void logoutAndExitCallBack() {
        sdk.logout(activity);
        sdk.exit(activity);
        // This sdk has no callbacks set, so its logout must add nothing to calls.
        new HuaWeiSdk().logout(activity);
        assertEquals(List.of("logout 200 成功", "exit 100 无界面退出成功"), calls);
    }

    @Test
    public void loginAnswers() {
        HMSAgent.Game.player = new GameUserData(0, "p1");
        sdk.login(activity);
        // Replays answers through the handler the SDK gave HMSAgent. The test expects 7004 to give
        // -6 and 7001 to give -1, and expects onChange to give a logout result.
        HMSAgent.Game.handler.onResult(7004, null);
        HMSAgent.Game.handler.onResult(7001, null);
        HMSAgent.Game.handler.onChange();
        assertEquals(List.of("login 200 {\"userId\":\"p1\"}", "login -6 取消登录", "login -1 错误",
                "logout 200 帐号登录发生变化，需要重新登录"), calls);
    }

    @Test
    public void payAnswers() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        WSThirdPayRequset req = new WSThirdPayRequset();
        req.setOrderId("o1");
        req.setPayPrice(600);
        req.setPublicKey(base64(keys.getPrivate()));
        req.setThirdSign(base64(keys.getPublic()));
        sdk.pay(activity, req);
        // With the default code 30099 and no result, the game is expected to get -1.
        assertTrue(agentLog().matches("pay:amount=6.00&applicationID=100234567&.*merchantId=10086&.*\n"));
        HMSAgent.Pay.retCode = 0;
        HMSAgent.Pay.result = signed(new PayResultInfo("o1"), keys);
        sdk.pay(activity, req);
        // A result signed with an unrelated pair is expected to fail the signature check.
        HMSAgent.Pay.result = signed(new PayResultInfo("o1"), KeyPairGenerator.getInstance("RSA").generateKeyPair());
        sdk.pay(activity, req);
        HMSAgent.Pay.retCode = 30000;
        sdk.pay(activity, req);
        HMSAgent.Pay.retCode = 30002;
        // Under 30002 only getOrderDetail reads this order. Signed with the matching key and
        // carrying code 0, it is expected to succeed.
        HMSAgent.Pay.order = signed(new OrderResult(0, "o1"), keys);
        sdk.pay(activity, req);
        assertEquals(List.of("pay -1 错误", "pay 200 成功", "pay -1 签名失败", "pay -8 支付取消", "pay 200 成功"), calls);
    }
}
