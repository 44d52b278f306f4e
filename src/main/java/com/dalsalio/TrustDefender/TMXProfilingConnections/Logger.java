package com.dalsalio.TrustDefender.TMXProfilingConnections;

/**
 * Error lines through {@link ProfilingLog}; {@link Sink} drops debug lines.
 */
public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String message) {
        ProfilingLog.e(tag, message);
    }

    public static void e(String tag, String messageTemplate, String... args) {
        ProfilingLog.e(tag, messageTemplate, args);
    }

    public static final class Sink {

        private Sink() {
        }

        public static void d(String tag, String message) {
            ProfilingLog.NoOpLog.d(tag, message);
        }
    }
}
