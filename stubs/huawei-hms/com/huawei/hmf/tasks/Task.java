// Stand-in for Huawei Mobile Services (com.huawei.hms:location / base, com.huawei.hmf:tasks), which the Maven
// registry does not serve. It answers that HMS is not available: no location is ever delivered.
// A task of the stand-in always ends in failure, so success listeners are never called.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    /** A task that has already failed: its success listeners are never called. */
    public static <T> Task<T> failed() {
        return new Task<T>() {
            @Override
            public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
                return this;
            }
        };
    }
}
