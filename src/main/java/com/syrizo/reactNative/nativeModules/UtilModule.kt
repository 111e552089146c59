/*
 * Exposes native Android helpers to React Native JavaScript: haptic feedback, identifiers and
 * tokens, a login popup flow, address persistence and checkout data that replaces the local cart
 * table. Login works across activities: goToLogin stores its promise in loginPromise, and the
 * listener registered in init resolves it with the saved login status when the LOGIN_POPUP_REQUEST
 * result comes back. Address and checkout methods write into SharedPrefsGetSet, AppData and static
 * fields of OrderAnimationViewModel, so calls from JavaScript change state that the rest of the
 * app reads. setCheckoutData does its work on an IO coroutine and answers through its promise once
 * it finishes.
 */
package com.syrizo.reactNative.nativeModules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Vibrator
import android.text.TextUtils
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.PostOrderSplashScreen
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkout.viewmodel.OrderAnimationViewModel
import com.syrizo.eventbus.getAdvertisingId
import com.syrizo.eventbus.getCustomerKey
import com.syrizo.eventbus.getGuestKey
import com.syrizo.eventbus.getHubId
import com.syrizo.eventbus.getKmlKey
import com.syrizo.eventbus.md5
import com.syrizo.global.AppData
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.room.domain.CartDBInteractors
import com.syrizo.onboarding.presentation.login.LoginPopupActivity
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UtilModule(reactContext:ReactApplicationContext, private val addressRepositoryV2: AddressRepositoryV2,internal val cartDBInteractors: CartDBInteractors) :
  ReactContextBaseJavaModule(reactContext) {
  /**
   * Holds at most one pending login promise; a second goToLogin call replaces it, so only the
   * latest caller is answered by the listener.
   */
  private var loginPromise: Promise? = null
  private val activityEventListener = object : BaseActivityEventListener() {
    // resultCode is not checked, so a popup closed without logging in still resolves, with
    // whatever login status is stored at that moment.
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, intent: Intent?) {
      if(requestCode == LOGIN_POPUP_REQUEST){
        if(loginPromise != null){
          loginPromise!!.resolve(SharedPrefsGetSet.getLoginStatus(activity));
          // Clearing after resolving means each stored promise is settled at most once, even if
          // another result with the same request code arrives later.
          loginPromise = null;
        }
      }
    }
  }

  init {
    // Registering at construction lets results for popups launched later by goToLogin reach
    // activityEventListener.
    reactContext.addActivityEventListener(activityEventListener)
  }

  @ReactMethod
  fun triggerHapticFeedback(hapticType: String) {
    val vibrator: Vibrator = reactApplicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    // Maps the JavaScript name to a pattern; an unknown or misspelled name falls back to
    // IMPACT_SOFT instead of failing.
    val feedback = when (hapticType) {
      "impactSoft" -> HapticFeedback.IMPACT_SOFT
      "impactHeavy" -> HapticFeedback.IMPACT_HEAVY
      "impactLight" -> HapticFeedback.IMPACT_LIGHT
      "success" -> HapticFeedback.SUCCESS
      "selection" -> HapticFeedback.SELECTION
      "error" -> HapticFeedback.ERROR
      "warning" -> HapticFeedback.WARNING
      "impactMedium" -> HapticFeedback.IMPACT_MEDIUM
      else -> HapticFeedback.IMPACT_SOFT
    }

    feedback.trigger(vibrator)
  }

  /**
   * Synchronous for JavaScript: returns a fresh random UUID followed by "::" and md5 applied twice
   * to that UUID, so a receiver can recompute the second part from the first.
   */
  @get:ReactMethod(isBlockingSynchronousMethod = true)
  val eventSecToken:String
    get() {
      val token = UUID.randomUUID().toString()
      val hashedToken = md5(md5(token))
      return "$token::$hashedToken"
    }

  @ReactMethod
  fun goToLogin(promise: Promise) {
    val activity = currentActivity

    if (activity == null) {
      // startActivityForResult needs a foreground Activity, so without one the promise is rejected
      // right away and loginPromise is left untouched.
      promise.reject(E_ACTIVITY_DOES_NOT_EXIST, "Activity doesn't exist")
      return
    }

    // The promise is stored before launching so the listener can find it when the popup returns
    // its result.
    loginPromise = promise
    try {
      val loginPopupIntent = Intent(reactApplicationContext, LoginPopupActivity::class.java)
      loginPopupIntent.putExtra("goTo", "close_activity")
      activity.startActivityForResult(loginPopupIntent, LOGIN_POPUP_REQUEST)
    } catch (t: Throwable) {
      // On a launch failure the stored promise is rejected and cleared, so a later activity result
      // cannot resolve it again.
      loginPromise?.reject(E_FAILED_TO_SHOW_LOGIN_POPUP, t)
      loginPromise = null
    }
  }

  @ReactMethod
  fun getHubId(promise: Promise) {
    promise.resolve(getHubId(reactApplicationContext))
  }

  /**
   * Synchronous read of the selected address id string, the value written by saveAddressDetails
   * and setCheckoutData.
   */
  @get:ReactMethod(isBlockingSynchronousMethod = true)
  val deliveryAddress: String
    get() = SharedPrefsGetSet.getSelectedAddressId(reactApplicationContext)

  @ReactMethod
  fun getInfinitiStatus(promise: Promise) {
    promise.resolve(AppData.getInstance().isInfinitiPriceEligible)
  }

  @ReactMethod
  fun setInfinitiStatus(isInCart: Boolean) {
    AppData.getInstance().setInfinitiPriceEligible(isInCart);
  }

  @ReactMethod
  fun getGuestId(promise: Promise) {
    promise.resolve(getGuestKey(reactApplicationContext))
  }

  @ReactMethod
  fun getCustomerId(promise: Promise) {
    promise.resolve(getCustomerKey(reactApplicationContext))
  }

  @ReactMethod
  fun getkmlId(promise: Promise) {
    promise.resolve(getKmlKey(reactApplicationContext))
  }

  @ReactMethod
  private fun initializeSmsClient() {
    // Starts the SMS Retriever; the outcome of the start task is not acted on
    val task = SmsRetriever.getClient(reactApplicationContext).startSmsRetriever()

    task
      .addOnSuccessListener(
        OnSuccessListener<Void?> {
        })

    task
      .addOnFailureListener(
        OnFailureListener {
        })
  }

  @ReactMethod
  fun saveAddressDetails(addressDetails: ReadableMap, promise: Promise) {
    // Any exception while reading the map or saving is caught below and reported as an "ERROR"
    // rejection; latitude and longitude are read with getDouble and have no fallback.
    try {
      // Extract values from the ReadableMap
      val cityName = addressDetails.getString("cityName") ?: ""
      val stateName = addressDetails.getString("stateName") ?: ""
      val cityId = addressDetails.getString("cityId") ?: ""
      val kmlId = addressDetails.getString("kmlId") ?: ""
      val hubId = addressDetails.getString("hubId") ?: ""
      // Coordinates are narrowed to Float for storage, keeping about seven significant digits:
      // 12.9715987 is stored as roughly 12.9716.
      val latitude = addressDetails.getDouble("latitude").toFloat()
      val longitude = addressDetails.getDouble("longitude").toFloat()
      val locationName = addressDetails.getString("locationName") ?: ""
      val addressId = addressDetails.getString("addressId") ?: ""
      val labelType = addressDetails.getString("labelType") ?: ""
      val labelName = addressDetails.getString("labelName") ?: ""

      // Save to SharedPrefsGetSet
      SharedPrefsGetSet.setCityName(reactApplicationContext, cityName)
      // The same city name is stored twice; fetchCurrentAddress reads the UI copy when it builds a
      // title.
      SharedPrefsGetSet.setUiCityName(reactApplicationContext, cityName)
      SharedPrefsGetSet.setStateName(reactApplicationContext, stateName)
      SharedPrefsGetSet.setCityId(reactApplicationContext, cityId)
      SharedPrefsGetSet.setKMLId(reactApplicationContext, kmlId)
      SharedPrefsGetSet.setHubId(reactApplicationContext, hubId)
      SharedPrefsGetSet.setLatitude(reactApplicationContext, latitude)
      SharedPrefsGetSet.setLongitude(reactApplicationContext, longitude)
      SharedPrefsGetSet.setLocationName(reactApplicationContext, locationName)


      // Convert addressId to int if not empty
      if (addressId.isNotEmpty()) {
        // "42" is stored as 42; "abc" becomes -1 and is skipped, keeping the previous numeric id,
        // although the raw string is still saved as the selected id further down.
        val addressIdInt = addressId.toIntOrNull() ?: -1
        if (addressIdInt > -1) {
          SharedPrefsGetSet.setAddressId(reactApplicationContext, addressIdInt)
        }
      }

      // Save label type and name
      SharedPrefsGetSet.setLabelType(reactApplicationContext, labelType)
      SharedPrefsGetSet.setLabelName(reactApplicationContext, labelName)

        // With a geocoder present setCurrentCityName runs twice, first with locationName and then
        // with cityId; the cityId call always runs and always runs last.
        if (Geocoder.isPresent()) {
          GlobalFunctions.setCurrentCityName(reactApplicationContext,latitude,longitude,locationName);
        }
        GlobalFunctions.setCurrentCityName(reactApplicationContext,latitude,longitude,cityId);

     // Marks the location as chosen explicitly rather than auto-detected.
     SharedPrefsGetSet.setIsLocationAutoDetect(reactApplicationContext, false)

      if(addressId.isNotEmpty())
      {
        SharedPrefsGetSet.setSelectedAddressId(reactApplicationContext, addressId)
      }
      // Marks the area serviceable and sets both refresh flags to 1 after the new address is
      // stored.
      SharedPrefsGetSet.setIsServiceableWithContext(reactApplicationContext, true)
      SharedPrefsGetSet.setRefreshCatalog(reactApplicationContext, 1)
      SharedPrefsGetSet.setRefreshProductCatalog(reactApplicationContext, 1)

      promise.resolve(true)
    } catch (e: Exception) {
      e.printStackTrace()
      promise.reject("ERROR", e.message ?: "Unknown error occurred while saving address details")
    }
  }

  @ReactMethod
  private fun fetchCurrentAddress(promise: Promise) {
    // Example: title "Home" and subtitle "MG Road" give title "Home, " and subTitle "Home, MG
    // Road"; with no title but a label name set, the UI city name takes the title's place.
    val addressStringBuilder = StringBuilder()
    var locationTitle = ""
    var locationSubTitle = ""

    // Get location title
    val title = SharedPrefsGetSet.getLocationTitle(reactApplicationContext)
    if (!title.isEmpty()) {
      locationTitle = "$title, "
      addressStringBuilder.append(locationTitle)
    } else if (!TextUtils.isEmpty(SharedPrefsGetSet.getLabelName(reactApplicationContext))) {
      // The label name is only tested for presence; the UI city name becomes the title text.
      locationTitle = SharedPrefsGetSet.getUiCityName(reactApplicationContext) + ", "
      addressStringBuilder.append(locationTitle)
    }

    // Get location subtitle
    val subtitle = SharedPrefsGetSet.getLocationSubTitle(reactApplicationContext)
    if (subtitle.isNotEmpty()) {
      locationSubTitle = subtitle
      addressStringBuilder.append(locationSubTitle)
    } else {
      val locationName = SharedPrefsGetSet.getLocationName(reactApplicationContext)
      if (!TextUtils.isEmpty(locationName)) {
        addressStringBuilder.append(locationName)
      }
    }

    val addressData = AddressData(locationTitle, addressStringBuilder.toString())
    // Resolves with a JSON string whose keys are title and subTitle, not with a map.
    promise.resolve(Gson().toJson(addressData))
  }

  @ReactMethod
  fun setCheckoutData(readableMap: ReadableMap, promise: Promise) {
    // A new scope is created on each call and runs on the IO dispatcher because the cart use cases
    // used here are synchronous; the promise is settled from that background thread.
    val checkoutScope = CoroutineScope(Dispatchers.IO)
    checkoutScope.launch {
      try {
      // The map's string form is parsed as JSON into CheckoutModel.
      val checkoutDataJson = readableMap.toString()
      val checkoutDataModel = Gson().fromJson(checkoutDataJson, CheckoutModel::class.java)

      // Clear the cart before adding new data
      cartDBInteractors.clearCartTableSyncUseCase()

      if (checkoutDataModel == null || checkoutDataModel.data.isNullOrEmpty()) {
        // Nothing more to apply once the cart is cleared
        promise.resolve(true)
        return@launch
      }

      // Handle cart data if it exists
      val cartShipmentWiseData = checkoutDataModel.data.firstOrNull {
        it.id == "cartAndShipments"
      }?.let { data ->
        toCartShipmentWiseData(data)
      }

      if (cartShipmentWiseData != null) {
        // Products come first and combos after, in their given order; a missing cart or list adds
        // nothing because of orEmpty.
        val finalProducts = arrayListOf<Product>().apply {
          addAll(cartShipmentWiseData.cart?.products.orEmpty())
          addAll(cartShipmentWiseData.cart?.combo.orEmpty())
        }.map { Product.fromProductData(it) }

        cartDBInteractors.addItemToCartSycUseCase(finalProducts)
      }

      // Handle address data if it exists
      val addressData = checkoutDataModel.data.firstOrNull { it.id == "defaultAddress" }
      addressData?.let { data ->
        val addressId = (data.value as? Map<*, *>)?.get("addressId")
        when (addressId) {
          is Number -> {
            val addressIdStr = when (addressId) {
              is Double -> addressId.toLong().toString()
              else -> addressId.toString()
            }
            SharedPrefsGetSet.setSelectedAddressId(reactApplicationContext, addressIdStr)
          }
          is String -> {
            SharedPrefsGetSet.setSelectedAddressId(reactApplicationContext, addressId.split(".").first())
          }
          else -> {
            // Do nothing if addressId is null or unsupported type
          }
        }
      }

      // Handle splash screen data if it exists
      val lottieAnimationCheckoutData = checkoutDataModel.data.firstOrNull {
        it.id == "postOrderSplashScreen"
      }
      lottieAnimationCheckoutData?.let { data ->
        val splashScreenJson = Gson().toJson(data.value)
        val splashScreen = Gson().fromJson(splashScreenJson, PostOrderSplashScreen::class.java)

        // These are static fields, so the values persist for later readers; a null from the
        // payload becomes an empty string.
        OrderAnimationViewModel.lottieUrl = splashScreen.splashScreenLottieUrl ?: ""
        OrderAnimationViewModel.displayText = splashScreen.displayText ?: ""
      }
      promise.resolve(true)
      } catch (e: Exception) {
        e.printStackTrace()
        promise.reject("ERROR", e.message ?: "Unknown error occurred while setting checkout data")
      }
    }
  }

  private fun toCartShipmentWiseData(checkoutData: CheckoutData): CartShipmentWiseData? {
    // A null value serializes to "null", which Gson parses back to null, so the caller receives
    // null in that case too.
    val cartDataStr = Gson().toJson(checkoutData.value)
    return if (cartDataStr.isNotEmpty()) Gson().fromJson(cartDataStr, CartShipmentWiseData::class.java) else null
  }

  @ReactMethod
  fun postAddressDelete(addressId: String, addressCount: Int) {
    val currentAddressId = addressRepositoryV2.getAddressId()

    // The repository id is numeric, so it is compared in string form: with current id 57, deleting
    // "57" resets the selection, while deleting "12" changes nothing, not even the address count.
    if (addressId == currentAddressId.toString()) {
      addressRepositoryV2.setLabelType("Other")
      addressRepositoryV2.setLabelName("Other")
      addressRepositoryV2.clearLabelTitle()
      addressRepositoryV2.clearLabelSubTitle()
      // Setting the id to -1 marks that no address is selected, after the label is reset to
      // "Other" and the title and subtitle are cleared.
      addressRepositoryV2.setAddressId(-1)
      addressRepositoryV2.setAddressCount(addressCount)
    }
  }

  @get:ReactMethod(isBlockingSynchronousMethod = true)
  val userADID: String
    get() = getAdvertisingId(reactApplicationContext)

  @get:ReactMethod(isBlockingSynchronousMethod = true)
  val userIPAddress: String
    get() = GlobalFunctions.getIPAddress()

  /**
   * Produces text like "<app>/<version> (<package>; build:<code>; Android <release>; <model>)"; if
   * the package lookup fails, an empty string is returned.
   */
  @get:ReactMethod(isBlockingSynchronousMethod = true)
  val userAgentString: String
    get() {
      try {
        return String.format(
          Locale.getDefault(),
          "%s/%s (%s; build:%d; Android %s; %s)",
          GlobalApiCalls.getApplicationName(reactApplicationContext),
          GlobalApiCalls.getVersionName(reactApplicationContext),
          reactApplicationContext.packageName,
          reactApplicationContext.packageManager
            .getPackageInfo(reactApplicationContext.packageName, 0).versionCode,
          Build.VERSION.RELEASE,
          Build.MODEL
        )
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return ""
      }
    }

  override fun getName(): String {
    return "UtilModule"
  }

  companion object {
    /**
     * The same code is used to launch the popup in goToLogin and to recognize its result in the
     * listener.
     */
    const val LOGIN_POPUP_REQUEST = 111
    const val E_ACTIVITY_DOES_NOT_EXIST = "E_ACTIVITY_DOES_NOT_EXIST"
    const val E_FAILED_TO_SHOW_LOGIN_POPUP = "E_FAILED_TO_SHOW_LOGIN_POPUP"
  }

  /**
   * Gson serializes this with the keys title and subTitle, which is the shape fetchCurrentAddress
   * returns to JavaScript.
   */
  data class AddressData(
    val title: String,
    val subTitle: String
  )
}
