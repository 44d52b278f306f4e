package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

/** The liveness part of the results: the overall score with the liveness score and the photo quality. */
public class LivenessCheckResults extends BaseResults {
    private final Pair<String, ResultsStatus> livenessScore;
    private final Pair<String, ResultsStatus> photoQuality;

    public LivenessCheckResults(Pair<String, ResultsStatus> overall, Pair<String, ResultsStatus> livenessScore,
                                Pair<String, ResultsStatus> photoQuality) {
        super(overall);
        this.livenessScore = livenessScore;
        this.photoQuality = photoQuality;
    }

    public Pair<String, ResultsStatus> getLivenessScore() {
        return livenessScore;
    }

    public Pair<String, ResultsStatus> getPhotoQuality() {
        return photoQuality;
    }
}
