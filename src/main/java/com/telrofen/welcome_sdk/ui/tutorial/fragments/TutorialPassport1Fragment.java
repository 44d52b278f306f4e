/*
 * Shows the first passport tutorial page: newInstance builds the fragment, and onCreateView
 * inflates its layout and binds it with ButterKnife. counter is never assigned in this class, so
 * state only ever takes the fixed values 34, 74 and 104.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport1Fragment extends Fragment {
    private static int state;
    private static int counter = 1;

    public static TutorialPassport1Fragment newInstance() {
        TutorialPassport1Fragment fragment = new TutorialPassport1Fragment();
        int i = (counter + 33) % 128;
        state = i;
        int mod = i % 2;
        // Returned on every call; the parity computed above plays no part.
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        int i = (counter + 73) % 128;
        state = i % 128;
        int mod = i % 2;
        // Inflated unattached, so the fragment manager places the returned view in the container.
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, container,
                false);
        // Binds ButterKnife-annotated members of this fragment to the inflated views.
        ButterKnife.bind(this, view);
        int i2 = (counter + 103) % 128;
        state = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return view;
    }
}
