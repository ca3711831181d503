// HMS Agent 替身
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
    private final Integer isAuth;
    private final String playerId;

    public GameUserData(Integer isAuth, String playerId) {
        this.isAuth = isAuth;
        this.playerId = playerId;
    }

    public Integer getIsAuth() { return isAuth; }

    public String getPlayerId() { return playerId; }
}
