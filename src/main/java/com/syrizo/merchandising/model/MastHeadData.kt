/*
 * Pairs a masthead's nullable URL with a nullable Format value; either may be absent.
 */
package com.syrizo.merchandising.model

data class MastHeadData(val url: String?, val formatting: Format?)
