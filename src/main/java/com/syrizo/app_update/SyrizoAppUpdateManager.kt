/*
 * Runs Google Play in-app updates for one activity. checkForAppUpdate stores the chosen mode and
 * asks Play for update info. When an update of that mode is available and allowed, it launches the
 * update flow with APP_UPDATE_REQUEST_CODE. In flexible mode, an install-state listener waits for
 * the download to finish, then shows a snackbar whose action installs it. The instance observes
 * the activity lifecycle: onResume rechecks state so an immediate update resumes or a finished
 * flexible download is offered again, and onDestroy detaches the listener.
 */
package com.syrizo.app_update

import android.view.View
import android.content.IntentSender
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.syrizo.R
import com.syrizo.navigation.NavigationActivity
import javax.inject.Inject

class SyrizoAppUpdateManager @Inject constructor(private val activity: AppCompatActivity) :
	DefaultLifecycleObserver {
	private var appUpdateManager: AppUpdateManager? = null
	/**
	 * Holds an InAppUpdateType mode; the default 0 equals FLEXIBLE, so onResume queries for a
	 * downloaded flexible update even before checkForAppUpdate is called.
	 */
	private var appUpdateType = 0
	/**
	 * Set from availableVersionCode only when an update flow is launched, and stays 0 until then.
	 */
	var latestAppVersionCode = 0
	/**
	 * Runs on every install-state change but acts only on DOWNLOADED, when the flexible update
	 * waits for completeUpdate.
	 */
	private var installStateUpdatedListener: InstallStateUpdatedListener = InstallStateUpdatedListener {
		if (it.installStatus() == InstallStatus.DOWNLOADED) {
			notifyUserForCompleteDownload()
		}
	}

	init {
		appUpdateManager = AppUpdateManagerFactory.create(activity)
		// Registers for lifecycle callbacks so onResume and onDestroy run without the activity
		// forwarding them.
		activity.lifecycle.addObserver(this)
	}

	override fun onDestroy(owner: LifecycleOwner) {
		unregisterListener()
		super.onDestroy(owner)
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		if (appUpdateType == InAppUpdateType.FLEXIBLE || appUpdateType == InAppUpdateType.IMMEDIATE) {
			appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
				if (appUpdateType == InAppUpdateType.IMMEDIATE) {
					// An immediate update the app started is still running, for example after the
					// user left its full-screen flow; relaunching the flow brings it back.
					if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
						appUpdateManager?.startUpdateFlowForResult(
								appUpdateInfo,
								AppUpdateType.IMMEDIATE,
								activity,
								APP_UPDATE_REQUEST_CODE
						)
					}
				} else if (appUpdateType == InAppUpdateType.FLEXIBLE) {
					// Shows the restart prompt again on each resume while a flexible download is
					// waiting to be installed.
					if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
						notifyUserForCompleteDownload()
					}
				}
			}
		}
	}

	fun checkForAppUpdate(appUpdateType: Int) {
		this.appUpdateType = appUpdateType
		if (appUpdateType == InAppUpdateType.FLEXIBLE) {
			// Registers on the current manager; the private overload then detaches it and
			// registers it on a new manager.
			appUpdateManager?.registerListener(installStateUpdatedListener)
		}
		checkForAppUpdate()
	}

	private fun checkForAppUpdate() {
		try {
			if (appUpdateType == InAppUpdateType.FLEXIBLE || appUpdateType == InAppUpdateType.IMMEDIATE) {
				// Detaches the listener from the manager about to be replaced, so only the new
				// manager reports install states.
				unregisterListener()
				appUpdateManager = AppUpdateManagerFactory.create(activity)
				if (appUpdateType == InAppUpdateType.FLEXIBLE) {
					appUpdateManager?.registerListener(installStateUpdatedListener)
				}
				appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
					"App updateInfo appUpdateType =$appUpdateType availableVersionCode :${appUpdateInfo.availableVersionCode()}  updateAvailability :${appUpdateInfo.updateAvailability()}, installStatus :${appUpdateInfo.installStatus()}"
					// Both conditions must hold; the Int mode is passed straight to Play because
					// its values equal AppUpdateType's.
					if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
									appUpdateType
							)
					) {
						// The version code is kept here and also written, with the mode, onto the
						// host activity cast to NavigationActivity.
						latestAppVersionCode = appUpdateInfo.availableVersionCode()
						(activity as NavigationActivity).appUpdateType = appUpdateType
						(activity
								as NavigationActivity).latestAppVersionCode = appUpdateInfo.availableVersionCode()
						// The flow's outcome returns to the activity's onActivityResult under
						// APP_UPDATE_REQUEST_CODE.
						appUpdateManager?.startUpdateFlowForResult(
								appUpdateInfo,
								appUpdateType,
								activity,
								APP_UPDATE_REQUEST_CODE
						)
					} else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
						val updateAvailability = appUpdateInfo.updateAvailability()
						"SyrizoAppUpdate checkForAppUpdate(): No Update available. Code: $updateAvailability"
					}
				}?.addOnFailureListener { "App updateInfo FAILED${it.message}" }
			}
		} catch (e: Exception) {
			// Covers only exceptions raised while the request is being set up; the success
			// listener runs later, outside this try.
			e.printStackTrace()
		}
	}

	private fun checkForUpdate() {
		"SyrizoAppUpdate checkForUpdate updateMode= $appUpdateType"
		val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
		appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
			if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
				// Chooses the flow by the stored mode; if Play does not allow that mode, nothing
				// is launched.
				if (appUpdateType == InAppUpdateType.FLEXIBLE && appUpdateInfo.isUpdateTypeAllowed(
								InAppUpdateType.FLEXIBLE
						)
				) {
					startAppUpdateFlexible(appUpdateInfo)
				} else if (appUpdateType == InAppUpdateType.IMMEDIATE && appUpdateInfo.isUpdateTypeAllowed(
								InAppUpdateType.IMMEDIATE
						)
				) {
					startAppUpdateImmediate(appUpdateInfo)
				}
			} else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
				val updateAvailability = appUpdateInfo.updateAvailability()
				"SyrizoAppUpdate checkForAppUpdate(): No Update available. Code: $updateAvailability"
			}
		}
		appUpdateInfoTask?.addOnFailureListener { "SyrizoAppUpdate FAILED appUpdateInfoTask${it.message}" }
	}

	private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
		try {
			appUpdateManager?.startUpdateFlowForResult(
					appUpdateInfo, InAppUpdateType.FLEXIBLE, activity, APP_UPDATE_REQUEST_CODE
			)
		} catch (e: IntentSender.SendIntentException) {
			e.printStackTrace()
		}
	}

	private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
		try {
			appUpdateManager?.startUpdateFlowForResult(
					appUpdateInfo, InAppUpdateType.IMMEDIATE, activity, APP_UPDATE_REQUEST_CODE
			)
		} catch (e: IntentSender.SendIntentException) {
			e.printStackTrace()
		}
	}

	private fun notifyUserForCompleteDownload() {
		try {
			// LENGTH_INDEFINITE keeps the prompt on screen until the user acts or it is dismissed.
			val snackbar = Snackbar.make(
					activity.window.decorView.findViewById<View>(android.R.id.content),
					"An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
			)
			// completeUpdate installs the downloaded update and restarts the app.
			snackbar.setAction("RESTART") { appUpdateManager?.completeUpdate() }
			snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.snackbar_update_color))
			snackbar.show()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun unregisterListener() {
		// Called from onDestroy and before the manager is replaced; nothing happens while the
		// manager is null.
		appUpdateManager?.unregisterListener(installStateUpdatedListener)
	}

	companion object {
		const val APP_UPDATE_REQUEST_CODE = 17327
		private const val TAG = "SyrizoUpdateManager"
	}
}
