package unnamed;

import lib.core.loader.service.ProvidedService;
import lib.core.loader.service.ProvidedServiceImpl;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class ServiceProviderIterators {

	/**
	 * Returns a fixed list with one provider instead of scanning the class path.
	 */
	public static Iterator providers() {
		try {
			List providers = Arrays.asList(
					new ProvidedService[] { new ProvidedServiceImpl() });
			
			return providers.iterator();
		} catch (Throwable t) {
			// Any failure while building the provider is rethrown as the error type ServiceLoader
			// uses for bad providers, keeping the cause.
			throw new ServiceConfigurationError(t.getMessage(), t);
		}
	}

}
