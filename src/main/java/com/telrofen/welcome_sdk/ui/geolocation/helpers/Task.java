package com.telrofen.welcome_sdk.ui.geolocation.helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that arrives later: the location service completes it with {@link #onSuccess}, and every listener,
 * added before or after, gets the result once (possibly null: no location known).
 */
public class Task<T> {

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    private final List<OnSuccessListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (complete) {
            listener.onSuccess(result);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public void onSuccess(T result) {
        this.result = result;
        complete = true;
        for (OnSuccessListener<T> listener : listeners) {
            listener.onSuccess(result);
        }
        listeners.clear();
    }
}
