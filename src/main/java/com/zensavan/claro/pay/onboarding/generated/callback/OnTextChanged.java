/*
 * Adapts the data binding text-change callback to a shared Listener, tagging each change with the
 * fixed source id given at construction so that one listener can serve many views.
 */
package com.zensavan.claro.pay.onboarding.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
  // listener Field
  final OnTextChanged.Listener mListener;

  // callbackId Field
  final int mSourceId;

  public OnTextChanged(OnTextChanged.Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Forwards all four text arguments unchanged along with mSourceId; if mListener is null this
    // throws when text changes.
    this.mListener._internalCallbackOnTextChanged(this.mSourceId , s, start, before, count);
  }

  public interface Listener {
    void _internalCallbackOnTextChanged(int sourceId , CharSequence s, int start, int before,
        int count);
  }
}
