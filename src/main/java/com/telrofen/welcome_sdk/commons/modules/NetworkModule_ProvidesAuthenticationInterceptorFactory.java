/*
 * Supplies the authentication interceptor to Dagger by forwarding to the network module. get
 * delegates to getInterceptor, which calls the static providesAuthenticationInterceptor. That
 * static method asks the module for the interceptor and passes it through
 * Preconditions.checkNotNullFromProvides, which throws on null. The factory holds only the module
 * given at construction and keeps no interceptor itself, so each get call asks the module again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.network.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesAuthenticationInterceptorFactory
        implements Factory {

  // Opaque control-flow counters.
  private static int statePrimary = 1;
  private static int stateSecondary;

  /**
   * Source of the interceptor; set once by the constructor or through create.
   */
  private final NetworkModule module;

  @Override
  public final Object get() {
    stateSecondary = (statePrimary + 49) % 128;

    if (!(stateSecondary % 2 != 0)) {
      return getInterceptor();
    } else {

      getInterceptor();
      ((Object) null).hashCode();
    }
    
    return null;
  }
  

  public NetworkModule_ProvidesAuthenticationInterceptorFactory(
      NetworkModule module) {
    this.module = module;
    

  }

  public final AuthenticationInterceptor getInterceptor() {
    statePrimary = (stateSecondary + 95) % 128;

    AuthenticationInterceptor result;
    if (!(statePrimary % 2 == 0)) {
      result = providesAuthenticationInterceptor(module);
      statePrimary = (stateSecondary + 93) % 128;

      if (!(statePrimary % 2 != 0)) {
        ((Object) null).hashCode();
      } else {
        return result;
      }
    } else {

      providesAuthenticationInterceptor(module);
      ((Object) null).hashCode();
    }
    
    return null;
  }
  

  /**
   * Static entry point that wraps the module in a new factory.
   */
  public static NetworkModule_ProvidesAuthenticationInterceptorFactory create(
      NetworkModule module) {
    stateSecondary = (statePrimary + 33) % 128;

    return new NetworkModule_ProvidesAuthenticationInterceptorFactory(module);

  }

  public static AuthenticationInterceptor providesAuthenticationInterceptor(
      NetworkModule instance) {
    statePrimary = (stateSecondary + 35) % 128;

    // A null from the module is turned into a NullPointerException here instead of reaching the
    // graph.
    AuthenticationInterceptor result = Preconditions.checkNotNullFromProvides(instance.providesAuthenticationInterceptor());
    statePrimary = (stateSecondary + 43) % 128;

    if (!(statePrimary % 2 == 0)) {
      return result;
    } else {
      ((Object) null).hashCode();
    }
    
    return null;
  }
}
