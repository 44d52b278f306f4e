/*
 * Binds the general_snackbar layout: inflate or bind finds the close icon, the container and two
 * text views under a LinearLayout root and keeps them as fields. It also holds four string
 * variables. Each setter stores its value and pushes it straight into the views, while each getter
 * returns only the stored string.
 */
package com.zensavan.claro.pay.snackbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.snackbar.R;

public final class GeneralSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeAction;

  @NonNull
  public final ConstraintLayout snackBarContainer;

  @NonNull
  public final AppCompatTextView subMessage;

  @NonNull
  public final AppCompatTextView txtMessage;

  private GeneralSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeAction, @NonNull ConstraintLayout snackBarContainer,
      @NonNull AppCompatTextView subMessage, @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.snackBarContainer = snackBarContainer;
    this.subMessage = subMessage;
    this.txtMessage = txtMessage;
  }

  @Nullable
  private String title;

  @Nullable
  private String message;

  @Nullable
  private String titleColor;

  @Nullable
  private String backgroundColor;

  /** The layout's variables, as its callers set them: the title line, the message line and their colours. */
  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * The title is shown in txtMessage, not in a view named for it; null leaves that line empty.
   */
  public void setTitle(@Nullable String title) {
    this.title = title;
    txtMessage.setText(title);
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  public void setMessage(@Nullable String message) {
    this.message = message;
    subMessage.setText(message);
    // A null or empty message collapses the second line with GONE so it takes no space; for
    // example setMessage("") hides it and setMessage("Saved") shows it.
    subMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Nullable
  public String getTitleColor() {
    return titleColor;
  }

  /** A colour such as "#ffffff" for the texts and the close icon. */
  public void setTitleColor(@Nullable String titleColor) {
    this.titleColor = titleColor;
    // An empty value leaves the views with whatever colour they had, although the getter now
    // returns the empty string.
    if (titleColor == null || titleColor.isEmpty()) return;
    // parseColor reads "#ffffff" as opaque white, 0xFFFFFFFF, and throws IllegalArgumentException
    // for text it cannot parse.
    int color = android.graphics.Color.parseColor(titleColor);
    txtMessage.setTextColor(color);
    subMessage.setTextColor(color);
    // The same colour tints the close icon through a colour filter, so all three elements match.
    closeAction.setColorFilter(color);
  }

  @Nullable
  public String getBackgroundColor() {
    return backgroundColor;
  }

  /** A colour such as "#329EBC" for the snackbar's body. */
  public void setBackgroundColor(@Nullable String backgroundColor) {
    this.backgroundColor = backgroundColor;
    if (backgroundColor == null || backgroundColor.isEmpty()) return;
    // Applied as a tint for every state, so the container's background drawable keeps its shape
    // and only its colour changes; "#329EBC" becomes 0xFF329EBC.
    snackBarContainer.setBackgroundTintList(
        android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(backgroundColor)));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but passing the parent lets the root take layout params
    // from that parent. The root is then added by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.general_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is missing the labelled block is left with id
    // naming exactly that view, and only the first missing one is reported.
    missingId: {
      id = R.id.closeAction;
      AppCompatImageView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      id = R.id.snackBarContainer;
      ConstraintLayout snackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackBarContainer == null) {
        break missingId;
      }

      id = R.id.subMessage;
      AppCompatTextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a LinearLayout fails with
      // ClassCastException.
      return new GeneralSnackbarBinding((LinearLayout) rootView, closeAction, snackBarContainer,
          subMessage, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
