/*
 * A CameraX LifecycleCameraController runs the preview and the capture, and it is bound to this
 * activity's lifecycle only once camera permission is held, either at start or after the runtime
 * request. The screen swaps between two groups of views: the viewfinder with capture and flash
 * while shooting, and the saved still with accept and reject afterwards. The photo field links the
 * steps: takePhoto sets it once the file is written, showCamera deletes and clears it, and accept
 * returns it.
 */
package com.syrizo.guidedhelp.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import com.syrizo.databinding.ActivityCameraViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Takes one photo for guided help: the camera preview with capture and flash, then the photo with
 * accept and reject. Accepting returns RESULT_OK with the photo's Uri as the "imageUri" extra;
 * the "title" extra names the screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CameraViewActivity : Hilt_CameraViewActivity() {

    private lateinit var binding: ActivityCameraViewBinding
    /**
     * Lazy, so the controller is built on first use, in startCamera or toggleFlash.
     */
    private val cameraController by lazy { LifecycleCameraController(this) }
    /**
     * The saved photo that is not yet accepted; it is null while the preview shows, so accepting
     * then finishes with no result.
     */
    private var photo: File? = null

    /**
     * Registered as a field because registration must happen before the activity starts; a denial
     * finishes the activity.
     */
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera() else finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("title").orEmpty()
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.tvCaptureButton.setOnClickListener { takePhoto() }
        binding.tvFlashView.setOnClickListener { toggleFlash() }
        binding.tvRejectImage.setOnClickListener { showCamera() }
        binding.tvAcceptImage.setOnClickListener {
            // Without a photo no result is set, so the caller sees RESULT_CANCELED.
            photo?.let { setResult(RESULT_OK, Intent().putExtra("imageUri", Uri.fromFile(it))) }
            finish()
        }
        // Sets the preview layout first; photo is still null here, so nothing is deleted.
        showCamera()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        // Only image capture is enabled, and the view finder shows the preview once it holds the
        // controller.
        cameraController.setEnabledUseCases(CameraController.IMAGE_CAPTURE)
        cameraController.bindToLifecycle(this)
        binding.viewFinder.controller = cameraController
    }

    private fun toggleFlash() {
        // flashOn is the new state: from OFF or AUTO a tap sets ON, and from ON it sets OFF, so
        // AUTO is never restored.
        val flashOn = cameraController.imageCaptureFlashMode != ImageCapture.FLASH_MODE_ON
        cameraController.imageCaptureFlashMode =
            if (flashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        binding.tvFlashView.text = if (flashOn) "Flash on" else "Flash off"
    }

    private fun takePhoto() {
        // The timestamped name gives each capture its own file in cacheDir, and showCamera deletes
        // the rejected ones.
        val file = File(cacheDir, "guided_help_${System.currentTimeMillis()}.jpg")
        cameraController.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The photo is kept only after the file is written, so accept never returns an
                    // unsaved file.
                    photo = file
                    showPhoto(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    // The preview stays up and photo is unchanged, so the user can simply tap
                    // capture again.
                    Toast.makeText(this@CameraViewActivity, "Could not take the photo, try again", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun showPhoto(file: File) {
        binding.ivPreview.setImageURI(Uri.fromFile(file))
        setVisible(View.VISIBLE, binding.ivPreview, binding.tvAcceptImage, binding.tvRejectImage)
        setVisible(View.GONE, binding.viewFinder, binding.tvCaptureButton, binding.tvFlashView)
    }

    /**
     * Back to the preview; a rejected photo is deleted.
     */
    private fun showCamera() {
        photo?.delete()
        photo = null
        setVisible(View.GONE, binding.ivPreview, binding.tvAcceptImage, binding.tvRejectImage)
        setVisible(View.VISIBLE, binding.viewFinder, binding.tvCaptureButton, binding.tvFlashView)
    }

    private fun setVisible(visibility: Int, vararg views: View) = views.forEach { it.visibility = visibility }
}
