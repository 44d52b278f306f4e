/*
 * Parses a JSON string into a Banner with a new Gson instance on each call.
 */
package com.zensavan.claro.pay.home.contentcards.model

import com.google.gson.Gson

fun fromJson(json: String): Banner = Gson()
                                .fromJson(json, Banner::class.java)
