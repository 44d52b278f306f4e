/*
 * Turns a JSON user-info string into UserData using Moshi's ClaroIdUserInfo adapter and
 * toUserData. It replaces the msisdn with the one given at construction and hands the result to
 * success.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.domain.ClaroIdUserInfo
import com.obderia.sdk.core.domain.UserData

internal class UserInfoCompleteSuccess(
    private val success: (UserData?) -> Unit,
    private val msisdn: String
) : (String?) -> Unit {
    override fun invoke(userData: String?) {
        userData
            ?.let { user ->
                val userMsisdn = msisdn
                val moshi: Moshi = Moshi.Builder().build()
                val clientAdapter: JsonAdapter<ClaroIdUserInfo> =
                    moshi.adapter(ClaroIdUserInfo::class.java)
                // Malformed JSON makes fromJson throw, and then success is not called.
                val claroIdUserInfo = clientAdapter.fromJson(user)
                claroIdUserInfo?.let {
                    val data = it.toUserData()
                    // The constructor msisdn overwrites whatever toUserData produced.
                    data.msisdn = userMsisdn
                    success.invoke(data)
                }
            }
            ?: success(null)
    }
}
