/*
 * Static helpers for timestamps, random external ids, SDK id matching and a bank catalog read from
 * app assets.
 */
package com.obderia.sdk.core_banking.utils

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core.domain.AppSyncResponse
import com.obderia.sdk.core.domain.Bank
import java.lang.reflect.Type
import java.util.Calendar
import java.util.TimeZone
import org.apache.commons.lang3.RandomStringUtils

class Utils {
    companion object {
        /**
         * Epoch milliseconds do not depend on the time zone, so the UTC calendar gives the same
         * digits as any other zone.
         */
        fun getCurrentDateUTC() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .timeInMillis.toString()

        /**
         * Each call returns 32 random ASCII letters and digits; uniqueness is not checked.
         */
        fun getExternalId(): String = RandomStringUtils.randomAlphanumeric(32)

        fun useZaldedex(sdk: String) = sdk == Constants.API_ID_ZALDEDEX

        fun getDefaultBanksAsAppSyncResponse(context: Context): AppSyncResponse {
            val inputStream = context.assets.open("bank_catalog.json")
            val json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val moshi: Moshi = Moshi.Builder().build()
            val listType: Type = Types.newParameterizedType(List::class.java, Bank::class.java)
            val adapter = moshi.adapter<List<Bank>>(listType)
            // fromJson yields null when the file holds JSON null and throws on malformed JSON; a
            // missing asset makes open throw an IOException before this.
            val defaultBankCatalog = adapter.fromJson(json)
            return AppSyncResponse(0, "", "", 0L, "", "", "",
                null,null,null, defaultBankCatalog)
        }
    }
}
