/*
 * Exposes ClaroPreferencesImpl as both PreferencesClaro and the imported PreferencesOpm, so it
 * must implement both; each binding caches separately, so both types share one object only if the
 * class is scoped itself.
 */
package com.obderia.sdk.core_banking.di.preferences

import com.calrifen.sdk.opm.data.local.PreferencesOpm
import com.obderia.sdk.core_banking.data.local.preferences.ClaroPreferencesImpl
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PreferencesModule {
    @Binds
    @Singleton
    abstract fun bindPreferencesClaro(impl: ClaroPreferencesImpl): PreferencesClaro

    //Opm
    @Binds
    @Singleton
    abstract fun bindPreferencesOpm(impl: ClaroPreferencesImpl): PreferencesOpm
}
