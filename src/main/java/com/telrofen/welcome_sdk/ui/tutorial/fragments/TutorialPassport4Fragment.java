/*
 * Shows the fourth passport tutorial page. newInstance sets state from counter, and onCreateView
 * writes counter twice from state; the returned fragment and view do not depend on these values.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport4Fragment extends Fragment {
    private static int counter = 1;
    private static int state;

    public static TutorialPassport4Fragment newInstance() {
        TutorialPassport4Fragment fragment = new TutorialPassport4Fragment();
        // Initially counter is 1, so state becomes 16.
        int i = (counter + 15) % 128;
        state = i;
        int mod = i % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With state 16 this gives 103 for counter, and the second step below gives 141 mod 128 =
        // 13, which replaces it.
        int i = (state + 87) % 128;
        counter = i;
        int mod = i % 2;
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_4, container,
                false);
        int i2 = (state + 125) % 128;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return view;
    }
}
