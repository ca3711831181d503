// HMS Agent 替身
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
    private final String requestId;
    public String sign;

    public PayResultInfo(String requestId) { this.requestId = requestId; }

    public String getRequestId() { return requestId; }
}
