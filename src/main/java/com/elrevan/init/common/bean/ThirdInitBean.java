/*
 * Mutable record of a game role's area, level, name and party. The game fills it through setters
 * and passes it to BaseSdk.submitRoleData, whose base version only logs the name.
 */
package com.elrevan.init.common.bean;

//游戏角色数据
public class ThirdInitBean {
    private String areaName;
    /**
     * Stays 0 when never set.
     */
    private int gameLevel;
    private String gameName;
    private String roleUserparty;

    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }

    public int getGameLevel() { return gameLevel; }
    public void setGameLevel(int gameLevel) { this.gameLevel = gameLevel; }

    public String getGameName() { return gameName; }
    public void setGameName(String gameName) { this.gameName = gameName; }

    public String getRoleUserparty() { return roleUserparty; }
    public void setRoleUserparty(String roleUserparty) { this.roleUserparty = roleUserparty; }
}
