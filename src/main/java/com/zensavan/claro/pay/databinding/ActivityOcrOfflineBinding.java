/*
 * Holds typed references to the views of the activity_ocr_offline layout under its
 * ConstraintLayout root: a capture button, a close text, a preview image, a rectangle text, a help
 * text and a TextureView finder. inflate creates the layout and passes it to bind. bind looks up
 * each view by id and returns a binding only when all six are found; otherwise it throws.
 */
package com.zensavan.claro.pay.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.R;

public final class ActivityOcrOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cameraCapture;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView rectangle;

  @NonNull
  public final TextView tvHelpText;

  @NonNull
  public final TextureView viewFinder;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ActivityOcrOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cameraCapture, @NonNull TextView close, @NonNull ImageView previewImage,
      @NonNull TextView rectangle, @NonNull TextView tvHelpText, @NonNull TextureView viewFinder) {
    this.rootView = rootView;
    this.cameraCapture = cameraCapture;
    this.close = close;
    this.previewImage = previewImage;
    this.rectangle = rectangle;
    this.tvHelpText = tvHelpText;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root itself is returned. When
    // attachToParent is true it is added to parent afterwards, and a null parent in that case
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ocr_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrOfflineBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a break leaves the
    // labelled block it names the first missing view.
    int id;
    missingId: {
      id = R.id.cameraCapture;
      Button cameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (cameraCapture == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.rectangle;
      TextView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.tvHelpText;
      TextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpText == null) {
        break missingId;
      }

      id = R.id.view_finder;
      TextureView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityOcrOfflineBinding((ConstraintLayout) rootView, cameraCapture, close,
          previewImage, rectangle, tvHelpText, viewFinder);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
