/*
 * Shows the fourth front-side tutorial page. newInstance sets state from counter, and onCreateView
 * sets counter from state and uses its parity to choose how the layout is inflated.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront4Fragment extends Fragment {
    private static int counter = 1;
    private static int state;

    public static TutorialFront4Fragment newInstance() {
        TutorialFront4Fragment fragment = new TutorialFront4Fragment();
        // Initially counter is 1, giving 82, which is even, so the fragment is returned.
        int i = (counter + 81) % 128;
        state = i;
        if (i % 2 == 0) {
            return fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        int i = (state + 5) % 128;
        counter = i;
        int i2 = i % 2;
        // An even value inflates with attachToRoot true, where LayoutInflater returns the
        // container rather than the layout root; an odd value returns the detached layout root.
        // After the first newInstance, state is 82, so 87 is odd and the detached branch runs.
        return i2 != 1 ? inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, container,
                true)
                : inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, container,
                        false);
    }
}
