/*
 * Channel user whose userId Gson writes as {"userId":"p1"}.
 */
package com.elrevan.thirdsdk.utils;

//渠道用户
public class ThirdInfo {
    private String userId;

    public void setUserId(String userId) { this.userId = userId; }
}
