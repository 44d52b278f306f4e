package com.telrofen.welcome_sdk.data.remote;

/**
 * How far one download has come, in percent, for the id its request carries; NetworkModule's download progress bus
 * publishes it as DownloadProgressInterceptor reports the bytes read.
 */
public final class DownloadProgress {
    public final int id;
    public final int progress;

    public DownloadProgress(int id, int progress) {
        this.id = id;
        this.progress = progress;
    }
}
