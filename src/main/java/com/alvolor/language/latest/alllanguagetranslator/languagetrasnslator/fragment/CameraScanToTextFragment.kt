package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.CropImageActivityActivity
import java.io.File

/**
 * The camera tab. The camera card takes a photo with the system camera into a FileProvider uri,
 * the gallery card picks an image; either one is left in imageUri for CropImageActivityActivity.
 */
class CameraScanToTextFragment : Fragment() {

    /**
     * Where the system camera writes the photo; a file in the cache folder that xml/file_paths
     * shares.
     */
    private var photoUri: Uri? = null

    /**
     * The callback reads photoUri when the result arrives, and saved is false if the user backs
     * out without taking a picture.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) openCrop(photoUri)
    }

    /**
     * GetContent returns null when the user cancels, and that case opens nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) openCrop(uri)
    }

    // The manifest declares CAMERA, so the system camera intent needs it granted.
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A fresh grant goes straight to the camera, so the user need not tap again.
                takePhoto()
            } else {
                Toast.makeText(requireContext(), "Permission denied. Cannot use camera.", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_camera_scan_to_text, container, false)

        // Exactly one ad format fills flAdsNative, chosen by this app-wide flag.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(view.findViewById<FrameLayout>(R.id.flAdsNative), requireActivity())
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(requireContext(), view.findViewById<FrameLayout>(R.id.flAdsNative))
        }

        view.findViewById<View>(R.id.cameraCard).setOnClickListener {
            // With the permission already granted, no dialog is shown.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                takePhoto()
            } else {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
        view.findViewById<View>(R.id.galleryCard).setOnClickListener {
            pickImage.launch("image/*")
        }
        return view
    }

    private fun takePhoto() {
        // The name is fixed, so each new photo overwrites the last one in the cache folder.
        val file = File(requireContext().cacheDir, "camera_photo.jpg")
        // The authority must match the provider declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        takePicture.launch(photoUri)
    }

    private fun openCrop(uri: Uri?) {
        // The uri is stored before startActivity so it is already in place when the crop screen
        // reads it. Being in the companion object, it outlives this fragment.
        imageUri = uri
        startActivity(Intent(requireContext(), CropImageActivityActivity::class.java))
    }

    companion object {
        /**
         * The photo or picked image, read by CropImageActivityActivity when it starts.
         */
        var imageUri: Uri? = null
    }
}
