/*
 * Models a display state as text plus subtext: Default carries two empty strings, and the four
 * data-class variants carry their own pair.
 */
package com.syrizo.infiniti.data.remote.model

sealed class InfinitiState(open val text: String, open val subtext: String) {
    object Default : InfinitiState("", "")
    data class Active(override val text: String, override val subtext: String) : InfinitiState(text, subtext)
    data class Expiring(override val text: String, override val subtext: String) : InfinitiState(text, subtext)
    data class Expired(override val text: String, override val subtext: String) : InfinitiState(text, subtext)
    data class BuyNow(override val text: String, override val subtext: String) : InfinitiState(text, subtext)

    /**
     * Builds a new list on each read and skips empty strings, so Default gives an empty list and
     * Active("a", "") gives ["a"].
     */
    val texts: MutableList<String> get() {
        return mutableListOf<String>().apply {
            if (text.isNotEmpty()) add(text)
            if (subtext.isNotEmpty()) add(subtext)
        }
    }
}
