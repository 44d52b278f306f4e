/*
 * Shows the second front-side tutorial page by inflating its layout, with no view binding. counter
 * is never assigned here, so every state write is a fixed number: 43 from newInstance, then 15 and
 * 63 from onCreateView.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront2Fragment extends Fragment {
    private static int counter;
    private static int state = 1;

    public static TutorialFront2Fragment newInstance() {
        TutorialFront2Fragment fragment = new TutorialFront2Fragment();
        int i = (counter + 43) % 128;
        state = i;
        if (i % 2 == 0) {
        }
        // newInstance returns the new fragment on every call, whatever value state holds.
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = (counter + 15) % 128;
        state = i;
        int i1 = i % 2;
        // attachToRoot false leaves attaching the view to the fragment manager.
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_2, container, false);
        int i3 = (counter + 63) % 128;
        state = i3;
        int i4 = i3 % 2;
        return view;
    }
}
