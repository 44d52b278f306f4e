/*
 * Gson type token that captures HashMap<String, Any>, so the generic type is still available at
 * runtime despite erasure.
 */
package com.zensavan.claro.pay.ui.activities

import com.google.gson.reflect.TypeToken

class MainActivityRetMapLocalTypeToken : TypeToken<HashMap<String, Any>>()
