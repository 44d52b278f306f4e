/*
 * Declares injectApp, which takes an App whose members are to be injected.
 */
package com.zensavan.claro.pay;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
