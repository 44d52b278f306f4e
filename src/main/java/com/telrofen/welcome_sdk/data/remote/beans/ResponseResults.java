package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;

import com.telrofen.welcome_sdk.R;

/** The session's results: the overall score and status, and the results of each check. */
public class ResponseResults {
    private String score;
    private ResultsStatus status;
    private String captureId;
    private String sessionId;
    private String flowId;
    private String timestamp;
    private String reason;
    private IdVerificationResults idVerificationResults;
    private FacialRecognitionResults facialRecognitionResults;
    private LivenessCheckResults livenessCheckResults;
    private GovernmentValidationResults governmentValidationResults;

    public ResultsStatus getStatus() {
        return status;
    }

    /** The score, or "needs review" while the session waits for a manual check. */
    public String getScoreText(Context context) {
        return status == ResultsStatus.MANUAL ? context.getString(R.string.onboard_sdk_results_needs_review) : score;
    }

    public String getCaptureId() {
        return captureId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getReason() {
        return reason;
    }

    public IdVerificationResults getIdVerificationResults() {
        return idVerificationResults;
    }

    public FacialRecognitionResults getFacialRecognitionResults() {
        return facialRecognitionResults;
    }

    public LivenessCheckResults getLivenessCheckResults() {
        return livenessCheckResults;
    }

    public GovernmentValidationResults getGovernmentValidationResults() {
        return governmentValidationResults;
    }
}
