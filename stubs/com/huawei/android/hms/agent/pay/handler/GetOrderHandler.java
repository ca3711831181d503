// HMS Agent 替身
package com.huawei.android.hms.agent.pay.handler;

public interface GetOrderHandler {
    void onResult(int retCode, com.huawei.hms.support.api.pay.OrderResult checkPayResult);
}
