// Stand-in for HBRecorder (com.github.HBiSoft:HBRecorder), which the Maven registry does not serve.
// The app only implements this listener of the screen recorder's events.
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);

    void HBRecorderOnPause();

    void HBRecorderOnResume();
}
