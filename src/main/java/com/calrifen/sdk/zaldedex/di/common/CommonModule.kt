/*
 * Supplies the app's own ApplicationInfo, including manifest meta-data, as one shared instance in
 * the Hilt singleton component.
 */
package com.calrifen.sdk.zaldedex.di.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object CommonModule {
    /**
     * Resolved once for the component's lifetime. GET_META_DATA makes the package manager fill the
     * metaData bundle, which is otherwise left null.
     */
    @Provides
    @Singleton
    fun provideApplicationInfo(@ApplicationContext context: Context): ApplicationInfo =
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
}
