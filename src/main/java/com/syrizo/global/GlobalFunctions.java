package com.syrizo.global;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syrizo.R;
import com.syrizo.catalog.activity.WebViewActivity;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.ProductPricingResponse;
import com.syrizo.gcm.service.FCMClientManager;
import com.syrizo.global.activity.DeepLinkHandler;
import com.syrizo.global.model.CouponDetails;
import com.syrizo.global.model.CouponNudgeResponse;
import com.syrizo.global.model.NotifyMeItemDTO;
import com.syrizo.global.room.data.CartDao;
import com.syrizo.global.room.data.CartEntity;
import com.syrizo.global.room.data.DatabaseInst;
import com.syrizo.global.room.data.notifications.NotificationsDao;
import com.syrizo.global.room.data.notifications.NotificationsEntity;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.location.activity.LocationSearchActivity;
import com.syrizo.loyalty.activity.LoyaltyActivity;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.network.TokenAuthenticator;
import com.syrizo.network.interceptor.HeaderInterceptor;
import com.syrizo.network.interceptor.NetworkingInterceptor;
import com.syrizo.notifications.model.NotificationData;
import com.syrizo.onboarding.presentation.login.LoginPopupFragment;
import com.syrizo.onboarding.util.ImageList;
import com.syrizo.productDetails.model.UspDataItem;
import com.syrizo.reward.datamodel.ViewRewarddetails;
import com.syrizo.userprofile.model.AddressData;
import com.syrizo.utils.OkHttpClientBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers shared by the whole app: preferences, views, dialogs and messages, dates, the app's
 * Retrofit clients, deep links, session and notifications. All members are static.
 */
public class GlobalFunctions {

    private static final String TAG = "GlobalFunctions";

    /**
     * Matches the five-digit login OTP in an SMS, not a longer number that contains five digits.
     */
    public static final String OTP_REGEX = "(?<!\\d)\\d{5}(?!\\d)";

    /**
     * Product ids the user asked to be told about when they are back in stock. Callers load it
     * with SharedPrefsGetSet.getNotifyMeItemList and save it back after changing it.
     */
    public static ArrayList<String> notifyMeItemList = new ArrayList<>();

    private static final String DEEP_LINK_PREFIX = "syrizo://applicious/goto?";

    // Hosts of the app's own services.
    private static final String L2_API_URL = "https://node2.shop.example/api/";
    private static final String CART_SERVICE_URL = "https://cart-service.shop.example/";
    private static final String MAP_URL = "https://prod-navigation-services.shop.example/";
    private static final String RATING_REVIEW_URL = "https://prod-rr.store.example/";
    private static final String GROWTH_SERVICES_URL = "https://prod-gs.store.example/";
    private static final String NOTIFY_ME_URL = "https://notify-service.example/";

    // Date formats: the local notification dates and the times compared with them.
    private static final String DATE_FORMAT = "dd-MM-yyyy";
    private static final String DATE_TIME_FORMAT = "dd-MM-yyyy HH:mm";

    //region [ SHARED PREFERENCES ]

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SharedPrefs.PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setSharedPrefs(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, float value) {
        getPrefs(context).edit().putFloat(key, value).apply();
    }

