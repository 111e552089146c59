/*
 * Parcelable wrapper that lets a list of nullable UsersAddressList entries travel in bundles.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutUsersAddressList(val checkoutUsersAddressList: List<UsersAddressList?>) : Parcelable
