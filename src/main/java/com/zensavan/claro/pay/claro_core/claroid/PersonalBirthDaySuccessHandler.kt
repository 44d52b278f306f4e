/*
 * Extracts the birth date from a ClaroIdUserInfo JSON string and passes it to success as a Long,
 * or as null.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.squareup.moshi.Moshi
import com.obderia.sdk.core.domain.ClaroIdUserInfo

class PersonalBirthDaySuccessHandler(
    private val success: (Long?) -> Unit
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        val claroIdUserInfo = it?.let { info ->
            val moshi = Moshi.Builder().build()
            moshi.adapter(ClaroIdUserInfo::class.java)
                .fromJson(info)
        }
        // Null when the input is null or the JSON parses to null.
        val timeInMillis = claroIdUserInfo?.claroProfilePersonBirthDate
        success.invoke(timeInMillis)
    }

}
