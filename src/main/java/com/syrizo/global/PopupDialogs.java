/*
 * Builds and shows the app's modal popups as static helpers: most of them create a fresh Dialog,
 * set a layout, wire click handlers and call show inside a try block that only prints failures.
 * Most methods get their listener by casting the passed Context to an interface, so the caller
 * must be an Activity implementing it; RewardPopup, createAndShowAlertDialog and one
 * noInternetPopup overload take the listener as a parameter instead. Stored values are read and
 * written through SharedPrefsGetSet and GlobalFunctions. EggAnimation and PlayAnimation work
 * together: the reward popup steps a Lottie animation through frame ranges on each tap, with
 * sounds and delayed follow-ups driven by one Handler.
 */
package com.syrizo.global;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.catalog.util.EmptyCartDialogListener;
import com.syrizo.checkout.adapter.ScheduleDeliveryAdapter;
import com.syrizo.checkout.model.CheckoutSlotsDao;
import com.syrizo.checkout.util.ScheduledDeliveryInterface;
import com.syrizo.global.util.AddressAddingOptionsInterface;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.onboarding.presentation.location.LocationActivityNew;
import com.syrizo.reward.datamodel.ViewRewarddetails;
import com.syrizo.userprofile.util.UserProfileImageSource;

import java.util.List;

public class PopupDialogs {
    private static final String TAG = "PopupDialogs";

