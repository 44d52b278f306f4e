/*
 * Parcelable model of one credit payment notification as mapped from the API response, plus a
 * helper that hashes the message text together with a given date string.
 */
package com.zensavan.claro.pay.credit.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigInteger
import java.security.MessageDigest

@Parcelize
data class CreditPaymentNotification(
    val titulo: String?,
    val message: String,
    val notificationId: Long,
    val backgroundColor: String,
    val fontColor: String,
    val duration: Long,
    val creditId: Long,
    val overduePaymentAdvanced: Boolean,
    val appId: String?
) : Parcelable {
    // "<date>|<MD5 hex of the message>"
    fun getCustomHash(dateString: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(message.toByteArray())
        // %032x pads the positive BigInteger to all 32 hex digits of the 16-byte MD5, so a digest
        // that begins with zero bytes still gives a fixed-length hash.
        return String.format("%s|%032x", dateString, BigInteger(1, bytes))
    }
}
