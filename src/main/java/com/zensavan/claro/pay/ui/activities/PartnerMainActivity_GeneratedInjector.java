/*
 * Declares one method through which a PartnerMainActivity is handed over for injection.
 */
package com.zensavan.claro.pay.ui.activities;

public interface PartnerMainActivity_GeneratedInjector {
  void injectPartnerMainActivity(PartnerMainActivity partnerMainActivity);
}
