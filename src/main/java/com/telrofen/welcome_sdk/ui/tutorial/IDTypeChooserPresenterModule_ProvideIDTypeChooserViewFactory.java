/*
 * Dagger factory that supplies the tutorial ID-type chooser view by asking the module for it;
 * get() and provideView() both route to the static provideIDTypeChooserView, so instance and
 * static callers share one path and one null check.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements Factory<IDTypeChooserContract.View> {
  private final IDTypeChooserPresenterModule module;

  public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(IDTypeChooserPresenterModule module) {
    this.module = module;
  }

  @Override
  public IDTypeChooserContract.View get() {
    return provideView();
  }

  public IDTypeChooserContract.View provideView() {
    return provideIDTypeChooserView(module);
  }

  public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(IDTypeChooserPresenterModule module) {
    return new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(module);
  }

  public static IDTypeChooserContract.View provideIDTypeChooserView(IDTypeChooserPresenterModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so a consumer never
    // receives a null view.
    return Preconditions.checkNotNullFromProvides(module.provideIDTypeChooserView());
  }
}
