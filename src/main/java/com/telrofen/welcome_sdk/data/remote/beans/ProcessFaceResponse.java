package com.telrofen.welcome_sdk.data.remote.beans;

/** The server's face match of the selfie against the ID: whether it passed, and its scores. */
public final class ProcessFaceResponse {
    private final boolean matchPassed;
    private final boolean selfieVerified;
    private final String matchDetail;
    private final double matchScore;
    private final double idScore;
    private final double selfieScore;

    public ProcessFaceResponse(boolean matchPassed, boolean selfieVerified, String matchDetail, double matchScore,
            double idScore, double selfieScore) {
        this.matchPassed = matchPassed;
        this.selfieVerified = selfieVerified;
        this.matchDetail = matchDetail;
        this.matchScore = matchScore;
        this.idScore = idScore;
        this.selfieScore = selfieScore;
    }

    public boolean isMatchPassed() {
        return matchPassed;
    }

    public boolean isSelfieVerified() {
        return selfieVerified;
    }

    public String getMatchDetail() {
        return matchDetail;
    }

    public double getMatchScore() {
        return matchScore;
    }

    public double getIdScore() {
        return idScore;
    }

    public double getSelfieScore() {
        return selfieScore;
    }
}
