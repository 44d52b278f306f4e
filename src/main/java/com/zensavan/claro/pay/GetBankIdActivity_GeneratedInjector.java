/*
 * Declares one method that takes a GetBankIdActivity for injection.
 */
package com.zensavan.claro.pay;

public interface GetBankIdActivity_GeneratedInjector {
  void injectGetBankIdActivity(GetBankIdActivity getBankIdActivity);
}
