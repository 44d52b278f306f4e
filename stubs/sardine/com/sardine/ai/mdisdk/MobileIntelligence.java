// Stand-in for the Sardine device-intelligence SDK (com.sardine.ai.mdisdk), which the Maven registry does not serve.
// Keeps the options it is given and collects nothing: submitData has nothing to send and reports success at once.
package com.sardine.ai.mdisdk;

import android.content.Context;

public final class MobileIntelligence {
    private static Options options;
    private static UpdateOptions updateOptions;

    private MobileIntelligence() {
    }

    public static void init(Context context, Options opts) {
        options = opts;
    }

    public static void updateOptions(UpdateOptions opts) {
        updateOptions = opts;
    }

    public static void submitData(Callback<SubmitResponse> callback) {
        if (options == null) {
            callback.onError(new IllegalStateException("MobileIntelligence.init was not called"));
            return;
        }
        callback.onSuccess(new SubmitResponse());
    }

    public interface Callback<T> {
        void onSuccess(T response);

        void onError(Exception exception);
    }

    public static class SubmitResponse {
    }
}
