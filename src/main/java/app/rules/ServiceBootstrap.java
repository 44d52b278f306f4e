/*
 * Registers zone-rule providers with the threeten ZoneRulesProvider registry through a nested
 * loader that walks a provider iterator. The loader casts each element, registers it, and skips
 * only configuration errors caused by a SecurityException. The two static atomic fields are shared
 * state open to all callers.
 */
package app.rules;

import unnamed.ServiceProviderIterators;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.zone.ZoneRulesProvider;

public abstract class ServiceBootstrap {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference<ServiceBootstrap> instance = new AtomicReference<>();

    /**
     * Loads and registers the available services.
     */
    public abstract void load();

    /**
     * Registers every {@link ZoneRulesProvider} that the provider iterator yields.
     */
    public static class ServiceLoaderBootstrap extends ServiceBootstrap {
        @Override
        public void load() {
            Iterator services = ServiceProviderIterators.providers();
            while (services.hasNext()) {
                try {
                    // An element that is not a ZoneRulesProvider throws ClassCastException, which
                    // is not caught here; failures from registerProvider, such as a zone ID
                    // already registered, also propagate and end the loop.
                    ZoneRulesProvider service = (ZoneRulesProvider) services.next();
                    ZoneRulesProvider.registerProvider(service);
                } catch (ServiceConfigurationError exception) {
                    // Services rejected by a security check are skipped.
                    if (!(exception.getCause() instanceof SecurityException)) {
                        // Any other configuration error stops loading, and providers registered
                        // before it stay registered.
                        throw exception;
                    }
                }
            }
        }
    }
}
