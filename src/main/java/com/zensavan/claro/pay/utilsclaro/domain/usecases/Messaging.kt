/*
 * Holds one displayable message: its type, icon, subject, body text and button labels.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases

data class Messaging(
    val type: String,
    val icon: String,
    val subject: String,
    val message: String,
    val buttons: List<String>
)
