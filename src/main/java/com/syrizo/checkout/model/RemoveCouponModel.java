package com.syrizo.checkout.model;

/**
 * The answer of removing the cart's coupon (nothing reads its fields).
 */
public class RemoveCouponModel {
}
