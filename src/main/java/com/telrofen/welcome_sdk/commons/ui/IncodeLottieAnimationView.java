package com.telrofen.welcome_sdk.commons.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** A Lottie view of the SDK's screens that tells one listener when its animation has played to the end. */
public class IncodeLottieAnimationView extends LottieAnimationView {

    /** Told when the animation ends. */
    public interface OnLottieAnimationEndListener {
        void onAnimationEnd();
    }

    private OnLottieAnimationEndListener onLottieAnimationEndListener;

    public IncodeLottieAnimationView(Context context) {
        super(context);
        init();
    }

    public IncodeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IncodeLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onLottieAnimationEndListener != null) {
                    onLottieAnimationEndListener.onAnimationEnd();
                }
            }
        });
    }

    public void setOnLottieAnimationEndListener(OnLottieAnimationEndListener listener) {
        onLottieAnimationEndListener = listener;
    }
}
