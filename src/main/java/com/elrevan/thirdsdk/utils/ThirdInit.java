/*
 * Reads the channel and game ids from the application's manifest meta-data and returns each as a
 * string, or null when the key is absent.
 */
package com.elrevan.thirdsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

//读取清单中的 meta-data：商户id、应用id
public class ThirdInit {

    public static String getStrChannelId(Context context) { return getMetaData(context, "WS_CHANNEL_ID"); }

    public static String getStrGanmeId(Context context) { return getMetaData(context, "WS_GAME_ID"); }

    //数字值读出为Integer，转为String
    private static String getMetaData(Context context, String key) {
        try {
            Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            // Any failure, such as an unknown package or a manifest with no meta-data bundle,
            // yields null rather than an exception.
            return null;
        }
    }
}
