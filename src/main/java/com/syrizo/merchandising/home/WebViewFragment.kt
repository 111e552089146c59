/*
 * Inflates the web page layout and loads the "url" argument into its WebView. The progress
 * indicator is hidden at once rather than following page loading.
 */
package com.syrizo.merchandising.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrizo.databinding.WebViewPageBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class WebViewFragment : Fragment() {

    companion object {
        fun newInstance(): WebViewFragment {
            return WebViewFragment()
        }
    }

    private var layoutBinding: WebViewPageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        layoutBinding = WebViewPageBinding.inflate(inflater, container, false)

        layoutBinding?.let { binding ->
            binding.webView.visible()
            val url = arguments?.getString("url")
            binding.webviewProgress.gone()
            // Without a "url" argument the WebView stays visible but loads nothing.
            url?.let {
                binding.webView.loadUrl(it)
            }
        }

        // layoutBinding was assigned just above, so the non-null assertion holds here.
        return layoutBinding!!.root
    }
}
