package com.telrofen.welcome_sdk.commons.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/** Moves a progress bar from one value to another over the animation's duration. */
public class ProgressBarAnimation extends Animation {
    private final ProgressBar progressBar;
    private final float from;
    private final float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }

    /**
     * Animates the bar to percent of its maximum, at the speed at which a move from 0 to 100 percent takes
     * durationTo100PercentInMs.
     */
    public static void setProgressAnimatedRelativeTo(ProgressBar progressBar, int percent, int durationTo100PercentInMs) {
        int max = progressBar.getMax();
        int from = progressBar.getProgress();
        int to = max * percent / 100;
        ProgressBarAnimation animation = new ProgressBarAnimation(progressBar, from, to);
        animation.setDuration(max == 0 ? 0 : (long) Math.abs(to - from) * durationTo100PercentInMs / max);
        progressBar.startAnimation(animation);
    }
}
