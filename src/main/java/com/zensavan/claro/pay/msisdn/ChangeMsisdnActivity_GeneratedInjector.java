/*
 * Declares the single method through which the dependency graph fills the injected fields of a
 * ChangeMsisdnActivity.
 */
package com.zensavan.claro.pay.msisdn;

public interface ChangeMsisdnActivity_GeneratedInjector {
  public void injectChangeMsisdnActivity(ChangeMsisdnActivity changeMsisdnActivity);
}
