/*
 * Lets a Dagger component inject dependencies into a given CategoriesFragment instance.
 */
package com.zensavan.claro.pay.home.claro_pay.ui;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
