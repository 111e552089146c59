/*
 * Keeps app-wide, mutable values in one shared AppData object: payment-method visibility flags,
 * profile and cart image strings, deeplink and attribution strings, page, impression and cart
 * source strings, onboarding popup text, popup counters and hub header data. getInstance() returns
 * the INSTANCE held by the nested AppDataSingleton class. Every caller therefore reads and writes
 * the same fields, and a value set by one caller is seen by the next for the life of the process.
 * Most members are a private field with a getter and setter that store and return the value as
 * given, with no validation.
 */
package com.syrizo.global;

import com.syrizo.utils.Properties;

import java.util.ArrayList;
import java.util.List;

/**
 * @description class to hold application level data
 */

public class AppData {

    /**
     * Starts as "hide", the same text as AppConstants.status_hide, while the cred and twid
     * visibility fields are booleans that start false.
     */
    private String lazypayVisibleStatus = "hide";
    private boolean credVisibleStatus = false;
    private boolean isLoyaltyAddToCart = false;
    private String strProfileImage = "";
    private String strCartImage = "";
    private String branchIODeeplink = "";
    private boolean isMeatopiaAutoRenewal = false;
    private boolean isCardAuthentication = false;
    private boolean twidVisibleStatus = false;
    /**
     * These two flags are public and also reachable through isInfinitiPriceEligible(),
     * isInfinitiActive() and their setters, so either path reads or writes the same value; both
     * start false.
     */
    public boolean isInfinitiPriceEligible = false;
    public boolean isInfinitiActive = false;

    private boolean isHomeABTestingEnabled = false;
    private boolean isFUIgnored = false;
    private boolean filterValuePTA = false;
    /**
     * isProfileCompleted and progressCount change only together, through setProfileCompleted.
     */
    private boolean isProfileCompleted = false;
    private int progressCount = 0;

    private boolean isLocationNonServiceFirst = false;

    /**
     * Returns the stored list itself, so a caller that adds or removes ids changes the shared
     * state directly.
     */
    public List<Integer> getHeaderHubIds() {
        return headerHubIds;
    }

    /**
     * Keeps the caller's list reference; passing null replaces the initial empty list with null,
     * which getHeaderHubIds then returns.
     */
    public void setHeaderHubIds(List<Integer> headerHubIds) {
        this.headerHubIds = headerHubIds;
    }

    public List<Integer> headerHubIds = new ArrayList<>();
    public String headerChildToParentHubMapping = "";

    /**
     * Starts as "NA", not empty like the other string fields, so code checking for an unset id has
     * to compare with "NA".
     */
    public String appsflyerUid = "NA";
    public String getHeaderChildToParentHubMapping() {
        return headerChildToParentHubMapping;
    }

    public void setHeaderChildToParentHubMapping(String headerChildToParentHubMapping) {
        this.headerChildToParentHubMapping = headerChildToParentHubMapping;
    }




    //region[ REFERRAL SOURCE AND CAMPAIGN CONSTANTS ]


    private String previousPageSource = "";
    private String previousPageSourceInfo = "";
    private String impressionSource = "";
    private String impressionSourceInfo = "";
    private String impressionPositionForPDP = "";
    private String cartSource = "";
    private String cartSourceInfo = "";

    private String branchSource = "";
    private String branchCampaign = "";
    private String branchMedium = "";
    /**
     * A String despite its name, starting empty; getIsDeeplinkAvailable returns that text, not a
     * boolean.
     */
    private String isDeeplinkAvailable = "";
    /**
     * Has no initializer, so unlike headerHubIds it is null until setPaymentProperties runs;
     * callers must handle null before iterating it.
     */
    private ArrayList<Properties> paymentProperties;

    /**
     * Both popup counters, this and loginPopupCounter, start at 2. Their setters store any int,
     * zero and negatives included, with no bounds check.
     */
    private int loginPopupCounterCart = 2;
    public boolean isInfinitiPriceEligible() {
        return isInfinitiPriceEligible;
    }

    public void setInfinitiPriceEligible(boolean infinitiAddedToCart) {
        isInfinitiPriceEligible = infinitiAddedToCart;
    }

    public boolean isInfinitiActive() {
        return isInfinitiActive;
    }

    public void setInfinitiActive(boolean infinitiActive) {
        isInfinitiActive = infinitiActive;
    }
    public ArrayList<Properties> getPaymentProperties() {
        return paymentProperties;
    }

