package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nonnull;

/**
 * Log tags and log lines through {@link ProfilingLog}; debug lines are dropped.
 */
public final class LogHelper {

    private LogHelper() {
    }

    @Nonnull
    public static String buildTag(@Nonnull Class<?> hostClass) {
        return ProfilingLog.buildTag(hostClass);
    }

    public static final class Logger {

        private Logger() {
        }

        public static void d(String tag, String message) {
            ProfilingLog.NoOpLog.d(tag, message);
        }

        public static void i(String tag, String message) {
            ProfilingLog.i(tag, message);
        }

        public static void w(String tag, String message) {
            ProfilingLog.w(tag, message);
        }

        public static void e(String tag, String message) {
            ProfilingLog.e(tag, message);
        }
    }
}
