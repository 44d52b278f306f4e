/*
 * Declares the method a component uses to inject a MyCardFragment.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments;

public interface MyCardFragment_GeneratedInjector {
  void injectMyCardFragment(MyCardFragment myCardFragment);
}
