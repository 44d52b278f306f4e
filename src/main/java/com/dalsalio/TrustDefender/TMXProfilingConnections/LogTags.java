package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nonnull;

/**
 * Log tags and error lines through {@link ProfilingLog}.
 */
public final class LogTags {

    private LogTags() {
    }

    @Nonnull
    public static String buildTag(@Nonnull Class<?> hostClass) {
        return ProfilingLog.buildTag(hostClass);
    }

    public static final class ErrorLog {

        private ErrorLog() {
        }

        public static void e(String tag, String message) {
            ProfilingLog.e(tag, message);
        }

        public static void e(String tag, String message, Throwable cause) {
            ProfilingLog.e(tag, message, cause);
        }
    }
}
