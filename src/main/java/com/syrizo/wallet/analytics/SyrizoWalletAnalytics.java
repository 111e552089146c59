/*
 * Sends wallet-screen analytics events. Each method fills a Bundle with the same user context read
 * from shared preferences (user type, member status, city, hub), adds its own event fields and the
 * A/B variant, and hands the bundle to AnaFire.logAllEventTypes under a fixed event name. The
 * class keeps no per-event state, and the Context is needed only for those reads. Any exception
 * raised while building or sending is caught inside the method, so a failed log never reaches the
 * calling screen.
 */
package com.syrizo.wallet.analytics;

import android.content.Context;
import android.os.Bundle;

import com.syrizo.global.AnaFire;
import com.syrizo.global.SharedPrefsGetSet;

public class SyrizoWalletAnalytics {
    private String TAG = "SyrizoWalletAnalytics";

    /**
     * Logs the tap on the wallet entry point with only the shared user context fields and no
     * event-specific values.
     */
    public void logWalletClicked(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            // The preferences are read on every call, so each event carries the user state stored
            // at the moment of logging.
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            // The A/B variant comes from AnaFire rather than shared preferences and is added last
            // in each method, just before the event is sent.
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            // The event name is a fixed literal per method; changing it changes which event the
            // data is recorded under.
            AnaFire.logAllEventTypes("Syrizo_Wallet_Clicked", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logWalletClicked EX:").append(e.getMessage());
        }
    }

    /**
     * Logs the wallet screen with both balances. The floats are sent as text, so 250f becomes
     * "250.0" and 12.5f becomes "12.5".
     */
    public void logWalletOpened(Context mContext, float lcBalance, float lcPlusBalance, String expiryDate) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("LC_Balance", String.valueOf(lcBalance));
            bundle.putString("LCplus_Balance", String.valueOf(lcPlusBalance));
            // expiryDate is stored as given, so a null date goes into the bundle as null rather
            // than failing.
            bundle.putString("expiry_date", expiryDate);
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Syrizo_Wallet_Opened", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logWalletOpened EX:").append(e.getMessage());
        }
    }

    /**
     * Pairs with logWalletFAQOpened: this one records the tap, the other the screen load with its
     * duration.
     */
    public void logWalletFAQClicked(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Syrizo_Wallet_FAQ_Clicked", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logWalletFAQClicked EX:").append(e.getMessage());
        }
    }

    /**
     * time_taken is a preformatted string from the caller; no unit or format is checked here.
     */
    public void logWalletFAQOpened(Context mContext, String time_taken) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("time_taken", time_taken);
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Syrizo_Wallet_FAQ_Opened", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logWalletFAQOpened EX:").append(e.getMessage());
        }
    }

    /**
     * Same shape as the wallet and FAQ click events, under the Transaction_History_Clicked name.
     */
    public void logTransactionHistoryClicked(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Transaction_History_Clicked", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logTransactionHistoryClicked EX:").append(e.getMessage());
        }
    }

    /**
     * Companion of logTransactionHistoryClicked that adds the caller's time_taken text unchanged.
     */
    public void logTransactionHistoryOpened(Context mContext, String time_taken) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("time_taken", time_taken);
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Transaction_History_Opened", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logTransactionHistoryOpened EX:").append(e.getMessage());
        }
    }

    /**
     * Records the tap that starts the upload-money flow and carries only the shared context
     * fields.
     */
    public void logUploadMoneyClicked(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Upload_Money_Clicked", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logUploadMoneyClicked EX:").append(e.getMessage());
        }
    }

    /**
     * Same Clicked/Opened pairing as the other screens, with time_taken passed through unchanged.
     */
    public void logUploadMoneyOpened(Context mContext, String time_taken) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("time_taken", time_taken);
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Upload_Money_Opened", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logUploadMoneyOpened EX:").append(e.getMessage());
        }
    }

    /**
     * The two flags say how the amount was chosen and are sent as "true" or "false" text. Nothing
     * here checks that exactly one is set, so both true or both false are logged as given.
     */
    public void logEnterAmountSearchboxClicked(Context mContext, boolean searchboxEntered, boolean selectedFromAmount) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            // These key names contain spaces, unlike the snake_case shared keys, so anything
            // reading the events must match these exact strings.
            bundle.putString("Manually entered amount", String.valueOf(searchboxEntered));
            bundle.putString("selected from amount mentioned", String.valueOf(selectedFromAmount));
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("EnterAmount_Searchbox_Clicked", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logEnterAmountSearchboxClicked EX:").append(e.getMessage());
        }
    }

    /**
     * Records the chosen payment method. The two flags become "true" or "false" strings, and
     * bankMode is stored as given, so a null value goes in as null.
     */
    public void logPaymentModeSelected(Context mContext, boolean cardsClicked, boolean saveCardCheckBoxClicked, String bankMode) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("Clicked on Cards", String.valueOf(cardsClicked));
            bundle.putString("Clicked on save card checkbox", String.valueOf(saveCardCheckBoxClicked));
            bundle.putString("Clicked on Netbanking on which bank", bankMode);
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Payment_Mode_Selected", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logPaymentModeSelected EX:").append(e.getMessage());
        }
    }

    /**
     * Records the tap on the add-money action, before any payment outcome is known.
     */
    public void logAddMoneyClicked(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Add_Money_Clicked", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logAddMoneyClicked EX:").append(e.getMessage());
        }
    }

    /**
     * Amount and time_taken arrive as strings and go into the bundle unparsed, so their format is
     * whatever the caller produced.
     */
    public void logAddMoneySuccess(Context mContext, String amount, String time_taken) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("Amount", amount);
            bundle.putString("time_taken", time_taken);
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Add_Money_Success", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logAddMoneySuccess EX:").append(e.getMessage());
        }
    }

    /**
     * Mirrors logAddMoneySuccess field for field; only the event name Add_Money_Fail tells the two
     * outcomes apart.
     */
    public void logAddMoneyFail(Context mContext, String amount, String time_taken) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("Amount", amount);
            bundle.putString("time_taken", time_taken);
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Add_Money_Fail", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logAddMoneyFail EX:").append(e.getMessage());
        }
    }
}
