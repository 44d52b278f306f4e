/*
 * Shows the third passport tutorial page. newInstance and onCreateView update the static counter
 * and state ints modulo 128, but neither value affects the returned fragment or view.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport3Fragment extends Fragment {
    private static int state;
    private static int counter = 1;

    public static TutorialPassport3Fragment newInstance() {
        TutorialPassport3Fragment fragment = new TutorialPassport3Fragment();
        int i = (counter + 119) % 128;
        state = i;
        int mod = i % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With counter 1 this is 118, which becomes state.
        int i = (counter + 117) % 128;
        state = i % 128;
        int mod = i % 2;
        // Inflated unattached; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_3, container,
                false);
        // 118 + 117 = 235, and 235 mod 128 = 107 becomes counter for the next call.
        int i2 = (state + 117) % 128;
        counter = i2 % 128;
        int mod2 = i2 % 2;
        return view;
    }
}
