/*
 * Shows the outcome of the ID scan as a front preview and, for every type but passports, a back
 * preview, each with a pass or fail border, icon and text. onCreate inflates the view binding,
 * injects the presenter through Dagger, binds dimension fields with ButterKnife and only then
 * calls mPresenter.init(). showResults, the contract callback, styles the front and then either
 * hides or fills the back. showImage loads each saved side from the presenter's file, sizes it
 * from the screen width and hands it to Glide. Confirming returns RESULT_OK, and going back
 * publishes a user-cancelled result on the SDK's ID process bus.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import butterknife.BindDimen
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.LayoutBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * This shows the result of the document scan at the end of the process on the referred to executive screen.
 */
class ReferredToExecutiveActivity : BaseActivity(), ReferredToExecutiveContract.View {

    @BindDimen(R.dimen.onboard_sdk_preview_frame_thickness)
    @JvmField var previewFrameThickness = 0
    @BindDimen(R.dimen.onboard_sdk_preview_frame_margin_x)
    @JvmField var previewFrameMarginX = 0
    @BindDimen(R.dimen.oval_rect_corner_radius)
    @JvmField var roundedRectangleRadius = 0

    /**
     * Filled by the Dagger inject call in onCreate and read by every result method, so no view
     * method may run before onCreate.
     */
    @Inject lateinit var mPresenter: ReferredToExecutivePresenter

    private lateinit var binding: LayoutBinding

    override val screenName = ScreenName.ID_SUMMARY

