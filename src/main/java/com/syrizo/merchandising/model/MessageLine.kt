/*
 * One message line of a banner, with nullable text, icon, icon type and Formatting value.
 */
package com.syrizo.merchandising.model

data class MessageLine(val text: String?, val icon: String?, val iconType: String?, val formatting: Formatting?)
