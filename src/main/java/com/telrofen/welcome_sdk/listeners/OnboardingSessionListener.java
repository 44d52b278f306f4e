/*
 * Receives the flow id, interview id and token of a created onboarding session.
 */
package com.telrofen.welcome_sdk.listeners;

public interface OnboardingSessionListener extends BaseListener{
    void onOnboardingSessionCreated(String flowId, String interviewId, String token);
}
