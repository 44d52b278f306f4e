/*
 * Hilt module that builds an ErrorNotificationManager from the application context; the provider
 * has no scope, so each injection gets a new instance.
 */
package com.zensavan.claro.pay.utilsclaro.di

import android.content.Context
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object ErrorNotificationManagerModule {

    @Provides
    fun providesErrorNotificationManager(
        @ApplicationContext context: Context,
    ): ErrorNotificationManager =
        ErrorNotificationManager(context)
}
