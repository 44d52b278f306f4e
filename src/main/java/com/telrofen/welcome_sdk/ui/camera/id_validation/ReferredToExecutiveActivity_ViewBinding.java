/*
 * ButterKnife binding that copies three dimension resources, as pixel sizes, into the activity's
 * preview-frame fields when it is constructed. The View constructor and the activity-only
 * constructor both end in the Context constructor, with the activity serving as its own Context.
 * unbind() releases nothing and only updates the static counters.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.telrofen.welcome_sdk.R;

public final class ReferredToExecutiveActivity_ViewBinding implements Unbinder {
   // Parity counters; an odd value in unbind() aborts with a NullPointerException.
   private static int sequence = 1;
   private static int cursor;

   @Deprecated
   public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity activity, View view) {
      this(activity, view.getContext());
   }

   public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity activity) {
      this(activity, activity);
   }

   public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity activity, Context context) {
      // getDimensionPixelSize converts each dimen to a whole pixel count for the current display
      // density, so the fields hold ints.
      Resources resources = context.getResources();
      activity.previewFrameMarginX = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
      activity.previewFrameThickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
      activity.roundedRectangleRadius = resources.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_inner_radius);
   }

   @Override
   public final void unbind() {
      // sequence is never written here and stays 1, so the sum is 52, which is even, and unbind
      // returns normally.
      int next = sequence + 51;
      cursor = next % 128;
      if (next % 2 == 0) {
         return;
      }
      throw null;
   }
}
