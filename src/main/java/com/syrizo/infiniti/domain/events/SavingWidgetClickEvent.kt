/*
 * Mutable record of a saving-widget click; every field is nullable, the text fields start empty
 * and the breakdown map starts null.
 */
package com.syrizo.infiniti.domain.events

data class SavingWidgetClickEvent(
    var pageName: String? = "",
    var cName: String? ="",
    var savingsBreakdown: HashMap<String, Any>? = null,
    var variantName: String? = "",
    var experimentName: String? = ""
 )
