/*
 * Static helpers for the location screen: asking for location permission, building a high-accuracy
 * location request, checking GPS and prompting to turn location settings on, and clearing
 * favourites and the cart. They also show simple alert dialogs, and save the chosen coordinates
 * before opening NavigationActivity. REQUEST_CHECK_SETTINGS is the code that the settings prompt
 * returns with in onActivityResult. The permission request uses the literal code 1 rather than any
 * of these constants.
 */
package com.syrizo.location.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.syrizo.R
import com.syrizo.global.DbHelper
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.navigation.NavigationActivity

class LocationActivityUtil {
    companion object {
        const val REQUEST_CHECK_SETTINGS = 12
        const val REQUEST_CODE_LOCATION = 101
        const val REQUEST_CODE_LOGIN_SUCCESS = 102
        const val REQUEST_CODE_LOGIN_SKIP = 103
        const val REQUEST_CODE_LOCATION_NEW = 104

         /**
          * Analytics are logged before anything else, whatever the outcome. The method returns
          * true when the fine location permission is missing and a request for fine and coarse has
          * just been started; that result arrives in onRequestPermissionsResult with request code
          * 1. It returns false when the fine permission is already granted, so the caller can go
          * on at once. Only the fine permission is checked.
          */
         fun requestLocation(activity: Activity,locationAnalytics:LocationAnalytics,isManual:Boolean): Boolean {
            locationAnalytics.trackLocationSearch(activity,isManual)
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    1
                )
                return true
            } else {
                return false
            }
        }

         /**
          * Clears the local favourite products table and then the cart through GlobalApiCalls,
          * both using the given activity as the context.
          */
         fun resetValuesOnLocation(activity: Activity) {
            val dbHelper = DbHelper(activity)
            dbHelper.clearFavoriteProductTable()
            GlobalApiCalls.clearCart(activity)
        }

        /**
         * Dialog displayed when user denies the permission.
         */
        fun displayPermissionsRequiredDialog(context: Context, dialogListener: DialogInterface.OnClickListener) {
            // The same listener handles both buttons, so it has to tell them apart by the which
            // argument, BUTTON_POSITIVE for Settings and BUTTON_NEGATIVE for Cancel. Because the
            // dialog is not cancelable, the user must pick one of them.
            AlertDialog.Builder(context)
                    .setTitle("Permissions Required")
                    .setMessage("You seem to have denied the permission to access your location. Please go to Settings, open app permissions, and allow it.")
                    .setPositiveButton("Settings", dialogListener)
                    .setNegativeButton("Cancel", dialogListener)
                    .setCancelable(false)
                    .create()
                    .show()
        }


        /**
         * Asks for updates about every 10000 ms but accepts them as often as every 5000 ms. A fix
         * is delivered only after a move of at least 10 metres, so a device standing still gets no
         * new updates.
         */
        fun createLocationRequest(): LocationRequest {
            val mLocationRequest = LocationRequest.create()
            mLocationRequest.interval = 10000
            mLocationRequest.fastestInterval = 5000
            mLocationRequest.smallestDisplacement = 10f
            mLocationRequest.setWaitForAccurateLocation(true)
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            return mLocationRequest
        }


        fun getGpsStatus(): Boolean {
            // Uses the application instance, so no activity is needed. Only the GPS provider is
            // checked, so with network location on and GPS off the result is false.
            val locationManager = SyrizoApplication.getInstance()?.getSystemService(Service.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        /**
         * Enable GPS if it is disabled.
         *
         * @param activity             instance of the class that calls this method
         * @param mLocationRequest     Used for storing parameters for requests to the FusedLocationProviderApi.
         * @param alreadyEnableGps after enabling the gps, call the method that performs
         * permission check
         * @return Result to check whether gps is enabled or disabled
         */
        fun displayGPSEnableDialog(activity: Activity, mLocationRequest: LocationRequest,
                                            alreadyEnableGps: () -> Unit): Task<LocationSettingsResponse> {
            // The settings check is built from the caller's request, so the system compares
            // current settings against that request's high-accuracy needs.
            val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest)
            val settingsClient = LocationServices.getSettingsClient(activity)
            val task = settingsClient.checkLocationSettings(builder.build())
            // Success means the current settings already satisfy the request, so the callback runs
            // straight away without any prompt.
            task.addOnSuccessListener { response ->
                // The settings states are expected on success
                response.locationSettingsStates!!
                //Call "checkPermission" method.
                alreadyEnableGps()
            }
            // A resolvable failure shows the system dialog, and its result arrives in
            // onActivityResult with REQUEST_CHECK_SETTINGS. alreadyEnableGps is not run
            // on this path, and other failures show nothing.
            task.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
            // The task is returned with both listeners already attached, and callers can add their
            // own listeners to it.
            return task
        }

        /**
         * Reuses the clear-cart layout with Cancel hidden, so OK is the only button. Tapping OK
         * dismisses this dialog and also stops the progress dialog passed in.
         */
        fun createAndShowAlertDialog(activity:Activity,msg:String,dialog: ProgressDialog?): Dialog {
            val alertDialog = Dialog(activity)
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.setContentView(R.layout.checkout_activity_clear_cart)
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            val tvTitle = alertDialog.findViewById<View>(R.id.tvTitle) as TextView
            val tvMessage = alertDialog.findViewById<View>(R.id.tvMessage) as TextView
            val tvCancel = alertDialog.findViewById<View>(R.id.tvCancel) as TextView
            val tvOk = alertDialog.findViewById<View>(R.id.tvOk) as TextView
            tvTitle.setText("Alert")
            tvOk.setText("Ok")
            tvMessage.setText(msg)
            GlobalFunctions.viewHidden(tvCancel)
            tvOk.setOnClickListener {
                alertDialog.dismiss()
                GlobalFunctions.stopProgressDialog(dialog)
            }
            // An exception from show() is printed, and the dialog is still set up and returned.
            try {
                alertDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // These flags are set after show() but still apply to later taps and back presses, so
            // only OK closes the dialog.
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
            return alertDialog
        }

        fun loadCategoryActivity(activity: Activity,dialog: ProgressDialog?
            , latitude: Float, longitude: Float, locationName: String?) { // Opens the navigation screen after a location is selected
            // The progress dialog is stopped before any preferences are written or the next screen
            // starts.
            if (dialog != null) {
                GlobalFunctions.stopProgressDialog(dialog)
            }
            val i = Intent(activity, NavigationActivity::class.java)
            SharedPrefsGetSet.setLatitude(activity,latitude)
            SharedPrefsGetSet.setLongitude(activity,longitude)
            // A null name leaves the previously stored name unchanged, while the extra below is
            // still put, as null.
            if (locationName != null) {
                SharedPrefsGetSet.setLocationName(SyrizoApplication.getInstance(), locationName)
            }
            i.putExtra("locationName", locationName)
            // The calling activity is not finished here, so it stays on the back stack unless the
            // caller finishes it.
            activity.startActivity(i)
        }



        /**
         * Same dialog as the overload above but with no progress dialog, and nothing is returned.
         * OK only dismisses it, and the caller holds no reference to close it another way.
         */
        fun createAndShowAlertDialog(contextParam:Context,msg:String) {
            val alertDialog = Dialog(contextParam)
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.setContentView(R.layout.checkout_activity_clear_cart)
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            val tvTitle = alertDialog.findViewById<View>(R.id.tvTitle) as TextView
            val tvMessage = alertDialog.findViewById<View>(R.id.tvMessage) as TextView
            val tvCancel = alertDialog.findViewById<View>(R.id.tvCancel) as TextView
            val tvOk = alertDialog.findViewById<View>(R.id.tvOk) as TextView
            tvTitle.setText("Alert")
            tvOk.setText("Ok")
            tvMessage.setText(msg)
            GlobalFunctions.viewHidden(tvCancel)
            tvOk.setOnClickListener {
                alertDialog.dismiss()
            }
            try {
                alertDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
        }

    }
}
