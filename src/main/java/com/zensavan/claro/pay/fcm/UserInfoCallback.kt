/*
 * Turns a user-info JSON reply into a user object and broadcasts it on the given intent. A null
 * reply broadcasts an explicit null user instead.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.domain.ClaroIdUserInfo

class UserInfoCallback(
    private val msisdn: String?,
    private val localIntent: Intent,
    private val context: Context
) : (String?) -> Unit {

    override fun invoke(json: String?) {
        json?.let {
            val jsonAdapter = Moshi
                .Builder()
                .build()
                .adapter(ClaroIdUserInfo::class.java)
            // If parsing yields null, nothing is broadcast.
            jsonAdapter.fromJson(it)?.let { userInfo ->
                val user = userInfo.toUserData().apply { this.msisdn = this@UserInfoCallback.msisdn ?: msisdn }
                localIntent.putExtra("USER", user)
                context.sendBroadcast(localIntent)
            }
        } ?: run {
            // The Parcelable cast picks the putExtra overload, so the USER key is present but
            // null.
            localIntent.putExtra("USER", null as Parcelable?)
            context.sendBroadcast(localIntent)
        }
    }
}
