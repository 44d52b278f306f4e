/*
 * Reads a raw Android resource into a string, returning an empty string when reading throws
 * IOException.
 */
package com.zensavan.claro.pay.apimanager

import android.content.Context
import java.io.IOException

class Utils {

    fun readJsonFile(ctx: Context, id: Int): String {
        return try {
            ctx.resources.openRawResource(id).bufferedReader().use { it.readText() }
        } catch (ex: IOException) {
            ""
        }
    }
}
