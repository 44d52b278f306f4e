package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.File;

/** An event report of the session, saved to a file that the results screen opens. */
public class ResponseEventReport {
    private File reportFile;

    public File getReportFile() {
        return reportFile;
    }
}
