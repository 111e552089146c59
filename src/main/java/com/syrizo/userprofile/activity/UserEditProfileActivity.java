/*
 * Runs an edit-profile screen: it loads the stored name, email, phone, gender, marital status and
 * picture from SharedPrefsGetSet into a form, checks each change as it happens, and sends updates
 * through UserProfileViewModel. Text watchers and radio callbacks write the shared fields
 * firstName, lastName, email, gender and maritalStatus, and each change re-runs
 * checkSubmitButtonStatus to enable or grey out the submit button. A submit goes through
 * validateAndUpdateProfile and then updateProfile; the view model's LiveData reply arrives in
 * observeUpdateProfile, which writes prefs and closes the screen on success. A picture change runs
 * from the permission check to the chooser, then the camera or gallery result, onPhotoReturned,
 * the upload, observeChangeUserProfilePicture and onImageUploaded. A percent bar is driven by
 * proCount, which is seeded from AppData and moved by fixed steps.
 */
package com.syrizo.userprofile.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.authentication.util.ImageUploadInterface;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.model.MessageAndStatusResponse;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.RxBus;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.userprofile.model.UserProfileViewModel;
import com.syrizo.userprofile.util.CommentKeyBoardFix;
import com.syrizo.userprofile.util.UserProfileImageSource;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One instance serves as the click, radio, editor-action, connectivity and image-upload listener,
 * so the view id switched on in each callback decides which control fired.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class UserEditProfileActivity extends Hilt_UserEditProfileActivity implements View.OnClickListener,
        ImageUploadInterface,
        RadioGroup.OnCheckedChangeListener,
        NoInternetInterface, UserProfileImageSource,
        ConnectivityReceiver.ConnectivityReceiverListener,
        TextView.OnEditorActionListener {

    /**
     * Used as the screen name for both analytics calls and as the key handed to
     * CancelableCallback.cancel in onDestroy.
     */
    private static final String TAG = "ScreenProfileEdit";
    /**
     * Request codes for startActivityForResult; onActivityResult tells a gallery pick from a
     * camera capture only by these values, so they must stay distinct.
     */
    private static final int REQUEST_GALLERY_IMAGE = 0;
    private static final int REQUEST_CAMERA_CAPTURE = 1;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made by
     * updateStorageCameraPermission.
     */
    private static final int PERMISSIONS_REQUEST_STORAGE_CAMERA = 1001;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.firstNameErrorMessage)
    TextView firstNameErrorMessage;
    @BindView(R.id.lastNameErrorMessage)
    TextView lastNameErrorMessage;
    @BindView(R.id.emailErrorMessage)
    TextView emailErrorMessage;
    @BindView(R.id.phoneErrorMessage)
    TextView phoneErrorMessage;
    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.ivProfileImage)
    ImageView ivProfileImage;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    @BindView(R.id.rgMaritalStatus)
    RadioGroup rgMaritalStatus;

    @BindView(R.id.rbMale)
    RadioButton rbMale;
    @BindView(R.id.rbFemale)
    RadioButton rbFemale;
    @BindView(R.id.rbOthers)
    RadioButton rbOthers;
    @BindView(R.id.rbMarried)
    RadioButton rbMarried;
    @BindView(R.id.rbSingle)
    RadioButton rbSingle;
    @BindView(R.id.rlUpdateMsg)
    RelativeLayout rlUpdateMsg;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.rlPhone)
    RelativeLayout rlPhone;
    @BindView(R.id.pbPersonal)
    ProgressBar pbPersonal;
    @BindView(R.id.tvUpdatePercent)
    TextView tvUpdatePercent;
    @BindView(R.id.tiLastName)
    TextInputLayout tiLastName;
    @BindView(R.id.tiFirstName)
    TextInputLayout tiFirstName;
    @BindView(R.id.tiMail)
    TextInputLayout tiMail;
    @BindView(R.id.tiPhone)
    TextInputLayout tiPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlProfilePicture)
    RelativeLayout rlProfilePicture;
    /**
     * Working copies of the form values: the text watchers and both validators overwrite
     * firstName, lastName and email, the radio callbacks set gender and maritalStatus, and
     * updateProfile and the success branch of observeUpdateProfile read them back.
     */
    private String gender = "";
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    /**
     * Picture URL as read from prefs at load; onImageUploaded updates prefs but not this field, so
     * after an upload the no-change test in validateAndUpdateProfile sees a difference and lets a
     * save through.
     */
    private String profilePic = "";
    private Context mContext;
    private ImageUploadInterface callback;
    private ProgressDialog dialog;
    private UserProfileViewModel userProfileViewModel;
    private String maritalStatus = "";
    /**
     * True only when the stored value was empty at load, so that the first radio pick in that
     * group adds progress exactly once; an unrecognised non-empty stored value leaves it false.
     */
    private boolean genderProgressPending = false;
    private boolean maritalProgressPending = false;
    /**
     * Set once AppData's count is 100 or more, either at load or after a submit; updateProfile
     * sends it as completed_profile "1" or "0".
     */
    public boolean isCompleted = false;

    /**
     * Percent shown in pbPersonal; seeded from AppData in populateProfile, then raised by 14 for a
     * first picture, by 15 for a first radio choice, or lowered by 14 in onEditorAction.
     */
    public int proCount = 0;
    /**
     * Both states map to the same grey, so this tint marks an unselected radio button whether or
     * not it is enabled; colorStateListEn below does the same with one red for the selected
     * button.
     */
    public ColorStateList colorStateListDis = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[]{
                    Color.rgb(204, 204, 204), //disabled
                    Color.rgb(204, 204, 204) //enabled
            }
    );
    public ColorStateList colorStateListEn = new ColorStateList(
            new int[][]{
                    new int[]{android.R.attr.state_enabled}, //enabled
                    new int[]{-android.R.attr.state_enabled} //disabled
            },
            new int[]{
                    Color.rgb(227, 29, 53), //enabled
                    Color.rgb(227, 29, 53) //disabled
            }
    );

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userprofile_activity_edit_profile);
        // Binding must follow setContentView so the @BindView fields find their views; every step
        // below uses them.
        ButterKnife.bind(this);
        mContext = this;
        // One ProgressDialog is shared by the load, upload and save steps; onDestroy dismisses it
        // if it is still showing.
        dialog = new ProgressDialog(mContext);
        // Analytics
        AnalyticsFireBase.fireScreenEvent(UserEditProfileActivity.this, TAG);
        AnalyticsGACleverTap.setScreenName(TAG);
        new CommentKeyBoardFix(this);
        // The upload callback is this activity itself, so the calls made in
        // observeChangeUserProfilePicture end in onImageUploaded and onImageUploadFailed below.
        callback = ((ImageUploadInterface) mContext);
        // Scoped to this activity, so both observers and the update and upload calls share one
        // view model instance.
        userProfileViewModel = new ViewModelProvider(UserEditProfileActivity.this).get(UserProfileViewModel.class);

        setSupportActionBar(toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar arrow routes through onBackPressed, so it closes the screen the same way as
        // the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserEditProfileActivity.this.onBackPressed();
            }

        });
        toolbar.setNavigationIcon(R.drawable.ic_left_back);

        if (AppData.getInstance().getProgressCount() < 100) {
            GlobalFunctions.setToolbarTitle(toolbarTitle, "Update Profile");
        } else {
            GlobalFunctions.setToolbarTitle(toolbarTitle, "Update Profile");
        }

        // Runs before any listener is attached, so filling the fields and checking radios here
        // fires no text watcher and no onCheckedChanged; attached earlier, the load itself would
        // clear the pending progress flags and add points.
        populateProfile();
        ivCamera.setOnClickListener(UserEditProfileActivity.this);
        rlPhone.setOnClickListener(UserEditProfileActivity.this);
        tvSubmit.setOnClickListener(UserEditProfileActivity.this);
        rgGender.setOnCheckedChangeListener(UserEditProfileActivity.this);
        rgMaritalStatus.setOnCheckedChangeListener(UserEditProfileActivity.this);
        // Checks characters on each keystroke; an empty field passes this pattern, since "*"
        // allows zero characters, and emptiness is reported only by the full validation.
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Stores the untrimmed text; checkSubmitButtonStatus, called right after, replaces
                // it with the trimmed value.
                firstName = charSequence.toString();
                if (!firstName.matches("[a-zA-Z ]*")) {
                    GlobalFunctions.viewVisible(firstNameErrorMessage);
                    tiFirstName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
                    tiFirstName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
                    firstNameErrorMessage.setText("Special characters not allowed");
                } else {
                    GlobalFunctions.viewHidden(firstNameErrorMessage);
                    tiFirstName.setBoxStrokeColor(getResources().getColor(R.color.gray));
                    tiFirstName.setBoxBackgroundColor(getResources().getColor(R.color.white));
                }
                checkSubmitButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                lastName = charSequence.toString();
                // With matches the whole string must fit, so the leading ^ changes nothing and
                // this behaves like the first-name check.
                if (!lastName.matches("^[a-zA-Z ]*")) {
                    GlobalFunctions.viewVisible(lastNameErrorMessage);
                    tiLastName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
                    tiLastName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
                    lastNameErrorMessage.setText("Special characters not allowed");
                } else {
                    GlobalFunctions.viewHidden(lastNameErrorMessage);
                    tiLastName.setBoxStrokeColor(getResources().getColor(R.color.gray));
                    tiLastName.setBoxBackgroundColor(getResources().getColor(R.color.white));
                }
                checkSubmitButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                email = charSequence.toString();

                if (!validate(email)) {
                    GlobalFunctions.viewVisible(emailErrorMessage);
                    emailErrorMessage.setText("Enter a valid email id");
                    tiMail.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
                    tiMail.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
                } else {
                    GlobalFunctions.viewHidden(emailErrorMessage);
                    tiMail.setBoxStrokeColor(getResources().getColor(R.color.gray));
                    tiMail.setBoxBackgroundColor(getResources().getColor(R.color.white));
                }
                checkSubmitButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etFirstName.setOnEditorActionListener(this);
        etLastName.setOnEditorActionListener(this);
        etEmail.setOnEditorActionListener(this);

        // Both observers are bound to this activity's lifecycle, so replies are delivered only
        // while the screen is started and stop after it is destroyed.
        observeChangeUserProfilePicture();
        observeUpdateProfile();
    }

    private void observeUpdateProfile() {

        // Reacts to the update call's state: LOADING shows the dialog, ERROR only hides it, and
        // SUCCESS inspects the Retrofit response. Null emissions are skipped.
        userProfileViewModel.observeUpdateProfileLiveData().observe(this, updateProfileResponse -> {
            if (updateProfileResponse == null)
                return;

            switch (updateProfileResponse.getStatus()) {
                case LOADING:
                    GlobalFunctions.startProgressDialog(dialog, "Please Wait...");
                    break;

                case SUCCESS:
                    GlobalFunctions.stopProgressDialog(dialog);
                    // The result is cast to a Retrofit Response whose body is cast to
                    // MessageAndStatusResponse; any exception in the checks below ends in the
                    // generic failure snack with the dialog stopped.
                    Response<?> response = (Response<?>) updateProfileResponse.getResult();
                    MessageAndStatusResponse msgResponse = (MessageAndStatusResponse) response.body();
                    try {
                        // Success needs HTTP 200, a body with a message and a status of "success"
                        // in any case; only then are the edited values written to prefs, so prefs
                        // change only after the server accepts the save.
                        if (response.code() == 200 && msgResponse != null && msgResponse.getMessage() != null && msgResponse.getStatus().equalsIgnoreCase("success")) {
                            SharedPrefsGetSet.setFirstName(mContext, firstName);
                            SharedPrefsGetSet.setLastName(mContext, lastName);
                            SharedPrefsGetSet.setEmail(mContext, email);
                            SharedPrefsGetSet.setGender(mContext, gender);
                            SharedPrefsGetSet.setMaritalStatus(mContext, maritalStatus);

                            // Analytics
                            Bundle params = new Bundle();
                            params.putString("ProfileEdit", "ProfileEdit");
                            AnalyticsFireBase.fireGenericEvent("Profile", params);
                            AnalyticsGACleverTap.pushUserSingUpEvent(mContext);

                            // Publishes a refresh on RxBus for other subscribers, sets the avatar
                            // for the saved gender, then closes this screen.
                            RxBus.getInstance().publishRefreshLoginState(true);
                            GlobalFunctions.setProfileAvatar(mContext, gender);
                            GlobalFunctions.snackMsg(mContext, "Profile updated", coordinatorLayout);

                            UserEditProfileActivity.this.finish();
                        } else if (response.code() == 200 && msgResponse != null && msgResponse.getMessage() != null) {
                            if (msgResponse.getType().equalsIgnoreCase("email")) {
                                GlobalFunctions.viewVisible(emailErrorMessage);
                                emailErrorMessage.setText(msgResponse.getMessage());
                                tiMail.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
                                tiMail.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
                            } else {
                                GlobalFunctions.stopProgressDialog(dialog);
                                GlobalFunctions.snackMsg(mContext, msgResponse.getMessage(), coordinatorLayout);
                            }
                        } else if (response.code() == 200) {
                            GlobalFunctions.snackMsg(mContext, "Profile update failed. Please try again", coordinatorLayout);
                            GlobalFunctions.stopProgressDialog(dialog);
                        } else {
                            GlobalFunctions.snackMsg(mContext, "Profile update failed. Please try again", coordinatorLayout);
                            GlobalFunctions.stopProgressDialog(dialog);
                            GlobalFunctions.handleResponseCode(response.code(), mContext);
                        }
                    } catch (Exception ex) {
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.snackMsg(mContext, "Profile update failed. Please try again", coordinatorLayout);
                    }
                    break;

                case ERROR:
                    GlobalFunctions.stopProgressDialog(dialog);
                    break;
            }
        });
    }

    private void observeChangeUserProfilePicture() {

        // Only SUCCESS and ERROR are handled; there is no LOADING case because onPhotoReturned
        // opens the dialog itself before the upload starts.
        userProfileViewModel.observeChangeUserProfilePictureLiveData().observe(this, picResponse -> {
            if (picResponse == null)
                return;

            switch (picResponse.getStatus()) {
                case SUCCESS:
                    GlobalFunctions.stopProgressDialog(dialog);
                    Response<?> response = (Response<?>) picResponse.getResult();
                    try {
                        if (response.code() == 200) {
                            String result;
                            try {
                                // The raw body is read as a string and passed on as the picture
                                // URL; a failure while reading it, or a code other than 200, ends
                                // in onImageUploadFailed.
                                result = ((ResponseBody) response.body()).string();
                                callback.onImageUploaded(result);
                            } catch (Exception e) {
                                callback.onImageUploadFailed();
                                e.printStackTrace();
                            }
                        } else {
                            callback.onImageUploadFailed();
                        }
                    } catch (Exception ex) {
                        GlobalFunctions.stopProgressDialog(dialog);
                    }
                    break;

                case ERROR:
                    GlobalFunctions.stopProgressDialog(dialog);
                    break;
            }
        });
    }

    @RequiresApi(api = 21)
    private void populateProfile() {
        // Fills the form from prefs, sets defaults for gender and marital status, shows the
        // picture or an avatar, and seeds proCount from AppData.
        String fname = SharedPrefsGetSet.getFirstName(mContext);
        String lname = SharedPrefsGetSet.getLastName(mContext);
        String email = SharedPrefsGetSet.getEmail(mContext);
        String mobile = SharedPrefsGetSet.getMobile(mContext);
        gender = SharedPrefsGetSet.getGender(mContext);
        maritalStatus = SharedPrefsGetSet.getMaritalStatus(mContext);
        profilePic = SharedPrefsGetSet.getProfilePic(mContext);

        etFirstName.setText(fname);
        etLastName.setText(lname);
        etEmail.setText(email);
        // The phone number is shown with a +91 prefix; tapping its row only shows a notice in
        // onClick.
        etPhone.setText("+91" + mobile);

        // Gender Settings
        if (gender.equalsIgnoreCase("male")) {
            setStateRadio(true, false, false, false, false);
        } else if (gender.equalsIgnoreCase("female")) {
            setStateRadio(false, true, false, false, false);
        } else if (gender.equalsIgnoreCase("others")) {
            setStateRadio(false, false, true, false, false);
        } else {
            // Because the default "male" differs from an empty stored gender, the no-change test
            // in validateAndUpdateProfile lets the first save through even when nothing was typed.
            genderProgressPending = TextUtils.isEmpty(gender);
            gender = "male";
            setStateRadio(true, false, false, false, false);
        }
        // The same scheme for marital status, defaulting to "Single" and setting
        // maritalProgressPending only for an empty stored value.
        if (maritalStatus.equalsIgnoreCase("Single")) {
            setStateRadio(false, false, false, false, true);
        } else if (maritalStatus.equalsIgnoreCase("Married")) {
            setStateRadio(false, false, false, true, false);
        } else {
            maritalProgressPending = TextUtils.isEmpty(maritalStatus);
            maritalStatus = "Single";
            setStateRadio(false, false, false, false, true);
        }

        // A non-empty URL is loaded into the image view with Glide and framed with the red circle
        // background; otherwise the avatar resource stored in prefs is shown.
        if (profilePic != null && !profilePic.isEmpty()) {
            Glide.with(mContext).load(profilePic).into(ivProfileImage);
            rlProfilePicture.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_red));
            addProfilePictureProgress();
        } else {
            ivProfileImage.setImageResource(SharedPrefsGetSet.getAvatar(mContext));
        }
        // From here on, proCount moves relative to AppData's count; the step methods and
        // onEditorAction add or subtract from this value.
        proCount = AppData.getInstance().getProgressCount();
        // Below 100 the progress row is shown with the count, so 58 shows "58% Done"; at 100 or
        // more the row is hidden, isCompleted is set and prefs record the profile as complete with
        // "1".
        if (AppData.getInstance().getProgressCount() < 100) {
            GlobalFunctions.viewVisible(rlUpdateMsg);
            pbPersonal.setProgress(AppData.getInstance().getProgressCount());
            tvUpdatePercent.setText(AppData.getInstance().getProgressCount() + "% Done");
            AppData.getInstance().setProfileCompleted(false, proCount);
        } else {
            isCompleted = true;
            AppData.getInstance().setProfileCompleted(true, proCount);
            SharedPrefsGetSet.setCompletedProfile(mContext, "1");
            GlobalFunctions.viewHidden(rlUpdateMsg);
        }

    }

    // Method to validate fields
    private boolean checkValidationToEnableSubmitButton() {
        // Runs on every keystroke and every radio change through checkSubmitButtonStatus. Checks
        // go in order and stop at the first failure, so only one error message is refreshed per
        // call. Trimmed values overwrite the shared fields, so "  Ana " is held as "Ana", the
        // value a submit would send.
        firstName = etFirstName.getText().toString().trim();
        lastName = etLastName.getText().toString().trim();
        email = etEmail.getText().toString().trim();

        if (TextUtils.isEmpty(firstName.trim())) {
            GlobalFunctions.viewVisible(firstNameErrorMessage);
            firstNameErrorMessage.setText("First Name can't be empty");
            tiFirstName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiFirstName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            return false;
        } else if (!firstName.matches("[a-zA-Z ]*")) {
            GlobalFunctions.viewVisible(firstNameErrorMessage);
            firstNameErrorMessage.setText("Special characters not allowed");
            tiFirstName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiFirstName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            return false;
        } else if (TextUtils.isEmpty(lastName.trim())) {
            GlobalFunctions.viewVisible(lastNameErrorMessage);
            lastNameErrorMessage.setText("Last Name can't be empty");
            tiLastName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiLastName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            return false;
        } else if (!lastName.matches("[a-zA-Z ]*")) {
            GlobalFunctions.viewVisible(lastNameErrorMessage);
            lastNameErrorMessage.setText("Special characters not allowed");
            tiLastName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiLastName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            return false;
        } else if (TextUtils.isEmpty(email.trim()) || !validate(email)) {
            GlobalFunctions.viewVisible(emailErrorMessage);
            emailErrorMessage.setText("Enter a valid email id");
            tiMail.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiMail.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            return false;
        } else if (TextUtils.isEmpty(gender.trim())) {
            return false;
        } else if (TextUtils.isEmpty(maritalStatus.trim())) {
            return false;
        }

        return true;
    }

    // Method to validate fields
    private boolean validateAndUpdateProfile() {
        // Repeats the field checks on submit, then adds a final no-change test: if every value
        // equals its prefs copy, ignoring case, a snack is shown and false is returned, so no
        // request is sent. For example, changing only "ana" to "Ana" counts as no change.
        firstName = etFirstName.getText().toString().trim();
        lastName = etLastName.getText().toString().trim();
        email = etEmail.getText().toString().trim();

        if (TextUtils.isEmpty(firstName.trim())) {
            GlobalFunctions.viewVisible(firstNameErrorMessage);
            tiFirstName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiFirstName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            firstNameErrorMessage.setText("First Name can't be empty");
            return false;
        } else if (!firstName.matches("[a-zA-Z ]*")) {
            GlobalFunctions.viewVisible(firstNameErrorMessage);
            tiFirstName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiFirstName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            firstNameErrorMessage.setText("Special characters not allowed");
            return false;
        } else if (lastName.isEmpty()) {
            GlobalFunctions.viewVisible(lastNameErrorMessage);
            tiLastName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiLastName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            lastNameErrorMessage.setText("Last Name can't be empty");
            return false;
        } else if (!lastName.matches("[a-zA-Z ]*")) {
            GlobalFunctions.viewVisible(lastNameErrorMessage);
            tiLastName.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiLastName.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            lastNameErrorMessage.setText("Special characters not allowed");
            return false;
        } else if (email.isEmpty() || !validate(email)) {
            GlobalFunctions.viewVisible(emailErrorMessage);
            emailErrorMessage.setText("Enter a valid email id");
            tiMail.setBoxStrokeColor(getResources().getColor(R.color.colorRed));
            tiMail.setBoxBackgroundColor(getResources().getColor(R.color.color_red_0ae41d36));
            return false;
        } else if (gender.equalsIgnoreCase(SharedPrefsGetSet.getGender(mContext))
                && firstName.equalsIgnoreCase(SharedPrefsGetSet.getFirstName(mContext))
                && lastName.equalsIgnoreCase(SharedPrefsGetSet.getLastName(mContext))
                && email.equalsIgnoreCase(SharedPrefsGetSet.getEmail(mContext))
                && maritalStatus.equalsIgnoreCase(SharedPrefsGetSet.getMaritalStatus(mContext))
                && profilePic.equalsIgnoreCase(SharedPrefsGetSet.getProfilePic(mContext))) {
            GlobalFunctions.snackMsg(mContext, "No changes made to profile", coordinatorLayout);
            return false;
        }

        return true;
    }


    // Method to get the updated data from the UI and process it for it's propagation
    public void updateProfile(String fname, String lname, String email, String gender, String maritalStatus) {
        // Builds the request map under the API's field names; the customer key from prefs
        // identifies the account. The result comes back through observeUpdateProfile.
        GlobalFunctions.startProgressDialog(dialog, "Please wait");
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_key", customerKey);
        map.put("fname", fname);
        map.put("lname", lname);
        map.put("email", email);
        map.put("gender", gender);
        map.put("marital_status", maritalStatus);

        // isCompleted is read before the block in onClick that follows this call can set it, so
        // the flag sent reflects the load or an earlier submit.
        if (isCompleted) {
            map.put("completed_profile", "1");
        } else {
            map.put("completed_profile", "0");
        }

        userProfileViewModel.updateProfile(map);
    }

    private void onPhotoReturned(File photo) {
        // Size in whole KB, rounded down: 2,000,000 bytes gives 1953 and is uploaded, while
        // 2,150,000 gives 2099 and is rejected. The limit is checked on the file before the
        // rotation fix and compression.
        int file_size = Integer.parseInt(String.valueOf(photo.length() / 1024));
        // Uploads are limited to 2048 KB
        if (file_size < 2048) {
            File f = GlobalFunctions.checkAndFixImageRotation(mContext, photo);
            File newFile = GlobalFunctions.compressImage(mContext, f);
            GlobalFunctions.startProgressDialog(dialog, "Please wait...");
            // Sends the compressed file as a multipart body along with the customer key; the reply
            // is handled in observeChangeUserProfilePicture.
            userProfileViewModel.changeUserProfilePicture(RequestBody.create(newFile, MediaType.parse("multipart/form-data")), SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance()));
        } else {
            GlobalFunctions.snackMsg(mContext, "File size too big. Upload image of size less than 2mb", coordinatorLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first and finish follows; the toolbar arrow also comes
        // here.
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The connectivity listener is held only between onResume and onPause, so connection
        // changes reach this screen only while it is in front.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the window goes away avoids a
        // leaked-window error.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        CancelableCallback.cancel(TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // Gallery results carry a content URI that is decoded with getBitmap; camera results
            // carry a bitmap under "data" in the extras, which ACTION_IMAGE_CAPTURE returns as a
            // small thumbnail when no output file is given. Both are turned into a file and passed
            // to onPhotoReturned.
            if (requestCode == REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
                Uri uri = intent.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    File photo = GlobalFunctions.convertBitmapToFile(mContext, bitmap);
                    onPhotoReturned(photo);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    GlobalFunctions.snackMsg(mContext, "Could not process the image. Please try again", coordinatorLayout);
                } catch (IOException e) {
                    e.printStackTrace();
                    GlobalFunctions.snackMsg(mContext, "Could not process the image. Please try again", coordinatorLayout);
                }
            } else if (requestCode == REQUEST_CAMERA_CAPTURE && resultCode == Activity.RESULT_OK) {
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                File photo = GlobalFunctions.convertBitmapToFile(mContext, bitmap);
                onPhotoReturned(photo);
            }
        } catch (NullPointerException e) {
            GlobalFunctions.snackMsg(mContext, "Could not process the image. Please try again", coordinatorLayout);
        } catch (Exception e) {
            GlobalFunctions.snackMsg(mContext, "Could not process the image. Please try again", coordinatorLayout);
        }
    }

    @Override
    public void onImageUploaded(String imgUrl) {

        // Analytics
        Bundle params = new Bundle();
        params.putString("ProfileChangeAvatar", "ProfileChangeAvatar");
        AnalyticsFireBase.fireGenericEvent("Profile", params);

        GlobalFunctions.stopProgressDialog(dialog);
        // hadPicture is read before prefs are overwritten, so only the first picture adds 14
        // points (58 becomes 72), and replacing a picture leaves progress unchanged.
        boolean hadPicture = !TextUtils.isEmpty(SharedPrefsGetSet.getProfilePic(mContext));
        SharedPrefsGetSet.setProfilePic(mContext, imgUrl);
        // An empty URL still overwrites prefs but leaves the image view as it was.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Glide.with(mContext).load(imgUrl).into(ivProfileImage);
            if (!hadPicture) {
                addProfilePictureProgress();
            }
        }
    }

    @Override
    public void onImageUploadFailed() {
        // Also reached for non-200 replies and unreadable bodies, so every upload failure shows
        // the same retry message.
        GlobalFunctions.stopProgressDialog(dialog);
        GlobalFunctions.snackMsg(mContext, "Image Upload failed. Please try again!", coordinatorLayout);
    }

    @Override
    public void onCameraSelected() {
        // resolveActivity returns null when no app can handle the capture intent; the tap then
        // does nothing.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_CAMERA_CAPTURE);
        }
    }

    @Override
    public void onGallerySelected() {
        try {
            // Picks from the external images collection; any exception while launching is
            // swallowed, so the tap has no visible effect.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, REQUEST_GALLERY_IMAGE);
        } catch (ActivityNotFoundException e) {
            // ignored
        } catch (NullPointerException e) {
            // ignored
        } catch (Exception e) {
            // ignored
        }
    }

    private void updateStorageCameraPermission() {
        // The request is made only when neither read nor write storage is granted; if either one
        // is granted, the image chooser opens straight away.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            GlobalFunctions.stopProgressDialog(dialog);
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_STORAGE_CAMERA);
        } else {
            PopupDialogs.showImageOptionChoose(mContext);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result, read storage, decides: granting it opens the chooser and denying
        // it shows a snack. An empty result array does nothing.
        if (requestCode == PERMISSIONS_REQUEST_STORAGE_CAMERA) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PopupDialogs.showImageOptionChoose(mContext);
                } else {
                    GlobalFunctions.snackMsg(mContext, "Give permission to get profile image", coordinatorLayout);
                }
            }
        }
    }

    @Override
    public void onNoInternetDialogClose() {
        // Opens the no-internet popup again each time it is closed while the device is still
        // offline.
        if (!GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Losing connection stops any open dialog and shows the no-internet popup; regaining it
        // does nothing here.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @RequiresApi(api = 21)
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int changeId) {
        // Each branch stores a value starting with a capital letter and calls setStateRadio, which
        // checks the same button again; CompoundButton.setChecked with an unchanged state does not
        // fire the listener, so this does not loop.
        switch (changeId) {
            // Gender Selection
            case R.id.rbMale:
                // Progress is added only once for a value that was empty in prefs when the screen
                // loaded, so it counts once for a field filled for the first time.
                if (genderProgressPending) {
                    genderProgressPending = false;
                    // Adds 15 points, so 44 becomes 59; the pending flag is cleared first, so
                    // switching between Male, Female and Others later adds nothing.
                    addFirstChoiceProgress();
                }
                gender = "Male";
                setStateRadio(true, false, false, false, false);
                break;
            case R.id.rbFemale:
                if (genderProgressPending) {
                    genderProgressPending = false;
                    addFirstChoiceProgress();
                }
                gender = "Female";
                setStateRadio(false, true, false, false, false);
                break;

            case R.id.rbOthers:
                if (genderProgressPending) {
                    genderProgressPending = false;
                    addFirstChoiceProgress();
                }
                gender = "Others";
                setStateRadio(false, false, true, false, false);
                break;

            // Marital Status
            case R.id.rbMarried:
                // The marital group has its own flag, so a first pick here adds 15 even after a
                // first gender pick already did.
                if (maritalProgressPending) {
                    maritalProgressPending = false;
                    addFirstChoiceProgress();
                }
                maritalStatus = "Married";
                setStateRadio(false, false, false, true, false);
                break;
            case R.id.rbSingle:
                if (maritalProgressPending) {
                    maritalProgressPending = false;
                    addFirstChoiceProgress();
                }
                maritalStatus = "Single";
                setStateRadio(false, false, false, false, true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every action, including the phone notice, needs a network; an offline tap only shows the
        // no-internet popup.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            switch (v.getId()) {
                case R.id.ivCamera:
                    updateStorageCameraPermission();
                    break;

                case R.id.rlPhone:
                case R.id.tiPhone:
                    GlobalFunctions.viewVisible(phoneErrorMessage);
                    phoneErrorMessage.setText("Sorry! Your phone number cannot be changed");
                    break;

                case R.id.tvSubmit: // Update Profile
                    if (validateAndUpdateProfile()) {
                        userProfileViewModel.observeUpdateProfileLiveData();
                        updateProfile(firstName, lastName, email, gender, maritalStatus);
                        // After sending, the bar is refreshed from AppData's count rather than
                        // proCount; at 100 or more the row is hidden and the profile is marked
                        // complete in prefs before the server replies.
                        if (AppData.getInstance().getProgressCount() < 100) {
                            GlobalFunctions.viewVisible(rlUpdateMsg);
                            pbPersonal.setProgress(AppData.getInstance().getProgressCount());
                            tvUpdatePercent.setText(AppData.getInstance().getProgressCount() + "% Done");
                            AppData.getInstance().setProfileCompleted(false, proCount);

                        } else {
                            isCompleted = true;
                            SharedPrefsGetSet.setCompletedProfile(mContext, "1");
                            AppData.getInstance().setProfileCompleted(true, proCount);
                            GlobalFunctions.viewHidden(rlUpdateMsg);
                        }
                    }
                    break;
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false keeps the keyboard's default action, moving focus on Next or closing on
        // Done. Each Next on a blank name field lowers proCount by 14, so two presses take 72 to
        // 58 and then to 44; a non-blank field leaves the bar as it is.
        switch (v.getId()) {
            case R.id.etFirstName:
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        proCount = proCount - 14;
                        pbPersonal.setProgress(proCount);
                        tvUpdatePercent.setText(proCount + "% Done");
                    } else {
                        AppData.getInstance().getProgressCount();
                    }
                }
                break;

            case R.id.etLastName:
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        proCount = proCount - 14;
                        pbPersonal.setProgress(proCount);
                        tvUpdatePercent.setText(proCount + "% Done");
                    } else {
                        AppData.getInstance().getProgressCount();
                    }
                }
                break;

            case R.id.etEmail:
                // Done on a blank email field lowers proCount by 14 the same way; otherwise the
                // bar is left as it is.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        proCount = proCount - 14;
                        pbPersonal.setProgress(proCount);
                        tvUpdatePercent.setText(proCount + "% Done");
                    } else if (proCount != AppData.getInstance().getProgressCount()) {
                        validate(email);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Adds 14 points for a profile picture. It is called both when a picture is loaded and after
     * a successful upload that adds the first picture.
     */
    public void addProfilePictureProgress() {
        // With proCount at 58, this shows 72 and "72% Done".
        proCount = proCount + 14;
        pbPersonal.setProgress(proCount);
        tvUpdatePercent.setText(proCount + "% Done");
    }

    /**
     * Called once per radio group, while that group's pending flag is set; with proCount at 72
     * this shows 87.
     */
    public void addFirstChoiceProgress() {
        proCount = proCount + 15;
        pbPersonal.setProgress(proCount);
        tvUpdatePercent.setText(proCount + "% Done");
    }

    /**
     * Static, so it needs no instance; the pattern's ^ and $ anchors make find behave like a
     * whole-string match. A null argument throws from matcher.
     */
    public static boolean validate(final String emailStr) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr);
        return matcher.find();
    }


    /**
     * Called after every keystroke and every setStateRadio call; the enabled button takes the
     * theme's primary color, and the disabled one takes cherry_red_40percent.
     */
    public void checkSubmitButtonStatus() {
        if (checkValidationToEnableSubmitButton()) {
            tvSubmit.setEnabled(true);
            tvSubmit.setBackgroundColor(ThemeUtils.getPrimaryColor(this));
        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.cherry_red_40percent));
        }
    }

    @RequiresApi(api = 21)
    private void setStateRadio(boolean male, boolean female, boolean others, boolean married, boolean single) {
        if (male) {
            rbMale.setChecked(true);
            rbFemale.setChecked(false);
            rbOthers.setChecked(false);
            rbMale.setTextColor(getResources().getColor(R.color.black));
            rbFemale.setTextColor(getResources().getColor(R.color.slate_grey));
            rbOthers.setTextColor(getResources().getColor(R.color.slate_grey));
            rbFemale.setButtonTintList(colorStateListDis);
            rbMale.setButtonTintList(colorStateListEn);
            rbOthers.setButtonTintList(colorStateListDis);
        } else if (female) {
            rbFemale.setChecked(true);
            rbMale.setChecked(false);
            rbOthers.setChecked(false);
            rbMale.setTextColor(getResources().getColor(R.color.slate_grey));
            rbFemale.setTextColor(getResources().getColor(R.color.black));
            rbOthers.setTextColor(getResources().getColor(R.color.slate_grey));
            rbFemale.setButtonTintList(colorStateListEn);
            rbMale.setButtonTintList(colorStateListDis);
            rbOthers.setButtonTintList(colorStateListDis);
        } else if (others) {
            rbOthers.setChecked(true);
            rbMale.setChecked(false);
            rbFemale.setChecked(false);
            rbMale.setTextColor(getResources().getColor(R.color.slate_grey));
            rbFemale.setTextColor(getResources().getColor(R.color.slate_grey));
            rbOthers.setTextColor(getResources().getColor(R.color.black));
            rbFemale.setButtonTintList(colorStateListDis);
            rbMale.setButtonTintList(colorStateListDis);
            rbOthers.setButtonTintList(colorStateListEn);
        } else if (married) {
            rbSingle.setChecked(false);
            rbMarried.setChecked(true);
            rbSingle.setTextColor(getResources().getColor(R.color.slate_grey));
            rbMarried.setTextColor(getResources().getColor(R.color.black));
            rbMarried.setButtonTintList(colorStateListEn);
            rbSingle.setButtonTintList(colorStateListDis);
        } else if (single) {
            rbSingle.setChecked(true);
            rbMarried.setChecked(false);
            rbSingle.setTextColor(getResources().getColor(R.color.black));
            rbMarried.setTextColor(getResources().getColor(R.color.slate_grey));
            rbMarried.setButtonTintList(colorStateListDis);
            rbSingle.setButtonTintList(colorStateListEn);
        } else {
            rbFemale.setChecked(false);
            rbMale.setChecked(false);
            rbOthers.setChecked(false);
            rbFemale.setButtonTintList(colorStateListDis);
            rbMale.setButtonTintList(colorStateListDis);
            rbOthers.setButtonTintList(colorStateListDis);
            rbSingle.setChecked(false);
            rbMarried.setChecked(false);
            rbMarried.setButtonTintList(colorStateListDis);
            rbSingle.setButtonTintList(colorStateListDis);
        }

        checkSubmitButtonStatus();
    }
}
