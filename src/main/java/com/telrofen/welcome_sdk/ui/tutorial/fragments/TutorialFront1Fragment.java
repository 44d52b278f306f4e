/*
 * Shows the first front-side tutorial page: newInstance builds the fragment, and onCreateView
 * inflates its layout and binds it with ButterKnife. Both methods derive state from counter, which
 * nothing here assigns, so counter stays 0.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.telrofen.welcome_sdk.R;

public class TutorialFront1Fragment extends Fragment {
    private static int state = 1;
    private static int counter;

    public static TutorialFront1Fragment newInstance() {
        TutorialFront1Fragment fragment = new TutorialFront1Fragment();
        // With counter fixed at 0 this is 5, which is odd, so the fragment is returned.
        int i = counter + 5;
        state = i % 128;
        if (i % 2 != 0) {
            return fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        int i = (counter + 63) % 128;
        state = i % 128;
        if (i % 2 == 0) {
        }
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, container,
                false);
        // Binds ButterKnife-annotated members of this fragment to views in the layout just
        // inflated.
        ButterKnife.bind(this, view);
        return view;
    }
}
