package com.syrizo.eventbus.constants

object EventBusSingletonData{
    @JvmStatic
    var pageName: String = ""
    @JvmStatic
    var pageInfo: String = ""
    @JvmStatic
    var pageType: String = ""
    @JvmStatic
    var popupConfigured: String = ""

}
