/*
 * Keeps one shared ContactsDao from AppDatabase and exposes it as contactsDao, with no methods of
 * its own, so callers query contacts through getInstance(context).contactsDao.
 */
package com.obderia.sdk.core.database.repository

import android.annotation.SuppressLint
import android.content.Context

import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.ContactsDao

class ContactsCoreRepository private constructor(val contactsDao: ContactsDao){

        companion object {
            /**
             * The Context is used only to reach AppDatabase and is never kept in a field.
             */
            @SuppressLint("StaticFieldLeak")
            @Volatile private var instance: ContactsCoreRepository? = null

            fun getInstance(context: Context): ContactsCoreRepository {
                return instance ?: synchronized(this) {
                    instance ?: ContactsCoreRepository(AppDatabase.getInstance(context).contactsDao()).also {
                            instance = it
                        }
                }
            }
        }

}
