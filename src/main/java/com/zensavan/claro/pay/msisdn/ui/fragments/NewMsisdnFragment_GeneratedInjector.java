/*
 * Declares the one method through which a NewMsisdnFragment receives its injected dependencies.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments;

public interface NewMsisdnFragment_GeneratedInjector {
  void injectNewMsisdnFragment(NewMsisdnFragment fragment);
}
