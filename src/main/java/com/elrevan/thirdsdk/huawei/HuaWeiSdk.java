/*
 * Bridges the host SDK's channel interface to Huawei's HMSAgent for login, payment, role
 * reporting, floating-window display and lifecycle setup. Results from the Huawei handlers are
 * turned into ResultCode values and sent through the login, logout, pay and exit callbacks held by
 * BaseSdk. HMSAgent is initialized in initApplication and again in onCreate before connecting, so
 * the login and pay calls rely on those lifecycle calls having run first. A payment builds a
 * signed PayReq, sends it, and checks the returned signature; for some return codes it queries the
 * order instead, through a second signed request.
 */
package com.elrevan.thirdsdk.huawei;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.GetOrderHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.OrderRequest;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.OrderResult;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.elrevan.init.common.bean.ThirdInitBean;
import com.elrevan.init.common.bean.WSThirdPayRequset;
import com.elrevan.init.common.utils.WSJsonParser;
import com.elrevan.thirdsdk.BaseSdk;
import com.elrevan.thirdsdk.ThirdSdk;
import com.elrevan.thirdsdk.utils.ThirdInfo;
import com.elrevan.thirdsdk.utils.ThirdInit;
import com.elrevan.utils.MoneyUtil;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSCallBackUtil;
import com.elrevan.utils.WSLog;

import java.util.List;

/**
 * 华为渠道
 */
public class HuaWeiSdk extends BaseSdk {

    /**
     * Runs at application start so that HMSAgent is initialized before any Activity uses it.
     */
    @Override
    public void initApplication( Application application) {
        //初始化HMSAgent
        HMSAgent.init( application);
        WSLog.i("elreVanSdk","initApplication:"+application.toString());
    }

    //账号登陆
    @Override
    public void login(final Activity activity) {
        // The second argument, 1, is passed to HMSAgent as shown; results arrive in onResult, and
        // later account switches arrive in onChange.
        HMSAgent.Game.login(new LoginHandler() {
            /**
             * 游戏登录接口返回结果回调
             * @param retCode 错误码
             * @param userData 认证结果{@link GameUserData}
             */
            @Override
            public void onResult(int retCode, GameUserData userData) {
                switch (retCode) {
                    case 0:
                        // A login counts only if userData is present, getIsAuth() is 0 and the
                        // player id is non-empty. The player id then goes to the host's own login
                        // request, which reports through elreVanLoginCallBack.
                        if (userData!=null&&userData.getIsAuth()==0&&!TextUtils.isEmpty(userData.getPlayerId())) {
                            ThirdInfo data=new ThirdInfo();
                            data.setUserId(userData.getPlayerId());
                            ThirdSdk.thirdLoginRequest(activity, data, elreVanLoginCallBack);
                        }
                        break;
                    // Maps 7004 to LoginCannle so the game can tell a cancel apart from the
                    // generic ERROR sent for any other code.
                    case 7004://用户取消
                        WSCallBackUtil.callBack(elreVanLoginCallBack, ResultCode.LoginCannle);
                        break;
                    default:
                        WSCallBackUtil.callBack(elreVanLoginCallBack, ResultCode.ERROR);
                        WSLog.i("elreVanSdk","retCode:"+retCode+"  GameUserData:"+WSJsonParser.bean2Json(userData));
                        break;
                }
            }

            /**
             * 玩家账号发生了变化回调接口
             */
            @Override
            public void onChange() {
                // An account change is reported on the logout callback with SUCCESS, so the game
                // treats it as a logout and can ask for login again.
                WSCallBackUtil.callBack(elreVanLogoutCallBack, ResultCode.SUCCESS,"帐号登录发生变化，需要重新登录");
            }
        }, 1);

    }

