/*
 * Supplies a ContactsDao to the dependency graph by passing the Context from its provider to the
 * module's provideContactsDao on each get call. The static create and provideContactsDao let
 * callers build the factory, or run the binding directly from a Context they already have.
 */
package com.obderia.sdk.contacts.di;

import android.content.Context;

import com.obderia.sdk.core.database.dao.ContactsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsRepositoryModule_ProvideContactsDaoFactory implements Factory<ContactsDao> {
  private final Provider<Context> contextProvider;

  public ContactsRepositoryModule_ProvideContactsDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDao get() {
    return provideContactsDao(contextProvider.get());
  }

  public static ContactsRepositoryModule_ProvideContactsDaoFactory create(
      Provider<Context> contextProvider) {
    return new ContactsRepositoryModule_ProvideContactsDaoFactory(contextProvider);
  }

  public static ContactsDao provideContactsDao(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing DAO fails
    // here instead of later in a caller.
    return Preconditions.checkNotNullFromProvides(ContactsRepositoryModule.INSTANCE.provideContactsDao(context));
  }
}
