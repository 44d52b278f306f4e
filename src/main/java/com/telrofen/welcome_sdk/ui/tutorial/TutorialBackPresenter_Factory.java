/*
 * Builds TutorialBackPresenter instances from two providers, one for the repository and one for
 * the view. get delegates to createPresenter. createPresenter asks each provider for a value on
 * every call and passes both to the static newInstance, which runs the presenter constructor. The
 * static create only wraps the two providers, so no dependency is fetched until get runs.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialBackPresenter_Factory implements Factory {
  private static int stateA = 0;
  private static int stateB = 1;
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<TutorialContract.View> viewProvider;

  @Override
  public final Object get() {
    int i = stateB + 121;
    stateA = i % 128;
    TutorialBackPresenter presenter = createPresenter();
    int i2 = stateA + 125;
    stateB = i2 % 128;
    return presenter;
  }

  /**
   * Neither provider is queried here. The first lookup happens in createPresenter.
   */
  public TutorialBackPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<TutorialContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public final TutorialBackPresenter createPresenter() {
    int i = stateB + 119;
    stateA = i % 128;
    boolean z = !(i % 2 != 0);
    // The repository provider is queried before the view provider. Each call yields a new
    // presenter, not a cached one, because newInstance always runs the constructor.
    TutorialBackPresenter newInstance = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
    if (z) {
      return newInstance;
    }
    Object obj = null;
    obj.hashCode();
    throw null;
  }

  public static TutorialBackPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<TutorialContract.View> viewProvider) {
    TutorialBackPresenter_Factory tutorialBackPresenter_Factory = new TutorialBackPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    int i = stateA + 3;
    stateB = i % 128;
    return tutorialBackPresenter_Factory;
  }

  /**
   * Callers that already hold both dependencies can use this method and bypass the providers.
   */
  public static TutorialBackPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, TutorialContract.View view) {
    TutorialBackPresenter tutorialBackPresenter = new TutorialBackPresenter(incodeWelcomeRepository, view);
    int i = stateA + 79;
    stateB = i % 128;
    return tutorialBackPresenter;
  }
}
