/*
 * Shows the third front-side tutorial page. newInstance derives state from counter, and
 * onCreateView derives counter back from state, so each created view changes what the next
 * newInstance computes.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront3Fragment extends Fragment {
    private static int counter = 1;
    private static int state;

    public static TutorialFront3Fragment newInstance() {
        TutorialFront3Fragment fragment = new TutorialFront3Fragment();
        // On the first call, counter 1 gives 120, which is even, so the fragment is returned;
        // after one view, counter is 21 and this gives 140 mod 128 = 12, also even.
        int i = (counter + 119) % 128;
        state = i % 128;
        if (i % 2 == 0) {
            return fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = (counter + 93) % 128;
        state = i % 128;
        if (i % 2 != 0) {
        }
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_3, container, false);
        // With state 94 (from counter 1), this is 149 mod 128 = 21, which becomes counter.
        int i2 = (state + 55) % 128;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }
}
