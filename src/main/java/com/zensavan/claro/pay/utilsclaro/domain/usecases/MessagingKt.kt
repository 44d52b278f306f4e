/*
 * Replaces each "{key}" in a Messaging's subject and message with the paired value and returns a
 * copy with every other field unchanged. Pairs are applied in order, so later pairs also see text
 * that earlier values inserted.
 */
@file:JvmName("MessagingKt")

package com.zensavan.claro.pay.utilsclaro.domain.usecases

fun Messaging.replacePlaceholders(vararg placeholders: Pair<String, Any?>): Messaging {
    var formattedMessage = this.message
    var formattedSubject = this.subject
    placeholders.forEach { (key, value) ->
        formattedMessage = formattedMessage.replace("{$key}", value.toString())
        formattedSubject = formattedSubject.replace("{$key}", value.toString())
    }
    return copy(
        subject = formattedSubject,
        message = formattedMessage
    )
}
