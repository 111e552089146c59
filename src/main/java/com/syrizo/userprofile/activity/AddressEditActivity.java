/*
 * Lets the user enter or edit a delivery address, shown beside a static map preview of its
 * coordinates. An optional "address" extra pre-fills the form, and the map picker (MapActivity)
 * can replace the address through onActivityResult. The fields line1 to pincode, latitude,
 * longitude and addressId hold that address between callbacks, and onClick builds the AddressData
 * it submits from them and the current field text. The coordinates are validated through
 * GlobalApiCalls when the screen opens, after each pick and after the no-internet popup closes,
 * and a validation error ends the screen through a blocking dialog. When name and email fields are
 * showing, a profile update is also sent before the address is saved.
 */
package com.syrizo.userprofile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.model.MessageAndStatusResponse;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.LatLngValidation;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.location.activity.MapActivity;
import com.syrizo.userprofile.model.AddressData;
import com.syrizo.userprofile.util.ServiceableCityListener;
import com.syrizo.userprofile.util.UserProfileAPI;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements several callback interfaces so that GlobalApiCalls, PopupDialogs and the map fragment
 * can report back to this activity through mContext or this.
 */
public class AddressEditActivity extends AppCompatActivity implements
        View.OnClickListener, ServiceableCityListener, AlertMessageInterface,
        NoInternetInterface, OnMapReadyCallback, LatLngValidation {
    /**
     * Request code that lets onActivityResult tell the map picker's result apart from any other
     * result.
     */
    private final int REQUEST_FETCH_ADDRESS_MAP = 32123;
    private final static String TAG = "AddressEditActivity";
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.etAddressLine1)
    EditText etAddressLine1;
    @BindView(R.id.etAddressLine2)
    EditText etAddressLine2;
    @BindView(R.id.etLandmark)
    EditText etLandmark;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.etContact)
    EditText etContact;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etName)
    EditText etName;
    /**
     * Latitude and longitude are kept as strings and stay null until the intent extra or the map
     * picker supplies them.
     */
    private String latitude;
    private String longitude;
    private Activity mContext;
    private String line1;
    private String line2;
    private String landmark;
    private String city;
    /**
     * State and pincode have no input field, so they come only from the intent extra or the map
     * picker and are sent unchanged.
     */
    private String state;
    private String contact;
    private String pincode;
    /**
     * Empty means a new address. It holds an id only when an existing address with a city was
     * passed in the intent.
     */
    private String addressId = "";
    private ProgressDialog dialog;
    private GoogleMap mGoogleMap;
    @BindView(R.id.ivGps)
    ImageView ivGps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this call
        // must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.userprofile_dialog_add_user_address);
        // Binding has to follow setContentView, or the annotated views would not be found.
        ButterKnife.bind(this);

        mContext = this;
        dialog = new ProgressDialog(mContext);

        // Name and email are asked for only while the completed-profile flag is "0". Any value
        // other than "0" or "1" leaves their visibility as the layout defines it.
        if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("0")) {
            GlobalFunctions.viewVisible(etName);
            GlobalFunctions.viewVisible(etEmail);
        } else if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("1")) {
            GlobalFunctions.viewHidden(etName);
            GlobalFunctions.viewHidden(etEmail);
        }

        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.tvToolbarTitle)).setText("Add your delivery location");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        AnalyticsFireBase.fireScreenEvent(this, "ScreenAddressAddManual");
        AnalyticsGACleverTap.setScreenName("ScreenAddressAddManual");

        if (getIntent().hasExtra("address")) {
            AddressData addressData = getIntent().getParcelableExtra("address");

            // Each value is copied only when it is non-null and non-empty, so a blank field in the
            // extra leaves the matching member at its previous value, which is null at creation.
            if (addressData.getLine1() != null && !addressData.getLine1().isEmpty()) {
                line1 = addressData.getLine1();
                etAddressLine1.setText(line1);
            }
            if (addressData.getLine2() != null && !addressData.getLine2().isEmpty()) {
                line2 = addressData.getLine2();
                etAddressLine2.setText(line2);
                etAddressLine2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                etAddressLine2.setEnabled(false);
                etAddressLine2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGrayMore));
            }
            if (addressData.getLatitude() != null && !addressData.getLatitude().isEmpty()) {
                latitude = addressData.getLatitude();
            }
            if (addressData.getLongitude() != null && !addressData.getLongitude().isEmpty()) {
                longitude = addressData.getLongitude();
            }
            if (addressData.getLandmark() != null && !addressData.getLandmark().isEmpty()) {
                landmark = addressData.getLandmark();
                etLandmark.setText(landmark);
            }
            if (addressData.getCity() != null && !addressData.getCity().isEmpty()) {
                city = addressData.getCity();
                etCity.setText(city);
                etCity.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                // City is locked the same way. Contact and addressId are restored only inside this
                // branch, so an extra without a city is handled as a new address.
                etCity.setEnabled(false);
                etCity.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGrayMore));

                etContact.setText(addressData.getContact());
                if (GlobalFunctions.validateString(String.valueOf(addressData.getAddressId()))) {
                    addressId = String.valueOf(addressData.getAddressId());
                }
            }
            if (addressData.getState() != null && !addressData.getState().isEmpty()) {
                state = addressData.getState();
            }
            if (addressData.getPincode() != null && !addressData.getPincode().isEmpty()) {
                pincode = addressData.getPincode();
            }
        }

        tvSubmit.setOnClickListener(this);
        /*
        start MapActivity and fetch address lines based on Address selected from MapActivity.
         */
        ivGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MapActivity.class);
                Bundle bundle = new Bundle();
                // Passes the current point so the picker can open there. Both strings must parse
                // as doubles, otherwise Double.parseDouble throws.
                if (latitude != null && longitude != null) {
                    bundle.putDouble("lat", Double.parseDouble(latitude));
                    bundle.putDouble("lng", Double.parseDouble(longitude));
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_FETCH_ADDRESS_MAP);
            }
        });

        // Validation runs even when no extra supplied coordinates, in which case both values are
        // still null.
        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            GlobalApiCalls.validateLatLng(mContext, latitude, longitude);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvSubmit) {
            // These locals shadow the fields, so the submitted line1, line2, landmark and city
            // always come from the edit fields. State, pincode and the coordinates come from the
            // fields.
            String line1 = etAddressLine1.getText().toString();
            String line2 = etAddressLine2.getText().toString();
            String landmark = etLandmark.getText().toString();
            String city = etCity.getText().toString();
            String contact = etContact.getText().toString();
            String email = "";
            String name = "";
            /*
            allow user to add name and email, if they have not added any.
             */
            if (etEmail.isShown()) {
                email = etEmail.getText().toString();
                name = etName.getText().toString();
            }
            if (line1.isEmpty()) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.addressLine1), coordinatorLayout);
            } else if (line2.isEmpty()) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.addressLine2), coordinatorLayout);
            } else if (city.isEmpty()) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.city), coordinatorLayout);
            } else if (String.valueOf(contact).isEmpty() || String.valueOf(contact).length() < 10) {
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.invalidMobile), coordinatorLayout);
            } else if (etEmail.isShown() && (!GlobalFunctions.isValidEmail(email))) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.invalidEmail), coordinatorLayout);
            } else if (etName.isShown() && name.isEmpty()) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.emptyName), coordinatorLayout);
            } else {
                // updateProfile enqueues its request and returns, so the address request below is
                // issued without waiting for the profile result. Offline, the profile update is
                // skipped here and the popup below is shown instead.
                if (GlobalFunctions.isNetworkAvailable(this) && (etName.isShown() || etEmail.isShown())) {
                    String gender = "Male";
                    updateProfile(name, email, gender);
                }
                AddressData addressData = new AddressData();
                // The id is parsed back to an int only when one was carried over, so a new address
                // is sent without an id.
                if (addressId != null && !addressId.equalsIgnoreCase("")) {
                    addressData.setAddressId(Integer.parseInt(addressId));
                }
                addressData.setLine1(line1);
                addressData.setLine2(line2);
                addressData.setCity(city);
                addressData.setState(state);
                addressData.setPincode(pincode);
                addressData.setContact(contact);
                addressData.setLatitude(latitude);
                addressData.setLongitude(longitude);
                addressData.setLandmark(landmark);
                if (GlobalFunctions.isNetworkAvailable(this)) {
                    GlobalApiCalls
                            .addOrUpdateAddress(mContext, addressData, name, email);
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        }
    }

    @Override
    public void addressAdded(String addressId) {
        SharedPrefsGetSet.setSelectedAddressId(mContext, "");

        finish();
    }

    @Override
    public void addressError(String msg) {
        if (!msg.isEmpty()) {
            PopupDialogs.alertMessage(mContext, msg);
        }
    }

    @Override
    public void onAgreed() {
    }

    @Override
    public void onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable(this)) {
            GlobalApiCalls.validateLatLng(mContext, latitude, longitude);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;
            /*
            Adding ggl map and restricting the user to scroll it.
             */
            setMap();

        } catch (Exception e) {
        }
    }

    private void setMap() {
		/*
		map renderer
		 */
        try {
            // Clearing first means a new pick replaces the old marker instead of adding a second
            // one.
            mGoogleMap.clear();
            // The 150-pixel top padding shifts the map's visible centre downward, so the centred
            // marker sits lower in the view.
            mGoogleMap.setPadding(0, 150, 0, 0);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
            LatLng coordinate = new LatLng(Float.parseFloat(latitude), Float.parseFloat(longitude));
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(coordinate).draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));
            mGoogleMap.addMarker(markerOptions);
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(coordinate));
            // Zoom level 15 is applied after centring, and disabling all gestures keeps the
            // preview fixed on the marker.
            mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
            mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(" Exception ").append(e);
        }
    }

    private void createAndShowAlertDialog(String exception) {
        // Builds a one-button alert that reuses the clear-cart layout, with its cancel button
        // hidden.
        final Dialog locationChangePopup = new Dialog(mContext);
        locationChangePopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationChangePopup.setContentView(R.layout.checkout_activity_clear_cart);
        locationChangePopup.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView tvMessage = (TextView) locationChangePopup.findViewById(R.id.tvMessage);
        TextView tvCancel = (TextView) locationChangePopup.findViewById(R.id.tvCancel);
        TextView tvOk = (TextView) locationChangePopup.findViewById(R.id.tvOk);
        tvOk.setText("Ok");
        tvMessage.setText(exception);

        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector,
                R.drawable.t1_btn_red_selector);

        GlobalFunctions.viewHidden(tvCancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationChangePopup.dismiss();
                // OK both dismisses the dialog and closes the activity, so a validation error ends
                // this screen.
                finish();
            }
        });
        try {
            // Any exception from show is printed and swallowed, and the rest of the setup still
            // runs.
            locationChangePopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationChangePopup.setCanceledOnTouchOutside(false);
        // Being non-cancelable, the dialog can be closed only with OK, neither by back nor by an
        // outside touch.
        locationChangePopup.setCancelable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, or without RESULT_OK, are ignored.
        if (requestCode == REQUEST_FETCH_ADDRESS_MAP) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // This local AddressData is never filled or used. The picked values go into
                    // the fields and edit texts instead.
                    AddressData addressData = new AddressData();
                    line1 = data.getStringExtra("line1");
                    etAddressLine1.setText(line1);
                    line2 = data.getStringExtra("line2");
                    etAddressLine2.setText(line2);
                    city = data.getStringExtra("city");
                    etCity.setText(city);
                    state = data.getStringExtra("state");
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    // The landmark belonged to the previous location, so it is cleared.
                    landmark = "";
                    etLandmark.setText(landmark);
                    pincode = data.getStringExtra("pincode");
                    // Resetting addressId makes the next submit send the picked place as a new
                    // address, even if this screen was opened to edit one.
                    addressId = "";
                    // Redraws the preview and then revalidates the new coordinates, just as
                    // onCreate does for the initial ones.
                    setMap();
                    if (GlobalFunctions.isNetworkAvailable(mContext)) {
                        GlobalApiCalls.validateLatLng(mContext, latitude, longitude);
                    } else {
                        PopupDialogs.noInternetPopup(mContext);
                    }
                } else {
                    GlobalFunctions.snackMsg(mContext, "Unable to fetch Location. Please try again.", coordinatorLayout);
                }
            }
        }
    }

    @Override
    public void onLatLngValidationSuccess() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onLatLngValidationError(String exception) {
        // The validation error message becomes the text of the closing dialog.
        createAndShowAlertDialog(exception);
    }

    public void updateProfile(final String name, final String email, final String gender) {
        // The progress dialog is stopped in both onResponse and onFailure, so it closes whatever
        // the outcome.
        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_key", customerKey);
        map.put("name", name);
        map.put("email", email);
        map.put("gender", gender);
        StringBuilder builder = new StringBuilder();
        builder.append("map name ");
        builder.append(name).append(" gender ").append(gender).append(" email ").append(email);

        GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext)
                .create(UserProfileAPI.class).updateProfile(map, deviceId, macId, authToken,
                customerKey).enqueue(new CancelableCallback<MessageAndStatusResponse>(TAG) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                GlobalFunctions.stopProgressDialog(dialog);
                MessageAndStatusResponse body = response.body();
                // Success needs HTTP 200, a body, a non-null message and a status equal to
                // "success" ignoring case. Only then are name, email and gender saved locally and
                // the sign-up event sent.
                if (response.code() == 200 && body != null && body.getMessage() != null && body.getStatus().equalsIgnoreCase("success")) {
                    SharedPrefsGetSet.setFirstName(mContext, name);
                    SharedPrefsGetSet.setEmail(mContext, email);
                    SharedPrefsGetSet.setGender(mContext, gender);
                    AnalyticsGACleverTap.pushUserSingUpEvent(mContext);
                } else {
                    // Any other response is passed to the shared handler with its status code.
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                // A network failure only closes the progress dialog. No message is shown, and the
                // address request from onClick still goes ahead.
                GlobalFunctions.stopProgressDialog(dialog);
            }
        });
    }
}
