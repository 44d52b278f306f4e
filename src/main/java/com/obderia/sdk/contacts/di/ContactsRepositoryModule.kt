/*
 * Supplies ContactsDao to the graph from the dao property of the object
 * ContactsCoreRepository.getInstance returns for the application context; the singleton scope
 * means the component looks it up once.
 */
package com.obderia.sdk.contacts.di

import android.content.Context
import com.obderia.sdk.core.database.dao.ContactsDao
import com.obderia.sdk.core.database.repository.ContactsCoreRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object ContactsRepositoryModule {

    @Provides
    @Singleton
    fun provideContactsDao(@ApplicationContext context: Context): ContactsDao {
        return ContactsCoreRepository.getInstance(context).contactsDao
    }

}
