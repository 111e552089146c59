/*
 * Lets the user place a delivery pin on a map, save it as an address and check that the point can
 * be served. The shared currentLatitude/currentLongitude pair starts from intent extras or
 * preferences and is then moved by place search (server autocomplete plus a place-id lookup), GPS
 * fixes, forward geocoding of typed lines and map drags. Camera callbacks reverse-geocode the map
 * centre and request serviceability validation, whose LatLngValidation callbacks enable or disable
 * saving. Saving goes through validateAddress and GlobalApiCalls.addOrUpdateAddress; addressAdded
 * then runs checkAddressPincode and validateAndLoadPaymentOptions, which opens a shipment screen
 * or a dialog offering reviewCart.
 */
package com.syrizo.address.presentation.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.syrizo.R;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.checkout.activity.ShipmentsActivity;
import com.syrizo.checkout.activity.ShipmentsActivityOld;
import com.syrizo.checkout.model.CheckPincode;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.model.MessageAndStatusResponse;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.room.data.CartEntity;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.GeocoderHandler;
import com.syrizo.global.util.LatLngValidation;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.location.activity.HubLiveDataObserver;
import com.syrizo.location.activity.LocationActivityViewModel;
import com.syrizo.location.adapter.GooglePlacesAutocomplete;
import com.syrizo.location.adapter.RecentSearchAdapter;
import com.syrizo.location.model.PlaceLatLangResponse;
import com.syrizo.location.model.PlacesData;
import com.syrizo.location.model.PlacesDataOptimize;
import com.syrizo.location.util.MapsAPI;
import com.syrizo.location.util.OnAddressFetched;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.userprofile.model.AddressData;
import com.syrizo.userprofile.util.ServiceableCityListener;
import com.syrizo.userprofile.util.UserProfileAPI;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint(AppCompatActivity.class)
public class MapActivity extends Hilt_MapActivity implements View.OnClickListener, GoogleMap.OnMapClickListener, OnAddressFetched,
        NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener,AdapterView.OnItemClickListener,
        ServiceableCityListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LatLngValidation, RecentSearchAdapter.RecentSearchInterface, OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, View.OnTouchListener, GooglePlacesAutocomplete.AddressClickInterface {
    private final static String TAG = "ScreenAddressAddMap";
    /**
     * Set on each place selection in setPlaceIdLocationName and sent with the place-id lookup
     * request; because it is static, the last value outlives this activity instance.
     */
    public static String placeId;

    /**
     * Request code passed to requestPermissions in updatePermission and matched again in
     * onRequestPermissionsResult.
     */
    private final static int PERMISSIONS_REQUEST_LOCATION = 1000 + 1;
    /**
     * Request code for the system dialog that locationChecker opens when location settings need
     * changing.
     */
    private final static int REQUEST_PERMISSION_TOGGLE = 1000;
    /**
     * Request code matched in onActivityResult for a place pick that returns latitude, longitude
     * and locationName extras.
     */
    private final static int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1234;
    /**
     * Fallback coordinates for getDoubleExtra. Because onCreate checks hasExtra first, they apply
     * only when the "lat"/"lng" extras exist but do not hold doubles.
     */
    private static final float bngLatitude = 12.971599F;
    private static final float bngLongitude = 77.59457F;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout2)
    RelativeLayout appBarLayout2;
    @BindView(R.id.etAddressLine1)
    EditText etAddressLine1;
    @BindView(R.id.etAddressLine2)
    TextView etAddressLine2;
    @BindView(R.id.etSearchLocation)
    EditText etSearchLocation;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etLandmark)
    EditText etLandmark;
    @BindView(R.id.etContact)
    EditText etContact;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.rlSubmit)
    RelativeLayout tvSubmit;
    @BindView(R.id.rvRecentSearch)
    RecyclerView rvRecentSearch;
    @BindView(R.id.rlEditAddress)
    RelativeLayout rlEditAddress;
    @BindView(R.id.rlRecentSearch)
    RelativeLayout rlRecentSearch;
    @BindView(R.id.rlSearchLocation)
    RelativeLayout rlSearchLocation;
    @BindView(R.id.rlEditAddressSheet)
    RelativeLayout rlEditAddressSheet;
    @BindView(R.id.tvRecentSearch)
    TextView tvRecentSearch;
    @BindView(R.id.ivGps)
    ImageView ivGps;
    @BindView(R.id.rlLocation)
    RelativeLayout rlLocation;
    @BindView(R.id.lvLocationResult)
    ListView lvLocationResult;
    @BindView(R.id.rvLocationResult)
    RecyclerView rvLocationResult;
    @BindView(R.id.rlSearchedResult)
    RelativeLayout rlSearchedResult;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.pbSaveAddress)
    ProgressBar pbSaveAddress;
    @BindView(R.id.pbIndeterminate)
    ProgressBar pbIndeterminate;
    @BindView(R.id.tvConfirmLocation)
    TextView tvConfirmLocation;
    @BindView(R.id.tvAddressState)
    TextView tvAddressState;
    @BindView(R.id.mRipplePulseLayout)
    RipplePulseLayout mRipplePulseLayout;
    @BindView(R.id.rlMoveMapLabel)
    RelativeLayout rlMoveMapLabel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlMsgFlash)
    RelativeLayout rlMsgFlash;
    @BindView(R.id.rlMsgStatic)
    RelativeLayout rlMsgStatic;
    @BindView(R.id.tvMsgFlash)
    TextView tvMsgFlash;
    @BindView(R.id.tvMsgStatic)
    TextView tvMsgStatic;
    @BindView(R.id.etEmailWrapper)
    TextInputLayout etEmailWrapper;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etNameWrapper)
    TextInputLayout etNameWrapper;
    @BindView(R.id.etName)
    EditText etName;
    @Inject
    public CartUtils cartUtils;
    /**
     * Created in onCreate through ViewModelProvider. It stores picked places as recent searches,
     * returns the recent-search list and supplies the cart total and items for the analytics in
     * changeAddress.
     */
    public LocationActivityViewModel locationActivityViewModel;
    /**
     * The working position of the screen. It is written by onCreate, setMapLatLng, onCameraIdle,
     * the GPS listener and the forward geocode, and read when the address is built and when the
     * pincode check runs. A value of 0.0 on either axis means "no position yet" to onClick and
     * getGPSLocation.
     */
    private double currentLatitude = 0.0, currentLongitude = 0.0;
    private String locationName;
    /**
     * Position held just before the latest forward geocode, so markSortedMapData can measure how
     * far the typed address moved the pin.
     */
    private double previousLatitude = 0.0, previousLongitude = 0.0;
    /**
     * Cancelled when the camera starts moving; a null value is skipped.
     */
    private AsyncTask geoLocationThread;
    private ProgressDialog dialog;
    /**
     * automaticallyFlag becomes 1 after a "locate me" tap and returns to 0 once a GPS fix or known
     * position has been turned into an address, so one tap leads to one lookup. addressCount comes
     * from the intent and is only sent with analytics events.
     */
    private int automaticallyFlag = 0, addressCount = 0;
    private GoogleApiClient mGoogleApiClient;
    /**
     * latitude and longitude hold the position as strings. The place-id lookup and the pincode
     * checks set them, and the change-address dialog passes them on to reviewCart. city, pincode
     * and state come from the "address" extra, reverse geocoding or validation and go into the
     * saved AddressData.
     */
    private String latitude = "", longitude = "", city, pincode, state, addressId;
    /**
     * Short address line last produced by getAddressFromLatLng; it keeps its previous value when
     * geocoding yields no usable line.
     */
    public String addr = "";
    private TextView tvToolbarTitle;
    private Context mContext;
    /**
     * Gate for reverse geocoding on camera idle. Picking a place sets it false so the programmatic
     * camera move keeps the chosen name. An idle event whose target matches latlng sets it true.
     * While it is true, gestures blank the address and idle events geocode the new centre.
     */
    private boolean isMapAddress = false;
    /**
     * Last camera target this activity has accepted. onCameraIdle compares the real target with it
     * to tell a real move from a settle in place.
     */
    private LatLng latlng;
    private GoogleMap googleMap;
    private int DEFAULT_ZOOM = 18;
    private AddressData addressData;


    /**
     * Backing list for the recent-search view. setRecentSearchedView(true) replaces it with the
     * database contents.
     */
    private List<PlacesData> resultList;
    private GooglePlacesAutocomplete googlePlacesAutocomplete;
    private BottomSheetBehavior editAddressSheet;
    /**
     * cityName is filled by the place-id lookup, and onLatLngValidationSuccess prefers it over the
     * stored city. line1, line2 and landmark are set from the "address" extra.
     */
    private String line1, line2, landmark, cityName;
    /**
     * isProfileViewActive makes addressAdded finish without the pincode check. isQuickCheckout
     * makes a serviceable result finish instead of opening a shipment screen, and it becomes true
     * whenever the extra key exists, whatever its value.
     */
    private boolean isProfileViewActive = false, isQuickCheckout = false;
    private String appVersion = "";
    /**
     * Passed as the "ShippingInfo" extra to both shipment screens; nothing in this class changes
     * it from empty.
     */
    private String shippingInfo = "";
    /**
     * Body code from the last pincode response. validateAndLoadPaymentOptions and the
     * change-address dialog choose their behaviour from it (199, 202, 203).
     */
    private int errorCode = 0;
    private boolean isLocationDialogShown = false;
    /**
     * currentAddressId is the id handed to addressAdded. The pincode checks clear it on a
     * non-serviceable or failed outcome, and validateAndLoadPaymentOptions moves on to shipment
     * only while it is non-empty. errorMsg is the message shown for the failure cases.
     */
    private String currentAddressId = "", errorMsg = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_activity_map);
        AnalyticsFireBase.fireScreenEvent(this, TAG);
        AnalyticsGACleverTap.setScreenName(TAG);

        // Binding must happen before any @BindView field is used below, for example toolbar and
        // rlEditAddressSheet.
        ButterKnife.bind(this);
        mContext = this;
        dialog = new ProgressDialog(mContext);
        locationActivityViewModel = new ViewModelProvider(this).get(LocationActivityViewModel.class);

        setSupportActionBar(toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(getResources().getString(R.string.activityMap));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each extra is read only when present, so the field keeps its default otherwise.
        if (getIntent().hasExtra("addressCount"))
            addressCount = getIntent().getIntExtra("addressCount", 0);
        if (getIntent().hasExtra("isProfileViewActive"))
            isProfileViewActive = getIntent().getBooleanExtra("isProfileViewActive", false);
        if (getIntent().hasExtra("isQuickCheckout")) {
            isQuickCheckout = true;
        }
        //back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editAddressSheet = BottomSheetBehavior.from(rlEditAddressSheet);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvRecentSearch);

        // A completed-profile value of "0" asks for name and email on this screen, and "1" hides
        // those inputs; any other value leaves them as the layout sets them. The inputs are
        // prefilled only when email, first name and last name are all stored.
        if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("0")) {
            GlobalFunctions.viewVisible(etNameWrapper, etName);
            GlobalFunctions.viewVisible(etEmailWrapper, etEmail);
            if (!SharedPrefsGetSet.getEmail(mContext).isEmpty() &&
                    !SharedPrefsGetSet.getFirstName(mContext).isEmpty() &&
                    !SharedPrefsGetSet.getLastName(mContext).isEmpty()) {
                etName.setText(SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
                etEmail.setText(SharedPrefsGetSet.getEmail(mContext));
            }
        } else if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("1")) {
            GlobalFunctions.viewHidden(etNameWrapper, etName);
            GlobalFunctions.viewHidden(etEmailWrapper, etEmail);
        }

        GlobalFunctions.checkInternet(this);

        // Create an instance of GoogleAPIClient.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 34992, this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // A successful connection reaches onConnected, which starts the permission and
        // location-settings chain. onStart also calls connect, and onStop disconnects.
        mGoogleApiClient.connect();

        // This local refers to the fragment and shadows the googleMap field. The map loads
        // asynchronously, and the field stays null until onMapReady stores it, so setMapLatLng and
        // the camera handlers depend on that callback having run.
        SupportMapFragment googleMap = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        googleMap.getMapAsync(this);
        // setMapPadding adjusts the fragment's view right away, without waiting for the map to
        // load.
        setMapPadding(googleMap);
        addressData = new AddressData();
        // The "id" branch fills the addressData field. The "address" branch further down uses a
        // separate local of the same name, and its values replace the search text and position set
        // here.
        if (getIntent().hasExtra("id")) {
            addressData.setAddressId(getIntent().getIntExtra("id", 0));
            addressData.setLine1(getIntent().getStringExtra("line1"));
            addressData.setLine2(getIntent().getStringExtra("line2"));
            addressData.setCity(getIntent().getStringExtra("city"));
            addressData.setState(getIntent().getStringExtra("state"));
            addressData.setPincode(getIntent().getStringExtra("pincode"));
            addressData.setContact(getIntent().getStringExtra("contact"));
        } else {
            etSearchLocation.setText(SharedPrefsGetSet.getLocationName(mContext));
            etAddressLine2.setText(SharedPrefsGetSet.getLocationName(mContext));
        }
        // Position precedence: the "address" extra's latitude/longitude, then the "lat"/"lng"
        // extras, then stored preferences.
        if (getIntent().hasExtra("lat") && getIntent().hasExtra("lng")) {
            currentLatitude = getIntent().getDoubleExtra("lat", bngLatitude);
            currentLongitude = getIntent().getDoubleExtra("lng", bngLongitude);
        } else {
            currentLatitude = SharedPrefsGetSet.getLatitude(mContext);
            currentLongitude = SharedPrefsGetSet.getLongitude(mContext);
        }

        etContact.setText(SharedPrefsGetSet.getMobile(mContext));
        if (getIntent().hasExtra("address")) {
            AddressData addressData = getIntent().getParcelableExtra("address");
            if (addressData.getLine1() != null && !addressData.getLine1().isEmpty()) {
                line1 = addressData.getLine1();
                etAddressLine1.setText(line1);
            }
            if (addressData.getLine2() != null && !addressData.getLine2().isEmpty()) {
                line2 = addressData.getLine2();
                etAddressLine2.setText(line2);
                etSearchLocation.setText(line2);
            }
            // A non-empty latitude or longitude string must be numeric; Double.parseDouble throws
            // otherwise.
            if (addressData.getLatitude() != null && !addressData.getLatitude().isEmpty()) {
                currentLatitude = Double.parseDouble(addressData.getLatitude());
            }
            if (addressData.getLongitude() != null && !addressData.getLongitude().isEmpty()) {
                currentLongitude = Double.parseDouble(addressData.getLongitude());
            }
            if (addressData.getLandmark() != null && !addressData.getLandmark().isEmpty()) {
                landmark = addressData.getLandmark();
                etLandmark.setText(landmark);
            }
            if (addressData.getCity() != null && !addressData.getCity().isEmpty()) {
                city = addressData.getCity();
                etCity.setText(city);
                // addressId is taken only inside the city branch, so an address without a city is
                // later saved with no id set in tvConfirmLocation.
                if (GlobalFunctions.validateString(String.valueOf(addressData.getAddressId()))) {
                    addressId = String.valueOf(addressData.getAddressId());
                }
            }
            // A stored contact replaces the prefilled mobile number only when it is exactly 10
            // characters long.
            if (addressData.getContact() != null && !addressData.getContact().isEmpty() && addressData.getContact().length() == 10) {
                etContact.setText(addressData.getContact());
            }
            if (addressData.getState() != null && !addressData.getState().isEmpty()) {
                state = addressData.getState();
            }
            if (addressData.getPincode() != null && !addressData.getPincode().isEmpty()) {
                pincode = addressData.getPincode();
            }
        }
        // City cannot be typed. It is filled by the place lookup, reverse geocoding and the
        // validation callback.
        etCity.setEnabled(false);

        resultList = new ArrayList<>();
        Log.d("LOC", "resultList updated from DB : " + resultList.size());
        etSearchLocation.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Queries start at three characters. The placeholder that onCameraMoveStarted
                // writes into this field is skipped, so a map drag does not fire a search. For
                // example, typing "ban" sends a request, while "ba" only hides the spinner.
                if (s.length() > 2 && !text.equalsIgnoreCase(mContext.getString(R.string.googleAreaQueryTemplate))) {
                    //hide recent searched list
                    GlobalFunctions.viewVisible(pbLoading, rlSearchedResult);
                    GlobalFunctions.viewHidden(rlRecentSearch);
                    //google places autocomplete
                    autoPlacesSearch(s.toString());
                } else {
                    GlobalFunctions.viewHidden(pbLoading);
                }
                //show recent searched list
                if (s.length() == 0) {
                    // Clearing the field, for example through ivClose or a tap on the line-2
                    // field, brings back the recent-search list.
                    GlobalFunctions.viewVisible(rlRecentSearch);
                    GlobalFunctions.viewHidden(rlSearchedResult);
                }
            }
        });

        // Touching these fields expands the bottom sheet through onTouch.
        etAddressLine1.setOnTouchListener(this);
        etLandmark.setOnTouchListener(this);
        etContact.setOnTouchListener(this);

        ivGps.setOnClickListener(this);
        rlLocation.setOnClickListener(this);
        etAddressLine2.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvConfirmLocation.setOnClickListener(this);
        // appVersion stays empty if the package lookup fails.
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request places from server via Retrofit
     *
     * @param term location search query
     */
    private void autoPlacesSearch(String term) {
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);


        // Each qualifying keystroke sends a request. A successful response builds a fresh
        // GooglePlacesAutocomplete adapter over the returned places, and its clicks come back
        // through onPlaceSelected or onPlaceSelectedSearch. Non-200 codes go to
        // handleResponseCode. Exceptions while binding are swallowed and leave the spinner as it
        // was.
        GlobalFunctions
                .initRetrofit_map(mContext)
                .create(MapsAPI.class)
                .getPlacesData(term, authToken, deviceId, customerKey)
                .enqueue(new CancelableCallback<PlacesDataOptimize>(TAG) {
                    @Override
                    public void onResponse(@NotNull Call<PlacesDataOptimize> call, @NotNull Response<PlacesDataOptimize> response) {
                        try {
                            if (response.code() == 200 && response.body() != null) {
                                GlobalFunctions.viewHidden(pbLoading);
                                googlePlacesAutocomplete = new GooglePlacesAutocomplete(mContext, response.body().getPlaceData());
                                rvLocationResult.setLayoutManager(new LinearLayoutManager(mContext));
                                rvLocationResult.setAdapter(googlePlacesAutocomplete);
                                rvLocationResult.setNestedScrollingEnabled(false);
                                rvLocationResult.setAdapter(googlePlacesAutocomplete);
                            } else {
                                GlobalFunctions.handleResponseCode(response.code(), mContext);
                            }
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onFailure(Call<PlacesDataOptimize> call, Throwable t) {
                        t.getMessage();
                        t.printStackTrace();
                    }
                });
    }

    //bottom sheet behaviour
    private void setBottomSheetBehaviour(boolean isEditAddressSheetExpanded) {
        // true puts the sheet in search mode: expanded, keyboard open, recent searches visible,
        // not hideable. false returns to edit mode: collapsed, keyboard closed, address form
        // visible, hideable.
        if (isEditAddressSheetExpanded) {
            etSearchLocation.requestFocus();
            GlobalFunctions.openKeyboard(mContext, etSearchLocation);
            GlobalFunctions.viewVisible(rlSearchLocation, rlRecentSearch);
            GlobalFunctions.viewHidden(rlEditAddress, rlSearchedResult);
            editAddressSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            editAddressSheet.setHideable(false);
        } else {
            etSearchLocation.clearFocus();
            GlobalFunctions.hideKeyboard(mContext, etSearchLocation);
            GlobalFunctions.viewVisible(rlEditAddress);
            GlobalFunctions.viewHidden(rlSearchLocation);
            editAddressSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            editAddressSheet.setHideable(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // For taps in an AdapterView of places, the picked place is stored as a recent search
        // before its coordinates are fetched.
        PlacesData mLocation = (PlacesData) adapterView.getItemAtPosition(i);

        // save to recent locations
        locationActivityViewModel.addRecentLocationDB(mLocation);
        setPlaceIdLocationName(mLocation);

    }

    @Override
    public void onPlaceSelected(PlacesData place) {
        setPlaceIdLocationName(place);
    }

    /**
     * Shows the picked place's description at once, then asks the maps backend for its coordinates
     * by place id. On success the map moves there, a RESULT_OK intent with the coordinates and
     * name is set, serviceability is checked, and the platform Geocoder fills the city. The sheet
     * collapses and the analytics event is sent without waiting for the reply.
     */
    private void setPlaceIdLocationName(PlacesData mLocation) {
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        locationName = mLocation.getAreaDescription();
        placeId = mLocation.getPlaceId();
        Log.d("LOC", "LOC onItem locationName " + locationName + " && " + placeId);

        etSearchLocation.setText(locationName);
        etAddressLine2.setText(locationName);
        // latlng is set to the fetched point before setMapLatLng moves the camera. When the camera
        // settles on that point, onCameraIdle finds them equal and only re-arms isMapAddress, so a
        // reverse-geocoded name does not replace the chosen one.
        isMapAddress = false;
        GlobalFunctions.startProgressDialog(dialog, "Loading ");
        GlobalFunctions.initRetrofit_map(mContext).create(MapsAPI.class)
                .getLatLang(placeId, authToken, deviceId, customerKey)
                .enqueue(new CancelableCallback<PlaceLatLangResponse>(TAG) {
                    @Override
                    public void onResponse(@NotNull Call<PlaceLatLangResponse> call, @NotNull Response<PlaceLatLangResponse> response) {
                        try {
                            if (response.code() == 200 && response.body() != null) {
                                latitude = String.valueOf(response.body().getData().getLat());
                                longitude = String.valueOf(response.body().getData().getLng());
                                latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                setMapLatLng(latlng);
                                // onBackPressed sets RESULT_CANCELED before leaving, so this
                                // result is replaced if the user then goes back.
                                setResult(Activity.RESULT_OK, new Intent()
                                        .putExtra("latitude", latitude)
                                        .putExtra("longitude", longitude)
                                        .putExtra("locationName", locationName));
                                GlobalApiCalls.validateLatLng(mContext, latitude, longitude);

                                //get locations from google service
                                Geocoder geocoder;
                                List<Address> addresses;
                                geocoder = new Geocoder(mContext, Locale.getDefault());
                                try {
                                    // An empty list makes get(0) throw an exception that the
                                    // IOException catch does not take. The outer catch then closes
                                    // the dialog, and the city stays unchanged, although the map
                                    // has already moved.
                                    addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
                                    cityName = addresses.get(0).getLocality();
                                    etCity.setText(cityName);
                                } catch (IOException e2) {
                                }
                                GlobalFunctions.stopProgressDialog(dialog);
                            } else {
                                GlobalFunctions.stopProgressDialog(dialog);
                                GlobalFunctions.handleResponseCode(response.code(), mContext);
                            }
                        } catch (Exception ex) {
                            GlobalFunctions.stopProgressDialog(dialog);
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceLatLangResponse> call, Throwable t) {
                        GlobalFunctions.stopProgressDialog(dialog);
                        t.getMessage();
                        t.printStackTrace();
                    }
                });

        Bundle bundle = new Bundle();
        bundle.putString("Location", locationName);
        AnalyticsFireBase.fireGenericEvent("LocationSearched", bundle);

        setBottomSheetBehaviour(false);
    }


    /**
     * true reloads recent places from the database and shows them with a new RecentSearchAdapter
     * if there are any. false, or an empty history, shows the search-results panel instead. For
     * example, three stored places give the recent list; none gives the results panel.
     */
    private void setRecentSearchedView(boolean isRecentSearch) {
        boolean isHistoryAvailable = true;
        if (isRecentSearch) {
            resultList = locationActivityViewModel.getRecentLocationDB();
        }
        Log.d("LOC", "resultList updated from DB : " + resultList.size());

        if (isRecentSearch) {
            boolean isSearchedHistoryEmpty = resultList == null || resultList.size() <= 0;
            if (isSearchedHistoryEmpty)
                isHistoryAvailable = false;
            //show recent searched view
            if (isHistoryAvailable) {
                GlobalFunctions.viewVisible(rlRecentSearch);
                GlobalFunctions.viewHidden(rlSearchedResult);
                RecyclerView.Adapter adapter = new RecentSearchAdapter(mContext, resultList);
                rvRecentSearch.setAdapter(adapter);
                rvRecentSearch.setItemAnimator(new DefaultItemAnimator());
                adapter.notifyDataSetChanged();
                return;
            }
        }
        GlobalFunctions.viewHidden(rlRecentSearch);
        GlobalFunctions.viewVisible(rlSearchedResult);
    }

    @Override
    public void onMapReady(GoogleMap googleMap1) {
        // Turns off map controls and places the camera on currentLatitude/currentLongitude at zoom
        // 18 before the listeners are attached.
        googleMap = googleMap1;
        googleMap.setPadding(20, 0, 0, 10);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        enableGetMyLocationOnMap(googleMap);
        latlng = new LatLng(currentLatitude, currentLongitude);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
        googleMap.setOnMapClickListener(this);
        Log.d("LOC", "onMapReady " + currentLatitude + " " + currentLongitude);
        // The camera listeners are registered after the first move. The zoom animation ends in an
        // idle event whose target equals latlng, which arms isMapAddress so later drags trigger
        // reverse geocoding.
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
    }

    /**
     * Clears the map, stores the given position as the current one
     * and moves the camera to it
     *
     * @param latlng position to show
     */
    private void setMapLatLng(LatLng latlng) {
        // Clearing removes markers such as those added by markSortedMapData.
        googleMap.clear();
        currentLatitude = latlng.latitude;
        currentLongitude = latlng.longitude;
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        enableGetMyLocationOnMap(googleMap);
    }

    /**
     * With both location permissions granted, this turns the map's built-in my-location layer off.
     * Without them it does nothing, because setMyLocationEnabled throws a SecurityException when
     * permission is missing.
     */
    private void enableGetMyLocationOnMap(GoogleMap googleMap) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    /**
     * Looks up a view inside the map fragment's own view tree through the numeric ids given to
     * findViewById. It then re-anchors that view to the bottom-right with 20-pixel right and
     * bottom margins. A missing view or a different layout-params type throws, is only logged, and
     * leaves the map as it was.
     */
    private void setMapPadding(SupportMapFragment googleMap) {
        try {
            View mapView = googleMap.getView();
            if (mapView != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        ((View) mapView.findViewById(Integer.parseInt("1"))
                                .getParent())
                                .findViewById(Integer.parseInt("2"))
                                .getLayoutParams();
                // position on right bottom
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.setMargins(0, 0, 20, 20);
            }
        } catch (NullPointerException e) {
            Log.d("mapApp", e + "");
        } catch (Exception e) {
            Log.d("mapApp", e + "");
        }
    }

    /**
     * Ends the screen with the fetched address. line1 is sent empty, and line2 carries line1 and
     * line2 joined by a space. A null address shows a snackbar and sets RESULT_CANCELED. Both
     * paths finish the activity.
     */
    @Override
    public void OnAddressFetched(AddressData addressData) {
        if (addressData != null) {
            Log.d("LOC", "getLine1 " + addressData.getLine1() + " getLine2 " + addressData.getLine2());
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("id", addressData.getAddressId())
                    .putExtra("line1", "")
                    .putExtra("line2", addressData.getLine1() + " " + addressData.getLine2())
                    .putExtra("city", addressData.getCity())
                    .putExtra("state", addressData.getState())
                    .putExtra("pincode", addressData.getPincode())
                    .putExtra("latitude", addressData.getLatitude())
                    .putExtra("longitude", addressData.getLongitude()));
        } else {
            GlobalFunctions.snackMsg(mContext, "Unable to get address. Please try again.", coordinatorLayout);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void OnAddressFetchedFailed() {
        GlobalFunctions.stopProgressDialog(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ripple animation runs between onStart and onStop.
        mRipplePulseLayout.startRippleAnimation();
        if (mGoogleApiClient != null)
            mGoogleApiClient.connect();
        // The callback is set on every start and replaces the previous one. Expanded loads recent
        // searches and hides the map controls. Collapsed restores edit mode and the GPS button.
        // Dragging hides the map controls until the sheet settles.
        editAddressSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        setBottomSheetBehaviour(false);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        setRecentSearchedView(true);
                        tvAddressState.setText("Search for Area/Locality");
                        tvToolbarTitle.setText(getResources().getString(R.string.activityMap));
                        GlobalFunctions.viewHidden(ivGps, tvConfirmLocation, rlMoveMapLabel);

                        //make edit text cursor visible
                        etAddressLine1.setCursorVisible(true);
                        etAddressLine2.setCursorVisible(true);
                        etLandmark.setCursorVisible(true);
                        etContact.setCursorVisible(true);
                        GlobalFunctions.viewInvisible(appBarLayout2);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:

                        //show the label address with map
                        setBottomSheetBehaviour(false);
                        GlobalFunctions.viewVisible(ivGps);
                        GlobalFunctions.viewHidden(appBarLayout2);
                        break;

                    case BottomSheetBehavior.STATE_DRAGGING:
                        GlobalFunctions.viewHidden(ivGps, tvConfirmLocation, rlMoveMapLabel);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the connect call in onStart.
        mGoogleApiClient.disconnect();
        mRipplePulseLayout.stopRippleAnimation();
        GlobalFunctions.hideKeyboard(mContext, etSearchLocation);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Connectivity changes reach onNetworkConnectionChanged only between onResume and onPause.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // register connection status listener
        SyrizoApplication.getInstance().setConnectivityListener(this);
        // Closes any dialog left open, for example after returning from the location-settings
        // prompt.
        GlobalFunctions.stopProgressDialog(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog here keeps its window from outliving the activity.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // The result is set to cancelled first, so any RESULT_OK from a place pick is discarded.
        // An expanded sheet is collapsed instead of leaving the screen; otherwise the activity
        // closes.
        setResult(RESULT_CANCELED);
        if (editAddressSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            editAddressSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            setBottomSheetBehaviour(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Each connection or reconnection re-runs the permission check and the location-settings
        // flow.
        updatePermission();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects immediately when the connection is suspended.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Failures that have a resolution are left alone here; the others show the Play services
        // error dialog.
        if (!connectionResult.hasResolution()) {
            GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), this, 0).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_LOCATION && grantResults != null) {
            try {
                if (grantResults.length > 0) {
                    int PermissionValue = grantResults[0];
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the place-pick code with RESULT_OK is handled. The coordinates arrive as float
        // extras, replace the current point through setMapLatLng, and go back out in the result
        // intent with the name. Missing extras show a snackbar instead.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("latitude") && data.hasExtra("longitude") && data.hasExtra("locationName")) {
                    float currentLatitude = data.getFloatExtra("latitude", 0);
                    float currentLongitude = data.getFloatExtra("longitude", 0);
                    String locationName = data.getStringExtra("locationName");
                    Log.d("LOC", "LOC onActivityResult " + String.valueOf(currentLatitude) + " " + String.valueOf(currentLongitude) + " " + locationName);
                    etSearchLocation.setText(locationName);
                    etAddressLine2.setText(locationName);
                    setMapLatLng(new LatLng(currentLatitude, currentLongitude));
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("latitude", currentLatitude)
                            .putExtra("longitude", currentLongitude)
                            .putExtra("locationName", locationName));
                } else {
                    GlobalFunctions.snackMsg(mContext, "Unable to fetch location. Please try again", coordinatorLayout);
                }
            }
        }
    }

    @Override
    public void onNoInternetDialogClose() {
        // Re-checks connectivity after the no-internet popup closes.
        GlobalFunctions.checkInternet(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Losing connectivity closes the progress dialog and shows the no-internet popup;
        // regaining it does nothing here.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click handled here is replaced by the no-internet popup while the device is
        // offline.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            switch (v.getId()) {
                // Tapping the line-2 field clears the search text, which the text watcher turns
                // into the recent-search list, and then opens search mode.
                case R.id.etAddressLine2:
                    //clear edit text
                    etSearchLocation.setText("");
                    // Expand the bottom sheet with google places view
                    setBottomSheetBehaviour(true);
                    break;
                case R.id.rlLocation:
                case R.id.ivGps:
                    // "Locate me" collapses the sheet, arms automaticallyFlag, registers for GPS
                    // updates and reconnects the client, which reaches getGPSLocation through
                    // onConnected. If a position is already known, the camera animates there at
                    // zoom 18 straight away.
                    AnaRocks.AddressEvent("Locate me", addressCount);
                    GlobalFunctions.viewHidden(pbLoading, rlSearchedResult);
                    GlobalFunctions.hideKeyboard(mContext, rlEditAddress);
                    editAddressSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    //get current location
                    automaticallyFlag = 1;
                    createLocationRequest();
                    if (mGoogleApiClient != null)
                        mGoogleApiClient.connect();
                    if ((currentLatitude != 0.0) && (currentLongitude != 0.0)) {
                        LatLng latLng = new LatLng(currentLatitude, currentLongitude);
                        CameraPosition cameraPosition = googleMap.getCameraPosition();
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        builder.zoom(DEFAULT_ZOOM);
                        builder.target(latLng);
                        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                    }
                    break;
                case R.id.ivClose:
                    etSearchLocation.setText("");
                    break;
                // Final confirm. It re-reads every field, validates, optionally updates the
                // profile and then sends the address. Name and email come from the form when it is
                // shown, otherwise from preferences.
                case R.id.tvConfirmLocation:
                    GlobalFunctions.hideKeyboard(mContext, etAddressLine1);
                    String line1 = etAddressLine1.getText().toString();
                    String line2 = etAddressLine2.getText().toString();
                    String landmark = etLandmark.getText().toString();
                    String cityName = etCity.getText().toString();
                    String contact = etContact.getText().toString();
                    String email, name;
                    if (etEmail.isShown()) {
                        email = etEmail.getText().toString().trim();
                        name = etName.getText().toString().trim();
                    } else {
                        email = SharedPrefsGetSet.getEmail(mContext);
                        name = SharedPrefsGetSet.getFirstName(mContext);
                    }

                    if (validateAddress()) {
                        // The profile update runs in parallel with the address save and does not
                        // hold it back.
                        if (GlobalFunctions.isNetworkAvailable(this) && (etName.isShown() || etEmail.isShown())) {
                            updateProfile(name, email, "Male");
                        }

                        AddressData addressData = new AddressData();
                        // A stored address id makes the request carry that id; without one, no id
                        // is set on the AddressData.
                        if (addressId != null && !addressId.equalsIgnoreCase(""))
                            addressData.setAddressId(Integer.parseInt(addressId));
                        addressData.setLine1(line1);
                        addressData.setLine2(line2);
                        addressData.setCity(cityName);
                        addressData.setState(state);
                        addressData.setPincode(pincode);
                        addressData.setContact(contact);
                        // The saved coordinates are the map's current point, not the geocoded
                        // text.
                        addressData.setLatitude(String.valueOf(currentLatitude));
                        addressData.setLongitude(String.valueOf(currentLongitude));
                        addressData.setLandmark(landmark);

                        if (GlobalFunctions.isNetworkAvailable(this)) {
                            GlobalApiCalls.addOrUpdateAddress(mContext, addressData, name, email);
                        } else {
                            PopupDialogs.noInternetPopup(mContext);
                        }
                    }
                    break;
                case R.id.rlSubmit:
                    // "Save" validates, then forward-geocodes "line1, line2" to place the pin. For
                    // example, "12 Main Road" and "Indiranagar" give the query "12 Main Road,
                    // Indiranagar". The confirm button appears once that finishes.
                    if (validateAddress()) {
                        AnaRocks.AddressEvent("Save Address", addressCount);
                        tvSubmit.requestFocus();
                        // These assign the locals declared in the tvConfirmLocation case, because
                        // a switch block is a single scope; the line1 and line2 fields are not
                        // changed.
                        line1 = etAddressLine1.getText().toString();
                        line2 = etAddressLine2.getText().toString();
                        String searchaddress = line1 + ", " + line2;
                        getLatLngFromAddress(searchaddress);
                    }
                    break;
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * Checks fields in this order: line1, line2, city, contact (at least 10 characters), email
     * when shown, name when shown. The first failure shows its snackbar and returns false. For
     * example, contact "98765" fails at the contact step even if the email is also invalid. On
     * success the edit cursors are hidden.
     */
    private boolean validateAddress() {
        GlobalFunctions.hideKeyboard(mContext, etAddressLine1);
        String line1 = etAddressLine1.getText().toString();
        String line2 = etAddressLine2.getText().toString();
        String landmark = etLandmark.getText().toString();
        String cityName = etCity.getText().toString();
        String contact = etContact.getText().toString();
        String email, name;
        if (etEmail.isShown()) {
            email = etEmail.getText().toString().trim();
            name = etName.getText().toString().trim();
        } else {
            email = SharedPrefsGetSet.getEmail(mContext);
            name = SharedPrefsGetSet.getFirstName(mContext);
        }
        if (line1.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.addressLine1), coordinatorLayout);
        } else if (line2.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.addressLine2), coordinatorLayout);
        } else if (cityName.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.city), coordinatorLayout);
        } else if (contact.isEmpty() || contact.length() < 10) {
            GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.invalidMobile), coordinatorLayout);
        } else if (etEmail.isShown() && !GlobalFunctions.isValidEmail(email)) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.invalidEmail), coordinatorLayout);
        } else if (etName.isShown() && (name.isEmpty() || name.length() <= 0)) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.emptyName), coordinatorLayout);
        } else {
            //make edit text cursor not visible
            etAddressLine1.setCursorVisible(false);
            etAddressLine2.setCursorVisible(false);
            etLandmark.setCursorVisible(false);
            etContact.setCursorVisible(false);
            return true;
        }
        return false;
    }

    @Override
    public void onCameraIdle() {
        // A target different from latlng means the map was moved. The new centre becomes the
        // current point, is reverse-geocoded when isMapAddress is armed, and is sent for
        // serviceability validation without a progress dialog. An unchanged target only arms
        // isMapAddress.
        CameraPosition cameraPosition = googleMap.getCameraPosition();
        if (latlng.latitude != cameraPosition.target.latitude
                || latlng.longitude != cameraPosition.target.longitude) {
            currentLatitude = cameraPosition.target.latitude;
            currentLongitude = cameraPosition.target.longitude;
            latlng = cameraPosition.target;
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
            enableGetMyLocationOnMap(googleMap);
            if (isMapAddress) {
                Log.d("LOC", "onCameraIdle " + currentLatitude + " " + currentLongitude);
                getAddressFromLatLng(currentLatitude, currentLongitude);
            }
            GlobalApiCalls.validateLatLngNoProgressDialog(mContext, String.valueOf(currentLatitude), String.valueOf(currentLongitude));
            GlobalFunctions.viewHidden(pbLoading, rlSearchedResult);
            GlobalFunctions.hideKeyboard(mContext, rlEditAddress);
        } else {
            isMapAddress = true;
        }
        Log.d("mapApp", "#Distance difference zoom " + googleMap.getCameraPosition().zoom);
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraMoveStarted(int i) {
        Log.d("LOC", "onCameraMoveStarted " + i);
        // Reason 1 is a user gesture. Only then, and only while armed, the address is blanked, the
        // placeholder text is shown and saving is disabled until validation answers. Programmatic
        // moves keep the current text.
        if (isMapAddress && i == 1) {
            etSearchLocation.setText(mContext.getString(R.string.googleAreaQueryTemplate));
            etSearchLocation.setHint("");
            etAddressLine2.setHint(mContext.getString(R.string.googleAreaQueryTemplate));
            etAddressLine2.setText("");
            disableUI();
        }
        if (geoLocationThread != null) {
            geoLocationThread.cancel(true);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Expands a collapsed sheet on touch-down. Returning false lets the field still take focus
        // and handle the touch.
        int action = event.getAction();

        //helps the edittext expand when touched
        if (action == MotionEvent.ACTION_DOWN)
            if (editAddressSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                editAddressSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Blocking HTTP GET with 15-second connect and read timeouts; it must run off the main thread,
     * where Android throws NetworkOnMainThreadException. Response lines are joined without
     * separators. A non-200 code or any exception yields an empty string. The reader and
     * connection are closed in finally.
     */
    public String getLatLongByURL(String requestURL) {
        String result = "";
        String inputLine;
        HttpURLConnection connection = null;
        BufferedReader bufferedReader = null;
        try {
            URL url = new URL(requestURL);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            connection.setDoOutput(false);
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while ((inputLine = bufferedReader.readLine()) != null)
                    result += inputLine;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null)
                connection.disconnect();
        }
        return result;
    }

    private void updatePermission() {
        // The prompt appears only when both coarse and fine location are denied; holding either
        // one goes straight to the settings check. The progress dialog is closed first so it does
        // not cover the prompt.
        if ((checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)) {
            GlobalFunctions.stopProgressDialog(dialog);
            requestPermissions(new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_LOCATION);
        } else {
            locationChecker(MapActivity.this);
        }
    }

    /**
     * This low-power request is used only to ask whether device settings allow location, and
     * setAlwaysShow makes the prompt appear. Satisfied settings continue to getGPSLocation. A
     * resolvable failure opens the system dialog with REQUEST_PERMISSION_TOGGLE. A failure that
     * cannot be resolved closes the progress dialog and asks the user to turn GPS on.
     */
    private void locationChecker(final Activity mActivity) {
        //check for GPS
        LocationRequest lr = LocationRequest.create();
        lr.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        lr.setInterval(30 * 1000);
        lr.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(lr);
        builder.setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    LocationSettingsResponse ignored = task.getResult(ApiException.class);
                    // All location settings are satisfied.
                    getGPSLocation();
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS: {
                            // All location settings are satisfied.
                            getGPSLocation();
                            break;
                        }
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog by calling startResolutionForResult().
                                resolvable.startResolutionForResult(mActivity, REQUEST_PERMISSION_TOGGLE);
                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog.
                            GlobalFunctions.stopProgressDialog(dialog);
                            GlobalFunctions.snackMsg(mContext, "Please turn on your GPS", coordinatorLayout);
                            break;
                    }
                }
            }
        });
    }

    private void getGPSLocation() {
        // With a known position and an armed flag, the flag is cleared and the point is geocoded
        // through GlobalFunctions.getAddress with a GeocoderHandler. With no known position (0.0
        // on either axis), live updates are requested instead. A known position with the flag at 0
        // does nothing.
        if ((currentLatitude != 0.0) && (currentLongitude != 0.0)) {
            if (automaticallyFlag == 1) {
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
                automaticallyFlag = 0;
                GlobalFunctions.getAddress(mContext, currentLatitude, currentLongitude, new AddressData(), new GeocoderHandler(mContext));
            }
        } else {
            createLocationRequest();
        }
    }

    //check for gps latLng updates
    public void createLocationRequest() {
        // Returns silently when both location permissions are missing. Otherwise it asks
        // mGoogleApiClient for high-accuracy updates every 10 s, and no faster than every 5 s.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED){
            return;
        }
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Every fix updates the current point. Only a fix that arrives while the flag is
                // armed is geocoded, moves the camera to zoom 18 and unregisters this listener.
                // Fixes that arrive with the flag at 0 keep updating the point and do nothing
                // else.
                currentLatitude = (float) location.getLatitude();
                currentLongitude = (float) location.getLongitude();
                Log.d("GPS", "LocationRequest " + currentLatitude + ", " + currentLongitude);
                if (automaticallyFlag == 1) {
                    automaticallyFlag = 0;
                    getAddressFromLatLng(currentLatitude, currentLongitude);

                    LatLng latLng = new LatLng(currentLatitude, currentLongitude);
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    CameraPosition.Builder builder = new CameraPosition.Builder();
                    builder.zoom(DEFAULT_ZOOM);
                    builder.target(latLng);
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));

                    if ((mGoogleApiClient != null) && mGoogleApiClient.isConnected())
                        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                }
            }
        });
    }

    /**
     * Single-button message dialog that reuses the clear-cart layout; Cancel is hidden and Ok only
     * dismisses. A failure in show is only logged. Back and outside touches cannot dismiss the
     * dialog.
     */
    private void createAndShowAlertDialog(String msg) {
        final Dialog locationChangePopup = new Dialog(mContext);
        locationChangePopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationChangePopup.setContentView(R.layout.checkout_activity_clear_cart);

        WindowManager.LayoutParams lp = locationChangePopup.getWindow().getAttributes();
        lp.windowAnimations = R.style.DialogAnimation;

        TextView tvMessage = locationChangePopup.findViewById(R.id.tvMessage);
        TextView tvCancel = locationChangePopup.findViewById(R.id.tvCancel);
        TextView tvOk = locationChangePopup.findViewById(R.id.tvOk);
        tvOk.setText("Ok");
        tvMessage.setText(msg);
        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        GlobalFunctions.viewHidden(tvCancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    //save button enabled only for servicable locations
    @Override
    public void onLatLngValidationSuccess() {
        // Re-enables saving and hides the error banner. The city field shows cityName when it is
        // set, else the stored city name, and state is taken from preferences.
        enableUI();
        GlobalFunctions.viewHidden(rlMsgStatic);
        etCity.setText(!TextUtils.isEmpty(cityName) ? cityName : SharedPrefsGetSet.getCityName(mContext));
        state = SharedPrefsGetSet.getStateName(mContext);
    }

    /**
     * Enable Save Button
     */
    private void enableUI() {
        // ThemeUtils chooses between the two red backgrounds, and the spinner that disableUI
        // showed is hidden.
        tvSubmit.setEnabled(true);
        tvConfirmLocation.setEnabled(true);
        ThemeUtils.setViewDrawable(mContext, tvSubmit, R.drawable.bg_rounded_corners_red,
                R.drawable.t1_bg_rounded_corners_red);
        ThemeUtils.setViewDrawable(mContext, tvConfirmLocation, R.drawable.bg_rounded_corners_red,
                R.drawable.t1_bg_rounded_corners_red);
        GlobalFunctions.viewHidden(pbIndeterminate);
    }

    //save button disabled only for non servicable locations
    @Override
    public void onLatLngValidationError(String msg) {
        // Disables saving and reports the place name and coordinates with a "NoService" tag to
        // analytics. The message goes into the static banner, which stays until
        // onLatLngValidationSuccess hides it.
        disableUI();
        GlobalFunctions.viewHidden(pbIndeterminate);
        String addressData = locationName + " " + "Lat:" + currentLatitude + " Lon:" + currentLongitude + " - NoService";
        Bundle bundle = new Bundle();
        bundle.putString("Loc:", addressData);
        AnalyticsFireBase.fireGenericEvent("LocationError", bundle);
        AnalyticsGACleverTap.setGAEvent("LocationError", "Error", "Loc: " + addressData);

        //show static red color view
        GlobalFunctions.viewVisible(rlMsgStatic);
        tvMsgStatic.setText(msg);
    }

    /**
     * Disables Save button and displays progressbar
     */
    private void disableUI() {
        // Grey backgrounds mark both buttons as unusable, and the spinner stays until a validation
        // callback hides it.
        tvSubmit.setEnabled(false);
        tvConfirmLocation.setEnabled(false);
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners_grey_light));
        tvConfirmLocation.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners_grey_light));
        GlobalFunctions.viewVisible(pbIndeterminate);
    }

    private void getAddressFromLatLng(final double latitude, final double longitude) {
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        if (Geocoder.isPresent()) {
            List<Address> addresses;
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
                addresses = null;
            }
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                String address1 = "";
                if (address.getMaxAddressLineIndex() >= 0) {
                    address1 = address.getAddressLine(0);
                    city = address.getLocality();
                    pincode = address.getPostalCode();
                }
                Log.d("GPS", "AddressFromLatLng : " + address.toString());
                Log.d("GPS", "Address 1: " + address.getAddressLine(0));
                // Splitting a geocoded line such as "A, B, C, D, E" gives 5 parts, so the result
                // is "A,  B". The parts keep their leading spaces, so there are two spaces after
                // the comma. With 6 or more parts, parts 2 to 4 are used: "A, B, C, D, E, F, G"
                // gives " C,  D,  E". A line with only a trailing comma splits into one part and
                // is used whole, as is a line with no comma.
                if (!(address1 == null || address1.isEmpty()) && address1.contains(",")) {
                    String parts[] = address1.split(",");
                    if (parts.length >= 2 && parts.length <= 5) {
                        addr = parts[0] + ", " + parts[1];
                    } else if ((parts.length >= 2 && parts.length <= 8) || parts.length > 8) {
                        addr = parts[2] + ", " + parts[3] + ", " + parts[4];
                    } else {
                        addr = address1;
                    }
                } else if (!(address1 == null || address1.isEmpty())) {
                    addr = address1;
                }
                Log.d("LOC", "LOC getAddr " + addr);
                etSearchLocation.setText(addr);
                etAddressLine2.setText(addr);
                etCity.setText(city);
            }
        }
    }

    private void getLatLngFromAddress(final String addr) {
        // Forward geocoding runs in doInBackground. The result list lives on the task, and
        // AsyncTask makes it visible to onPostExecute on the main thread.
        new AsyncTask<Void, Void, Void>() {
            public List<Address> addresses = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                if (Geocoder.isPresent()) {
                    try {
                        // Takes at most 4 candidates. With more than one, sortMapData orders them
                        // against the current point, and onPostExecute uses the first.
                        addresses = geocoder.getFromLocationName(addr, 4);
                        Log.d("LOC", "Merge Address size " + addresses.size());
                        if (addresses != null && addresses.size() > 1) {
                            addresses = sortMapData(addresses);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception errMsgView) {
                        errMsgView.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // These UI changes happen even when nothing was found; in that case the confirm
                // button still appears and the pin stays where it was.
                GlobalFunctions.viewHidden(pbSaveAddress);
                editAddressSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                GlobalFunctions.viewVisible(tvConfirmLocation, rlMoveMapLabel);
                tvAddressState.setText("Your Delivery Location");
                tvToolbarTitle.setText("Confirm Address");
                try {
                    if (addresses != null && addresses.size() > 0) {
                        Address location = addresses.get(0);
                        // The old point is saved before being overwritten so that
                        // markSortedMapData can compare the two.
                        previousLatitude = currentLatitude;
                        previousLongitude = currentLongitude;
                        currentLatitude = location.getLatitude();
                        currentLongitude = location.getLongitude();
                        latlng = new LatLng(currentLatitude, currentLongitude);
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
                        markSortedMapData();
                    }
                } catch (NullPointerException errMsgView) {
                    errMsgView.printStackTrace();
                } catch (Exception errMsgView) {
                    errMsgView.printStackTrace();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                GlobalFunctions.viewVisible(pbSaveAddress);
            }

        }.execute();
    }

    @Override
    public void addressAdded(String addressId) {
        // From the profile screen, the selected address id is cleared and the screen closes.
        // Otherwise the new id is remembered and the current point is checked for serviceability.
        if (isProfileViewActive) {
            SharedPrefsGetSet.setSelectedAddressId(mContext, "");
            finish();
        } else {

            currentAddressId = addressId;
            checkAddressPincode(String.valueOf(currentLatitude), String.valueOf(currentLongitude));
        }
    }

    @Override
    public void addressError(String error) {
        // An empty message is ignored; any other message is shown in the static banner.
        if (!error.isEmpty()) {
            GlobalFunctions.viewVisible(rlMsgStatic);
            tvMsgStatic.setText(error);
        }
    }

    /**
     * Measures each candidate's distance from the current point with measureDistanceMap and
     * returns the list that sortLocationByDistance builds from the address-to-distance map. If any
     * step throws, the exception is logged and the list passed in is returned.
     */
    private List<Address> sortMapData(List<Address> addresses) {
        try {
            HashMap<Address, Double> distMap = new HashMap<>();
            double distance = 0.0;
            for (int i = 0; i < addresses.size(); i++) {
                distance = GlobalFunctions.measureDistanceMap(currentLatitude, currentLongitude, addresses.get(i).getLatitude(), addresses.get(i).getLongitude());
                distMap.put(addresses.get(i), distance);
            }
            addresses.remove(addresses);
            addresses = GlobalFunctions.sortLocationByDistance(distMap);
        } catch (NullPointerException errMsgView) {
            Log.d("LOC", " " + errMsgView);
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.d("LOC", " " + e);
        } catch (Exception errMsgView) {
            Log.d("LOC", " " + errMsgView);
        }
        return addresses;
    }

    /**
     * Drops a pin on the geocoded point, then chooses a zoom from how far it moved from the
     * previous point. Examples: 350 m is under 400 m and gives 16; 1.2 km rounds to 1 km and gives
     * 14; 1.6 km rounds to 2 km and gives 13.5; 9 km falls through to 11. Moves from 800 m up to
     * 1.49 km all land on 14.
     */
    private void markSortedMapData() {
        // The distance is in kilometres, as the log line formats it, and is multiplied by 1000 for
        // the metre thresholds below.
        double distance = GlobalFunctions.measureDistanceMap(previousLatitude, previousLongitude, currentLatitude, currentLongitude);
        Log.d("mapApp", "#Distance difference  " + currentLatitude + " " + currentLongitude + " " + Math.round(distance) + "km  " + Math.round(distance * 1000) + "mtrs");
        googleMap.clear();

        //add nearby location on map
        googleMap.addMarker(new MarkerOptions().position(new LatLng(currentLatitude, currentLongitude))
                .anchor(0.7f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_alternate_location)));

        // Moves longer than 20 m also get a pin on the previous point.
        if (Math.round(distance * 1000) > 20) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
            //markers on map
            googleMap.addMarker(new MarkerOptions().position(new LatLng(previousLatitude, previousLongitude))
                    .anchor(0.7f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_alternate_location)));

        }

        // Both branches set the same text; only the banner's visibility depends on the 20 m
        // threshold. For example, a 15 m move hides it and a 25 m move shows it.
        if (Math.round(distance * 1000) > 20) {
            //bottom message
            GlobalFunctions.viewVisible(rlMsgFlash);
            tvMsgFlash.setText("We have identified a location based on your input");

        } else {
            //bottom message
            GlobalFunctions.viewHidden(rlMsgFlash);
            tvMsgFlash.setText("We have identified a location based on your input");
        }

        //zoom the map according to distance
        if (Math.round(distance * 1000) < 100) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
        } else if (Math.round(distance * 1000) < 200) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(17));
        } else if (Math.round(distance * 1000) < 400) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        } else if (Math.round(distance * 1000) < 800) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        } else if (Math.round(distance) <= 1) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(14));
        } else if (Math.round(distance) <= 2) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(13.5f));
        } else if (Math.round(distance) <= 4) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(13.0f));
        } else if (Math.round(distance) <= 6) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12.5f));
        } else if (Math.round(distance) <= 8) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12));
        } else {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        }
    }


    /**
     * Asks the backend whether the saved point can be served for the current hub and cart. The
     * response needs HTTP 200, and then the body's code and status choose a branch. Other HTTP
     * codes, a missing body or any exception clear currentAddressId. validateAndLoadPaymentOptions
     * runs after each HTTP-200 body that is handled without an exception.
     */
    private void checkAddressPincode(String lat, String lng) {

        GlobalFunctions.startProgressDialog(dialog, "Please wait....");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String auth_token = SharedPrefsGetSet.getAuthToken(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String cartId = SharedPrefsGetSet.getCartId(mContext);
        Log.d("LOC", "hubid  " + hubId);
        RetrofitApiService.create("https://node2.example/api/")
                .checkPincode(hubId, cartId, lat, lng, hubId, deviceId, macId, auth_token)
                .enqueue(new CancelableCallback<CheckPincode>(TAG) {
                    @Override
                    public void onResponse(Call<CheckPincode> call, Response<CheckPincode> response) {
                        try {
                            CheckPincode checkPincode = response.body();
                            if (response.code() == 200) {
                                // 201 with SERVICABLE keeps currentAddressId and applies the hub
                                // and location in changeAddress, so validateAndLoadPaymentOptions
                                // goes on to shipment.
                                if (checkPincode.getCode() == 201 && checkPincode.getStatus().equalsIgnoreCase("SERVICABLE")) {
                                    Log.d("LOC", response.code() + " && " + response.body());
                                    if (checkPincode.getData() != null) {
                                        changeAddress(checkPincode.getData());
                                    }
                                    errorCode = checkPincode.getCode();
                                    errorMsg = checkPincode.getMessage().toString();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("AddressId", SharedPrefsGetSet.getSelectedAddressId(mContext));
                                    AnalyticsFireBase.fireGenericEvent("AddressSelection", bundle);
                                } else if (checkPincode.getCode() == 200 && checkPincode.getStatus().equalsIgnoreCase("LOCATION_CHANGED")) {
                                    // 200 LOCATION_CHANGED, 202 ERROR and 203 ERROR store the
                                    // point for a later reviewCart and clear currentAddressId, so
                                    // validateAndLoadPaymentOptions shows a message instead. Any
                                    // other code and status pair leaves errorCode, errorMsg and
                                    // currentAddressId as they were.
                                    errorCode = checkPincode.getCode();
                                    errorMsg = checkPincode.getMessage().toString();
                                    latitude = lat;
                                    longitude = lng;
                                    currentAddressId = "";

                                    Bundle bundle = new Bundle();
                                    bundle.putString("Not_Serviceable", latitude + " " + longitude);
                                    AnalyticsFireBase.fireGenericEvent("AddressSelection", bundle);

                                } else if (checkPincode.getCode() == 202 && checkPincode.getStatus().equalsIgnoreCase("ERROR")) {
                                    errorCode = checkPincode.getCode();
                                    errorMsg = checkPincode.getMessage().toString();
                                    latitude = lat;
                                    longitude = lng;
                                    currentAddressId = "";

                                    Bundle bundle = new Bundle();
                                    bundle.putString("Not_Serviceable", latitude + " " + longitude);
                                    AnalyticsFireBase.fireGenericEvent("AddressSelection", bundle);

                                } else if (checkPincode.getCode() == 203 && checkPincode.getStatus().equalsIgnoreCase("ERROR")) {
                                    Log.d("LOC", "ERROR " + response.code() + " && " + response.body());
                                    errorCode = checkPincode.getCode();
                                    errorMsg = checkPincode.getMessage().toString();
                                    latitude = lat;
                                    longitude = lng;
                                    currentAddressId = "";
                                }
                                validateAndLoadPaymentOptions();
                            } else {
                                //reset address id
                                currentAddressId = "";
                                GlobalFunctions.handleResponseCode(response.code(), mContext);
                            }
                            GlobalFunctions.stopProgressDialog(dialog);
                        } catch (Exception ex) {
                            //reset address id
                            currentAddressId = "";
                            GlobalFunctions.stopProgressDialog(dialog);
                            GlobalFunctions.handleResponseCode(response.code(), mContext);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckPincode> call, Throwable t) {
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Sends the same request shape to the review endpoint and is called from the change-address
     * dialog. 201 SERVICABLE applies the address and re-runs validateAndLoadPaymentOptions. 200
     * LOCATION_CHANGED applies it when data is present, opens the cart screen and finishes. 202
     * and 203 clear the id and re-run validateAndLoadPaymentOptions. Unlike checkAddressPincode,
     * an exception here only closes the dialog.
     */
    private void reviewCart(String lat, String lng) {

        GlobalFunctions.startProgressDialog(dialog, "Please wait....");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String auth_token = SharedPrefsGetSet.getAuthToken(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String cartId = SharedPrefsGetSet.getCartId(mContext);
        Log.d("LOC", "hubid  " + hubId + " cartId  " + cartId);
        RetrofitApiService.create("https://node2.example/api/")
                .reviewPincode(hubId, cartId, lat, lng, hubId, deviceId, macId, auth_token)
                .enqueue(new CancelableCallback<CheckPincode>(TAG) {
                    @Override
                    public void onResponse(Call<CheckPincode> call, Response<CheckPincode> response) {
                        try {
                            CheckPincode checkPincode = response.body();
                            if (response.code() == 200) {
                                if (checkPincode.getCode() == 201 && checkPincode.getStatus().equalsIgnoreCase("SERVICABLE")) {
                                    Log.d("LOC", "SERVICABLE " + response.code() + " && " + response.body());
                                    if (checkPincode.getData() != null) {
                                        latitude = lat;
                                        longitude = lng;
                                        changeAddress(checkPincode.getData());
                                    }
                                    errorCode = checkPincode.getCode();
                                    errorMsg = checkPincode.getMessage().toString();
                                    validateAndLoadPaymentOptions();
                                } else if (checkPincode.getCode() == 200 && checkPincode.getStatus().equalsIgnoreCase("LOCATION_CHANGED")) {
                                    Log.d("LOC", "LOCATION_CHANGED " + response.code() + " && " + response.body());
                                    if (checkPincode.getData() != null) {
                                        latitude = lat;
                                        longitude = lng;
                                        changeAddress(checkPincode.getData());
                                    }
                                    cartUtils.startCartActivity(mContext);
                                    finish();
                                    //reset address id
                                    currentAddressId = "";

                                    errorCode = checkPincode.getCode();
                                    errorMsg = checkPincode.getMessage().toString();

                                } else if (checkPincode.getCode() == 202 && checkPincode.getStatus().equalsIgnoreCase("ERROR")) {
                                    Log.d("LOC", "ERROR " + response.code() + " && " + response.body());
                                    errorCode = checkPincode.getCode();
                                    errorMsg = checkPincode.getMessage().toString();
                                    latitude = lat;
                                    longitude = lng;
                                    currentAddressId = "";
                                    validateAndLoadPaymentOptions();
                                } else if (checkPincode.getCode() == 203 && checkPincode.getStatus().equalsIgnoreCase("ERROR")) {
                                    Log.d("LOC", "ERROR " + response.code() + " && " + response.body());
                                    errorCode = checkPincode.getCode();
                                    errorMsg = checkPincode.getMessage().toString();
                                    latitude = lat;
                                    longitude = lng;
                                    currentAddressId = "";
                                    validateAndLoadPaymentOptions();
                                }
                            } else {
                                //reset address id
                                currentAddressId = "";
                                GlobalFunctions.handleResponseCode(response.code(), mContext);
                            }
                            GlobalFunctions.stopProgressDialog(dialog);
                        } catch (Exception ex) {
                            GlobalFunctions.stopProgressDialog(dialog);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckPincode> call, Throwable t) {
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                        t.printStackTrace();
                    }
                });
    }

    private void validateAndLoadPaymentOptions() {
        // A non-empty currentAddressId means the point is serviceable. Quick checkout then just
        // finishes; otherwise a preference chooses which shipment activity opens. With an empty
        // id, 199 shows a snackbar and also the change-address dialog, 203 shows a plain alert,
        // and any other code shows the change-address dialog.
        if (currentAddressId != null && !currentAddressId.isEmpty()) {
            if (isQuickCheckout) {
                finish();
            } else {
                if (SharedPrefsGetSet.getShipmentToKotlin(mContext)) {
                    Intent shipmentIntent = new Intent(mContext, ShipmentsActivity.class);
                    shipmentIntent.putExtra("ShippingInfo", shippingInfo);
                    startActivity(shipmentIntent);
                    finish();
                } else {
                    Intent shipmentIntent = new Intent(mContext, ShipmentsActivityOld.class);
                    shipmentIntent.putExtra("ShippingInfo", shippingInfo);
                    startActivity(shipmentIntent);
                    finish();
                }
            }
        } else {
            if (errorCode == 199) {
                GlobalFunctions.snackMsg(mContext, errorMsg, coordinatorLayout);
            }
            if (errorCode == 203) {
                PopupDialogs.alertMessage(mContext, errorMsg);
            } else {
                createAndShowAlertDialog(errorMsg, latitude, longitude);
            }
        }
    }

    /**
     * Two-button dialog. "Change Address" closes this screen, and "Review Cart" runs reviewCart
     * with the stored point when the device is online. For errorCode 202 the Review Cart button is
     * hidden, leaving only Change Address. Back and outside touches cannot cancel it.
     */
    private void createAndShowAlertDialog(String msg, String lat, String lng) {
        final Dialog locationChangePopup = new Dialog(mContext);
        locationChangePopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationChangePopup.setContentView(R.layout.checkout_activity_clear_cart);

        WindowManager.LayoutParams lp = locationChangePopup.getWindow().getAttributes();
        lp.windowAnimations = R.style.DialogAnimation;

        TextView tvTitle = locationChangePopup.findViewById(R.id.tvTitle);
        TextView tvMessage = locationChangePopup.findViewById(R.id.tvMessage);
        TextView tvCancel = locationChangePopup.findViewById(R.id.tvCancel);
        TextView tvOk = locationChangePopup.findViewById(R.id.tvOk);

        GlobalFunctions.viewVisible(tvCancel);
        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        tvOk.setText("Review Cart");
        tvCancel.setText("Change Address");
        tvTitle.setText("Change In Address Might Modify The Cart");
        tvMessage.setText(msg);

        if (errorCode == 202) {
            GlobalFunctions.viewHidden(tvOk);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsGACleverTap.setGAEvent("SL-Address Alert - Change Address", "Click");
                locationChangePopup.dismiss();
                isLocationDialogShown = false;
                finish();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLocationDialogShown = false;
                locationChangePopup.dismiss();
                AnalyticsGACleverTap.setGAEvent("SL-Address Alert - Review Cart", "Click");
                AnalyticsFireBase.fireGenericEvent("ReviewCartAtAddress");

                if (GlobalFunctions.isNetworkAvailable(MapActivity.this)) {
                    reviewCart(lat,lng);
                }else{
                    PopupDialogs.noInternetPopup(mContext);
                }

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
     * Makes the served location current. It stores the selected address id, flags both catalogs
     * for refresh, updates the hub through HubLiveDataObserver, and stores the returned
     * coordinates as floats, the address and the city name. The lat/lng strings are parsed outside
     * the try, so a non-numeric value throws into the caller's catch.
     */
    private void changeAddress(CheckPincode.CheckPincodeDatum checkPincodeDatum) {
        SharedPrefsGetSet.setSelectedAddressId(mContext, currentAddressId);
        SharedPrefsGetSet.setRefreshProductCatalog(mContext, 1);
        SharedPrefsGetSet.setRefreshCatalog(mContext, 1);

        HubLiveDataObserver.getInstance().setHubId(this, checkPincodeDatum.getHubId());
        SharedPrefsGetSet.setLongitude(mContext, Float.parseFloat(checkPincodeDatum.getLng()));
        SharedPrefsGetSet.setLatitude(mContext, Float.parseFloat(checkPincodeDatum.getLat()));
        SharedPrefsGetSet.setLocationName(mContext, checkPincodeDatum.getAddress());
        GlobalFunctions.setCurrentCityName(mContext, Float.parseFloat(checkPincodeDatum.getLat()), Float.parseFloat(checkPincodeDatum.getLng()), "");


        try {
            // Analytics only: the cart total and the product ids, names and quantities go into a
            // confirm-address event. Failures here, including a non-numeric hub id, are swallowed
            // so they cannot undo the address change above.
            HashMap<String, Object> screenProperties = new HashMap<>();
            float totalCartValue = Float.parseFloat(String.valueOf(locationActivityViewModel.getCartTotal()));
            List<CartEntity> cartEntityList = locationActivityViewModel.getCompleteCart();

            List<Object> product_id = new ArrayList<>();
            List<Object> product_name = new ArrayList<>();
            List<Object> prod_quant = new ArrayList<>();

            for (CartEntity cartEntity : cartEntityList) {
                product_id.add(cartEntity.getProductId());
                product_name.add(cartEntity.getProductName());
                prod_quant.add(cartEntity.getProductQuantity());
            }
            screenProperties.put("City Name", SharedPrefsGetSet.getCityName(mContext));
            screenProperties.put("city_name", SharedPrefsGetSet.getCityName(mContext));

            screenProperties.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            screenProperties.put("Hub ID", SharedPrefsGetSet.getHubId(mContext));
            screenProperties.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

            screenProperties.put("Cart Value", GlobalFunctions.getFloatAsDouble(totalCartValue));
            screenProperties.put("Product ID", product_id.toString());
            screenProperties.put("Product Name", product_name.toString());
            screenProperties.put("Quantity", prod_quant.toString());
            AnaRocks.GenericEvent("Checkout_ConfirmAddress", "Checkout_ConfirmAddress", screenProperties, "");
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {

        } catch (Exception e) {
            Log.d("LOC", "" + e);
        }
    }

    @Override
    public void onPlaceSelectedSearch(PlacesData placesData) {
        setPlaceIdLocationName(placesData);
    }

    /**
     * Sends name, email and gender with the customer key. Only a 200 reply with a non-null message
     * and status "success" stores them locally, with the name saved as the first name, and fires a
     * sign-up analytics event. Other codes go to handleResponseCode, and a network failure only
     * closes the dialog.
     */
    public void updateProfile(String fName, String email_id, String gender) {

        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String auth_token = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        HashMap<String, Object> userProfile = new HashMap<>();
        userProfile.put("customer_key", customerKey);
        userProfile.put("name", fName);
        userProfile.put("email", email_id);
        userProfile.put("gender", gender);

        Log.d("LOC", "map name " + fName + " gender " + gender + " email " + email_id);
        GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext)
                .create(UserProfileAPI.class)
                .updateProfile(userProfile, deviceId, macId, auth_token, customerKey)
                .enqueue(new CancelableCallback<MessageAndStatusResponse>(TAG) {
                    @Override
                    public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                        GlobalFunctions.stopProgressDialog(dialog);
                        MessageAndStatusResponse msResponse = response.body();
                        if (response.code() == 200 && msResponse != null && msResponse.getMessage() != null
                                && msResponse.getStatus().equalsIgnoreCase("success")) {
                            SharedPrefsGetSet.setFirstName(mContext, fName);
                            SharedPrefsGetSet.setEmail(mContext, email_id);
                            SharedPrefsGetSet.setGender(mContext, gender);
                            AnalyticsGACleverTap.pushUserSingUpEvent(mContext);
                        } else {
                            GlobalFunctions.handleResponseCode(response.code(), mContext);
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                        GlobalFunctions.stopProgressDialog(dialog);
                    }
                });
    }
}
