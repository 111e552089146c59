/*
 * Screen for entering or editing a delivery address, with a static map preview of its coordinates.
 * onCreate fills the form and the address fields from an optional "address" extra, then validates
 * the coordinates through GlobalApiCalls. The GPS icon opens MapActivity; its result overwrites
 * those fields, redraws the map and validates again. Submit checks the inputs in order, may send a
 * profile update, and then posts an AddressData built from the views and fields. addressAdded
 * closes the screen, and a coordinate validation error shows a dialog whose OK also closes it.
 */
package com.syrizo.address.presentation.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.syrizo.userprofile.model.AddressData;
import com.syrizo.userprofile.util.ServiceableCityListener;
import com.syrizo.userprofile.util.UserProfileAPI;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AddressEditActivity extends AppCompatActivity implements View.OnClickListener, ServiceableCityListener, AlertMessageInterface, NoInternetInterface, OnMapReadyCallback, LatLngValidation {
    private static final String TAG = "AddressEditActivity";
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
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivGps)
    ImageView ivGps;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    private GoogleMap mGoogleMap;
    private ProgressDialog dialog;
    /**
     * Address state shared by onCreate, onActivityResult, setMap and submit. state, pincode,
     * latitude and longitude have no input views and change only through the extra or the map
     * result. onClick reads landmark, city and contact into locals of the same names, so these
     * fields are not what gets submitted. An empty addressId means no id is sent.
     */
    private String state, pincode, landmark, line1, line2, city, addressId = "", contact, latitude, longitude;
    /**
     * Request code that links the MapActivity launch to its result in onActivityResult.
     */
    private final int REQUEST_FETCH_ADDRESS_MAP = 32123;
    private Activity mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or the platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.userprofile_dialog_add_user_address);
        // Binding must come after setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);

        mContext = this;
        // Progress dialog used by updateProfile.
        dialog = new ProgressDialog(mContext);

        // A flag of "0" shows the name and email inputs and "1" hides them; any other value keeps
        // the layout's own visibility. That visibility later decides whether submit validates
        // these inputs and calls updateProfile.
        if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("0")) {
            GlobalFunctions.viewVisible(etName);
            GlobalFunctions.viewVisible(etEmail);
        } else if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("1")) {
            GlobalFunctions.viewHidden(etName);
            GlobalFunctions.viewHidden(etEmail);
        }

        setSupportActionBar(toolbar);
        TextView tvTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        tvTitle.setText("Add your delivery location");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Drawing waits for onMapReady; until then mGoogleMap is null.
        mapFragment.getMapAsync(this);
        AnalyticsFireBase.fireScreenEvent(this, "ScreenAddressAddManual");
        AnalyticsGACleverTap.setScreenName("ScreenAddressAddManual");


        // A value is copied only when it is non-null and non-empty, so missing values stay null
        // and addressId stays empty.
        if (getIntent().hasExtra("address")) {
            AddressData address = getIntent().getParcelableExtra("address");

            if (address.getLine1() != null && !address.getLine1().isEmpty()) {
                line1 = address.getLine1();
                etAddressLine1.setText(line1);
            }

            // A prefilled line2 is disabled and greyed so the user can't edit it; a map result can
            // still replace its text.
            if (address.getLine2() != null && !address.getLine2().isEmpty()) {
                line2 = address.getLine2();
                etAddressLine2.setText(line2);

                etAddressLine2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                etAddressLine2.setEnabled(false);
                etAddressLine2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGrayMore));

            }

            if (address.getLatitude() != null && !address.getLatitude().isEmpty()) {
                latitude = (address.getLatitude());

            }
            if (address.getLongitude() != null && !address.getLongitude().isEmpty()) {
                longitude = (address.getLongitude());

            }

            if (address.getLandmark() != null && !address.getLandmark().isEmpty()) {
                landmark = address.getLandmark();
                etLandmark.setText(landmark);
            }

            if (address.getCity() != null && !address.getCity().isEmpty()) {
                city = address.getCity();
                etCity.setText(city);

                etCity.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                etCity.setEnabled(false);
                etCity.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGrayMore));
                // Contact and the address id are read only when the address has a city, so an
                // address without a city is submitted with no id.
                etContact.setText(address.getContact());

                // The id is kept as text here and parsed back to an int on submit.
                if (GlobalFunctions.validateString(String.valueOf(address.getAddressId()))) {
                    addressId = String.valueOf(address.getAddressId());
                }
            }

            if (address.getState() != null && !address.getState().isEmpty()) {
                state = address.getState();
            }

            if (address.getPincode() != null && !address.getPincode().isEmpty()) {
                pincode = address.getPincode();
            }

        }

        tvSubmit.setOnClickListener(this);
        ivGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MapActivity.class);
                Bundle bundle = new Bundle();
                // Coordinates are passed to MapActivity only when both are known; otherwise it
                // gets an empty bundle.
                if (latitude != null && longitude != null) {
                    bundle.putDouble("lat", Double.parseDouble(latitude));
                    bundle.putDouble("lng", Double.parseDouble(longitude));
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_FETCH_ADDRESS_MAP);
            }
        });

        // Validation runs at once, even when the extra supplied no coordinates. When offline, the
        // no-internet popup appears and onNoInternetDialogClose retries.
        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            GlobalApiCalls.validateLatLng(mContext, latitude, longitude);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }

    }

    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first failure with a snackbar. For example, a
        // 9-digit contact passes the empty check but fails length < 10. Email and name are checked
        // only when their inputs are shown; otherwise both stay empty.
        if (v.getId() == R.id.tvSubmit) {
            String address1 = etAddressLine1.getText().toString();
            String address2 = etAddressLine2.getText().toString();
            String landmark = etLandmark.getText().toString();
            String city = etCity.getText().toString();
            String contact = etContact.getText().toString();
            String email = "";
            String name = "";
            if (etEmail.isShown()) {
                email = etEmail.getText().toString();
                name = etName.getText().toString();
            }
            if (address1.isEmpty()) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.addressLine1), coordinatorLayout);

            } else if (address2.isEmpty()) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.addressLine2), coordinatorLayout);

            } else if (city.isEmpty()) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.city), coordinatorLayout);

            } else if (contact.isEmpty() || contact.length() < 10) {
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.invalidMobile), coordinatorLayout);

            } else if (etEmail.isShown() && !GlobalFunctions.isValidEmail(email)) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.invalidEmail), coordinatorLayout);
            } else if (etName.isShown() && name.isEmpty()) {
                GlobalFunctions.snackMsg(mContext, "Enter " + getResources().getString(R.string.emptyName), coordinatorLayout);
            } else {
                if (GlobalFunctions.isNetworkAvailable(this)) {
                    // The profile update runs only when online and only when the name or email
                    // input is visible, with gender fixed to "Male". The call is asynchronous, so
                    // the address request below starts without waiting for it.
                    if (etName.isShown() || etEmail.isShown()) {
                        updateProfile(name, email, "Male");

                    }
                }

                AddressData address = new AddressData();

                // For example, addressId "42" sets id 42, while an empty addressId leaves the id
                // unset.
                if (addressId != null && !addressId.equalsIgnoreCase("")) {
                    address.setAddressId(Integer.parseInt(addressId));
                }
                address.setLine1(address1);
                address.setLine2(address2);
                address.setCity(city);
                // These four values come from fields rather than views, so they reflect the extra
                // or the last map result.
                address.setState(state);
                address.setPincode(pincode);
                address.setContact(contact);
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                address.setLandmark(landmark);


                if (GlobalFunctions.isNetworkAvailable(this)) {
                    // Name and email are sent too; they are empty strings when the profile inputs
                    // are hidden.
                    GlobalApiCalls.addOrUpdateAddress(mContext, address, name, email);
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        }
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onAgreed() {

    }

    @Override
    public void addressAdded(String addressString) {
        // Clears the stored selected address id before closing the screen.
        SharedPrefsGetSet.setSelectedAddressId(mContext, "");
        finish();
    }

    @Override
    public void addressError(String error) {
        // Empty error text shows nothing.
        if (!error.isEmpty()) {
            PopupDialogs.alertMessage(mContext, error);
        }
    }

    @Override
    public void onNoInternetDialogClose() {
        // Retries validation. While still offline, the popup shows again, so this repeats until a
        // network is found.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            GlobalApiCalls.validateLatLng(mContext, latitude, longitude);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Any exception from storing the map or drawing it is swallowed.
        try {
            mGoogleMap = googleMap;
            setMap();
        } catch (Exception ex) {
        }
    }

    /**
     * Clears the map, adds 150 px of top padding and places a fixed marker at the current
     * coordinates. It then centres and zooms to level 15 and turns off all gestures, so the
     * preview is view-only. If the map is not ready, the catch leaves it untouched; if latitude or
     * longitude is null or not numeric, the map is left cleared with no marker.
     */
    private void setMap() {
        try {
            mGoogleMap.clear();
            mGoogleMap.setPadding(0, 150, 0, 0);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

            // The coordinates are parsed as float, so they lose precision before LatLng widens
            // them to double.
            LatLng latLng = new LatLng(Float.parseFloat(latitude), Float.parseFloat(longitude));

            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));

            mGoogleMap.addMarker(options);
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

            mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            mGoogleMap.getUiSettings().setAllGesturesEnabled(false);

        } catch (Exception e) {
            new StringBuilder().append(" Exception ").append(e);
        }
    }

    /**
     * Shows msg in a one-button dialog that can't be cancelled by touch or back. The cancel button
     * is hidden, and OK dismisses the dialog and finishes the activity, so the user always leaves
     * the screen.
     */
    private void createAndShowAlertDialog(String msg) {
        final Dialog locationChangePopup = new Dialog(mContext);
        locationChangePopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationChangePopup.setContentView(R.layout.checkout_activity_clear_cart);
        final WindowManager.LayoutParams wmlp = locationChangePopup.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.DialogAnimation;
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
                finish();
            }
        });
        // If showing the dialog fails, the exception is printed and not rethrown.
        try {
            locationChangePopup.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        locationChangePopup.setCanceledOnTouchOutside(false);
        locationChangePopup.setCancelable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the map request is handled; a cancelled map leaves the form as it
        // was.
        if (requestCode == REQUEST_FETCH_ADDRESS_MAP) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    AddressData mSelectedAddressDetails = new AddressData();

                    // The map result replaces line1, line2, city, state, the coordinates and the
                    // pincode. It clears the landmark and resets addressId, so the next submit
                    // sends no id. Any extra that is missing becomes null.
                    line1 = data.getStringExtra("line1");
                    etAddressLine1.setText(line1);

                    line2 = data.getStringExtra("line2");
                    etAddressLine2.setText(line2);

                    city = data.getStringExtra("city");
                    etCity.setText(city);

                    state = data.getStringExtra("state");
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    landmark = "";
                    etLandmark.setText(landmark);
                    pincode = data.getStringExtra("pincode");
                    addressId = "";


                    // Redraws the map with the new coordinates, then validates them as onCreate
                    // does.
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

    /**
     * A successful coordinate check changes nothing on screen.
     */
    @Override
    public void onLatLngValidationSuccess() {

    }

    @Override
    public void onLatLngValidationError(String response) {
        // A failed coordinate check ends in a dialog whose OK closes this screen.
        createAndShowAlertDialog(response);
    }

    /**
     * Posts the customer key, name, email and gender to the profile API, with the device id, MAC
     * id, auth token and customer key from SharedPrefsGetSet as further arguments. On HTTP 200
     * with a body that has a message and a status of "success" (case-insensitive), the values are
     * saved locally and a sign-up event is pushed. Other responses go to handleResponseCode.
     */
    public void updateProfile(final String name, final String email, final String gender) {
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

        new StringBuilder().append("map name ").append(name).append(" gender ").append(gender).append(" email ").append(email);

        Call<MessageAndStatusResponse> call = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(UserProfileAPI.class).updateProfile(map, deviceId, macId, authToken, customerKey);
        call.enqueue(new CancelableCallback<MessageAndStatusResponse>(TAG) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                // The progress dialog is stopped before the response is examined, so it closes
                // whatever the outcome.
                GlobalFunctions.stopProgressDialog(dialog);
                MessageAndStatusResponse profileResponse = response.body();
                if (response.code() == 200 && profileResponse != null
                        && profileResponse.getMessage() != null && profileResponse.getStatus().equalsIgnoreCase("success")) {
                    SharedPrefsGetSet.setFirstName(mContext, name);
                    SharedPrefsGetSet.setEmail(mContext, email);
                    SharedPrefsGetSet.setGender(mContext, gender);
                    AnalyticsGACleverTap.pushUserSingUpEvent(mContext);
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                // On a network failure only the dialog closes; no message is shown.
                GlobalFunctions.stopProgressDialog(dialog);

            }
        });
    }

}
