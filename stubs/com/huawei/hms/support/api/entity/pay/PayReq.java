// HMS Agent 替身
package com.huawei.hms.support.api.entity.pay;

public class PayReq {
    public String productName, productDesc, merchantId, applicationID, amount, requestId, url, country, currency;
    public int sdkChannel;
    public String urlVer, merchantName, serviceCatalog, extReserved, sign;
}