    //支付
    @Override
    public void pay(final Activity activity, final WSThirdPayRequset wsThirdPayRequset) {
        // Runs the base class's payment handling before the Huawei request is built.
        super.pay(activity, wsThirdPayRequset);

        PayReq payReq = createPayReq(activity,wsThirdPayRequset);
        HMSAgent.Pay.pay(payReq, new PayHandler() {
            @Override
            public void onResult(int retCode, PayResultInfo payInfo) {
                if (retCode == 0 && payInfo != null) {
                    // Checks the returned payInfo against getThirdSign(); only a matching
                    // signature gives SUCCESS, and a mismatch gives ERROR with a sign-failure
                    // message.
                    boolean checkRst = PaySignUtil.checkSign(payInfo, wsThirdPayRequset.getThirdSign());
                    WSLog.i("elreVanSdk", "pay: onResult: pay success and checksign=" + checkRst);
                    if (checkRst) {
                        WSCallBackUtil.callBack(elreVanPayCallBack, ResultCode.SUCCESS);
                    } else {
                        WSCallBackUtil.callBack(elreVanPayCallBack, ResultCode.ERROR,"签名失败");
                    }
                } else if (retCode == -1005
                        || retCode == 30002
                        || retCode == 30005) {
                    WSLog.i("elreVanSdk", "需要查询订单状态");

                    // These codes leave the result unknown, so the order is queried by its
                    // requestId. That needs payInfo, so nothing is queried when it is null.
                    if (payInfo != null) {
                        getPayDetail(activity,payInfo.getRequestId(),wsThirdPayRequset.getPublicKey(),wsThirdPayRequset.getThirdSign());
                    }
                } else if (30000 == retCode) {
                    // 30000 maps to PayCannle, not ERROR, so the game can tell a cancel apart from
                    // a failure.
                    WSCallBackUtil.callBack(elreVanPayCallBack, ResultCode.PayCannle);

                } else {
                    WSCallBackUtil.callBack(elreVanPayCallBack, ResultCode.ERROR);
                    WSLog.i("elreVanSdk", "pay: onResult: pay fail=" + retCode);
                }
            }
        });
    }

    //登出
    @Override
    public void logout(Activity activity) {
        // No Huawei call is made here; logout only reports SUCCESS on the logout callback.
        WSCallBackUtil.callBack(elreVanLogoutCallBack, ResultCode.SUCCESS);
        WSLog.i("elreVanSdk","logout:"+activity.toString());
    }

    //退出，渠道无界面退出
    @Override
    public void exit(Activity activity) {
        // Reports ExitSuccess100, so the game shows its own exit screen.
        WSCallBackUtil.callBack(elreVanExitCallBack, ResultCode.ExitSuccess100);
        WSLog.i("elreVanSdk","exit:"+activity.toString());
    }

