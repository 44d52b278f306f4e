/*
 * Reads the bundled tutorials.json asset as one string and returns an empty string if opening or
 * reading it throws an IOException; use closes the reader either way.
 */
package com.zensavan.claro.pay.home.claro_pay.repository

import android.content.Context
import java.io.BufferedReader
import java.io.IOException

class TutorialsRepository {

    fun getTutorials(context: Context): String {
        return try {
            context.assets.open("tutorials.json").bufferedReader().use(BufferedReader::readText)
        } catch (e: IOException) {
            ""
        }
    }
}
