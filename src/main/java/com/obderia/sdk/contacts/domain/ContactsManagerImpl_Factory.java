/*
 * Builds a new ContactsManagerImpl from the current Context on each get call, and keeps no
 * instance, so every call yields a separate object. create wraps a Context provider, and
 * newInstance builds one directly from a given Context.
 */
package com.obderia.sdk.contacts.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsManagerImpl_Factory implements Factory<ContactsManagerImpl> {
  private final Provider<Context> contextProvider;

  public ContactsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ContactsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ContactsManagerImpl_Factory(contextProvider);
  }

  public static ContactsManagerImpl newInstance(Context context) {
    return new ContactsManagerImpl(context);
  }
}
