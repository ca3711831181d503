/*
 * Fixed result codes, each an integer plus a Chinese message, passed through WSCallBackUtil to
 * tell the game the outcome of a channel operation. Success and info codes are positive: 100–109
 * and 200–206. Failures are negative: -1 to -16.
 */
package com.elrevan.utils;

/**
 * 返回码
 */
public enum  ResultCode {
    SUCCESS(200,"成功"),
    ExitSuccess100(100,"无界面退出成功"),
    LogoutSwitch(201,"切换账号退出成功"),
    AdGetSuccess(202,"广告获取成功"),
    AdCloseSuccess(203,"广告关闭成功"),
    AdClick(204,"广告点击"),
    AdISPay(205,"广告已购买"),
    AdNoPay(206,"广告未购买"),

    AdEncouragLoadSucces(101,"激励视频加载成功"),
    AdEncouragPlayCompletion(102,"激励视频完成播放"),
    AdEncouragClick(103,"激励视频LP被点击"),
    AdEncouragClose(104,"激励视频点击关闭"),
    AdEncouragShow(105,"激励视频显示"),
    AdEncouragNoPlayClose(106,"激励视频未播放完成关闭"),

    AntiAddictionNoTime(107,"还未到防沉迷时间,并不返回在线时长"),
    AntiAddictionTime(108,"还未到防沉迷时间,返回在线时长"),
    AntiAddictionNoDo(109,"已到防沉迷时间，并不需要游戏处理界面"),
    ERROR(-1,"错误"),
    ERROR3(-3,"sdk通信错误"),
    ERROR4(-4,"服务器返回的未知错误"),
    LoginFail(-5,"登录失败"),
    LoginCannle(-6,"取消登录"),
    NoWachat(-7,"未安装微信"),
    PayCannle(-8,"支付取消"),
    PayFail(-9,"支付失败"),
    LogoutFail(-11,"注销失败"),
    ExitCannle(-13,"退出取消"),
    AdGetFail(-14,"广告获取失败"),
    InitFail(-15,"初始化失败"),
    NoHasAntiAddiction(-16,"当前渠道没有防沉迷处理");
    /**
     * Boxed Integer, so getCode() returns an object; callers comparing codes should use equals or
     * unboxing rather than ==.
     */
    private Integer code;
    private String msg;


    ResultCode(Integer code, String msg)
    {
        this.code=code;
        this.msg=msg;
    }
    public Integer getCode() {
        return code;
    }

    /**
     * An enum constant is a single shared instance, so setCode or setMsg changes the value seen by
     * every caller for the rest of the process.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
