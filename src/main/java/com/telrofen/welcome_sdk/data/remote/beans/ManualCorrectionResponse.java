package com.telrofen.welcome_sdk.data.remote.beans;

/** Whether the manual correction of an anonymous-process session is finished (polled before the results). */
public class ManualCorrectionResponse {
    private boolean finished;

    public boolean isFinished() {
        return finished;
    }
}
