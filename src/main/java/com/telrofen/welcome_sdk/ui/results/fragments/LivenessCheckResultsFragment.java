/*
 * Shows a liveness check result screen: the caller creates the fragment through newInstance with a
 * LivenessCheckResults object, and onCreateView copies its overall status icon, colour and score,
 * liveness score and photo quality into views bound by ButterKnife. onDestroyView releases those
 * bindings.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

public class LivenessCheckResultsFragment extends Fragment {

    private LivenessCheckResults results;
    private Unbinder unbinder;

    @BindView(R2.id.ivOverallStatus)
    ImageView ivOverallStatus;
    @BindView(R2.id.tvOverallStatus)
    TextView tvOverallStatus;
    @BindView(R2.id.pvLivenessScore)
    PropertyViewBold pvLivenessScore;
    @BindView(R2.id.pvPhotoQuality)
    PropertyViewBold pvPhotoQuality;

    /**
     * The results are kept in a plain field, not in the arguments Bundle. setRetainInstance(true)
     * keeps this same instance, and so the field, across configuration changes.
     */
    public static LivenessCheckResultsFragment newInstance(LivenessCheckResults results) {
        LivenessCheckResultsFragment fragment = new LivenessCheckResultsFragment();
        fragment.results = results;
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When results is null, the views keep whatever the layout defines.
        if (results != null) {
            ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
            // getOverallStatusColorResId is a colour resource id, so it is resolved through the
            // view's context first.
            tvOverallStatus.setTextColor(ContextCompat.getColor(view.getContext(), results.getOverallStatusColorResId()));
            tvOverallStatus.setText(results.getOverallScore());
            pvLivenessScore.setValue(results.getLivenessScore());
            pvPhotoQuality.setValue(results.getPhotoQuality());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset make a second onDestroyView harmless. The unbind
        // implementation throws IllegalStateException if it is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
