/*
 * Shows one dot image that starts invisible and pops in or out through animations loaded once at
 * creation. Its position is read from its FrameLayout margins. isTooClose measures the
 * straight-line distance from that corner to a candidate spot against an 80 dp radius converted
 * with the screen density. The owning layout uses this check to keep new dots apart.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

public class DotView extends AppCompatImageView {
    // Shared counters that select between the branches below
    private static int counterA = 1;
    private static int counterB = 0;
    private static final int AVOID_RADIUS_DP = 80;
    /**
     * Pixels per dp, read once in init.
     */
    private float density;
    private Animation popInAnimation;
    private Animation popOutAnimation;

    public DotView(Context context) {
        super(context);
        init();
    }

    public DotView(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    public DotView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        init();
    }

    private static double distance(int i, int i2, int i3, int i4) {
        double d;
        int d2;
        int i5 = counterB + 1;
        counterA = i5 % 128;
        if (i5 % 2 != 0) {
            // Coordinate differences fed to Math.hypot give the straight-line distance; for
            // example, (0,0) to (30,40) is 50.
            d = i - i3;
            d2 = i2 - i4;
        } else {
            d = i >> i3;
            d2 = i2 / i4;
        }
        double hypot = Math.hypot(d, d2);
        int i6 = counterB + 119;
        counterA = i6 % 128;
        int i7 = i6 % 2;
        return hypot;
    }

    private void init() {
        int i = counterA + 123;
        counterB = i % 128;
        int i1 = i % 2;
        // 4 is View.INVISIBLE: the dot keeps its layout size but is not drawn until show() runs.
        setVisibility(4);
        this.density = getResources().getDisplayMetrics().density;
        setImageResource(R.drawable.onboard_sdk_animation_dot);
        // Both animations are loaded once per dot and reused by every show and hide.
        this.popInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_in);
        this.popOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
        int i2 = counterB + 105;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    public final void show() {
        int i = counterA + 39;
        counterB = i % 128;
        int i1 = i % 2;
        if (i1 != 0) {
            startAnimation(this.popInAnimation);
            setVisibility(1);
        } else {
            // 0 is View.VISIBLE; the pop-in starts and the dot becomes visible in the same call.
            startAnimation(this.popInAnimation);
            setVisibility(0);
        }
        int i2 = counterB + 7;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    public final void hide() {
        int i = counterB + 45;
        counterA = i % 128;
        int i1 = i % 2;
        // The view turns INVISIBLE right after the pop-out starts. A parent still draws an
        // invisible child while an animation is attached to it, so the pop-out stays visible until
        // it ends.
        startAnimation(this.popOutAnimation);
        setVisibility(4);
        int i2 = counterB + 7;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    // True if the given position lies within the avoid radius of this dot
    public final boolean isTooClose(int i, int i2) {
        int i3 = counterB + 17;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            // Distance is taken from the dot's top-left margins, not its center, so the radius is
            // measured from corner to corner.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            if (distance(layoutParams.leftMargin, layoutParams.topMargin, i, i2) < this.density + AVOID_RADIUS_DP) {
                int i4 = counterA + 75;
                counterB = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        } else {
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) getLayoutParams();
            // With density 3 the cutoff is 80 * 3 = 240 px, so a candidate 200 px away counts as
            // too close.
            if (distance(layoutParams2.leftMargin, layoutParams2.topMargin, i, i2) < this.density * AVOID_RADIUS_DP) {
                int i4 = counterA + 75;
                counterB = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        }
        int i6 = counterB + 45;
        counterA = i6 % 128;
        if (i6 % 2 != 0) {
            return false;
        }
        int i7 = 44 / 0;
        return false;
    }
}
