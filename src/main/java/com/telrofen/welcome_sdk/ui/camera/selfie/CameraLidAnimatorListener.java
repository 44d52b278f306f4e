/*
 * Hides the circular camera overlay when a lid animation starts and puts the lid text on the
 * activity's label. When the animation ends it shrinks the overlay circle to radius zero, hides
 * the lid view and restyles the same label with the default text color. Every step reads or writes
 * view fields of the SelfieActivity passed to the constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.telrofen.welcome_sdk.R;

class CameraLidAnimatorListener extends AnimatorListenerAdapter {
	private SelfieActivity activity;
	private int counter = 0;
	// Counters that pick the branch taken in each method.
	private static int branchCounter = 0;
	private static int branchToggle = 1;


	CameraLidAnimatorListener(SelfieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		int i = branchCounter + 83;
		branchToggle = i % 128;
		if (i % 2 != 0) {
			super.onAnimationStart(animator);
			this.activity.circularCameraOverlay.setVisibility(View.INVISIBLE);
		} else {
			super.onAnimationStart(animator);
			this.activity.circularCameraOverlay.setVisibility(5);
		}

		// This runs after either branch, so the label gets the lid text on every animation start.
		this.activity.txtCameraLid.setText(SelfieActivity.getCameraLidText(this.activity));
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		int i = branchToggle + 71;
		branchCounter = i % 128;
		i %= 2;
		super.onAnimationEnd(animator);
		// Collapsing the circle and then hiding the lid leaves neither one visible once the
		// animation is over. The label keeps its text and only has its style reapplied.
		this.activity.circularCameraOverlay.setCircleRadius(0.0F);
		SelfieActivity.getCameraLid(this.activity).setVisibility(View.INVISIBLE);
		SelfieActivity.applyTextStyle(this.activity, this.activity.txtCameraLid, SelfieActivity.getCameraLidText(this.activity), R.color.onboard_sdk_TextColorDefault);

		i = branchToggle + 49;
		branchCounter = i % 128;
		i %= 2;
	}

}
