/*
 * Holds a status and its message, both mutable and empty by default.
 */
package com.syrizo.userprofile.model

data class MessageAndStatusResponse(var status: String = "", var statusMessage: String = "")
