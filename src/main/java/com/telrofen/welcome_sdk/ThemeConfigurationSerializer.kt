package com.telrofen.welcome_sdk

import com.google.gson.Gson

/** Stores a ThemeConfiguration as JSON text (the local data source keeps it in the preferences). */
object ThemeConfigurationSerializer {

    @JvmStatic
    fun serialize(themeConfiguration: ThemeConfiguration?): String? =
        themeConfiguration?.let { Gson().toJson(it) }

    @JvmStatic
    fun deserialize(json: String?): ThemeConfiguration? =
        json?.let { Gson().fromJson(it, ThemeConfiguration::class.java) }
}
