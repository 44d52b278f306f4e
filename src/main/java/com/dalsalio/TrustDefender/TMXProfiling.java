package com.dalsalio.TrustDefender;

import com.dalsalio.TrustDefender.TMXProfilingConnections.ConnectionBundle;
import com.dalsalio.TrustDefender.TMXProfilingConnections.HttpRequestTask;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Device profiling: {@link #init} once with a {@link TMXConfig}, then {@link #profile} sends the
 * session id and the custom attributes to the fingerprint server and tells the outcome to the
 * notifier, on a background thread.
 */
public final class TMXProfiling {

    /**
     * Receives the outcome of one profile.
     */
    public interface EndNotifier {
        void complete(Result result);
    }

    /**
     * The outcome of one profile: its status and the session id it was sent under.
     */
    public static final class Result {
        private final TMXStatusCode status;
        private final String sessionID;

        public Result(TMXStatusCode status, String sessionID) {
            this.status = status;
            this.sessionID = sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }

        public String getSessionID() {
            return sessionID;
        }
    }

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TMXProfiling");
        thread.setDaemon(true);
        return thread;
    });
    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public void profile(TMXProfilingOptions options, EndNotifier notifier) {
        final TMXConfig current = config;
        final String sessionId = options.sessionID == null || options.sessionID.isEmpty() ? newSessionId() : options.sessionID;
        final List<String> attributes = options.customAttributes;
        executor.execute(() -> {
            TMXStatusCode status;
            try {
                status = send(current, sessionId, attributes);
            } catch (Throwable failure) {
                // A connection class that fails to load (its hidden log strings) is an internal
                // error too: the notifier is always told.
                status = TMXStatusCode.TMX_Internal_Error;
            }
            notifier.complete(new Result(status, sessionId));
        });
    }

    private TMXStatusCode send(TMXConfig current, String sessionId, List<String> attributes) {
        if (current == null) {
            return TMXStatusCode.TMX_NotYet;
        }
        if (current.orgId == null || current.orgId.isEmpty()) {
            return TMXStatusCode.TMX_Invalid_Org_ID;
        }
        final String url = "https://" + current.fpServer + "/fp/clear.png?org_id=" + encode(current.orgId)
                + "&session_id=" + encode(sessionId);
        final StringBuilder body = new StringBuilder();
        for (String attribute : attributes) {
            body.append(body.length() == 0 ? "" : "&").append("ca=").append(encode(String.valueOf(attribute)));
        }
        final AtomicReference<TMXProfilingConnectionsInterface.TMXHttpResponseCode> outcome = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        final HttpRequestTask task = new HttpRequestTask(new ConnectionBundle(null, null),
                TMXProfilingConnectionsInterface.HttpMethod.POST, url,
                Collections.singletonMap("Content-Type", "application/x-www-form-urlencoded"),
                body.toString().getBytes(StandardCharsets.UTF_8), 1,
                (responseCode, responseBody) -> outcome.set(responseCode));
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable ignored) {
                // The outcome stays unset and is reported as an internal error.
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(current.profileTimeoutMillis, TimeUnit.MILLISECONDS)) {
                return TMXStatusCode.TMX_NetworkTimeout_Error;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return TMXStatusCode.TMX_Internal_Error;
        }
        final TMXProfilingConnectionsInterface.TMXHttpResponseCode code = outcome.get();
        return code == null ? TMXStatusCode.TMX_Internal_Error : statusOf(code.getHttpResponseCode());
    }

    static TMXStatusCode statusOf(int httpResponseCode) {
        if (httpResponseCode == HttpURLConnection.HTTP_OK) {
            return TMXStatusCode.TMX_OK;
        } else if (httpResponseCode == -3) {
            return TMXStatusCode.TMX_HostNotFound_Error;
        } else if (httpResponseCode == -4) {
            return TMXStatusCode.TMX_NetworkTimeout_Error;
        } else if (httpResponseCode <= -5) {
            return TMXStatusCode.TMX_HostVerification_Error;
        }
        return TMXStatusCode.TMX_Connection_Error;
    }

    private static String newSessionId() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
