/*
 * Declares a Moshi JSON qualifier annotation, retained at runtime for Moshi's reflection.
 */
package com.zensavan.claro.pay.claro_core.common.utils

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonString
