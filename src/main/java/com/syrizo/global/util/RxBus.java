/*
 * App-wide event bus. A single lazily created instance holds one PublishSubject per event kind,
 * and components talk by publishing on one side and subscribing on the other. Each publish method
 * pushes its argument to its subject with onNext, and the matching listen method returns that same
 * subject as an Observable. PublishSubject replays nothing, so a subscriber only receives events
 * published after it subscribes. Events are delivered on the publishing thread unless the
 * subscriber adds its own scheduler.
 */
package com.syrizo.global.util;

import android.os.Bundle;

import com.syrizo.catalog.model.CartData;
import com.syrizo.global.model.CouponNudgeResponse;
import com.syrizo.productsdiscovery.plp.ui.fragments.SendProductData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.json.JSONObject;

public class RxBus {

    /**
     * Created by the first getInstance call and held in this static field from then on.
     */
    private static RxBus mInstance;
    /**
     * Add-to-cart events travel as strings here, while the FBT channel below carries CartData
     * objects.
     */
    private PublishSubject<String> publishAddToCart = PublishSubject.create();
    private PublishSubject<CartData> publishAddToCartFBT = PublishSubject.create();
    private PublishSubject<String> publishReadOtp = PublishSubject.create();
    private PublishSubject<String> publishProfileItemClick = PublishSubject.create();
    private PublishSubject<String> publishCTEventForPayments = PublishSubject.create();
    private PublishSubject<Boolean> publishRefreshLoginState = PublishSubject.create();
    private PublishSubject<Boolean> publishRefreshCategories = PublishSubject.create();
    private PublishSubject<String> publishCategoryItemClick = PublishSubject.create();
    private PublishSubject<Bundle> publishBundleArguments = PublishSubject.create();
    private PublishSubject<SendProductData> publishProductListCount = PublishSubject.create();
    /**
     * Two separate JSON channels, each with its own publish and listen methods: one for general
     * callbacks and one for the initiate callback.
     */
    private PublishSubject<JSONObject> juspayCallback = PublishSubject.create();
    private PublishSubject<JSONObject> juspayInitiateCallback = PublishSubject.create();
    private PublishSubject<CouponNudgeResponse> publishCouponNudge = PublishSubject.create();
    private PublishSubject<Boolean> publishAnimationComplete = PublishSubject.create();

    /**
     * The first call creates the bus; later calls return the same instance, so all callers share
     * every subject.
     */
    public static RxBus getInstance() {
        if (mInstance == null)
            mInstance = new RxBus();

        return mInstance;
    }

    public void publishBundleArguments(Bundle bundle) {
        publishBundleArguments.onNext(bundle);
    }

    /**
     * Returns the subject itself, so every subscriber shares it and receives each bundle published
     * after subscribing.
     */
    public io.reactivex.rxjava3.core.Observable<Bundle> listenBundleArguments() {
        return publishBundleArguments;
    }

    public void publishCTEventForPayments(String val) {
        publishCTEventForPayments.onNext(val);
    }

    public io.reactivex.rxjava3.core.Observable<String> listenCTEventForPayments() {
        return publishCTEventForPayments;
    }

    public void publishReadOtp(String otp) {
        publishReadOtp.onNext(otp);
    }

    public void publishAddToCart(String cartData) {
        publishAddToCart.onNext(cartData);
    }

    public void publishAddToCartFBT(CartData cartData) {
        publishAddToCartFBT.onNext(cartData);
    }

    public io.reactivex.rxjava3.core.Observable<String> listenAddToCart() {
        return publishAddToCart;
    }

    public io.reactivex.rxjava3.core.Observable<CartData> listenAddToCartFBT() {
        return publishAddToCartFBT;
    }

    public io.reactivex.rxjava3.core.Observable<String> listenReadOtp() {
        return publishReadOtp;
    }

    public void publishJuspayCallback(JSONObject data) {
        juspayCallback.onNext(data);
    }

    public io.reactivex.rxjava3.core.Observable<JSONObject> listenJuspayCallback() {
        return juspayCallback;
    }

    public void publishJuspayInitiateCallback(JSONObject data) {
        juspayInitiateCallback.onNext(data);
    }

    public io.reactivex.rxjava3.core.Observable<JSONObject> listenJuspayInitiateCallback() {
        return juspayInitiateCallback;
    }

    public void publishProfileItemClick(String itemName) {
        publishProfileItemClick.onNext(itemName);
    }

    public io.reactivex.rxjava3.core.Observable<String> listenProfileItemClick() {
        return publishProfileItemClick;
    }

    /**
     * RxJava 3 rejects null items, so passing null to this or any other publish method makes
     * onNext throw a NullPointerException.
     */
    public void publishRefreshLoginState(Boolean status) {
        publishRefreshLoginState.onNext(status);
    }

    /**
     * Paired with publishRefreshLoginState, even though the name is shorter.
     */
    public io.reactivex.rxjava3.core.Observable<Boolean> listenLoginState() {
        return publishRefreshLoginState;
    }

    public void publishRefreshCategories(Boolean status) {
        publishRefreshCategories.onNext(status);
    }

    public io.reactivex.rxjava3.core.Observable<Boolean> listenRefreshCategories() {
        return publishRefreshCategories;
    }

    public void publishProductListCount(SendProductData count) {
        publishProductListCount.onNext(count);
    }

    public io.reactivex.rxjava3.core.Observable<SendProductData> listenProductListCount() {
        return publishProductListCount;
    }

    public void publishCouponNudgeData(CouponNudgeResponse response) {
        publishCouponNudge.onNext(response);
    }

    public io.reactivex.rxjava3.core.Observable<CouponNudgeResponse> listenCouponNudgeData() {
        return publishCouponNudge;
    }

    /**
     * Emits on the same subject that listenOrderAnimationCompleted returns.
     */
    public void publishOrderAnimationCompleted(Boolean status) {
        publishAnimationComplete.onNext(status);
    }

    public io.reactivex.rxjava3.core.Observable<Boolean> listenOrderAnimationCompleted() {
        return publishAnimationComplete;
    }
}
