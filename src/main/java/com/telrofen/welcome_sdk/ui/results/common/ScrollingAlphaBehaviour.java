/*
 * Makes a CoordinatorLayout child follow an AppBarLayout: as the app bar collapses, the child is
 * scrolled by the same offset and faded out. Both constructors create a single offset listener in
 * initListener. layoutDependsOn registers that listener on the first AppBarLayout dependency it
 * sees and keeps that view in appBar, and onLayoutChild records the child that the listener moves.
 * The listener reads the app bar's total scroll range once and caches it in totalScrollRange.
 * onDependentViewRemoved clears appBar and resets that cache when the tracked app bar goes away.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {
    private static int guardState;
    private static int guardCounter = 1;
    /**
     * Updated on each layout pass; until the first pass it is null and the listener leaves the
     * view alone.
     */
    private V child;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Once set, further AppBarLayout dependencies are not adopted.
     */
    private AppBarLayout appBar;
    /**
     * -1 marks the range as not yet read; it is reset on removal so the next app bar's range is
     * read afresh.
     */
    private int totalScrollRange = -1;

    public ScrollingAlphaBehaviour() {
        initListener();
    }

    public ScrollingAlphaBehaviour(Context context, AttributeSet set) {
        super(context, set);
        initListener();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout layout, V view, int layoutDirection) {
        int step = guardCounter + 67;
        guardState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            child = view;
            return super.onLayoutChild(layout, view, layoutDirection);
        }
        child = view;
        super.onLayoutChild(layout, view, layoutDirection);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Scrolls the child with the app bar offset and fades it out as the app bar collapses.
    private void initListener() {
        int step = guardCounter + 95;
        guardState = step % 128;
        int parity = step % 2;
        // The offset is 0 when the app bar is fully expanded and negative while it collapses, so
        // -offset is the collapsed distance.
        offsetListener = (layout, offset) -> {
            int listenerStep = guardCounter + 43;
            int state = listenerStep % 128;
            guardState = state;
            int listenerParity = listenerStep % 2;
            if (this.totalScrollRange == -1) {
                state += 65;
                guardCounter = state % 128;
                if (state % 2 == 0) {
                    this.totalScrollRange = layout.getTotalScrollRange();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                this.totalScrollRange = layout.getTotalScrollRange();
            }
            View view = child;
            if ((view != null ? 91 : 40) == 91) {
                int childStep = guardState + 25;
                guardCounter = childStep % 128;
                int childParity = childStep % 2;
                int positive = 1;
                float fraction;
                if ((childParity == 0 ? 1 : 0) != 1) {
                    // A range of zero or less gives a fraction of 0, avoiding division by zero and
                    // keeping the child fully opaque.
                    if (this.totalScrollRange <= 0) {
                        fraction = 0.0F;
                    } else {
                        // The fraction is the collapsed share of the range: a range of 200 and an
                        // offset of -50 give 0.25, so the alpha is 0.75.
                        fraction = (float) -offset / this.totalScrollRange;
                    }
                } else {
                    int totalScrollRange = this.totalScrollRange;
                    int hasRange;
                    try {
                        int trap = 41 / 0;
                        hasRange = totalScrollRange <= 0 ? 0 : positive;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (hasRange == 0) {
                        fraction = 0.0F;
                    } else {
                        fraction = (float) -offset / this.totalScrollRange;
                    }
                }
                // Scrolling the child by -offset moves its content in step with the app bar.
                view.setScrollY(-offset);
                child.setAlpha(1.0F - fraction);
            }
        };
        int endStep = guardCounter + 77;
        guardState = endStep % 128;
        if ((endStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 89 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout layout, V view, View dependency) {
        int step = guardCounter + 41;
        int state = step % 128;
        guardState = state;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Only an AppBarLayout is adopted, and only while appBar is still unset.
            if ((dependency instanceof AppBarLayout ? 9 : 77) != 9 || appBar != null) {
                state += 19;
                guardCounter = state % 128;
                if (state % 2 != 0) {
                    return false;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            (appBar = (AppBarLayout) dependency).addOnOffsetChangedListener(offsetListener);
            return true;
        }
        boolean isAppBar = dependency instanceof AppBarLayout;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout layout, V view, View dependency) {
        int state = guardState;
        int step = state + 23;
        guardCounter = step % 128;
        if (step % 2 != 0) {
            // Only removal of the tracked app bar clears state; other dependencies leave appBar
            // and the cached range untouched.
            if ((dependency == appBar ? 1 : 0) != 0) {
                appBar = null;
                totalScrollRange = -1;
                state += 109;
                guardCounter = state % 128;
                int parity = state % 2;
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
