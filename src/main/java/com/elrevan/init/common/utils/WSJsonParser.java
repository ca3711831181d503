/*
 * Serializes any object to JSON with a new default Gson per call.
 */
package com.elrevan.init.common.utils;

import com.google.gson.Gson;

//json解析
public class WSJsonParser {

    public static String bean2Json(Object bean) {
        return new Gson().toJson(bean);
    }
}
