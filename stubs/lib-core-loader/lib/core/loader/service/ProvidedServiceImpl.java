// Stand-in for lib.core.loader.service.ProvidedServiceImpl, the one provider that
// unnamed/ServiceProviderIterators.java lists (new ProvidedServiceImpl(), stored as a ProvidedService).
// Its callers use nothing else. Note: app/rules/ServiceBootstrap.java casts each provider to
// app.rules.Service2 (provideIds/provideRules); this stand-in is not one, since the sources do not show
// which rules the real provider supplies, so that bootstrap fails with a ClassCastException at run time.
package lib.core.loader.service;

public class ProvidedServiceImpl implements ProvidedService {
    public ProvidedServiceImpl() {
    }
}
