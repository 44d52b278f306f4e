package com.zensavan.claro.pay.profile.ui.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.profile.databinding.FragmentProfilePictureBinding
import com.zensavan.claro.pay.profile.utils.TakeSelfie
import com.zensavan.claro.pay.utilsclaro.setThrottledOnClickListener
import java.io.ByteArrayOutputStream

/**
 * The profile's new picture (ProfileHome's action_to_picture_fragment): from the gallery or a photo taken now,
 * handed back to the profile as base64 under PROFILE_PICTURE_FRAGMENT / PICTURE_BITMAP, which the profile saves.
 */
class ProfilePictureFragment : Fragment() {
    private lateinit var binding: FragmentProfilePictureBinding

    private val openGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }?.let(::returnPicture)
    }

    private val takePhoto = registerForActivityResult(TakeSelfie()) { bitmap: Bitmap? -> bitmap?.let(::returnPicture) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePictureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardOpenGallery.setThrottledOnClickListener { openGallery.launch("image/*") }
        binding.cardTakeAPhoto.setThrottledOnClickListener { takePhoto.launch(null) }
    }

    /** The picture, at most [MAX_SIDE] pixels a side, as JPEG in base64 to the profile, which is shown again. */
    private fun returnPicture(picture: Bitmap) {
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(picture.width, picture.height, 1))
        val sized = Bitmap.createScaledBitmap(picture, maxOf(1, (picture.width * scale).toInt()), maxOf(1, (picture.height * scale).toInt()), true)
        val jpeg = ByteArrayOutputStream().also { sized.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        setFragmentResult("PROFILE_PICTURE_FRAGMENT", bundleOf("PICTURE_BITMAP" to Base64.encodeToString(jpeg, Base64.NO_WRAP)))
        findNavController().popBackStack()
    }

    private companion object {
        const val MAX_SIDE = 480
    }
}
