// HMS Agent 替身
package com.huawei.android.hms.agent.game.handler;

public interface LoginHandler {
    void onResult(int retCode, com.huawei.hms.support.api.entity.game.GameUserData userData);

    void onChange();
}
