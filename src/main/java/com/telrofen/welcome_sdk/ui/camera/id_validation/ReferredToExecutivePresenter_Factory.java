/*
 * Dagger factory that builds a presenter from a repository provider and a View provider. get()
 * calls getPresenter(), which takes one value from each provider and passes them to the static
 * newInstance. The constructor takes the repository first and the view second, so the argument
 * order must match that signature. Branches in get(), getPresenter() and create() end in an
 * exception for one parity of the shared static counters each.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferredToExecutivePresenter_Factory implements Factory {
   private final Provider<ReferredToExecutiveContract.View> mViewProvider;
   private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
   // Parity counters; certain parities abort with a runtime exception.
   private static int sequence;
   /**
    * Trace: with sequence at 0, get() computes 63 and takes the odd branch, setting cursor to 63.
    * getPresenter then computes 66, which is even, so it returns a presenter, and get() finally
    * sets cursor to 69.
    */
   private static int cursor = 1;

   @Override
   public final Object get() {
      int next = sequence + 63;
      cursor = next % 128;
      ReferredToExecutivePresenter presenter;
      if (next % 2 == 0) {
         presenter = this.getPresenter();
         throw new ArithmeticException("/ by zero");
      } else {
         presenter = this.getPresenter();
      }
      int after = sequence + 3;
      cursor = after % 128;
      return presenter;
   }

   public ReferredToExecutivePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<ReferredToExecutiveContract.View> viewProvider) {
      super();
      this.mIncodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
      this.mViewProvider = viewProvider;
   }

   public final ReferredToExecutivePresenter getPresenter() {
      int next = cursor + 3;
      sequence = next % 128;
      if (next % 2 == 0) {
         // Each call takes a fresh value from both providers.
         return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
      }
      newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
      ((Object) null).hashCode();
      throw null;
   }

   public static ReferredToExecutivePresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<ReferredToExecutiveContract.View> viewProvider) {
      ReferredToExecutivePresenter_Factory factory = new ReferredToExecutivePresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
      int next = cursor + 117;
      sequence = next % 128;
      if (next % 2 == 0) {
         return factory;
      }
      throw null;
   }

   public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository repository, ReferredToExecutiveContract.View view) {
      // It reads no instance state, so it can be called without a factory instance; apart from
      // constructing the presenter, it only updates cursor from sequence.
      ReferredToExecutivePresenter presenter = new ReferredToExecutivePresenter(repository, view);
      int next = sequence + 19;
      cursor = next % 128;
      return presenter;
   }
}
