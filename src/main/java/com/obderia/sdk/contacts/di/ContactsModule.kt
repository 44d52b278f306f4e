/*
 * Dagger module that tells the graph which implementation to inject for each contacts interface,
 * every binding singleton-scoped. ContactsRepositoryImpl is bound twice, so a request for
 * ContactsRepository or for ContactsRepositorySdk is served by that one class.
 */
package com.obderia.sdk.contacts.di

import com.obderia.sdk.contacts.domain.ContactsManager
import com.obderia.sdk.contacts.domain.ContactsManagerImpl
import com.obderia.sdk.contacts.domain.ContactsRepository
import com.obderia.sdk.contacts.domain.ContactsRepositoryImpl
import com.obderia.sdk.core.contacts.ContactsRepositorySdk
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ContactsModule {

    @Singleton
    @Binds
    abstract fun bindContactsManager(impl: ContactsManagerImpl): ContactsManager

    @Singleton
    @Binds
    abstract fun bindContactsRepository(impl: ContactsRepositoryImpl): ContactsRepository

    @Singleton
    @Binds
    abstract fun bindContactsRepositorySdk(impl: ContactsRepositoryImpl): ContactsRepositorySdk

}
