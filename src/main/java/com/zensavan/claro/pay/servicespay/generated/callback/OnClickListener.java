/*
 * Turns a View click into a call on a shared Listener and passes along the integer source id fixed
 * at construction, so one listener can tell which view fired.
 */
package com.zensavan.claro.pay.servicespay.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View arg0) {
    this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
  }

  public static interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
