/*
 * Holds typed references to the clarifications-help screen's root layout and its four child views,
 * which it finds by id. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each view in a fixed order and either builds the holder or throws, naming the first id
 * it could not find.
 */
package com.zensavan.claro.pay.clarification_claro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.clarification_claro.R;
import com.obderia.sdk.utils.EmptyListView;

public final class ClarificationsHelpFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final EmptyListView emptyList;


    @NonNull
    public final RecyclerView rvClarifications;


    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;


    @NonNull
    public final ViewSwitcher viewSwitcher;

    private ClarificationsHelpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyListView emptyList, @NonNull RecyclerView rvClarifications, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewSwitcher viewSwitcher) {
        this.rootView = rootView;
        this.emptyList = emptyList;
        this.rvClarifications = rvClarifications;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ClarificationsHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClarificationsHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the parent can supply layout params;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.clarifications_help_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClarificationsHelpFragmentBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the missing id,
        // so the error message names that exact view.
        missingId: {
            id = R.id.emptyList;
            EmptyListView emptyList = ViewBindings.findChildViewById(rootView, id);
            if (emptyList == null) {
                break missingId;
            }

            id = R.id.rvClarifications;
            RecyclerView rvClarifications = ViewBindings.findChildViewById(rootView, id);
            if (rvClarifications == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.view_switcher;
            ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (viewSwitcher == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ClarificationsHelpFragmentBinding((ConstraintLayout) rootView, emptyList,
                    rvClarifications, swipeRefreshLayout, viewSwitcher);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
