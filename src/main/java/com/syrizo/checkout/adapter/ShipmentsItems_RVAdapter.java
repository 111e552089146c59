/*
 * Declares an empty adapter class in the checkout adapter package.
 */
package com.syrizo.checkout.adapter;

public class ShipmentsItems_RVAdapter {}
