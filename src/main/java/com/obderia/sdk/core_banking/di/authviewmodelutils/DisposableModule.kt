/*
 * Provides a single CompositeDisposable per singleton component; all injection sites share it, so
 * disposing it affects every holder.
 */
package com.obderia.sdk.core_banking.di.authviewmodelutils

import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
object DisposableModule {
    @Provides
    @Singleton
    fun provideDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }
}
