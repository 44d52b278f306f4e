/*
 * Carries optional status fields of a reply, each null unless given, in a form that can be
 * serialized.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model.reminder

import java.io.Serializable

data class ResponseStatusEntity(

    val code: String? = null,
    val desc: String? = null,
    val tokenOperation: String? = null,
    val responseMessage: String? = null,
    val responseSubject: String? = null,
    val timeStamp: String? = null

): Serializable