    /**
     * The list is stored as JSON and read back with getSharedPrefs(context, key).
     */
    public static void setSharedPrefs(Context context, String key, ArrayList<String> value) {
        getPrefs(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    public static String getSharedPrefs(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static int getSharedPrefs(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static boolean getSharedPrefs(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static float getSharedPrefs(Context context, String key, float defaultValue) {
        return getPrefs(context).getFloat(key, defaultValue);
    }

    /**
     * Returns an empty list when nothing is stored under the key.
     */
    public static ArrayList<String> getSharedPrefs(Context context, String key) {
        ArrayList<String> list = fromJson(getPrefs(context).getString(key, null), new TypeToken<ArrayList<String>>() {
        });
        return list == null ? new ArrayList<>() : list;
    }

    public static void removeSharedPrefs(Context context, String key) {
        getPrefs(context).edit().remove(key).apply();
    }

    /**
     * Written at once rather than in the background, so the value is kept even when the process
     * that handles the notification ends right after.
     */
    public static void setNotificationBundleSharedPrefs(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void setSharedPrefsImageList(Context context, String key, ArrayList<ImageList> value) {
        getPrefs(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    public static ArrayList<ImageList> getSharedPrefsImageList(Context context, String key) {
        return fromJson(getPrefs(context).getString(key, null), new TypeToken<ArrayList<ImageList>>() {
        });
    }

    public static void setSharedPrefsUSPList(Context context, String key, ArrayList<UspDataItem> value) {
        getPrefs(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    public static ArrayList<UspDataItem> getSharedPrefsUSPList(Context context, String key) {
        return fromJson(getPrefs(context).getString(key, null), new TypeToken<ArrayList<UspDataItem>>() {
        });
    }

    public static void setSharedPrefsCouponData(Context context, String key, CouponNudgeResponse value) {
        getPrefs(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    public static CouponNudgeResponse getSharedPrefsCouponData(Context context, String key) {
        return fromJson(getPrefs(context).getString(key, null), new TypeToken<CouponNudgeResponse>() {
        });
    }

    /**
     * Null for a missing or unreadable value.
     */
    private static <T> T fromJson(String json, TypeToken<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type.getType());
        } catch (Exception e) {
            return null;
        }
    }

    //endregion

    //region [ VIEWS ]

    public static void viewVisible(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void viewHidden(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void viewInvisible(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    public static void setToolbarTitle(TextView toolbarTitle, String title) {
        toolbarTitle.setText(title);
    }

    /**
     * Text longer than maxLength is cut to maxLength characters followed by "...".
     */
    public static void setMaxLenghtOnTextView(TextView textView, String text, int maxLength) {
        if (text != null && text.length() > maxLength) {
            text = text.substring(0, maxLength) + "...";
        }
        textView.setText(text);
    }

    public static void rotateImageView(View view, float degrees) {
        view.animate().rotation(degrees).setDuration(200).start();
    }

    public static void applyGrayScaleToImage(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void showQuantityViews(TextView tvQuantity, View increaseView, View reduceView) {
        viewVisible(tvQuantity, increaseView, reduceView);
    }

    /**
     * True when the two views' rectangles on screen intersect.
     */
    public static boolean checkIfLayoutsOverlapping(View first, View second) {
        int[] firstPosition = new int[2];
        int[] secondPosition = new int[2];
        first.getLocationOnScreen(firstPosition);
        second.getLocationOnScreen(secondPosition);
        Rect firstRect = new Rect(firstPosition[0], firstPosition[1],
                firstPosition[0] + first.getMeasuredWidth(), firstPosition[1] + first.getMeasuredHeight());
        Rect secondRect = new Rect(secondPosition[0], secondPosition[1],
                secondPosition[0] + second.getMeasuredWidth(), secondPosition[1] + second.getMeasuredHeight());
        return Rect.intersects(firstRect, secondRect);
    }

    public static void setFontLatoBold(Context context, TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold));
    }

    public static void setFontLatoRegular(Context context, TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
    }

    /**
     * Sets every tab title of the layout in Lato bold.
     */
    public static void setupTabTitleFont(Context context, TabLayout tabLayout) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.lato_bold);
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
            for (int j = 0; j < tabView.getChildCount(); j++) {
                if (tabView.getChildAt(j) instanceof TextView) {
                    ((TextView) tabView.getChildAt(j)).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Up to three tabs share the width; more tabs scroll.
     */
    public static void setTabLayoutMode(TabLayout tabLayout, int tabCount) {
        if (tabCount > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    public static void setSwipeRefreshLoaderColor(SwipeRefreshLayout swipeRefreshLayout, Context context) {
        swipeRefreshLayout.setColorSchemeColors(ThemeUtils.getPrimaryColor(context));
    }

    public static void createVerticalRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public static void createHorizontalRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static void createVerticalGridView(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openKeyboard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Like openKeyboard, with the cursor put after the text already typed.
     */
    public static void openKeyboardEditText(Context context, EditText editText) {
        editText.setSelection(editText.getText().length());
        openKeyboard(context, editText);
    }

    public static void startProgressDialog(ProgressDialog dialog, String message) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void stopProgressDialog(ProgressDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The window was already gone with its activity.
        }
    }

    /**
     * Dismisses the dialog half a second later, so the screen can redraw under it first.
     */
    public static void stopProgressDialogDelay(ProgressDialog dialog) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopProgressDialog(dialog), 500);
    }

    public static void snackMsg(Context context, String message, View view) {
        showSnackbar(context, message, view, Snackbar.LENGTH_SHORT);
    }

    public static void snackMsgText(Context context, String message, View view) {
        showSnackbar(context, message, view, Snackbar.LENGTH_LONG);
    }

    private static void showSnackbar(Context context, String message, View view, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (view == null) {
            showToastShort(context, message);
            return;
        }
        Snackbar.make(view, message, duration).show();
    }

    /**
     * Copies the offer's code to the clipboard and says so in a snackbar.
     */
    public static void snackMsgForNc(Context context, String message, View view, String copyText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("code", copyText));
        }
        snackMsg(context, message, view);
    }

    public static void showToastShort(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToastLong(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The cart bar of the listing screens: shown with the item count and total of the local cart
     * while the cart has items, hidden otherwise. The coupon nudge above it shows while a coupon
     * applies to this page.
     */
    public static void updateSeamlessCartView(View couponView, LottieAnimationView couponAnimationView, CouponDetails couponDetails,
                                              TextView tvCartQty, TextView tvCartValue, View cartDivider, View llCartView, View rllytCart) {
        Context context = tvCartQty.getContext();
        int count = DatabaseInst.INSTANCE.provideSingletonDataBase(context).cartDao().getCount();
        if (count > 0) {
            tvCartQty.setText(count + (count == 1 ? " Item" : " Items"));
            tvCartValue.setText(context.getString(R.string.rs) + " " + SharedPrefsGetSet.getCartTotal(context));
            viewVisible(cartDivider, llCartView, rllytCart);
        } else {
            viewHidden(cartDivider, llCartView, rllytCart);
        }
        if (couponDetails != null && count > 0 && validateString(couponDetails.getNudgeMessage())) {
            viewVisible(couponView);
            if (couponAnimationView != null) {
                couponAnimationView.playAnimation();
            }
        } else {
            viewHidden(couponView);
        }
    }

    /**
     * Shows how long ago the notification came: the time span for a "dd-MM-yyyy HH:mm" date,
     * "Today" or the span in days for a "dd-MM-yyyy" date.
     */
    public static void setTime(TextView textView, String date) {
        long now = System.currentTimeMillis();
        Date withTime = parse(date, DATE_TIME_FORMAT);
        if (withTime != null) {
            textView.setText(DateUtils.getRelativeTimeSpanString(withTime.getTime(), now, DateUtils.MINUTE_IN_MILLIS));
            return;
        }
        Date day = parse(date, DATE_FORMAT);
        if (day == null) {
            textView.setText(date);
        } else if (DateUtils.isToday(day.getTime())) {
            textView.setText("Today");
        } else {
            textView.setText(DateUtils.getRelativeTimeSpanString(day.getTime(), now, DateUtils.DAY_IN_MILLIS));
        }
    }

    /**
     * "Offer ends in ..." for an end time to come, "Offer ended" for one that has passed.
     */
    public static void setTimeForOfferEnds(TextView textView, String offerEndsTime) {
        Date end = parseServerDate(offerEndsTime);
        if (end == null) {
            textView.setText(offerEndsTime);
        } else if (end.getTime() > System.currentTimeMillis()) {
            textView.setText("Offer ends " + DateUtils.getRelativeTimeSpanString(end.getTime(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS));
        } else {
            textView.setText("Offer ended");
        }
    }

    /**
     * The text with each amount in rupees ("₹ 120", "Rs. 120") in the given colour.
     */
    public static SpannableString returnSpannableString(String text, Context context, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = Pattern.compile("(₹|Rs\\.?)\\s?[\\d,]+(\\.\\d+)?").matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Shows the gross weight with its title and divider, or hides all three when there is none.
     */
    public static void populateDataByCategoryId(Context context, String grossWeight, TextView tvGross, TextView tvGrossTitle, View divider) {
        if (validateString(grossWeight)) {
            tvGross.setText(grossWeight);
            viewVisible(tvGross, tvGrossTitle, divider);
        } else {
            viewHidden(tvGross, tvGrossTitle, divider);
        }
    }

    //endregion

    //region [ DEVICE AND NETWORK ]

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Offline, shows the no-internet popup; the context must implement NoInternetInterface.
     */
    public static void checkInternet(Context context) {
        if (!isNetworkAvailable(context)) {
            PopupDialogs.noInternetPopup(context);
        }
    }

    /**
     * Tells the user about a failed request: an expired session for 401 and 403, a general error
     * otherwise.
     */
    public static void handleResponseCode(int code, Context context) {
        if (context == null) {
            return;
        }
        Log.d(TAG, "Response code " + code);
        if (code == 401 || code == 403) {
            showToastShort(context, context.getString(R.string.sessionExpired));
        } else {
            showToastShort(context, context.getString(R.string.badNetwork));
        }
    }

    public static boolean isTelephonyEnabled(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    public static int getAppVersion(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return getPackageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * The device's first IPv4 address that is not a loopback one, or "" without one.
     */
    public static String getIPAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "No IP address " + e);
        }
        return "";
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenWidthPixels(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeightPixels(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Reads the advertising id off the main thread and stores it; without Play services nothing
     * is stored.
     */
    public static void getAdId(Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                if (info != null && info.getId() != null) {
                    SharedPrefsGetSet.setCustomerADID(appContext, info.getId());
                }
            } catch (Exception e) {
                Log.d(TAG, "No advertising id " + e);
            }
        }).start();
    }

    /**
     * Brings the security provider up to date through Play services and enables TLS 1.2 where
     * the platform has it off.
     */
    public static void initializeSSLContext(Context context) {
        try {
            ProviderInstaller.installIfNeeded(context.getApplicationContext());
        } catch (Exception e) {
            Log.d(TAG, "Security provider not updated " + e);
        }
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (Exception e) {
            Log.d(TAG, "TLS 1.2 not available " + e);
        }
    }

    /**
     * Hands the session to the web page: customer key, token and hub as cookies on its URL, and
     * the query parameters of the deep link that opened it.
     */
    public static void passCookies(Context context, String url, Uri deeplink) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, "customer_key=" + SharedPrefsGetSet.getCustomerKey(context));
        cookieManager.setCookie(url, "token=" + SharedPrefsGetSet.getAuthToken(context));
        cookieManager.setCookie(url, "hub_id=" + SharedPrefsGetSet.getHubId(context));
        if (deeplink != null && deeplink.isHierarchical()) {
            for (String name : deeplink.getQueryParameterNames()) {
                cookieManager.setCookie(url, name + "=" + deeplink.getQueryParameter(name));
            }
        }
        cookieManager.flush();
    }

    public static void openGooglePlay(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    //endregion

    //region [ RETROFIT ]

    public static Retrofit initRetrofit_L2_API(Context context) {
        return buildRetrofit(L2_API_URL, apiClient(context));
    }

    /**
     * Like initRetrofit_L2_API, with the 10 MiB HTTP response cache.
     */
    public static Retrofit initeRetrofit_L2_API_CACHE(Context context) {
        OkHttpClientBuilder builder = apiClient(context);
        builder.cache(RetrofitApiService.httpCache(new File(context.getCacheDir(), "HttpResponseCache")));
        return buildRetrofit(L2_API_URL, builder);
    }

    /**
     * The client TokenAuthenticator refreshes the token with: no authenticator of its own, and the
     * short connect timeout.
     */
    public static Retrofit initRetrofit_L2_API_TIMEOUT_AUTH(Context context) {
        OkHttpClientBuilder builder = new OkHttpClientBuilder(context)
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(Constants.API_RETRY_TIMEOUT, TimeUnit.SECONDS);
        return buildRetrofit(L2_API_URL, builder);
    }

    public static Retrofit initRetrofit_CART_SERVICE_API(Context context) {
        return buildRetrofit(CART_SERVICE_URL, apiClient(context));
    }

    public static Retrofit initRetrofit_map(Context context) {
        return buildRetrofit(MAP_URL, apiClient(context));
    }

    public static Retrofit initRetrofit_RatingReview(Context context) {
        return buildRetrofit(RATING_REVIEW_URL, apiClient(context));
    }

    public static Retrofit initRetrofit_Growth_Services_API(Context context) {
        return buildRetrofit(GROWTH_SERVICES_URL, apiClient(context));
    }

    public static Retrofit initRetrofit_NotifyMe_API(Context context) {
        return buildRetrofit(NOTIFY_ME_URL, apiClient(context));
    }

    /**
     * The app's headers, the token refresh on 401 and the timeouts of RetrofitApiService.
     */
    private static OkHttpClientBuilder apiClient(Context context) {
        return new OkHttpClientBuilder(context)
                .addInterceptor(new HeaderInterceptor())
                .authenticator(TokenAuthenticator.INSTANCE)
                .addNetworkInterceptor(new NetworkingInterceptor())
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS);
    }

    private static Retrofit buildRetrofit(String baseUrl, OkHttpClientBuilder client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    //endregion

    //region [ SESSION ]

    /**
     * True when a customer key, a guest's or a logged-in customer's, is stored.
     */
    public static boolean checkCustomerKey(Context context) {
        return validateString(SharedPrefsGetSet.getCustomerKey(context));
    }

    public static boolean checkGuestKey(Context context) {
        return validateString(SharedPrefsGetSet.getGuestCustomerKey(context));
    }

    /**
     * True once a delivery location has given the app a hub.
     */
    public static boolean checkHubId(Context context) {
        String hubId = SharedPrefsGetSet.getHubId(context);
        return validateString(hubId) && !hubId.equals("-1");
    }

    public static boolean isUserLoggedIn(Context context) {
        return SharedPrefsGetSet.getLoginStatus(context);
    }

    public static String getEmailId(Context context) {
        return SharedPrefsGetSet.getEmail(context);
    }

    /**
     * The device registration that HomeViewModel and CatalogViewModel send to customer/details.
     */
    public static HashMap<String, Object> getCustomerHashMap(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("guest_key", SharedPrefsGetSet.getGuestCustomerKey(context));
        if (SharedPrefsGetSet.getLoginStatus(context)) {
            params.put("customer_key", SharedPrefsGetSet.getCustomerKey(context));
        }
        params.put("device_id", SharedPrefsGetSet.getDeviceId(context));
        params.put("app_type", "android");
        params.put("app_version", "" + getAppVersion(context));
        params.put("os_version", "" + android.os.Build.VERSION.SDK_INT);
        params.put("gcm_id", SharedPrefsGetSet.getGcmRegId(context));
        params.put("is_logged_out", 0);
        return params;
    }

    /**
     * Stores the logged-in customer of a login response: customer key, email, mobile and the
     * login flag. The response's fields are read under their JSON names.
     */
    public static void createSession(Context context, Object loginData) {
        if (loginData == null) {
            return;
        }
        JsonObject data = new Gson().toJsonTree(loginData).getAsJsonObject();
        String customerKey = jsonString(data, "customer_key");
        if (validateString(customerKey)) {
            SharedPrefsGetSet.setCustomerKey(context, customerKey);
        }
        SharedPrefsGetSet.setEmail(context, jsonString(data, "email"));
        SharedPrefsGetSet.setMobile(context, jsonString(data, "mobile"));
        SharedPrefsGetSet.setLoginStatus(context, true);
    }

    private static String jsonString(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * Forgets the logged-in customer: the app goes on as the guest it was before logging in.
     */
    public static void clearUserData(Context context) {
        SharedPrefsGetSet.setLoginStatus(context, false);
        SharedPrefsGetSet.setCustomerKey(context, SharedPrefsGetSet.getGuestCustomerKey(context));
        SharedPrefsGetSet.setAuthToken(context, "");
        DataStoreGetSet.INSTANCE.setRefreshToken(context, "");
        removeSharedPrefs(context, "authToken");
        SharedPrefsGetSet.setFirstName(context, "");
        SharedPrefsGetSet.setLastName(context, "");
        SharedPrefsGetSet.setEmail(context, "");
        SharedPrefsGetSet.setMobile(context, "");
        SharedPrefsGetSet.setGender(context, "");
        SharedPrefsGetSet.setProfilePic(context, "");
        SharedPrefsGetSet.setCompletedProfile(context, "");
        SharedPrefsGetSet.setCartId(context, "");
        SharedPrefsGetSet.setCartTotal(context, "0");
    }

    /**
     * Logs the customer out on this device. The caller decides where the app goes next.
     */
    public static void logout(Context context) {
        if (context != null) {
            clearUserData(context);
        }
    }

    /**
     * Gets the FCM token when none is stored yet and keeps it.
     */
    public static void generateGcmId(Context context) {
        new FCMClientManager().registerIfNeeded();
    }

    public static void storeLocation(Context context, float latitude, float longitude, String locationName) {
        SharedPrefsGetSet.setLatitude(context, latitude);
        SharedPrefsGetSet.setLongitude(context, longitude);
        SharedPrefsGetSet.setLocationName(context, locationName);
    }

    /**
     * Stores the city shown in the location bar: the locality the Geocoder finds for the
     * position, else the given name.
     */
    public static void setCurrentCityName(Context context, float latitude, float longitude, String cityName) {
        String locality = null;
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    locality = addresses.get(0).getLocality();
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.d(TAG, "No locality " + e);
            }
        }
        SharedPrefsGetSet.setUiCityName(context, validateString(locality) ? locality : validateReturnString(cityName));
    }

    public static void setProfileAvatar(Context context, String gender) {
        SharedPrefsGetSet.setAvatar(context, R.drawable.ic_profile);
    }

    /**
     * Opens the login sheet over the activity. goTo is where login leads, comingFrom the page
     * that asked, productId the product it was about.
     */
    public static void openLoginPopup(Activity activity, String goTo, String comingFrom, String productId) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        LoginPopupFragment loginPopupFragment = LoginPopupFragment.Companion.newInstance(false, "cart".equals(goTo), false,
                false, goTo, "", "", validateReturnString(productId), validateReturnString(comingFrom), "", "", "");
        loginPopupFragment.getArguments().putString(LoginPopupFragment.ARG_SOURCE, comingFrom);
        loginPopupFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), loginPopupFragment.getTag());
    }

    public static void goLoyaltyLanding(Context context) {
        context.startActivity(new Intent(context, LoyaltyActivity.class));
    }

    public static void goLoyaltyLandingFromNotificationCentre(Context context) {
        AppData.getInstance().setPreviousPageSource("notificationcentre");
        goLoyaltyLanding(context);
    }

    public static Intent getLocationSearchPageIntent(Context context, String source) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, LocationSearchActivity.class);
        intent.putExtra("source", source);
        return intent;
    }

    /**
     * The text that invites others to the app, with its store link.
     */
    public static String createShareMessage(Context context) {
        return context.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * The referral message as plain text: the server sends it with HTML markup.
     */
    public static String createReferShareMessage(Context context, String message) {
        if (!validateString(message)) {
            return "";
        }
        return Html.fromHtml(message).toString().trim();
    }

    //endregion

    //region [ DEEP LINKS ]

    public static void openDeepLink(Context context, String deepLink, int position, String widgetId) {
        openDeepLink(context, deepLink, position, widgetId, "", "");
    }

    /**
     * Opens the screen of a "type=...&..." deep link (or a full syrizo:// link) through
     * DeepLinkHandler. pageSource becomes the previous page of the screen that opens.
     */
    public static void openDeepLink(Context context, String deepLink, int position, String widgetId, String pageSource, String hpLayoutId) {
        if (context == null || !validateString(deepLink)) {
            return;
        }
        if (validateString(pageSource)) {
            AppData.getInstance().setPreviousPageSource(pageSource);
        }
        Intent intent = new Intent(context, DeepLinkHandler.class);
        intent.setData(getDeepLinkUri(deepLink));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openDeepLinkWithTitle(Context context, String deepLink, int position, String widgetId, String title,
                                             String pageSource, String hpLayoutId, String widgetName) {
        openDeepLink(context, deepLink, position, widgetId, pageSource, hpLayoutId);
    }

    /**
     * Opens the web page of the deep link with its page type and the time the tap happened, so
     * the page can report how long it took to load.
     */
    public static void openDeepLinkWithType(Context context, String deepLink, String pageType, long startTime) {
        if (!validateString(deepLink)) {
            return;
        }
        Uri uri = getDeepLinkUri(deepLink);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", uri.getQueryParameter("url"));
        intent.putExtra("title", uri.getQueryParameter("title"));
        intent.putExtra("PageType", pageType);
        intent.putExtra("PageLoadStartTime", startTime);
        context.startActivity(intent);
    }

    /**
     * For links from the notification lists, whose screen is closed right after.
     */
    public static void openDeepLinkFromWebEngage(Context context, String deepLink) {
        if (context == null || !validateString(deepLink)) {
            return;
        }
        Intent intent = new Intent(context, DeepLinkHandler.class);
        intent.setData(getDeepLinkUri(deepLink));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Uri getDeepLinkUri(String deepLink) {
        return Uri.parse(deepLink.contains("://") ? deepLink : DEEP_LINK_PREFIX + deepLink);
    }

    //endregion

    //region [ NOTIFY ME ]

    /**
     * True when the product is on the notify-me list.
     */
    public static boolean isItemAvailable(Context context, String productId) {
        return productId != null && SharedPrefsGetSet.getNotifyMeItemList("notify_me_items", context).contains(productId);
    }

    /**
     * A logged-out user taps notify-me: the login sheet opens, and comes back to the page with the
     * product.
     */
    public static void notifyClicked(Activity activity, String goTo, String productId) {
        openLoginPopup(activity, goTo, "notifyme", productId);
    }

    /**
     * Subscribes the customer to the product's restock, puts it on the notify-me list and returns
     * the message to show.
     */
    public static String getNotifiedItemMsg(Context context, String productId, String pageName) {
        String message = GlobalApiCalls.notifyOutOfStock(context, productId, pageName);
        ArrayList<String> items = SharedPrefsGetSet.getNotifyMeItemList("notify_me_items", context);
        if (!items.contains(productId)) {
            items.add(productId);
            SharedPrefsGetSet.saveNotifyMeItemList(items, context);
        }
        return validateString(message) ? message : context.getString(R.string.notifyMeItemMsg);
    }

    public static void logEventNotifyMeOOS(Context context, NotifyMeItemDTO item, String pageName, int parentPosition, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(AnaFire.PARAM_PRODUCT_ID, item.getProductId());
        bundle.putString(AnaFire.PARAM_PRODUCT_NAME, item.getProductName());
        bundle.putString(AnaFire.PARAM_CATEGORY_ID_N, String.valueOf(item.getCategoryId()));
        bundle.putString(AnaFire.PARAM_CATEGORY_NAME, item.getCategoryName());
        bundle.putFloat(AnaFire.PARAM_PRODUCT_PRICE, item.getProductPrice());
        bundle.putFloat(AnaFire.PARAM_DISCOUNT, item.getDiscount());
        bundle.putString(AnaFire.PARAM_PAGE_NAME, pageName);
        bundle.putInt(AnaFire.PARAM_POSITION, parentPosition);
        bundle.putInt(AnaFire.PARAM_PRODUCT_POSITION, position);
        bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context));
        AnaFire.logAllEventTypes(AnaFire.EVENT_NOTIFY_PRODUCTS_OOS, bundle);
    }

    //endregion

    //region [ NOTIFICATIONS ]

    /**
     * Keeps a received push in the local notification list, unseen, dated today.
     */
    public static void storeNotifications(Bundle bundle, Context context) {
        NotificationsEntity entity = new NotificationsEntity(null,
                bundle.getString("title"),
                bundle.getString("body"),
                bundle.getString("image"),
                bundle.getString("deeplink"),
                0,
                getTodayDateString(),
                bundle.getString("pn_icon"),
                bundle.getString("created_at"),
                bundle.getString("ends_at"));
        notificationsDao(context).addNotification(entity);
    }

    public static int getUnreadLocalNotificationCount(List<NotificationData> notifications, Context context) {
        int count = 0;
        for (NotificationData notification : notifications) {
            if (notification.getSeen() == 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Unseen notifications in the local list.
     */
    public static int getUnreadLocalNotificationCount(Context context) {
        int count = 0;
        for (NotificationsEntity notification : notificationsDao(context).getNotifications()) {
            if (notification.getSeen() == null || notification.getSeen() == 0) {
                count++;
            }
        }
        return count;
    }

    public static int getTotalLocalNotificationCount(Context context) {
        return notificationsDao(context).getNotifications().size();
    }

    private static NotificationsDao notificationsDao(Context context) {
        return DatabaseInst.INSTANCE.provideSingletonDataBase(context.getApplicationContext()).notificationsDao();
    }

    /**
     * A server time as "dd-MM-yyyy HH:mm" in local time, the form the notification lists compare.
     */
    public static String getCreatedTime(String serverDate) {
        Date date = parseServerDate(serverDate);
        return date == null ? "" : new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * Whole days from a "dd-MM-yyyy" date to today.
     */
    public static long getDayCount(String receivedDate) {
        Date date = parse(receivedDate, DATE_FORMAT);
        if (date == null) {
            return 0;
        }
        Date today = parse(getTodayDateString(), DATE_FORMAT);
        return TimeUnit.MILLISECONDS.toDays(today.getTime() - date.getTime());
    }

    public static String getTodayDateString() {
        return getDateString(0);
    }

    public static String getT1DateString() {
        return getDateString(-1);
    }

    public static String getT2DateString() {
        return getDateString(-2);
    }

    private static String getDateString(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(calendar.getTime());
    }

    //endregion

    //region [ CART ]

    /**
     * Replaces the local cart with the server's cart: its products, then its combos.
     */
    public static void updateCompleteCart(List<CartData> cartItems, List<CartData> comboItems) {
        CartDao cartDao = DatabaseInst.INSTANCE.provideSingletonDataBase(SyrizoApplication.getInstance()).cartDao();
        ArrayList<CartEntity> entities = new ArrayList<>();
        if (cartItems != null) {
            for (CartData cartData : cartItems) {
                entities.add(CartEntity.Companion.fromCartData(cartData));
            }
        }
        if (comboItems != null) {
            for (CartData cartData : comboItems) {
                entities.add(CartEntity.Companion.fromCartData(cartData));
            }
        }
        cartDao.clearCartTable();
        cartDao.insert(entities);
    }

    //endregion

    //region [ VALUES ]

    /**
     * True for text that holds something: not null, not blank and not the word "null".
     */
    public static boolean validateString(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }

    /**
     * The value as text, "" for null.
     */
    public static String validateReturnString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * True for a number above zero.
     */
    public static boolean validateValue(String value) {
        if (!validateString(value)) {
            return false;
        }
        try {
            return Double.parseDouble(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A percentage or amount without ".0" when it is whole: 12.0 gives "12", 12.5 gives "12.5".
     */
    public static String validatePerValue(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    /**
     * A server date as "dd MMM yyyy"; text that is not a date comes back as it is.
     */
    public static String validateReturnDate(String serverDate) {
        return formatServerDate(serverDate, "dd MMM yyyy");
    }

    /**
     * A server date as "dd-MM-yyyy"; text that is not a date comes back as it is.
     */
    public static String validateReturnDatewithdash(String serverDate) {
        return formatServerDate(serverDate, DATE_FORMAT);
    }

    public static boolean isValidEmail(String email) {
        return validateString(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String joined(List<String> values) {
        return values == null ? "" : TextUtils.join(",", values);
    }

    /**
     * The second line of a reward popup message, "" when it has only one.
     */
    public static String ReturnMsg(List<String> messages) {
        return messages != null && messages.size() > 1 ? messages.get(1) : "";
    }

    /**
     * The messages as one HTML text, each line after the sign.
     */
    public static String ReturnStringWithSign(List<String> messages, String sign) {
        StringBuilder builder = new StringBuilder();
        for (String message : messages) {
            if (builder.length() > 0) {
                builder.append("<br>");
            }
            builder.append(sign).append(message);
        }
        return builder.toString();
    }

    /**
     * Keeps the last four characters of a code and masks the rest with "X".
     */
    public static String MakeCardMasked(String code) {
        if (code == null || code.length() <= 4) {
            return code;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < code.length() - 4; i++) {
            masked.append('X');
        }
        return masked.append(code.substring(code.length() - 4)).toString();
    }

    /**
     * The Luhn check of a card number; spaces are ignored.
     */
    public static boolean CheckCardNumber(String cardNumber) {
        String digits = cardNumber.replace(" ", "");
        if (!digits.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * Keeps a card expiry as the digits "MMYY" while it is typed, as the expiry fields read it:
     * anything but digits goes, and nothing past maxDigits digits is kept.
     */
    public static void formatExpiryDate(Editable editable, int maxDigits) {
        String digits = editable.toString().replaceAll("[^\\d]", "");
        if (digits.length() > maxDigits) {
            digits = digits.substring(0, maxDigits);
        }
        if (!digits.equals(editable.toString())) {
            editable.replace(0, editable.length(), digits);
        }
    }

    public static double getFloatAsDouble(float value) {
        return Double.parseDouble(String.valueOf(value));
    }

    /**
     * The price after the first discount that applies (base, hub, city, then app), rounded.
     */
    public static String getDiscountedPrice(ProductPricingResponse pricing) {
        float discount = 0f;
        if (pricing.getBaseDiscount() > 0) {
            discount = pricing.getBaseDiscount();
        } else if (pricing.getHubDiscount() > 0) {
            discount = pricing.getHubDiscount();
        } else if (pricing.getCityDiscount() > 0) {
            discount = pricing.getCityDiscount();
        } else if (pricing.getAppDiscount() > 0) {
            discount = pricing.getAppDiscount();
        }
        float price = pricing.getBasePrice();
        return String.valueOf(Math.round(price - (discount / 100 * price)));
    }

    /**
     * The date in another format; "" for a date that does not match inputFormat.
     */
    public static String formatDateTime(String date, String inputFormat, String outputFormat) {
        Date parsed = parse(date, inputFormat);
        return parsed == null ? "" : new SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed);
    }

    /**
     * A server time in local time and the given format; "" for text that is not a date.
     */
    public static String convertServerDateStringToFormat(String serverDate, String outputFormat) {
        Date date = parseServerDate(serverDate);
        return date == null ? "" : new SimpleDateFormat(outputFormat, Locale.getDefault()).format(date);
    }

    public static void printLog(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The icon of the reward won: cash, Syrizo cash or a voucher.
     */
    public static Drawable setData(ViewRewarddetails reward, Context context) {
        String type = validateReturnString(reward.getReward_type()).toUpperCase(Locale.ROOT);
        int icon;
        if (type.equals("CASH")) {
            icon = R.drawable.cash_icon;
        } else if (type.equals("CASHPLUS")) {
            icon = R.drawable.syrizo_cash_icon;
        } else {
            icon = R.drawable.voucher_icon;
        }
        return ContextCompat.getDrawable(context, icon);
    }

    /**
     * Loads the onboarding images into Glide's cache, so the carousel shows them at once.
     */
    public static void preLoadOnBoardingImage(List<ImageList> images) {
        if (images == null) {
            return;
        }
        for (ImageList image : images) {
            Glide.with(SyrizoApplication.getInstance()).load(image.getImage()).preload();
        }
    }

    private static Date parse(String date, String format) {
        if (!validateString(date)) {
            return null;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            dateFormat.setLenient(false);
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Server times: ISO 8601, in UTC when they end in "Z", or "yyyy-MM-dd HH:mm:ss", or a date.
     */
    private static Date parseServerDate(String date) {
        if (!validateString(date)) {
            return null;
        }
        String[] formats = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String format : formats) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                if (date.endsWith("Z")) {
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                return dateFormat.parse(date);
            } catch (ParseException e) {
                // try the next format
            }
        }
        return null;
    }

    private static String formatServerDate(String serverDate, String outputFormat) {
        Date date = parseServerDate(serverDate);
        return date == null ? validateReturnString(serverDate) : new SimpleDateFormat(outputFormat, Locale.getDefault()).format(date);
    }

    //endregion

    //region [ LOCATION ]

    /**
     * Looks the position up with the Geocoder off the main thread and hands the result to the
     * handler: what 1 with the address under "address", what 0 when nothing was found.
     */
    public static void getAddress(Context context, double latitude, double longitude, AddressData addressData, Handler handler) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            Message message = Message.obtain(handler);
            message.what = 0;
            try {
                List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    addressData.setLine1(address.getAddressLine(0));
                    addressData.setLine2(address.getSubLocality());
                    addressData.setCity(address.getLocality());
                    addressData.setState(address.getAdminArea());
                    addressData.setPincode(address.getPostalCode());
                    addressData.setLatitude(String.valueOf(latitude));
                    addressData.setLongitude(String.valueOf(longitude));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("address", addressData);
                    message.setData(bundle);
                    message.what = 1;
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.d(TAG, "No address " + e);
            }
            message.sendToTarget();
        }).start();
    }

    /**
     * The address on one line: line 1, line 2, landmark, city, state and pincode, the empty ones
     * left out.
     */
    public static String getAddressFromObject(AddressData addressData) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{addressData.getLine1(), addressData.getLine2(), addressData.getLandmark(),
                addressData.getCity(), addressData.getState(), addressData.getPincode()}) {
            if (validateString(part)) {
                parts.add(part.trim());
            }
        }
        return TextUtils.join(", ", parts);
    }

    /**
     * The distance between two positions, in metres.
     */
    public static double measureDistanceMap(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[1];
        android.location.Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }

    /**
     * The keys ordered from the nearest to the farthest.
     */
    public static <T> List<T> sortLocationByDistance(Map<T, Double> distances) {
        List<Map.Entry<T, Double>> entries = new ArrayList<>(distances.entrySet());
        Collections.sort(entries, (first, second) -> Double.compare(first.getValue(), second.getValue()));
        List<T> sorted = new ArrayList<>();
        for (Map.Entry<T, Double> entry : entries) {
            sorted.add(entry.getKey());
        }
        return sorted;
    }

    //endregion

    //region [ IMAGES ]

    /**
     * A photo turned upright as its EXIF orientation says, in a new file; the photo itself when it
     * is already upright.
     */
    public static File checkAndFixImageRotation(Context context, File photo) {
        try {
            int orientation = new ExifInterface(photo.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) {
                return photo;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return writeBitmap(context, rotated, 100);
        } catch (IOException e) {
            return photo;
        }
    }

    /**
     * The photo as a JPEG of quality 70, at most 1024 pixels on its longer side.
     */
    public static File compressImage(Context context, File photo) {
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
        if (bitmap == null) {
            return photo;
        }
        float scale = Math.min(1f, 1024f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        try {
            return writeBitmap(context, bitmap, 70);
        } catch (IOException e) {
            return photo;
        }
    }

    public static File convertBitmapToFile(Context context, Bitmap bitmap) {
        try {
            return writeBitmap(context, bitmap, 100);
        } catch (IOException e) {
            return null;
        }
    }

    private static File writeBitmap(Context context, Bitmap bitmap, int quality) throws IOException {
        File file = new File(context.getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }

    //endregion
}
