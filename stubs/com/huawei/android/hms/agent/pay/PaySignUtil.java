// HMS Agent 替身
package com.huawei.android.hms.agent.pay;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.security.spec.*;
import java.util.*;
import java.util.stream.Collectors;

//SHA256withRSA 签名、验签，密钥为 Base64
public class PaySignUtil {

    //除 sign 外的字段按名排序，name=value 以 & 连接，略去空值
    public static String getStringForSign(Object obj) {
        TreeMap<String, Object> values = new TreeMap<>();
        try {
            for (Field f : obj.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                Object value = f.get(obj);
                if (!"sign".equals(f.getName()) && value != null) {
                    values.put(f.getName(), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values.entrySet().stream().map(String::valueOf).collect(Collectors.joining("&"));
    }

    public static String rsaSign(String content, String privateKey) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean checkSign(Object obj, String publicKey) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
            signature.update(getStringForSign(obj).getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getDecoder().decode((String) obj.getClass().getField("sign").get(obj)));
        } catch (Exception e) {
            return false;
        }
    }
}
