// Stand-in for lib.core.loader.service.ProvidedService, the provider type of an outside service-loader
// library that is absent from the sources. unnamed/ServiceProviderIterators.java only uses it as the
// element type of its provider list, so it has no members.
package lib.core.loader.service;

public interface ProvidedService {
}
