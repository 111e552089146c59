package com.syrizo.merchandising.home.analytics

import com.google.gson.annotations.SerializedName
import com.syrizo.eventbus.constants.EventBusConstants

/**
 * Sent with body of event:
 *
 * "name": "freegift",
 * "source": "homepage",
 * "source_info": "userclicked",
 * "source_type": "click",
 * "page_name": "homepage"
 */
data class GiveawayEventbusContextModel(
    @SerializedName("theme")
    var theme: String = EventBusConstants.NA_STRING,
    @SerializedName("campaign_id")
    var campaign_id: String
)
