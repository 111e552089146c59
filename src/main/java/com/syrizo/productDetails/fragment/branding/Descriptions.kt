package com.syrizo.productDetails.fragment.branding

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrizo.databinding.FragmentDiscriptionBinding
import kotlin.jvm.JvmStatic

class Descriptions : Fragment() {

    private lateinit var layoutBinding: FragmentDiscriptionBinding

    /**
     * Set only through newInstance. With the empty default, the view shows empty text.
     */
    private var descriptionText: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutBinding = FragmentDiscriptionBinding.inflate(inflater, container, false)
        // The description is parsed as HTML, so its tags render as formatting rather than as
        // literal text.
        layoutBinding.tvDescription.text = Html.fromHtml(descriptionText)
        return layoutBinding.root
    }

    companion object {

        /**
         * @return A new instance of fragment Descriptions.
         */
        @JvmStatic
        fun newInstance(description: String): Descriptions {
            // The text lives in a field, and the bundle set as arguments stays empty.
            return Descriptions().apply {
                descriptionText = description
                arguments = Bundle().apply {

                }
            }
        }
    }
}
