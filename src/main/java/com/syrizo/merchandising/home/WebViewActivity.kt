/*
 * Hosts one web view fragment in the parentLayout container, copying the optional "url" extra from
 * the launching Intent into that fragment's arguments before its first add.
 */
package com.syrizo.merchandising.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.syrizo.R
import com.syrizo.databinding.WebViewActivityLayoutBinding

class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: WebViewActivityLayoutBinding
    /**
     * Created with the activity, so onCreate can set its arguments before any transaction adds it.
     */
    private var webViewFragment = WebViewFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewActivityLayoutBinding.inflate(layoutInflater)
        val view = binding.root

        if (intent.hasExtra("url")) {
            val bundle = bundleOf("url" to intent.getStringExtra("url"))
            webViewFragment.arguments = bundle
        }
        setContentView(view)

        // On recreation the fragment manager restores the earlier fragment with its saved
        // arguments, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.parentLayout, webViewFragment, "webView")
                .commitAllowingStateLoss()
        }
    }
}
