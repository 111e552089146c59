package com.syrizo.catalog.model

/**
 * The user that the CustomerGlu device registration answers with; the app reads none of its fields.
 */
class UserData
