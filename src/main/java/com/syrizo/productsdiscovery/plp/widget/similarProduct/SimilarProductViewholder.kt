/*
 * Binds one row of a product list that shows a titled, horizontally scrolling strip of similar
 * products. The constructor sets up the inner RecyclerView once. Each bind sets the title, its
 * style and the close button's visibility, then installs a fresh SimilarRMProductAdapter over the
 * row's product list. Both the close button and the inner card taps report to the same
 * IRMSimilarProductListener.
 */
package com.syrizo.productsdiscovery.plp.widget.similarProduct

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.AdapterSimilarProductLayoutBinding
import com.syrizo.merchandising.widgets.product.ProductItemDecoration
import com.syrizo.productsdiscovery.domain.model.SimilarProductBaseModel

class SimilarProductViewholder(
    val binding: AdapterSimilarProductLayoutBinding,
    val callbacks: IRMSimilarProductListener
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val dividerDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.divider)
        val horizontalDividerItemDecoration = DividerItemDecoration(binding.root.context, LinearLayoutManager.VERTICAL)
        val verticalDividerItemDecoration = DividerItemDecoration(binding.root.context, LinearLayoutManager.HORIZONTAL)
        if (dividerDrawable != null) {
            horizontalDividerItemDecoration.setDrawable(dividerDrawable)
            verticalDividerItemDecoration.setDrawable(dividerDrawable)
        }
        // The inner list scrolls sideways and has nested scrolling turned off, so it does not take
        // part in nested scrolling with an enclosing scrolling parent.
        binding.recyclerViewRMSimilar.run {
            addItemDecoration(ProductItemDecoration())
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setNestedScrollingEnabled(false)
        }
    }

    /**
     * The model's title wins, and cardTitle is shown only when that title is empty.
     */
    fun bind(
        position: Int,
        cardTitle: String = "",
        isCrossButtonEnable: Boolean = false,
        similarProductBaseModel: SimilarProductBaseModel,
        cardTitleStyle : Int = R.style.Text1
    ) {

        if (isCrossButtonEnable) binding.imgCloseIcon.visibility = View.VISIBLE else binding.imgCloseIcon.visibility = View.GONE
        when {
            similarProductBaseModel.title.isNotEmpty() -> {

                binding.tvTitleText.text = similarProductBaseModel.title
            }
            else -> {

                binding.tvTitleText.text = cardTitle
            }


        }
        TextViewCompat.setTextAppearance(binding.tvTitleText, cardTitleStyle)
        binding.imgCloseIcon.setOnClickListener { callbacks.onRMSimilarProductCardCancel(position,similarProductBaseModel.productList[0]) }
        // A new adapter is made on every bind, with this row's position passed as
        // parentCardPosition, so inner card taps report the outer row.
        val similarProductAdapter =
            SimilarRMProductAdapter(position,similarProductBaseModel.productList, callbacks)
        binding.recyclerViewRMSimilar.adapter = similarProductAdapter

    }
}
