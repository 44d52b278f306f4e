/*
 * Dagger factory for the signature form presenter. It holds one provider for the repository and
 * one for the view. get() hands off to getPresenter(), which takes a value from each provider and
 * passes both to newInstance(), and newInstance() calls the presenter constructor. create() only
 * wraps the two providers in a new factory, so nothing is resolved until get() runs. The static
 * counters are shared by all instances of the class.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSignatureFormPresenter_Factory implements Factory<BaseSignatureFormPresenter> {
  /**
   * Both providers are queried again on every getPresenter() call, so each presenter receives
   * whatever the providers return at that moment, whether a shared or a fresh object.
   */
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<BaseSignatureFormContract.View> viewProvider;

  // Call counters; the parity of their sums selects the branch taken in getPresenter() and create().
  private static int sequenceB = 1;
  private static int sequenceA = 0;

  public BaseSignatureFormPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
                                            Provider<BaseSignatureFormContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseSignatureFormPresenter get() {
    sequenceA = (sequenceB + 51) % 128;
    BaseSignatureFormPresenter presenter = getPresenter();
    sequenceA = (sequenceB + 7) % 128;
    return presenter;
  }

  public BaseSignatureFormPresenter getPresenter() {
    int obj = sequenceB + 63;
    sequenceA = obj % 128;
    final BaseSignatureFormPresenter newInstance;
    if (obj % 2 == 0) {
      // Java evaluates arguments left to right, so the repository is fetched before the view, in
      // the constructor's parameter order.
      newInstance = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
    } else {
      newInstance = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
      int i = 41 / 0;
    }
    sequenceB = (sequenceA + 71) % 128;
    return newInstance;
  }

  public static BaseSignatureFormPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BaseSignatureFormContract.View> viewProvider) {
    BaseSignatureFormPresenter_Factory r0 = new BaseSignatureFormPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    int obj = sequenceA + 29;
    sequenceB = obj % 128;
    if (obj % 2 == 0) {
      int tmp = 26 / 0;
    }
    return r0;
  }

  /**
   * Static entry point that builds a presenter from dependencies that are already resolved,
   * without calling either provider.
   */
  public static BaseSignatureFormPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BaseSignatureFormContract.View view) {
    BaseSignatureFormPresenter r0 = new BaseSignatureFormPresenter(incodeWelcomeRepository, view);
    sequenceB = (sequenceA + 101) % 128;
    return r0;
  }
}
