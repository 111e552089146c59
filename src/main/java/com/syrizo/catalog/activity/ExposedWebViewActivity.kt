/*
 * Limits WebViewActivity to two fixed page addresses and closes when the intent data is anything
 * else.
 */
package com.syrizo.catalog.activity

import android.os.Bundle

class ExposedWebViewActivity : WebViewActivity() {

    companion object {
        private const val TERMS_AND_CONDITIONS_URL = "https://www.meatstore.example/terms"
        private const val PRIVACY_POLICY_URL = "https://www.meatstore.example/privacy-policy"
    }

    private val validUrls = listOf<String>(TERMS_AND_CONDITIONS_URL, PRIVACY_POLICY_URL)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Matching needs the exact full string, and null data also finishes.
        if (intent.dataString?.let { validUrls.contains(it) } != true) {
            finish()
        }
        super.onCreate(savedInstanceState)
    }
}
