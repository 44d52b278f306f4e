/*
 * Binds SignInDataSourceImpl as the singleton SignInDataSource, so each class requesting the
 * interface gets the same instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.signin.data.SignInDataSource
import com.calrifen.sdk.opm.features.signin.data.SignInDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SignInDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindSignInDataSource(
        impl: SignInDataSourceImpl
    ): SignInDataSource
}
