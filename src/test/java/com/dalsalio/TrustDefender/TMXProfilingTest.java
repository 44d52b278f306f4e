package com.dalsalio.TrustDefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class TMXProfilingTest {

    @Test
    public void profile_alwaysNotifiesWithTheSessionId_evenWhenTheServerCannotBeReached() throws Exception {
        TMXProfiling.getInstance().init(new TMXConfig().setOrgId("org").setFPServer("host.invalid")
                .setProfileTimeout(5, TimeUnit.SECONDS));
        AtomicReference<TMXProfiling.Result> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        TMXProfiling.getInstance().profile(new TMXProfilingOptions().setSessionID("session-1"), r -> {
            result.set(r);
            done.countDown();
        });

        assertTrue("no result", done.await(10, TimeUnit.SECONDS));
        assertEquals("session-1", result.get().getSessionID());
        assertNotEquals(TMXStatusCode.TMX_OK, result.get().getStatus());
    }
}
