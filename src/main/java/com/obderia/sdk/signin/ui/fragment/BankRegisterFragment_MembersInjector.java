/*
 * Applies field injection to a BankRegisterFragment. The constructor and create only capture the
 * provider, and the value is resolved later, when injection runs.
 */
package com.obderia.sdk.signin.ui.fragment;

import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BankRegisterFragment's zaldedexSecurity field from its provider.
 */
public final class BankRegisterFragment_MembersInjector implements MembersInjector<BankRegisterFragment> {
  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  public BankRegisterFragment_MembersInjector(
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
  }

  public static MembersInjector<BankRegisterFragment> create(
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    return new BankRegisterFragment_MembersInjector(zaldedexSecurityProvider);
  }

  @Override
  public void injectMembers(BankRegisterFragment instance) {
    // Resolves the provider on every call, so a fragment injected twice gets whatever the provider
    // returns at that moment.
    injectZaldedexSecurity(instance, zaldedexSecurityProvider.get());
  }

  public static void injectZaldedexSecurity(BankRegisterFragment instance,
      ZaldedexSecurity zaldedexSecurity) {
    // Assigns the field directly, so zaldedexSecurity must not be private. No null check is made,
    // so a null value is stored as it is.
    instance.zaldedexSecurity = zaldedexSecurity;
  }
}
