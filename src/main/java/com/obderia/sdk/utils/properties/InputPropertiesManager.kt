/*
 * Looks up InputProperties entries in a bundled JSON asset keyed by top-level names. Each lookup
 * rereads and reparses the asset with no caching; failures are printed and rethrown as a plain
 * Exception.
 */
package com.obderia.sdk.utils.properties

import android.content.Context
import com.squareup.moshi.Moshi
import com.obderia.sdk.utils.data.InputProperties
import java.io.IOException
import org.json.JSONObject

class InputPropertiesManager(private val context: Context) {

    companion object {
        private const val INPUT_PROPERTIES_FILE = "inputProperties.json"
    }

    private fun readJsonInputProperties(): List<InputProperties> {
        val reader = context.assets.open(INPUT_PROPERTIES_FILE).bufferedReader(Charsets.UTF_8)
        // Strips newlines, tabs and carriage returns everywhere, including inside string values,
        // before JSONObject parses it.
        val cleanJson = reader.use { it.readText() }
            .replace("\n", "")
            .replace("\t", "")
            .replace("\r", "")

        return toListInputProperties(JSONObject(cleanJson))
    }

    private fun toListInputProperties(jsonObject: JSONObject): List<InputProperties> {
        val inputPropertiesList = mutableListOf<InputProperties>()
        val keys = jsonObject.keys()
        keys.forEach { key ->
            val jsonString = jsonObject.get(key).toString()
            // An IOException from Moshi drops only that entry rather than failing the whole read.
            Moshi.Builder().build().adapter(InputProperties::class.java).run {
                try {
                    fromJson(jsonString)
                } catch (e: IOException) {
                    null
                }
            }?.apply {
                if (type == null) {
                    isUppercase
                }
                // The top-level key overwrites any code given inside the value, which is what
                // findInputProperties matches on.
                code = key
                inputPropertiesList.add(this)
            }
        }
        return inputPropertiesList
    }

    @Throws(Exception::class)
    fun findInputProperties(code: String): InputProperties? {
        return try {
            readJsonInputProperties().find { it.code == code }
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(Unit.toString())
        }
    }

    fun findInputPropertiesByFlow(code: String, flow: String): InputProperties? {
        return try {
            // Matches the flow entry by key, then its nested list by codes taken from the JSON; a
            // missing flow or list gives null.
            readJsonInputProperties().find { it.code == flow }?.inputPropertiesList?.find {
                it.code == code
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(Unit.toString())
        }
    }
}
