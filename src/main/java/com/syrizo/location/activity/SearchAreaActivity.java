/*
 * Lets the user choose a location by typing a place query, tapping a recent search, tapping a
 * saved address, or using the device's current position. Each path ends in setLocationData, which
 * stores a latitude, longitude and name in fields, followed by
 * userProfileViewModel.validateLatLng. The observer set up in observeValidateLatLng sends the
 * server reply through callback. On success, onLatLngValidationSuccess saves the choice to shared
 * preferences and returns it as the activity result. On a rejection, onLatLngValidationError shows
 * an alert and keeps the screen open. The current-position path runs a permission check, then a
 * location-settings check, then a fused location fix, then reverse geocoding through
 * GlobalFunctions.getAddress.
 */
package com.syrizo.location.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.syrizo.R;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.model.MessageAndStatusResponse;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.GeocoderHandler;
import com.syrizo.global.util.LatLngValidation;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopulateUserAddressInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.location.adapter.GooglePlacesAutocomplete;
import com.syrizo.location.adapter.LocationAddressAdapter;
import com.syrizo.location.adapter.RecentSearchAdapter;
import com.syrizo.location.model.PlaceLatLangResponse;
import com.syrizo.location.model.PlacesData;
import com.syrizo.location.model.PlacesDataOptimize;
import com.syrizo.location.util.MapsAPI;
import com.syrizo.location.util.OnAddressFetched;
import com.syrizo.userprofile.model.AddressData;
import com.syrizo.userprofile.model.AddressResponse;
import com.syrizo.userprofile.model.UserProfileViewModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements many listener interfaces so adapters, the Google API client, the connectivity
 * receiver and the geocoding helpers can call straight back into this activity. Because mContext
 * is this activity, casts such as callback = (LatLngValidation) mContext succeed.
 */
public class SearchAreaActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OnAddressFetched, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, LocationAddressAdapter.LocationAddressUpdateInterface, PopulateUserAddressInterface, LatLngValidation, RecentSearchAdapter.RecentSearchInterface, GooglePlacesAutocomplete.AddressClickInterface {

