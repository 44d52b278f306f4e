/*
 * Hilt module that supplies the app-wide AppConfiguration, obtained from AppConfigurationProvider
 * using the application context.
 */
package com.zensavan.claro.pay.di

import android.content.Context
import android.util.Log
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class ApiManagerModule {

    @Provides
    @Singleton
    fun providesAppConfiguration(
        @ApplicationContext context: Context
    ): AppConfiguration {
        // Debug log marking when this provider method runs, which under @Singleton happens once
        // per component.
        Log.d("AppConfiguration", "Si se cargó")
        return AppConfigurationProvider.getInstance(context)
    }
}
