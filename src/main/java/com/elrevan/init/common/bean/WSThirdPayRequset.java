/*
 * Mutable order that a game fills in before calling BaseSdk.pay: identifiers, display text, a
 * notify address, a passback string and the two Base64 key strings. Nothing here checks values, so
 * unset strings stay null and payPrice stays 0. BaseSdk.pay itself only logs the order id.
 */
package com.elrevan.init.common.bean;

//订单，金额单位分；publicKey为签名私钥，thirdSign为验签公钥
public class WSThirdPayRequset {
    private String orderId, productName, productDescription, notifyUrl, gameName, passback, publicKey, thirdSign;
    /**
     * Whole cents. The tests expect 600 to reach the payment agent as amount=6.00, which equals
     * MoneyUtil.convertCentToYuan(600).
     */
    private int payPrice;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }

    public int getPayPrice() { return payPrice; }
    public void setPayPrice(int payPrice) { this.payPrice = payPrice; }

    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }

    public String getProductDescription() { return productDescription; }
    public void setProductDescription(String productDescription) { this.productDescription = productDescription; }

    public String getNotifyUrl() { return notifyUrl; }
    public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }

    public String getGameName() { return gameName; }
    public void setGameName(String gameName) { this.gameName = gameName; }

    public String getPassback() { return passback; }
    public void setPassback(String passback) { this.passback = passback; }

    public String getPublicKey() { return publicKey; }
    public void setPublicKey(String publicKey) { this.publicKey = publicKey; }

    public String getThirdSign() { return thirdSign; }
    public void setThirdSign(String thirdSign) { this.thirdSign = thirdSign; }
}
