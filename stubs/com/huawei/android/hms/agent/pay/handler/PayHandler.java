// HMS Agent 替身
package com.huawei.android.hms.agent.pay.handler;

public interface PayHandler {
    void onResult(int retCode, com.huawei.hms.support.api.pay.PayResultInfo payInfo);
}
