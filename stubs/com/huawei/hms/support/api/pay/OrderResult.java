// HMS Agent 替身
package com.huawei.hms.support.api.pay;

public class OrderResult {
    private final int returnCode;
    private final String requestId;
    public String sign;

    public OrderResult(int returnCode, String requestId) {
        this.returnCode = returnCode;
        this.requestId = requestId;
    }

    public int getReturnCode() { return returnCode; }
}
