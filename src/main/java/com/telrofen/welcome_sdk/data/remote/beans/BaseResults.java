package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/** The overall score and status of one part of the results (facial recognition, liveness, ...). */
public class BaseResults {
    private final Pair<String, ResultsStatus> overallScoreAndResultStatus;

    protected BaseResults(Pair<String, ResultsStatus> overallScoreAndResultStatus) {
        this.overallScoreAndResultStatus = overallScoreAndResultStatus;
    }

    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overallScoreAndResultStatus;
    }

    public String getOverallScore() {
        return overallScoreAndResultStatus != null ? overallScoreAndResultStatus.first : null;
    }

    private ResultsStatus getOverallStatus() {
        return overallScoreAndResultStatus != null ? overallScoreAndResultStatus.second : null;
    }

    public boolean getOverallStatusIsPositive() {
        return getOverallStatus() == ResultsStatus.OK;
    }

    @DrawableRes
    public int getOverallStatusIconResId() {
        ResultsStatus status = getOverallStatus();
        return (status != null ? status : ResultsStatus.FAIL).getIconResId();
    }

    @ColorRes
    public int getOverallStatusColorResId() {
        ResultsStatus status = getOverallStatus();
        return (status != null ? status : ResultsStatus.FAIL).getColorResId();
    }
}
