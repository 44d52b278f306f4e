package com.zensavan.claro.pay.ticket.core

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StorageModule {

    @Provides
    fun createStorageModule(@ApplicationContext context: Context): TicketLocalStorage =
        TicketLocalStorageImpl(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
}