    override val module = Modules.ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection and ButterKnife binding both come before mPresenter.init(), so the presenter
        // and the dimension fields are already set for any view callback that init leads to.
        DaggerReferredToExecutiveComponent
                .builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
                .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this@ReferredToExecutiveActivity))
                .build().inject(this)

        ButterKnife.bind(this)
        mPresenter.init()

        binding.confirmButton.setOnClickListener {
            binding.confirmButton.preventDoubleClick()
            setResult(Activity.RESULT_OK)
            closeScreen()
        }
    }

    /**
     * Makes the content visible and starts a delayed transition on it, so the visibility and
     * layout changes made below are animated together.
     */
    override fun showResults(idType: IdScan.IdType) {
        binding.contentView.visibility = View.VISIBLE

        TransitionManager.beginDelayedTransition(binding.contentView)

        // setting borders
        binding.frame.frontImage.setPadding(previewFrameThickness, previewFrameThickness, previewFrameThickness, previewFrameThickness)
        // The frame gets margins equal to the image padding, so the frame and the image are inset
        // by the same thickness.
        val layoutParams = binding.frame.frontFrame.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(previewFrameThickness, previewFrameThickness, previewFrameThickness, previewFrameThickness)
        binding.frame.frontFrame.layoutParams = layoutParams

        setIdResult(idType)

        // the back side is shown only for documents other than passports
        if (idType == IdScan.IdType.PASSPORT) {
            setBackResult(false)
        } else {
            setBackResult(true)
            showBack(idType)
        }
    }

    private fun setIdResult(idType: IdScan.IdType) {
        // A frontIdResult of 0 means success. Any other value takes the fail styling, and its text
        // depends on whether the document is a passport.
        if (mPresenter.frontIdResult != 0) {
            binding.frame.frontImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.frame.frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.frame.frontStatusText.setText(if (idType == IdScan.IdType.PASSPORT) R.string.onboard_sdk_validation_passport_scan_failure else R.string.onboard_sdk_validation_front_id_scan_failure)
        } else {
            binding.frame.frontImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.frame.frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.frame.frontStatusText.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        }

        val imageView = binding.frame.frontImage
        showImage(idType, IdScan.ScanStep.FRONT, imageView)
    }

    /**
     * The true case repeats the front's padding and margins on the back views. The false case uses
     * GONE rather than INVISIBLE, so the hidden back takes no space in the layout.
     */
    private fun setBackResult(needToDisplayBack: Boolean) {
        if (needToDisplayBack) {
            binding.frame.backImage.visibility = View.VISIBLE
            binding.frame.backFrame.visibility = View.VISIBLE

            // setting borders
            binding.frame.backImage.setPadding(previewFrameThickness, previewFrameThickness, previewFrameThickness, previewFrameThickness)
            val layoutParams = binding.frame.backFrame.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(previewFrameThickness, previewFrameThickness, previewFrameThickness, previewFrameThickness)
            binding.frame.backFrame.layoutParams = layoutParams
        } else {
            binding.frame.backImage.visibility = View.GONE
            binding.frame.backFrame.visibility = View.GONE
        }
    }

    private fun showBack(idType: IdScan.IdType) {
        // Same rule as the front: a backIdResult of 0 is success and any other value is failure.
        if (mPresenter.backIdResult != 0) {
            binding.frame.backImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.frame.backStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.frame.backStatusText.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
        } else {
            binding.frame.backImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.frame.backStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.frame.backStatusText.setText(R.string.onboard_sdk_validation_back_id_scan_success)
        }

        val imageView = binding.frame.backImage
        showImage(idType, IdScan.ScanStep.BACK, imageView)
    }

    /**
     * If the file is missing or cannot be decoded, the view keeps only the side margins from
     * setMarginsForMissing. Otherwise a portrait bitmap is turned 90 degrees to landscape before
     * it is measured.
     */
    private fun showImage(idType: IdScan.IdType, side: IdScan.ScanStep, image: ImageView) {
        val idImageFile = mPresenter.getImageFile(idType, side)
        var bitmap: Bitmap? = if (idImageFile.exists()) BitmapUtils.getBitmapFromFile(idImageFile) else null
        if (bitmap != null) {
            // image is there, so let's Glide it and correctly display margins
            if (bitmap.height > bitmap.width)
                bitmap = BitmapUtils.rotateBitmap(bitmap, 90f)

            // If rotation yields no bitmap, the method returns and leaves the view without an
            // image or new size.
            if (bitmap == null)
                return

            // Example: with a screen 1080 wide, a margin of 40 and a thickness of 4, viewWidth is
            // 1080 - 80 - 8 = 992. A 1200x800 bitmap has ratio 1.5, so viewHeight is 661 and the
            // view is set to 1000x669. With a ratio of 0.6, the width would shrink to 992 * 0.8 =
            // 793.
            val aspectRatio = bitmap.width.toFloat() / bitmap.height
            var viewWidth = getScreenWidth() - previewFrameMarginX * 2 - previewFrameThickness * 2
            if (aspectRatio < 0.75f) {  // narrow image: shrink the width so the height stays bounded
                viewWidth = (viewWidth * (aspectRatio / 0.75f)).toInt()
            }
            val viewHeight = (viewWidth / aspectRatio).toInt()
            val combinedWidthPlusBorder = viewWidth + previewFrameThickness * 2
            val combinedHeightPlusBorder = previewFrameThickness * 2 + viewHeight
            // Scales the radius by bitmap height over view height, turning it from view pixels
            // into bitmap pixels. With the 800-high bitmap shown 661 high, a radius of 20 becomes
            // 24.
            val radiusForThisImage = (roundedRectangleRadius * (bitmap.height.toFloat() / viewHeight)).toInt()
            Glide.with(this)
                    .load(bitmap)
                    .transform(RoundedCorners(radiusForThisImage))
                    .into(image)

            // The new size is set in a posted runnable, so it is applied from the view's message
            // queue and not in the middle of the current call.
            image.post {
                val imageLayoutParams = image.layoutParams as ConstraintLayout.LayoutParams
                imageLayoutParams.width = combinedWidthPlusBorder
                imageLayoutParams.height = combinedHeightPlusBorder
                image.layoutParams = imageLayoutParams
            }
        } else {
            // there's no saved image, but we still want our margins
            setMarginsForMissing(image)
        }
    }

    /**
     * Both margins are read from one dimension resource, so the placeholder is centred
     * horizontally.
     */
    private fun setMarginsForMissing(image: ImageView) {
        val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        layoutParams.marginEnd = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        image.layoutParams = layoutParams
    }

    /**
     * Used by the confirm button and available to the presenter through the contract.
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * Back does not simply finish. handleExit gets a callback whose two arguments are ignored; it
     * emits USER_CANCELLED on idProcessBus and then closes the screen.
     */
    override fun onBackPressed() {
        handleExit { _, _ ->
            IncodeWelcome.getInstance().idProcessBus.onNext(IdProcessResult(ResultCode.USER_CANCELLED))
            finish()
        }
    }

    companion object {

        @JvmStatic
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, ReferredToExecutiveActivity::class.java), 1)
        }
    }
}
