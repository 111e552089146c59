package com.syrizo.userprofile.activity

/**
 * Visible only inside this file; other files cannot reference it.
 */
private const val STATUS_MESSAGE = "statusMessage"
