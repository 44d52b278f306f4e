package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nonnull;

/**
 * Log tags and error lines through {@link ProfilingLog}.
 */
public final class upuppp {

    private upuppp() {
    }

    @Nonnull
    public static String bППППП041F(@Nonnull Class<?> hostClass) {
        return ProfilingLog.buildTag(hostClass);
    }

    public static final class puuppp {

        private puuppp() {
        }

        public static void e(String tag, String message) {
            ProfilingLog.e(tag, message);
        }

        public static void e(String tag, String message, Throwable cause) {
            ProfilingLog.e(tag, message, cause);
        }
    }
}
