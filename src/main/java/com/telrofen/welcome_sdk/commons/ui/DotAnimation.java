/*
 * Runs a looping animation that scatters small dot images at random spots inside this layout and
 * pops them in and out one after another. Layout measures the padded area and shrinks the dot size
 * to fit it. Each round clears the previous dots, places up to six new ones at spots kept an avoid
 * radius apart, and posts timed show and hide calls on each dot. A further delayed post starts the
 * next round, so rounds chain themselves for as long as the running flag stays set. start() uses
 * compare-and-set, so only one chain begins.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DotAnimation extends FrameLayout {
    // Shared counters that select between the branches below
    private static int counterA = 1;
    private static int counterB = 0;
    private static final int DELAY_BETWEEN_DOTS = 100;
    private static final int DOT_COUNT = 6;
    private static final int DOT_HIDE_DELAY = 1300;
    private static final int MAX_TRIES = 30;
    private static final long ONE_ROUND_DELAY = 1300;
    private static long popOutDuration;
    /**
     * Checked at the start of every round; once it is false, the next scheduled round removes the
     * dots instead of posting another.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * After layout, this is the range for a dot's left margin: the padded width minus the scaled
     * dot width, never below 0. It stays 0 until the first layout.
     */
    private int availableHeight;
    private int availableWidth;
    private int dotCount = DOT_COUNT;
    private Drawable dotDrawable;
    private List<DotView> dots;
    /**
     * Set once a round's dots are added and reset by removeDots, so a second addDots without a
     * removal in between adds nothing.
     */
    private boolean started;
    private Random random;
    /**
     * Dot size in pixels after scaleDots; each new dot's layout params use it.
     */
    private int viewHeight;
    private int viewWidth;

    public DotAnimation(Context context) {
        super(context);
        init();
    }

    public DotAnimation(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    public DotAnimation(Context context, AttributeSet set, int i) {
        super(context, set, i);
        init();
    }

    /**
     * Creates up to dotCount dots, each at a free random spot, and attaches them as children. It
     * stops at the first dot for which no free spot is found, so a small or crowded area gets
     * fewer dots.
     */
    private synchronized void addDots() {
        int local = counterA;
        int i = local + 5;
        counterB = i % 128;
        int i1 = i % 2;
        if (this.started) {
            local += 93;
            counterB = local % 128;
            if (local % 2 == 0) {
                return;
            }
            throw null;
        }
        this.started = true;
        int i2 = 0;
        while (i2 < this.dotCount) {
            DotView createDot = createDot(this.dots, this.availableWidth, this.availableHeight);
            if (createDot == null) {
                break;
            }
            this.dots.add(createDot);
            addView(createDot);
            i2++;
            int i3 = counterA + 9;
            counterB = i3 % 128;
        }
    }

    /**
     * Builds one dot sized to the scaled drawable and placed through its left and top margins. It
     * returns null when findPosition finds no free spot.
     */
    private DotView createDot(List<DotView> list, int i, int i2) {
        Point findPosition = findPosition(list, i, i2);
        if (findPosition != null) {
            DotView dotView = new DotView(getContext());
            LayoutParams layoutParams = new LayoutParams(this.viewWidth, this.viewHeight);
            layoutParams.leftMargin = findPosition.x;
            layoutParams.topMargin = findPosition.y;
            dotView.setLayoutParams(layoutParams);
            return dotView;
        }
        int i3 = counterB + 95;
        int i4 = i3 % 128;
        counterA = i4;
        if (i3 % 2 == 0) {
            int i5 = 58 / 0;
        }
        i4 += 97;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            int i6 = 10 / 0;
        }
        return null;
    }

    // Picks a random spot that is not too close to an existing dot, or null after MAX_TRIES attempts
    private Point findPosition(List<DotView> list, int i, int i2) {
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        do {
            // nextInt needs a positive bound, so with no horizontal range x stays 0. Before the
            // first layout both ranges are 0, every try lands on (0,0), and only the first dot of
            // the round fits.
            if (i > 0) {
                i3 = random.nextInt(i);
                int i6 = counterB + 103;
                counterA = i6 % 128;
                int i7 = i6 % 2;
            }
            if (i2 > 0) {
                int i6 = counterB + 89;
                counterA = i6 % 128;
                int i7 = i6 % 2;
                i4 = random.nextInt(i2);
            }
            i5++;
            if (!isOccupied(list, i3, i4)) {
                break;
            }
            int i6 = counterB + 77;
            counterA = i6 % 128;
            int i7 = i6 % 2;
        } while (i5 < MAX_TRIES);
        if (i5 < MAX_TRIES) {
            Point point = new Point(i3, i4);
            int i6 = counterB + 97;
            counterA = i6 % 128;
            int i7 = i6 % 2;
            return point;
        }
        return null;
    }

    // True if any of the given dots is too close to the position
    private static boolean isOccupied(List<DotView> list, int i, int i2) {
        int i3 = counterB + 75;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        // An empty list means no dot is placed yet, so the first dot of a round always takes its
        // first random spot.
        Iterator<DotView> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                int i5 = counterB + 11;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                return false;
            }
            int i5 = counterB + 65;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            if (it.next().isTooClose(i, i2)) {
                return true;
            }
        }
    }

    /**
     * Runs from every constructor. It creates the random source and the dot list, and loads the
     * drawable that is used only to size the dots.
     */
    private void init() {
        // Children that draw past the content area are not clipped at the padding.
        setClipToPadding(false);
        this.random = new Random();
        // This field is static, so every instance shares the last loaded value. The round delay
        // adds it so the last dot's pop-out can finish before the dots are removed.
        popOutDuration = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out).computeDurationHint();
        this.dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);
        this.dots = new ArrayList<>();
        int i = counterA + 83;
        counterB = i % 128;
        int i1 = i % 2;
    }

    // Shrinks the dot size so that it fits into the available area
    private void scaleDots() {
        // Width and height are scaled by the same factor, first to fit the width and then the
        // height. For example, a 60x40 dot in a 30x100 area gets factor 0.5 and becomes 30x20.
        // Without a drawable the size keeps its earlier value.
        if (this.dotDrawable != null) {
            this.viewWidth = this.dotDrawable.getIntrinsicWidth();
            this.viewHeight = this.dotDrawable.getIntrinsicHeight();
            if (this.availableWidth < this.viewWidth) {
                float f = ((float) this.availableWidth) / this.viewWidth;
                this.viewWidth = (int) (this.viewWidth * f);
                this.viewHeight = (int) (this.viewHeight * f);
                int i = counterA + 51;
                counterB = i % 128;
                int i1 = i % 2;
            }
            if (this.availableHeight < this.viewHeight) {
                float f2 = ((float) this.availableHeight) / this.viewHeight;
                this.viewWidth = (int) (this.viewWidth * f2);
                this.viewHeight = (int) (this.viewHeight * f2);
                int i2 = counterA + 27;
                counterB = i2 % 128;
                int i3 = i2 % 2;
            }
        }
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int i5 = counterA + 65;
        counterB = i5 % 128;
        int i6 = i5 % 2;
        super.onLayout(z, i, i2, i3, i4);
        // Measured size minus padding, clamped at 0, so too much padding gives an empty area
        // instead of a negative bound for nextInt.
        this.availableWidth = Math.max((getMeasuredWidth() - getPaddingStart()) - getPaddingEnd(), 0);
        this.availableHeight = Math.max((getMeasuredHeight() - getPaddingTop()) - getPaddingBottom(), 0);
        scaleDots();
        // Subtracting the dot size keeps a dot at the largest margin inside the padded area. For
        // example, 460 px available and a 40 px dot leave x in 0..419.
        this.availableWidth = Math.max(this.availableWidth - this.viewWidth, 0);
        this.availableHeight = Math.max(this.availableHeight - this.viewHeight, 0);
        int i7 = counterA + 107;
        counterB = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * Stops each dot's animation and detaches it, then empties the list and resets started so
     * addDots can run again.
     */
    private synchronized void removeDots() {
        int i = counterB + 37;
        counterA = i % 128;
        if (i % 2 != 0) {
            for (DotView dotView : this.dots) {
                int i2 = counterA + 89;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                dotView.clearAnimation();
                removeView(dotView);
            }
            this.dots.clear();
            this.started = false;
            return;
        }
        this.dots.iterator();
        throw null;
    }

    private static void showDot(DotView dotView) {
        int i = counterA + 103;
        counterB = i % 128;
        int i1 = i % 2;
        dotView.show();
        int i2 = counterB + 99;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }

    // Places the dots anew, shows and hides them one after another and schedules the next round
    private void animateDots() {
        // i counts the dots handled so far in this round; it scales each show delay and the delay
        // before the next round.
        int i = 0;
        if (this.running.get()) {
            int i1 = counterB + 61;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            // Clearing first makes each round start from an empty list, so positions are drawn
            // afresh and started does not block addDots.
            removeDots();
            addDots();
            Iterator<DotView> it = this.dots.iterator();
            int i3 = counterA + 41;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            while (it.hasNext()) {
                int i5 = counterA + 51;
                counterB = i5 % 128;
                int i6 = i5 % 2;
                DotView dotView = it.next();
                // Show delay is the dot's index times a random 50..99 ms. Dot 0 shows at once, and
                // dot 2 with a draw of 70 shows at 140 ms.
                int nextInt = this.random.nextInt(50) + 50;
                int showDelay = nextInt * i;
                dotView.postDelayed(() -> showDot(dotView), showDelay);
                // Each dot hides 1400 ms (100 + 1300) after it shows, so dot 2 above hides at 1540
                // ms.
                dotView.postDelayed(() -> {
                    int i7 = counterB + 15;
                    counterA = i7 % 128;
                    int i8 = i7 % 2;
                    dotView.hide();
                    int i9 = counterA + 29;
                    counterB = i9 % 128;
                    if (i9 % 2 != 0) {
                        throw null;
                    }
                }, showDelay + DELAY_BETWEEN_DOTS + DOT_HIDE_DELAY);
                i++;
            }
            // The next round starts after dots*100 + 1300 + pop-out time. With 6 dots and a 300 ms
            // pop-out that is 2200 ms, and the latest hide (5*99 + 1400 = 1895 ms) plus its
            // pop-out still ends at or before that time.
            postDelayed(() -> {
                int i7 = counterB + 55;
                counterA = i7 % 128;
                int i8 = i7 % 2;
                animateDots();
                int i9 = counterB + 109;
                counterA = i9 % 128;
                if (i9 % 2 == 0) {
                    throw null;
                }
            }, i * DELAY_BETWEEN_DOTS + ONE_ROUND_DELAY + popOutDuration);
            return;
        }
        // Reached once running is cleared: this round removes the dots and posts no further round,
        // which ends the chain.
        removeDots();
    }

    public final boolean isRunning() {
        int i = counterA + 81;
        counterB = i % 128;
        if (i % 2 == 0) {
            return this.running.get();
        }
        this.running.get();
        throw null;
    }

    public final void setRunningState() {
        int i = counterA + 27;
        counterB = i % 128;
        if (i % 2 != 0) {
            this.running.set(true);
        } else {
            this.running.set(false);
        }
    }

    public final void start() {
        int i = counterA + 49;
        counterB = i % 128;
        // Only the call that flips false to true starts a chain, so a second start() while running
        // does nothing and rounds never double up.
        if (this.running.compareAndSet(false, true)) {
            int i3 = counterB + 45;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            animateDots();
            int i5 = counterB + 121;
            counterA = i5 % 128;
            int i6 = i5 % 2;
        }
    }
}
