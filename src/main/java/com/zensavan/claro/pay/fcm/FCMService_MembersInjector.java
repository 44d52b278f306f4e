/*
 * Injects a data repository into the service. Each injectMembers call pulls one repository from
 * the stored provider and passes it to the static setter, which assigns the service's field
 * directly.
 */
package com.zensavan.claro.pay.fcm;

import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public FCMService_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<FCMService> create(Provider<DataRepository> dataRepositoryProvider) {
    return new FCMService_MembersInjector(dataRepositoryProvider);}

  @Override
  public void injectMembers(FCMService instance) {injectDataRepository(instance, dataRepositoryProvider.get());}

  /**
   * Writes a non-private field with no checks, so injecting twice replaces the earlier repository,
   * and a null argument leaves the field null.
   */
  public static void injectDataRepository(FCMService instance, DataRepository dataRepository) {instance.dataRepository = dataRepository;}
}
