// HMS Agent 替身
package com.huawei.hms.support.api.entity.game;

public class GamePlayerInfo {
    public String area, rank, role, sociaty;
}
