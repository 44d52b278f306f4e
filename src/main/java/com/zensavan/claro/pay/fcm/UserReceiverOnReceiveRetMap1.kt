package com.zensavan.claro.pay.fcm

import com.google.gson.reflect.TypeToken

/**
 * Type token for deserializing JSON into a HashMap of String keys to arbitrary values.
 */
class UserReceiverOnReceiveRetMap1 internal constructor() : TypeToken<HashMap<String, Any>>()
