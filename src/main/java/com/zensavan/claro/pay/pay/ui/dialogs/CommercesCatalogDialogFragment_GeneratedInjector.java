/*
 * Injection entry point that supplies a CommercesCatalogDialogFragment's dependencies.
 */
package com.zensavan.claro.pay.pay.ui.dialogs;

public interface CommercesCatalogDialogFragment_GeneratedInjector {
  void injectCommercesCatalogDialogFragment(CommercesCatalogDialogFragment commercesCatalogDialogFragment);
}
