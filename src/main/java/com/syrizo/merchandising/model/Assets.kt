/*
 * Holds one nullable MASTHEAD_HEADER_LOTTIE entry of type MastHeadData.
 */
package com.syrizo.merchandising.model

data class Assets(
    val MASTHEAD_HEADER_LOTTIE: MastHeadData?
)
