package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/**
 * What a scan step of the video selfie found in a camera frame: the data it detected (T) and the state it reports
 * (S). Only the empty result (nothing found) is used by the steps built here.
 */
public final class ScanStepResult<T, S> {
    private static final ScanStepResult<?, ?> EMPTY = new ScanStepResult<>(null, null);

    private final T data;
    private final S state;

    private ScanStepResult(T data, S state) {
        this.data = data;
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    public static <T, S> ScanStepResult<T, S> empty() {
        return (ScanStepResult<T, S>) EMPTY;
    }
}
