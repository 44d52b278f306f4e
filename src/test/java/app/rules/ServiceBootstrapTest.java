package app.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import app.lib.core.Target;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class ServiceBootstrapTest {

    @Test
    public void load_registersTheProvidedServices() {
        new ServiceBootstrap.ServiceLoaderBootstrap().load();

        assertFalse(Service2.registeredIds().isEmpty());
    }

    @Test
    public void register_refusesAnIdThatIsAlreadyRegistered() {
        Service2 first = provider("Test/Twice", 3600);
        Service2.register(first);
        try {
            Service2.register(provider("Test/Twice", 7200));
            fail("second provider of the same id was registered");
        } catch (RuleException expected) {
            assertEquals(new Rules.FixedRules(Target.ofTotalSeconds(3600)), Service2.rules("Test/Twice"));
        }
    }

    private static Service2 provider(String id, int offset) {
        return new Service2() {
            @Override
            public Set<String> provideIds() {
                return Collections.singleton(id);
            }

            @Override
            public Rules provideRules(String requested) {
                return new Rules.FixedRules(Target.ofTotalSeconds(offset));
            }
        };
    }
}
