/*
 * Binds the item_sucursal layout, whose only required child is the image view corresponsalia_iv
 * under a ConstraintLayout root. inflate either leaves the view detached or adds it to the given
 * parent, then calls bind. bind throws NullPointerException naming the id when the image is
 * absent.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;

public final class ItemSucursalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView corresponsaliaIv;

  private ItemSucursalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView corresponsaliaIv) {
    this.rootView = rootView;
    this.corresponsaliaIv = corresponsaliaIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSucursalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSucursalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. The addView
    // below is the one place where the view joins the parent.
    View root = inflater.inflate(R.layout.item_sucursal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSucursalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.corresponsalia_iv;
      AppCompatImageView corresponsaliaIv = ViewBindings.findChildViewById(rootView, id);
      if (corresponsaliaIv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemSucursalBinding((ConstraintLayout) rootView, corresponsaliaIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
