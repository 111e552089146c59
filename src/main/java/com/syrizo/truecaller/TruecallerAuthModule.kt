/*
 * Bridges Truecaller OAuth sign-in to React Native. authenticate stores the caller's promise,
 * initialises the SDK once, and sets state, scopes and a PKCE code challenge before asking the SDK
 * for an authorization code. The SDK's activity result comes back through the registered activity
 * listener, and the SDK then calls onSuccess, onFailure or onVerificationRequired here. onSuccess
 * exchanges the code, the stored verifier and the guest key for a token through the repository and
 * resolves with the JSON text, while every failure path goes through rejectPromise.
 */
package com.syrizo.truecaller

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.syrizo.eventbus.getGuestKey
import com.syrizo.global.SyrizoApplication
import com.truecaller.android.sdk.oAuth.CodeVerifierUtil
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import java.math.BigInteger
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TruecallerAuthModule(
    reactContext: ReactApplicationContext,
    private val truecallerRepository: TruecallerRepository
) : ReactContextBaseJavaModule(reactContext), TcOAuthCallback {

    /**
     * Holds the promise from the most recent authenticate call; callbacks that arrive later
     * resolve or reject whichever promise is stored here.
     */
    private var promise: Promise? = null

    private var truecallerSdk: TcSdk? = null

    /**
     * Set in authenticate before the authorization request. onSuccess sends this same value to the
     * backend, so it must stay the one the challenge was derived from.
     */
    private var codeVerifier: String = ""

    private val mActivityEventListener = object : BaseActivityEventListener() {
        override fun onActivityResult(
            activity: Activity,
            requestCode: Int,
            resultCode: Int,
            intent: Intent?
        ) {
            super.onActivityResult(activity, requestCode, resultCode, intent)
            // Only results with request code 100 from a FragmentActivity are passed to the SDK.
            // A request code 100 result from any other activity rejects the pending promise.
            if (requestCode == 100 && activity is FragmentActivity) {
                truecallerSdk?.onActivityResultObtained(
                    activity,
                    requestCode,
                    resultCode,
                    intent
                )
            } else if (requestCode == 100) {
                rejectPromise(TruecallerException.ProfileShareFailed)
            }
        }
    }

    init {
        // Without this registration, results for request code 100 never reach the SDK.
        reactContext.addActivityEventListener(mActivityEventListener)
    }

    /**
     * On any exception the pending promise is rejected and null is returned, which makes
     * authenticate stop.
     */
    private fun init(): TcSdk? {
        try {
            val builder = TcSdkOptions.Builder(reactApplicationContext, this)
            builder.buttonShapeOptions(256)
            builder.footerType(2)
            builder.buttonColor(Color.parseColor("#D11243"))
            builder.ctaText(1)
            TcSdk.init(builder.build())
            truecallerSdk = TcSdk.getInstance()
            return truecallerSdk
        } catch (e: Exception) {
            rejectPromise(e)
            return null
        }
    }


    @ReactMethod
    fun authenticate(promise: Promise) {
        this.promise = promise

        // init runs only while no SDK instance exists; a null result means the promise was already
        // rejected.
        if (truecallerSdk == null && init() == null) {
            return
        }

        val activity: Activity? = currentActivity
        if (truecallerSdk?.isOAuthFlowUsable == true) {
            val codeState = BigInteger(130, SecureRandom()).toString(32)
            truecallerSdk?.setOAuthState(codeState)
            val scopeArray =
                arrayOf("profile", "phone", "openid", "offline_access", "email", "address")
            truecallerSdk?.setOAuthScopes(scopeArray)
            codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
            val codeChallenge = CodeVerifierUtil.getCodeChallenge(codeVerifier)
            // A missing challenge, or an activity that is not a FragmentActivity (including a null
            // one), rejects with CodeChallengeFailed.
            if (codeChallenge != null && activity is FragmentActivity) {
                truecallerSdk?.setCodeChallenge(codeChallenge)
                truecallerSdk?.getAuthorizationCode(activity)
            } else {
                rejectPromise(TruecallerException.CodeChallengeFailed)
            }
        } else {
            // An unusable OAuth flow rejects with an empty message rather than an exception.
            rejectPromise(null)
        }
    }

    override fun onSuccess(tcOAuthData: TcOAuthData) {
        val authorizationCode = tcOAuthData.authorizationCode
        SyrizoApplication.reactNativeEventEmitter?.emit(
            "TrueCallerBottomSheetInteractionDone"
        ) {
            putBoolean("ApiCallInitiated", true)
        }
        // The token request runs on the IO dispatcher, so the promise is settled from that
        // background thread.
        CoroutineScope(Dispatchers.IO).launch {
            val result = truecallerRepository.generateToken(
                codeVerifier,
                authorizationCode,
                getGuestKey(reactApplicationContext)
            )
            val json = result.getOrNull()?.toString()
            // A failed result yields no JSON and rejects with the failure's exception.
            if (!json.isNullOrEmpty()) {
                promise?.resolve(json)
            } else {
                rejectPromise(result.exceptionOrNull())
            }
        }
    }

    override fun onFailure(tcOAuthError: TcOAuthError) {
        rejectPromise(null)
    }

    /**
     * A required verification is treated as a rejection with OAuthError, using the SDK's message
     * or an empty one.
     */
    override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
        rejectPromise(TruecallerException.OAuthError(tcOAuthError?.errorMessage ?: ""))
    }

    @ReactMethod
    fun clear() {
        TcSdk.clear()
    }

    override fun getName(): String {
        return "TruecallerAuthModule"
    }

    /**
     * Does nothing when no promise is stored; a null throwable rejects with an empty message.
     */
    private fun rejectPromise(throwable: Throwable?) {
        if (throwable != null) {
            promise?.reject(throwable)
        } else {
            promise?.reject("")
        }
    }
}
