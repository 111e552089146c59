/*
 * Gson fills this nullable CashbackData from the JSON key "data"; it stays null by default.
 */
package com.syrizo.reward.datamodel

import com.google.gson.annotations.SerializedName

data class ResponseCashbackReward(@SerializedName("data") var data: CashbackData? = null)
