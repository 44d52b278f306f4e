/*
 * Supplies the app database and its user and data-item DAOs to Dagger; each DAO provider takes the
 * database from provideAppDataBase.
 */
package com.obderia.sdk.core_banking.di.source

import android.content.Context

import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.DataItemDao
import com.obderia.sdk.core.database.dao.UserDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object DataBaseModule {

    private const val DB_NAME = "claroDBTest"

    @Provides
    fun provideAppDataBase(@ApplicationContext context: Context):AppDatabase {
        // This provider is unscoped, so each injection of AppDatabase itself calls buildDatabase
        // again; each singleton DAO asks for it only once.
        return AppDatabase.buildDatabase(context)
    }

    @Provides
    @Singleton
    fun provideUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userDao()

    @Provides
    @Singleton
    fun provideDataItemDao(appDatabase: AppDatabase): DataItemDao = appDatabase.dataItemDao()

}
