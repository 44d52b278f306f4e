/*
 * Injection entry point that supplies a PayReferenceFragment's dependencies.
 */
package com.zensavan.claro.pay.pay.ui.fragments;

public interface PayReferenceFragment_GeneratedInjector {
  void injectPayReferenceFragment(PayReferenceFragment payReferenceFragment);
}
