/*
 * Inflates R.layout.fragment_contacts under a CoordinatorLayout root and keeps seven typed
 * children: two image buttons, an AppCompatEditText, two RecyclerView fields, a LinearLayout and a
 * text view. inflate creates the view and bind resolves the children. bind checks the ids in a
 * fixed order and stops at the first one missing with a NullPointerException, so an instance
 * exists only when all seven views were found.
 */
package com.obderia.sdk.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obderia.sdk.contacts.R;

public final class FragmentContactsBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only way to read it, typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageButton btnCancel;

    @NonNull
    public final AppCompatImageButton btnSearch;

    @NonNull
    public final AppCompatEditText eTxtQuery;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSearch;

    @NonNull
    public final LinearLayout searchWrapper;

    @NonNull
    public final AppCompatTextView txtSearchLabel;

    /**
     * Private: instances come only from bind, which supplies every argument non-null and in this
     * order.
     */
    private FragmentContactsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageButton btnCancel, @NonNull AppCompatImageButton btnSearch,
            @NonNull AppCompatEditText eTxtQuery, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewSearch, @NonNull LinearLayout searchWrapper,
            @NonNull AppCompatTextView txtSearchLabel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSearch = btnSearch;
        this.eTxtQuery = eTxtQuery;
        this.recyclerView = recyclerView;
        this.recyclerViewSearch = recyclerViewSearch;
        this.searchWrapper = searchWrapper;
        this.txtSearchLabel = txtSearchLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so a view is added to parent at most once, by the
        // check below; a true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving the block by break skips the constructor, and id still holds the lookup that
        // failed. Example: if eTxtQuery is missing, btnCancel and btnSearch have already resolved
        // and id equals R.id.eTxtQuery.
        missingId: {
            id = R.id.btnCancel;
            AppCompatImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.eTxtQuery;
            AppCompatEditText eTxtQuery = ViewBindings.findChildViewById(rootView, id);
            if (eTxtQuery == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // recyclerView and recyclerViewSearch are separate lookups, so both must exist in the
            // layout for bind to succeed.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewSearch;
            RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearch == null) {
                break missingId;
            }

            id = R.id.searchWrapper;
            LinearLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
            if (searchWrapper == null) {
                break missingId;
            }

            id = R.id.txtSearchLabel;
            AppCompatTextView txtSearchLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchLabel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout; otherwise
            // ClassCastException is thrown after all lookups succeed.
            return new FragmentContactsBinding((CoordinatorLayout) rootView, btnCancel, btnSearch,
                    eTxtQuery, recyclerView, recyclerViewSearch, searchWrapper, txtSearchLabel);
        }
        // Builds the message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
