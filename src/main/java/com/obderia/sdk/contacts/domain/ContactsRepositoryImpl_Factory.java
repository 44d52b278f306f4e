/*
 * Builds a ContactsRepositoryImpl from four dependencies, a ContactsDao, a ContactsManager, a
 * Context and an AppConfiguration, each held as a Provider. get reads one value from every
 * provider at call time and hands them to newInstance, which passes them to the constructor in the
 * same order. No instance is kept here, so each get returns a new repository, though the providers
 * may return shared objects.
 */
package com.obderia.sdk.contacts.domain;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.obderia.sdk.core.database.dao.ContactsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRepositoryImpl_Factory implements Factory<ContactsRepositoryImpl> {
  private final Provider<ContactsDao> contactsDaoProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ContactsRepositoryImpl_Factory(Provider<ContactsDao> contactsDaoProvider,
      Provider<ContactsManager> contactsManagerProvider, Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contactsDaoProvider = contactsDaoProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ContactsRepositoryImpl get() {
    // Providers are read in argument order, and whether a value is reused across calls is decided
    // by each provider's scope, not by this factory.
    return newInstance(contactsDaoProvider.get(), contactsManagerProvider.get(), contextProvider.get(), appConfigurationProvider.get());
  }

  public static ContactsRepositoryImpl_Factory create(
      Provider<ContactsDao> contactsDaoProvider, Provider<ContactsManager> contactsManagerProvider,
      Provider<Context> contextProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new ContactsRepositoryImpl_Factory(contactsDaoProvider, contactsManagerProvider, contextProvider, appConfigurationProvider);
  }

  public static ContactsRepositoryImpl newInstance(ContactsDao contactsDao,
      ContactsManager contactsManager, Context context, AppConfiguration appConfiguration) {
    return new ContactsRepositoryImpl(contactsDao, contactsManager, context, appConfiguration);
  }
}
