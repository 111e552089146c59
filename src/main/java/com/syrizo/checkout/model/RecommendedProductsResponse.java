package com.syrizo.checkout.model;

/**
 * The recommended products of the cart (nothing reads its fields).
 */
public class RecommendedProductsResponse {
}
