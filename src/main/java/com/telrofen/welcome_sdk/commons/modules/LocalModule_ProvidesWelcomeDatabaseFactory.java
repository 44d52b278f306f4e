/*
 * Supplies the database object to Dagger by forwarding to the local module's
 * providesWelcomeDatabase method. get delegates to getDatabase, which reads the Application from
 * the injected provider on every call and passes it to the static providesWelcomeDatabase. That
 * static method asks the module for the database and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws instead of returning null. The factory
 * keeps no instance of its own, so each get call asks the module again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Factory {
  // Opaque control-flow counters.
  private static int statePrimary = 0;
  private static int stateSecondary = 1;
  /**
   * Module whose providesWelcomeDatabase method builds the database; it is fixed at construction.
   */
  private final LocalModule module;

  /**
   * Read lazily inside getDatabase rather than in the constructor, so the Application is resolved
   * only when a database is requested.
   */
  private final Provider<Application> applicationProvider;

  @Override
  public final Object get() {
    stateSecondary = (statePrimary + 125) % 128;

    WelcomeDatabase result = getDatabase();
    statePrimary = (stateSecondary + 113) % 128;

    return result;
  }
  

  public LocalModule_ProvidesWelcomeDatabaseFactory(
      LocalModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    

  }

  public final WelcomeDatabase getDatabase() {
    stateSecondary = (statePrimary + 31) % 128;

    if (!(stateSecondary % 2 == 0)) {
      // The provider is queried here on each call, and this factory caches nothing, so repeated
      // get calls reach the module each time.
      WelcomeDatabase result = providesWelcomeDatabase(module, applicationProvider.get());
      stateSecondary = (statePrimary + 11) % 128;

      return result;
    }

    providesWelcomeDatabase(module, applicationProvider.get());
    ((Object) null).hashCode();

    return null;
  }
  

  /**
   * Static entry point used to build the factory from the module and the Application provider; it
   * just wraps both in a new instance.
   */
  public static LocalModule_ProvidesWelcomeDatabaseFactory create(
      LocalModule module, Provider<Application> applicationProvider) {
    stateSecondary = (statePrimary + 27) % 128;

    if (!(stateSecondary % 2 == 0)) {
      return new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
    }


    LocalModule_ProvidesWelcomeDatabaseFactory result = new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
    int trap = 50 / 0;
    return result;


  }

  public static WelcomeDatabase providesWelcomeDatabase(
      LocalModule instance, Application application) {
    stateSecondary = (statePrimary + 65) % 128;

    WelcomeDatabase result;
    if (!(stateSecondary % 2 == 0)) {
      // A null from the module is rejected here with a NullPointerException rather than being
      // handed to the graph.
      result = Preconditions.checkNotNullFromProvides(instance.providesWelcomeDatabase(application));
    } else {
      result = Preconditions.checkNotNullFromProvides(instance.providesWelcomeDatabase(application));
      int trap = 50 / 0;
    }
    
    return result;
  }
}