    /**
     * Written in getLocationFromPlace before the coordinate request is sent. Being static, it
     * outlives this activity instance for as long as the process lives.
     */
    public static String placeId;
    /**
     * Request code given to startResolutionForResult in locationChecker and matched in
     * onActivityResult.
     */
    private static final int REQUEST_PERMISSION_TOGGLE = 1000;
    /**
     * Request code for the runtime permission request in updatePermission, matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_LOCATION = 1001;
    /**
     * Used as the log tag, as the analytics screen name, and as the argument to each
     * CancelableCallback.
     */
    private static final String TAG = "ScreenLocationSearch";
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.lvLocationResult)
    ListView lvLocationResult;
    @BindView(R.id.etAreaSearch)
    EditText etAreaSearch;
    @BindView(R.id.rlLocation)
    RelativeLayout rlLocation;

    @BindView(R.id.rlRecentSearch)
    RelativeLayout rlRecentSearch;
    @BindView(R.id.rvRecentSearch)
    RecyclerView rvRecentSearch;
    @BindView(R.id.tvRecentSearch)
    TextView tvRecentSearch;

    @BindView(R.id.rlSavedAddress)
    RelativeLayout rlSavedAddress;
    @BindView(R.id.rvSavedAddress)
    RecyclerView rvSavedAddress;
    @BindView(R.id.tvSavedAddress)
    TextView tvSavedAddress;

    @BindView(R.id.rlSearchedResult)
    RelativeLayout rlSearchedResult;

    @BindView(R.id.rvLocationResult)
    RecyclerView rvLocationResult;

    /**
     * Replaced by a new adapter on every successful search response.
     */
    GooglePlacesAutocomplete googlePlacesAutocomplete;

    @BindView(R.id.ivGoogle)
    ImageView ivGoogle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The one progress dialog shared by the place lookup, the permission flow and the location
     * flow. It is dismissed in onDestroy if still showing.
     */
    private ProgressDialog dialog;
    private Context mContext;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Name of the current selection. Every selection path overwrites it, and the validation
     * callbacks read it for preferences, the result intent and analytics.
     */
    private String locationName = "";
    /**
     * Set only when a saved address is tapped. It is saved as the selected address id on success
     * only when non-empty, and cleared on a validation error.
     */
    private String addressId = "";
    /**
     * Filled in onCreate from the package info; it stays empty if that lookup fails.
     */
    private String appVersion = "";
    private String cityName = "";
    /**
     * Coordinates of the current selection.
     */
    private float latitude = 0, longitude = 0;
    /**
     * Last device fix. 0 is the "unknown" marker tested in getMyLocation.
     */
    private float deviceLatitude = 0, deviceLongitude = 0;
    /**
     * Recent places read from the view model's database in setRecentSearchedView.
     */
    public List<PlacesData> resultList;
    /**
     * Replaced wholesale by the server list in populateAddress.
     */
    public List<AddressData> addressList;
    /**
     * 1 means the current-location row was tapped and an address lookup is pending. getMyLocation
     * and the location listener both reset it to 0 before starting the geocode, so one tap starts
     * at most one lookup.
     */
    private int automaticallyFlag = 0;
    /**
     * This activity itself, cast in onCreate; the validation observer reports through it.
     */
    public LatLngValidation callback;

    private UserProfileViewModel userProfileViewModel;
    /**
     * Starts false and becomes true on any text change that leaves 2 or fewer characters, for
     * example the first typed character. Nothing shown sets it back. Places picked while it is
     * true are added to the recent-location database.
     */
    boolean isShowingRecentSearch = false;

    /**
     * Views must be bound by ButterKnife before any of them is touched. The view model must exist
     * before setRecentSearchedView and observeValidateLatLng read it, which this ordering ensures.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_search_activity);
        ButterKnife.bind(this);
        mContext = this;
        dialog = new ProgressDialog(mContext);
        callback = (LatLngValidation) mContext;

        userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        AnalyticsFireBase.fireScreenEvent(this, "ScreenLocationSearch");
        AnalyticsGACleverTap.setScreenName(TAG);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GlobalFunctions.createVerticalRecyclerView(mContext, rvSavedAddress);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvRecentSearch);

        GlobalFunctions.checkInternet(this);

        /**google api client**/
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 34992, this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
        // resultList is replaced again by setRecentSearchedView a few lines further down.
        resultList = new ArrayList<>();
        addressList = new ArrayList<>();

        // Chooses the search icon on the right of the field according to the stored theme.
        imageSwitcher(etAreaSearch, R.drawable.ic_search_black, R.drawable.t1_ic_search);

        etAreaSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (s.length() > 2) {
                    autoPlacesSearch(s.toString());
                } else {
                    isShowingRecentSearch = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 2) {
                    GlobalFunctions.viewVisible(pbLoading, rlSearchedResult, ivGoogle);
                    GlobalFunctions.viewHidden(rlRecentSearch, rlSavedAddress);
                } else {
                    GlobalFunctions.viewHidden(pbLoading, rlSearchedResult, ivGoogle);
                    GlobalFunctions.viewVisible(rlRecentSearch, rlSavedAddress);
                }
            }
        });


        rlLocation.setOnClickListener(this);
        setRecentSearchedView();

        // load saved addresses when a hub is set
        if (GlobalFunctions.isNetworkAvailable(this)) {
            if (GlobalFunctions.validateString(SharedPrefsGetSet.getHubId(mContext))) {
                GlobalApiCalls.loadUserAddress(mContext);
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }

        /**Get App Version**/
        try {
            // A NameNotFoundException is only printed, leaving appVersion as "".
            appVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // observe lat/lng validation results
        observeValidateLatLng();
    }

    /**
     * Sends the query with the device id, auth token and customer key from preferences. A 200
     * reply with a body becomes a fresh adapter over its place data; other codes go to
     * handleResponseCode. An exception while building the list is swallowed, so the previous
     * results stay on screen.
     */
    private void autoPlacesSearch(String search) {
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String token = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        GlobalFunctions.initRetrofit_map(mContext).create(MapsAPI.class).getPlacesData(search, token, deviceId, customerKey).enqueue(new CancelableCallback<PlacesDataOptimize>(TAG) {
            @Override
            public void onResponse(@NotNull Call<PlacesDataOptimize> call, @NotNull Response<PlacesDataOptimize> response) {
                // Hidden first so the spinner disappears on every reply, error codes included.
                GlobalFunctions.viewHidden(pbLoading);
                try {
                    if ((response.code() != 200) || (response.body() == null)) {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                        return;
                    }

                    googlePlacesAutocomplete = new GooglePlacesAutocomplete(mContext, response.body().getPlaceData());
                    rvLocationResult.setLayoutManager(new LinearLayoutManager(mContext));
                    rvLocationResult.setAdapter(googlePlacesAutocomplete);
                    rvLocationResult.setNestedScrollingEnabled(false);
                    rvLocationResult.setAdapter(googlePlacesAutocomplete);

                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<PlacesDataOptimize> call, Throwable t) {
                t.getMessage();
                t.printStackTrace();
            }
        });
    }

    /**
     * Reconnects the client if it exists and logs a page view each time the screen becomes
     * visible. onStop disconnects the client again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mGoogleApiClient != null)
            mGoogleApiClient.connect();

        AnalyticsGACleverTap.sendLocationSelectPageViewedEvent(this);
    }

    /**
     * Path for ListView item clicks. It clears the selected address id and passes an empty event
     * name and position, so analytics go to the search-select event.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlacesData response = (PlacesData) parent.getItemAtPosition(position);
        GlobalFunctions.viewHidden(pbLoading);
        GlobalFunctions.hideKeyboard(mContext, etAreaSearch);
        SharedPrefsGetSet.setSelectedAddressId(mContext, "");
        getLocationFromPlace(response, "", "");
    }

    /**
     * Path for recent-search rows. Passing "Location_AddressSelect" and "recent" makes
     * getLocationFromPlace send the address-select event with position "recent".
     */
    @Override
    public void onPlaceSelected(PlacesData placesData) {
        GlobalFunctions.hideKeyboard(mContext, etAreaSearch);
        SharedPrefsGetSet.setSelectedAddressId(mContext, "");
        SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false);

        getLocationFromPlace(placesData, "Location_AddressSelect", "recent");
        SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false);
    }

    /**
     * Path for the autocomplete list. It behaves like onPlaceSelected but passes empty strings, so
     * analytics use the search-select event.
     */
    @Override
    public void onPlaceSelectedSearch(PlacesData placesData) {
        GlobalFunctions.hideKeyboard(mContext, etAreaSearch);

        SharedPrefsGetSet.setSelectedAddressId(mContext, "");
        SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false);

        getLocationFromPlace(placesData, "", "");
        SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false);
    }

    /**
     * Records the place name and the static placeId, optionally saves the place to recent
     * searches, shows the progress dialog and asks MapsAPI for coordinates. The Firebase
     * "LocationSearched" event at the end fires right after enqueue, before any reply arrives.
     */
    public void getLocationFromPlace(PlacesData placesData, String previousEventName, String placePosition) {
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String token = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        locationName = placesData.getAreaDescription();
        placeId = placesData.getPlaceId();
        if (isShowingRecentSearch) {
            userProfileViewModel.addRecentLocationDB(placesData);
        }
        GlobalFunctions.printLog(TAG, locationName + " && " + placeId + latitude + longitude);
        GlobalFunctions.startProgressDialog(dialog, "loading");
        GlobalFunctions.initRetrofit_map(mContext).create(MapsAPI.class).getLatLang(placeId, token, deviceId, customerKey).enqueue(new CancelableCallback<PlaceLatLangResponse>(TAG) {
            @Override
            public void onResponse(@NotNull Call<PlaceLatLangResponse> call, @NotNull Response<PlaceLatLangResponse> response) {
                try {
                    // No new coordinates have been parsed yet, so failure analytics carry the
                    // previous latitude and longitude fields. On the first lookup those are 0 and
                    // 0.
                    if ((response.code() != 200) || (response.body() == null)) {
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                        // Only recent-search taps pass this name; every other caller passes "" and
                        // lands in the else branch.
                        if (previousEventName.equalsIgnoreCase("Location_AddressSelect")) {
                            AnalyticsGACleverTap.sendLocationAddressSelectEvent(SearchAreaActivity.this, "failure", locationName, placePosition, placesData.getSecondary_text(), placesData.getMain_text(), latitude, longitude, placesData.getMain_text());
                        } else {
                            AnalyticsGACleverTap.sendLocationSearchSelectEvent(mContext, "failure", locationName, placesData.getSecondary_text(), placesData.getMain_text(), latitude, longitude, placesData.getMain_text());
                        }
                        return;
                    }

                    // The value goes through String.valueOf and then Float.parseFloat, so it keeps
                    // only float precision of about 7 significant digits. For example, 18.520430
                    // is stored as roughly 18.52043f.
                    latitude = Float.parseFloat(String.valueOf(response.body().getData().getLat()));
                    longitude = Float.parseFloat(String.valueOf(response.body().getData().getLng()));
                    if (previousEventName.equalsIgnoreCase("Location_AddressSelect")) {
                        AnalyticsGACleverTap.sendLocationAddressSelectEvent(SearchAreaActivity.this, "success", locationName, placePosition, placesData.getSecondary_text(), placesData.getMain_text(), latitude, longitude, placesData.getMain_text());
                    } else {
                        AnalyticsGACleverTap.sendLocationSearchSelectEvent(mContext, "success", locationName, placesData.getSecondary_text(), placesData.getMain_text(), latitude, longitude, placesData.getMain_text());
                    }

                    // The fields must be set before validation starts, because the validation
                    // callbacks read the fields rather than these arguments.
                    setLocationData(latitude, longitude, locationName);
                    userProfileViewModel.validateLatLng(String.valueOf(latitude), String.valueOf(longitude));
                    GlobalFunctions.stopProgressDialog(dialog);

                } catch (Exception ignored) {
                    GlobalFunctions.stopProgressDialog(dialog);
                    GlobalFunctions.snackMsg(mContext, "Unable to get address. Please try again.", coordinatorLayout);
                }

            }

            @Override
            public void onFailure(Call<PlaceLatLangResponse> call, Throwable t) {
                // Transport-level failure. It stops the dialog and sends the same failure event
                // chosen by previousEventName.
                GlobalFunctions.stopProgressDialog(dialog);
                t.getMessage();
                t.printStackTrace();
                if (previousEventName.equalsIgnoreCase("Location_AddressSelect")) {
                    AnalyticsGACleverTap.sendLocationAddressSelectEvent(SearchAreaActivity.this, "failure", locationName, placePosition, placesData.getSecondary_text(), placesData.getMain_text(), latitude, longitude, placesData.getMain_text());
                } else {
                    AnalyticsGACleverTap.sendLocationSearchSelectEvent(mContext, "failure", locationName, placesData.getSecondary_text(), placesData.getMain_text(), latitude, longitude, placesData.getMain_text());
                }
            }
        });


        Bundle bundle = new Bundle();
        bundle.putString("Location", locationName);
        AnalyticsFireBase.fireGenericEvent("LocationSearched", bundle);
    }

    @Override
    public void OnAddressFetched(AddressData addressData) {
        if (addressData != null) {
            GlobalFunctions.printLog(TAG, "Data: " + addressData.getLine1() + " && " + addressData.getLine2() + " && " + addressData.getLatitude() + " && " + addressData.getLongitude());

            GlobalFunctions.stopProgressDialog(dialog);
            // A latitude or longitude string that does not parse throws NumberFormatException out
            // of this callback, since there is no catch here.
            AnalyticsGACleverTap.sendLocationMyLocationSetEvent(mContext, "success", "manual", addressData.getLine1(), addressData.getCity(), Float.parseFloat(addressData.getLatitude()), Float.parseFloat(addressData.getLongitude()), addressData.getCity());
            setLocationData(Float.parseFloat(addressData.getLatitude()), Float.parseFloat(addressData.getLongitude()), addressData.getLine1());
            userProfileViewModel.validateLatLng(String.valueOf(latitude), String.valueOf(longitude));
        } else {
            GlobalFunctions.snackMsg(mContext, "Unable to get address. Please try again.", coordinatorLayout);
            setResult(RESULT_CANCELED);
            if (addressData != null)
                AnalyticsGACleverTap.sendLocationMyLocationSetEvent(mContext, "failure", "manual", addressData.getLine1(), addressData.getCity(), Float.parseFloat(addressData.getLatitude()), Float.parseFloat(addressData.getLongitude()), addressData.getCity());
            else
                AnalyticsGACleverTap.sendLocationMyLocationSetEvent(mContext, "failure", "manual", "", "", 0, 0, "");
        }
    }

    /**
     * The parameters shadow the fields, hence the this qualifiers. This method sets the three
     * fields the validation callbacks read.
     */
    private void setLocationData(float latitude, float longitude, String locationName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
    }

    @Override
    public void OnAddressFetchedFailed() {
        GlobalFunctions.stopProgressDialog(dialog);
    }

    @Override
    public void onNoInternetDialogClose() {
        if (!GlobalFunctions.isNetworkAvailable(this))
            PopupDialogs.noInternetPopup(mContext);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The application-wide listener is registered only while this activity is resumed, and
        // cleared here so a paused screen gets no callbacks.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // register connection status listener
        SyrizoApplication.getInstance().setConnectivityListener(this);
    }


    @Override
    public void updateAddressDetails(String address_id, String latitude, String longitude, String location_name, String cityname, String locality, String line1, String line2, String displayedAddress) {
        GlobalFunctions.hideKeyboard(mContext, etAreaSearch);
        addressId = address_id;
        locationName = location_name;
        AnalyticsGACleverTap.sendLocationAddressSelectEvent(this, "success", location_name, "saved", cityname, locality, Float.parseFloat(latitude), Float.parseFloat(longitude), cityname);
        setLocationData(Float.parseFloat(latitude), Float.parseFloat(longitude), locationName);
        // Uses this.latitude and this.longitude because the String parameters with the same names
        // shadow the float fields.
        userProfileViewModel.validateLatLng(String.valueOf(this.latitude), String.valueOf(this.longitude));
        SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false);
    }

    @Override
    public void onLatLngValidationSuccess() {
        SharedPrefsGetSet.setLatitude(mContext, latitude);
        SharedPrefsGetSet.setLongitude(mContext, longitude);
        SharedPrefsGetSet.setLocationName(mContext, locationName);
        SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false);
        // Only the saved-address path fills addressId, so other paths leave the stored selected
        // address id as they set it, which is empty.
        if (!addressId.isEmpty())
            SharedPrefsGetSet.setSelectedAddressId(mContext, addressId);
        Intent retIntent = new Intent().putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("locationName", locationName);
        setResult(Activity.RESULT_OK, retIntent);
        String logMsg = "Loc: " + locationName
                + " Lat:" + latitude + " Lon:" + longitude;

        Bundle bundle = new Bundle();
        bundle.putString("location", locationName);
        bundle.putFloat("lat", latitude);
        bundle.putFloat("lng", longitude);
        AnaFire.logEvent("location_search", bundle);
        AnalyticsFireBase.fireGenericEvent("LocationSearched", bundle);

        AnalyticsGACleverTap.setGAEvent("Location", "LocationSearched", logMsg);
        finish();
    }

    @Override
    public void onLatLngValidationError(String message) {
        addressId = "";
        String logMsg = "Loc: " + locationName
                + " Lat:" + latitude + " Lon:" + longitude + " - NoService";

        Bundle bundle = new Bundle();
        bundle.putString("location", locationName);
        bundle.putFloat("lat", latitude);
        bundle.putFloat("lng", longitude);
        AnaFire.logEvent("location_unserviceable", bundle);
        AnalyticsFireBase.fireGenericEvent("LocationError", bundle);
        AnalyticsGACleverTap.setGAEvent("LocationError", "Error", logMsg);

        createAndShowAlertDialog(message);
        AnalyticsGACleverTap.sendLocationHubSetEvent(this, "failure", false, "", "");
    }

    @Override
    public void populateAddress(Response<AddressResponse> response) {
        AddressResponse addrResponse = response.body();
        if ((response.code() == 200) && !addrResponse.getStatusMessage().equalsIgnoreCase("success")) {
            rvSavedAddress.invalidate();
            GlobalFunctions.viewHidden(rlSavedAddress);
        } else if (response.code() == 200) {
            if (addrResponse.getData().getAddress() != null && addrResponse.getData().getAddress().size() > 0) {
                GlobalFunctions.viewVisible(rlSavedAddress);
                addressList = addrResponse.getData().getAddress();
                GlobalFunctions.printLog("saved address: ", "address " + addressList.size());

                LocationAddressAdapter adapter = new LocationAddressAdapter(mContext, addressList);
                rvSavedAddress.setAdapter(adapter);
                rvSavedAddress.setItemAnimator(new DefaultItemAnimator());
                adapter.notifyDataSetChanged();
            } else {
                rvSavedAddress.invalidate();
                GlobalFunctions.viewHidden(rlSavedAddress);
            }
        } else {
            rvSavedAddress.invalidate();
            GlobalFunctions.viewHidden(rlSavedAddress);
        }
    }

    /**
     * Reads the recent places from the view model's database as a list. This method is called only
     * from onCreate, so places added later in the session show up only when the screen is opened
     * again.
     */
    private void setRecentSearchedView() {
        resultList = userProfileViewModel.getRecentLocationDB();
        GlobalFunctions.printLog("saved address: ", "resultList updated from DB : " + resultList.size());
        if (resultList != null && resultList.size() > 0) {
            GlobalFunctions.viewVisible(rlRecentSearch);
            RecentSearchAdapter adapter = new RecentSearchAdapter(mContext, resultList);
            rvRecentSearch.setAdapter(adapter);
            rvRecentSearch.setItemAnimator(new DefaultItemAnimator());
            adapter.notifyDataSetChanged();
        } else {
            rvSavedAddress.invalidate();
            GlobalFunctions.viewHidden(rlRecentSearch);
        }
    }

    /**
     * Blocking GET with 15-second connect and read timeouts, wrapped by Firebase Performance
     * instrumentation. It returns the body on HTTP 200 and "" on any other code or exception.
     * Android throws NetworkOnMainThreadException if this runs on the main thread.
     */
    public String getLatLongByURL(String requestURL) {
        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            url = new URL(requestURL);

            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);

            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            conn.setDoOutput(false);

            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    // readLine strips line breaks, so lines are joined directly: "{" followed by
                    // "\"a\":1}" becomes "{\"a\":1}".
                    while ((line = br.readLine()) != null) {
                        response += line;
                    }
                }
            } else {
                response = "";

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every outcome, so the connection is released after errors too.
            if (conn != null)
                conn.disconnect();
        }

        return response;

    }

    /**
     * If neither location permission is held, it stops the dialog started in onClick and requests
     * both; the answer arrives in onRequestPermissionsResult. Otherwise it moves on to the
     * settings check.
     */
    private void updatePermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            GlobalFunctions.stopProgressDialog(dialog);
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_LOCATION);
        } else {
            locationChecker(this);
        }
    }

    /**
     * Asks the settings API whether a low-power request, 30 s interval and 5 s fastest, can be
     * met. Success leads to getMyLocation. A resolvable status launches the system dialog, whose
     * outcome returns to onActivityResult under REQUEST_PERMISSION_TOGGLE.
     * SETTINGS_CHANGE_UNAVAILABLE stops the dialog and asks the user to enable GPS.
     */
    private void locationChecker(final Activity activity) {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        mLocationRequest.setInterval(30 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS: {
                        getMyLocation();
                        break;
                    }
                    // resolution required
                    case 6: {
                        try {
                            // Show the dialog by calling
                            // startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(activity, REQUEST_PERMISSION_TOGGLE);
                        } catch (IntentSender.SendIntentException e) {
                            // A SendIntentException is only printed.
                            e.printStackTrace();
                        }
                        break;
                    }
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.snackMsg(mContext, "Please turn on your GPS.", coordinatorLayout);
                        break;
                    }
                }

            }
        });

    }

    private void getMyLocation() {
        // A zero in either coordinate counts as "no fix yet" and starts live updates. The last
        // device fix, if any, is reverse-geocoded as it stands.
        if (deviceLatitude == 0 || deviceLongitude == 0) {
            createLocationRequest();
        } else {
            // When a fix already exists but no tap is pending, nothing happens. When there is no
            // fix, automaticallyFlag stays 1, so the listener from createLocationRequest performs
            // the lookup on its first update.
            if (automaticallyFlag == 1) {
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
                automaticallyFlag = 0;
                // The progress dialog started above is stopped by OnAddressFetched when an address
                // is found, or by OnAddressFetchedFailed.
                GlobalFunctions.getAddress(mContext, deviceLatitude, deviceLongitude, new AddressData(), new GeocoderHandler(mContext));
            }
        }
    }

    /**
     * Returns silently when neither location permission is held, which is why the lint warning is
     * suppressed. Every update overwrites the device fix fields, flag or not, which the
     * validation callbacks do not read. The listener removes itself only after
     * handling an update while automaticallyFlag is 1.
     */
    @SuppressLint("MissingPermission")
    public void createLocationRequest() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // Create the location request to start receiving updates
        final LocationRequest mLocationRequest = new LocationRequest();
        // High-accuracy updates every 10 s, and never faster than every 5 s. Each call registers a
        // separate listener object.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationListener mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // find the address for the new location using geocoding
                deviceLatitude = (float) location.getLatitude();
                deviceLongitude = (float) location.getLongitude();
                GlobalFunctions.printLog(TAG, deviceLatitude + ", " + deviceLongitude);
                if (automaticallyFlag == 1) {
                    automaticallyFlag = 0;
                    GlobalFunctions.getAddress(mContext, deviceLatitude, deviceLongitude, new AddressData(), new GeocoderHandler(mContext));
                    // this here is the anonymous listener, not the activity, so only this listener
                    // is removed.
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                }
            }
        };
        // Needs a connected client. It is reached from onConnected and, through the settings
        // check, from getMyLocation.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        // Disconnects the client connected in onStart and hides the keyboard.
        super.onStop();
        mGoogleApiClient.disconnect();
        GlobalFunctions.hideKeyboard(mContext, etAreaSearch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids the leaked-window error Android reports when an activity is
        // destroyed with a dialog still showing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_TOGGLE) {
            // On OK, the permission and settings check runs again.
            if (resultCode == Activity.RESULT_OK) {
                updatePermission();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // The user declined the settings dialog, so the progress dialog started in onClick
                // is stopped here.
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.snackMsg(mContext, "Please turn on your GPS", coordinatorLayout);
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Each (re)connect starts location updates when permission is already held, which fills
        // the device fix before any tap.
        createLocationRequest();
    }

    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (!connectionResult.hasResolution()) {
            // show the localized error dialog.
            GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), this, 0).show();
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays, which returns early here.
        if (permissions.length == 0)
            return;
        // If any result is not granted, every permission is examined; only when all are granted
        // does the request code decide what to do next.
        boolean allPermissionsGranted = true;
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
        }
        if (!allPermissionsGranted) {
            boolean somePermissionsForeverDenied = false;
            for (String permission : permissions) {
                // A rationale means the user denied without choosing not to be asked again, so
                // only a message is shown. A permission still denied with no rationale counts as
                // denied for good. For example, coarse granted and fine blocked sends fine down
                // that branch.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    GlobalFunctions.snackMsg(mContext, "Please allow location access and try again", coordinatorLayout);
                } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                    somePermissionsForeverDenied = true;
                }
            }
            if (somePermissionsForeverDenied) {
                final AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("Permissions Required")
                        .setMessage("You seem to have denied the permission to access your location. Please go to Settings, open app permissions, and allow it.")
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));
                                // NEW_TASK opens the system app-details screen in its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setCancelable(false)
                        .create();
                alertDialog.show();
            }
        } else {
            switch (requestCode) {
                case PERMISSIONS_REQUEST_LOCATION: {
                    try {
                        // If request is cancelled, the result arrays are empty.
                        if ((grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                            // permission granted: check the GPS settings
                            GlobalFunctions.startProgressDialog(dialog, "Please wait");
                            locationChecker(this);

                        } else {
                            GlobalFunctions.snackMsg(mContext, "Please allow location access and try again", coordinatorLayout);
                        }
                    } catch (ArrayIndexOutOfBoundsException ae) {
                        GlobalFunctions.printLog(TAG, " " + ae);
                    } catch (Exception e) {
                        GlobalFunctions.printLog(TAG, " " + e);
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (GlobalFunctions.isNetworkAvailable(this)) {
            switch (v.getId()) {
                case R.id.rlLocation:
                    SharedPrefsGetSet.setIsLocationAutoDetect(mContext, true);
                    SharedPrefsGetSet.setSelectedAddressId(mContext, "");
                    GlobalFunctions.startProgressDialog(dialog, "Please wait");
                    SharedPrefsGetSet.setIsLocationAutoDetect(mContext, true);
                    automaticallyFlag = 1;
                    updatePermission();
                    break;
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * Reuses the clear-cart layout, titled "Alert" with the server message. Only OK dismisses it:
     * the cancel view is hidden, and outside touches and back are disabled. An exception from
     * show() is only printed.
     */
    private void createAndShowAlertDialog(String msg) {
        final Dialog locationChangePopup = new Dialog(mContext);
        locationChangePopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationChangePopup.setContentView(R.layout.checkout_activity_clear_cart);
        locationChangePopup.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView txtViewTitle = locationChangePopup.findViewById(R.id.tvTitle);
        TextView txtViewMessage = locationChangePopup.findViewById(R.id.tvMessage);
        TextView txtViewCancel = locationChangePopup.findViewById(R.id.tvCancel);
        TextView txtViewOK = locationChangePopup.findViewById(R.id.tvOk);
        txtViewTitle.setText("Alert");
        txtViewOK.setText("Ok");
        txtViewMessage.setText(msg);

        ThemeUtils.setViewDrawable(mContext, txtViewOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        // only the OK button is shown

        GlobalFunctions.viewHidden(txtViewCancel);
        txtViewOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationChangePopup.dismiss();
            }
        });

        try {
            locationChangePopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationChangePopup.setCanceledOnTouchOutside(false);
        locationChangePopup.setCancelable(false);
    }

    /**
     * The LiveData is observed with this activity as the lifecycle owner, so replies are delivered
     * only while it is at least started. A 200 reply with status "success" stores the city name
     * and id when data is present, then reports success; another status reports an error with the
     * server message. A non-200 SUCCESS result does nothing. ERROR only logs a hub failure.
     */
    private void observeValidateLatLng() {
        ProgressDialog dialog = new ProgressDialog(mContext);

        userProfileViewModel.observeValidateLatLngLiveData().observe(this, response -> {
            switch (response.getStatus()) {
                case SUCCESS:
                    GlobalFunctions.stopProgressDialog(dialog);
                    Response res = (Response) response.getResult();
                    try {
                        if (res != null && res.code() == 200) {
                            if (((MessageAndStatusResponse) res.body()).getStatus().equalsIgnoreCase("success")) {

                                if (((MessageAndStatusResponse) res.body()).getData() != null) {
                                    String city_name = ((MessageAndStatusResponse) res.body()).getData().getCity_name();
                                    SharedPrefsGetSet.setCityName(mContext, ((MessageAndStatusResponse) res.body()).getData().getCity_name());
                                    SharedPrefsGetSet.setCityId(mContext, ((MessageAndStatusResponse) res.body()).getData().getCity_id());

                                    // Inside the lambda, this is the activity itself, which these
                                    // analytics calls receive.
                                    AnalyticsGACleverTap.sendLocationHubSetEvent(this, "success", true, ((MessageAndStatusResponse) res.body()).getData().getHubId(), "");
                                }

                                callback.onLatLngValidationSuccess();
                            } else {
                                callback.onLatLngValidationError(((MessageAndStatusResponse) res.body()).getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Catches any exception from the casts or body access, such as a body that
                        // is not a MessageAndStatusResponse, and logs it.
                        GlobalFunctions.printLog(TAG, "observeValidateLatLng Exception:" + e);
                        GlobalFunctions.stopProgressDialog(dialog);
                    }

                    break;
                case ERROR:
                    GlobalFunctions.stopProgressDialog(dialog);
                    AnalyticsGACleverTap.sendLocationHubSetEvent(this, "failure", true, "", "");
                    break;
            }
        });
    }


    /**
     * Sets the right compound drawable: newTheme when the stored theme id matches the one literal,
     * oldTheme otherwise. The zeros leave the left, top and bottom positions without an image.
     */
    public void imageSwitcher(TextView editText, int oldTheme, int newTheme) {
        String themeId = SharedPrefsGetSet.getThemeNumber(this);
        if (themeId.equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, newTheme, 0);

        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, oldTheme, 0);
        }
    }

    @Override
    public void defaultAddress(List<String> address) {

    }
}
