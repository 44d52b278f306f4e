package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import java.util.Map;

/** The document part of the results: the overall score and the checks of photo security and quality and of the ID. */
public class IdVerificationResults extends BaseResults {
    private final Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap;
    private final Map<String, Pair<String, ResultsStatus>> idSpecificMap;

    public IdVerificationResults(Pair<String, ResultsStatus> overall,
                                 Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap,
                                 Map<String, Pair<String, ResultsStatus>> idSpecificMap) {
        super(overall);
        this.photoSecurityAndQualityMap = photoSecurityAndQualityMap;
        this.idSpecificMap = idSpecificMap;
    }

    /** The document was left to manual review: its checks are not shown. */
    public boolean isManualCheckNeeded() {
        Pair<String, ResultsStatus> overall = getOverallScoreAndResultStatus();
        return overall != null && overall.second == ResultsStatus.MANUAL;
    }

    public Map<String, Pair<String, ResultsStatus>> getPhotoSecurityAndQualityMap() {
        return photoSecurityAndQualityMap;
    }

    public Map<String, Pair<String, ResultsStatus>> getIdSpecificMap() {
        return idSpecificMap;
    }
}
