package com.telrofen.welcome_sdk.ui.results.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.data.remote.beans.BaseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.ui.results.fragments.FacialRecognitionResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.GovernmentValidationResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.IdVerificationResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.LivenessCheckResultsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the results screen, one for each check the results hold (ID verification, facial recognition,
 * liveness, government validation); each page's tab shows the overall status icon of its check.
 */
public class SlidePagerAdapter extends FragmentStatePagerAdapter implements PageIconProvider {
    private final List<Fragment> pages = new ArrayList<>();
    private final List<BaseResults> pageResults = new ArrayList<>();

    public SlidePagerAdapter(ResponseResults results, File faceFile, File frontIdFile, File avatarFile, File backIdFile,
                             FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (results.getIdVerificationResults() != null) {
            pages.add(IdVerificationResultsFragment.newInstance(frontIdFile, backIdFile, results.getIdVerificationResults()));
            pageResults.add(results.getIdVerificationResults());
        }
        if (results.getFacialRecognitionResults() != null) {
            pages.add(FacialRecognitionResultsFragment.newInstance(faceFile, frontIdFile, results.getFacialRecognitionResults()));
            pageResults.add(results.getFacialRecognitionResults());
        }
        if (results.getLivenessCheckResults() != null) {
            pages.add(LivenessCheckResultsFragment.newInstance(results.getLivenessCheckResults()));
            pageResults.add(results.getLivenessCheckResults());
        }
        if (results.getGovernmentValidationResults() != null) {
            pages.add(GovernmentValidationResultsFragment.newInstance(faceFile, avatarFile, results.getGovernmentValidationResults()));
            pageResults.add(results.getGovernmentValidationResults());
        }
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getPageIcon(int position) {
        return pageResults.get(position).getOverallStatusIconResId();
    }
}
