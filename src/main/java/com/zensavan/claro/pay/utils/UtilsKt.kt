/*
 * Chooses snack bar colours from a type code, and checks a type code against an allowed list
 * stored in app preferences.
 */
package com.zensavan.claro.pay.utils

import android.content.Context
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import org.json.JSONArray

/**
 * Codes 504, 506 and 508 share one pair and 507 has its own, while 505 and every other code get
 * the same default pair.
 */
fun getColorSnackBar(type: Int): Pair<String, String> {
    return when (type) {
        504 -> Pair("#9dce5b", "#000000")
        505 -> Pair("#329EBC", "#ffffff")
        506 -> Pair("#9dce5b", "#000000")
        507 -> Pair("#d25f05", "#ffffff")
        508 -> Pair("#9dce5b", "#000000")
        else -> Pair("#329EBC", "#ffffff")
    }
}

fun isAllowedBenefitSnack(type:Int,context:Context):Boolean{
    TLog.i("Utils","type to find $type")
    // Stored as a JSON array of allowed snack type ids
    val  beneficiadoSnackAllowed =
        AppPreferenceRepository.Companion.getInstance(context).getDataPreferences()
            .getString("benefits_type_snack_allowed", "[]")
    // Text that is not a JSON array makes this throw JSONException, which is not caught; with the
    // default "[]" the loop is skipped and the result is false.
    val array =
        JSONArray(beneficiadoSnackAllowed)

    if (array.length() > 0) {
        for (item in  0 until array.length()) {
            if (array.getInt(item) == type) {
                TLog.i("Utils","Snack type $type allowed")
                return true
            }
        }
    }
    return false
}
