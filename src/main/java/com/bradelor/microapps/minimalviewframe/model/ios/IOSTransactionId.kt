/*
 * Holds a transaction identifier as a serializable record of string fields, two of them optional.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * The two platform fields default to null, so input without them still decodes, while every other
 * field must be present.
 */
@Serializable
data class IOSTransactionId(var bundleVersion:String,
                            var claroId:String,
                            var latitude:String,
                            var longitude:String,
                            var msisdn:String,
                            var typeOperation:String,
                            var platformIT:String ? =null,
                            var platformITVersion:String ? =null)
