/*
 * Binds a contact screen layout with a ConstraintLayout root, a text label and a RecyclerView.
 * Inflation always ends in bind, which finds the label and the list by id. bind reuses the root
 * itself as paySettingsContainer, so that field and getRoot return the same view.
 */
package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.help.R;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView acercaCalriFenLbl;

  @NonNull
  public final ConstraintLayout paySettingsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ContactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView acercaCalriFenLbl,
      @NonNull ConstraintLayout paySettingsContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.acercaCalriFenLbl = acercaCalriFenLbl;
    this.paySettingsContainer = paySettingsContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break reports that view. If recyclerView is absent, the
    // label has already been found and the exception names recyclerView.
    missingId: {
      id = R.id.acercaCalriFenLbl;
      AppCompatTextView acercaCalriFenLbl = ViewBindings.findChildViewById(rootView, id);
      if (acercaCalriFenLbl == null) {
        break missingId;
      }

      // The root layout itself is the pay settings container
      ConstraintLayout paySettingsContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the earlier cast, so rootView
      // and paySettingsContainer here are one and the same view.
      return new ContactFragmentBinding((ConstraintLayout) rootView, acercaCalriFenLbl,
          paySettingsContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
