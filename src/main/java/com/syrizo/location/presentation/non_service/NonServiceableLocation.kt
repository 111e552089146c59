/*
 * Shows the screen for a location the app does not serve, and lets the user change location or
 * open a phone login popup. onCreate reads the message, title, subtitle, source and location type
 * from the launching intent, and reads saved coordinates from prefs. onNewIntent refreshes some of
 * these, and onResume then applies the title, subtitle and button visibility and logs a
 * page-viewed event. A change-location click opens the search page for a result. When the result
 * returns OK with coordinates and a name, the location is stored, the category screen is loaded
 * and this activity finishes.
 */
package com.syrizo.location.presentation.non_service

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.analytics.NonServiceablePageViewed
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.ActivityNonServicableLocationNewBinding
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.activity.LocationActivityUtil
import com.syrizo.onboarding.presentation.login.LoginPopupFragment
import com.syrizo.utils.getNavigationBarHeight
import com.syrizo.utils.getStatusBarHeight
import com.syrizo.utils.setPadding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class NonServiceableLocation : Hilt_NonServiceableLocation(), View.OnClickListener {

    private var isOnboardVideoSeen: Boolean = false
    private lateinit var binding: ActivityNonServicableLocationNewBinding
    /**
     * Holds the intent's "message" extra, which becomes the text "null" when the extra is missing,
     * because a null String? is turned into text by toString.
     */
    private var msg: String = ""
    /**
     * These start from the saved prefs coordinates and are replaced only by a successful search
     * result in onActivityResult.
     */
    private var latitude = 0F
    private var longitude = 0F
    /**
     * Created in onCreate and passed to LocationActivityUtil.loadCategoryActivity when the next
     * screen is opened.
     */
    private var dialog: ProgressDialog? = null
    private lateinit var locationName: String
    private var file_url: String = ""
    private var webviewTitle: String = ""
    private var location_main_title: String? = ""
    private var location_main_subtitle: String? = ""
    /**
     * Request code for the location search page; onActivityResult acts only on results carrying
     * this code.
     */
    private val STORE_LOG_CODE = 104

    @Inject
    lateinit var addressAnalyticsUtils: AddressAnalyticsUtils

    /**
     * Two injected SharedPrefs fields: sharedPrefs reads the onboarding flag, and prefs reads
     * address_count for the click events.
     */
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var prefs: SharedPrefs

    private var source: String? = ""
    var labelType: String? = ""
    var locationType: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is enabled before super.onCreate, so the root is padded by the
        // status bar and navigation bar heights to keep content out from under the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityNonServicableLocationNewBinding.inflate(layoutInflater)
        binding.root.setPadding(
            top = getStatusBarHeight(), bottom = getNavigationBarHeight()
        )
        setContentView(binding.root)


        dialog = ProgressDialog(this);
        msg = intent.getStringExtra("message").toString()
        locationName = intent.getStringExtra("locationName").toString()
        // The same toString conversion can leave "null" here, which is why onResume filters that
        // text before showing the title and subtitle.
        location_main_title = intent.getStringExtra("locationMainTitle").toString();
        location_main_subtitle = intent.getStringExtra("locationMainSubTitle").toString();
        source = intent.getStringExtra("source").toString();
        locationType = intent.getStringExtra("locationType").toString();

        binding.tvErrorMessage.text = msg
        latitude = SharedPrefsGetSet.getLatitude(this);
        longitude = SharedPrefsGetSet.getLongitude(this);

        AnalyticsManager.sendNonServiceablePageLoad(this, locationName)

        binding.tvChangeLocation.setOnClickListener(this)
        binding.tvProceedWithNumber.setOnClickListener(this)
        binding.tvChangeLocationButton.setOnClickListener(this)
        binding.llLocationName.setOnClickListener(this)


        binding.tvErrorMessage.visibility = View.VISIBLE;


        // Logged-in users see only the change-location button, with the text link and the proceed
        // button hidden; guests only get a different information string here.
        if (SharedPrefsGetSet.getLoginStatus(this)) {
            binding.tvInformationMsg.setText(resources.getString(R.string.not_serving_here_logged_in_user_co));
            GlobalFunctions.viewVisible(
                binding.tvChangeLocationButton
            );
            GlobalFunctions.viewHidden(
                binding.tvChangeLocation, binding.tvProceedWithNumber
            );
        } else {
            binding.tvInformationMsg.setText(resources.getString(R.string.not_serving_here_guest_user_co));
        }

        isOnboardVideoSeen = sharedPrefs.getPrefs("is_onboard_video_seen", false)
        translationY = binding.ivNoLocation.translationY
        // Sets a white status bar; on API 30 and above the light-status-bar appearance is also
        // applied.
        setStatusBarColor(resources.getColor(R.color.white,theme))
        AppData.getInstance().isLocationNonServiceFirst = true;
    }

    /**
     * Reads extras from the new intent parameter, not from getIntent. source and locationType keep
     * their first values. The title and subtitle are shown by the onResume that follows.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        locationName = intent.getStringExtra("locationName").toString()
        location_main_title = intent.getStringExtra("locationMainTitle").toString();
        location_main_subtitle = intent.getStringExtra("locationMainSubTitle").toString()
        msg = intent.getStringExtra("message").toString()
        binding.tvErrorMessage.text = msg


    }

    override fun onResume() {
        super.onResume()

        // A missing extra arrives as the text "null"; skipping it and empty values keeps the
        // layout's default text.
        if (!location_main_title.isNullOrEmpty() && !location_main_title.equals("null")) {
            binding.tvNonLocation.text = location_main_title;
        }
        if (!location_main_subtitle.isNullOrEmpty() && !location_main_subtitle.equals("null")) {
            binding.tvNonLocationSubTitle.text = location_main_subtitle;
        }
        binding.tvErrorMessage.text = msg

        // Repeats onCreate's login check on each resume, so a login made in the popup changes the
        // buttons once the screen returns.
        if (SharedPrefsGetSet.getLoginStatus(this)) {
            binding.tvInformationMsg.setText(resources.getString(R.string.not_serving_here_logged_in_user_co));
            GlobalFunctions.viewVisible(
                binding.tvChangeLocationButton
            );
            GlobalFunctions.viewHidden(
                binding.tvChangeLocation, binding.tvProceedWithNumber
            );
        } else {
            binding.tvInformationMsg.setText(resources.getString(R.string.not_serving_here_guest_user_co));
        }
        hideNotifyMeIfUserIsNotLoggedIn()
        sendNonServiceablePageViewedEvent()
    }

    /**
     * Gives guests the same button layout that onResume sets for logged-in users, so after each
     * resume both kinds of user see only tvChangeLocationButton.
     */
    private fun hideNotifyMeIfUserIsNotLoggedIn() {
        if (!SharedPrefsGetSet.getLoginStatus(this)) {
            GlobalFunctions.viewVisible(
                binding.tvChangeLocationButton
            );
            GlobalFunctions.viewHidden(
                binding.tvChangeLocation, binding.tvProceedWithNumber
            );
        }
    }


    /**
     * Builds the login popup's arguments. A web link sends goTo "web_link" with file_url and
     * webviewTitle; otherwise goTo is "NON_SERVICE". The source is fixed to "searchpage".
     */
    private fun openPhoneNumberView(isWebLink: Boolean) {
        val loginPopupFragment =
            LoginPopupFragment()
        val phoneLoginBundle = Bundle()
        phoneLoginBundle.putBoolean("isFromNonServiceableLocation", true)
        if (isWebLink) {
            phoneLoginBundle.putString("goTo", "web_link")
            phoneLoginBundle.putString("url", file_url)
            phoneLoginBundle.putString("title", webviewTitle)
        } else {
            phoneLoginBundle.putString("goTo", "NON_SERVICE")
        }
        phoneLoginBundle.putString("source", "searchpage")
        phoneLoginBundle.putString("sourceInfo", "NA")
        loginPopupFragment.arguments = phoneLoginBundle;
        loginPopupFragment.show(supportFragmentManager)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvChangeLocation, R.id.tvChangeLocationButton, R.id.llLocationName -> {

                // Coordinates are rounded to six decimals through text; for example 12.9715987
                // becomes "12.971599" and then that float. Locale.US keeps a dot as the decimal
                // separator, so toFloat can parse the text.
                val nonServiceablePageViewed = NonServiceablePageViewed(
                    location_main_title,
                    location_main_subtitle,
                    "",
                    String.format(Locale.US, "%.6f", latitude).toFloat(),
                    String.format(Locale.US, "%.6f", longitude).toFloat(),
                    locationType ?: "",
                    source,
                    null,
                    prefs.getPrefs("address_count", 0),
                    "changelocation"
                )

                addressAnalyticsUtils.sendChangeLocationClickedEvent(nonServiceablePageViewed)


                // The search intent may be null, in which case the click only sends the analytics
                // event.
                val locationSearchPage = GlobalFunctions.getLocationSearchPageIntent(
                    this,
                    "nonserviceablepage"
                )
                locationSearchPage?.let {
                    startActivityForResult(
                        it,
                        STORE_LOG_CODE
                    )
                }

            }
            // The popup is shown before the notify-me event is built; the event carries the same
            // fields as the change-location one, with action "notifyme".
            R.id.tvProceedWithNumber -> {
                openPhoneNumberView(false)


                val nonServiceablePageViewed = NonServiceablePageViewed(
                    location_main_title,
                    location_main_subtitle,
                    "",
                    String.format(Locale.US, "%.6f", latitude).toFloat(),
                    String.format(Locale.US, "%.6f", longitude).toFloat(),
                    locationType ?: "",
                    source,
                    null,
                    prefs.getPrefs("address_count", 0),
                    "notifyme"
                )

                addressAnalyticsUtils.sendNotifiedMeClickedEvent(nonServiceablePageViewed)


            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "Latitude: $resultCode  resultcode $requestCode"
        // Only an OK result for STORE_LOG_CODE is handled; a cancelled search leaves the screen
        // and the coordinates unchanged.
        if (requestCode == STORE_LOG_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                // All three extras must be present; otherwise a snackbar asks for location access
                // and nothing is stored.
                if (it.hasExtra("latitude") && it.hasExtra("longitude") && it.hasExtra("locationName")) {
                    latitude = it.getFloatExtra("latitude", 0F)
                    longitude = it.getFloatExtra("longitude", 0F)
                    locationName = it.getStringExtra("locationName").toString()
                    // The new location is saved before openNextActivity, which then loads the
                    // category screen with the same values.
                    GlobalFunctions.storeLocation(
                        this@NonServiceableLocation,
                        latitude,
                        longitude,
                        locationName
                    )
                    "Latitude: $resultCode  resultcode $requestCode"
                    openNextActivity()
                } else {
                    GlobalFunctions.snackMsg(
                        this,
                        "Please allow location access and try again",
                        binding.llContainer
                    )
                }

            }
        }
    }

    /**
     * finish removes this screen, so back from the category screen does not return here.
     */
    private fun openNextActivity() {
        LocationActivityUtil.loadCategoryActivity(
            this@NonServiceableLocation,
            dialog,
            latitude,
            longitude,locationName
        )
        finish()
    }

    var translationY : Float = 0f

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * window.statusBarColor to take effect.
     */
    fun setStatusBarColor(statusBarColor: Int) {
        statusBarColor.toString()
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = statusBarColor
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }

        }
    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity, so back
     * leaves the task instead of returning to an earlier screen.
     */
    override fun onBackPressed() {

        finishAffinity()

        super.onBackPressed()


    }

    /**
     * Runs on every onResume, so each return to the screen logs another view. Unlike the click
     * events, it sends no address count and uses "nonserviceablepage" as the action.
     */
    private fun sendNonServiceablePageViewedEvent(){
        val nonServiceablePageViewed = NonServiceablePageViewed(
            location_main_title,
            location_main_subtitle,
            "",
            String.format(Locale.US, "%.6f", latitude).toFloat(),
            String.format(Locale.US, "%.6f", longitude).toFloat(),
            locationType ?: "",
            source,
            null,
            null,
            null,
            null,
            "nonserviceablepage"
        )
        addressAnalyticsUtils.sendNonServiceablePageViewedEvent(nonServiceablePageViewed)
    }
}
