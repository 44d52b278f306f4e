/*
 * Dagger members injector that sets the activity's mPresenter field from the provider supplied at
 * construction. The untyped injectMembers casts its argument and delegates to the typed overload,
 * which takes one presenter from the provider per call and hands it to the static
 * injectMPresenter. Each step also writes the shared static cursor counter and returns normally
 * only when its sum is even.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector {
   private final Provider<ReferredToExecutivePresenter> mPresenterProvider;
   // Parity counters; an odd value in a checked branch aborts with a NullPointerException.
   private static int sequence = 1;
   private static int cursor;

   @Override
   public final void injectMembers(Object instance) {
      int next = sequence + 123;
      cursor = next % 128;
      // The parity is captured before delegating, so the typed injection has already run by the
      // time the branch is chosen.
      boolean odd = next % 2 != 0;
      injectMembers((ReferredToExecutiveActivity) instance);
      if (!odd) {
         int after = sequence + 115;
         cursor = after % 128;
         return;
      }
      throw null;
   }

   public ReferredToExecutiveActivity_MembersInjector(Provider<ReferredToExecutivePresenter> presenterProvider) {
      super();
      this.mPresenterProvider = presenterProvider;
   }

   public static MembersInjector<ReferredToExecutiveActivity> create(Provider<ReferredToExecutivePresenter> presenterProvider) {
      ReferredToExecutiveActivity_MembersInjector injector = new ReferredToExecutiveActivity_MembersInjector(presenterProvider);
      int next = sequence + 63;
      cursor = next % 128;
      if (next % 2 == 0) {
         return injector;
      }
      ((Object) null).hashCode();
      throw null;
   }

   public final void injectMembers(ReferredToExecutiveActivity activity) {
      int next = sequence + 43;
      cursor = next % 128;
      injectMPresenter(activity, this.mPresenterProvider.get());
      if (next % 2 == 0) {
         return;
      }
      throw null;
   }

   public static void injectMPresenter(ReferredToExecutiveActivity activity, ReferredToExecutivePresenter presenter) {
      int next = sequence + 79;
      cursor = next % 128;
      activity.mPresenter = presenter;
      int after = sequence + 57;
      cursor = after % 128;
      if (after % 2 == 0) {
         return;
      }
      ((Object) null).hashCode();
      throw null;
   }
}
