/*
 * Forwards each click to a shared Listener together with the integer source id fixed at
 * construction, so one listener can tell apart the views it serves.
 */
package com.zensavan.claro.pay.deposit.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    // The clicked view is passed on unchanged; a null listener makes this throw a
    // NullPointerException.
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
