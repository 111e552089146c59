/*
 * Keeps the current page name, page info, page type and popup configuration as process-wide
 * mutable state shared by every caller.
 */
package com.syrizo.eventbus.constants

object EventBusSingletonData{
    @JvmField
    var pageName: String = ""
    @JvmField
    var pageInfo: String = ""
    @JvmStatic
    var pageType: String = ""
    @JvmField
    var popupConfigured: String = ""

    // Callers read and write these through accessor calls as well as by assignment.
    @JvmStatic
    fun getPageName(): String = pageName

    @JvmStatic
    fun setPageName(value: String) {
        pageName = value
    }

    @JvmStatic
    fun getPageInfo(): String = pageInfo

    @JvmStatic
    fun setPageInfo(value: String) {
        pageInfo = value
    }

    @JvmStatic
    fun getPopupConfigured(): String = popupConfigured

    @JvmStatic
    fun setPopupConfigured(value: String) {
        popupConfigured = value
    }
}
