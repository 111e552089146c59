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
     * Defaults to empty, so an instance not built through newInstance shows no rows.
     */
    private var nutritionListItem: ArrayList<NutritionInfoContent> = arrayListOf()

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
                // Stores the caller's list reference and makes no copy here. The bundle set as
                // arguments carries nothing.
                this.nutritionListItem = nutritionListItemList
                arguments = Bundle().apply {

                }
            }
        }
    }
}
