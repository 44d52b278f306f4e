/*
 * Shows the second passport tutorial page. counter is never assigned here and stays 0, so
 * newInstance always computes 53 and onCreateView always computes 21.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport2Fragment extends Fragment {
    private static int counter;
    private static int state = 1;

    public static TutorialPassport2Fragment newInstance() {
        TutorialPassport2Fragment fragment = new TutorialPassport2Fragment();
        int i = (counter + 53) % 128;
        state = i;
        // 53 is odd, so this test passes on every call and the fragment is returned.
        if (i % 2 != 0) {
            return fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        int i = (counter + 21) % 128;
        state = i;
        // Since 21 is odd, only the second branch runs: the layout is inflated unattached and its
        // root is returned for the fragment manager to attach.
        return i % 2 == 0 ? inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2,
                container, true)
                : inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2, container,
                        false);
    }
}
