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
     * Read from the arguments that newInstance sets, so a recreated fragment keeps its text. Without
     * them, the view shows empty text.
     */
    private val descriptionText: String get() = arguments?.getString("description").orEmpty()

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
            // The text travels in the arguments, which the system hands back to a recreated fragment.
            return Descriptions().apply {
                arguments = Bundle().apply {
                    putString("description", description)
                }
            }
        }
    }
}
