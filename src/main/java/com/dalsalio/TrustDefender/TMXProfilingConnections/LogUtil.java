package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nonnull;

/**
 * Log tags and log lines through {@link ProfilingLog}; {@link Debug} lines are dropped.
 */
public final class LogUtil {

    private LogUtil() {
    }

    @Nonnull
    public static String buildTag(@Nonnull Class<?> hostClass) {
        return ProfilingLog.buildTag(hostClass);
    }

    public static void w(String tag, String message) {
        ProfilingLog.w(tag, message);
    }

    public static void e(String tag, String message) {
        ProfilingLog.e(tag, message);
    }

    public static final class Debug {

        private Debug() {
        }

        public static void d(String tag, String message) {
            ProfilingLog.NoOpLog.d(tag, message);
        }

        public static void d(String tag, String messageTemplate, Object arg) {
            ProfilingLog.NoOpLog.d(tag, messageTemplate, arg);
        }
    }
}
