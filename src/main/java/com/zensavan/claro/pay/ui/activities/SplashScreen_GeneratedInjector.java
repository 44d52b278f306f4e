/*
 * Declares one method through which a SplashScreen is handed over for injection.
 */
package com.zensavan.claro.pay.ui.activities;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
