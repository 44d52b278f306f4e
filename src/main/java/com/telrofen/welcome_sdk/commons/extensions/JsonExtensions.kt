package com.telrofen.welcome_sdk.commons.extensions

import org.json.JSONArray
import org.json.JSONObject

/** The array under name, or an empty one when the field is absent. */
fun JSONObject.getStringArray(name: String): JSONArray = optJSONArray(name) ?: JSONArray()
