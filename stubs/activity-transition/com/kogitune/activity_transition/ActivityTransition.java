// Stand-in for pre-lollipop-activity-transition (com.kogitune:pre-lollipop-activity-transition), which the Maven
// registry does not serve.
// The enter half of a transition: on a fresh start (no saved state) the target view, once laid out, grows from
// half size and fades in over the given duration, and the enter listener follows that animation. After a
// configuration change (saved state given) nothing is animated.
package com.kogitune.activity_transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

public final class ActivityTransition {
    private int duration = 1000;
    private View toView;
    private Animator.AnimatorListener enterListener;

    private ActivityTransition() {
    }

    public static ActivityTransition with(Intent intent) {
        return new ActivityTransition();
    }

    public ActivityTransition duration(int millis) {
        this.duration = millis;
        return this;
    }

    public ActivityTransition to(View view) {
        this.toView = view;
        return this;
    }

    public ActivityTransition enterListener(Animator.AnimatorListener listener) {
        this.enterListener = listener;
        return this;
    }

    public void start(Bundle savedInstanceState) {
        if (savedInstanceState != null || toView == null) {
            return;
        }
        final View view = toView;
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f),
                        ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f),
                        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
                set.setDuration(duration);
                set.setInterpolator(new DecelerateInterpolator());
                if (enterListener != null) {
                    set.addListener(enterListener);
                }
                set.start();
                return true;
            }
        });
    }
}