    public void setPaymentProperties(ArrayList<Properties> paymentProperties) {
        this.paymentProperties = paymentProperties;
    }
    public int getLoginPopupCounterCart() {
        return loginPopupCounterCart;
    }

    public void setLoginPopupCounterCart(int loginPopupCounterCart) {
        this.loginPopupCounterCart = loginPopupCounterCart;
    }

    //endregion

    //region[ ONBOARDING POPUP ]

    private String onBoardingImageUrl = "";
    private String onBoardingHeading = "";
    private String onBoardingSubHeading = "";

    private int loginPopupCounter = 2;

    //endregion

    public static class AppDataSingleton {

        /**
         * Created once, when getInstance() first reads it and so triggers initialization of this
         * holder class. The JVM's class-initialization lock keeps that creation single even if
         * several threads call getInstance() at once.
         */
        private static final AppData INSTANCE = new AppData();

        private AppDataSingleton() {

        }
    }

    /**
     * Private, so code outside AppData cannot make a second instance with new.
     */
    private AppData() {

    }

    /**
     * Each call returns the same object, so state written through one reference is seen through
     * every other.
     */
    public static AppData getInstance() {
        return AppDataSingleton.INSTANCE;
    }

    //region[ LAZYPAY ]

    public String getLazypayVisibleStatus() {
        return lazypayVisibleStatus;
    }

    public void setLazypayVisibleStatus(String lazypayVisibleStatus) {
        this.lazypayVisibleStatus = lazypayVisibleStatus;
    }

    //endregion
    private boolean isCustomerSimplApproved = false;

    public boolean isCustomerSimplApproved() {
        return isCustomerSimplApproved;
    }

    public void setCustomerSimplApproved(boolean customerSimplApproved) {
        isCustomerSimplApproved = customerSimplApproved;
    }

    //region[ CRED PAY ]

    public boolean isCredVisibleStatus() {
        return credVisibleStatus;
    }

    public void setCredVisibleStatus(boolean credVisibleStatus) {
        this.credVisibleStatus = credVisibleStatus;
    }

    //endregion
    public boolean getTwidPayVisibleStatus() {
        return twidVisibleStatus;
    }

    public void setTwidPayVisibleStatus(boolean TwidPayVisibleStatus) {
        this.twidVisibleStatus = TwidPayVisibleStatus;
    }

    public boolean isLoyaltyAddToCart() {
        return isLoyaltyAddToCart;
    }

    public void setLoyaltyAddToCart(boolean loyaltyAddToCart) {
        isLoyaltyAddToCart = loyaltyAddToCart;
    }

    public String getStrProfileImage() {
        return strProfileImage;
    }

    public void setStrProfileImage(String strProfileImage) {
        this.strProfileImage = strProfileImage;
    }

    public String getStrCartImage() {
        return strCartImage;
    }

    public void setStrCartImage(String strCartImage) {
        this.strCartImage = strCartImage;
    }

    public String getBranchIODeeplink() {
        return branchIODeeplink;
    }

    public void setBranchIODeeplink(String branchIODeeplink) {
        this.branchIODeeplink = branchIODeeplink;
    }

    public boolean isMeatopiaAutoRenewal() {
        return isMeatopiaAutoRenewal;
    }

    public void setMeatopiaAutoRenewal(boolean meatopiaAutoRenewal) {
        isMeatopiaAutoRenewal = meatopiaAutoRenewal;
    }

    public boolean isCardAuthentication() {
        return isCardAuthentication;
    }

    public void setCardAuthentication(boolean cardAuthentication) {
        isCardAuthentication = cardAuthentication;
    }

    //region[ SET FLAGS FOR HOME FRAGMENT ]

    public void setHomeExperience(boolean homeExperience) {
        isHomeABTestingEnabled = homeExperience;
    }

    public boolean isFUIgnored() {
        return !isFUIgnored;
    }

    public void setFUIgnored(boolean FUIgnored) {
        isFUIgnored = FUIgnored;
    }

    public boolean isFilterValuePTA() {
        return filterValuePTA;
    }

    public void setFilterValuePTA(boolean filterValuePTA) {
        this.filterValuePTA = filterValuePTA;
    }

    //endregion

    //region[ ADDRESS EXTENDED ATTRIBUTES ]

    public boolean isProfileCompleted() {
        return isProfileCompleted;
    }