    /**
     * Shows the no-internet dialog with its listener taken from the Context, which must implement
     * NoInternetInterface or the cast throws ClassCastException. A null Context makes the whole
     * call a no-op.
     */
    public static void noInternetPopup(final Context mContext) {
        if (mContext != null) {
            final NoInternetInterface callback = (NoInternetInterface) mContext;
            final Dialog popupDialog = new Dialog(mContext);
            popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popupDialog.setContentView(R.layout.global_dialog_no_internet);
            popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // A transparent window background leaves only the layout's own drawables visible.
            popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            TextView tvTryAgain = popupDialog.findViewById(R.id.tvTryAgain);
            tvTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupDialog.dismiss();
                    // Dismisses first and then notifies the caller, so the dialog is already gone
                    // when the caller reacts.
                    callback.onNoInternetDialogClose();
                }
            });

            // Returning false consumes no key, so keys fall through to the dialog's default
            // handling; with cancelable set to false below, Back does not close the dialog.
            popupDialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return false;
                }
            });

            // show can throw, for example when the Context's window is no longer valid. The
            // exception is only printed and the flags below are still set.
            try {
                popupDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These flags take effect even though show has already run, so Try Again is the only
            // way to close this dialog.
            popupDialog.setCancelable(false);
            popupDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Lists the delivery slots for one date, showing the date string as given. The Context must
     * implement ScheduledDeliveryInterface. The dialog keeps the Dialog default of being
     * cancelable, and cancelling it reports no time.
     */
    public static void scheduledDeliveryPopup(final Context mContext, final List<CheckoutSlotsDao.Slots> timeSlots, String date) {
        final ScheduledDeliveryInterface callback = (ScheduledDeliveryInterface) mContext;
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.checkout_dialog_schedule_deliver_timeslot);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView tvDate = popupDialog.findViewById(R.id.tvDate);
        tvDate.setText(date);

        ListView lv = popupDialog.findViewById(R.id.lvScheduleTimeSlot);
        ScheduleDeliveryAdapter adapter = new ScheduleDeliveryAdapter(mContext, timeSlots);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only slots with status 1 can be picked. For statuses [0, 1], a tap on position 0
                // is ignored and the dialog stays open, while a tap on position 1 sends that
                // slot's time and closes the dialog.
                if (timeSlots.get(position).getStatus() == 1) {
                    callback.setScheduledTime(timeSlots.get(position).getTime());
                    popupDialog.dismiss();
                }
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether to change the delivery area. The listener is passed in rather than cast from
     * the Context; each button closes the dialog and reports one outcome.
     */
    public static void createAndShowAlertDialog(final Context mContext, EmptyCartDialogListener callback) {
        final Dialog alertDialog = new Dialog(mContext);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert_message_generic);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView tvMsg = alertDialog.findViewById(R.id.tvMsg);
        TextView tvTitle = alertDialog.findViewById(R.id.tvTitle);
        TextView tvCancel = alertDialog.findViewById(R.id.tvCancel);
        TextView btnOK = alertDialog.findViewById(R.id.tvOK);

        tvTitle.setText(mContext.getString(R.string.locationChangeTitle));
        tvMsg.setText(mContext.getString(R.string.locationChangeMsg));
        // These hard-coded labels replace whatever text the shared generic layout gives the two
        // buttons.
        btnOK.setText("Change Area");
        tvCancel.setText("Stay Here");
        ThemeUtils.setViewDrawable(mContext, btnOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        // The cancel button is made visible here, whereas other callers of alert_message_generic
        // hide it.
        GlobalFunctions.viewVisible(tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // onCartNotCleared runs before the stored address id is reset to 0, so the
                // listener still sees the previous id during its callback.
                callback.onCartNotCleared();
                SharedPrefsGetSet.setAddressId(mContext, 0);
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh-location flag is stored as 1 before onCartCleared runs, so the
                // listener can already read it.
                SharedPrefsGetSet.setRefreshLocation(mContext, 1);
                alertDialog.dismiss();
                callback.onCartCleared();
            }
        });

        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Back or an outside touch closes the dialog without calling either callback and without
        // touching stored preferences.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
    }

    /**
     * Offers Gallery or Camera in a list dialog; the Context must implement
     * UserProfileImageSource. An AlertDialog item list closes itself when an item is chosen, so no
     * dismiss call is needed.
     */
    public static void showImageOptionChoose(final Context mContext) {
        final UserProfileImageSource callback = (UserProfileImageSource) mContext;
        final CharSequence[] options = {"Gallery", "Camera"};

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("Select Image");
        alertDialog.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into options, so 0 is Gallery and 1 is Camera; reordering the
                // array changes which callback each row fires.
                switch (which) {
                    case 0: {
                        callback.onGallerySelected();
                        break;
                    }
                    case 1: {
                        callback.onCameraSelected();
                        break;
                    }
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Offers manual or map address entry; the Context must implement
     * AddressAddingOptionsInterface.
     */
    public static void addressAddingOptionsPopup(final Context mContext) {
        final AddressAddingOptionsInterface callback = (AddressAddingOptionsInterface) mContext;
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.global_dialog_add_address_options);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvManual = popupDialog.findViewById(R.id.tvManual);
        TextView tvMap = popupDialog.findViewById(R.id.tvMap);

        tvManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike most popups here, the listener is called before dismiss, so it runs while
                // the dialog is still showing.
                callback.onManualSelected();
                popupDialog.dismiss();
            }
        });

        tvMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onMapSelected();
                popupDialog.dismiss();
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a message with an optional image loaded from a URL. Both strings must be non-null,
     * because isEmpty and toString are called on them.
     */
    public static void notificationDialog(final Context mContext, String strMsg, String imgURl) {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.global_notification);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        ImageView ivImage = popupDialog.findViewById(R.id.ivNotify);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);
        TextView tvMessage = popupDialog.findViewById(R.id.tvMessage);


        // An empty URL skips loading, and the image view keeps whatever the layout gives it.
        if (!imgURl.isEmpty()) {
            Glide.with(mContext).load(imgURl).into(ivImage);
        }
        tvMessage.setText(strMsg.toString());

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupDialog.setCanceledOnTouchOutside(true);
        popupDialog.setCancelable(true);
    }

    /**
     * Text-only variant of notificationDialog on the same layout. The image view is set to GONE so
     * it takes up no space.
     */
    public static void notificationDialogText(final Context mContext, String strMsg) {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.global_notification);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        ImageView ivImage = popupDialog.findViewById(R.id.ivNotify);
        ivImage.setVisibility(View.GONE);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);
        TextView tvMessage = popupDialog.findViewById(R.id.tvMessage);

        tvMessage.setText(strMsg.toString());

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupDialog.setCanceledOnTouchOutside(true);
        popupDialog.setCancelable(true);
    }

    public static void alertCartCleared(final Context mContext) {
        final Dialog popupDialog = new Dialog(mContext);
        // Not cancelable, so the OK button is the only way out. It closes the dialog and then
        // opens LocationActivityNew.
        popupDialog.setCancelable(false);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the title is set, so the message line shows the layout's default text.
        popupDialog.setContentView(R.layout.alert_message_generic);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = popupDialog.findViewById(R.id.tvTitle);
        TextView tvOK = popupDialog.findViewById(R.id.tvOK);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);

        GlobalFunctions.viewHidden(tvCancel);
        tvTitle.setText("Alert [Cart Empty]");

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                // FLAG_ACTIVITY_NO_ANIMATION starts the location screen without a transition
                // animation.
                Intent intRefresh = new Intent(mContext, LocationActivityNew.class);
                intRefresh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                mContext.startActivity(intRefresh);
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a message whose only exit is OK, because the cancel button is hidden and the dialog is
     * not cancelable; OK always ends with onAgreed. The Context must implement
     * AlertMessageInterface, and the title keeps the layout's text.
     */
    public static void alertMessage(final Context mContext, String message) {
        final AlertMessageInterface callback = (AlertMessageInterface) mContext;
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.setCancelable(false);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.alert_message_generic);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvOK = popupDialog.findViewById(R.id.tvOK);
        TextView tvMsg = popupDialog.findViewById(R.id.tvMsg);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);
        GlobalFunctions.viewHidden(tvCancel);

        tvMsg.setText(message);

        ThemeUtils.setViewDrawable(mContext, tvOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                callback.onAgreed();
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout and lockout as alertMessage, but the title is set to Alert, OK calls refreshView
     * instead of onAgreed, and the OK button keeps the layout's own background.
     */
    public static void alertMsgAction(final Context mContext, String message) {
        final AlertMessageInterface callback = (AlertMessageInterface) mContext;

        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.setCancelable(false);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.alert_message_generic);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = popupDialog.findViewById(R.id.tvTitle);
        TextView tvOK = popupDialog.findViewById(R.id.tvOK);
        TextView tvMsg = popupDialog.findViewById(R.id.tvMsg);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);

        GlobalFunctions.viewHidden(tvCancel);
        tvTitle.setText("Alert");
        tvMsg.setText(message);

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                callback.refreshView();
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a title and message with a single OK button and no callback. It uses the clear-cart
     * layout, whose ids are tvMessage and tvOk rather than the generic layout's tvMsg and tvOK.
     */
    public static void genericAlertMessage(final Context mContext, String title, String msg) {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.checkout_activity_clear_cart);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView tvTitle = popupDialog.findViewById(R.id.tvTitle);
        TextView tvMessage = popupDialog.findViewById(R.id.tvMessage);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);
        final TextView tvOk = popupDialog.findViewById(R.id.tvOk);

        tvTitle.setText(title);
        tvOk.setText("OK");
        tvMessage.setText(msg);
        GlobalFunctions.viewHidden(tvCancel);

        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Made non-cancelable only after show, so once it is on screen OK is the only way to close
        // it.
        popupDialog.setCanceledOnTouchOutside(false);
        popupDialog.setCancelable(false);
    }

    /**
     * Shows the wallet balances read from SharedPrefsGetSet. Back or an outside touch closes it,
     * as does the close view, and no callback is made.
     */
    public static void SyrizoWalletDetails(final Context mContext) {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.setCancelable(true);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.checkout_syrizo_wallet_details);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView closeImage = popupDialog.findViewById(R.id.ivClose);
        final TextView tvRedeem = popupDialog.findViewById(R.id.tvRedeem);

        final TextView tvSyrizoCash = popupDialog.findViewById(R.id.tvSyrizoCash);

        final TextView tvSyrizoWallet = popupDialog.findViewById(R.id.tvSyrizoWallet);
        final TextView tvTotalAmount = popupDialog.findViewById(R.id.tvTotalAmount);
        final TextView tvPromotional = popupDialog.findViewById(R.id.tvPromotional);
        final TextView tvTransactional = popupDialog.findViewById(R.id.tvTransactional);

        float totalAmount = SharedPrefsGetSet.getPayableWalletAmount(mContext);
        float maxLimit = SharedPrefsGetSet.getSyrizoWalletMaxLimit(mContext);

        float syrizoWallet = SharedPrefsGetSet.getSyrizoWalletTransactional(mContext);
        float promotional = SharedPrefsGetSet.getSyrizoWalletPromotional(mContext);
        float syrizoCash = SharedPrefsGetSet.getSyrizoCash(mContext);
        float syrizoCashPlus = SharedPrefsGetSet.getSyrizoCashPlus(mContext);

        // Each float is joined to the text with Float.toString, so a max limit of 100f reads "upto
        // <rs> 100.0 Syrizo Cash+", always with at least one decimal.
        tvRedeem.setText("You can redeem upto " + mContext.getResources().getString(R.string.rs) + " " + maxLimit + " Syrizo Cash+ per transaction. Check offer details.");
        // tvSyrizoCash shows the Cash+ value and tvSyrizoWallet shows the Cash value; the view
        // names do not match the labels they carry.
        tvSyrizoCash.setText("Syrizo Cash+ = " + mContext.getResources().getString(R.string.rs) + " " + syrizoCashPlus);
        tvSyrizoWallet.setText("Syrizo Cash = " + mContext.getResources().getString(R.string.rs) + " " + syrizoCash);
        tvTotalAmount.setText("Total Amount = " + mContext.getResources().getString(R.string.rs) + " " + totalAmount);
        tvPromotional.setText("Your Syrizo Cash+ balance is " + mContext.getResources().getString(R.string.rs) + " " + promotional);
        tvTransactional.setText("Your Syrizo Cash balance is " + mContext.getResources().getString(R.string.rs) + " " + syrizoWallet);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the full-screen reward reveal and returns the Dialog so the caller can dismiss it. The
     * Context must implement PopupInterface. mp is the tap sound and winSound plays at the reveal;
     * data is only passed to the two analytics events.
     */
    public static Dialog EggAnimation(Context mContext, String heading, String subheading, String title, String desc, MediaPlayer mp, MediaPlayer winSound, Drawable icondrawable, ViewRewarddetails data) {
        // One-element arrays act as mutable holders, because the anonymous listeners can only
        // capture effectively final locals. count is the tap counter and minFrame holds the
        // animation's end frame.
        final int[] count = {0};
        final int[] minFrame = new int[1];
        // One Handler holds both delayed reveal steps, so removeCallbacksAndMessages(null) cancels
        // both. new Handler() binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        final Handler handler = new Handler();
        final PopupInterface callback = (PopupInterface) mContext;
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.reward_popup);

        LottieAnimationView animation_view = popupDialog.findViewById(R.id.animation_view);
        Button button = popupDialog.findViewById(R.id.btnReward);
        LinearLayout llWon = popupDialog.findViewById(R.id.llWon);
        TextView tvtitle = popupDialog.findViewById(R.id.tvtitle);
        TextView tvHeading = popupDialog.findViewById(R.id.tvHeading);
        TextView tvSubHeading = popupDialog.findViewById(R.id.tvSubHeading);
        TextView tvWonPrice = popupDialog.findViewById(R.id.tvWonPrice);
        ImageView ivLogo = popupDialog.findViewById(R.id.ivLogo);
        Group grpAnimation = popupDialog.findViewById(R.id.grpHeading);

        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // MATCH_PARENT in both directions makes the dialog window fill the screen.
        popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupDialog.getWindow().setGravity(Gravity.CENTER);
        tvHeading.setText(heading);
        tvSubHeading.setText(subheading);
        tvtitle.setText(title);
        tvWonPrice.setText(desc);
        String themeNumber = SharedPrefsGetSet.getThemeNumber(mContext);
        // Picks the themed voucher bitmap when the stored theme number equals the fixed id, and
        // the default voucher bitmap otherwise.
        Bitmap myBitmap = BitmapFactory.decodeResource(mContext.getResources(), (themeNumber.equalsIgnoreCase("627e144485ad1f68fd9fb092")
                ? R.drawable.t1_voucher_icon : R.drawable.voucher_icon));
        // Every image asset the animation asks for is answered with this same bitmap.
        animation_view.setImageAssetDelegate(asset -> myBitmap);
        // Plays the intro frames 0 to 7. A count of -1 is not above 0, so no sound plays.
        PlayAnimation(animation_view, 0, 7, -1, mp);
        animation_view.loop(false);
        ivLogo.setImageDrawable(icondrawable);
        animation_view.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                // Keeps the composition's end frame for the second tap to play up to; the value
                // stays 0 until the composition has loaded.
                minFrame[0] = (int) composition.getEndFrame();
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the pending reveal and auto-close first; otherwise the 2500 ms runnable
                // would call onAgree a second time after this tap.
                handler.removeCallbacksAndMessages(null);
                popupDialog.dismiss();
                callback.onAgree();
            }
        });

        // First tap plays the middle frames, second tap reveals the reward, later taps stop the sound
        animation_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    animation_view.loop(true);
                    switch (count[0]) {
                        case 0:
                            // count[0] is 0 here, so PlayAnimation plays frames 7 to 18 without
                            // sound.
                            PlayAnimation(animation_view, 7, 18, count[0], mp);
                            count[0]++;
                            break;
                        case 1:
                            // count[0] is 1 here, so frames 18 to the end frame play and the tap
                            // sound starts.
                            PlayAnimation(animation_view, 18, minFrame[0], count[0], mp);
                            animation_view.loop(false);
                            count[0]++;
                            // Stores the Animation flag as true through GlobalFunctions once the
                            // reveal has started.
                            GlobalFunctions.setSharedPrefs(mContext, "Animation", true);
                            // After 500 ms the win sound starts and the heading group is swapped
                            // for the won layout.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    winSound.start();
                                    GlobalFunctions.viewHidden(grpAnimation);
                                    GlobalFunctions.viewVisible(llWon);

                                }
                            }, 500);
                            // After 2500 ms, which is 2 s after the reveal, the dialog closes if
                            // it is still showing, the reveal event is sent and onAgree is called.
                            // Any exception is printed instead of escaping the Handler callback.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (popupDialog.isShowing()) {
                                            popupDialog.dismiss();
                                        }
                                        AnalyticsGACleverTap.sendRewardRevealedEvent(mContext, data);
                                        callback.onAgree();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 2500);
                            break;
                        default:
                            // count stays at 2, so the third tap and every later tap land here and
                            // stop the tap sound.
                            mp.stop();
                            animation_view.loop(false);
                            break;
                    }
                }
                // Returning false leaves the touch unconsumed, so other touch handling on the view
                // still receives it.
                return false;
            }
        });
        // Back or an outside touch cancels the dialog and drops the pending runnables, so no
        // delayed onAgree follows. A plain dismiss does not reach this listener.
        popupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
            }
        });

        try {
            popupDialog.show();
            // The loaded event follows show in the same try block, so it is sent only when show
            // did not throw.
            AnalyticsGACleverTap.sendRcardLoadedEvent(mContext, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The background and cancel flags are set after show and still apply to the visible
        // window.
        popupDialog.getWindow().setBackgroundDrawableResource(R.color.transparentblack);
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);
        return popupDialog;
    }

    /**
     * Limits playback to the frames from minFrame to maxFrame and plays them, starting mp only
     * when count is above 0. EggAnimation passes -1 for the intro and 0 for the first tap, which
     * stay silent, and 1 for the second tap, which plays sound.
     */
    public static void PlayAnimation(LottieAnimationView view, int minFrame, int maxFrame, int count, MediaPlayer mp) {
        view.setMinFrame(minFrame);
        view.setMaxFrame(maxFrame);
        view.playAnimation();
        if (count > 0)
            mp.start();

    }

    /**
     * Shows the full-screen reward prompt and returns the Dialog. Every way out notifies the
     * listener: the close icon, the outer area and Back or an outside touch call refreshView, and
     * Know More calls onAgreed. Empty strings keep the layout's text; null strings would throw in
     * equalsIgnoreCase.
     */
    public static Dialog RewardPopup(Context mContext, AlertMessageInterface Callback, String ButtonText, String desc) {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.reward_homepopup);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupDialog.getWindow().setGravity(Gravity.CENTER);
        ConstraintLayout CLMainView = popupDialog.findViewById(R.id.CLMainView);
        LinearLayout llMainView = popupDialog.findViewById(R.id.llMainView);
        ImageView ivCancel = popupDialog.findViewById(R.id.ivCancel);
        TextView tvKnowMore = popupDialog.findViewById(R.id.tvKnowMore);
        TextView tvDesc = popupDialog.findViewById(R.id.tvDesc);
        if (!ButtonText.equalsIgnoreCase("")) {
            tvKnowMore.setText(ButtonText);
        }
        if (!desc.equalsIgnoreCase("")) {
            tvDesc.setText(desc);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss does not fire the cancel listener set below, so refreshView is called
                // here and runs only once.
                popupDialog.dismiss();
                Callback.refreshView();
            }
        });
        // The outer layout fills the full-screen window, so a tap outside the content lands here
        // and closes the popup like an outside touch.
        CLMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                Callback.refreshView();
            }
        });
        // Consumes clicks on the content so they don't reach the outer view
        llMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tvKnowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();

                Callback.onAgreed();
            }
        });
        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupDialog.getWindow().setBackgroundDrawableResource(R.color.transparentblack);
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);
        // Fires only on cancel, meaning Back or an outside touch, and not on the dismiss calls
        // above, so refreshView is not called twice.
        popupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Callback.refreshView();
            }
        });
        return popupDialog;
    }

    /**
     * Asks to confirm removing a coupon; the Context must implement AlertMessageInterface. Only
     * Remove calls onAgreed, while Don't Remove and the close icon just close the dialog. The
     * dialog is not cancelable, so one of these three must be tapped.
     */
    public static void RemovePopup(Context mContext) {
        final AlertMessageInterface callback = (AlertMessageInterface) mContext;
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.remove_coupon);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Full width with height wrapping the content, which suits the bottom placement below.
        popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView ivCancel = popupDialog.findViewById(R.id.ivCancel);
        TextView tvRemove = popupDialog.findViewById(R.id.tvRemove);
        TextView tvDontRemove = popupDialog.findViewById(R.id.tvDontRemove);
        tvDontRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
            }
        });
        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                callback.onAgreed();
            }
        });
        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Gravity is changed after show, and setAttributes reapplies it so the shown window moves
        // to the bottom edge.
        WindowManager.LayoutParams wlp = popupDialog.getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        popupDialog.getWindow().setAttributes(wlp);
        popupDialog.setCancelable(false);
        popupDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Overload that takes the listener explicitly, so the Context need not implement
     * NoInternetInterface. Unlike the other overload, it leaves the window background unchanged. A
     * null Context again makes the call a no-op.
     */
    public static void noInternetPopup(final Context mContext, final NoInternetInterface callback) {
        if (mContext != null) {
            final Dialog popupDialog = new Dialog(mContext);
            popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popupDialog.setContentView(R.layout.global_dialog_no_internet);
            popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            TextView tvTryAgain = popupDialog.findViewById(R.id.tvTryAgain);
            tvTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupDialog.dismiss();
                    callback.onNoInternetDialogClose();
                }
            });

            // Returning false leaves every key to the default handling; with cancelable set to
            // false below, Back does not close the dialog.
            popupDialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return false;
                }
            });

            try {
                popupDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set after show, this still makes Try Again the only way to close the dialog.
            popupDialog.setCancelable(false);
            popupDialog.setCanceledOnTouchOutside(false);
        }
    }
}
