/*
 * Supplies the four front-side tutorial pages to a view pager: getItem maps positions 0 to 3 onto
 * the four TutorialFront fragments, and getCount reports four pages. Both methods also step two
 * static ints, reduced modulo 128, and each feeds the other: getItem writes state from counter,
 * and getCount writes counter from state.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts at 1, so the first getItem computes 1 + 123 = 124, an even value that selects the
     * position switch.
     */
    private static int counter = 1;
    private static int state;

    public TutorialFrontAdapter(FragmentManager fm) {
        // Resume-only-current moves only the visible page to resumed; neighbouring pages stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        int current = counter;
        int i = current + 123;
        state = i % 128;
        if (i % 2 == 0) {
            // Positions outside 0 to 3 fall through and return null.
            switch (position) {
                case 0:
                    return TutorialFront1Fragment.newInstance();
                case 1:
                    return TutorialFront2Fragment.newInstance();
                case 2:
                    return TutorialFront3Fragment.newInstance();
                case 3:
                    return TutorialFront4Fragment.newInstance();
            }
            current += 23;
            state = current % 128;
            int i3 = current % 2;
            return null;
        }
        try {
            int i3 = 66 / 0;
        } catch (Throwable th) {
            throw th;
        }
        switch (position) {
            case 0:
                return TutorialFront1Fragment.newInstance();
            case 1:
                return TutorialFront2Fragment.newInstance();
            case 2:
                return TutorialFront3Fragment.newInstance();
            case 3:
                return TutorialFront4Fragment.newInstance();
            default:
                current += 23;
                state = current % 128;
                int i3 = current % 2;
                return null;
        }
    }

    @Override
    public int getCount() {
        // After a getItem, state is 124, so this gives 201 and counter becomes 73, then 211 and
        // counter becomes 83; the next getItem sees 83 + 123 = 206, again even.
        int i = state + 77;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = state + 87;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return 4;
    }
}