    //创建Activity
    @Override
    public void onCreate( Activity activity) {

        try {
            ActivityManager am = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);
            // Up to five running tasks are fetched only to log their package, top and base class,
            // and Activity count. A SecurityException or any other failure is caught, so this
            // logging never stops the setup below.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(5);
            for (int i = 0; i < runningTaskInfos.size(); i++) {
                ActivityManager.RunningTaskInfo taskInfo = runningTaskInfos.get(i);
                String packagename = taskInfo.topActivity.getPackageName();
                WSLog.i("elreVanSdk",packagename);
                String topclassName = taskInfo.topActivity.getClassName();
                WSLog.i("elreVanSdk",topclassName);
                String baseclassname = taskInfo.baseActivity.getClassName();
                WSLog.i("elreVanSdk",baseclassname);
                int activitynum = taskInfo.numActivities;
                WSLog.i("elreVanSdk",activitynum+"");
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        //初始化HMSAgent
        HMSAgent.init(activity);
        HMSAgent.connect(activity, new ConnectHandler() {
            // The update check runs on every connect result, whatever the value of rst.
            @Override
            public void onConnect(int rst) {
                // check update
                HMSAgent.checkUpdate(activity, new CheckUpdateHandler() {
                    @Override
                    public void onResult(int rst) {
                        WSLog.i("elreVanSdk", "game savePlayerInfo: onResult=" + rst);
                    }
                });
            }
        });


        WSLog.i("elreVanSdk","onCreate:"+activity.toString());
    }

    //游戏画面出现
    @Override
    public void onResume(Activity activity) {

        // The float window is shown on each resume and hidden in onPause, so it appears only while
        // the game is in the foreground.
        HMSAgent.Game.showFloatWindow(activity);
        WSLog.i("elreVanSdk","onResume:"+activity.toString());
    }

    //游戏画面停止
    @Override
    public void onPause(Activity activity) {
        HMSAgent.Game.hideFloatWindow(activity);
        WSLog.i("elreVanSdk","onPause:"+activity.toString());
    }

    //当应用完全退出时回调
    @Override
    public void onAppTerminate (Application application) {
        // Tears down HMSAgent when the application terminates.
        HMSAgent.destroy();
    }

    @Override
    public void submitRoleData(Activity activity, ThirdInitBean thirdInitBean) {
        super.submitRoleData(activity, thirdInitBean);


        GamePlayerInfo gpi = new GamePlayerInfo();
        gpi.area = thirdInitBean.getAreaName();
        // The game level is turned into a String by concatenation, because GamePlayerInfo.rank
        // holds text.
        gpi.rank = "" + thirdInitBean.getGameLevel();
        gpi.role = thirdInitBean.getGameName();
        gpi.sociaty = thirdInitBean.getRoleUserparty();
        // The save result is only logged; the game gets no callback for it.
        HMSAgent.Game.savePlayerInfo(gpi, new SaveInfoHandler() {
            @Override
            public void onResult(int retCode) {
                WSLog.i("elreVanSdk", "game savePlayerInfo: onResult=" + retCode);
            }
        });
    }

    /**
     * 构造华为支付请求参数并签名
     */
    private PayReq createPayReq(Activity activity,WSThirdPayRequset wsThirdPayRequset) {
        // The order id becomes the Huawei requestId, which is the id later used in getPayDetail.
        PayReq payReq = new PayReq();
        String requestId = wsThirdPayRequset.getOrderId();
        // payPrice is converted from cents to yuan by MoneyUtil, and its toString() becomes the
        // amount string.
        String amount = MoneyUtil.convertCentToYuan(wsThirdPayRequset.getPayPrice()).toString();
        payReq.productName = wsThirdPayRequset.getProductName();
        payReq.productDesc = wsThirdPayRequset.getProductDescription();
        // The merchant id and application id come from the channel and game id held by ThirdInit
        // for this Activity.
        payReq.merchantId =ThirdInit.getStrChannelId(activity);
        payReq.applicationID =ThirdInit.getStrGanmeId(activity);
        payReq.amount = amount;
        payReq.requestId = requestId;
        payReq.url = wsThirdPayRequset.getNotifyUrl();
        payReq.country = "CN";
        payReq.currency = "CNY";
        payReq.sdkChannel = 3;
        payReq.urlVer = "2";
        payReq.merchantName = wsThirdPayRequset.getGameName();
        payReq.serviceCatalog = "X6";
        payReq.extReserved = wsThirdPayRequset.getPassback();
        // The signature is computed last, from the string built out of every field set above. Any
        // field changed after this line would no longer match the sign.
        payReq.sign = PaySignUtil.rsaSign(PaySignUtil.getStringForSign(payReq), wsThirdPayRequset.getPublicKey());
        return payReq;
    }

    /**
     * Signs the query with the first key argument and checks the reply with the second; pay pass
     * getPublicKey() and getThirdSign() in that order.
     */
    private void getPayDetail(Activity activity,String reqId,final String pay_priv_key,final String pay_pub_key) {
        final OrderRequest or = new OrderRequest();
        or.setRequestId(reqId);
        // The current time in milliseconds, as a string, goes into the signed query.
        or.setTime("" + System.currentTimeMillis());
        or.setKeyType("1");
        or.setMerchantId(ThirdInit.getStrChannelId(activity));
        or.sign = PaySignUtil.rsaSign(PaySignUtil.getStringForSign(or), pay_priv_key);

        HMSAgent.Pay.getOrderDetail(or, new GetOrderHandler() {
            @Override
            public void onResult(int retCode, OrderResult checkPayResult) {
                // A result counts only when the reply's own return code equals retCode. It is then
                // accepted only if retCode is 0 and the signature checks out.
                if (checkPayResult != null && checkPayResult.getReturnCode() == retCode) {
                    if (0 == retCode) {
                        boolean checkRst = PaySignUtil.checkSign(checkPayResult, pay_pub_key);
//                        只有当验签成功的时候才算成功
                        if(checkRst)
                        {
                            WSCallBackUtil.callBack(elreVanPayCallBack, ResultCode.SUCCESS);
                        }
                    }
                }
            }

        });


    }

}
