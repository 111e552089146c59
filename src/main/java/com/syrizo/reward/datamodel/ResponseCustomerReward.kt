/*
 * Pairs a non-null DetailCustomerReward with nullable CustomerRewards and implements Java
 * Serializable.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class ResponseCustomerReward(val detail: DetailCustomerReward, val data: CustomerRewards?)
    : Serializable
