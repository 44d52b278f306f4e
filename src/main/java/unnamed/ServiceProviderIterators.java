/*
 * Returns an iterator over a one-element list holding a new TzdbZoneRulesProvider. Any Throwable
 * raised while building it is rethrown as a ServiceConfigurationError that keeps the original
 * message and cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class ServiceProviderIterators {

	public static Iterator providers() {
		try {
			List providers = Arrays.asList(
					new ZoneRulesProvider[] { new TzdbZoneRulesProvider() });
			
			return providers.iterator();
		} catch (Throwable t) {
			throw new ServiceConfigurationError(t.getMessage(), t);
		}
	}

}
