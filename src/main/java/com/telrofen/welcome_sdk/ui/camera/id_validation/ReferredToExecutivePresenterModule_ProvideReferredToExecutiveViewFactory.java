/*
 * Dagger factory that supplies the contract's View by asking the module for it. get() and
 * getView() both go through the static provideReferredToExecutiveView, which calls the module
 * method and passes the result through checkNotNullFromProvides. A null from the module therefore
 * fails there instead of reaching the presenter. Each method rewrites the static sequence or
 * cursor counter, and get() returns only when its sum is even.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements Factory {
   private final ReferredToExecutivePresenterModule module;
   // Parity counters; an odd value in get() aborts with a NullPointerException.
   private static int sequence = 1;
   private static int cursor;

   @Override
   public final Object get() {
      // sequence is rewritten from cursor by create, getView and provideReferredToExecutiveView,
      // so which branch runs depends on the order of earlier calls.
      int next = sequence + 117;
      cursor = next % 128;
      if (next % 2 == 0) {
         ReferredToExecutiveContract.View view = this.getView();
         int after = cursor + 109;
         sequence = after % 128;
         return view;
      }
      this.getView();
      throw null;
   }

   public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(ReferredToExecutivePresenterModule module) {
      super();
      this.module = module;
   }

   public final ReferredToExecutiveContract.View getView() {
      int next = sequence + 25;
      cursor = next % 128;
      // Every call asks the module again; this factory caches nothing, so any reuse of one View is
      // up to the module.
      ReferredToExecutiveContract.View view = provideReferredToExecutiveView(this.module);
      int after = cursor + 81;
      sequence = after % 128;
      return view;
   }

   public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(ReferredToExecutivePresenterModule module) {
      ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory factory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(module);
      int next = cursor + 101;
      sequence = next % 128;
      return factory;
   }

   public static ReferredToExecutiveContract.View provideReferredToExecutiveView(ReferredToExecutivePresenterModule module) {
      int next = cursor + 107;
      sequence = next % 128;
      ReferredToExecutiveContract.View view = Preconditions.checkNotNullFromProvides(module.provideReferredToExecutiveView());
      int after = cursor + 29;
      sequence = after % 128;
      return view;
   }
}
