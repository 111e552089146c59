package com.syrizo.productDetails.fragment.branding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.FragmentOrderedListBinding
import com.syrizo.pdp.model.NutritionInfoContent
import com.syrizo.productDetails.adapter.branding.BrandingNutritionInfo
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class NutritionOrderedList : Fragment() {
    private lateinit var layoutBinding: FragmentOrderedListBinding
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var brandingOrderedList: BrandingNutritionInfo
    /**
     * Read from the arguments that newInstance sets, so a recreated fragment keeps its rows. Without
     * them, the list shows no rows.
     */
    @Suppress("UNCHECKED_CAST")
    private val nutritionListItem: ArrayList<NutritionInfoContent>
        get() = arguments?.getSerializable("nutrition") as? ArrayList<NutritionInfoContent> ?: arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutBinding = FragmentOrderedListBinding.inflate(inflater, container, false)
        // The adapter and layout manager are set only while an activity is present; otherwise the
        // view is returned without them.
        activity?.let {
            brandingOrderedList = BrandingNutritionInfo(nutritionListItem)
            layoutBinding.rvOrderedList.hasFixedSize()
            mLayoutManager = LinearLayoutManager(it)
            layoutBinding.rvOrderedList.layoutManager = mLayoutManager
            layoutBinding.rvOrderedList.adapter = brandingOrderedList
        }
        return layoutBinding.root
    }

    companion object {

        /**
         * @return A new instance of fragment NutritionOrderedList.
         */
        @JvmStatic
        fun newInstance(nutritionListItemList: ArrayList<NutritionInfoContent>): NutritionOrderedList {
            return NutritionOrderedList().apply {
                // The list travels in the arguments, which the system hands back to a recreated
                // fragment.
                arguments = Bundle().apply {
                    putSerializable("nutrition", nutritionListItemList)
                }
            }
        }
    }
}
