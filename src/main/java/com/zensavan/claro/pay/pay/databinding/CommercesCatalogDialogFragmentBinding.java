package com.zensavan.claro.pay.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.zensavan.claro.pay.pay.R;

/**
 * Helper class for inflating/binding the view commerces_catalog_dialog_fragment.xml
 */
public final class CommercesCatalogDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOkCatalogBusiness;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final ConstraintLayout clShowList;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final TabLayout tabCategories;

  @NonNull
  public final AppCompatTextView tvDescriptionCatalogBusiness;

  private CommercesCatalogDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOkCatalogBusiness, @NonNull ConstraintLayout clEmptyList, @NonNull ConstraintLayout clShowList, @NonNull RecyclerView rvBusiness, @NonNull TabLayout tabCategories, @NonNull AppCompatTextView tvDescriptionCatalogBusiness) {
    this.rootView = rootView;
    this.btnOkCatalogBusiness = btnOkCatalogBusiness;
    this.clEmptyList = clEmptyList;
    this.clShowList = clShowList;
    this.rvBusiness = rvBusiness;
    this.tabCategories = tabCategories;
    this.tvDescriptionCatalogBusiness = tvDescriptionCatalogBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommercesCatalogDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommercesCatalogDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commerces_catalog_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommercesCatalogDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOkCatalogBusiness;
      AppCompatButton btnOkCatalogBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnOkCatalogBusiness == null) {
        break missingId;
      }

      id = R.id.clEmptyList;
      ConstraintLayout clEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyList == null) {
        break missingId;
      }

      id = R.id.clShowList;
      ConstraintLayout clShowList = ViewBindings.findChildViewById(rootView, id);
      if (clShowList == null) {
        break missingId;
      }

      id = R.id.rvBusiness;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.tabCategories;
      TabLayout tabCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabCategories == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCatalogBusiness;
      AppCompatTextView tvDescriptionCatalogBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCatalogBusiness == null) {
        break missingId;
      }

      return new CommercesCatalogDialogFragmentBinding((LinearLayout) rootView, btnOkCatalogBusiness, clEmptyList, clShowList, rvBusiness, tabCategories, tvDescriptionCatalogBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
