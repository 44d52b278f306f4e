package app.rules;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A provider of {@link Rules} by id. {@link ServiceBootstrap} registers the providers found at
 * start; each id may be provided by one provider only.
 */
public interface Service2 {

    /**
     * The ids this provider has rules for.
     */
    Set<String> provideIds();

    /**
     * The rules for one of {@link #provideIds()}.
     */
    Rules provideRules(String id);

    /**
     * Registers a provider for all its ids.
     *
     * @throws RuleException if one of its ids is already registered
     */
    static void register(Service2 service) {
        Set<String> ids = new TreeSet<>(service.provideIds());
        synchronized (Registry.PROVIDERS) {
            for (String id : ids) {
                Service2 old = Registry.PROVIDERS.get(id);
                if (old != null) {
                    throw new RuleException("Unable to register id, already registered: " + id);
                }
            }
            for (String id : ids) {
                Registry.PROVIDERS.put(id, service);
            }
        }
    }

    /**
     * The ids of all registered providers.
     */
    static Set<String> registeredIds() {
        return Collections.unmodifiableSet(new TreeSet<>(Registry.PROVIDERS.keySet()));
    }

    /**
     * The rules for an id from the provider registered for it.
     *
     * @throws RuleException if no provider has the id
     */
    static Rules rules(String id) {
        Service2 service = Registry.PROVIDERS.get(id);
        if (service == null) {
            throw new RuleException("Unknown id: " + id);
        }
        return service.provideRules(id);
    }

    /**
     * Holds the registered providers by id.
     */
    final class Registry {
        static final Map<String, Service2> PROVIDERS = new ConcurrentHashMap<>();

        private Registry() {
        }
    }
}
