package com.syrizo.guidedhelp.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The camera screen that guided help opens for a damage photo. The host has no camera, so only its
 * native side runs: the preview step, and closing without a photo when the camera is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CameraViewActivityTest {

    @Test
    fun thePreviewAsksForTheCameraAndARefusalClosesIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), CameraViewActivity::class.java)
                .putExtra("title", "Capture damage proof")
        val screen = Robolectric.buildActivity(CameraViewActivity::class.java, intent).setup().get()
        assertEquals("Capture damage proof", screen.supportActionBar?.title)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.viewFinder).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvCaptureButton).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvAcceptImage).visibility)

        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(screen.isFinishing)
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
