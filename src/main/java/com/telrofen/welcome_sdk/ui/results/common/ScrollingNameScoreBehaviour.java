/*
 * Moves a header container holding a name view and a score view in step with a collapsing app bar
 * in a CoordinatorLayout. Layout caches the container, its first two children and the screen
 * density. The first AppBarLayout dependency gets an offset listener, and each callback scrolls
 * the container by up to 68 dp, fades the score and swaps full and short name once that limit is
 * reached.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

    private AppBarLayout appBarLayout;

    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * -1 means not read yet; it is filled on the first offset callback and reset when the app bar
     * is removed.
     */
    private int totalScrollRange = -1;

    private V container;
    private TextViewName nameView;
    private TextView scoreView;
    private float density;


    public ScrollingNameScoreBehaviour() {
        initOffsetListener();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOffsetListener();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        container = child;
        if (child != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            container.getDisplay().getMetrics(metrics);
            density = metrics.density;
        }

        // The container's first child must be a TextViewName and its second a TextView, or these
        // casts throw ClassCastException.
        nameView = (TextViewName) container.getChildAt(0);
        scoreView = (TextView) container.getChildAt(1);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Only the first AppBarLayout is stored and hooked up; while one is held, every call
        // returns false.
        if (dependency instanceof AppBarLayout && appBarLayout == null) {
            this.appBarLayout = (AppBarLayout) dependency;
            this.appBarLayout.addOnOffsetChangedListener(offsetListener);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        if (dependency == appBarLayout) {
            appBarLayout = null;
            totalScrollRange = -1;
        }
    }

    // Scrolls the container along with the app bar, fades the score and switches between full and short name.
    private void initOffsetListener() {
        offsetListener = (appBarLayout, verticalOffset) -> {
            // 68 dp in pixels, for example 136 px at density 2.
            final int collapseRange = (int) (density * 68);
            if (totalScrollRange == -1) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
            }
            // Collapsed fraction of the app bar: a range of 400 and an offset of -100 give 0.25,
            // so the score alpha becomes 0.75.
            float percent = totalScrollRange > 0 ? ((float) -verticalOffset) / totalScrollRange : 0;
            final int offset = Math.min(-verticalOffset, collapseRange);
            if (container != null) {
                container.setScrollY(offset);
            }
            // True until the container has scrolled the full limit: at 136 px, offset 50 shows the
            // full name and offset 136 shows the short name and hides the score.
            boolean shouldCollapse = offset < collapseRange;

            if (nameView != null) {
                // fullNameShown starts false, so the first callback below the limit sets the full
                // name, and later callbacks act only when the state flips.
                if (shouldCollapse && !fullNameShown) {
                    showFullNameState();
                    fullNameShown = true;
                } else if (!shouldCollapse && fullNameShown) {
                    showShortNameState();
                    fullNameShown = false;
                }
            }
            if (scoreView != null) {
                scoreView.setAlpha(1 - percent);
            }
        };
    }

    private boolean fullNameShown;
    private void showFullNameState() {
        nameView.showFullName();
        scoreView.setVisibility(View.VISIBLE);
    }

    private void showShortNameState() {
        nameView.showShortName();
        scoreView.setVisibility(View.INVISIBLE);
    }
}
