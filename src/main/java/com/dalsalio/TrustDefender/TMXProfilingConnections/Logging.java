package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nonnull;

/**
 * Log tags and log lines through {@link ProfilingLog}.
 */
public final class Logging {

    private Logging() {
    }

    @Nonnull
    public static String buildTag(@Nonnull Class<?> hostClass) {
        return ProfilingLog.buildTag(hostClass);
    }

    public static final class Log {

        private Log() {
        }

        public static void i(String tag, String message, Throwable cause) {
            ProfilingLog.i(tag, message, cause);
        }

        public static void e(String tag, String message) {
            ProfilingLog.e(tag, message);
        }
    }
}
