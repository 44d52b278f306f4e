/*
 * Describes one reminder record for a subscriber and account, with transaction and alert counter
 * fields, as a Serializable data class.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model.reminder

import java.io.Serializable

/**
 * Every field defaults to null except activeAlert, which defaults to false; active is an Int kept
 * apart from activeAlert.
 */
data class ReminderInfoEntity(

    val id: String? = null,
    val claroId: String? = null,
    val msisdn: String? = null,
    val nameServiceProvider: String? = null,
    val idSuscriptor: String? = null,
    val accountServiceProvider: String? = null,
    val reminderId: String? = null,
    val transactionId: String? = null,
    val transactionDate: String? = null,
    val counterAlert: Int? = null,
    val active: Int? = null,
    val activeAlert: Boolean? = false
) : Serializable
