/*
 * Offers string key-value storage over DataItemDao rows with index syntax, where repo[key] reads a
 * value and repo[key] = value writes one.
 */
package com.obderia.sdk.core.database.repository

import android.content.Context

import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.DataItemDao
import com.obderia.sdk.core.database.entity.DataItemEntity

import javax.inject.Inject

class DataRepository @Inject constructor(private val dao: DataItemDao) {

    /**
     * Returns an empty string when the key has no row or a null value, while getIfAny returns null
     * so callers can tell a missing key apart.
     */
    operator fun get(key: String): String {
        return dao.getDataIfAny(key)?.value.orEmpty()
    }

    fun getIfAny(key: String): String? {
        return dao.getDataIfAny(key)?.value
    }

    /**
     * Writing an existing key replaces its value, so set acts as an upsert.
     */
    operator fun set(key: String, value: String) {
        val item = DataItemEntity(key, value)
        with(dao) {
            // insert returns -1 when the key already exists, so update the existing row instead
            if (insert(item) == -1L) update(item)
        }
    }

    companion object {
        @Volatile
        private var instance: DataRepository? = null

        fun getInstance(context: Context): DataRepository {
            return instance ?: synchronized(this) {
                instance ?: DataRepository(AppDatabase.getInstance(context).dataItemDao())
                    .also { instance = it }
            }
        }

    }
}