    public int getProgressCount() {
        return progressCount;
    }

    /**
     * Stores the flag and its count in one call so they stay in step; pCount is kept as given,
     * with no range check.
     */
    public void setProfileCompleted(boolean profileCompleted, int pCount) {
        isProfileCompleted = profileCompleted;
        progressCount = pCount;
    }

    //endregion

    //region[ REFERRAL SOURCE AND CAMPAIGN ]

    public String getPreviousPageSource() {
        return previousPageSource;
    }

    public void setPreviousPageSource(String previousPageSource) {
        this.previousPageSource = previousPageSource;
    }

    public String getPreviousPageSourceInfo() {
        return previousPageSourceInfo;
    }

    public void setPreviousPageSourceInfo(String previousPageSourceInfo) {
        this.previousPageSourceInfo = previousPageSourceInfo;
    }

    public String getBranchSource() {
        return branchSource;
    }

    public void setBranchSource(String branchSource) {
        this.branchSource = branchSource;
    }

    public String getBranchCampaign() {
        return branchCampaign;
    }

    public void setBranchCampaign(String branchCampaign) {
        this.branchCampaign = branchCampaign;
    }

    public String getBranchMedium() {
        return branchMedium;
    }

    public void setBranchMedium(String branchMedium) {
        this.branchMedium = branchMedium;
    }

    public String getImpressionSource() {
        return impressionSource;
    }

    public void setImpressionSource(String impressionSource) {
        this.impressionSource = impressionSource;
    }

    public String getImpressionSourceInfo() {
        return impressionSourceInfo;
    }

    public void setImpressionSourceInfo(String impressionSourceInfo) {
        this.impressionSourceInfo = impressionSourceInfo;
    }

    public String getImpressionPositionForPDP() {
        return impressionPositionForPDP;
    }

    public void setImpressionPositionForPDP(String impressionPositionForPDP) {
        this.impressionPositionForPDP = impressionPositionForPDP;
    }

    public String getCartSource() {
        return cartSource;
    }

    public void setCartSource(String cartSource) {
        this.cartSource = cartSource;
    }

    public String getCartSourceInfo() {
        return cartSourceInfo;
    }

    public void setCartSourceInfo(String cartSourceInfo) {
        this.cartSourceInfo = cartSourceInfo;
    }

    //endregion

    //region[ ONBOARDING POPUP ]

    public String getOnBoardingImageUrl() {
        return onBoardingImageUrl;
    }

    public void setOnBoardingImageUrl(String onBoardingImageUrl) {
        this.onBoardingImageUrl = onBoardingImageUrl;
    }

    public String getOnBoardingHeading() {
        return onBoardingHeading;
    }

    public void setOnBoardingHeading(String onBoardingHeading) {
        this.onBoardingHeading = onBoardingHeading;
    }

    public String getOnBoardingSubHeading() {
        return onBoardingSubHeading;
    }

    public void setOnBoardingSubHeading(String onBoardingSubHeading) {
        this.onBoardingSubHeading = onBoardingSubHeading;
    }

    public int getLoginPopupCounter() {
        return loginPopupCounter;
    }

    public void setLoginPopupCounter(int loginPopupCounter) {
        this.loginPopupCounter = loginPopupCounter;
    }

    public String getIsDeeplinkAvailable() {
        return isDeeplinkAvailable;
    }

    public void setIsDeeplinkAvailable(String isDeeplinkAvailable) {
        this.isDeeplinkAvailable = isDeeplinkAvailable;
    }

    public boolean isLocationNonServiceFirst() {
        return isLocationNonServiceFirst;
    }

    public void setLocationNonServiceFirst(boolean locationNonServiceFirst) {
        isLocationNonServiceFirst = locationNonServiceFirst;
    }


    public String getAppsflyerUid() {
        return appsflyerUid;
    }

    public void setAppsflyerUid(String appsflyerUid) {
        this.appsflyerUid = appsflyerUid;
    }

    /**
     * Starts empty like branchIODeeplink. The two deeplink fields are independent, and neither
     * setter clears the other.
     */
    private String appsflyerIODeeplink = "";

    public void setAppsflyerIODeeplink(String appsflyerIODeeplink) {
        this.appsflyerIODeeplink = appsflyerIODeeplink;
    }

    public String getAppsflyerIODeeplink() {
        return appsflyerIODeeplink;
    }
    //endregion

}
