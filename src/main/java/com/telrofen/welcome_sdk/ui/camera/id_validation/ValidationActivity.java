package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;

/**
 * The ID camera screen, which the ID tutorials start by default and DocumentValidationActivity specialises. Here are
 * the views and sizes its view binding sets and the click handlers it calls; their handling (the capture) is not in
 * this tree, so the handlers are left to the screen that does the capture.
 */
public abstract class ValidationActivity extends BaseValidationActivity {
    ViewGroup root;
    ShimmerFrameLayout shimmer;
    ViewGroup containerCameraFeedbackAndPhotoReview;
    FrameLayout feedbackContainer;
    View feedbackView;
    TextView feedbackViewMessage;
    ProgressBar feedbackProgress;
    TextView manualCaptureInstructions;
    FrameLayout overlayContainer;
    FrameLayout overlay;
    FrameLayout previewContainer;
    ImageView preview;
    View layoutTitleContainer;
    ImageView ivTitleIcon;
    ImageView ivCountdown;
    TextView tvCountdown;
    TextView tvAttemptsRemaining;
    ViewGroup modalScreensContainer;
    ViewGroup idCaptureHelp;
    ViewGroup idCaptureHelpVertical;
    ViewGroup idCaptureError;
    ViewGroup passportCaptureError;
    ViewGroup documentScanHelp;
    TextView tvIssueSubtext1;
    TextView tvIssueSubtext2;
    TextView tvIssueSubtext3;
    TextView tvDocumentIssueSubtext1;
    TextView tvDocumentIssueSubtext2;
    TextView tvDocumentIssueSubtext3;
    TextView tvDocumentIssueSubtext4;
    Button btnNeedHelp;
    Button btnHelpManualCapture;
    Button btnHelpManualCaptureVertical;
    Button btnTryAgain;
    LinearLayout uploadProgressContainer;
    ProgressBar uploadProgress;
    TextView txtUploadDesc;
    TextView txtUploadFailedDesc;

    int previewMarginHorizontal;
    int previewFrameThickness;
    int roundedRectangleRadius;

    abstract void onBtnNeedHelp();

    abstract void onBtnHelpManualCapture();

    abstract void onBtnShutter();

    abstract void onBtnHelpIdCaptureContinue();

    abstract void onBtnHelpDocumentScanContinue();
}
