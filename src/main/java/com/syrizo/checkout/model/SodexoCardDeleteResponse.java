package com.syrizo.checkout.model;

/**
 * The answer of deleting a saved meal card (nothing reads its fields).
 */
public class SodexoCardDeleteResponse {
}
