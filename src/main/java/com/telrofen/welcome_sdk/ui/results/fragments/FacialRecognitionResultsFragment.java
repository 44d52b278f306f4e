/*
 * Shows facial recognition results in a retained fragment. newInstance hands in the selfie file,
 * the front ID photo file and the results, and onCreateView binds the views with ButterKnife and
 * fills them. When the results carry an overall score and status, it sets the status icon, colour,
 * score text and match label and loads both photos through Glide. The existing-user row is filled
 * whenever results are present. onDestroyView releases the bindings, since the retained instance
 * outlives its views.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

import java.io.File;

public class FacialRecognitionResultsFragment extends Fragment {

    /**
     * These fields are set by ButterKnife in onCreateView and set back to null by the unbinder in
     * onDestroyView.
     */
    @BindView(R2.id.iv_overall_status)
    ImageView ivOverallStatus;
    @BindView(R2.id.tv_overall_status)
    TextView tvOverallStatus;
    @BindView(R2.id.iv_selfie)
    RoundedCornersFixedWidthSquareImage ivSelfie;
    @BindView(R2.id.iv_id_photo)
    RoundedCornersFixedWidthSquareImage ivIdPhoto;
    @BindView(R2.id.tv_label_matching_results)
    TextView tvLabelMatchingResults;
    @BindView(R2.id.tv_card_unknown)
    TextView txtCardUnknown;

    @BindView(R2.id.pv_user_already_in_database)
    PropertyViewBold pvUserAlreadyInDatabase;

    private File selfieFile;
    private File idPhotoFile;
    private FacialRecognitionResults results;
    private Unbinder unbinder;
    /**
     * Files and results are kept in plain fields, not arguments (the results can't go into a
     * Bundle), so the fragment is retained: a fragment recreated for a configuration change, such
     * as a rotation, is this instance and keeps all three.
     */
    public static FacialRecognitionResultsFragment newInstance(File selfieFile,
                                                               File idFrontPhotoFile,
                                                               FacialRecognitionResults results) {
        FacialRecognitionResultsFragment fragment = new FacialRecognitionResultsFragment();
        fragment.selfieFile = selfieFile;
        fragment.idPhotoFile = idFrontPhotoFile;
        fragment.results = results;
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition,
                container, false);
        // Has to run before any bound field is read below; the unbinder is kept so the bindings
        // can be released when the view goes.
        unbinder = ButterKnife.bind(this, view);

        // With no results, the inflated layout is returned as it is.
        if (results != null) {
            // The header, label and photos are filled only when the overall score and status are
            // present; the existing-user row below is set either way.
            if (results.getOverallScoreAndResultStatus() != null) {
                Context context = view.getContext();
                ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
                tvOverallStatus.setTextColor(ContextCompat.getColor(context,
                        results.getOverallStatusColorResId()));
                tvOverallStatus.setText(results.getOverallScore());
                // A positive overall status picks the match label, and any other status the
                // mismatch label.
                final int labelFacialRecognition = results.getOverallStatusIsPositive() ?
                        R.string.onboard_sdk_facial_recognition_match :
                        R.string.onboard_sdk_facial_recognition_mismatch;
                tvLabelMatchingResults.setText(labelFacialRecognition);
                // Memory and disk caching are both off, so the selfie is decoded from the file
                // each time rather than taken from a cached copy; the placeholder shows until it
                // loads.
                Glide.with(this)
                        .load(selfieFile)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.onboard_sdk_placeholder_face)
                        .into(ivSelfie);

                // Inside the anonymous listener, `this` is the listener, so the fragment's field
                // is reached through this local.
                FacialRecognitionResultsFragment owner = this;
                Glide.with(this).load(idPhotoFile).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target,
                                                        boolean isFirstResource) {
                                // Returning false leaves failure handling to Glide, and the
                                // card-unknown text stays visible.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                // The card-unknown text is hidden only once the ID photo has
                                // loaded.
                                owner.txtCardUnknown.setVisibility(View.INVISIBLE);
                                // False lets Glide still put the drawable into ivIdPhoto.
                                return false;
                            }
                        }).into(ivIdPhoto);
            }
            final boolean existingUser = results.isExistingUser();
            final String existingUserString =
                    getString(existingUser ?
                            R.string.onboard_sdk_results_yes :
                            R.string.onboard_sdk_results_no);
            // Being in the database already counts as a failure: an existing user gets the yes
            // string with FAIL, and a new one gets the no string with OK.
            final ResultsStatus userAlreadyInDatabaseResultsStatus =
                    existingUser ? ResultsStatus.FAIL : ResultsStatus.OK;
            pvUserAlreadyInDatabase.setValue(
                    new Pair<>(existingUserString, userAlreadyInDatabaseResultsStatus));
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset stop a second call from unbinding twice, since a retained
        // fragment can go through several views.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
