/*
 * Binds the download_layout view tree by finding its six required children under a
 * ConstraintLayout root. It stores them as final fields. inflate builds the tree and calls bind,
 * and bind gives either a complete binding or an exception naming the first view it could not
 * find.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;

@SuppressWarnings("unused")
public final class DownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both downloadSnapshot and shareSnapshot are typed and looked up as ConstraintLayout, unlike
   * the image and label fields.
   */
  @NonNull
  public final ConstraintLayout downloadSnapshot;

  @NonNull
  public final AppCompatImageView ivDownloadScreen;

  @NonNull
  public final AppCompatImageView ivShared;

  @NonNull
  public final AppCompatTextView lblDownload;

  @NonNull
  public final AppCompatTextView lblShared;

  @NonNull
  public final ConstraintLayout shareSnapshot;

  /**
   * Only bind calls this constructor, and only once all six lookups have succeeded.
   */
  private DownloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadSnapshot, @NonNull AppCompatImageView ivDownloadScreen,
      @NonNull AppCompatImageView ivShared, @NonNull AppCompatTextView lblDownload,
      @NonNull AppCompatTextView lblShared, @NonNull ConstraintLayout shareSnapshot) {
    this.rootView = rootView;
    this.downloadSnapshot = downloadSnapshot;
    this.ivDownloadScreen = ivDownloadScreen;
    this.ivShared = ivShared;
    this.lblDownload = lblDownload;
    this.lblShared = lblShared;
    this.shareSnapshot = shareSnapshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for its layout params but is not attached yet. It is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labeled block leaves id on the first
    // view that returned null. The order of the checks follows the order of the fields.
    missingId: {
      id = R.id.downloadSnapshot;
      ConstraintLayout downloadSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (downloadSnapshot == null) {
        break missingId;
      }

      id = R.id.ivDownloadScreen;
      AppCompatImageView ivDownloadScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadScreen == null) {
        break missingId;
      }

      id = R.id.ivShared;
      AppCompatImageView ivShared = ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.lblDownload;
      AppCompatTextView lblDownload = ViewBindings.findChildViewById(rootView, id);
      if (lblDownload == null) {
        break missingId;
      }

      id = R.id.lblShared;
      AppCompatTextView lblShared = ViewBindings.findChildViewById(rootView, id);
      if (lblShared == null) {
        break missingId;
      }

      id = R.id.shareSnapshot;
      ConstraintLayout shareSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (shareSnapshot == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DownloadLayoutBinding((ConstraintLayout) rootView, downloadSnapshot,
          ivDownloadScreen, ivShared, lblDownload, lblShared, shareSnapshot);
    }
    // Runs only after a break. The missing id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
