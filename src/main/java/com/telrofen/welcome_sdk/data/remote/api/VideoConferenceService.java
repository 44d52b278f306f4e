package com.telrofen.welcome_sdk.data.remote.api;

/**
 * Retrofit interface for the video conference (interview queue) calls of the SDK's server; its calls are made by
 * the remote data source, which is not built yet (they stand here when it is).
 */
public interface VideoConferenceService {
}
