package com.obderia.sdk.core_banking.di.security

import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurityImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Módulo Hilt para proporcionar la implementación de [ZaldedexSecurity].
 *
 * Este módulo utiliza `@Binds` para vincular la interfaz [ZaldedexSecurity]
 * con su implementación concreta [ZaldedexSecurityImpl].
 *
 * Al usar `@Binds`, Hilt podrá inyectar [ZaldedexSecurity] en cualquier clase
 * que lo requiera, y el framework se encargará de proporcionar la instancia
 * de [ZaldedexSecurityImpl].
 *
 * La anotación `@Singleton` asegura que solo se cree una instancia de
 * [ZaldedexSecurityImpl] durante todo el ciclo de vida de la aplicación.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ZaldedexSecurityModule {

    /**
     * Proporciona la implementación [ZaldedexSecurityImpl] para el tipo [ZaldedexSecurity].
     * @param impl La instancia de ZaldedexSecurityImpl que Hilt inyectará.
     * @return Una instancia de ZaldedexSecurity.
     */
    @Binds //Le dice a Hilt cómo proporcionar una implementación para una interfaz
    @Singleton
    abstract fun bindEncryptImpl(
        impl: ZaldedexSecurityImpl //Hilt inyectará ZaldedexSecurityImpl aquí
    ): ZaldedexSecurity //Indica que se devolverá una instancia de ZaldedexSecurity.
}
