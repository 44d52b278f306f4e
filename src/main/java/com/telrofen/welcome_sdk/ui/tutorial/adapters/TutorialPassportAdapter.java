/*
 * Supplies the four passport tutorial pages to a view pager: positions 0 to 3 each map to one
 * TutorialPassport fragment, and getCount gives four. getItem and getCount each update the shared
 * static counter and state ints, and every assignment reduces them modulo 128.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends FragmentStatePagerAdapter {
    private static int counter;
    private static int state = 1;

    public TutorialPassportAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // With counter at its initial 0 this gives 81, and position 2 then computes 81 + 53 = 134,
        // an even value that returns the third page.
        int i = counter + 81;
        state = i % 128;
        int i1 = i % 2;
        switch (position) {
            case 0:
                return TutorialPassport1Fragment.newInstance();
            case 1:
                return TutorialPassport2Fragment.newInstance();
            case 2:
                Fragment newInstance = TutorialPassport3Fragment.newInstance();
                int i2 = state + 53;
                counter = i2 % 128;
                if (i2 % 2 == 0) {
                    return newInstance;
                }
                throw null;
            case 3:
                return TutorialPassport4Fragment.newInstance();
            // Any position other than 0 to 3 yields null.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // From counter 0, 17 becomes state, then 17 + 107 = 124 becomes counter; being even, it
        // returns the count of 4.
        int i = counter + 17;
        state = i % 128;
        int i2 = i % 2;
        int i3 = state + 107;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return 4;
        }
        throw null;
    }
}
