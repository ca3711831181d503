/*
 * Converts integer cents to yuan exactly with scale 2, e.g. 600 to 6.00.
 */
package com.elrevan.utils;

import java.math.BigDecimal;

//金额转换
public class MoneyUtil {

    //分转元，保留两位小数
    public static BigDecimal convertCentToYuan(int cents) {
        return BigDecimal.valueOf(cents, 2);
    }
}
