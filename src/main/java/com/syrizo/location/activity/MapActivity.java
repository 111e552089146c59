/*
 * Runs an address picker in which a map, a search box and a bottom sheet of address fields all
 * work from one point held in currentLatitude and currentLongitude. That point is set from intent
 * extras or stored preferences at start, then from place searches resolved by place id, device
 * location fixes, forward geocoding of the typed lines, and the camera settling after a drag; each
 * source moves the camera and, where allowed, reverse geocodes back into the text fields. The
 * isMapAddress and automaticallyFlag fields decide when a camera move or a location fix may
 * overwrite the fields, and new points are sent for service validation, which enables or greys out
 * the confirm and save buttons. Confirming saves the address, then a pincode check against the
 * cart decides whether to open a shipment screen, finish, or show a dialog that offers a cart
 * review. Camera listeners are registered only in onMapReady, and the location checks start only
 * after the GoogleApiClient reports onConnected.
 */
package com.syrizo.location.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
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

/**
 * Hilt generates Hilt_MapActivity as the base class, so cartUtils is injected during
 * super.onCreate, before any callback here can use it. The activity itself is the listener for the
 * map camera, the search adapters, the location client, connectivity changes, address saving and
 * service validation, so each of those flows calls back into the methods below.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class MapActivity extends Hilt_MapActivity
        implements View.OnClickListener, GoogleMap.OnMapClickListener, OnAddressFetched, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, AdapterView.OnItemClickListener, ServiceableCityListener
        , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LatLngValidation,
        RecentSearchAdapter.RecentSearchInterface, OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener
        , View.OnTouchListener, GooglePlacesAutocomplete.AddressClickInterface {
    /**
     * Also serves as the analytics screen name in onCreate and as the tag given to every
     * CancelableCallback in this class.
     */
    private static final String TAG = "ScreenAddressAddMap";


    /**
     * ButterKnife fills these view fields in onCreate, so none of them may be touched before
     * ButterKnife.bind runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etContact)
    EditText etContact;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.lvLocationResult)
    ListView lvLocationResult;
    @BindView(R.id.ivGps)
    ImageView ivGps;
    @BindView(R.id.etLandmark)
    EditText etLandmark;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.etAddressLine1)
    EditText etAddressLine1;
    /**
     * Bound as a TextView, so it is not typed into: clicking it opens the search sheet, and it is
     * filled by place picks, reverse geocoding and map drags.
     */
    @BindView(R.id.etAddressLine2)
    TextView etAddressLine2;
    @BindView(R.id.etNameWrapper)
    TextInputLayout etNameWrapper;
    @BindView(R.id.appBarLayout2)
    RelativeLayout appBarLayout2;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmailWrapper)
    TextInputLayout etEmailWrapper;
    @BindView(R.id.rlEditAddressSheet)
    RelativeLayout rlEditAddressSheet;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.mRipplePulseLayout)
    RipplePulseLayout mRipplePulseLayout;
    @BindView(R.id.rlSearchLocation)
    RelativeLayout rlSearchLocation;
    @BindView(R.id.rlSearchedResult)
    RelativeLayout rlSearchedResult;
    @BindView(R.id.tvRecentSearch)
    TextView tvRecentSearch;
    @BindView(R.id.rvRecentSearch)
    RecyclerView rvRecentSearch;
    @BindView(R.id.rlRecentSearch)
    RelativeLayout rlRecentSearch;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.etSearchLocation)
    EditText etSearchLocation;
    @BindView(R.id.rvLocationResult)
    RecyclerView rvLocationResult;
    @BindView(R.id.rlLocation)
    RelativeLayout rlLocation;
    @BindView(R.id.tvConfirmLocation)
    TextView tvConfirmLocation;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.pbSaveAddress)
    ProgressBar pbSaveAddress;
    @BindView(R.id.pbIndeterminate)
    ProgressBar pbIndeterminate;
    @BindView(R.id.tvMsgStatic)
    TextView tvMsgStatic;
    @BindView(R.id.rlMsgStatic)
    RelativeLayout rlMsgStatic;
    @BindView(R.id.rlMoveMapLabel)
    RelativeLayout rlMoveMapLabel;
    @BindView(R.id.tvMsgFlash)
    TextView tvMsgFlash;
    @BindView(R.id.rlMsgFlash)
    RelativeLayout rlMsgFlash;
    /**
     * Bound to the rlSubmit layout, so onClick matches it through R.id.rlSubmit rather than a tv
     * id.
     */
    @BindView(R.id.rlSubmit)
    RelativeLayout tvSubmit;
    @BindView(R.id.tvAddressState)
    TextView tvAddressState;
    @BindView(R.id.rlEditAddress)
    RelativeLayout rlEditAddress;


    private String appVersion = "";
    private String shippingInfo = "";
    /**
     * Defaults for getDoubleExtra; they apply only when a lat or lng extra exists but does not
     * hold a double, because both extras are checked with hasExtra first.
     */
    private static final float bngLatitude = 12.971599F;
    private static final float bngLongitude = 77.59457F;
    /**
     * Last code from a pincode check or cart review; validateAndLoadPaymentOptions and the cart
     * dialog branch on 199, 202 and 203, and it keeps its old value when a response matches none
     * of the handled code and status pairs.
     */
    private int errorCode = 0;
    private boolean isLocationDialogShown = false;
    /**
     * Request code matched in onActivityResult for a place result that carries float latitude and
     * longitude extras plus a location name.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1234;
    /**
     * Static, so the last picked place id is shared by all instances and outlives this activity.
     */
    public static String placeId;
    /**
     * Passed to startResolutionForResult when the location settings need the user's consent to
     * change.
     */
    private static final int REQUEST_PERMISSION_TOGGLE = 1000;
    private String locationName, cityName;
    /**
     * Request code for the runtime permission prompt raised by updatePermission.
     */
    private static final int PERMISSIONS_REQUEST_LOCATION = 1001;
    /**
     * currentAddressId holds the id of the address just saved; the pincode and review handlers
     * empty it when the location cannot be used as is, and validateAndLoadPaymentOptions moves on
     * to checkout only while it is non-empty.
     */
    private String currentAddressId = "", errorMsg = "";
    private GooglePlacesAutocomplete googlePlacesAutocomplete;

    /**
     * The current pair is the point that gets saved, validated and used to sort geocoder matches;
     * the previous pair keeps the point from before a forward geocode so markSortedMapData can
     * measure the jump. A zero in either current value is read as no location yet by
     * getGPSLocation and the locate-me click.
     */
    private double currentLatitude = 0, currentLongitude = 0, previousLatitude = 0, previousLongitude = 0;
    /**
     * String forms of the point from a place lookup or a pincode response;
     * validateAndLoadPaymentOptions passes them to the cart dialog for a review.
     */
    private String latitude = "", longitude = "";
    /**
     * Last point the code itself moved the camera to; onCameraIdle compares the camera target with
     * it to tell a new point from a return to the same one. It is first set in onMapReady, which
     * runs before any camera callback can read it.
     */
    private LatLng latlng;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Set to 1 by the locate-me click; the first location fix or getGPSLocation call that sees 1
     * resets it to 0 and runs a single address lookup, so one tap gives one lookup.
     */
    private int automaticallyFlag = 0;
    private AddressData addressData;
    /**
     * line1, line2 and landmark come from the address extra; city and pincode are also overwritten
     * by reverse geocoding, and state by service validation, before being saved. addressId stays
     * null unless an existing address with a city is being edited.
     */
    private String addressId, line1, line2, landmark, city, state, pincode;
    private BottomSheetBehavior editAddressSheet;
    /**
     * Passed through to the AnaRocks address events for locate-me and save.
     */
    private int addressCount = 0;
    private Context mContext;
    private ProgressDialog dialog;
    /**
     * Gate for reverse geocoding on camera idle: set to false when a place is picked from search
     * so the picked name survives the camera move, and back to true when the camera settles on
     * latlng; it also gates the field reset in onCameraMoveStarted.
     */
    private boolean isMapAddress = false;
    private GoogleMap googleMap;
    /**
     * Zoom for the first view, locate-me and near matches; markSortedMapData zooms out from it as
     * the geocoded point lies farther from the previous one.
     */
    private int DEFAULT_ZOOM = 18;
    private boolean isProfileViewActive = false;
    private boolean isQuickCheckout = false;
    /**
     * Short address text built in getAddressFromLatLng; it keeps its previous value when a result
     * has no address lines.
     */
    public String addr = "";
    /**
     * Recent places read from the view model; replaced each time the sheet reaches the expanded
     * state.
     */
    private List<PlacesData> resultList;
    private TextView tvToolbarTitle;
    /**
     * Cancelled with interruption whenever a camera move starts, if a task has been set.
     */
    private AsyncTask geoLocationThread;
    /**
     * Source of recent searches and cart contents, scoped to this activity by ViewModelProvider so
     * it survives configuration changes.
     */
    public LocationActivityViewModel locationActivityViewModel;

    /**
     * Used only to open the cart screen after a cart review reports a changed location.
     */
    @Inject
    public CartUtils cartUtils;

    /**
     * The setup order matters: views are bound before use, the shared dialog and view model exist
     * before any network callback can fire, coordinates are resolved before the map reports ready,
     * and the search watcher is attached after the search box is prefilled so the prefill does not
     * start a query.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_activity_map);
        // Screen events use TAG as the screen name, so renaming TAG changes what analytics
        // records.
        AnalyticsFireBase.fireScreenEvent(this, TAG);
        AnalyticsGACleverTap.setScreenName(TAG);
        ButterKnife.bind(this);
        mContext = this;
        // One ProgressDialog shared by every network and location step; each step starts and stops
        // it, and onResume and onDestroy clear any leftover.
        dialog = new ProgressDialog(mContext);
        locationActivityViewModel = new ViewModelProvider(this).get(LocationActivityViewModel.class);
        //Get Toolbar
        setSupportActionBar(toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(getResources().getString(R.string.activityMap));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Optional extras: a missing addressCount stays 0 and a missing isProfileViewActive stays
        // false.
        if (getIntent().hasExtra("addressCount")) {
            addressCount = getIntent().getIntExtra("addressCount", 0);
        }

        if (getIntent().hasExtra("isProfileViewActive")) {
            isProfileViewActive = getIntent().getBooleanExtra("isProfileViewActive", false);
        }

        // Presence alone turns on quick checkout; the extra's value is never read.
        if (getIntent().hasExtra("isQuickCheckout")) {
            isQuickCheckout = true;
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // One sheet holds both the search panel and the address form; setBottomSheetBehaviour
        // swaps the panels, and the callback installed in onStart reacts to each state change.
        editAddressSheet = BottomSheetBehavior.from(rlEditAddressSheet);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvRecentSearch);
        // A stored value of 0 shows the name and email inputs and prefills them only when email,
        // first name and last name are all stored; 1 hides them; any other value leaves the layout
        // defaults. Later code treats a visible email input as the sign to read name and email
        // from the form rather than from preferences.
        if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("0")) {
            GlobalFunctions.viewVisible(etNameWrapper, etName);
            GlobalFunctions.viewVisible(etEmailWrapper, etEmail);
            if (!SharedPrefsGetSet.getEmail(mContext).isEmpty() && !SharedPrefsGetSet.getFirstName(mContext).isEmpty() && !SharedPrefsGetSet.getLastName(mContext).isEmpty()) {
                etName.setText(SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
                etEmail.setText(SharedPrefsGetSet.getEmail(mContext));
            }
        } else if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("1")) {
            GlobalFunctions.viewHidden(etNameWrapper, etName);
            GlobalFunctions.viewHidden(etEmailWrapper, etEmail);
        }
        // Shows the no-internet prompt when offline; closing it calls onNoInternetDialogClose,
        // which checks again.
        GlobalFunctions.checkInternet(this);
        //Google api client
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 34992, this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // enableAutoManage also ties the client to the activity lifecycle. Once connected,
        // onConnected starts the permission and settings checks that can end in a location lookup.
        mGoogleApiClient.connect();


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync returns at once and onMapReady runs later, so googleMap stays null until
        // then and setMapPadding may find no map view yet.
        mapFragment.getMapAsync(this);
        setMapPadding(mapFragment);
        addressData = new AddressData();
        // With an id extra, the addressData field takes the existing address; without one, the
        // search box and area field start from the last stored location name.
        if (getIntent().hasExtra("id")) {
            addressData.setAddressId(getIntent().getIntExtra("id", 0));
            addressData.setLine1(getIntent().getStringExtra("line1"));
            addressData.setLine2(getIntent().getStringExtra("line2"));
            addressData.setCity(getIntent().getStringExtra("city"));
            addressData.setState(getIntent().getStringExtra("state"));
            addressData.setPincode(getIntent().getStringExtra("pincode"));
            addressData.setContact(getIntent().getStringExtra("contact"));

        } else {
            // These setText calls run before the TextWatcher below is attached, so they start no
            // search.
            etSearchLocation.setText(SharedPrefsGetSet.getLocationName(mContext));
            etAddressLine2.setText(SharedPrefsGetSet.getLocationName(mContext));
        }
        // Precedence for the start point: lat and lng extras, else stored preferences; an address
        // parcel below then overrides either part that is non-empty. Example: a lat extra of 12.9
        // with an address latitude of "13.0" starts the map at 13.0.
        if (getIntent().hasExtra("lat") && getIntent().hasExtra("lng")) {
            currentLatitude = getIntent().getDoubleExtra("lat", bngLatitude);
            currentLongitude = getIntent().getDoubleExtra("lng", bngLongitude);
        } else {
            currentLatitude = SharedPrefsGetSet.getLatitude(mContext);
            currentLongitude = SharedPrefsGetSet.getLongitude(mContext);
        }
        // The stored mobile fills the contact first, so the parcel below can only replace it with
        // a 10-character value.
        etContact.setText(SharedPrefsGetSet.getMobile(mContext));
        if (getIntent().hasExtra("address")) {
            // A local variable that shadows the addressData field; only the form fields and the
            // line, city, state and pincode fields are taken from it.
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
                // The id is kept only when the parcel also has a city, and only if validateString
                // accepts its string form.
                if (GlobalFunctions.validateString(String.valueOf(addressData.getAddressId()))) {
                    addressId = String.valueOf(addressData.getAddressId());
                }
            }

            // Only an exact length of 10 is accepted, e.g. "9876543210" replaces the stored mobile
            // but "+919876543210" does not.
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

        // City is read-only for the user; it is filled by geocoding and by service validation.
        etCity.setEnabled(false);
        resultList = new ArrayList<>();
        // Attached after the prefills above; later setText calls on the search box, from place
        // picks, reverse geocoding and map drags, do pass through this watcher.
        etSearchLocation.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString();
                // A query starts at the third character: "Kor" searches while "Ko" only hides the
                // spinner. The placeholder text written during a map drag is excluded so a drag
                // never queries, and each keystroke past two characters sends its own request.
                if (s.length() > 2 && !query.equalsIgnoreCase(mContext.getString(R.string.googleAreaQueryTemplate))) {
                    GlobalFunctions.viewVisible(pbLoading, rlSearchedResult);
                    GlobalFunctions.viewHidden(rlRecentSearch);
                    autoPlacesSearch(s.toString());
                } else {
                    GlobalFunctions.viewHidden(pbLoading);
                }

                // An empty box, as after the close icon or the area field click, switches back to
                // the recent list.
                if (s.length() == 0) {
                    GlobalFunctions.viewVisible(rlRecentSearch);
                    GlobalFunctions.viewHidden(rlSearchedResult);
                }

            }
        });

        etAddressLine1.setOnTouchListener(this);
        etLandmark.setOnTouchListener(this);
        etContact.setOnTouchListener(this);
        ivGps.setOnClickListener(this);
        rlLocation.setOnClickListener(this);
        etAddressLine2.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvConfirmLocation.setOnClickListener(this);

        try {
            // The version name is looked up from the package manager; a lookup failure leaves the
            // empty default.
            appVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the query with the stored device id, auth token and customer key, and on success
     * replaces the results list with a new GooglePlacesAutocomplete adapter; a pick from that list
     * comes back through onPlaceSelected or onPlaceSelectedSearch.
     */
    private void autoPlacesSearch(@NonNull String query) {
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        Call<PlacesDataOptimize> call = GlobalFunctions.initRetrofit_map(mContext).create(MapsAPI.class).getPlacesData(query, authToken, deviceId, customerKey);
        call.enqueue(new CancelableCallback<PlacesDataOptimize>(TAG) {
            @Override
            public void onResponse(@NotNull Call<PlacesDataOptimize> call, @NotNull Response<PlacesDataOptimize> response) {
                try {
                    // Non-200 codes go to the shared response handler; any exception while
                    // building the adapter is swallowed.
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
                } catch (Exception e) {

                }
            }

            // A failed request is only logged; pbLoading is not hidden on this path.
            @Override
            public void onFailure(Call<PlacesDataOptimize> call, Throwable t) {
                String message = t.getMessage();
                t.printStackTrace();
            }
        });

    }

    /**
     * true expands the sheet into search mode with the keyboard open and the sheet not hideable;
     * false collapses it into the address form with the keyboard closed and the sheet hideable.
     * The state change also fires the sheet callback from onStart, which applies its own view
     * changes.
     */
    private void setBottomSheetBehaviour(boolean show) {


        if (show) {//Show

            etSearchLocation.requestFocus();
            GlobalFunctions.openKeyboard(mContext, etSearchLocation);
            GlobalFunctions.viewVisible(rlSearchLocation, rlRecentSearch);
            GlobalFunctions.viewHidden(rlEditAddress, rlSearchedResult);
            editAddressSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            editAddressSheet.setHideable(false);
        } else {//Hide

            etSearchLocation.clearFocus();
            GlobalFunctions.hideKeyboard(mContext, etSearchLocation);
            GlobalFunctions.viewVisible(rlEditAddress);
            GlobalFunctions.viewHidden(rlSearchLocation);
            editAddressSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            editAddressSheet.setHideable(true);
        }
    }

    /**
     * ListView path; unlike the adapter callbacks, it also records the pick in the recent-places
     * database before resolving it.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PlacesData singleLocation = (PlacesData) adapterView.getItemAtPosition(position);
        locationActivityViewModel.addRecentLocationDB(singleLocation);
        setPlaceIdLocationName(singleLocation);
    }

    @Override
    public void onPlaceSelected(PlacesData singleLocation) {
        setPlaceIdLocationName(singleLocation);
    }

    /**
     * Shows the place name at once, then resolves the coordinates by place id. The analytics event
     * and the sheet collapse at the end run immediately, before the response arrives. On success
     * the map moves, RESULT_OK carries latitude and longitude as strings with the name, the point
     * is sent for service validation, and the Geocoder fills etCity; any exception in the handler
     * only stops the progress dialog.
     */
    private void setPlaceIdLocationName(PlacesData singleLocation) {
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        this.locationName = singleLocation.getAreaDescription();
        placeId = singleLocation.getPlaceId();
        // This setText goes through the search TextWatcher, so a name longer than two characters
        // also starts a suggestion request.
        etSearchLocation.setText(this.locationName);
        etAddressLine2.setText(this.locationName);
        // With the gate off, the camera idle that follows setMapLatLng does not reverse geocode
        // over the picked name.
        isMapAddress = false;//Prevent Geolocation
        GlobalFunctions.startProgressDialog(dialog, "Loading ");
        Call<PlaceLatLangResponse> call = GlobalFunctions.initRetrofit_map(mContext).create(MapsAPI.class).getLatLang(placeId, authToken, deviceId, customerKey);
        call.enqueue(new CancelableCallback<PlaceLatLangResponse>(TAG) {
            @Override
            public void onResponse(@NotNull Call<PlaceLatLangResponse> call, @NotNull Response<PlaceLatLangResponse> response) {
                try {
                    if (response.code() == 200 && response.body() != null) {
                        latitude = String.valueOf(response.body().getData().getLat());
                        longitude = String.valueOf(response.body().getData().getLng());
                        // latlng is set before setMapLatLng, so the idle after the move finds the
                        // target equal to latlng and only re-opens the gate.
                        latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        setMapLatLng(latlng);//Set MapLatLng
                        // Latitude and longitude go out as strings here, whereas onActivityResult
                        // returns floats under the same keys.
                        setResult(RESULT_OK, new Intent().putExtra("latitude", latitude).putExtra("longitude", longitude).putExtra("locationName", locationName));
                        GlobalApiCalls.validateLatLng(mContext, latitude, longitude);//Validate
                        Geocoder gcd = new Geocoder(mContext, Locale.getDefault());
                        List<Address> addresses;
                        try {
                            addresses = gcd.getFromLocation(Double.parseDouble(latitude),
                                    Double.parseDouble(longitude),
                                    1);
                            // Only IOException is caught here. An empty result list throws
                            // IndexOutOfBoundsException, which goes to the outer catch.
                            cityName = addresses.get(0).getLocality();
                            etCity.setText(cityName);
                        } catch (IOException e) {
                        }
                        GlobalFunctions.stopProgressDialog(dialog);
                    } else {
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    GlobalFunctions.stopProgressDialog(dialog);
                }
            }

            @Override
            public void onFailure(Call<PlaceLatLangResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                String message = t.getMessage();
                t.printStackTrace();
            }
        });
        // The analytics event and the collapse below run as soon as the request is queued, not
        // when it finishes.
        Bundle b = new Bundle();
        b.putString("Location", locationName);
        AnalyticsFireBase.fireGenericEvent("LocationSearched", b);
        setBottomSheetBehaviour(false);
    }

    /**
     * With true, reloads recent places from the view model and shows them if there are any; with
     * false, or true with no recents, shows the search results pane instead. Each call builds a
     * fresh adapter.
     */
    private void setRecentSearchedView(boolean isDisplayRecentSearch) {
        //Recent Search Data from DB
        if (isDisplayRecentSearch)
            resultList = locationActivityViewModel.getRecentLocationDB();

        if (isDisplayRecentSearch && resultList != null && resultList.size() > 0) {
            GlobalFunctions.viewVisible(rlRecentSearch);
            GlobalFunctions.viewHidden(rlSearchedResult);
            RecentSearchAdapter adapter = new RecentSearchAdapter(mContext, resultList);
            rvRecentSearch.setAdapter(adapter);
            rvRecentSearch.setItemAnimator(new DefaultItemAnimator());
            adapter.notifyDataSetChanged();
        } else {
            GlobalFunctions.viewHidden(rlRecentSearch);
            GlobalFunctions.viewVisible(rlSearchedResult);
        }
    }

    /**
     * Camera listeners are registered only here, so onCameraIdle can rely on googleMap and latlng
     * being set. The first move to the start point leads to an idle whose target matches latlng,
     * which re-opens the reverse-geocoding gate without geocoding the start point.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Padding in pixels: 20 on the left and 10 at the bottom.
        googleMap.setPadding(20, 0, 0, 10);
        // The built-in map toolbar, my-location button and zoom controls are turned off; the
        // screen uses ivGps for locate-me.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        enableGetMyLocationOnMap(googleMap);
        latlng = new LatLng(currentLatitude, currentLongitude);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
        googleMap.setOnMapClickListener(this);
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
    }

    /**
     * Clears all markers, adopts the point as current and jumps the camera without animation;
     * googleMap must already be set. latlng is not changed here, so the next onCameraIdle compares
     * against whatever latlng held before.
     */
    private void setMapLatLng(LatLng latlng) {
        googleMap.clear();
        currentLatitude = latlng.latitude;
        currentLongitude = latlng.longitude;
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        enableGetMyLocationOnMap(googleMap);
    }

    /**
     * Acts only when both fine and coarse permissions are granted, and then keeps the map's own
     * my-location layer switched off.
     */
    private void enableGetMyLocationOnMap(GoogleMap googleMap) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    /**
     * Looks up a child view by fixed ids relative to the map view and anchors it at the bottom
     * right with 20-pixel margins. If the map view does not exist yet nothing happens, and any
     * exception from a missing view or other layout params is swallowed.
     */
    private void setMapPadding(SupportMapFragment mapFragment) {
        try {
            View mapView = mapFragment.getView();
            if (mapView != null) {
                // Get the button view
                View locationButton = ((View) mapView.findViewById(Integer.parseInt("1"))
                        .getParent())
                        .findViewById(Integer.parseInt("2"));

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        locationButton.getLayoutParams();
                // position on right bottom
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.setMargins(0, 0, 20, 20);
            }
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    @Override
    public void OnAddressFetched(AddressData addrData) {
        if (addrData != null) {
            setResult(RESULT_OK, new Intent().putExtra("id", addrData.getAddressId()).putExtra("line1", "").putExtra("line2", addrData.getLine1() + " " + addrData.getLine2()).putExtra("city", addrData.getCity()).putExtra("state", addrData.getState()).putExtra("pincode", addrData.getPincode()).putExtra("latitude", addrData.getLatitude()).putExtra("longitude", addrData.getLongitude()));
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
        mRipplePulseLayout.startRippleAnimation();
        if (mGoogleApiClient != null)
            mGoogleApiClient.connect();
        editAddressSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    // While dragging, the GPS button, confirm button and move-map label are
                    // hidden; collapsing brings back only the GPS button.
                    case BottomSheetBehavior.STATE_DRAGGING:
                        GlobalFunctions.viewHidden(ivGps, tvConfirmLocation, rlMoveMapLabel);
                        break;
                    // The expanded state reloads recent places, sets the search heading and title,
                    // hides the map buttons, shows cursors in the form fields and makes the app
                    // bar invisible.
                    case BottomSheetBehavior.STATE_EXPANDED:
                        setRecentSearchedView(true);
                        tvAddressState.setText("Search for Area/Locality");
                        tvToolbarTitle.setText(getResources().getString(R.string.activityMap));
                        GlobalFunctions.viewHidden(ivGps, tvConfirmLocation, rlMoveMapLabel);
                        etAddressLine1.setCursorVisible(true);
                        etAddressLine2.setCursorVisible(true);
                        etLandmark.setCursorVisible(true);
                        etContact.setCursorVisible(true);
                        GlobalFunctions.viewInvisible(appBarLayout2);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // Collapsing runs setBottomSheetBehaviour(false), which requests COLLAPSED
                        // again and swaps the panels back to the form.
                        setBottomSheetBehaviour(false);
                        GlobalFunctions.viewVisible(ivGps);
                        GlobalFunctions.viewHidden(appBarLayout2);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        setBottomSheetBehaviour(false);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the connect in onStart; location updates requested on this client stop with
        // the disconnect.
        mGoogleApiClient.disconnect();
        mRipplePulseLayout.stopRippleAnimation();
        GlobalFunctions.hideKeyboard(mContext, etSearchLocation);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The connectivity listener is registered only while resumed, so network changes in the
        // background do not pop dialogs.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);
        // Clears a dialog left showing, for example after the location settings resolution sends
        // the user away and back.
        GlobalFunctions.stopProgressDialog(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so its window is not left attached to a
        // destroyed activity.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED is set in both branches, so a RESULT_OK from an earlier place pick is
        // replaced even when back only collapses the sheet. Back closes the screen only when the
        // sheet is not expanded.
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
        // Each successful connection restarts the permission and settings check, so the reconnects
        // in onStart and the locate-me click can each lead to another check.
        updatePermission();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects immediately after a suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Shows the Play services error dialog only when the failure has no resolution; resolvable
        // failures are left to the auto-managed client.
        if (!connectionResult.hasResolution()) {
            GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), this, 0).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_LOCATION && grantResults != null) {
            try {
                if (grantResults.length > 0) {
                    int permissionCheck = grantResults[0];
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == this.RESULT_OK) {
                // All three extras must be present; otherwise the user gets a snackbar and the map
                // stays put.
                if (data != null && data.hasExtra("latitude") && data.hasExtra("longitude") && data.hasExtra("locationName")) {
                    float latitude = data.getFloatExtra("latitude", 0);
                    float longitude = data.getFloatExtra("longitude", 0);
                    String locationName = data.getStringExtra("locationName");
                    etSearchLocation.setText(locationName);
                    etAddressLine2.setText(locationName);
                    LatLng atLng = new LatLng(latitude, longitude);
                    setMapLatLng(atLng);//Set MapLatLng
                    setResult(this.RESULT_OK, new Intent().putExtra("latitude", latitude).putExtra("longitude", longitude).putExtra("locationName", locationName));
                } else {
                    GlobalFunctions.snackMsg(mContext, "Unable to fetch location. Please try again", coordinatorLayout);
                }
            }
        }
    }

    @Override
    public void onNoInternetDialogClose() {
        GlobalFunctions.checkInternet(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onClick(View view) {
        // Every handled click needs a network; offline, only the no-internet popup is shown.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            switch (view.getId()) {
                case R.id.rlLocation:
                // Locate me: sets automaticallyFlag, asks for high-accuracy fixes and reconnects
                // the client so onConnected can rerun the settings check. Meanwhile the camera
                // animates to the last known point when both coordinates are non-zero. Whichever
                // of a location fix or getGPSLocation sees the flag first does the single address
                // lookup.
                case R.id.ivGps://GetCurrentLocation
                    AnaRocks.AddressEvent("Locate me", addressCount);
                    GlobalFunctions.viewHidden(pbLoading, rlSearchedResult);
                    GlobalFunctions.hideKeyboard(mContext, rlEditAddress);
                    editAddressSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    automaticallyFlag = 1;
                    createLocationRequest();
                    if (mGoogleApiClient != null)
                        mGoogleApiClient.connect();

                    if (currentLatitude != 0 && currentLongitude != 0) {
                        LatLng currentLatLng = new LatLng(currentLatitude, currentLongitude);
                        CameraPosition cameraPosition = googleMap.getCameraPosition();
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        builder.zoom(DEFAULT_ZOOM);
                        builder.target(currentLatLng);
                        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                    }
                    break;
                // Confirm: validates the form, updates the profile when the name or email inputs
                // are shown, and saves the address with the current map point; the outcome arrives
                // in addressAdded or addressError.
                case R.id.tvConfirmLocation:
                    GlobalFunctions.hideKeyboard(mContext, etAddressLine1);
                    String ql1 = etAddressLine1.getText().toString();
                    String ql2 = etAddressLine2.getText().toString();
                    String qlm = etLandmark.getText().toString();
                    String qcity = etCity.getText().toString();
                    String qcontact = etContact.getText().toString();
                    String qemail, qfirstname;
                    // Same source rule as validateAddress: form values when the email input is
                    // shown, stored values otherwise.
                    if (etEmail.isShown()) {
                        qemail = etEmail.getText().toString().trim();
                        qfirstname = etName.getText().toString().trim();
                    } else {
                        qemail = SharedPrefsGetSet.getEmail(mContext);
                        qfirstname = SharedPrefsGetSet.getFirstName(mContext);
                    }
                    if (validateAddress()) {
                        if (GlobalFunctions.isNetworkAvailable(this))
                            if (etName.isShown() || etEmail.isShown()) {
                                // Gender is sent as a fixed value; the profile update runs
                                // alongside the address save, which does not wait for it.
                                updateProfile(qfirstname, qemail, "Male");
                            }
                        AddressData addData = new AddressData();
                        // Only an edited address carries an id; without one the save creates a new
                        // address.
                        if (addressId != null && !addressId.equalsIgnoreCase("")) {
                            addData.setAddressId(Integer.parseInt(addressId));
                        }
                        addData.setLine1(ql1);
                        addData.setLine2(ql2);
                        addData.setCity(qcity);
                        addData.setState(state);
                        addData.setPincode(pincode);
                        addData.setContact(qcontact);
                        addData.setLatitude(String.valueOf(currentLatitude));
                        addData.setLongitude(String.valueOf(currentLongitude));
                        addData.setLandmark(qlm);
                        // The network is checked again before saving, and a missing network shows
                        // the popup instead.
                        if (GlobalFunctions.isNetworkAvailable(this)) {
                            GlobalApiCalls.addOrUpdateAddress(mContext, addData, qfirstname, qemail);
                        } else {
                            PopupDialogs.noInternetPopup(mContext);
                        }
                    }
                    break;
                case R.id.ivClose:
                    // Clearing the box makes the TextWatcher show the recent list.
                    etSearchLocation.setText("");
                    break;
                case R.id.etAddressLine2:
                    // The search is cleared first so the expanded sheet opens on the recent list.
                    etSearchLocation.setText("");
                    setBottomSheetBehaviour(true);

                    break;
                // Save: validates, then forward geocodes "line1, line2" to recenter the map on the
                // typed address and reveal the confirm button; the address itself is saved later
                // from tvConfirmLocation.
                case R.id.rlSubmit:
                    if (validateAddress()) {
                        AnaRocks.AddressEvent("Save Address", addressCount);
                        tvSubmit.requestFocus();
                        getLatLngFromAddress(etAddressLine1.getText().toString() + ", " + etAddressLine2.getText().toString());
                    }

                    break;
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * Checks in order and stops at the first failure with a snackbar: line1, line2, city, a
     * contact of at least 10 characters (so "98765" fails and any longer string passes), then
     * email format and a non-empty name only when those inputs are shown. On success the form
     * cursors are hidden; the keyboard is hidden whatever the result.
     */
    private boolean validateAddress() {
        boolean isValidated = false;
        GlobalFunctions.hideKeyboard(mContext, etAddressLine1);
        final String ql1 = etAddressLine1.getText().toString();
        final String ql2 = etAddressLine2.getText().toString();
        String qlm = etLandmark.getText().toString();
        final String qcity = etCity.getText().toString();
        final String qcontact = etContact.getText().toString();
        String qemail, qfirstname;
        if (etEmail.isShown()) {
            qemail = etEmail.getText().toString().trim();
            qfirstname = etName.getText().toString().trim();
        } else {
            qemail = SharedPrefsGetSet.getEmail(mContext);
            qfirstname = SharedPrefsGetSet.getFirstName(mContext);
        }
        if (ql1.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.addressLine1), coordinatorLayout);
        } else if (ql2.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.addressLine2), coordinatorLayout);
        } else if (qcity.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.city), coordinatorLayout);
        } else if (qcontact.isEmpty() || qcontact.length() < 10) {
            GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.invalidMobile), coordinatorLayout);
        } else if (etEmail.isShown() && !GlobalFunctions.isValidEmail(qemail)) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.invalidEmail), coordinatorLayout);
        } else if (etName.isShown() && (qfirstname.isEmpty() || qfirstname.length() <= 0)) {
            GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.emptyName), coordinatorLayout);
        } else {
            isValidated = true;
            etAddressLine1.setCursorVisible(false);
            etAddressLine2.setCursorVisible(false);
            etLandmark.setCursorVisible(false);
            etContact.setCursorVisible(false);
        }
        return isValidated;
    }

    @Override
    public void onCameraIdle() {
        final CameraPosition cameraPosition;
        cameraPosition = googleMap.getCameraPosition();
        //Update Map Object & Fetch Address Object
        if (latlng.latitude != cameraPosition.target.latitude || latlng.longitude != cameraPosition.target.longitude) {
            // latlng must be updated before the moveCamera below, so the idle that move can cause
            // finds the target equal and does no second lookup.
            latlng = cameraPosition.target;
            currentLatitude = latlng.latitude;
            currentLongitude = latlng.longitude;
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
            enableGetMyLocationOnMap(googleMap);
            //Fetch Address for Map Changes
            if (isMapAddress) {
                getAddressFromLatLng(currentLatitude, currentLongitude);
            }
            GlobalApiCalls.validateLatLngNoProgressDialog(mContext, String.valueOf(currentLatitude), String.valueOf(currentLongitude));
            GlobalFunctions.viewHidden(pbLoading, rlSearchedResult);
            GlobalFunctions.hideKeyboard(mContext, rlEditAddress);
        } else {
            isMapAddress = true;
        }
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraMoveStarted(int i) {
        if (isMapAddress && i == REASON_GESTURE) {
            etSearchLocation.setText(mContext.getString(R.string.googleAreaQueryTemplate));
            etSearchLocation.setHint("");
            etAddressLine2.setHint(mContext.getString(R.string.googleAreaQueryTemplate));
            etAddressLine2.setText("");
            disableUI();

        }
        // Any set geoLocationThread is cancelled on every move start, gesture or not.
        if (this.geoLocationThread != null) {
            this.geoLocationThread.cancel(true);
        }

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && editAddressSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            editAddressSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return false;
    }


    /**
     * Blocking GET with 15-second connect and read timeouts, instrumented by Firebase Performance.
     * It returns the body, an empty string for a non-200 code, or whatever was read so far if an
     * exception occurs; the caller must be off the main thread because Android rejects network
     * calls there.
     */
    public String getLatLongByURL(String requestURL) {
        String line, response = "";
        HttpURLConnection conn = null;
        try {

            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(requestURL).openConnection());
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setDoOutput(false);
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    // Lines are joined with no separator, so a body of "a" then "b" on two lines
                    // returns "ab".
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
            // The connection is released on every path, including after an exception.
            if (conn != null)
                conn.disconnect();
        }

        return response;
    }

    private void updatePermission() {
        // Permissions are requested only when neither is granted, so coarse alone is enough to go
        // on. The dialog is stopped first so it does not sit over the system prompt; with a
        // permission, the flow moves to the settings check.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            GlobalFunctions.stopProgressDialog(dialog);
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_LOCATION);
        } else {
            locationChecker(this);
        }
    }

    private void locationChecker(final Activity activity) {
        // A low-power request with a 30-second interval and a 5-second fastest interval, used only
        // to ask whether the device settings can serve location.
        LocationRequest mLocationRequestLowPower = LocationRequest.create();
        mLocationRequestLowPower.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        mLocationRequestLowPower.setInterval(30000);
        mLocationRequestLowPower.setFastestInterval(5000);
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequestLowPower);
        // Shows the resolution dialog without a never option, so the user can be asked again each
        // time.
        settingsBuilder.setAlwaysShow(true);
        //if Gps not enabled will trigger new location request
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this)
                .checkLocationSettings(settingsBuilder.build());
        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    // getResult with ApiException.class rethrows a task failure of that type, so
                    // every settings failure lands in the catch below.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // All location settings are satisfied.
                    getGPSLocation();
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // An ApiException carrying a success status is handled like the normal
                            // path.
                            getGPSLocation();
                            break;

                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be
                            // fixed by showing the
                            // user a dialog.
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog by calling
                                // startResolutionForResult(),
                                // and check the result in onActivityResult().
                                resolvable.startResolutionForResult(
                                        activity,
                                        REQUEST_PERMISSION_TOGGLE);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;

                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have
                            // no way to fix the
                            // settings so we won't show the dialog.
                            GlobalFunctions.stopProgressDialog(dialog);
                            GlobalFunctions.snackMsg(mContext, "Please turn on your GPS", coordinatorLayout);

                            break;
                    }
                }
            }
        });
    }

    private void getGPSLocation() {
        // With a known point, both coordinates non-zero, and a pending locate-me flag, consumes
        // the flag and starts one address lookup under a progress dialog, whose result reaches
        // GeocoderHandler. With a known point and no flag, nothing happens. If either coordinate
        // is zero, starts location updates so the first fix can do the lookup while the flag is
        // still set.
        if (currentLatitude != 0 && currentLongitude != 0) {
            if (automaticallyFlag == 1) {
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
                automaticallyFlag = 0;
                GlobalFunctions.getAddress(mContext, currentLatitude, currentLongitude, new AddressData(), new GeocoderHandler(mContext));
            }
        } else {
            createLocationRequest();
        }
    }

    public void createLocationRequest() {
        // Returns silently when neither permission is granted; one of the two is enough.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationRequest mLocationRequestHighAccuracy;
        // High-accuracy fixes every 10 seconds, at most every 5, on mGoogleApiClient, which must
        // be connected. Each call registers a new listener.
        mLocationRequestHighAccuracy = new LocationRequest();
        mLocationRequestHighAccuracy.setInterval(10000);
        mLocationRequestHighAccuracy.setFastestInterval(5000);
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                mLocationRequestHighAccuracy,
                new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // Cast to float before storing in the double fields, so about seven
                        // significant digits remain: 12.97159876 becomes about 12.971599.
                        currentLatitude = (float) location.getLatitude();
                        currentLongitude = (float) location.getLongitude();
                        // Only the first fix after a locate-me tap fills the address and recenters
                        // the camera, and that listener then removes itself; without the flag,
                        // fixes keep refreshing the current point and the listener stays
                        // registered.
                        if (automaticallyFlag == 1) {

                            automaticallyFlag = 0;
                            getAddressFromLatLng(currentLatitude, currentLongitude);
                            LatLng currentLatLng = new LatLng(currentLatitude, currentLongitude);
                            CameraPosition cameraPosition = googleMap.getCameraPosition();
                            CameraPosition.Builder builder = new CameraPosition.Builder();
                            builder.zoom(DEFAULT_ZOOM);
                            builder.target(currentLatLng);
                            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                            }

                        }
                    }
                });
    }

    //Create and Show Alert Dialog
    private void createAndShowAlertDialog(String msg) {
        // Single-button variant on the cart dialog layout: cancel is hidden, Ok only dismisses,
        // and neither back nor an outside touch can close it.
        final Dialog locationChangePopup;
        locationChangePopup = new Dialog(mContext);
        locationChangePopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationChangePopup.setContentView(R.layout.checkout_activity_clear_cart);
        (locationChangePopup.getWindow().getAttributes()).windowAnimations = R.style.DialogAnimation;
        final TextView tvMessage = (TextView) locationChangePopup.findViewById(R.id.tvMessage);
        final TextView tvCancel = (TextView) locationChangePopup.findViewById(R.id.tvCancel);
        final TextView tvOk = (TextView) locationChangePopup.findViewById(R.id.tvOk);
        tvOk.setText("Ok");
        tvMessage.setText(msg);
        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        GlobalFunctions.viewHidden(tvCancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationChangePopup.dismiss();
            }
        });

        // A failure to show the dialog, such as when the activity is finishing, is only logged.
        try {
            locationChangePopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationChangePopup.setCanceledOnTouchOutside(false);
        locationChangePopup.setCancelable(false);
    }

    @Override
    public void onLatLngValidationSuccess() {
        enableUI();
        GlobalFunctions.viewHidden(rlMsgStatic);
        etCity.setText(!TextUtils.isEmpty(cityName) ? cityName : SharedPrefsGetSet.getCityName(mContext));
        state = SharedPrefsGetSet.getStateName(mContext);
    }

    private void enableUI() {
        // Reverses disableUI: both buttons are enabled, get their themed red background and the
        // indeterminate bar hides.
        tvSubmit.setEnabled(true);
        tvConfirmLocation.setEnabled(true);
        ThemeUtils.setViewDrawable(mContext, tvSubmit, R.drawable.bg_rounded_corners_red, R.drawable.t1_bg_rounded_corners_red);
        ThemeUtils.setViewDrawable(mContext, tvConfirmLocation, R.drawable.bg_rounded_corners_red, R.drawable.t1_bg_rounded_corners_red);
        GlobalFunctions.viewHidden(pbIndeterminate);
    }

    @Override
    public void onLatLngValidationError(String msg) {
        disableUI();
        //Show error message to Ui over a card
        GlobalFunctions.viewHidden(pbIndeterminate);
        String message = locationName + " Lat:" + currentLatitude + " Lon:" + currentLongitude + " - NoService";
        Bundle b = new Bundle();
        b.putString("Loc:", message);
        AnalyticsFireBase.fireGenericEvent("LocationError", b);
        AnalyticsGACleverTap.setGAEvent("LocationError", "Error", "Loc: " + message);
        GlobalFunctions.viewVisible(rlMsgStatic);
        tvMsgStatic.setText(msg);
    }

    private void disableUI() {
        // Greys out both buttons and shows the indeterminate bar, which stays until enableUI or a
        // validation error hides it.
        tvSubmit.setEnabled(false);
        tvConfirmLocation.setEnabled(false);
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners_grey_light));
        tvConfirmLocation.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_corners_grey_light));
        GlobalFunctions.viewVisible(pbIndeterminate);
    }

    private void getAddressFromLatLng(final double latitude, final double longitude) {
        String addrr;
        List<Address> addresses = null;
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        if (Geocoder.isPresent()) {
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                // A maximum line index of -1 means the result has no address lines, so addrr
                // becomes empty and addr keeps its old value.
                if (address.getMaxAddressLineIndex() >= 0) {
                    addrr = address.getAddressLine(0);
                    city = address.getLocality();
                    pincode = address.getPostalCode();

                } else {
                    addrr = "";
                }
                // Worked example: "A, B, C, D" splits into 4 parts, which gives "A,  B" with a
                // double space, because each part after the first keeps its leading blank. Six to
                // eight parts, or more than eight, give parts 2, 3 and 4. "A," splits into a
                // single part, because split drops trailing empty strings, so the whole line is
                // used, as is a line with no comma.
                if (addrr != null && !addrr.isEmpty() && addrr.contains(",")) {
                    String parts[] = addrr.split(",");
                    if (parts.length >= 2 && parts.length <= 5) {
                        addr = parts[0] + ", " + parts[1];
                    } else if (parts.length >= 2 && parts.length <= 8) {
                        addr = parts[2] + ", " + parts[3] + ", " + parts[4];
                    } else if (parts.length > 8) {
                        addr = parts[2] + ", " + parts[3] + ", " + parts[4];
                    } else {
                        addr = addrr;
                    }
                } else if (addrr != null && !addrr.isEmpty()) {
                    addr = addrr;
                }
                etSearchLocation.setText(addr);
                etAddressLine2.setText(addr);
                etCity.setText(city);
            }
        }
    }

    /**
     * Forward geocodes the typed address off the main thread with up to 4 matches, sorted by
     * distance from the current point when there is more than one. onPostExecute, on the main
     * thread, collapses the sheet, switches to confirm mode and, if any match exists, moves the
     * camera to the first, keeping the old point in the previous fields for markSortedMapData.
     */
    private void getLatLngFromAddress(final String addr) {
        final AsyncTask<Void, Void, Void> geocodeAsync = new AsyncTask<Void, Void, Void>() {
            // Written in the background and read in onPostExecute; starts empty so a missing
            // Geocoder means no matches rather than null.
            public List<Address> addresses = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                GlobalFunctions.viewVisible(pbSaveAddress);

            }

            @Override
            protected Void doInBackground(Void... params) {
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                if (Geocoder.isPresent()) {
                    try {
                        addresses = geocoder.getFromLocationName(addr, 4);
                        // A single match needs no sorting; with two or more the nearest ends up
                        // first.
                        if (addresses != null && addresses.size() > 1) {
                            addresses = sortMapData(addresses);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                GlobalFunctions.viewHidden(pbSaveAddress);
                // The sheet collapses and confirm mode shows even when no match was found, so the
                // map then stays on the old point.
                editAddressSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                GlobalFunctions.viewVisible(tvConfirmLocation, rlMoveMapLabel);
                tvAddressState.setText("Your Delivery Location");
                tvToolbarTitle.setText("Confirm Address");
                try {
                    if (addresses != null && addresses.size() > 0) {
                        Address location = addresses.get(0);
                        // The old point must be saved before the current one is overwritten, or
                        // markSortedMapData would measure a zero distance.
                        previousLatitude = currentLatitude;
                        previousLongitude = currentLongitude;
                        currentLatitude = location.getLatitude();
                        currentLongitude = location.getLongitude();
                        latlng = new LatLng(currentLatitude, currentLongitude);
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
                        markSortedMapData();
                    }
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        geocodeAsync.execute();
    }

    /**
     * Sends name, email and gender with the customer key; only a 200 with a body, a non-null
     * message and status "success" writes them to preferences and fires the sign-up event, and
     * other results go to the shared response handler.
     */
    public void updateProfile(final String firstname, final String email, final String gender) {
        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        String deviceIdM = SharedPrefsGetSet.getDeviceId(mContext);
        String macIdM = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_key", customerKey);
        map.put("name", firstname);
        map.put("email", email);
        map.put("gender", gender);

        Call<MessageAndStatusResponse> call = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(UserProfileAPI.class).updateProfile(map, deviceIdM, macIdM, authToken, customerKey);
        call.enqueue(new CancelableCallback<MessageAndStatusResponse>(TAG) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                GlobalFunctions.stopProgressDialog(dialog);
                MessageAndStatusResponse profileResponse = response.body();
                if (response.code() == 200 && profileResponse != null && profileResponse.getMessage() != null && profileResponse.getStatus().equalsIgnoreCase("success")) {
                    SharedPrefsGetSet.setFirstName(mContext, firstname);
                    SharedPrefsGetSet.setEmail(mContext, email);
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

    @Override
    public void addressAdded(String addressId) {
        if (isProfileViewActive) {
            SharedPrefsGetSet.setSelectedAddressId(mContext, "");
            finish();
        } else {
            currentAddressId = addressId;
            checkAddressPincode(String.valueOf(currentLatitude), String.valueOf(currentLongitude));
        }
    }

    @Override
    public void addressError(String message) {
        // An empty message leaves the card as it was.
        if (!message.isEmpty()) {
            GlobalFunctions.viewVisible(rlMsgStatic);
            tvMsgStatic.setText(message);
        }
    }

    /**
     * Pairs each match with its distance from the current point and lets sortLocationByDistance
     * rebuild the list; if anything throws, the input list is returned as it was.
     */
    private List<Address> sortMapData(List<Address> sortAddress) {
        try {
            // Sort by distance from the current location
            HashMap<Address, Double> sorted = new HashMap<>();
            for (int i = 0; i < sortAddress.size(); i++) {
                double distance = GlobalFunctions.measureDistanceMap(currentLatitude, currentLongitude, sortAddress.get(i).getLatitude(), sortAddress.get(i).getLongitude());
                sorted.put(sortAddress.get(i), distance);
            }
            sortAddress.remove(sortAddress);
            sortAddress = GlobalFunctions.sortLocationByDistance(sorted);
        } catch (NullPointerException npe) {
        } catch (ArrayIndexOutOfBoundsException boe) {
        } catch (Exception e) {
        }
        return sortAddress;
    }

    /**
     * Marks the geocoded point, then zooms by how far it lies from the previous one, using 1000
     * times the distance, rounded, for near steps and the rounded distance for far ones. Examples:
     * 0.15 gives 150, zoom 17; 0.5 gives 500, zoom 15; 1.2 gives 1200, then rounds to 1, zoom 14;
     * 5.4 rounds to 5, zoom 12.5; anything rounding above 8 gives 11.
     */
    private void markSortedMapData() {
        //Validate nearest distance
        double distance = GlobalFunctions.measureDistanceMap(previousLatitude, previousLongitude, currentLatitude, currentLongitude);
        //Compare
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(currentLatitude, currentLongitude))
                .anchor(0.7f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_alternate_location)));
        // Above 20 after scaling, e.g. a distance of 0.03 giving 30, the previous point gets a
        // marker too and the flash card below becomes visible; at 0.02 or less only the new point
        // is marked.
        if (Math.round(1000 * distance) > 20) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(previousLatitude, previousLongitude))
                    .anchor(0.7f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_alternate_location)));
        }

        if (Math.round(1000 * distance) > 20) {
            GlobalFunctions.viewVisible(rlMsgFlash);
            tvMsgFlash.setText("We have identified a location based on your input");
        } else {
            GlobalFunctions.viewHidden(rlMsgFlash);
            tvMsgFlash.setText("We have identified a location based on your input");
        }
        //Zoom Logic
        if (Math.round(1000 * distance) < 100) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
        } else if (Math.round(1000 * distance) < 200) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(17));
        } else if (Math.round(1000 * distance) < 400) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        } else if (Math.round(1000 * distance) < 800) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        } else if (Math.round(distance) <= 1) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(14));
        } else if (Math.round(distance) <= 2) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(13.5f));
        } else if (Math.round(distance) <= 4) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(13));
        } else if (Math.round(distance) <= 6) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12.5f));
        } else if (Math.round(distance) <= 8) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12));
        } else {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        }
    }

    private void checkAddressPincode(final String latitude, final String longitude) {
        // Asks the server whether the saved point can serve the current cart and hub. A 201 with
        // SERVICABLE keeps currentAddressId and applies the returned location; 200
        // LOCATION_CHANGED, 203 ERROR and 202 ERROR record the code, message and point and clear
        // the id. validateAndLoadPaymentOptions then moves on or shows a dialog. A non-200 HTTP
        // code or any exception, such as a null body, clears the id and goes to the shared
        // response handler.
        GlobalFunctions.startProgressDialog(dialog, "Please wait....");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String cartId = SharedPrefsGetSet.getCartId(mContext);
        Call<CheckPincode> callCheckPincode = RetrofitApiService.create("https://node2.shop.example/api/").checkPincode(hubId, cartId, latitude, longitude, hubId, deviceId, macId, authToken);
        callCheckPincode.enqueue(new CancelableCallback<CheckPincode>(TAG) {
            @Override
            public void onResponse(Call<CheckPincode> call, Response<CheckPincode> response) {
                try {
                    CheckPincode checkPincode = response.body();
                    if (response.code() == 200) {
                        // Statuses compare case-insensitively; the data block is applied only when
                        // present, but the flow continues either way.
                        if (checkPincode.getCode() == 201 && checkPincode.getStatus().equalsIgnoreCase("SERVICABLE")) {
                            if (checkPincode.getData() != null) {
                                changeAddress(checkPincode.getData());
                            }
                            errorCode = checkPincode.getCode();
                            errorMsg = checkPincode.getMessage().toString();
                            //AnalyticsFireBase
                            Bundle b = new Bundle();
                            b.putString("AddressId", SharedPrefsGetSet.getSelectedAddressId(mContext));
                            AnalyticsFireBase.fireGenericEvent("AddressSelection", b);

                        } else if (checkPincode.getCode() == 200 && checkPincode.getStatus().equalsIgnoreCase("LOCATION_CHANGED")) {
                            errorCode = checkPincode.getCode();
                            errorMsg = checkPincode.getMessage().toString();
                            MapActivity.this.latitude = latitude;
                            MapActivity.this.longitude = longitude;
                            currentAddressId = "";
                            Bundle b = new Bundle();
                            b.putString("Not_Serviceable", MapActivity.this.latitude + " " + MapActivity.this.longitude);
                            AnalyticsFireBase.fireGenericEvent("AddressSelection", b);
                        } else if (checkPincode.getCode() == 203 && checkPincode.getStatus().equalsIgnoreCase("ERROR")) {
                            errorCode = checkPincode.getCode();
                            errorMsg = checkPincode.getMessage().toString();
                            MapActivity.this.latitude = latitude;
                            MapActivity.this.longitude = longitude;
                            currentAddressId = "";

                        } else if (checkPincode.getCode() == 202 && checkPincode.getStatus().equalsIgnoreCase("ERROR")) {
                            errorCode = checkPincode.getCode();
                            errorMsg = checkPincode.getMessage().toString();
                            MapActivity.this.latitude = latitude;
                            MapActivity.this.longitude = longitude;
                            currentAddressId = "";
                            Bundle b = new Bundle();
                            b.putString("Not_Serviceable", MapActivity.this.latitude + " " + MapActivity.this.longitude);
                            AnalyticsFireBase.fireGenericEvent("AddressSelection", b);
                        }
                        // Runs for every HTTP 200, so a code and status pair that matches none of
                        // the branches keeps the previous errorCode and id.
                        validateAndLoadPaymentOptions();
                    } else {
                        currentAddressId = "";
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                    GlobalFunctions.stopProgressDialog(dialog);
                } catch (Exception e) {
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

    private void reviewCart(final String latitude, final String longitude) {
        // Re-checks the point through the review endpoint after the user picks Review Cart. 201
        // SERVICABLE applies the location and continues; 200 LOCATION_CHANGED applies it, opens
        // the cart and finishes; 203 or 202 ERROR clear the id and go back through
        // validateAndLoadPaymentOptions. An exception here only stops the dialog.
        GlobalFunctions.startProgressDialog(dialog, "Please wait....");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String cartId = SharedPrefsGetSet.getCartId(mContext);
        Call<CheckPincode> callCheckPincode = RetrofitApiService.create("https://node2.shop.example/api/").reviewPincode(hubId, cartId, latitude, longitude, hubId, deviceId, macId, authToken);
        callCheckPincode.enqueue(new CancelableCallback<CheckPincode>(TAG) {
            @Override
            public void onResponse(Call<CheckPincode> call, Response<CheckPincode> response) {
                try {
                    CheckPincode checkPincode = response.body();
                    if (response.code() == 200) {
                        if (checkPincode.getCode() == 201 && checkPincode.getStatus().equalsIgnoreCase("SERVICABLE")) {
                            if (checkPincode.getData() != null) {
                                MapActivity.this.latitude = latitude;
                                MapActivity.this.longitude = longitude;
                                changeAddress(checkPincode.getData());
                            }
                            errorCode = checkPincode.getCode();
                            errorMsg = checkPincode.getMessage().toString();
                            validateAndLoadPaymentOptions();
                        } else if (checkPincode.getCode() == 200 && checkPincode.getStatus().equalsIgnoreCase("LOCATION_CHANGED")) {
                            if (checkPincode.getData() != null) {
                                MapActivity.this.latitude = latitude;
                                MapActivity.this.longitude = longitude;
                                changeAddress(checkPincode.getData());
                            }
                            // finish only schedules the close, so the assignments below still run.
                            cartUtils.startCartActivity(mContext);
                            finish();
                            currentAddressId = "";
                            errorCode = checkPincode.getCode();
                            errorMsg = checkPincode.getMessage().toString();
                        } else if (checkPincode.getCode() == 203 && checkPincode.getStatus().equalsIgnoreCase("ERROR")) {
                            errorCode = checkPincode.getCode();
                            errorMsg = checkPincode.getMessage().toString();
                            MapActivity.this.latitude = latitude;
                            MapActivity.this.longitude = longitude;
                            currentAddressId = "";
                            validateAndLoadPaymentOptions();
                        } else if (checkPincode.getCode() == 202 && checkPincode.getStatus().equalsIgnoreCase("ERROR")) {
                            errorCode = checkPincode.getCode();
                            errorMsg = checkPincode.getMessage().toString();
                            MapActivity.this.latitude = latitude;
                            MapActivity.this.longitude = longitude;
                            currentAddressId = "";
                            validateAndLoadPaymentOptions();
                        }
                    } else {
                        currentAddressId = "";
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                    GlobalFunctions.stopProgressDialog(dialog);
                } catch (Exception e) {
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
        // With no address id: 199 shows a snackbar and then also the cart dialog, 203 shows a
        // plain alert, and any other code shows the cart dialog with the stored coordinates. With
        // an id, quick checkout just finishes; otherwise a stored flag picks which shipment screen
        // to open before finishing.
        if (currentAddressId == null || currentAddressId.isEmpty()) {
            if (errorCode == 199) {
                GlobalFunctions.snackMsg(mContext, errorMsg, coordinatorLayout);
            }
            if (errorCode == 203) {
                PopupDialogs.alertMessage(mContext, errorMsg);
            } else {
                createAndShowAlertDialog(errorMsg, latitude, longitude);
            }
        } else if (isQuickCheckout) {
            finish();
        } else {
            if (SharedPrefsGetSet.getShipmentToKotlin(mContext)) {
                Intent intent = new Intent(mContext, ShipmentsActivity.class);
                intent.putExtra("ShippingInfo", shippingInfo);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(mContext, ShipmentsActivityOld.class);
                intent.putExtra("ShippingInfo", shippingInfo);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Offers Review Cart, which re-checks the given point through reviewCart when online, and
     * Change Address, which closes this screen; for 202 only Change Address is shown. Neither back
     * nor an outside touch dismisses it, so one of the buttons must be used.
     */
    private void createAndShowAlertDialog(String msg, final String latitude, final String longitude) {
        final Dialog locationChangePopup;
        locationChangePopup = new Dialog(mContext);
        locationChangePopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationChangePopup.setContentView(R.layout.checkout_activity_clear_cart);
        locationChangePopup.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView tvTitle = (TextView) locationChangePopup.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) locationChangePopup.findViewById(R.id.tvMessage);
        TextView tvCancel = (TextView) locationChangePopup.findViewById(R.id.tvCancel);
        TextView tvOk = (TextView) locationChangePopup.findViewById(R.id.tvOk);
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
            public void onClick(View view) {
                AnalyticsGACleverTap.setGAEvent("SL-Address Alert - Change Address", "Click");
                locationChangePopup.dismiss();
                isLocationDialogShown = false;
                finish();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLocationDialogShown = false;
                locationChangePopup.dismiss();
                AnalyticsGACleverTap.setGAEvent("SL-Address Alert - Review Cart", "Click");
                AnalyticsFireBase.fireGenericEvent("ReviewCartAtAddress");
                if (GlobalFunctions.isNetworkAvailable(MapActivity.this)) {
                    reviewCart(latitude, longitude);
                } else {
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

    //Change Address with location share prefs
    private void changeAddress(CheckPincode.CheckPincodeDatum data) {
        // Makes the confirmed point the app-wide location: selected address id, catalog refresh
        // flags, hub, coordinates, name and city. Lat and lng are parsed as floats, so a
        // non-numeric value throws to the caller's catch after the earlier preferences are
        // written.
        SharedPrefsGetSet.setSelectedAddressId(mContext, currentAddressId);
        SharedPrefsGetSet.setRefreshProductCatalog(mContext, 1);
        SharedPrefsGetSet.setRefreshCatalog(mContext, 1);
        HubLiveDataObserver.getInstance().setHubId(this, data.getHubId());
        SharedPrefsGetSet.setLongitude(mContext, Float.parseFloat(data.getLng()));
        SharedPrefsGetSet.setLatitude(mContext, Float.parseFloat(data.getLat()));
        SharedPrefsGetSet.setLocationName(mContext, data.getAddress());
        GlobalFunctions.setCurrentCityName(mContext, Float.parseFloat(data.getLat()), Float.parseFloat(data.getLng()), "");
        // Analytics event for the confirmed address
        try {
            HashMap<String, Object> geAttributes = new HashMap<>();
            // The cart total goes through its string form into a float for the event.
            float cartAmount = Float.parseFloat(String.valueOf(locationActivityViewModel.getCartTotal()));
            List<CartEntity> cart = locationActivityViewModel.getCompleteCart();
            List<Object> mProductIds = new ArrayList<>();
            List<Object> mProductNames = new ArrayList<>();
            List<Object> mProductQtyList = new ArrayList<>();
            for (CartEntity cartEntity : cart) {
                mProductIds.add(cartEntity.getProductId());
                mProductNames.add(cartEntity.getProductName());
                mProductQtyList.add(cartEntity.getProductQuantity());
            }
            geAttributes.put("City Name", SharedPrefsGetSet.getCityName(mContext));
            geAttributes.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            geAttributes.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            geAttributes.put("Hub ID", SharedPrefsGetSet.getHubId(mContext));
            // hub_id is parsed as an int; a non-numeric hub id throws into the catch and skips the
            // event, while the location stored above stays in place.
            geAttributes.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            geAttributes.put("Cart Value", GlobalFunctions.getFloatAsDouble(cartAmount));
            geAttributes.put("Product ID", mProductIds.toString());
            geAttributes.put("Product Name", mProductNames.toString());
            geAttributes.put("Quantity", mProductQtyList.toString());
            AnaRocks.GenericEvent("Checkout_ConfirmAddress", "Checkout_ConfirmAddress", geAttributes, "");
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {

        } catch (Exception e) {
        }
    }

    @Override
    public void onPlaceSelectedSearch(PlacesData placesData) {
        setPlaceIdLocationName(placesData);
    }
}
