/*
 * Holds one app deep link string. It is Serializable so that UniversalLinkModel can embed it.
 */
package com.syrizo.authentication.model

import java.io.Serializable

data class UniversalData(val appDeeplink: String) : Serializable
