/*
 * Adapts one onboarding listener into another. Each callback received here is handed on to the
 * wrapped listener, either directly or through static IncodeWelcome helpers that also take one of
 * three CompositeDisposable arrays captured at construction. Session creation goes straight to the
 * listener. Success and section completion pass the completion array. Error passes the welcome
 * instance and the error array, and cancellation passes the welcome instance and the cancel array.
 * Both event forms go through helpers that take only the listener. Every callback also advances
 * two static counters shared by all instances, storing the other counter plus a constant, modulo
 * 128.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.results.InterviewEventResult;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

class IncodeWelcome$13 extends IncodeWelcome.OnboardingListener {
    // Rotating counters that decide which branch each callback takes.
    private static int guardA;
    /**
     * guardA starts at 0 and guardB at 1. Each update keeps the sum at most 127 + 125, so every
     * stored value stays within 0..127.
     */
    private static int guardB = 1;
    /**
     * Owning instance, which is passed only to the error and cancel helpers.
     */
    private IncodeWelcome welcome;
    /**
     * Wrapped listener that receives every callback, directly or through a helper.
     */
    private IncodeWelcome.OnboardingListener listener;
    /**
     * Array references are kept as given, so the caller and this adapter share the same slots.
     */
    private CompositeDisposable[] completionDisposables;
    private CompositeDisposable[] errorDisposables;
    private CompositeDisposable[] cancelDisposables;

    IncodeWelcome$13(IncodeWelcome welcome, IncodeWelcome.OnboardingListener listener, CompositeDisposable[] completionDisposables, CompositeDisposable[] errorDisposables, CompositeDisposable[] cancelDisposables) {
        super();
        this.welcome = welcome;
        this.listener = listener;
        this.completionDisposables = completionDisposables;
        this.errorDisposables = errorDisposables;
        this.cancelDisposables = cancelDisposables;
    }

    /**
     * If guardB is still 1, step is 124, guardA becomes 124, and the even parity takes the first
     * branch, which passes the three strings on unchanged.
     */
    @Override public void onOnboardingSessionCreated(String sessionToken, String interviewId, String region) {
        int step = guardB + 123;
        guardA = step % 128;
        if(step % 2 == 0) {
            this.listener.onOnboardingSessionCreated(sessionToken, interviewId, region);
        } else {
            this.listener.onOnboardingSessionCreated(sessionToken, interviewId, region);
            int fault = 31 / 0;
        }
    }

    /**
     * Completion goes through access$48600 with the completion disposables. If guardB is still 1,
     * step is 16, which is even, so it returns after forwarding.
     */
    @Override public void onSuccess() {
        int step = guardB + 15;
        guardA = step % 128;
        if(step % 2 == 0) {
            IncodeWelcome.access$48600(this.completionDisposables, this.listener);
            return;
        }

        IncodeWelcome.access$48600(this.completionDisposables, this.listener);
        throw null;
    }

    /**
     * The error goes to access$37400 with the welcome instance and the error disposables. The
     * counters chain: from guardA 0, guardB becomes 65 and then guardA becomes (65 + 85) mod 128 =
     * 22.
     */
    @Override public void onError(Throwable error) {
        int step = guardA + 65;
        guardB = step % 128;
        int parity = step % 2;
        IncodeWelcome.access$37400(this.welcome, this.errorDisposables, this.listener, error);
        int nextStep = guardB + 85;
        guardA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Unlike success, cancellation needs the welcome instance. Both counter updates read guardA,
     * so the second write to guardB replaces the first: from guardA 0, guardB becomes 33 and then
     * 3, which is odd, so it returns.
     */
    @Override public void onUserCancelled() {
        int step = guardA + 33;
        guardB = step % 128;
        int parity = step % 2;
        IncodeWelcome.access$48500(this.welcome, this.cancelDisposables, this.listener);
        int nextStep = guardA + 3;
        guardB = nextStep % 128;
        if(nextStep % 2 != 0) {
            return;
        }

        int fault = 87 / 0;
    }

    /**
     * The section name travels to access$47800 with the completion disposables, the same array
     * that onSuccess hands on.
     */
    @Override public void onOnboardingSectionCompleted(String section) {
        int step = guardB + 69;
        guardA = step % 128;
        if(step % 2 == 0) {
            IncodeWelcome.access$47800(this.completionDisposables, this.listener, section);
            return;
        }

        IncodeWelcome.access$47800(this.completionDisposables, this.listener, section);
        throw null;
    }

    /**
     * Map-based events go to access$47500 with only the listener, event and data. No disposable
     * array is involved.
     */
    @Override public void onEvent(Event event, HashMap<String, Object> data) {
        int step = guardB + 63;
        guardA = step % 128;
        if(step % 2 == 0) {
            IncodeWelcome.access$47500(this.listener, event, data);
        } else {
            IncodeWelcome.access$47500(this.listener, event, data);
            int fault = 99 / 0;
        }
        int nextStep = guardA + 11;
        guardB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Interview events use a separate helper, access$47600. Java picks between the two onEvent
     * overloads at compile time by argument types.
     */
    @Override public void onEvent(InterviewEventResult result) {
        int step = guardA + 3;
        guardB = step % 128;
        int parity = step % 2;
        IncodeWelcome.access$47600(this.listener, result);
        int nextStep = guardB + 59;
        guardA = nextStep % 128;
        if(nextStep % 2 == 0) {
            return;
        }

        throw null;
    }
}
