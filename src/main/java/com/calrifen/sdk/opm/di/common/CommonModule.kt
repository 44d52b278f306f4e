/*
 * Provides app-wide singletons built from the application context: the cache directory path and
 * the app's ApplicationInfo.
 */
package com.calrifen.sdk.opm.di.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

@Module
internal object CommonModule {

    /**
     * Named so this String binding is kept apart from any other String bindings.
     */
    @Singleton
    @Provides
    @Named("CACHE_PATH")
    fun provideCachePath(@ApplicationContext context: Context): String =
        context.cacheDir.toString()

    /**
     * GET_META_DATA fills in metaData, which BaseUrlOpmImpl reads when the data service base URL
     * is empty.
     */
    @Singleton
    @Provides
    fun provideApplicationInfo(@ApplicationContext context: Context): ApplicationInfo =
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
}
