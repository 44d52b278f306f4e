/*
 * Lets a Dagger component inject dependencies into a given HomeFragment instance.
 */
package com.zensavan.claro.pay.home.claro_pay.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
