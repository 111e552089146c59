package com.syrizo.productDetails.fragment.branding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.FragmentOrderedListBinding
import com.syrizo.productDetails.adapter.branding.BrandingIngredientsList
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class IngredientOrderedList : Fragment() {
    private lateinit var layoutBinding: FragmentOrderedListBinding
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var brandingIngredientsList: BrandingIngredientsList
    /**
     * Read from the arguments that newInstance sets, so a recreated fragment keeps its rows. Without
     * them, the list shows no rows.
     */
    private val ingredientList: ArrayList<String> get() = arguments?.getStringArrayList("ingredients") ?: arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutBinding = FragmentOrderedListBinding.inflate(inflater, container, false)
        // The adapter and layout manager are set only while an activity is present; otherwise the
        // view is returned without them.
        activity?.let {
            brandingIngredientsList = BrandingIngredientsList(ingredientList)
            layoutBinding.rvOrderedList.hasFixedSize()
            mLayoutManager = LinearLayoutManager(it)
            layoutBinding.rvOrderedList.layoutManager = mLayoutManager
            layoutBinding.rvOrderedList.adapter = brandingIngredientsList
        }
        return layoutBinding.root
    }

    companion object {

        /**
         * @return A new instance of fragment IngredientOrderedList.
         */
        @JvmStatic
        fun newInstance(ingredientItem: ArrayList<String>): IngredientOrderedList {
            return IngredientOrderedList().apply {
                // The list travels in the arguments, which the system hands back to a recreated
                // fragment.
                arguments = Bundle().apply {
                    putStringArrayList("ingredients", ingredientItem)
                }
            }
        }
    }
}
