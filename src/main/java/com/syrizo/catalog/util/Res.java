package com.syrizo.catalog.util;

/**
 * The type of BaseActivity's res field. Nothing in the app sets or reads that field, so the type
 * has no members.
 */
public class Res {
}
