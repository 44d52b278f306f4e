/*
 * Turns a click on any view into a call on a shared Listener, tagged with an int source id fixed
 * at construction, so one listener can serve many views and tell them apart by that id.
 */
package com.zensavan.claro.pay.ticket.generated.callback;

import android.view.View;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnClickListener implements View.OnClickListener {
  @SuppressWarnings("unchecked")
  final Listener mListener;

  final int mSourceId;

  @SuppressWarnings("unchecked")
  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    mListener._internalCallbackOnClick(mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
  }
}
