/*
 * Gson type token that captures HashMap<String, Any> for generic map deserialization.
 */
package com.zensavan.claro.pay.ui.activities

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class ProcessNotificationRetMap : TypeToken<HashMap<String, Any>>() {
}
