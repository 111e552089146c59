package com.syrizo.global

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.airbnb.lottie.network.LottieFetchResult
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrizo.analytics.GlobalAnalyticsUtil
import com.syrizo.appinitializer.FirebaseAnalyticsInitialiser
import com.syrizo.appinitializer.GoogleAnalyticsTracker
import com.syrizo.eventbus.constants.EventBusAnalyticsManager
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.reactNative.MyReactNativeHost
import com.syrizo.reactNative.ReactNativeEventEmitter
import com.syrizo.utils.OkHttpClientBuilder
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import okhttp3.Request

/**
 * The application: the app-wide context, the injected singletons the screens reach through it, the
 * React Native host and the analytics clients.
 */
@HiltAndroidApp(Application::class)
class SyrizoApplication : Hilt_SyrizoApplication(), ReactApplication {

    @Inject
    lateinit var eventBusViewModel: EventBusViewModel

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var mReactNativeHost: MyReactNativeHost

    @Inject
    lateinit var globalAnalyticsUtil: GlobalAnalyticsUtil

    // Set by the splash screen once CleverTap is started.
    var cleverTap: CleverTapAPI? = null

    var fbLogger: AppEventsLogger? = null

    // When the app last went to the background and came back (ms); screens compare the gap with
    // the KML refresh timer.
    var backgroundTime = 0L
    var foregroundTime = 0L

    lateinit var eventBusAnalyticsManager: EventBusAnalyticsManager

    // The Google Analytics tracker and Firebase Analytics come from their Jetpack Startup initializers.
    val defaultTracker: Tracker
        get() = AppInitializer.getInstance(this).initializeComponent(GoogleAnalyticsTracker::class.java)

    val firebaseAnalytics: FirebaseAnalytics
        get() = AppInitializer.getInstance(this).initializeComponent(FirebaseAnalyticsInitialiser::class.java)

    override fun onCreate() {
        // Firebase first: the injected graph builds its crash logger from it.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        instance = this
        eventBusAnalyticsManager = EventBusAnalyticsManager(eventBusViewModel)
        analytics = eventBusAnalyticsManager
        reactNativeEventEmitter = mReactNativeHost
        registerReceiver(ConnectivityReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Animations played from a URL load through the app's OkHttp client, as every other call does.
        val lottieClient = OkHttpClientBuilder(this).build()
        Lottie.initialize(LottieConfig.Builder().setNetworkFetcher { url ->
            val response = lottieClient.newCall(Request.Builder().url(url).build()).execute()
            object : LottieFetchResult {
                override fun isSuccessful() = response.isSuccessful
                override fun bodyByteStream() = response.body!!.byteStream()
                override fun contentType() = response.header("Content-Type")
                override fun error() = if (response.isSuccessful) null else "Unable to fetch $url: ${response.code}"
                override fun close() = response.close()
            }
        }.build())
        // Screens that come back from the background refresh what may have changed meanwhile.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                foregroundTime = System.currentTimeMillis()
            }

            override fun onStop(owner: LifecycleOwner) {
                isAppInBackground = true
                backgroundTime = System.currentTimeMillis()
            }
        })
    }

    override val reactNativeHost: ReactNativeHost
        get() = mReactNativeHost

    fun setConnectivityListener(listener: ConnectivityReceiver.ConnectivityReceiverListener?) {
        ConnectivityReceiver.connectivityReceiverListener = listener
    }

    companion object {
        @JvmField
        var instance: SyrizoApplication? = null

        @JvmStatic
        fun getInstance(): SyrizoApplication? = instance

        @JvmStatic
        var reactNativeEventEmitter: ReactNativeEventEmitter? = null

        @JvmStatic
        var isAppInBackground = false

        var analytics: EventBusAnalyticsManager? = null
    }
}
