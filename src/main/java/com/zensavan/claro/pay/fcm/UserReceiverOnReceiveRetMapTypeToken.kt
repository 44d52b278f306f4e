/*
 * Captures the generic HashMap<String, Any> type so Gson can deserialize into it.
 */
package com.zensavan.claro.pay.fcm

import com.google.gson.reflect.TypeToken

class UserReceiverOnReceiveRetMapTypeToken internal constructor() : TypeToken<HashMap<String, Any>>()
