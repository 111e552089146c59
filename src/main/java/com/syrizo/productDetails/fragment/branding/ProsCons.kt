package com.syrizo.productDetails.fragment.branding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.FragmentProsConsBinding
import com.syrizo.productDetails.adapter.branding.BrandingProsCons
import com.syrizo.productDetails.domainModel.ProsconsDTSO
import kotlin.jvm.JvmStatic

class ProsCons : Fragment() {
    private lateinit var layoutBinding: FragmentProsConsBinding
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var brandingBlockOne: BrandingProsCons

    /**
     * Read from the arguments that newInstance sets, so a recreated fragment keeps its rows. Null
     * when newInstance was given null, and that value reaches the adapter unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private val brandingBlockOneProsCons: List<ProsconsDTSO>?
        get() = arguments?.getSerializable("prosCons") as? List<ProsconsDTSO>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutBinding = FragmentProsConsBinding.inflate(inflater, container, false)
        // The adapter is created only while an activity is present; otherwise the view is returned
        // with no adapter or layout manager.
        activity?.let {
            // Unlike the ordered lists, this adapter also receives the activity as a context.
            brandingBlockOne = BrandingProsCons(it, brandingBlockOneProsCons)
            mLayoutManager = LinearLayoutManager(it)
            layoutBinding.rvProsCons.layoutManager = mLayoutManager
            layoutBinding.rvProsCons.adapter = brandingBlockOne
        }
        return layoutBinding.root
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    companion object {

        /**
         * @return A new instance of fragment ProsCons.
         */
        @JvmStatic
        fun newInstance(prosCons: List<ProsconsDTSO>?): ProsCons {
            return ProsCons().apply {
                // The list travels in the arguments, which the system hands back to a recreated
                // fragment; null stays null.
                arguments = Bundle().apply {
                    putSerializable("prosCons", prosCons?.let { ArrayList(it) })
                }
            }
        }
    }
}
