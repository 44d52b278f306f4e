/*
 * Moshi qualifier with RUNTIME retention, so adapters can find it through reflection.
 */
package com.obderia.sdk.utils

import com.squareup.moshi.JsonQualifier

import kotlin.annotation.AnnotationRetention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonString
