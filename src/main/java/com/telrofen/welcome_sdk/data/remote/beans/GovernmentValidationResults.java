package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import java.util.Map;

/**
 * The government-database part of the results: the overall score, the validation status (its second part holds the
 * result code as text), the recognition confidence and the validation of each OCR field.
 */
public class GovernmentValidationResults extends BaseResults {
    private final Pair<String, Pair<String, ResultsStatus>> status;
    private final Pair<String, ResultsStatus> recognitionConfidence;
    private final Map<String, Pair<String, ResultsStatus>> ocrValidationMap;

    public GovernmentValidationResults(Pair<String, ResultsStatus> overall,
                                       Pair<String, Pair<String, ResultsStatus>> status,
                                       Pair<String, ResultsStatus> recognitionConfidence,
                                       Map<String, Pair<String, ResultsStatus>> ocrValidationMap) {
        super(overall);
        this.status = status;
        this.recognitionConfidence = recognitionConfidence;
        this.ocrValidationMap = ocrValidationMap;
    }

    public Pair<String, Pair<String, ResultsStatus>> getStatus() {
        return status;
    }

    public Pair<String, ResultsStatus> getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public Map<String, Pair<String, ResultsStatus>> getOcrValidationMap() {
        return ocrValidationMap;
    }
}
